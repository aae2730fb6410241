/*
 * Robolectric tests of the price screen, which opens from three home-screen entries: gold and
 * coin, currency, and digital currency. open starts the home screen lazily and reuses it when a
 * test opens a second entry. The tests check that each entry lists only its own items, the card
 * texts and the source line, the colors for rising and falling changes, and the dialog that a tap
 * on a card opens. They also check the retry path from no network, through no reply, to loaded
 * prices.
 */
package com.lanvirel.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class TalaArzPriceActTest extends AppTest {
    private homepage home;

    private tala_arz_price_act open(String entry) {
        // JUnit makes a new instance for each test, so home is started once per test and reused by
        // a second open.
        if (home == null)
            home = start(homepage.class, null);
        view(home, entry).performClick();
        return next(tala_arz_price_act.class);
    }

    @Test
    public void goldAndCoinShowTheirCardsAndATapShowsItsPrices() {
        tala_arz_price_act a = open("قیمت طلا و سکه");
        // Every loaded card shows "بروزرسانی", so its presence means the prices are on screen.
        idleUntil(() -> screen(a).contains("بروزرسانی"));
        String shown = screen(a);
        assertTrue(toolbar(a).contains("قیمت روز طلا و سکه \n"));
        assertTrue(shown, shown.contains("ice.ir\n"));
        // Each card shows the name's first letter, the name, the signed change with its percent,
        // the update time, and the price in rials.
        assertTrue(shown, shown.contains("ط\nطلای 18 عیار\n+150,000 (0.34%)\nبروزرسانی در 14:25:00\n44,850,000 ریال\n"));
        assertTrue(shown, shown.contains("س\nسکه امامی\n-1,500,000 (0.29%)\n"));
        // no change (dp 0) shows no change text
        assertTrue(shown, shown.contains("نیم سکه\n\nبروزرسانی در 14:25:00\n285,000,000 ریال\n"));
        assertFalse(shown, shown.contains("دلار") || shown.contains("یورو"));
        // A rising change is shown in green and a falling one in red.
        assertEquals(0xff1fd031, view(a, "+150,000 (0.34%)").getCurrentTextColor());
        assertEquals(0xffe44747, view(a, "-1,500,000 (0.29%)").getCurrentTextColor());
        tap(a, "سکه امامی");
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("سکه امامی", shadowOf(d).getTitle().toString());
        // The tapped card's dialog shows the price, a blank line, then the lowest and highest
        // prices.
        assertEquals("قیمت : 520,500,000\n\nکمترین : 518,000,000\nبیشترین : 522,000,000", shadowOf(d).getMessage().toString());
    }

    @Test
    public void currencyAndCryptoEachShowOnlyTheirOwn() {
        tala_arz_price_act a = open("قیمت ارز");
        idleUntil(() -> screen(a).contains("بروزرسانی"));
        String shown = screen(a);
        assertTrue(toolbar(a).contains("قیمت روز ارز\n"));
        assertTrue(shown, shown.contains("یورو\n-1,200 (0.18%)\nبروزرسانی در 14:30:12\n668,900 ریال\n")
                && shown.contains("دلار\n+2,800") && shown.contains("درهم امارات\n"));
        assertFalse(shown, shown.contains("بیت کوین") || shown.contains("سکه"));
        // Back closes this screen before the digital currency entry is opened from the same home
        // screen.
        back(a);
        assertTrue(a.isFinishing());
        tala_arz_price_act c = open("قیمت ارز دیجیتال");
        idleUntil(() -> screen(c).contains("بروزرسانی"));
        shown = screen(c);
        assertTrue(toolbar(c).contains("قیمت روز ارز دیجیتال\n"));
        assertTrue(shown, shown.contains("tgju.org"));
        // Digital currencies are priced in dollars and keep their decimals, for example "66,250.5"
        // and "1.0002".
        assertTrue(shown, shown.contains("ب\nبیت کوین\n+420.3 (0.64%)\nبروزرسانی در 14:31:02\n66,250.5 دلار\n")
                && shown.contains("تتر\n\nبروزرسانی در 14:31:02\n1.0002 دلار\n"));
        assertFalse(shown, shown.contains("یورو") || shown.contains("ریال"));
    }

    @Test
    public void noNetworkThenNoResponseDialogsRetryUntilThePricesLoad() {
        Runnable online = offline();
        tala_arz_price_act a = open("قیمت ارز");
        // Waits for the no-network dialog, then reconnects but points the server at a refusing
        // port. The retry therefore moves on to the no-reply dialog while the screen still shows
        // no prices.
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        online.run();
        String up = System.getProperty("replacement.server");
        System.setProperty("replacement.server", "http://127.0.0.1:1");
        retry("عدم دسترسی به اینترنت!");
        idleUntil(() -> shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString().equals("پاسخی دریافت نشد"));
        assertFalse(screen(a).contains("یورو"));
        // With the address restored, the second retry loads the prices.
        System.setProperty("replacement.server", up);
        retry("پاسخی دریافت نشد");
        idleUntil(() -> screen(a).contains("یورو"));
    }
}
