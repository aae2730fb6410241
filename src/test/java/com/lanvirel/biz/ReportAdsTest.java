/*
 * Robolectric tests of the report screen, opened by a post's "گزارش آگهی" button. The helpers pick
 * a reason's radio button by index from report_ads.mostCurrent, tap send, and read the server's
 * recorded reports as a JSON array. The tests check the post heading above the reasons, that only
 * the chosen reason is highlighted, and that the send button is reached by scrolling. They also
 * check the fields sent, the description that reason 10 requires, and three mistakes: no reason,
 * no network with a retry, and a post the server does not know.
 */
package com.lanvirel.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.ScrollView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class ReportAdsTest extends AppTest {
    static report_ads report(postcontent post) {
        // Waits for the post to load before tapping report, so the report screen gets a loaded
        // post.
        idleUntil(() -> screen(post).contains("آگهی شماره"));
        view(post, "گزارش آگهی").performClick();
        return next(report_ads.class);
    }

    static RadioButton reason(int index) {
        return report_ads.mostCurrent._radiobutton_items[index].getObject();
    }

    static void send(report_ads a) {
        view(a, "ارسال گزارش").performClick();
    }

    static JSONObject lastReport() throws Exception {
        JSONArray all = new JSONArray(server.reports());
        // The last element is taken as the report the test has just sent.
        return all.getJSONObject(all.length() - 1);
    }

    @Test
    public void aReasonIsReportedForThePostAndTheScreenCloses() throws Exception {
        PostCommentTest.logIn();
        postcontent post = SearchPostTest.openPost("پژو", 1);
        idleUntil(() -> screen(post).contains("فروش پژو 206 سفید"));
        report_ads a = report(post);
        // the reported post heads the screen, above the reasons
        assertTrue(screen(a).contains("فروش پژو 206 سفید\nتهران،شهریار / 2 روز پیش\n"));
        assertTrue(report_ads.mostCurrent._reportitems_cardview.getObject().getTop()
                > report_ads.mostCurrent._product_info_card.getObject().getBottom());
        // Each chosen reason gets a background; the others keep a null background.
        reason(3).performClick();
        assertNotNull(reason(3).getBackground());
        assertNull(reason(2).getBackground());
        reason(4).performClick();
        // Choosing reason 4 unchecks reason 3 and moves the background, so the reasons act as a
        // single choice.
        assertFalse(reason(3).isChecked());
        assertNull(reason(3).getBackground());
        assertNotNull(reason(4).getBackground());
        // the send button lies under the eleven reasons: scrolling down brings it into view
        ScrollView reasons = report_ads.mostCurrent._scrollview.getObject();
        View button = view(a, "ارسال گزارش");
        // Waits for layout to finish; otherwise the visible-rect checks would read positions from
        // a stale layout.
        idleUntil(() -> !reasons.isLayoutRequested());
        assertFalse(button.getGlobalVisibleRect(new Rect()));
        // scrollTo is clamped to the scroll range, so scrolling to the button's bottom brings it
        // fully into view.
        reasons.scrollTo(0, button.getBottom());
        assertTrue(button.getGlobalVisibleRect(new Rect()));
        send(a);
        toast("با تشکر ، گزارش آگهی ارسال شد");
        // A successful send closes the screen.
        assertTrue(a.isFinishing());
        JSONObject r = lastReport();
        // Post 1 is the second "پژو" card, and the mobile is the one logIn stored.
        assertEquals(1, r.getInt("post"));
        assertEquals(4, r.getInt("reason"));
        assertEquals("09120000001", r.getString("mobile"));
    }

    @Test
    public void otherReasonsNeedADescription() throws Exception {
        // There is no logIn in this test, so the report is sent with an empty mobile.
        report_ads a = report(SearchPostTest.openPost("سامسونگ", 0));
        View description = report_ads.mostCurrent._descriptioncard.getObject();
        // The description card stays hidden until reason 10, the last of the eleven, is chosen.
        assertEquals(View.GONE, description.getVisibility());
        reason(10).performClick();
        assertEquals(View.VISIBLE, description.getVisibility());
        send(a);
        toast("توضیحات گزارش وارد نشده!");
        // A missing description keeps the screen open and raises the keyboard for typing.
        assertFalse(a.isFinishing());
        InputMethodManager keyboard = (InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE);
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        EditText text = report_ads.mostCurrent._descriptionedit.getObject();
        text.append("شماره تماس خاموش است");
        send(a);
        // The successful send hides the keyboard again.
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        toast("با تشکر ، گزارش آگهی ارسال شد");
        JSONObject r = lastReport();
        assertEquals(3, r.getInt("post"));
        assertEquals(10, r.getInt("reason"));
        assertEquals("شماره تماس خاموش است", r.getString("text"));
        assertEquals("", r.getString("mobile"));
    }

    @Test
    public void checkedMistakes() throws Exception {
        report_ads a = report(SearchPostTest.openPost("آپارتمان", 0));
        send(a);
        toast("دلیل گزارش انتخاب نشده");

        // online.run() is called before the dialog's positive button, so the retried send
        // succeeds; post 4 is the first "آپارتمان" card.
        Runnable online = offline();
        reason(0).performClick();
        send(a);
        AlertDialog d = dialog("عدم دسترسی به اینترنت!");
        online.run();
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        toast("با تشکر ، گزارش آگهی ارسال شد");
        assertEquals(4, lastReport().getInt("post"));

        // a post the server does not know (gone since it was listed): the reply is not "ok"
        homepage home = start(homepage.class, null);
        // Opens post 999 directly, skipping search, since no card lists it.
        uicode._goto_postcontent(home.activityBA, 999);
        report_ads gone = report(next(postcontent.class));
        reason(1).performClick();
        send(gone);
        toast("!ارسال گزارش انجام نشد");
        // A failed report keeps the screen open for another try.
        assertFalse(gone.isFinishing());
    }
}
