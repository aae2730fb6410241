/*
 * Robolectric tests of financial_act, which shows a payments list and a balance list as pages of a
 * pager, each filled one server page at a time. Each test writes user and pass into the default
 * preferences, opens the screen from the home entry, waits with idleUntil until rows arrive, then
 * checks the screen text, label colours and the static paging offsets. The list helpers walk the
 * view tree from the window's decor view, so each call reads whichever page is showing at that
 * moment.
 */
package com.lanvirel.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class FinancialActTest extends AppTest {
    /**
     * ARGB text colours the assertions expect on status labels: GREEN for the succeeded and
     * deposit rows, RED for the cancelled and withdrawal rows.
     */
    private static final int GREEN = 0xff32cd32, RED = 0xffdc143c;

    /** Opens the screen from the home screen, signed in as login leaves it. */
    private static financial_act open(String user, String pass) {
        // commit() writes synchronously, so the credentials are stored before the home screen
        // starts.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("user", user).putString("pass", pass).commit();
        homepage home = start(homepage.class, null);
        view(home, "بخش مالی").performClick();
        return next(financial_act.class);
    }

    /** The list of the page on show. */
    private static ListView list(View v) {
        // Depth-first search that returns the first ListView found; a ListView matches whatever
        // its own visibility is.
        if (v instanceof ListView)
            return (ListView) v;
        // Only visible containers are searched, so the lists on hidden pager pages are skipped;
        // the method returns null when no list is reached.
        if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = list(((ViewGroup) v).getChildAt(i));
                if (l != null)
                    return l;
            }
        return null;
    }

    private static ListView list(Activity a) {
        return list(a.getWindow().getDecorView());
    }

    /** A finger swipe from right to left over the pager (the next page). */
    private static void swipeLeft(financial_act a) {
        // The pager is taken to be the list's grandparent, and the touch events go to it.
        View pager = (View) list(a).getParent().getParent();
        long t = SystemClock.uptimeMillis();
        float y = pager.getHeight() / 2f;
        // The finger goes down at x 300 and moves 60 px left every 10 ms (240, 180, 120, 60), then
        // lifts at x 40 after 50 ms. That is 260 px of right-to-left travel, all at mid-height.
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, y, 0));
        for (int i = 1; i <= 4; i++)
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, 300 - 60 * i, y, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 40, y, 0));
        // The condition holds at once, so the call is used only for its idling, letting the page
        // change settle before the caller reads the list.
        idleUntil(() -> true);
    }

    @Test
    public void paymentsShowFirstAndLoadAPageAtATimeAsTheListScrolls() {
        financial_act a = open("09120000001", "1234");
        // The first page of payments holds 20 rows.
        idleUntil(() -> list(a).getCount() == 20);
        String shown = screen(a);
        // The column headers are followed by the first row's amount, date and status.
        assertTrue(shown, shown.contains("وضعیت\nزمان\nمبلغ\n20,000 ريال\n1403/04/07\nلغو شده\n"));
        assertEquals(RED, view(a, "لغو شده").getCurrentTextColor());
        // The payments tab title, selected on open, is drawn white.
        assertEquals(0xffffffff, view(a, "تراکنش‌ها").getCurrentTextColor());
        ListView l = list(a);
        // the last row bound again before the next page comes asks for that page once
        bindTwice(l, 19);
        // The offset reads 2 once the second page has been requested; a second request for the
        // same page would push it past 2.
        assertEquals(2, financial_act._post_offset_listpay);
        // Scrolling to the last row fetches the next page, which holds one row, so the count
        // becomes 21.
        l.setSelection(l.getCount() - 1);
        idleUntil(() -> list(a).getCount() == 21);
        l.setSelection(20);
        // the last row takes the view of a row scrolled away: its amount of 0 leaves the label empty
        idleUntil(() -> screen(a).contains("200,000 ريال\n1403/03/20\nموفق\n50,000 ريال\n1403/03/01\nلغو شده\n\n1403/02/12\nموفق\n"));
        assertEquals(GREEN, view(a, "موفق").getCurrentTextColor());
        // the page past the end ("null") stops the paging
        idleUntil(() -> financial_act.mostCurrent._lbl_wait_panel[0].getObject().getText().toString().equals("یافت نشد :("));
    }

    @Test
    public void theBalanceLoadsTheFirstTimeItsTabIsShownAndKeepsTheNewestBalance() {
        financial_act a = open("09120000001", "1234");
        idleUntil(() -> list(a).getCount() == 20);
        // The balance tab has not been shown before, so this click starts its first load.
        view(a, "تراز مالی").performClick();
        idleUntil(() -> list(a).getCount() == 20);
        String shown = screen(a);
        assertTrue(shown, shown.contains("مانده\nعملیات\nوضعیت\nزمان\nمبلغ\n250,000 ريال\nشارژ حساب\nواریز\n1403/03/20\n200,000 ريال\n"
                + "50,000 ريال\nآگهی فوری\nبرداشت\n1403/02/20\n50,000 ريال\n"));
        assertEquals(GREEN, view(a, "واریز").getCurrentTextColor());
        assertEquals(RED, view(a, "برداشت").getCurrentTextColor());
        // The credit preference takes the balance column of the newest row, 250000.
        assertEquals("250000", PreferenceManager.getDefaultSharedPreferences(a).getString("credit", ""));
        // the oldest balance comes on the next page, asked for once; the credit stays the newest
        bindTwice(list(a), 19);
        // This is the same once-only check as for payments, here on the balance offset.
        assertEquals(2, financial_act._post_offset_taraz);
        idleUntil(() -> list(a).getCount() == 21);
        assertEquals("250000", PreferenceManager.getDefaultSharedPreferences(a).getString("credit", ""));
        // back and forth: each list is asked for once
        swipeLeft(a);
        // Right after the swipe the payments list still has 20 rows, which shows it was not
        // fetched again.
        assertEquals(20, list(a).getCount());
        view(a, "تراز مالی").performClick();
        // The balance list keeps its 21 rows on return instead of reloading from page one.
        idleUntil(() -> true);
        assertEquals(21, list(a).getCount());
    }

    @Test
    public void aUserWithoutRowsSeesNotFoundAndBackGoesHome() {
        // This account has no rows on either list.
        financial_act a = open("09130000002", "5678");
        idleUntil(() -> screen(a).contains("یافت نشد :("));
        view(a, "تراز مالی").performClick();
        idleUntil(() -> screen(a).contains("یافت نشد :("));
        assertEquals(0, list(a).getCount());
        // Back finishes the screen and starts the home screen, which next() takes.
        back(a);
        assertTrue(a.isFinishing());
        next(homepage.class);
    }

    @Test
    public void noNetworkThenNoResponseDialogsRetryUntilThePaymentsLoad() {
        // The returned Runnable brings the network back.
        Runnable online = offline();
        financial_act a = open("09120000001", "1234");
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        online.run();
        // Saves the server property, then points requests at port 1 on loopback. Once the network
        // is back, the retry gets no answer instead of a no-network dialog.
        String up = System.getProperty("replacement.server");
        System.setProperty("replacement.server", "http://127.0.0.1:1");
        // Retries from the no-internet dialog.
        retry("عدم دسترسی به اینترنت!");
        idleUntil(() -> org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString().equals("پاسخی دریافت نشد"));
        // The working server is restored before the second retry, so that retry loads the 20
        // payment rows.
        System.setProperty("replacement.server", up);
        retry("پاسخی دریافت نشد");
        idleUntil(() -> list(a).getCount() == 20);
    }
}
