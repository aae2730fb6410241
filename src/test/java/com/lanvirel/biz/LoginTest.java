/*
 * Robolectric tests of the login screen, reached from the home screen's sign-in entry. It has a
 * first page for login and forgotten passwords, a sign-up page with province and city popups, and
 * a password page. Helpers type into fields found by their hints, pick popup rows, press dialog
 * buttons and wait for the home screen. The tests check the stored preferences after a sign-in,
 * the toast for each checked input mistake, and the dialogs shown with no network or no response.
 */
package com.lanvirel.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTest {
    /**
     * Toast texts shared by the login and sign-up checks. NOT_09 is for a mobile that lacks the
     * leading 09, and NOT_11 is for a wrong length, as the 10-digit cases show.
     */
    static final String NO_MOBILE = "شماره موبایل خود را وارد کنید!";
    static final String NOT_09 = "شماره موبایل خود را با 09 ابتدایی وارد کنید!";
    static final String NOT_11 = "شماره موبایل بدرستی وارد نشده!";
    static final String SENT = "ثبت نام انجام ، رمز عبور برای شماره ارسال خواهد شد";

    static login open() {
        homepage home = start(homepage.class, null);
        view(home, "ورود / ثبت نام").performClick();
        return next(login.class);
    }

    /** Types into the visible field with this hint, as a keyboard would (through its filters). */
    static void type(login a, String hint, String text) {
        // Clearing and then appending sends the text through the field's input filters as a
        // keyboard would. A missing hint fails the test.
        for (TextView t : texts(a.getWindow().getDecorView()))
            if (t instanceof EditText && hint.equals(String.valueOf(t.getHint()))) {
                t.setText("");
                t.append(text);
                return;
            }
        throw new AssertionError("no field " + hint);
    }

    /** Taps the label, then the row of its popup with this title. */
    static void pick(login a, String label, String row) {
        view(a, label).performClick();
        // The popup must be showing. Its click listener is then called directly with the matching
        // item.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(shadowOf(popup).isShowing());
        for (int i = 0; i < popup.getMenu().size(); i++) {
            MenuItem item = popup.getMenu().getItem(i);
            if (item.getTitle().toString().equals(row)) {
                shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
                return;
            }
        }
        throw new AssertionError("no row " + row);
    }

    /**
     * Presses a button on the newest dialog.
     */
    static void button(int which) {
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(which).performClick();
    }

    static void fillSignUp(login a, String mobile) {
        // The city is picked after the province, since the city popup refuses to open before a
        // province is chosen.
        view(a, "ثبت نام کنید").performClick();
        idleUntil(() -> screen(a).contains("ثبت نام در کسب و کار"));
        type(a, "نام و نام‌خانوادگی", "Sara Ahmadi");
        type(a, "شماره موبایل", mobile);
        pick(a, "استان", "اصفهان");
        pick(a, "شهر", "کاشان");
    }

    /** Waits for the app to ask for the home screen, then opens it. */
    static homepage home() {
        // peek leaves the started activity in the queue so next() can take it.
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next(homepage.class);
    }

    static SharedPreferences prefs() {
        return android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    @Test
    public void signUpThenLogInWithTheSentPassword() {
        login a = open();
        fillSignUp(a, "09351112233");
        // Looked up only to check that the city label now carries the chosen city.
        view(a, "شهر : کاشان");
        view(a, "عضویت").performClick();
        // Confirms the sign-up dialog.
        button(AlertDialog.BUTTON_POSITIVE);
        toast(SENT);
        idleUntil(() -> screen(a).contains("ورود رمز عبور و تایید هویت"));
        // The password comes from the one the stub server sent to that mobile.
        String password = server.sentPassword("09351112233");
        type(a, "رمز عبور", password);
        view(a, "تایید").performClick();
        homepage home = home();
        SharedPreferences p = prefs();
        assertTrue(p.getBoolean("logined", false));
        assertEquals("09351112233", p.getString("user", ""));
        assertEquals(password, p.getString("pass", ""));
        assertEquals("Sara Ahmadi", p.getString("name", ""));
        // A fresh account is stored with credit "0", together with the picked province and city
        // under my_ostan and my_shahr.
        assertEquals("0", p.getString("credit", ""));
        assertEquals("2", p.getString("my_ostan", ""));
        assertEquals("4", p.getString("my_shahr", ""));
        assertTrue(p.getString("userlogo", "").endsWith("/files/avatar.png"));
        // The avatar is downloaded into the app's files directory.
        assertTrue(new File(home.getFilesDir(), "avatar.png").length() > 0);
        assertTrue(a.isFinishing());
    }

    @Test
    public void logInOnTheFirstPage() {
        login a = open();
        type(a, "شماره موبایل", "09120000001");
        // A wrong password gives a toast and leaves logined false.
        type(a, "رمز عبور", "9999");
        view(a, "ورود").performClick();
        toast("اطلاعات وارد شده اشتباه است");
        assertFalse(prefs().getBoolean("logined", false));
        type(a, "رمز عبور", "1234");
        view(a, "ورود").performClick();
        home();
        assertTrue(prefs().getBoolean("logined", false));
        assertEquals("علی رضایی", prefs().getString("name", ""));
        assertEquals("250000", prefs().getString("credit", ""));
    }

    @Test
    public void aForgottenPasswordIsSentAgainToAKnownMobile() {
        login a = open();
        type(a, "شماره موبایل", "09199999999");
        // An unknown mobile is refused with a toast. A known one has its stored password sent
        // again, after which the button is disabled.
        view(a, "فراموشی رمز عبور").performClick();
        toast("شماره موبایل اشتباه است");
        type(a, "شماره موبایل", "09130000002");
        view(a, "فراموشی رمز عبور").performClick();
        toast("رمز عبور برای شماره موبایل ارسال خواهد شد");
        assertEquals("5678", server.sentPassword("09130000002"));
        assertFalse(view(a, "فراموشی رمز عبور").isEnabled());
    }

    @Test
    public void eachCheckedMistakeHasItsToast() {
        login a = open();
        // Each row holds the mobile, the password and the expected toast: empty mobile, no leading
        // 0, 10 digits, empty password, then a 3-character password.
        String[][] logins = {{"", "1234", NO_MOBILE}, {"9120000001", "1234", NOT_09},
                {"0912000000", "1234", NOT_11}, {"09120000001", "", "رمز عبور را وارد کنید"}, {"09120000001", "123", "رمز عبور کوتاه است!"}};
        for (String[] c : logins) {
            type(a, "شماره موبایل", c[0]);
            type(a, "رمز عبور", c[1]);
            view(a, "ورود").performClick();
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        view(a, "ثبت نام کنید").performClick();
        // Opening the city before a province gives its own toast.
        view(a, "شهر").performClick();
        assertEquals("ابتدا استان خود را انتخاب کنید", ShadowToast.getTextOfLatestToast());
        // Each row holds the name, the mobile and the expected toast. The 4-character name "Sara"
        // counts as too short, and no province has been picked yet.
        String[][] signUps = {{"", "09351110000", "نام خود وارد کنید"}, {"Sara", "09351110000", "نام کوتاه است!"}, {"Sara Ahmadi", "", NO_MOBILE},
                {"Sara Ahmadi", "9351110000", NOT_09}, {"Sara Ahmadi", "0935111000", NOT_11},
                {"Sara Ahmadi", "09351110000", "استان انتخاب نشده!"}};
        for (String[] c : signUps) {
            type(a, "نام و نام‌خانوادگی", c[0]);
            type(a, "شماره موبایل", c[1]);
            view(a, "عضویت").performClick();
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        pick(a, "استان", "اصفهان");
        pick(a, "شهر", "کاشان");
        // another province empties the city
        pick(a, "استان : اصفهان", "فارس");
        // The city label is back to its bare title, showing the city was cleared.
        view(a, "شهر");
        view(a, "عضویت").performClick();
        assertEquals("شهر انتخاب نشده!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutNetworkNothingIsSent() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app treat the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        login a = open();
        type(a, "شماره موبایل", "09120000001");
        type(a, "رمز عبور", "1234");
        view(a, "ورود").performClick();
        assertEquals("اینترنت متصل نیست", ShadowToast.getTextOfLatestToast());
        view(a, "فراموشی رمز عبور").performClick();
        // Forgotten password reports no network with a dialog, while login and sign-up show a
        // toast.
        assertEquals("عدم دسترسی به اینترنت!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        fillSignUp(a, "09351114455");
        view(a, "عضویت").performClick();
        assertEquals("اینترنت متصل نیست", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().getBoolean("logined", false));
    }

    @Test
    public void noResponseOffersToSendAgainAndBackOnPageTwoAsks() {
        login a = open();
        fillSignUp(a, "09351115566");
        // Port 1 on loopback gives no answer, so the confirmed sign-up ends in the no-response
        // dialog.
        System.setProperty("replacement.server", "http://127.0.0.1:1");
        view(a, "عضویت").performClick();
        button(AlertDialog.BUTTON_POSITIVE);
        idleUntil(() -> "پاسخی دریافت نشد".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
        System.setProperty("replacement.server", server.baseUrl());
        // The server is restored first, so the dialog's send-again button succeeds.
        button(AlertDialog.BUTTON_POSITIVE);
        toast(SENT);
        // The password page checks an empty password and then a short one.
        view(a, "تایید").performClick();
        assertEquals("رمز عبور را وارد کنید", ShadowToast.getTextOfLatestToast());
        type(a, "رمز عبور", "123");
        view(a, "تایید").performClick();
        assertEquals("رمز عبور کوتاه است!", ShadowToast.getTextOfLatestToast());
        // Back on page two asks first: the negative button keeps the screen, and the positive
        // button leaves for home.
        for (int which : new int[] {AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
            assertFalse(a.isFinishing());
            a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog().isShowing());
            button(which);
        }
        home();
        assertTrue(a.isFinishing());
    }
}
