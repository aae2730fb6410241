/*
 * Runs the home screen: a toolbar with a title and a two-column grid of nine buttons, each
 * starting another screen or the image picker. Most of the class passes Android callbacks to the
 * B4A runtime as named events and hooks through the process-wide processBA. onCreate prepares
 * processBA and a layout. WaitForLayout then polls until the layout has a size and calls
 * afterFirstLayout, which builds activityBA and raises globals, activity_create and
 * activity_resume in that order. The static mostCurrent names the instance that events act on;
 * onResume sets it and onPause clears it.
 */
package com.lanvirel.biz;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class homepage extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance through which the static event subs reach their views; onCreate and onResume
	 * set it, and onPause clears it unless dontPause is set.
	 */
	public static homepage mostCurrent;
	/**
	 * Shared by all instances: reset in each onCreate, set once the layout has a size, and read by
	 * WaitForLayout to stop polling.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag; it stays true only until the first create
	 * of this process has been raised.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate of the process and kept for later instances; it carries the
	 * event subs loaded from this class.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime bound to the layout; it stays null until afterFirstLayout, which is how
	 * onResume tells a fresh instance from a returning one.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * A weakly held instance that paused without finishing; the next onCreate finishes it if it is
     * still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and leaves processBA
     * unpaused.
     */
    public static boolean dontPause;
    /**
     * Cached subExists answers; null means not looked up yet, so each lookup runs at most once per
     * instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Null only on the first creation in this process; later instances reuse it and instead
        // finish any leftover previous instance.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.lanvirel.biz", "com.lanvirel.biz.homepage");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (homepage).");
                p.finish();
            }
        }
        // Events stay marked as paused until afterFirstLayout or ResumeMessage clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // 1 = Window.FEATURE_NO_TITLE
        getWindow().requestFeature(1);
        // Drops the previous instance's activityBA, so the shared runtime points at none until
        // afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to the starter helper; only when that call returns true is it posted here,
        // 5 ms later.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5L);
    }

    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            // A width of 0 means layout has not happened yet, so the check runs again every 5 ms.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    private void afterFirstLayout() {
        // A newer instance may have become current while the layout was pending; in that case the
        // stale one builds nothing.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "com.lanvirel.biz", "com.lanvirel.biz.homepage");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter before any view is created for this instance.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Only in shell mode are SHELL (on the first run) and CREATE raised and the wrapper
        // reinitialized, before the normal create path.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.lanvirel.biz.homepage", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: process globals come first, then _globals builds the toolbar, label and
        // theme wrappers that _activity_create uses at once.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (homepage) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Cleared only after activity_create, so that call still sees true on the first run.
        isFirst = false;
        // Re-checked after activity_create; if another instance became current meanwhile, this one
        // raises no resume.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (homepage) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called through reflection so the options menu is rebuilt with items added during
        // activity_create; a failure is only logged.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick sub exists to
            // receive the click.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that handles the menu ends the method before the stored items are added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // Returning false shows no menu when no items were added.
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lowercased, and a click raises that name with "_click" appended.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the action bar home item is handled here; every other item falls through to the
        // base class.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    public static Class<?> getObject() {
        return homepage.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook can consume the key first; after that, activity_keypress decides, and its
        // existence is looked up once and cached.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // 4 is KeyEvent.KEYCODE_BACK. On API 18 and up a back press is consumed at once and
            // the sub runs on a later handler turn, so its answer can only finish the activity,
            // not pass the key on.
            if (keyCode == 4 && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            // null or true counts as handled; false on back finishes the activity, and false on
            // any other key lets the base class handle it.
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true)
                return true;
            else if (keyCode == 4) {
                finish();
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            // Same rule as for key presses: only an explicit false passes the key on to the base
            // class.
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls return it instead of the launching one.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Before the first layout there is no wrapper and nothing was created, so no pause event
        // is raised.
        if (_activity == null)
            return;
        // A stale instance that pauses after a newer one became current raises nothing.
        if (this != mostCurrent)
            return;
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (homepage) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (homepage) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            // Clearing mostCurrent stops WaitForLayout and ResumeMessage from acting for this
            // instance.
            mostCurrent = null;
        }

        // An instance that is hidden but not finishing is remembered, so a later onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is null on the first resume, where afterFirstLayout raises activity_resume
        // itself; later resumes post the event instead.
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            homepage mc = mostCurrent;
            // Posted, so it runs after onResume returns; it does nothing if the activity was
            // collected or another instance became current.
            if (mc == null || mc != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (homepage) Resume **");
            if (mc != mostCurrent)
                return;
            processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The runtime receives the result before the hook, which is given only the request and
        // result codes and not the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Raises the globals sub, _globals, which creates this instance's view wrappers.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            // A grantResults value of 0 is PackageManager.PERMISSION_GRANTED; each permission
            // raises its own activity_permissionresult event with its name and a granted flag.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Finds the main class of the app package by name and calls its
            // initializeProcessGlobals; any failure is rethrown as an unchecked exception.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public com.jokar.appcompat.wrapper.ToolBarWrapper _toolbar = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_title = null;
/**
 * Sized and filled by _activity_create, one button per title.
 */
public com.jokar.appcompat.wrapper.MaterialButtonWrapper[] _entries = null;
public static class _postmodel{
public String id;
public String url;
public String title;
public String status;
public String fori;
public String Price;
public String hit;
public String like;
public String ostan;
public String shahr;
public String id_user;
public String Cat;
public String time_roz;
public String thumbnail;
public String featuredImage;
}
public static class _commentmodel{
public String id;
public String name;
public String text;
public String time_roz;
public String thumbnail;
public String class_c;
}
public static class _bookmarkmodel{
public String id;
public String title;
public String ostan;
public String shahr;
public String post_id;
public String img;
}
public static class _catmodel{
public int id;
public String title;
public int iconText;
public int category_id;
public int sub_id;
}
public static class _inboxmodel{
public String id;
public String itype;
public String title;
public String text;
public String img;
public String time;
public String post_id;
public String link;
}
public static class _province{
public String id;
public String ostan;
public String name_en;
}
public static class _city{
public String id;
public String cityname;
public String name_en;
}
public static String  _activity_create(boolean _firsttime) throws Exception{
String[] _titles = null;
int _i = 0;
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (250),(int) (250)));
mostCurrent._toolbar.Initialize(mostCurrent.activityBA,"");
mostCurrent._toolbar.SetAsActionBar(mostCurrent.activityBA);
mostCurrent._toolbar.setTitle(BA.ObjectToCharSequence(""));
// The toolbar spans the full width at the top and is 56 dip high; the first row of buttons starts
// 12 dip below it.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._toolbar.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._label_title.Initialize(mostCurrent.activityBA,"");
mostCurrent._label_title.setTypeface(uicode._font_bold(mostCurrent.activityBA).getObject());
mostCurrent._label_title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._label_title.setTextSize((float) (15));
mostCurrent._label_title.setText(BA.ObjectToCharSequence("\u06a9\u0633\u0628 \u0648 \u06a9\u0627\u0631"));
mostCurrent._label_title.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The title label takes 84% of the toolbar width and the toolbar's height, aligned right.
mostCurrent._toolbar.AddView((android.view.View)(mostCurrent._label_title.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA),mostCurrent._toolbar.getHeight(),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
// one entry per screen that nothing else opens; the tag picks the screen in _entry_click
_titles = new String[]{"\u0648\u0631\u0648\u062f / \u062b\u0628\u062a \u0646\u0627\u0645","\u062c\u0633\u062a\u062c\u0648\u06cc \u0622\u06af\u0647\u06cc","\u0628\u062e\u0634 \u0645\u0627\u0644\u06cc","\u0642\u06cc\u0645\u062a \u062e\u0648\u062f\u0631\u0648","\u0642\u06cc\u0645\u062a \u0637\u0644\u0627 \u0648 \u0633\u06a9\u0647","\u0642\u06cc\u0645\u062a \u0627\u0631\u0632","\u0642\u06cc\u0645\u062a \u0627\u0631\u0632 \u062f\u06cc\u062c\u06cc\u062a\u0627\u0644","\u0642\u06cc\u0645\u062a \u0645\u0648\u0628\u0627\u06cc\u0644","\u0627\u0646\u062a\u062e\u0627\u0628 \u062a\u0635\u0648\u06cc\u0631"};
// Nine titles give nine buttons, laid out as five rows of at most two.
mostCurrent._entries = new com.jokar.appcompat.wrapper.MaterialButtonWrapper[_titles.length];
// Worked layout: even indexes sit 52% from the left and odd ones 4%, each 44% wide and 52 dip
// high. Row i/2 starts at 68 + 60·row dip, so index 0 is at (52%, 68), index 1 at (4%, 68) and
// index 8 alone at (52%, 308), leaving 8 dip between rows.
for (_i = 0; _i <= _titles.length-1; _i++) {
mostCurrent._entries[_i] = new com.jokar.appcompat.wrapper.MaterialButtonWrapper();
// The "Entry" event name sends every button's click to _entry_click.
mostCurrent._entries[_i].Initialize(mostCurrent.activityBA,"Entry");
mostCurrent._entries[_i].setText(BA.ObjectToCharSequence(_titles[_i]));
mostCurrent._entries[_i].setTag((Object)(_i));
mostCurrent._entries[_i].setTypeface(uicode._font_regular(mostCurrent.activityBA).getObject());
mostCurrent._entries[_i].setTextSize((float) (14));
mostCurrent._entries[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The theme's colorPrimary and colorPrimaryDark are the first two button colors, and gray is
// passed as the third.
mostCurrent._entries[_i].SetButtonColors(mostCurrent._themewrapper.GetThemeAttribute(mostCurrent.activityBA,"colorPrimary"),mostCurrent._themewrapper.GetThemeAttribute(mostCurrent.activityBA,"colorPrimaryDark"),anywheresoftware.b4a.keywords.Common.Colors.Gray);
// two columns, the first entry on the right
mostCurrent._activity.AddView((android.view.View)(mostCurrent._entries[_i].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (_i%2==0 ? 52 : 4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (68+(_i/2)*60)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (44),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (52)));
}
return "";
}
public static String  _entry_click() throws Exception{
com.jokar.appcompat.wrapper.MaterialButtonWrapper _entry = null;
// Sender is the button that was clicked; wrapping it gives access to its tag.
_entry = (com.jokar.appcompat.wrapper.MaterialButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new com.jokar.appcompat.wrapper.MaterialButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// Cases follow the order of _titles in _activity_create, so reordering one list needs the same
// change in the other; an index without a case does nothing.
switch ((int) (BA.ObjectToNumber(_entry.getTag()))) {
case 0:
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(login.getObject()));
break;
case 1:
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(search_post.getObject()));
break;
case 2:
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(financial_act.getObject()));
break;
case 3:
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(car_price_act.getObject()));
break;
case 4:
// Three entries open the same price screen and are told apart by _pricetype, which is set just
// before the start.
tala_arz_price_act._pricetype = "tala_seke";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(tala_arz_price_act.getObject()));
break;
case 5:
tala_arz_price_act._pricetype = "arz";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(tala_arz_price_act.getObject()));
break;
case 6:
tala_arz_price_act._pricetype = "arz_digital";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(tala_arz_price_act.getObject()));
break;
case 7:
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mobiles_price.getObject()));
break;
case 8:
// Entry 8 starts no activity here; uicode._go_to_choose_image receives the same title as the
// button and the event name "picked_image".
uicode._go_to_choose_image(mostCurrent.activityBA,"\u0627\u0646\u062a\u062e\u0627\u0628 \u062a\u0635\u0648\u06cc\u0631",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,(int) (80),anywheresoftware.b4a.keywords.Common.False,"picked_image");
break;
}
return "";
}
public com.jokar.appcompat.wrapper.AppCompatBaseWrapper _themewrapper = null;
public static String  _globals() throws Exception{
// Fresh wrappers for each instance; _activity_create initializes and places them.
mostCurrent._toolbar = new com.jokar.appcompat.wrapper.ToolBarWrapper();
mostCurrent._label_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._themewrapper = new com.jokar.appcompat.wrapper.AppCompatBaseWrapper();
return "";
}
/**
 * Pause and resume need no work on this screen.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
