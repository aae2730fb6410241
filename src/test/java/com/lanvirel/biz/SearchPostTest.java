/*
 * Robolectric tests of the search screen and the post screen it opens. The comment and report
 * tests reuse its helpers. The helpers open search from the home screen, type a word and tap the
 * search icon, and wait until the list holds a given number of laid-out cards. They also read one
 * card as its texts joined by "|" and as its background color, and open a post by tapping its
 * card. The tests check card texts, colors and badges, the post's details and layout, paging after
 * a full page of 20, short and unmatched words, offline and no-reply retries, and the back arrow.
 */
package com.lanvirel.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

public class SearchPostTest extends AppTest {
    static search_post open() {
        homepage home = start(homepage.class, null);
        view(home, "جستجوی آگهی").performClick();
        return next(search_post.class);
    }

    /** The screen's text box (each of these screens has one). */
    static EditText field(Activity a) {
        // Walks the text views under the window's decor view and returns the first EditText. When
        // there is none, it fails with the whole screen text to show what was there.
        for (TextView t : texts(a.getWindow().getDecorView()))
            if (t instanceof EditText)
                return (EditText) t;
        throw new AssertionError("no text box in:\n" + screen(a));
    }

    /** Types the word and taps the search icon. */
    static void search(search_post a, String word) {
        // Clearing first replaces an earlier search word, and append leaves the cursor at the end.
        field(a).setText("");
        field(a).append(word);
        view(a, "\ue8b6").performClick();
    }

    static ListView list() {
        return search_post.mostCurrent._recycler_searchpost.getObject();
    }

    /** The texts of the card shown at this list position, joined by "|". */
    static String card(ListView list, int position) {
        StringBuilder sb = new StringBuilder();
        // getChildAt counts only the views on screen, so the first visible position is subtracted.
        // For example, position 20 with first visible 5 reads child 15, so the card must be on
        // screen.
        for (TextView t : texts(list.getChildAt(position - list.getFirstVisiblePosition())))
            sb.append(t.getText()).append('|');
        return sb.toString();
    }

    static int cardColor(ListView list, int position) {
        ViewGroup row = (ViewGroup) list.getChildAt(position - list.getFirstVisiblePosition());
        // Reads the background of the first view inside the row's item panel, which must be a
        // ColorDrawable or the cast throws.
        return ((ColorDrawable) ((ViewGroup) row.getChildAt(0)).getChildAt(0).getBackground()).getColor();
    }

    static void showsCards(ListView list, int count) {
        // Also requires a child on screen, so the cards have been laid out and not only counted by
        // the adapter.
        idleUntil(() -> list.getAdapter().getCount() == count && list.getChildCount() > 0);
    }

    /** Searches the word and taps the card at this position: the post's screen. */
    static postcontent openPost(String word, int position) {
        search_post a = open();
        search(a, word);
        ListView list = list();
        // Waits until the card at this position is on screen. The click passes the position as the
        // id too, which matches the stub adapter's getItemId.
        idleUntil(() -> list.getChildCount() > position);
        list.performItemClick(list.getChildAt(position), position, position);
        return next(postcontent.class);
    }

    @Test
    public void aWordShowsItsPostsAsCardsAndATapOpensThatPost() {
        search_post a = open();
        field(a).append("پژو");
        // The keyboard's done action also starts the search, like the icon does.
        field(a).onEditorAction(EditorInfo.IME_ACTION_DONE);
        ListView list = list();
        showsCards(list, 2);
        assertEquals("پژو پارس مدل 1399|اصفهان،اصفهان / 3 روز پیش||620,000,000 تومان|", card(list, 0));
        // A plain post's card is opaque white; the "فوری و طلایی" card at 343 has its own tint.
        assertEquals(0xffffffff, cardColor(list, 0));
        assertEquals("فروش پژو 206 سفید|تهران،شهریار / 2 روز پیش|فوری و طلایی|450,000,000 تومان|", card(list, 1));
        assertEquals(0xfffff9c4, cardColor(list, 1));

        list.performItemClick(list.getChildAt(1), 1, 1);
        postcontent post = next(postcontent.class);
        idleUntil(() -> screen(post).contains("فروش پژو 206 سفید"));
        assertTrue(screen(post).contains("آگهی شماره 1\n"));
        assertTrue(screen(post).contains("\n450,000,000 تومان\nتهران،شهریار / 2 روز پیش\nپژو 206 تیپ 2 مدل 1398، بدون رنگ، بیمه تا آخر سال\n"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the text's real line heights
    public void aPostOpenedOfflineLoadsOnRetry() throws Exception {
        homepage home = start(homepage.class, null);
        Runnable online = offline();
        // Opens post 6 directly while offline; the first load shows the dialog, and the retry
        // after reconnecting loads the post.
        uicode._goto_postcontent(home.activityBA, 6);
        postcontent post = next(postcontent.class);
        dialog("عدم دسترسی به اینترنت!");
        online.run();
        retry("عدم دسترسی به اینترنت!");
        idleUntil(() -> screen(post).contains("لپ تاپ ایسوس\n28,000,000 تومان\n"));
        // its long text gets a label as tall as its lines, the buttons below it in the scroll panel
        TextView text = post._lbl_text.getObject(), comments = post._comments_btn.getObject();
        // The label is at least as tall as its text layout, so no line is cut. The comments button
        // lies below the text, and the report button ends inside the label's parent panel.
        assertTrue(text.getHeight() >= text.getLayout().getHeight() && comments.getTop() > text.getBottom()
                && post._report_btn.getObject().getBottom() < ((View) text.getParent()).getHeight());
    }

    @Test
    public void cardsShowTheAgreedPriceTheBadgesAndATimeWithoutAPlace() {
        search_post a = open();
        ListView list = list();
        search(a, "سامسونگ");
        showsCards(list, 1);
        // "توافقی" takes the price's place, and "فوری" alone fills the badge text.
        assertEquals("گوشی سامسونگ A54|فارس،شیراز / دیروز|فوری|توافقی|", card(list, 0));
        search(a, "آپارتمان");
        // Waits for the new first card, since the old cards stay until the new reply arrives.
        idleUntil(() -> card(list, 0).startsWith("آپارتمان"));
        assertEquals("آپارتمان 85 متری|خراسان رضوی،مشهد / 5 ساعت پیش|طلایی|3,800,000,000 تومان|", card(list, 0));
        search(a, "دوچرخه");
        idleUntil(() -> card(list, 0).startsWith("دوچرخه"));
        // A post with no place shows only its time, with no "،" or "/".
        assertEquals("دوچرخه کوهستان|1 ساعت پیش||3,500,000 تومان|", card(list, 0));
    }

    @Test
    public void scrollingToTheEndOfAFullPageLoadsTheNextPage() {
        search_post a = open();
        search(a, "کتاب");
        ListView list = list();
        showsCards(list, 20);
        // the last card bound again before the next page comes asks for that page once
        bindTwice(list, 19);
        assertEquals(1, search_post._offset_search);
        list.setSelection(19);
        // The second page holds a single card, making 21 in all.
        showsCards(list, 21);
        list.setSelection(20);
        idleUntil(() -> card(list, 20).startsWith("کتاب ریاضی|"));
        // the page after the last one answers "null": paging stops
        toast("یافت نشد");
        // The empty answer to the next request adds no cards.
        assertEquals(21, list.getAdapter().getCount());
    }

    @Test
    public void checkedMistakes() {
        search_post a = open();
        search(a, "پژ");
        toast("کلمه وارد شده کوتاه است");
        search(a, "هیچ‌چیز");
        toast("یافت نشد");
        assertEquals(0, list().getAdapter().getCount());

        Runnable online = offline();
        search(a, "پژو");
        dialog("عدم دسترسی به اینترنت!");
        online.run();
        retry("عدم دسترسی به اینترنت!");
        showsCards(list(), 2);

        // The back-arrow glyph closes the search screen.
        view(a, "\ue5c8").performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void anUnreachableServerOffersARetry() {
        search_post a = open();
        String running = System.getProperty("replacement.server");
        // Port 1 on the local host is expected to refuse, so the search gets no reply. The address
        // is put back before the positive button retries it.
        System.setProperty("replacement.server", "http://127.0.0.1:1");
        search(a, "پژو");
        AlertDialog d = dialog("پاسخی دریافت نشد");
        System.setProperty("replacement.server", running);
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        showsCards(list(), 2);
    }
}
