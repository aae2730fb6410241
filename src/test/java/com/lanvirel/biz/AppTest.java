package com.lanvirel.biz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.ReplacementServer;

/**
 * Runs the app as its host would: the replacement server on a free port, the setting that points
 * the app's HTTP at it, and the app's process state new for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static ReplacementServer server;
    static final List<ActivityController<?>> started = new ArrayList<ActivityController<?>>();

    @Before
    public void newProcess() throws Exception {
        if (server == null)
            server = ReplacementServer.start(0);
        System.setProperty("replacement.server", server.baseUrl());
        for (Class<?> c : new Class<?>[] {homepage.class, login.class, search_post.class, postcontent.class, postcomment.class,
                report_ads.class, financial_act.class, car_price_act.class, tala_arz_price_act.class, mobiles_price.class,
                choose_image.class, notsender.class, firebasemessaging.class}) {
            set(c, "processBA", null);
            set(c, "mostCurrent", null);
            set(c, "isFirst", true);
        }
        set(main.class, "processGlobalsRun", false);
    }

    /** Closes what the test opened, so that replies still on their way are dropped as B4A drops them. */
    @After
    public void closeScreens() {
        for (ActivityController<?> c : started) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException e) {
                // already finished by the app
            }
        }
        started.clear();
    }

    private static void set(Class<?> c, String name, Object value) throws Exception {
        Field f;
        try {
            f = c.getDeclaredField(name);
        } catch (NoSuchFieldException e) {
            return;
        }
        f.setAccessible(true);
        f.set(null, value);
    }

    /** Runs the main looper until the condition holds, waiting for background HTTP as well. */
    static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean())
                return;
            if (System.currentTimeMillis() > end)
                throw new AssertionError("condition not reached");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent);
        started.add(c);
        T a = c.setup().get();
        idleUntil(() -> a.findViewById(android.R.id.content) != null && ((ViewGroup) a.findViewById(android.R.id.content)).getChildCount() > 0
                && ((ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0)).getChildCount() > 0);
        return a;
    }

    /** Opens the activity that the app asked to start last, as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Class<T> expected) {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (i == null || !expected.getName().equals(i.getComponent().getClassName()))
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + i);
        return start(expected, i);
    }

    static List<TextView> texts(View root) {
        List<TextView> out = new ArrayList<TextView>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<TextView> out) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE)
            out.add((TextView) v);
        if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                collect(((ViewGroup) v).getChildAt(i), out);
    }

    static String screen(Activity a) {
        StringBuilder sb = new StringBuilder();
        for (TextView t : texts(a.getWindow().getDecorView()))
            sb.append(t.getText()).append('\n');
        return sb.toString();
    }

    /** The visible text view whose text is exactly this. */
    static TextView view(Activity a, String text) {
        for (TextView t : texts(a.getWindow().getDecorView()))
            if (t.getText().toString().equals(text))
                return t;
        throw new AssertionError("no view with text " + text + " in:\n" + screen(a));
    }

    /** The texts of the toolbar (the screen's first view). */
    static String toolbar(Activity a) {
        StringBuilder sb = new StringBuilder();
        View bar = ((ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        for (TextView t : texts(bar))
            sb.append(t.getText()).append('\n');
        return sb.toString();
    }

    /** Taps the list row that shows this text, as a finger on the row would. */
    static void tap(Activity a, String text) {
        tapRow(view(a, text));
    }

    /** Taps the list row that holds this view. */
    static void tapRow(View row) {
        while (!(row.getParent() instanceof ListView))
            row = (View) row.getParent();
        ListView list = (ListView) row.getParent();
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
    }

    /** Binds the list's row at this position twice, as scrolling it away and back does before its reply comes. */
    static void bindTwice(ListView list, int position) {
        for (int i = 0; i < 2; i++)
            list.getAdapter().getView(position, null, list);
    }

    /** Presses and releases Back, as the system hands it to the activity. */
    static void back(Activity a) {
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idleUntil(() -> true);
    }

    /** Takes the device's network away and returns a way to give it back. */
    static Runnable offline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        return () -> shadowOf(cm).setActiveNetworkInfo(info);
    }

    static void toast(String text) {
        idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The dialog with this title, once it shows. */
    static AlertDialog dialog(String title) {
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && title.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Taps the retry button of the dialog with this title. */
    static void retry(String title) {
        dialog(title).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }
}
