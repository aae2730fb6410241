/*
 * Robolectric tests of mobiles_price, the price list reached from the home screen. It lists
 * sections, rows and separator strips, and its pins are stored as a JSON array of ids in the
 * mobiles_pin_items preference. Tapping a row opens a dialog whose positive button pins or unpins
 * it. A pinned panel shows only pinned rows, and back closes it before the screen. The tall
 * @Config screen lays out every row, so the view searches and the strip count cover the whole
 * feed.
 */
package com.lanvirel.biz;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The mobile price list and its pins (the screen is tall enough to show every row). */
@Config(qualifiers = "w360dp-h1500dp")
public class MobilesPriceTest extends AppTest {
    /**
     * BLUE is the icon colour of a pinned row, and PINNED is the panel title, written with
     * zero-width non-joiners.
     */
    static final int BLUE = 0xff2969d7;
    static final String PINNED = "نشان\u200cشده\u200cها";

    static mobiles_price enter() {
        view(start(homepage.class, null), "قیمت موبایل").performClick();
        return next(mobiles_price.class);
    }

    static mobiles_price open() {
        mobiles_price m = enter();
        // Waits until a row from the loaded feed shows.
        idleUntil(() -> screen(m).contains("Poco X6 Pro"));
        return m;
    }

    /** The row title shown on top: the pinned panel's when it has one, else the main list's. */
    static TextView top(mobiles_price m, String title) {
        // view fails when no match exists. The loop keeps the last match in tree order, which is
        // the pinned panel's copy whenever the panel shows.
        TextView found = view(m, title);
        for (TextView t : texts(m.getWindow().getDecorView()))
            if (t.getText().toString().equals(title))
                found = t;
        return found;
    }

    /** The record icon beside a row's title (the card's sixth view). */
    static int iconColor(mobiles_price m, String title) {
        // The icon is the sixth child of the title's parent card.
        return ((TextView) ((ViewGroup) top(m, title).getParent()).getChildAt(5)).getCurrentTextColor();
    }

    /** Taps the row showing this title, as a finger on the list would; the dialog it opens. */
    static AlertDialog tap(mobiles_price m, String title) {
        tapRow(top(m, title));
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static void answer(AlertDialog d, String button) {
        // The positive button's label shows whether this tap pins or unpins.
        assertEquals(button, d.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> !d.isShowing());
    }

    static String pins() {
        // Pinned ids, stored as a JSON array string.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("mobiles_pin_items", "");
    }

    /** The texts of the pinned panel when it shows (it comes after the main list), or "". */
    static String panel(mobiles_price m) {
        String shown = screen(m);
        // Only an open panel puts "| " plus PINNED into the screen text, so everything from that
        // marker on is taken as the panel.
        return shown.contains("| " + PINNED) ? shown.substring(shown.indexOf("| " + PINNED)) : "";
    }

    static void all(View v, List<View> out) {
        // Pre-order walk that collects every view under v.
        out.add(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
            all(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void theListShowsSectionsPricesAndSeparators() {
        mobiles_price m = open();
        String shown = screen(m);
        for (String s : new String[] {PINNED, "سامسونگ", "قیمت روز گوشی\u200cهای سامسونگ", "Galaxy A54", "256 گیگابایت", "18,500,000 تومان", "اپل"})
            assertTrue(s + " in\n" + shown, shown.contains(s));
        // Each of the three change labels, including the 0% one, has its own colour.
        assertEquals(0xff1fd031, view(m, "1.2%").getCurrentTextColor());
        assertEquals(0xffe44747, view(m, "0.8%").getCurrentTextColor());
        assertEquals(0xff888888, view(m, "0%").getCurrentTextColor());
        // the section card's image arrives from the feed's image_url
        ImageView image = (ImageView) ((ViewGroup) ((ViewGroup) view(m, "سامسونگ").getParent()).getChildAt(0)).getChildAt(0);
        idleUntil(() -> image.getDrawable() != null);
        // each wrapper row is a 10dip grey strip
        List<View> views = new ArrayList<View>();
        all(m.getWindow().getDecorView(), views);
        int strips = 0;
        for (View v : views)
            if (v.getBackground() instanceof ColorDrawable && ((ColorDrawable) v.getBackground()).getColor() == 0xffe7e7e7) {
                // 10 dip in pixels is 10 × density, allowed within 0.5 px.
                assertEquals(10 * m.getResources().getDisplayMetrics().density, v.getHeight(), 0.5);
                strips++;
            }
        // The feed yields exactly two separator strips.
        assertEquals(2, strips);
    }

    @Test
    public void aPinTurnsTheIconBlueAndOutlivesARestart() throws Exception {
        mobiles_price m = open();
        AlertDialog d = tap(m, "Galaxy S23");
        // The dialog shows the storage size and the formatted price.
        assertEquals("256 گیگابایت\nقیمت : 42,900,000 تومان", shadowOf(d).getMessage().toString());
        answer(d, "نشان کن");
        idleUntil(() -> iconColor(m, "Galaxy S23") == BLUE);
        assertNotEquals(BLUE, iconColor(m, "Galaxy A54"));
        // The stored pin is the row's id, not its title.
        assertEquals("[\"samsung-galaxy-s23-256\"]", pins());

        // The pin lives in preferences, so it survives a new process.
        newProcess();
        mobiles_price again = open();
        assertEquals(BLUE, iconColor(again, "Galaxy S23"));
        answer(tap(again, "Galaxy S23"), "حذف نشان");
        idleUntil(() -> iconColor(again, "Galaxy S23") != BLUE);
        assertEquals("[]", pins());
    }

    @Test
    public void aSixteenthPinIsRefused() {
        // Stores 15 pins, phone-1 to phone-15, which is the limit.
        StringBuilder fifteen = new StringBuilder("[\"phone-1\"");
        for (int i = 2; i <= 15; i++)
            fifteen.append(",\"phone-").append(i).append('"');
        fifteen.append(']');
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("mobiles_pin_items", fifteen.toString()).commit();
        mobiles_price m = open();
        answer(tap(m, "iPhone 13"), "نشان کن");
        // The sixteenth pin is refused with a toast, leaving the stored list and the icon as they
        // were.
        assertEquals("حداکثر 15 مورد نشان مجاز است", ShadowToast.getTextOfLatestToast());
        assertNotEquals(BLUE, iconColor(m, "iPhone 13"));
        assertEquals(fifteen.toString(), pins());
    }

    @Test
    public void thePinnedPanelShowsOnlyPinsAndBackClosesItThenTheScreen() {
        mobiles_price m = open();
        view(m, PINNED).performClick();
        // With no pins the panel does not open and a toast says so.
        assertEquals("موردی نشان نشده", ShadowToast.getTextOfLatestToast());
        assertEquals("", panel(m));

        answer(tap(m, "Poco X6 Pro"), "نشان کن");
        view(m, PINNED).performClick();
        idleUntil(() -> panel(m).contains("Poco X6 Pro"));
        assertTrue(screen(m).contains("قیمت روز موبایل | " + PINNED));
        // The panel holds only pinned rows: neither an unpinned row nor another section shows.
        assertFalse(panel(m), panel(m).contains("Galaxy A54") || panel(m).contains("شیائومی"));
        assertEquals(BLUE, iconColor(m, "Poco X6 Pro"));
        // The first back closes only the panel.
        back(m);
        assertEquals("", panel(m));

        view(m, PINNED).performClick();
        idleUntil(() -> panel(m).contains("Poco X6 Pro"));
        answer(tap(m, "Poco X6 Pro"), "حذف نشان");
        // Unpinning the last pin closes the panel.
        assertEquals("", panel(m));
        assertEquals("[]", pins());
        assertFalse(m.isFinishing());
        back(m);
        assertTrue(m.isFinishing());
    }

    static mobiles_price openExpectingDialog(String title) {
        // Resetting keeps an earlier dialog from satisfying the wait.
        ShadowAlertDialog.reset();
        mobiles_price m = enter();
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(title, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // No rows are loaded behind the dialog.
        assertFalse(screen(m).contains("Galaxy A54"));
        return m;
    }

    @Test
    public void withoutNetworkOrServerADialogOffersARetry() {
        // The same retry flow is checked first with no network and then, on a second screen, with
        // an unreachable server.
        Runnable online = offline();
        mobiles_price m = openExpectingDialog("عدم دسترسی به اینترنت!");
        online.run();
        answer(ShadowAlertDialog.getLatestAlertDialog(), "تلاش دوباره");
        idleUntil(() -> screen(m).contains("Galaxy A54"));

        String up = System.getProperty("replacement.server");
        System.setProperty("replacement.server", "http://127.0.0.1:1");
        mobiles_price m2 = openExpectingDialog("پاسخی دریافت نشد");
        System.setProperty("replacement.server", up);
        answer(ShadowAlertDialog.getLatestAlertDialog(), "تلاش دوباره");
        idleUntil(() -> screen(m2).contains("Galaxy A54"));
    }
}
