/*
 * Shows one post's details on the B4A runtime and forwards Android lifecycle, menu, key and
 * permission callbacks to the static event subs at the end as named events such as
 * "activity_create" or "activity_keypress". The static mostCurrent field points at the live
 * instance, and every static sub reaches the views through it, so the subs only work while an
 * instance is current. _activity_create builds a toolbar and a scroll view of labels and buttons.
 * The activity manager callbacks then store the post record in _tag and call _showpost and
 * _loadpost. _loadpost sends a POST request; its response fills the labels, resizes the text,
 * moves the buttons down and loads the picture with Glide.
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

public class postcontent extends AppCompatActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause on a real pause. Static subs dereference
	 * it, so they fail while it is null.
	 */
	public static postcontent mostCurrent;
	/**
	 * Stops WaitForLayout from running setup twice; onCreate resets it to false for each new
	 * instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as the first-time flag, then cleared after the first create event,
	 * so only one creation in the process sees true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built by the first onCreate in the process and reused by every later instance, so subs
	 * loaded once stay registered.
	 */
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Holds an instance that paused without finishing; the next onCreate finishes it when it
     * differs from the new one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and leaves the BA
     * unpaused.
     */
    public static boolean dontPause;
    /**
     * Tri-state cache: null means not looked up yet, so subExists runs once per instance instead
     * of on every key press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first creation in the process builds the shared BA and sets the display density; any
        // later creation instead finishes a leftover earlier instance.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.lanvirel.biz", "com.lanvirel.biz.postcontent");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (postcontent).");
                p.finish();
            }
        }
        // Stays paused until afterFirstLayout unpauses it after activity_create has run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // 1 = Window.FEATURE_NO_TITLE
        getWindow().requestFeature(1);
        // The link to the old activity BA is dropped here and set again in afterFirstLayout once
        // the new one exists.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The wait runnable is handed to the starter helper. When the helper returns true, polling
        // starts here after 5 ms.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5L);
    }

    /**
     * Polls every 5 ms until the root layout has a nonzero width, pins the layout params to the
     * measured size, and calls afterFirstLayout once.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            // A width of 0 means the layout has not been measured yet, so views sized from
            // percentages would come out empty.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // Copies the measured size into the params so later percentage sizes are computed
            // against a fixed size.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Runs the setup in a fixed order: activity BA, reset view ids, shell events, process globals,
     * activity globals, then activity_create, then resume.
     */
    private void afterFirstLayout() {
        // A newer instance may have become current during the 5 ms polling; setup then belongs to
        // that one only.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "com.lanvirel.biz", "com.lanvirel.biz.postcontent");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.lanvirel.biz.postcontent", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals must exist before activity_create: _globals creates the wrapper objects that
        // _activity_create calls Initialize on, and without it those fields are null.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (postcontent) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // Code run from activity_create can start or replace the current instance; the resume step
        // is then skipped for this one.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (postcontent) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu through reflection so that items added during activity_create
        // appear.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Items are only queued here; onCreateOptionsMenu turns them into real menu items.
     */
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
            // Enables the toolbar home button only when a sub handles it; onOptionsItemSelected
            // then raises that event for android.R.id.home.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu completely, so the queued items are not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // With no queued items no menu is shown.
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        // 1 is SHOW_AS_ACTION_IF_ROOM, which puts the item on the bar when there
                        // is space.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lowercased with the runtime's locale, so an item named "Save"
            // raises "save_click".
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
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
        // Raised only when the sub exists, so focus changes cost nothing otherwise.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    /**
     * Raises "<eventName>_click" with the item's title as sender and always reports the click as
     * handled.
     */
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

    /**
     * Returns the class so other screens can start this one, as _comments_btn_click does with
     * postcomment.getObject().
     */
    public static Class<?> getObject() {
        return postcontent.class;
    }

    /**
     * A hook gets the key first; only then does the activity_keypress sub decide, and unhandled
     * keys fall back to the default behaviour.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and up the back key (4) is consumed at once and its event runs later on
            // the handler; other keys run synchronously and reach super when the sub does not
            // consume them.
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

        /**
         * A null or true return means consumed. False for the back key finishes the activity here,
         * so a sub returning false for key 4 still closes the screen. False for any other key
         * returns false.
         */
        public boolean runDirectly(int keyCode) {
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
            // Same rule as key down: null or true from the sub consumes the key; false lets the
            // default handling run.
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest one.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // _activity is null when afterFirstLayout never ran, so there is nothing to pause.
        if (_activity == null)
            return;
        // A paused instance that is no longer current must not raise events for the new one.
        if (this != mostCurrent)
            return;
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (postcontent) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (postcontent) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // Only a real pause clears mostCurrent; static subs then fail until onResume sets it
        // again.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A destroyed instance must not be finished again by a later onCreate.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is null on the first resume after onCreate; the resume event then comes from
        // afterFirstLayout instead of being posted here.
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Holds the activity weakly and, when run, resumes only if that activity is still current, so
     * a resume queued before another pause or create is dropped.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            postcontent mc = mostCurrent;
            if (mc == null || mc != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (postcontent) Resume **");
            if (mc != mostCurrent)
                return;
            processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result goes to the runtime's pending-result handling; the hook receives only the two
        // codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    /**
     * Raises the "globals" event, which runs _globals and creates this screen's wrapper objects.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Raises one event per permission with a granted flag; a result of 0 is
        // PERMISSION_GRANTED. Two permissions in one request give two events.
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    /**
     * Calls initializeProcessGlobals on the package's main class through reflection; any failure
     * is rethrown unchecked, which aborts afterFirstLayout.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Record the activity manager hands over as the intent; PostId picks the post for the title, the
 * request, the comments screen and the report.
 */
public static class _tag_class{
public boolean IsInitialized;
public int PostId;
/**
 * Marks the record initialized and resets the post id to 0.
 */
public void Initialize() {
IsInitialized = true;
PostId = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Current post record, replaced by _manager_created and _intent_updated and read by every sub that
 * needs the post id.
 */
public static _tag_class _tag = null;
/**
 * Taken from the manager callbacks and replaced on each one.
 */
public com.aghajari.activity.Amir_ActivityManager _activitymanager = null;
public com.jokar.appcompat.wrapper.ToolBarWrapper _toolbar = null;
public com.jokar.appcompat.wrapper.MaterialButtonWrapper _jk_acbutton_back = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_title = null;
public com.jokar.appcompat.wrapper.MaterialButtonWrapper _comments_btn = null;
public com.jokar.appcompat.wrapper.MaterialButtonWrapper _report_btn = null;
public com.jokar.appcompat.wrapper.AppCompatBaseWrapper _themewrapper = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_post = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_posttitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_price = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_place = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_text = null;
public ir.jokar.volleyplus.JK_VolleyPlus _volley = null;
public ir.jokar.glide.JK_Glide _glide = null;
/**
 * Turns the numeric region ids in the response into display names.
 */
public sql_data _sql_get_data = null;
/**
 * Picture address of the loaded post, kept so the report button can pass it on; it stays "" until
 * a response arrives.
 */
public static String _imageurl = "";
/**
 * Builds all views through mostCurrent, so _globals must already have created the wrappers. The
 * toolbar sits at the top, full width and 56 dip high. The back button takes 12% and the title 84%
 * of the toolbar width, both aligned right.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (250),(int) (250)));
mostCurrent._toolbar.Initialize(mostCurrent.activityBA,"");
mostCurrent._toolbar.SetAsActionBar(mostCurrent.activityBA);
mostCurrent._toolbar.setTitle(BA.ObjectToCharSequence(""));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._toolbar.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._jk_acbutton_back.Initialize(mostCurrent.activityBA,"JK_ACButton_Back");
mostCurrent._jk_acbutton_back.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._jk_acbutton_back.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._jk_acbutton_back.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._jk_acbutton_back.setTextSize((float) (23));
mostCurrent._jk_acbutton_back.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe5c8))));
mostCurrent._toolbar.AddView((android.view.View)(mostCurrent._jk_acbutton_back.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),mostCurrent._toolbar.getHeight(),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._label_title.Initialize(mostCurrent.activityBA,"");
mostCurrent._label_title.setTypeface(uicode._font_bold(mostCurrent.activityBA).getObject());
mostCurrent._label_title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._label_title.setTextSize((float) (15));
mostCurrent._label_title.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._toolbar.AddView((android.view.View)(mostCurrent._label_title.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA),mostCurrent._toolbar.getHeight(),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._comments_btn.Initialize(mostCurrent.activityBA,"Comments_Btn");
mostCurrent._comments_btn.setText(BA.ObjectToCharSequence("\u0646\u0638\u0631\u0627\u062a"));
mostCurrent._report_btn.Initialize(mostCurrent.activityBA,"Report_Btn");
mostCurrent._report_btn.setText(BA.ObjectToCharSequence("\u06af\u0632\u0627\u0631\u0634 \u0622\u06af\u0647\u06cc"));
mostCurrent._comments_btn.setTypeface(uicode._font_regular(mostCurrent.activityBA).getObject());
mostCurrent._report_btn.setTypeface(uicode._font_regular(mostCurrent.activityBA).getObject());
mostCurrent._comments_btn.SetButtonColors(mostCurrent._themewrapper.GetThemeAttribute(mostCurrent.activityBA,"colorPrimary"),mostCurrent._themewrapper.GetThemeAttribute(mostCurrent.activityBA,"colorPrimaryDark"),anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._report_btn.SetButtonColors(anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.Colors.Gray,anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._comments_btn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._report_btn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._sql_get_data._initialize(processBA);
// The post scrolls under the toolbar: picture, title, price, place and time, text, then the buttons.
mostCurrent._scrollview.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (576)));
// The scroll view fills the height below the toolbar, 100%y minus 56 dip; on a 640 dip screen it
// is 584 dip high.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scrollview.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._img_post.Initialize(mostCurrent.activityBA,"");
// Starting positions in dip: picture 0–200, title 210–250, price 250–280, place 280–310, text
// 320–440, comments button 450–502, report button 514–566. The 576 dip panel leaves a 10 dip
// margin under the last button. _getpost_onresponse moves the text and buttons later.
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._img_post.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)));
mostCurrent._lbl_posttitle.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbl_posttitle.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lbl_posttitle.setTypeface(uicode._font_bold(mostCurrent.activityBA).getObject());
mostCurrent._lbl_posttitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbl_posttitle.setTextSize((float) (17));
mostCurrent._lbl_price.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbl_price.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lbl_price.setTypeface(uicode._font_regular(mostCurrent.activityBA).getObject());
mostCurrent._lbl_price.setTextColor(mostCurrent._themewrapper.GetThemeAttribute(mostCurrent.activityBA,"colorPrimary"));
mostCurrent._lbl_price.setTextSize((float) (15));
mostCurrent._lbl_place.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbl_place.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lbl_place.setTypeface(uicode._font_regular(mostCurrent.activityBA).getObject());
mostCurrent._lbl_place.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._lbl_place.setTextSize((float) (13));
mostCurrent._lbl_text.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbl_text.setTypeface(uicode._font_regular(mostCurrent.activityBA).getObject());
mostCurrent._lbl_text.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbl_text.setTextSize((float) (15));
mostCurrent._lbl_text.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.TOP);
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._lbl_posttitle.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (210)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._lbl_price.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._lbl_place.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (280)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._lbl_text.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)));
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._comments_btn.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (450)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (52)));
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._report_btn.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (514)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (52)));
// Shows the title for whatever _tag holds now; the manager callbacks call it again with the real
// post.
_showpost();
return "";
}
/**
 * Puts the toolbar title built by _posttitle on the label.
 */
public static String  _showpost() throws Exception{
mostCurrent._label_title.setText(BA.ObjectToCharSequence(_posttitle()));
return "";
}
/**
 * Fixed prefix followed by the id; PostId 42 gives the prefix plus "42". The comments screen
 * receives the same text.
 */
public static String  _posttitle() throws Exception{
return "\u0622\u06af\u0647\u06cc \u0634\u0645\u0627\u0631\u0647 "+BA.NumberToString(_tag.PostId);
}
/**
 * Casts the handed-over intent to _tag_class, so any other type throws here, then shows the title
 * and requests the post.
 */
public static String  _manager_created(com.aghajari.activity.Amir_ActivityManager _manager,Object _intent) throws Exception{
mostCurrent._activitymanager = _manager;
_tag = (_tag_class)(_intent);
_showpost();
_loadpost();
return "";
}
/**
 * Reloads only when _prev is false; with true the screen keeps its current post and manager.
 */
public static String  _intent_updated(com.aghajari.activity.Amir_ActivityManager _manager,Object _intent,boolean _prev) throws Exception{
if (!_prev) { 
mostCurrent._activitymanager = _manager;
_tag = (_tag_class)(_intent);
_showpost();
_loadpost();
 };
return "";
}
/**
 * Sends form fields json=get_post, key and id as a POST to uicode._api_url. The "GetPost" prefix
 * sends replies to _getpost_onresponse and _getpost_onerrorresponse. The Volley wrapper is
 * initialized again on every call.
 */
public static String  _loadpost() throws Exception{
anywheresoftware.b4a.objects.collections.Map _pairs = null;
ir.jokar.volleyplus.JK_Request _req = null;
// Without internet no request is made; the MDPost dialog's retry comes back to _mdpost_onany.
if (aria._isconnected(mostCurrent.activityBA)) { 
_pairs = anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("json"),(Object)("get_post"),(Object)("key"),(Object)("YOUR_API_KEY"),(Object)("id"),(Object)(_tag.PostId)});
mostCurrent._volley.Initialize(processBA,"GetPost");
_req = new ir.jokar.volleyplus.JK_Request();
_req = mostCurrent._volley.StringRequest(mostCurrent._volley.POST,uicode._api_url);
_req.SetParams(_pairs);
// 10000 ms timeout, 2 retries, backoff multiplier 1: every attempt keeps the 10 s timeout, so up
// to three attempts, about 30 s, pass before the error callback.
_req.SetRetryPolicy((int) (10000),(int) (2),(float) (1));
mostCurrent._volley.RequestQueue(_req);
 }else {
noconnection._nointernet_dialog(mostCurrent.activityBA,"MDPost");
 };
return "";
}
/**
 * switchObjectToInt returns 0 only when the action is "POSITIVE", which retries the load; every
 * other action is ignored.
 */
public static String  _mdpost_onany(String _action) throws Exception{
if (BA.switchObjectToInt(_action,"POSITIVE") == 0) { 
_loadpost();
 };
return "";
}
public static String  _getpost_onerrorresponse(ir.jokar.volleyplus.JK_VolleyError _error,String _tag) throws Exception{
// Every request error shows the dialog with the same "MDPost" prefix, so its retry also ends in
// _mdpost_onany and _loadpost.
noconnection._noconnection_dialog(mostCurrent.activityBA,"MDPost");
return "";
}
/**
 * Parses the JSON fields title, price, ostan, shahr, time_roz, text and featuredImage into the
 * views. A body of "null" only shows a toast and leaves the screen as built.
 */
public static String  _getpost_onresponse(String _response,String _tag) throws Exception{
ir.jokar.volleyplus.JK_JSONObject _jo = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _placeholder = null;
ir.jokar.glide.JK_GlideRequestOptions _options = null;
float _textheight = 0f;
// As in search_post: a body with "error" is dropped, and "null" (no such post) says so.
if (_response.contains("error")) { 
 }else if (_response.equals("null")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u06cc\u0627\u0641\u062a \u0646\u0634\u062f"),false);
 }else {
_jo = new ir.jokar.volleyplus.JK_JSONObject();
_jo.Initialize2(_response);
mostCurrent._lbl_posttitle.setText(BA.ObjectToCharSequence(_jo.GetString("title")));
// The price string is compared as text: "0" shows a fixed word, anything else is parsed as a
// double and formatted with 0 to 2 decimals plus a suffix. "12.5" shows 12.5, "0.0" shows 0, and
// non-numeric text throws NumberFormatException.
if ((_jo.GetString("price")).equals(BA.NumberToString(0)) == false) { 
mostCurrent._lbl_price.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_jo.GetString("price")),(int) (0),(int) (2))+" \u062a\u0648\u0645\u0627\u0646"));
 }else {
mostCurrent._lbl_price.setText(BA.ObjectToCharSequence("\u062a\u0648\u0627\u0641\u0642\u06cc"));
 };
// A nonzero ostan id shows both region names, a separator and time_roz; 0 shows only time_roz.
if (_jo.GetInt("ostan")!=0) { 
mostCurrent._lbl_place.setText(BA.ObjectToCharSequence(mostCurrent._sql_get_data._getostan_name(_jo.GetInt("ostan"))+"\u060c"+mostCurrent._sql_get_data._getcityostan_name(_jo.GetInt("shahr"))+" / "+_jo.GetString("time_roz")));
 }else {
mostCurrent._lbl_place.setText(BA.ObjectToCharSequence(_jo.GetString("time_roz")));
 };
mostCurrent._lbl_text.setText(BA.ObjectToCharSequence(_jo.GetString("text")));
// The text label grows to its text (120 dip at least); the buttons and the scroll panel follow it.
_textheight = uicode._get_heigh_textview(mostCurrent.activityBA,mostCurrent._lbl_text);
// Grows the text label to its measured height but never below 120 dip: a 300 dip text stays 300, a
// 50 dip text becomes 120.
if (_textheight>anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120))) { 
mostCurrent._lbl_text.setHeight((int) (_textheight));
 }else {
mostCurrent._lbl_text.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)));
 };
// The comments button sits 10 dip under the text, and the report button 64 dip lower (52 high plus
// a 12 dip gap). The panel ends 62 dip after that. With a 200 dip text at 320 this gives 530, 594
// and a 656 dip panel.
mostCurrent._comments_btn.setTop((int) (mostCurrent._lbl_text.getTop()+mostCurrent._lbl_text.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._report_btn.setTop((int) (mostCurrent._comments_btn.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (64))));
mostCurrent._scrollview.getPanel().setHeight((int) (mostCurrent._report_btn.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (62))));
// Kept in the static so _report_btn_click can send it even after the response is gone.
_imageurl = _jo.GetString("featuredImage");
_placeholder = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
// The asset placeholder shows while Glide loads; the picture is then center-cropped into the 200
// dip image view.
_placeholder.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"placeholder.png").getObject()));
_options = new ir.jokar.glide.JK_GlideRequestOptions();
mostCurrent._glide.Load(_imageurl).Apply(_options.Placeholder(_placeholder.getObject()).CenterCrop()).Into(mostCurrent._img_post);
 };
return "";
}
/**
 * Passes the post id and title through postcomment's static fields, which must be set before
 * StartActivity.
 */
public static String  _comments_btn_click() throws Exception{
postcomment._comments_id = _tag.PostId;
postcomment._posttitle = _posttitle();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(postcomment.getObject()));
return "";
}
public static String  _report_btn_click() throws Exception{
// Sends the id, the shown title and place texts and the picture address; before a response these
// are empty.
uicode._go_to_report_act(mostCurrent.activityBA,_tag.PostId,mostCurrent._lbl_posttitle.getText(),mostCurrent._lbl_place.getText(),_imageurl);
return "";
}
/**
 * Finishing the activity leads to onPause with isFinishing true, so this instance is not kept in
 * previousOne.
 */
public static String  _jk_acbutton_back_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Creates fresh wrapper objects for each activity instance; initializeGlobals raises this before
 * activity_create uses them.
 */
public static String  _globals() throws Exception{
mostCurrent._activitymanager = new com.aghajari.activity.Amir_ActivityManager();
mostCurrent._toolbar = new com.jokar.appcompat.wrapper.ToolBarWrapper();
mostCurrent._jk_acbutton_back = new com.jokar.appcompat.wrapper.MaterialButtonWrapper();
mostCurrent._label_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._comments_btn = new com.jokar.appcompat.wrapper.MaterialButtonWrapper();
mostCurrent._report_btn = new com.jokar.appcompat.wrapper.MaterialButtonWrapper();
mostCurrent._themewrapper = new com.jokar.appcompat.wrapper.AppCompatBaseWrapper();
mostCurrent._scrollview = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._img_post = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lbl_posttitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_price = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_place = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_text = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._volley = new ir.jokar.volleyplus.JK_VolleyPlus();
mostCurrent._glide = new ir.jokar.glide.JK_Glide();
mostCurrent._sql_get_data = new sql_data();
return "";
}
/**
 * No pause work: the post state lives in static fields and is reloaded by the manager callbacks.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Gives _tag an empty record with PostId 0 until a manager callback replaces it.
 */
public static String  _process_globals() throws Exception{
_tag = new _tag_class();
return "";
}
}
