/*
 * Robolectric tests of the comments screen of a post. The helpers reach that screen by searching a
 * word, opening a card and tapping "نظرات". They can also type and send a comment, store a
 * signed-in user in the default shared preferences, and post other users' comments straight to the
 * test server. The tests check the listed cards, paging past a full page of 20, what a signed-in
 * user and a guest see after sending, the empty-text and offline mistakes, and a retry after the
 * server gives no reply.
 */
package com.lanvirel.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.preference.PreferenceManager;
import android.widget.ListView;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class PostCommentTest extends AppTest {
    /** Opens the post found by the word at this position, then its comments. */
    static postcomment comments(String word, int position) {
        postcontent post = SearchPostTest.openPost(word, position);
        // Waits until the post screen shows its number heading before tapping, so the click lands
        // on a loaded post.
        idleUntil(() -> screen(post).contains("آگهی شماره"));
        view(post, "نظرات").performClick();
        return next(postcomment.class);
    }

    static ListView list() {
        // Read from postcomment.mostCurrent, so this is the list of the most recently created
        // comments screen.
        return postcomment.mostCurrent._commentrecycler.getObject();
    }

    static void send(postcomment a, String text) {
        // append adds to any text already in the box, so a caller sending twice relies on the box
        // having been emptied by the first send.
        SearchPostTest.field(a).append(text);
        // The send button is found by its icon-font glyph text.
        view(a, "\ue163").performClick();
    }

    /** Another user's comment, sent to the server as the app sends one. */
    static void commentAs(String mobile, int post, String text) throws Exception {
        // setDoOutput makes this a POST of a form-encoded body to the server root. Only the
        // message is URL-encoded, so mobile and post must be sent as plain digits.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("json=comment_send&id=" + post + "&mobile=" + mobile + "&message=" + URLEncoder.encode(text, "UTF-8")).getBytes("UTF-8"));
        }
        // Reading the response code sends the request, and any code but 200 fails the test at
        // once.
        assertEquals(200, c.getResponseCode());
        c.disconnect();
    }

    static void logIn() {
        // commit writes synchronously, so the values are in place before the next screen starts;
        // report tests check this user's mobile as the report's sender.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("logined", true)
                .putString("user", "09120000001").putString("pass", "1234").putString("name", "علی رضایی").commit();
    }

    @Test
    public void aPostsCommentsShowAsCardsAndAPostWithoutAnySaysSo() {
        postcomment a = comments("پژو", 1);
        ListView list = list();
        SearchPostTest.showsCards(list, 2);
        assertTrue(screen(a).contains("نظرات آگهی شماره 1"));
        assertEquals("دیروز|علی رضایی|قابل مذاکره است، تماس بگیرید.|", SearchPostTest.card(list, 0));
        assertEquals("دیروز|مریم احمدی|قیمت نهایی چند است؟|", SearchPostTest.card(list, 1));

        a.finish();
        // The first "ایسوس" post has no comments, so the screen shows the not-found text instead
        // of cards.
        postcomment none = comments("ایسوس", 0);
        idleUntil(() -> screen(none).contains("یافت نشد :("));
    }

    @Test
    public void aSignedInUsersCommentIsListedAtOnceFromTheFirstPageEvenAfterPaging() throws Exception {
        // 21 comments are posted, one more than the 20 cards the first page shows, so comment
        // number 1 can only arrive by paging.
        for (int i = 1; i <= 21; i++)
            commentAs("09130000002", 2, "نظر شماره " + i);
        logIn();
        postcomment a = comments("پژو", 0);
        ListView list = list();
        SearchPostTest.showsCards(list, 20);
        // The newest comment, number 21, heads the list.
        assertTrue(SearchPostTest.card(list, 0).contains("نظر شماره 21|"));
        // Binding the last card of the full page again must leave the paging offset at 2.
        bindTwice(list, 19);
        assertEquals(2, postcomment._post_offset_all);
        list.setSelection(19);
        SearchPostTest.showsCards(list, 21);
        list.setSelection(20);
        // The 21st card, the oldest comment, appears only once the list is scrolled to the end.
        idleUntil(() -> SearchPostTest.card(list, 20).contains("نظر شماره 1|"));

        send(a, "هنوز موجود است؟");
        toast("نظر شما ارسال شد");
        assertEquals("", SearchPostTest.field(a).getText().toString());
        // After the send the list is reloaded from its first page, so the test waits for at least
        // 20 cards before reading card 0.
        idleUntil(() -> list.getAdapter().getCount() >= 20);
        list.setSelection(0);
        idleUntil(() -> SearchPostTest.card(list, 0).contains("علی رضایی|هنوز موجود است؟|"));
        assertTrue(SearchPostTest.card(list, 0).startsWith("لحظاتی پیش|"));
    }

    @Test
    public void aGuestsCommentWaitsForReview() {
        // There is no logIn here, so the sender is a guest: the comment is accepted for review and
        // the list keeps its two cards.
        postcomment a = comments("پژو", 1);
        ListView list = list();
        SearchPostTest.showsCards(list, 2);
        send(a, "سلام");
        toast("نظر شما ارسال و پس از بازبینی منتشر خواهد شد");
        assertEquals("", SearchPostTest.field(a).getText().toString());
        assertEquals(2, list.getAdapter().getCount());
    }

    @Test
    public void checkedMistakes() {
        postcomment a = comments("پژو", 1);
        SearchPostTest.showsCards(list(), 2);
        // Tapping send with an empty box gives the prompt toast.
        view(a, "\ue163").performClick();
        toast("نظر خود را وارد کنید");

        offline();
        send(a, "سلام");
        toast("اینترنت متصل نیست");
        // A send that fails offline keeps the typed text, so it can be sent again.
        assertEquals("سلام", SearchPostTest.field(a).getText().toString());

        a.finish();
        // With the comments screen finished, postcontent.mostCurrent is the post screen below it,
        // whose button is tapped again while still offline.
        view(postcontent.mostCurrent, "نظرات").performClick();
        postcomment offline = next(postcomment.class);
        dialog("عدم دسترسی به اینترنت!");
        // The no-network dialog leaves the comments screen open instead of closing it.
        assertFalse(offline.isFinishing());
    }

    @Test
    public void anUnreachableServerOffersARetry() {
        postcontent post = SearchPostTest.openPost("پژو", 1);
        String running = System.getProperty("replacement.server");
        // Port 1 on the local host is expected to refuse, so the comments request gets no reply.
        // The old value is restored before the retry, so the retry reaches the server and lists
        // both cards.
        System.setProperty("replacement.server", "http://127.0.0.1:1");
        view(post, "نظرات").performClick();
        next(postcomment.class);
        AlertDialog d = dialog("پاسخی دریافت نشد");
        System.setProperty("replacement.server", running);
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        SearchPostTest.showsCards(list(), 2);
    }
}
