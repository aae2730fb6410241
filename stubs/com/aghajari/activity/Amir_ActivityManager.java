// Stand-in for Amir_ActivityManager (not the real library): hands an activity started by StartActivity2 its object in manager_created / intent_updated.
package com.aghajari.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.WeakHashMap;

import anywheresoftware.b4a.BA;

public class Amir_ActivityManager {
    private static final String EXTRA = "com.aghajari.activity.object";
    private static final HashMap<String, Object> handed = new HashMap<String, Object>();
    private static final WeakHashMap<Activity, String> delivered = new WeakHashMap<Activity, String>();
    private static final WeakHashMap<Activity, Amir_ActivityManager> managers = new WeakHashMap<Activity, Amir_ActivityManager>();
    private static Application watched;
    private static int nextKey;

    /** Keeps the object under a key that the intent carries, and watches the app's activities. */
    static void hand(Context context, Intent intent, Object object) {
        String key = String.valueOf(++nextKey);
        handed.put(key, object);
        intent.putExtra(EXTRA, key);
        Application app = (Application) context.getApplicationContext();
        if (watched != app) {
            watched = app;
            app.registerActivityLifecycleCallbacks(new Callbacks());
        }
    }

    private static BA processBA(Activity activity) {
        try {
            return (BA) activity.getClass().getField("processBA").get(null);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private static class Callbacks implements Application.ActivityLifecycleCallbacks {
        /**
         * manager_created(manager, object) is raised once the module has run activity_create (its
         * processBA stops being paused then), so the module's views exist when its sub runs.
         */
        public void onActivityPostCreated(final Activity activity, Bundle savedInstanceState) {
            String key = activity.getIntent().getStringExtra(EXTRA);
            if (key == null || !handed.containsKey(key))
                return;
            final Amir_ActivityManager manager = new Amir_ActivityManager();
            final Object object = handed.get(key);
            managers.put(activity, manager);
            delivered.put(activity, key);
            BA.handler.post(new Runnable() {
                public void run() {
                    if (activity.isDestroyed())
                        return;
                    BA ba = processBA(activity);
                    if (ba.isActivityPaused())
                        BA.handler.postDelayed(this, 5);
                    else
                        ba.raiseEvent2(null, true, "manager_created", false, manager, object);
                }
            });
        }

        /** A running activity given a new intent (onNewIntent's setIntent) gets intent_updated. */
        public void onActivityResumed(Activity activity) {
            String key = activity.getIntent().getStringExtra(EXTRA);
            Amir_ActivityManager manager = managers.get(activity);
            if (manager == null || key == null || key.equals(delivered.get(activity)) || !handed.containsKey(key))
                return;
            delivered.put(activity, key);
            processBA(activity).raiseEvent2(null, true, "intent_updated", false, manager, handed.get(key), false);
        }

        public void onActivityDestroyed(Activity activity) {
            if (activity.isFinishing() && delivered.containsKey(activity))
                handed.remove(delivered.get(activity));
        }

        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
        public void onActivityStarted(Activity activity) {}
        public void onActivityPaused(Activity activity) {}
        public void onActivityStopped(Activity activity) {}
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    }
}
