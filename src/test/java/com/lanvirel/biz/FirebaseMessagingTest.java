/*
 * Tests the firebasemessaging service end to end. push() hands a content_array JSON array to the
 * messaging service class and then runs the service it starts. deliver() waits for the resulting
 * notification and clears the shade. inbox() reads the rows stored through sql_data. tap() fires a
 * notification's content intent through notsender and returns the activity that notsender
 * launches. The tests check notification texts, a tag of the form type#id#cat#link, icons, inbox
 * rows, filtering by the signed-in mobile, and topic subscriptions.
 */
package com.lanvirel.biz;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.preference.PreferenceManager;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Push messages become notifications and inbox rows; a tap opens what they point at. */
public class FirebaseMessagingTest extends AppTest {
    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    static NotificationManager manager() {
        return (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * The push host's part: one message, an Intent whose extras are its data, handed to the stand-in
     * service the manifest registers; the firebasemessaging service it starts is then run, as the system would.
     */
    static void push(String contentArray) {
        // The whole message travels as one string extra, a JSON array of items.
        Intent message = new Intent(app(), FirebaseMessagingService.class).putExtra("content_array", contentArray);
        Robolectric.buildService(FirebaseMessagingService.class, message).create().startCommand(0, 1);
        // The service started by the messaging service is taken from Robolectric's started-service
        // queue, checked to be firebasemessaging, and then built with that very intent.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(firebasemessaging.class.getName(), start.getComponent().getClassName());
        Robolectric.buildService(firebasemessaging.class, start).create().startCommand(0, 1);
    }

    /** Pushes one item; its notification (null when none comes), then clears the shade for the next. */
    static Notification deliver(String item) {
        push("[" + item + "]");
        // Waits at most 3 s of wall-clock time. When no notification comes, for example for
        // another user's comment, the loop ends on time and deliver returns null instead of
        // hanging.
        long end = System.currentTimeMillis() + 3000;
        idleUntil(() -> !shadowOf(manager()).getAllNotifications().isEmpty() || System.currentTimeMillis() > end);
        List<Notification> all = shadowOf(manager()).getAllNotifications();
        // Clearing the shade means the next deliver sees only its own notification.
        manager().cancelAll();
        return all.isEmpty() ? null : all.get(0);
    }

    static String post(String idNews, String img) {
        // An item for a post with id_news and cat. An img of "null" stands for no image, as the
        // tap test uses it.
        return "{\"id\":5,\"title\":\"آگهی تازه\",\"text\":\"پژو 206\",\"id_news\":\"" + idNews + "\",\"cat\":\"3\",\"link\":\"\",\"img\":\"" + img + "\"}";
    }

    static String comment(String idNews, String mobile) {
        // A comment item addressed to a mobile. With id_news "0" it is treated as a plain inbox
        // message instead.
        return "{\"id_com\":\"7\",\"title\":\"خوش آمدید\",\"text\":\"سلام\",\"id_news\":\"" + idNews
                + "\",\"cat\":\"3\",\"link\":\"\",\"img\":\"null\",\"mobile\":\"" + mobile + "\"}";
    }

    /**
     * A link item; the URL itself contains '#', the same character that separates the fields of
     * the tag.
     */
    static final String LINK = "{\"is_link\":\"1\",\"title\":\"جشنواره\",\"text\":\"تخفیف\",\"link\":\"https://example.com/sale#buy\",\"img\":\"null\"}";

    static String title(Notification n) {
        return n.extras.getString(Notification.EXTRA_TITLE) + " / " + n.extras.getString(Notification.EXTRA_TEXT);
    }

    static String tag(Notification n) {
        // The tag is read from the intent saved inside the notification's PendingIntent.
        return shadowOf(n.contentIntent).getSavedIntent().getStringExtra("Notification_Tag");
    }

    static int centre(Bitmap b) {
        // Comparing centre pixels matches images without depending on their exact sizes.
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    static List<homepage._inboxmodel> inbox() throws Exception {
        sql_data data = new sql_data();
        // Initialized with the service's processBA so it reads the rows the service wrote.
        data._initialize(firebasemessaging.processBA);
        @SuppressWarnings("unchecked")
        List<homepage._inboxmodel> rows = (List<homepage._inboxmodel>) (List<?>) data._get_massagelist().getObject();
        return rows;
    }

    /** The user taps the notification; notsender opens what it points at. */
    static Intent tap(Notification n) throws Exception {
        // Sending the PendingIntent must start notsender. Once built, notsender starts the target
        // activity and finishes itself.
        n.contentIntent.send();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(notsender.class.getName(), open.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(notsender.class, open).setup().get();
        // The one-element array lets the lambda store the activity it polls for.
        Intent[] next = {null};
        idleUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertTrue(a.isFinishing());
        return next[0];
    }

    @Test
    public void theServiceStoresAToken() {
        Robolectric.buildService(firebasemessaging.class).create();
        // Creating the service is enough for a non-empty fcm_token to be saved.
        idleUntil(() -> !PreferenceManager.getDefaultSharedPreferences(app()).getString("fcm_token", "").isEmpty());
    }

    @Test
    public void aPostItemGivesANotificationWithItsImageAndAnInboxRow() throws Exception {
        Notification n = deliver(post("12", server.baseUrl() + "/files/item.png"));
        assertEquals("آگهی تازه / پژو 206", title(n));
        // The tag fields are type, id_news, cat and link, with "nolink" used for an empty link.
        assertEquals("post#12#3#nolink", tag(n));
        Bitmap large = ((BitmapDrawable) n.getLargeIcon().loadDrawable(app())).getBitmap();
        // The large icon is the downloaded image, compared at its centre with the stub file.
        assertEquals(centre(BitmapFactory.decodeFile("stubs/server/files/item.png")), centre(large));
        assertEquals(0, large.getPixel(0, 0)); // cut to a circle
        homepage._inboxmodel row = inbox().get(0);
        // The row's link is empty, so the string ends with a space.
        assertEquals("postcontent آگهی تازه پژو 206 12 ", row.itype + " " + row.title + " " + row.text + " " + row.post_id + " " + row.link);
        assertEquals(server.baseUrl() + "/files/item.png", row.img);
        // The row time begins with today's Persian-calendar date as year/month/day followed by " -
        // ". MONTH is zero-based, hence the +1, and no zero padding is expected.
        android.icu.util.Calendar today = android.icu.util.Calendar.getInstance(new android.icu.util.ULocale("fa_IR@calendar=persian"));
        today.setTimeInMillis(System.currentTimeMillis());
        assertTrue(row.time, row.time.startsWith(today.get(android.icu.util.Calendar.YEAR) + "/" + (today.get(android.icu.util.Calendar.MONTH) + 1)
                + "/" + today.get(android.icu.util.Calendar.DAY_OF_MONTH) + " - "));
    }

    @Test
    public void commentsAndMessagesReachOnlyTheirUserAndLinksReachAll() throws Exception {
        // Comments are matched against this stored user.
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putString("user", "09120000001").commit();
        Notification comment = deliver(comment("12", "09120000001"));
        assertEquals("نظر جدید بر روی آگهی شما ثبت شده / سلام | مشاهده و پاسخ \ud83d\udc48", title(comment));
        // cat shows 0 in a comment's tag, even though the item carries 3.
        assertEquals("comment#12#0#nolink", tag(comment));
        // Comments have no large icon; their small icon is R.drawable.msg, compared by centre
        // pixel.
        assertNull(comment.getLargeIcon());
        Bitmap msg = ((BitmapDrawable) app().getResources().getDrawable(R.drawable.msg, null)).getBitmap();
        assertEquals(centre(msg), centre(((BitmapDrawable) comment.getSmallIcon().loadDrawable(app())).getBitmap()));
        // id_news "0" turns the same comment item into a plain inbox message with its own title
        // and tag.
        Notification message = deliver(comment("0", "09120000001"));
        assertEquals("پیام جدید در کسب و کار / مشاهده پیام \ud83d\udc48", title(message));
        assertEquals("inbox#0#0#nolink", tag(message));
        // A comment for another mobile gives no notification.
        assertNull(deliver(comment("12", "09130000002")));
        Notification link = deliver(LINK);
        assertEquals("جشنواره / تخفیف", title(link));
        // The tag keeps the whole URL after the third '#', including its fragment.
        assertEquals("link#0#0#https://example.com/sale#buy", tag(link));
        List<homepage._inboxmodel> rows = inbox();
        // Three rows come back newest first. The inbox row's title differs from the
        // notification's, and the other user's comment is not stored.
        assertEquals(3, rows.size());
        assertEquals("link جشنواره", rows.get(0).itype + " " + rows.get(0).title);
        assertEquals("message خوش آمدید سلام", rows.get(1).itype + " " + rows.get(1).title + " " + rows.get(1).text);
        assertEquals("comment نظر روی آگهی سلام 12", rows.get(2).itype + " " + rows.get(2).title + " " + rows.get(2).text + " " + rows.get(2).post_id);
    }

    @Test
    public void aTapOpensThePostTheLinkOrTheHomeScreen() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putString("user", "09120000001").commit();
        Intent post = tap(deliver(post("12", "null")));
        assertEquals(postcontent.class.getName(), post.getComponent().getClassName());
        // The opened post screen shows the id it was sent.
        assertTrue(screen(start(postcontent.class, post)).contains("12"));
        Intent comment = tap(deliver(comment("14", "09120000001")));
        assertTrue(screen(start(postcontent.class, comment)).contains("14"));
        Intent link = tap(deliver(LINK));
        // A link opens as ACTION_VIEW with the URL unchanged.
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.com/sale#buy", link.getDataString());
        Intent inbox = tap(deliver(comment("0", "09120000001")));
        // An inbox message opens the home screen.
        assertEquals(homepage.class.getName(), inbox.getComponent().getClassName());
    }

    @Test
    public void topicsReachThePushService() throws Exception {
        Robolectric.buildService(firebasemessaging.class).create();
        firebasemessaging._subscribetotopics("prices");
        firebasemessaging._subscribetotopics("news");
        firebasemessaging._unsubscribefromtopic("news");
        // After subscribing to two topics and unsubscribing from one, only "prices" stays in the
        // topics set of the firebase_messaging preferences.
        assertEquals(java.util.Collections.singleton("prices"),
                app().getSharedPreferences("firebase_messaging", Context.MODE_PRIVATE).getStringSet("topics", null));
    }
}
