/*
 * Runs a three-page account screen as an activity: page 0 signs in with a mobile number and
 * password, page 1 registers a name, mobile number, province and city, and page 2 takes the
 * password that arrives after registration. The Android lifecycle methods at the top pass each
 * event to the runtime's BA objects, which call the static underscore subs below, and those subs
 * reach the live instance through mostCurrent. onCreate waits until the layout has been measured;
 * then _globals allocates fresh view wrappers and _activity_create initializes and places them, so
 * no sub may touch a view before that. Each button checks its fields, posts a form to
 * uicode._api_url, and the matching response sub reads a short status code or a JSON reply, saves
 * the login in preferences and hands over to homepage.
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

/**
 * Holds both the activity plumbing and the screen's subs. View wrappers are instance fields read
 * through mostCurrent, while the chosen province and city and the credentials of a pending request
 * are static, so they survive between callbacks.
 */
public class login extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance currently in front. It is set in onCreate and onResume and cleared in onPause
	 * unless dontPause is set. The static subs read every view through it, so they rely on an
	 * instance being current when they run.
	 */
	public static login mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout. It is reset in each onCreate, so
	 * a recreated instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed to
	 * _activity_create as the first-time flag and is logged as (first time).
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA created by the first onCreate and reused by later instances. It outlives
	 * single activities and raises the events that reach the subs.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to layout. It stays null until afterFirstLayout, and onResume uses
	 * that to tell whether creation has finished.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so the next onCreate can finish
     * it and keep only one instance alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the runtime marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Caches whether an activity_keypress sub exists, and the next field does the same for
     * activity_keyup. Null means not yet looked up, so each lookup runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    /**
     * Makes this instance current. On the first launch of the process it creates processBA and
     * sets BALayout's scale from the display density; on later launches it finishes any earlier
     * paused instance instead. It then marks the activity paused, drops the shared activityBA,
     * installs an empty BALayout and schedules WaitForLayout, because the views can only be sized
     * once the layout has real dimensions.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.lanvirel.biz", "com.lanvirel.biz.login");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (login).");
                p.finish();
            }
        }
        // Stays marked paused until afterFirstLayout has created the views and raised
        // activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // 1 = Window.FEATURE_NO_TITLE
        getWindow().requestFeature(1);
        // Cleared so the shared reference never points at an earlier instance's BA while this one
        // is still waiting for its layout.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Reset so that WaitForLayout does not skip this instance just because an earlier one had
        // already completed layout.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The runnable is handed to startFromActivity, and the first check is posted after 5 ms
        // only when that call returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5L);
    }

    /**
     * Checks again every 5 ms until mostCurrent's layout has a nonzero width. It then pins the
     * layout params to the measured width and height, sets afterFirstLayout and runs the second
     * half of creation once. It stops without rescheduling when layout has already been handled or
     * when no instance is current, for example after onPause cleared mostCurrent.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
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

    /**
     * Second half of creation, reached only from WaitForLayout. It binds activityBA and the
     * ActivityWrapper to the measured layout, runs the process and activity globals, and raises
     * activity_create with isFirst. Then, if this instance is still current, it unpauses and
     * raises activity_resume. The order matters: _globals must allocate the wrappers before
     * _activity_create initializes and places them.
     */
    private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout was pending; in that case
        // nothing is built here.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "com.lanvirel.biz", "com.lanvirel.biz.login");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts the view id numbering for the views this instance is about to create.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Only in shell mode: SHELL is raised once per process, and CREATE is raised with this
        // instance's objects before normal creation continues.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.lanvirel.biz.login", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (login) Create " + (isFirst ? "(first time)" : "") + " **");
        // activity_create receives isFirst, and the flag is then cleared, so later instances in
        // the same process get false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // Rechecked after activity_create. If another instance became current in the meantime,
        // this one is not resumed.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (login) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is found by reflection and called only on API 11 or later, so the
        // menu is rebuilt after create has had a chance to add items. A failure is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Collects menu items added by the subs; onCreateOptionsMenu turns them into real menu
     * entries. The list is created on the first add.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    /**
     * Enables the action bar home button when an activity_actionbarhomeclick sub exists. An
     * oncreateoptionsmenu hook can take over entirely; otherwise one menu entry is added per
     * collected item. Returns false when no item was ever added, so no menu is shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            // menu.add with only a title gives every entry the default id, so clicks are routed
            // through the listener set below and not by id.
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM. The call is made by reflection and
                        // only on API 11 or later, and only for items marked addToBar.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Event names are lower-cased with BA.cul, so an item whose event name is Save raises
            // save_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the action bar's home button. Its press is consumed after
        // activity_actionbarhomeclick is raised.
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
        // Raised only when the sub exists; otherwise the focus change is not forwarded.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    /**
     * Raises <eventName>_click from the UI thread with the item's title as the sender, and always
     * reports the click as handled.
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
     * Lets other modules start this screen, in the same way that StartActivity(processBA,
     * homepage.getObject()) is used below to open homepage.
     */
    public static Class<?> getObject() {
        return login.class;
    }

    /**
     * An onkeydown hook may consume the key first. After that the key goes to activity_keypress
     * when such a sub exists. Key code 4 (back) on API 18 or later is posted to the handler and
     * reported as handled at once. Other keys run synchronously and fall through to the default
     * handling when runDirectly returns false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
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

    /**
     * Runs activity_keypress for kc: run is the delayed path used for back, and runDirectly is the
     * synchronous path.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        /**
         * A null or true result from the sub consumes the key. A false result for back calls
         * finish() and still counts as handled; a false result for any other key returns false.
         * Example: on page 0, back makes _activity_keypress return false, so finish() runs here.
         */
        public boolean runDirectly(int keyCode) {
            // Raised with _activity as the sender. The cast expects the sub to return a Boolean or
            // nothing.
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

    /**
     * Same pattern as onKeyDown without the delayed path: a hook first, then activity_keyup if
     * that sub exists. A null or true result means the key is handled.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Replaces the stored intent, so later getIntent calls see the newest one, before the
     * onnewintent hook runs.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    /**
     * Does nothing before afterFirstLayout has built _activity, or when this is no longer the
     * current instance. Otherwise it dismisses any Msgbox and raises activity_pause with whether
     * the activity is finishing. Unless dontPause is set, it also marks the runtime paused and
     * clears mostCurrent. An instance that is not finishing is remembered in previousOne, so a
     * later onCreate can finish it.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (login) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (login) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    /**
     * Forgets previousOne so that onCreate does not try to finish an instance that is already
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    /**
     * Makes this instance current again. A ResumeMessage is posted only when activityBA already
     * exists, meaning creation has finished; on first start, afterFirstLayout raises the resume
     * event instead.
     */
    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Resume step that runs on the handler after onResume returns. It holds the activity weakly
     * and gives up if that activity is no longer mostCurrent, checking both before unpausing and
     * again before raising activity_resume.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            login mc = mostCurrent;
            if (mc == null || mc != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (login) Resume **");
            if (mc != mostCurrent)
                return;
            processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
        }
    }

    /**
     * Forwards the result to the runtime first. The onactivityresult hook then gets only the
     * request and result codes, not the data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    /**
     * Raises the globals event, which allocates this instance's wrappers and resets the selections
     * before activity_create runs.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    /**
     * Raises activity_permissionresult once per permission, passing its name and whether its
     * grantResults entry is 0, which is PackageManager.PERMISSION_GRANTED. The two arrays are read
     * in parallel by index.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    /**
     * Calls the static initializeProcessGlobals of the package's main class by reflection. Any
     * failure, such as a missing class or method, is rethrown unchecked and stops creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * _password and _username hold the credentials of the last _sendlogin call, so that
 * _login_onresponse can save them to preferences once the server returns a profile.
 */
public static String _password = "";
/**
 * Link given to _downloadimage. It is saved as userlogo only when the download reply contains png.
 */
public static String _imageurl = "";
public static String _username = "";
/**
 * Province id taken from the popup, where 0 means none chosen. _signup_btn_click and
 * _ostan_shahr_label1_click both refuse to go on while it is 0.
 */
public static int _ostan_id = 0;  //  آیدی استان انتخابی
/**
 * City id. It is reset to 0 by _loadshahrs whenever the province changes, so a city from a
 * different province is never sent.
 */
public static int _shahr_id = 0;  //آیدی شهر انتخابی
public com.jokar.appcompat.wrapper.MaterialButtonWrapper _login_btn = null;
public com.jokar.appcompat.wrapper.MaterialButtonWrapper _signup_btn = null;
public com.jokar.appcompat.wrapper.MaterialButtonWrapper _pass_btn = null;
/**
 * Two page-switch buttons: index 0 sits on the signup card and goes to page 0, and index 1 sits on
 * the login card and goes to page 1.
 */
public com.jokar.appcompat.wrapper.MaterialButtonWrapper[] _backnext_btn = null;
/**
 * Five inputs with fixed roles: 0 is the password on page 2, 1 the name and 2 the mobile on the
 * signup card, 3 the mobile and 4 the password on the login card. Every sub addresses them by
 * these indexes.
 */
public com.jokar.appcompat.wrapper.MaterialEditTextWrapper[] _ac_edittext = null;
/**
 * One card per page: index 0 on the password page, 1 on signup and 2 on login.
 */
public ir.cardview.Hitex_CardView[] cardViews = null;
/**
 * Province and city popups anchored to _ostan_shahr_label 0 and 1. Their item ids are the ids from
 * the data source, and the click subs store those ids.
 */
public com.jokar.appcompat.wrapper.PopupMenuWrapper _ac_ostan_popup = null;
public com.jokar.appcompat.wrapper.PopupMenuWrapper _ac_shahr_popup = null;
/**
 * Index 0 shows the chosen province and index 1 the chosen city. Tapping either one opens its
 * popup.
 */
public anywheresoftware.b4a.objects.LabelWrapper[] _ostan_shahr_label = null;
/**
 * Stores the picked province id, writes its title after a fixed prefix on label 0, and reloads the
 * city popup for that province, which also clears any earlier city choice.
 */
public static String _ac_ostan_popup_itemclicked(com.jokar.appcompat.wrapper.MenuItemWrapper _sender) throws Exception{
_ostan_id = _sender.getId();
mostCurrent._ostan_shahr_label[(int) (0)].setText(BA.ObjectToCharSequence("\u0627\u0633\u062a\u0627\u0646 : "+_sender.getTitle()));
_loadshahrs(_ostan_id);
return "";
}
/**
 * Stores the picked city id and writes its title after a fixed prefix on label 1.
 */
public static String  _ac_shahr_popup_itemclicked(com.jokar.appcompat.wrapper.MenuItemWrapper _sender) throws Exception{
_shahr_id = _sender.getId();
mostCurrent._ostan_shahr_label[(int) (1)].setText(BA.ObjectToCharSequence("\u0634\u0647\u0631 : "+_sender.getTitle()));
return "";
}
/**
 * One dialog builder reused for both progress and confirmation dialogs. Each use calls Initialize
 * again with the event prefix that its button sub answers to, for example MDCancel for
 * _mdcancel_onany.
 */
public de.donmanfred.MaterialDialogBuilder _md_load = null;
/**
 * Paints the background, initializes the province and city source, and puts a toolbar 56 dip high
 * across the top with a back button and a title label. It fills the rest with a view pager of
 * three pages: 0 login, 1 signup and 2 password. Example: on a screen 800 px high at density 2,
 * the pager is 800 − 112 = 688 px high. Swiping is turned off, so pages change only from code.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (250),(int) (250)));
mostCurrent._getshahr_ostan._initialize(processBA);
mostCurrent._toolbar.Initialize(mostCurrent.activityBA,"");
mostCurrent._toolbar.SetAsActionBar(mostCurrent.activityBA);
mostCurrent._toolbar.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
mostCurrent._toolbar.setTitle(BA.ObjectToCharSequence(""));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._toolbar.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._jk_acbutton_back.Initialize(mostCurrent.activityBA,"JK_ACButton_Back");
mostCurrent._jk_acbutton_back.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._jk_acbutton_back.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._jk_acbutton_back.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._jk_acbutton_back.setTextSize((float) (23));
mostCurrent._jk_acbutton_back.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
// The back button's text is a single glyph from the Material Icons typeface set two lines above.
mostCurrent._jk_acbutton_back.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe5c8))));
// Toolbar children are placed from the right. The back button takes 12%x and the title 84%x, and
// both are as high as the toolbar.
mostCurrent._toolbar.AddView((android.view.View)(mostCurrent._jk_acbutton_back.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),mostCurrent._toolbar.getHeight(),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._label_title.Initialize(mostCurrent.activityBA,"");
mostCurrent._label_title.setTypeface(uicode._font_bold(mostCurrent.activityBA).getObject());
mostCurrent._label_title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._label_title.setTextSize((float) (15));
mostCurrent._label_title.setText(BA.ObjectToCharSequence("\u0648\u0631\u0648\u062f \u0628\u0647 \u06a9\u0633\u0628 \u0648 \u06a9\u0627\u0631"));
mostCurrent._label_title.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._label_title.setEllipsize("END");
mostCurrent._label_title.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._toolbar.AddView((android.view.View)(mostCurrent._label_title.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA),mostCurrent._toolbar.getHeight(),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
// The panels are initialized here because they become pager pages below and _initviews fills them
// afterwards.
mostCurrent._panl_pass_input.Initialize(mostCurrent.activityBA,"Panl_Pass_Input");
mostCurrent._panl_signup.Initialize(mostCurrent.activityBA,"Panl_SignUp");
mostCurrent._panl_login.Initialize(mostCurrent.activityBA,"Panl_Login");
mostCurrent._viewpager.Initialize(mostCurrent.activityBA,"VP");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._viewpager.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
// With paging disabled, only GotoPage and setCurrentPage move between pages.
mostCurrent._viewpager.setPagingEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pagecontainer.Initialize(mostCurrent.activityBA);
// The page titles given here are what _vp_pagechanged copies into the toolbar title.
mostCurrent._pagecontainer.AddPageAt((android.view.View)(mostCurrent._panl_login.getObject()),"\u0648\u0631\u0648\u062f \u0628\u0647 \u06a9\u0633\u0628 \u0648 \u06a9\u0627\u0631",(int) (0));
mostCurrent._pagecontainer.AddPageAt((android.view.View)(mostCurrent._panl_signup.getObject()),"\u062b\u0628\u062a \u0646\u0627\u0645 \u062f\u0631 \u06a9\u0633\u0628 \u0648 \u06a9\u0627\u0631",(int) (1));
mostCurrent._pagecontainer.AddPageAt((android.view.View)(mostCurrent._panl_pass_input.getObject()),"\u0648\u0631\u0648\u062f \u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0648 \u062a\u0627\u06cc\u06cc\u062f \u0647\u0648\u06cc\u062a",(int) (2));
mostCurrent._viewpager.setPageContainer(mostCurrent._pagecontainer);
_initviews();
mostCurrent._ime.Initialize("");
// The screen starts on the login page.
mostCurrent._viewpager.setCurrentPage((int) (0));
return "";
}
/**
 * Handles only the back key. On page 2 it opens the MDCancel confirmation dialog and returns true,
 * which keeps the activity. On any other page it finishes the activity, starts homepage and
 * returns false, which the key handler treats as not consumed. Any other key returns false at
 * once.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._viewpager.getCurrentPage()==2) { 
// waiting for the password: ask before leaving
mostCurrent._md_load.Initialize(mostCurrent.activityBA,"MDCancel");
mostCurrent._md_load.content(BA.ObjectToCharSequence("\u0634\u0645\u0627 \u062f\u0631 \u0627\u0646\u062a\u0638\u0627\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0647\u0633\u062a\u06cc\u062f \u060c \u0639\u0645\u0644\u06cc\u0627\u062a \u0644\u063a\u0648 \u0634\u0648\u062f\u061f")).contentGravity(BA.getEnumFromString(com.afollestad.materialdialogs.GravityEnum.class,"CENTER")).contentColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0))).positiveText(BA.ObjectToCharSequence("\u0628\u0644\u0647")).positiveColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0))).negativeText(BA.ObjectToCharSequence("\u062e\u06cc\u0631")).negativeColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0))).cancelable(anywheresoftware.b4a.keywords.Common.True).canceledOnTouchOutside(anywheresoftware.b4a.keywords.Common.False).forceStacking(anywheresoftware.b4a.keywords.Common.False).limitIconToDefaultSize().typeface((android.graphics.Typeface)(uicode._font_regular(mostCurrent.activityBA).getObject()),(android.graphics.Typeface)(uicode._font_regular(mostCurrent.activityBA).getObject())).buttonRippleColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray).backgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White).buttonsGravity((int) (2)).build().show();
return true;
 }else {
// Finishing before starting homepage keeps this screen out of the back stack.
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(homepage.getObject()));
 };
 };
return false;
}
/**
 * Shared request client. Each send initializes it again with a new event prefix (login, SignUp,
 * Forget or Download), and that prefix decides which _onresponse and _onerrorresponse pair
 * receives the reply.
 */
public ir.jokar.volleyplus.JK_VolleyPlus _volleyplus = null;
/**
 * Raised through the BackNext_Btn0 prefix; moves to the login page with animation.
 */
public static String  _backnext_btn0_click() throws Exception{
mostCurrent._viewpager.GotoPage((int) (0),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Raised through the BackNext_Btn1 prefix; moves to the signup page with animation.
 */
public static String  _backnext_btn1_click() throws Exception{
mostCurrent._viewpager.GotoPage((int) (1),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * A failed avatar download still completes the login. It closes the progress dialog, shows a toast
 * and continues to homepage, leaving userlogo as _login_onresponse saved it.
 */
public static String  _download_onerrorresponse(ir.jokar.volleyplus.JK_VolleyError _error,String _response) throws Exception{
mostCurrent._md_load.hide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0639\u06a9\u0633 \u060c \u0628\u0647 \u0628\u062e\u0634 \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0628\u0631\u0648\u06cc\u062f"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(homepage.getObject()));
return "";
}
/**
 * Closes the progress dialog, which has stayed open since _sendlogin. For the dlp request it
 * stores _imageurl as userlogo when the reply mentions png, then hands over to homepage. A reply
 * with any other tag only closes the dialog.
 */
public static String  _download_onresponse(String _response,String _tag) throws Exception{
mostCurrent._md_load.hide();
// "dlp" tags the user image download request
if ((_tag).equals("dlp")) { 
if (_response.contains("png")) { 
mostCurrent._prefs.SetString("userlogo",_imageurl);
 };
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(homepage.getObject()));
 };
return "";
}
public de.amberhome.viewpager.AHViewPager _viewpager = null;
public de.amberhome.viewpager.AHPageContainer _pagecontainer = null;
/**
 * Downloads the avatar into the app's internal directory, using the part of the link after its
 * last slash as the file name. Example: a link ending in /img/u7.png is stored as u7.png. For a
 * link with no slash, lastIndexOf gives −1, so the whole link becomes the file name. Results
 * arrive at the Download subs.
 */
public static String  _downloadimage(String _link) throws Exception{
String _fname = "";
ir.jokar.volleyplus.JK_Request _vpr = null;
_imageurl = _link;
_fname = _link.substring((int) (_link.lastIndexOf("/")+1));
mostCurrent._volleyplus.Initialize(processBA,"Download");
_vpr = new ir.jokar.volleyplus.JK_Request();
_vpr = mostCurrent._volleyplus.DownloadRequest(_link,anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_fname));
_vpr.SetTag("dlp");
_vpr.SetRetryPolicy((int) (5000),(int) (2),(float) (1.0f));
mostCurrent._volleyplus.RequestQueue(_vpr);
return "";
}
public anywheresoftware.b4a.objects.LabelWrapper _label_title = null;
public com.jokar.appcompat.wrapper.MaterialButtonWrapper _jk_acbutton_back = null;
public com.jokar.appcompat.wrapper.ToolBarWrapper _toolbar = null;
/**
 * On a failed request, shows the no-connection dialog with the MDForget prefix, whose positive
 * button resends through _mdforget_onany, and closes the progress dialog.
 */
public static String  _forget_onerrorresponse(ir.jokar.volleyplus.JK_VolleyError _error,String _response) throws Exception{
noconnection._noconnection_dialog(mostCurrent.activityBA,"MDForget");
mostCurrent._md_load.hide();
return "";
}
/**
 * Maps the server's status string to a message. Reply 1 and any unknown reply give short toasts,
 * while replies 3 and 2 give long ones. Only reply 2 also disables guide label 2, the
 * forgot-password link on the login card.
 */
public static String  _forget_onresponse(String _response,String _tag) throws Exception{
mostCurrent._md_load.hide();
if (_response.equals("1")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u0627\u0634\u062a\u0628\u0627\u0647 \u0627\u0633\u062a"),anywheresoftware.b4a.keywords.Common.False);
 }else if(_response.equals("3")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 1 \u0633\u0627\u0639\u062a \u062f\u06cc\u06af\u0631 \u0645\u062c\u062f\u062f\u0627 \u0627\u0642\u062f\u0627\u0645 \u06a9\u0646\u06cc\u062f"),anywheresoftware.b4a.keywords.Common.True);
 }else if(_response.equals("2")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0628\u0631\u0627\u06cc \u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u0627\u0631\u0633\u0627\u0644 \u062e\u0648\u0627\u0647\u062f \u0634\u062f"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._guidelabels[(int) (2)].setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0645\u0634\u06a9\u0644\u06cc \u0631\u062e \u062f\u0627\u062f\u0647!"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * When online, shows a progress dialog that cannot be cancelled and posts json=forget with the key
 * and the mobile number; replies go to the Forget subs. When offline, shows the no-internet
 * dialog, whose MDForget positive button calls this sub again.
 */
public static String  _sendforgetpassword() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
ir.jokar.volleyplus.JK_Request _vpr = null;
if (aria._isconnected(mostCurrent.activityBA)) { 
mostCurrent._md_load.Initialize(mostCurrent.activityBA,"");
mostCurrent._md_load.progressType(anywheresoftware.b4a.keywords.Common.True,(int) (100)).content(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f...")).contentColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0))).cancelable(anywheresoftware.b4a.keywords.Common.False).canceledOnTouchOutside(anywheresoftware.b4a.keywords.Common.False).progressIndeterminateStyle(anywheresoftware.b4a.keywords.Common.False).widgetColor(mostCurrent._themewrapper.GetThemeAttribute(mostCurrent.activityBA,"colorPrimaryDark")).typeface((android.graphics.Typeface)(uicode._font_regular(mostCurrent.activityBA).getObject()),(android.graphics.Typeface)(uicode._font_regular(mostCurrent.activityBA).getObject())).backgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White).build().show();
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)("json"),(Object)("forget"));
_m.Put((Object)("key"),(Object)("YOUR_API_KEY"));
// The number comes from input 3, the login card's mobile field.
_m.Put((Object)("mobile"),(Object)(mostCurrent._ac_edittext[(int) (3)].getText()));
mostCurrent._volleyplus.Initialize(processBA,"Forget");
_vpr = new ir.jokar.volleyplus.JK_Request();
_vpr = mostCurrent._volleyplus.StringRequest(mostCurrent._volleyplus.POST,uicode._api_url);
_vpr.SetParams(_m);
_vpr.SetRetryPolicy((int) (10000),(int) (2),(float) (1.0f));
mostCurrent._volleyplus.RequestQueue(_vpr);
 }else {
noconnection._nointernet_dialog(mostCurrent.activityBA,"MDForget");
 };
return "";
}
/**
 * Rebuilds the city popup for one province. It clears the popup, adds one item per city with the
 * city id as the item id, and then resets label 1 and _shahr_id to 0. Ids arrive as text and go
 * through Double before being truncated, so both "12" and "12.0" become 12.
 */
public static String  _loadshahrs(int _ostanid) throws Exception{
int _i = 0;
com.lanvirel.biz.homepage._city _shahr = null;
mostCurrent._ac_shahr_popup.GetMenu().Clear();
{
// The limit is size − 1, so an empty city list gives −1, the loop body never runs and the popup
// stays empty.
final int limit1 = (int) (mostCurrent._getshahr_ostan._getcities(_ostanid).getSize()-1);
for (_i = (int) (0) ; _i <= limit1; _i++) {
_shahr = (com.lanvirel.biz.homepage._city)(mostCurrent._getshahr_ostan._getcities(_ostanid).Get(_i));
mostCurrent._ac_shahr_popup.AddMenuItem((int)(Double.parseDouble(_shahr.id)),BA.ObjectToCharSequence(_shahr.cityname),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._ac_shahr_popup.ColorAndTypeface((android.graphics.Typeface)(uicode._font_regular(mostCurrent.activityBA).getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black);
 }
};
mostCurrent._ostan_shahr_label[(int) (1)].setText(BA.ObjectToCharSequence("\u0634\u0647\u0631"));
_shahr_id = (int) (0);
return "";
}
/**
 * Raised by guide label 2 on the login card through the GideLabel2 prefix. It checks the login
 * mobile field with the same rules as _login_btn_click (not empty, starting with 09, exactly 11
 * characters) before asking for a new password. Example: 0912345678 has only 10 characters and
 * gets a toast.
 */
public static String  _gidelabel2_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._ac_edittext[(int) (3)].getText().equals(""))) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._ac_edittext[(int) (3)].getText().startsWith("09"))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u062e\u0648\u062f \u0631\u0627 \u0628\u0627 09 \u0627\u0628\u062a\u062f\u0627\u06cc\u06cc \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f!"),anywheresoftware.b4a.keywords.Common.False);
 }else {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._ac_edittext[(int) (3)].getText().length()==11)) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u0628\u062f\u0631\u0633\u062a\u06cc \u0648\u0627\u0631\u062f \u0646\u0634\u062f\u0647!"),anywheresoftware.b4a.keywords.Common.False);
 }else {
_sendforgetpassword();
 };
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f!"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Runs for each new instance through initializeGlobals. It allocates fresh, uninitialized wrappers
 * for every view and array, then resets the province, city and credential statics. The array sizes
 * fix the index ranges the other subs use: 2 page buttons, 5 inputs, 3 cards, 2 selector labels,
 * and 3 each of guide labels, image views and icon labels.
 */
public static String  _globals() throws Exception{
mostCurrent._login_btn = new com.jokar.appcompat.wrapper.MaterialButtonWrapper();
mostCurrent._signup_btn = new com.jokar.appcompat.wrapper.MaterialButtonWrapper();
mostCurrent._pass_btn = new com.jokar.appcompat.wrapper.MaterialButtonWrapper();
mostCurrent._backnext_btn = new com.jokar.appcompat.wrapper.MaterialButtonWrapper[(int) (2)];
{
int d0 = mostCurrent._backnext_btn.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._backnext_btn[i0] = new com.jokar.appcompat.wrapper.MaterialButtonWrapper();
}
}
;
mostCurrent._ac_edittext = new com.jokar.appcompat.wrapper.MaterialEditTextWrapper[(int) (5)];
{
int d0 = mostCurrent._ac_edittext.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._ac_edittext[i0] = new com.jokar.appcompat.wrapper.MaterialEditTextWrapper();
}
}
;
mostCurrent.cardViews = new ir.cardview.Hitex_CardView[(int) (3)];
{
int d0 = mostCurrent.cardViews.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent.cardViews[i0] = new ir.cardview.Hitex_CardView();
}
}
;
mostCurrent._ac_ostan_popup = new com.jokar.appcompat.wrapper.PopupMenuWrapper();
mostCurrent._ac_shahr_popup = new com.jokar.appcompat.wrapper.PopupMenuWrapper();
mostCurrent._ostan_shahr_label = new anywheresoftware.b4a.objects.LabelWrapper[(int) (2)];
{
int d0 = mostCurrent._ostan_shahr_label.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._ostan_shahr_label[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
// The static selections are cleared here, so a recreated screen starts with no province or city.
_ostan_id = 0;
_shahr_id = 0;
mostCurrent._md_load = new de.donmanfred.MaterialDialogBuilder();
mostCurrent._volleyplus = new ir.jokar.volleyplus.JK_VolleyPlus();
mostCurrent._viewpager = new de.amberhome.viewpager.AHViewPager();
mostCurrent._pagecontainer = new de.amberhome.viewpager.AHPageContainer();
mostCurrent._toolbar = new com.jokar.appcompat.wrapper.ToolBarWrapper();
mostCurrent._jk_acbutton_back = new com.jokar.appcompat.wrapper.MaterialButtonWrapper();
mostCurrent._label_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._guidelabels = new anywheresoftware.b4a.objects.LabelWrapper[(int) (3)];
{
int d0 = mostCurrent._guidelabels.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._guidelabels[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._imageviews = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (3)];
{
int d0 = mostCurrent._imageviews.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imageviews[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
mostCurrent._iconlabels = new anywheresoftware.b4a.objects.LabelWrapper[(int) (3)];
{
int d0 = mostCurrent._iconlabels.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._iconlabels[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._prefs = new de.amberhome.objects.preferenceactivity.PreferenceManager();
mostCurrent._themewrapper = new com.jokar.appcompat.wrapper.AppCompatBaseWrapper();
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
mostCurrent._prefs = new de.amberhome.objects.preferenceactivity.PreferenceManager();
mostCurrent._panl_pass_input = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panl_signup = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panl_login = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._getshahr_ostan = new com.lanvirel.biz.sql_data();
_username = "";
_password = "";
_imageurl = "";
return "";
}
/**
 * The toolbar back button makes the same choice as the hardware back key. On page 2 it asks first
 * through the MDCancel dialog; on other pages it leaves for homepage at once.
 */
public static String  _jk_acbutton_back_click() throws Exception{
if (mostCurrent._viewpager.getCurrentPage()==2) { 
mostCurrent._md_load.Initialize(mostCurrent.activityBA,"MDCancel");
mostCurrent._md_load.content(BA.ObjectToCharSequence("\u0634\u0645\u0627 \u062f\u0631 \u0627\u0646\u062a\u0638\u0627\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0647\u0633\u062a\u06cc\u062f \u060c \u0639\u0645\u0644\u06cc\u0627\u062a \u0644\u063a\u0648 \u0634\u0648\u062f\u061f")).contentGravity(BA.getEnumFromString(com.afollestad.materialdialogs.GravityEnum.class,"CENTER")).contentColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0))).positiveText(BA.ObjectToCharSequence("\u0628\u0644\u0647")).positiveColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0))).negativeText(BA.ObjectToCharSequence("\u062e\u06cc\u0631")).negativeColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0))).cancelable(anywheresoftware.b4a.keywords.Common.True).canceledOnTouchOutside(anywheresoftware.b4a.keywords.Common.False).forceStacking(anywheresoftware.b4a.keywords.Common.False).limitIconToDefaultSize().typeface((android.graphics.Typeface)(uicode._font_regular(mostCurrent.activityBA).getObject()),(android.graphics.Typeface)(uicode._font_regular(mostCurrent.activityBA).getObject())).buttonRippleColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray).backgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White).buttonsGravity((int) (2)).build().show();
 }else {
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(homepage.getObject()));
 };
return "";
}
/**
 * Checks the login card in order and stops with a toast at the first failure: the mobile must be
 * non-empty, start with 09 and have exactly 11 characters, then the password must be non-empty and
 * at least 4 characters. Example: 09121234567 with the password abc fails only the last check.
 * Input that passes every check goes to _sendlogin.
 */
public static String  _login_btn_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._ac_edittext[(int) (3)].getText().equals(""))) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._ac_edittext[(int) (3)].getText().startsWith("09"))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u062e\u0648\u062f \u0631\u0627 \u0628\u0627 09 \u0627\u0628\u062a\u062f\u0627\u06cc\u06cc \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f!"),anywheresoftware.b4a.keywords.Common.False);
 }else {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._ac_edittext[(int) (3)].getText().length()==11)) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u0628\u062f\u0631\u0633\u062a\u06cc \u0648\u0627\u0631\u062f \u0646\u0634\u062f\u0647!"),anywheresoftware.b4a.keywords.Common.False);
 }else {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._ac_edittext[(int) (4)].getText().equals(""))) { 
if ((mostCurrent._ac_edittext[(int) (4)].getText().length()<4)) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u06a9\u0648\u062a\u0627\u0647 \u0627\u0633\u062a!"),anywheresoftware.b4a.keywords.Common.False);
 }else {
_sendlogin(mostCurrent._ac_edittext[(int) (3)].getText(),mostCurrent._ac_edittext[(int) (4)].getText());
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f"),anywheresoftware.b4a.keywords.Common.False);
 };
 };
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f!"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Any transport error only shows a short toast and closes the progress dialog, so the user stays
 * on the same page and can try again.
 */
public static String  _login_onerrorresponse(ir.jokar.volleyplus.JK_VolleyError _error,String _response) throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627 !"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._md_load.hide();
return "";
}
/**
 * Reply 3 closes the dialog with a toast. A reply containing firstname is parsed as a JSON array
 * whose first object holds the profile. In that case the sub marks the user as logged in, saves
 * the credentials and the profile fields, and starts the avatar download, leaving the dialog open
 * until the Download subs close it. Any other reply closes the dialog with a generic toast.
 */
public static String  _login_onresponse(String _response,String _tag) throws Exception{
ir.jokar.volleyplus.JK_JSONArray _json = null;
ir.jokar.volleyplus.JK_JSONObject _jsonparser = null;
if (_response.equals("3")) { 
mostCurrent._md_load.hide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0627\u0634\u062a\u0628\u0627\u0647 \u0627\u0633\u062a"),anywheresoftware.b4a.keywords.Common.False);
 }else if(_response.contains("firstname")) { 
_json = new ir.jokar.volleyplus.JK_JSONArray();
_json.Initialize2(_response);
_jsonparser = new ir.jokar.volleyplus.JK_JSONObject();
_jsonparser = _json.GetJSONObject((int) (0));
// logined is written before the image download starts, so the login stays saved even when the
// download fails.
mostCurrent._prefs.SetBoolean("logined",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._prefs.SetString("user",_username);
mostCurrent._prefs.SetString("pass",_password);
mostCurrent._prefs.SetString("name",_jsonparser.GetString("firstname"));
// Sharj_int is read as an int and saved as its decimal text; for example, 1500 is stored as
// "1500".
mostCurrent._prefs.SetString("credit",BA.NumberToString(_jsonparser.GetInt("Sharj_int")));
mostCurrent._prefs.SetString("userlogo",_jsonparser.GetString("file_img_user"));
mostCurrent._prefs.SetString("my_ostan",_jsonparser.GetString("ostan"));
mostCurrent._prefs.SetString("my_shahr",_jsonparser.GetString("shahr"));
_downloadimage(_jsonparser.GetString("file_img_user"));
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0645\u0634\u06a9\u0644\u06cc \u0631\u062e \u062f\u0627\u062f\u0647!"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._md_load.hide();
 };
return "";
}
/**
 * Records the credentials for _login_onresponse. When online, it shows a progress dialog and posts
 * json=login with the username, the password and the stored fcm_token; replies go to the login
 * subs. It is used by both the login card and page 2, where the username is the mobile number
 * typed at signup. When offline it shows only a toast.
 */
public static String  _sendlogin(String _userid,String _pass) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
ir.jokar.volleyplus.JK_Request _vpr = null;
_username = _userid;
_password = _pass;
if (aria._isconnected(mostCurrent.activityBA)) { 
mostCurrent._md_load.Initialize(mostCurrent.activityBA,"mp2");
mostCurrent._md_load.progressType(anywheresoftware.b4a.keywords.Common.True,(int) (100)).content(BA.ObjectToCharSequence("\u0686\u0646\u062f \u0644\u062d\u0638\u0647 \u0645\u0646\u062a\u0638\u0631 \u0628\u0645\u0627\u0646\u06cc\u062f...")).contentColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0))).cancelable(anywheresoftware.b4a.keywords.Common.False).canceledOnTouchOutside(anywheresoftware.b4a.keywords.Common.False).progressIndeterminateStyle(anywheresoftware.b4a.keywords.Common.False).widgetColor(mostCurrent._themewrapper.GetThemeAttribute(mostCurrent.activityBA,"colorPrimaryDark")).typeface((android.graphics.Typeface)(uicode._font_regular(mostCurrent.activityBA).getObject()),(android.graphics.Typeface)(uicode._font_regular(mostCurrent.activityBA).getObject())).backgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White).build().show();
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)("json"),(Object)("login"));
_m.Put((Object)("key"),(Object)("YOUR_API_KEY"));
_m.Put((Object)("username"),(Object)(_userid));
_m.Put((Object)("password"),(Object)(_pass));
_m.Put((Object)("fcm_token"),(Object)(mostCurrent._prefs.GetString("fcm_token")));
mostCurrent._volleyplus.Initialize(processBA,"login");
_vpr = new ir.jokar.volleyplus.JK_Request();
_vpr = mostCurrent._volleyplus.StringRequest(mostCurrent._volleyplus.POST,uicode._api_url);
_vpr.SetParams(_m);
_vpr.SetRetryPolicy((int) (10000),(int) (2),(float) (1.0f));
mostCurrent._volleyplus.RequestQueue(_vpr);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u0646\u06cc\u0633\u062a"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * switchObjectToInt returns 0 only for POSITIVE. In that case the pending password step is
 * abandoned and homepage opens; any other button does nothing here.
 */
public static String  _mdcancel_onany(String _clicked) throws Exception{
switch (BA.switchObjectToInt(_clicked,"POSITIVE")) {
case 0: {
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(homepage.getObject()));
 break; }
}
;
return "";
}
/**
 * Positive button of the Forget retry dialogs: sends the request again. Other buttons do nothing
 * here.
 */
public static String  _mdforget_onany(String _clicked) throws Exception{
switch (BA.switchObjectToInt(_clicked,"POSITIVE")) {
case 0: {
_sendforgetpassword();
 break; }
}
;
return "";
}
/**
 * Positive answer to the mdsign confirmation opened by _signup_btn_click: sends the registration.
 */
public static String  _mdsign_onany(String _clicked) throws Exception{
switch (BA.switchObjectToInt(_clicked,"POSITIVE")) {
case 0: {
_sendsignup();
 break; }
}
;
return "";
}
/**
 * Positive button of the MDSignUP no-internet and no-connection dialogs: retries _sendsignup with
 * the same field values.
 */
public static String  _mdsignup_onany(String _clicked) throws Exception{
switch (BA.switchObjectToInt(_clicked,"POSITIVE")) {
case 0: {
_sendsignup();
 break; }
}
;
return "";
}
/**
 * Opens the province list anchored to label 0.
 */
public static String  _ostan_shahr_label0_click() throws Exception{
mostCurrent._ac_ostan_popup.Show();
return "";
}
/**
 * The city list depends on the province, so it stays closed, with a toast, until _ostan_id is
 * nonzero.
 */
public static String  _ostan_shahr_label1_click() throws Exception{
if (_ostan_id==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0628\u062a\u062f\u0627 \u0627\u0633\u062a\u0627\u0646 \u062e\u0648\u062f \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f"),anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._ac_shahr_popup.Show();
 };
return "";
}
/**
 * Page 2 action. It requires a password of at least 4 characters in input 0 and logs in with that
 * password and the mobile from signup input 2, so the number typed at signup becomes the username.
 */
public static String  _pass_btn_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._ac_edittext[(int) (0)].getText().equals(""))) { 
if ((mostCurrent._ac_edittext[(int) (0)].getText().length()<4)) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u06a9\u0648\u062a\u0627\u0647 \u0627\u0633\u062a!"),anywheresoftware.b4a.keywords.Common.False);
 }else {
_sendlogin(mostCurrent._ac_edittext[(int) (2)].getText(),mostCurrent._ac_edittext[(int) (0)].getText());
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * When online, shows a progress dialog and posts json=register with the name, the mobile, the
 * province id and the city id; replies go to the SignUp subs. When offline, shows the no-internet
 * dialog, whose MDSignUP positive button calls this sub again. It does no checking of its own and
 * relies on the checks in _signup_btn_click.
 */
public static String  _sendsignup() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
ir.jokar.volleyplus.JK_Request _vpr = null;
if (aria._isconnected(mostCurrent.activityBA)) { 
mostCurrent._md_load.Initialize(mostCurrent.activityBA,"");
mostCurrent._md_load.progressType(anywheresoftware.b4a.keywords.Common.True,(int) (100)).content(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f...")).contentColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0))).cancelable(anywheresoftware.b4a.keywords.Common.False).canceledOnTouchOutside(anywheresoftware.b4a.keywords.Common.False).progressIndeterminateStyle(anywheresoftware.b4a.keywords.Common.False).widgetColor(mostCurrent._themewrapper.GetThemeAttribute(mostCurrent.activityBA,"colorPrimaryDark")).typeface((android.graphics.Typeface)(uicode._font_regular(mostCurrent.activityBA).getObject()),(android.graphics.Typeface)(uicode._font_regular(mostCurrent.activityBA).getObject())).backgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White).build().show();
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)("json"),(Object)("register"));
_m.Put((Object)("key"),(Object)("YOUR_API_KEY"));
_m.Put((Object)("name"),(Object)(mostCurrent._ac_edittext[(int) (1)].getText()));
_m.Put((Object)("mobile"),(Object)(mostCurrent._ac_edittext[(int) (2)].getText()));
_m.Put((Object)("ostan"),(Object)(_ostan_id));
_m.Put((Object)("shahr"),(Object)(_shahr_id));
mostCurrent._volleyplus.Initialize(processBA,"SignUp");
_vpr = new ir.jokar.volleyplus.JK_Request();
_vpr = mostCurrent._volleyplus.StringRequest(mostCurrent._volleyplus.POST,uicode._api_url);
_vpr.SetParams(_m);
_vpr.SetRetryPolicy((int) (10000),(int) (2),(float) (1.0f));
mostCurrent._volleyplus.RequestQueue(_vpr);
 }else {
noconnection._nointernet_dialog(mostCurrent.activityBA,"MDSignUP");
 };
return "";
}
/**
 * Checks the signup card in order and stops at the first failure: the name must be non-empty and
 * at least 5 characters, and the mobile must be non-empty, start with 09 and have 11 characters. A
 * province and a city must be chosen and a connection must be available. Only then does it open
 * the mdsign confirmation, whose positive button sends the request. Example: the name abcd fails
 * because 4 < 5.
 */
public static String  _signup_btn_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._ac_edittext[(int) (1)].getText().equals(""))) { 
if ((mostCurrent._ac_edittext[(int) (1)].getText().length()<5)) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0646\u0627\u0645 \u06a9\u0648\u062a\u0627\u0647 \u0627\u0633\u062a!"),anywheresoftware.b4a.keywords.Common.False);
 }else {
if ((mostCurrent._ac_edittext[(int) (2)].getText()).equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f!"),anywheresoftware.b4a.keywords.Common.False);
 }else {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._ac_edittext[(int) (2)].getText().startsWith("09"))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u062e\u0648\u062f \u0631\u0627 \u0628\u0627 09 \u0627\u0628\u062a\u062f\u0627\u06cc\u06cc \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f!"),anywheresoftware.b4a.keywords.Common.False);
 }else {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._ac_edittext[(int) (2)].getText().length()==11)) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u0628\u062f\u0631\u0633\u062a\u06cc \u0648\u0627\u0631\u062f \u0646\u0634\u062f\u0647!"),anywheresoftware.b4a.keywords.Common.False);
 }else {
if (_ostan_id==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0633\u062a\u0627\u0646 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0634\u062f\u0647!"),anywheresoftware.b4a.keywords.Common.False);
 }else {
if (_shahr_id==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0634\u0647\u0631 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0634\u062f\u0647!"),anywheresoftware.b4a.keywords.Common.False);
 }else {
if (aria._isconnected(mostCurrent.activityBA)) { 
mostCurrent._md_load.Initialize(mostCurrent.activityBA,"mdsign");
mostCurrent._md_load.content(BA.ObjectToCharSequence("\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u062f\u0631\u0633\u062a\u06cc \u0648\u0627\u0631\u062f \u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f\u061f\n\u062b\u0628\u062a \u0646\u0627\u0645 \u062a\u06a9\u0645\u06cc\u0644 \u0634\u0648\u062f\u061f")).contentGravity(BA.getEnumFromString(com.afollestad.materialdialogs.GravityEnum.class,"CENTER")).contentColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0))).positiveText(BA.ObjectToCharSequence("\u0628\u0644\u0647")).positiveColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0))).negativeText(BA.ObjectToCharSequence("\u062e\u06cc\u0631")).negativeColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0))).cancelable(anywheresoftware.b4a.keywords.Common.True).canceledOnTouchOutside(anywheresoftware.b4a.keywords.Common.False).forceStacking(anywheresoftware.b4a.keywords.Common.False).limitIconToDefaultSize().typeface((android.graphics.Typeface)(uicode._font_regular(mostCurrent.activityBA).getObject()),(android.graphics.Typeface)(uicode._font_regular(mostCurrent.activityBA).getObject())).buttonRippleColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray).backgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White).buttonsGravity((int) (2)).build().show();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u0646\u06cc\u0633\u062a"),anywheresoftware.b4a.keywords.Common.False);
 };
 };
 };
 };
 };
 };
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0646\u0627\u0645 \u062e\u0648\u062f \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * On a failed request, shows the no-connection dialog with the MDSignUP prefix so that its
 * positive button retries, then closes the progress dialog.
 */
public static String  _signup_onerrorresponse(ir.jokar.volleyplus.JK_VolleyError _error,String _response) throws Exception{
noconnection._noconnection_dialog(mostCurrent.activityBA,"MDSignUP");
mostCurrent._md_load.hide();
return "";
}
/**
 * Reply 8 moves the pager to page 2 without animation and shows a long toast; that page is where
 * the received password is entered. Replies 3, 5 and any other value only show short toasts and
 * keep the user on the signup page.
 */
public static String  _signup_onresponse(String _response,String _tag) throws Exception{
mostCurrent._md_load.hide();
if (_response.equals("3")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u0627\u0634\u062a\u0628\u0627\u0647 \u0627\u0633\u062a"),anywheresoftware.b4a.keywords.Common.False);
 }else if(_response.equals("5")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u0642\u0628\u0644\u0627 \u062b\u0628\u062a \u0646\u0627\u0645 \u06a9\u0631\u062f\u0647 "),anywheresoftware.b4a.keywords.Common.False);
 }else if(_response.equals("8")) { 
// False means the page changes without animation.
mostCurrent._viewpager.GotoPage((int) (2),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062b\u0628\u062a \u0646\u0627\u0645 \u0627\u0646\u062c\u0627\u0645 \u060c \u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0628\u0631\u0627\u06cc \u0634\u0645\u0627\u0631\u0647 \u0627\u0631\u0633\u0627\u0644 \u062e\u0648\u0627\u0647\u062f \u0634\u062f"),anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0645\u0634\u06a9\u0644\u06cc \u0631\u062e \u062f\u0627\u062f\u0647!"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Initializes and styles every wrapper that _globals allocated, fills the province popup, and
 * places the views on the three page panels using screen percentages. Event prefixes are built
 * from the index; for example, input 3 raises AC_EditText3 events and guide label 2 raises
 * GideLabel2, which _gidelabel2_click answers. It needs _globals to have run and the panels to be
 * initialized first.
 */
public static String  _initviews() throws Exception{
int _i = 0;
String[] _hintsarr = null;
String[] _iconlarr = null;
com.lanvirel.biz.homepage._province _o = null;
{
final int step1 = 1;
final int limit1 = (int) (mostCurrent.cardViews.length-1);
for (_i = (int) (0) ; (step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1); _i = ((int)(0 + _i + step1)) ) {
mostCurrent.cardViews[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent.cardViews[_i].setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
mostCurrent.cardViews[_i].setRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
 }
};
// The hints line up with the input indexes. The loop below reads one hint per input, so this array
// needs at least as many entries as _ac_edittext.
_hintsarr = new String[]{"\u0631\u0645\u0632 \u0639\u0628\u0648\u0631","\u0646\u0627\u0645 \u0648 \u0646\u0627\u0645\u200c\u062e\u0627\u0646\u0648\u0627\u062f\u06af\u06cc","\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644","\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644","\u0631\u0645\u0632 \u0639\u0628\u0648\u0631"};
{
final int step7 = 1;
final int limit7 = (int) (mostCurrent._ac_edittext.length-1);
for (_i = (int) (0) ; (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i = ((int)(0 + _i + step7)) ) {
mostCurrent._ac_edittext[_i].Initialize(mostCurrent.activityBA,"AC_EditText"+BA.NumberToString(_i));
mostCurrent._ac_edittext[_i].setHint(_hintsarr[_i]);
mostCurrent._ac_edittext[_i].setHintColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._ac_edittext[_i].setTypeface(uicode._font_regular(mostCurrent.activityBA).getObject());
mostCurrent._ac_edittext[_i].setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ac_edittext[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._ac_edittext[_i].setTextSize((float) (15));
mostCurrent._ac_edittext[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 }
};
// 2 = numeric input
mostCurrent._ac_edittext[(int) (2)].setInputType((int) (2));
mostCurrent._ac_edittext[(int) (3)].setInputType((int) (2));
// Length caps: 40 characters for the name and 11 for both mobile inputs, which matches the
// exact-length check in the click subs.
mostCurrent._ime.SetLengthFilter((android.widget.EditText)(mostCurrent._ac_edittext[(int) (1)].getObject()),(int) (40));
mostCurrent._ime.SetLengthFilter((android.widget.EditText)(mostCurrent._ac_edittext[(int) (2)].getObject()),(int) (11));
mostCurrent._ime.SetLengthFilter((android.widget.EditText)(mostCurrent._ac_edittext[(int) (3)].getObject()),(int) (11));
{
final int step22 = 1;
final int limit22 = (int) (mostCurrent._ostan_shahr_label.length-1);
for (_i = (int) (0) ; (step22 > 0 && _i <= limit22) || (step22 < 0 && _i >= limit22); _i = ((int)(0 + _i + step22)) ) {
mostCurrent._ostan_shahr_label[_i].Initialize(mostCurrent.activityBA,"Ostan_Shahr_Label"+BA.NumberToString(_i));
mostCurrent._ostan_shahr_label[_i].setTypeface(uicode._font_regular(mostCurrent.activityBA).getObject());
mostCurrent._ostan_shahr_label[_i].setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ostan_shahr_label[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._ostan_shahr_label[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 }
};
mostCurrent._ostan_shahr_label[(int) (0)].setText(BA.ObjectToCharSequence("\u0627\u0633\u062a\u0627\u0646"));
mostCurrent._ostan_shahr_label[(int) (1)].setText(BA.ObjectToCharSequence("\u0634\u0647\u0631"));
{
final int step28 = 1;
final int limit28 = (int) (mostCurrent._guidelabels.length-1);
for (_i = (int) (0) ; (step28 > 0 && _i <= limit28) || (step28 < 0 && _i >= limit28); _i = ((int)(0 + _i + step28)) ) {
mostCurrent._guidelabels[_i].Initialize(mostCurrent.activityBA,"GideLabel"+BA.NumberToString(_i));
mostCurrent._guidelabels[_i].setTypeface(uicode._font_regular(mostCurrent.activityBA).getObject());
mostCurrent._guidelabels[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._guidelabels[_i].setTextSize((float) (15));
mostCurrent._guidelabels[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 }
};
// Guide labels 0 and 1 are 13-point notes under the password and signup cards. Label 2 keeps 15
// points and serves as the forgot-password link on the login card.
mostCurrent._guidelabels[(int) (0)].setText(BA.ObjectToCharSequence("\u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0628\u0631\u0627\u06cc \u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u0634\u0645\u0627 \u0627\u0631\u0633\u0627\u0644 \u0634\u062f \u0622\u0646\u0631\u0627 \u062f\u0631 \u0642\u0633\u0645\u062a \u0628\u0627\u0644\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f"));
mostCurrent._guidelabels[(int) (0)].setTextSize((float) (13));
mostCurrent._guidelabels[(int) (0)].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
mostCurrent._guidelabels[(int) (1)].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
mostCurrent._guidelabels[(int) (1)].setText(BA.ObjectToCharSequence("\u062f\u0631 \u0627\u062f\u0627\u0645\u0647 \u0639\u0636\u0648\u06cc\u062a \u060c \u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0628\u0631\u0627\u06cc \u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u067e\u06cc\u0627\u0645\u06a9 \u062e\u0648\u0627\u0647\u062f \u0634\u062f"));
mostCurrent._guidelabels[(int) (1)].setTextSize((float) (13));
mostCurrent._guidelabels[(int) (2)].setText(BA.ObjectToCharSequence("\u0641\u0631\u0627\u0645\u0648\u0634\u06cc \u0631\u0645\u0632 \u0639\u0628\u0648\u0631"));
{
final int step40 = 1;
final int limit40 = (int) (mostCurrent._imageviews.length-1);
for (_i = (int) (0) ; (step40 > 0 && _i <= limit40) || (step40 < 0 && _i >= limit40); _i = ((int)(0 + _i + step40)) ) {
mostCurrent._imageviews[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._imageviews[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
 }
};
// Three Material Icons glyphs, one per card: index 0 for the password card, 1 for signup and 2 for
// login.
_iconlarr = new String[]{BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe8a8))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe7fe))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe55a)))};
{
final int step56 = 1;
final int limit56 = (int) (mostCurrent._iconlabels.length-1);
for (_i = (int) (0) ; (step56 > 0 && _i <= limit56) || (step56 < 0 && _i >= limit56); _i = ((int)(0 + _i + step56)) ) {
mostCurrent._iconlabels[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._iconlabels[_i].setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._iconlabels[_i].setTextColor(mostCurrent._themewrapper.GetThemeAttribute(mostCurrent.activityBA,"colorPrimary"));
mostCurrent._iconlabels[_i].setText(BA.ObjectToCharSequence(_iconlarr[_i]));
mostCurrent._iconlabels[_i].setTextSize((float) (35));
mostCurrent._iconlabels[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 }
};
// Each popup is anchored to its label so that it opens beside it. Its item clicks arrive at
// Ac_Ostan_Popup or Ac_Shahr_Popup.
mostCurrent._ac_ostan_popup.Initialize(mostCurrent.activityBA,"Ac_Ostan_Popup",(android.view.View)(mostCurrent._ostan_shahr_label[(int) (0)].getObject()));
mostCurrent._ac_shahr_popup.Initialize(mostCurrent.activityBA,"Ac_Shahr_Popup",(android.view.View)(mostCurrent._ostan_shahr_label[(int) (1)].getObject()));
{
final int step76 = 1;
// Province ids come from the data source as text and become the popup item ids that
// _ac_ostan_popup_itemclicked stores in _ostan_id.
final int limit76 = (int) (mostCurrent._getshahr_ostan._get_ostanlist().getSize()-1);
for (_i = (int) (0) ; (step76 > 0 && _i <= limit76) || (step76 < 0 && _i >= limit76); _i = ((int)(0 + _i + step76)) ) {
_o = (com.lanvirel.biz.homepage._province)(mostCurrent._getshahr_ostan._get_ostanlist().Get(_i));
mostCurrent._ac_ostan_popup.AddMenuItem((int)(Double.parseDouble(_o.id)),BA.ObjectToCharSequence(_o.ostan),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._ac_ostan_popup.ColorAndTypeface((android.graphics.Typeface)(uicode._font_regular(mostCurrent.activityBA).getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black);
 }
};
mostCurrent._login_btn.Initialize(mostCurrent.activityBA,"login_btn");
mostCurrent._login_btn.setText(BA.ObjectToCharSequence("\u0648\u0631\u0648\u062f"));
mostCurrent._login_btn.setTextSize((float) (15));
mostCurrent._login_btn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._login_btn.setTypeface(uicode._font_regular(mostCurrent.activityBA).getObject());
mostCurrent._login_btn.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The action buttons take their colors from the theme's colorPrimaryDark and colorPrimary, with
// gray as the third color.
mostCurrent._login_btn.SetButtonColors(mostCurrent._themewrapper.GetThemeAttribute(mostCurrent.activityBA,"colorPrimaryDark"),mostCurrent._themewrapper.GetThemeAttribute(mostCurrent.activityBA,"colorPrimary"),anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._signup_btn.Initialize(mostCurrent.activityBA,"signup_btn");
mostCurrent._signup_btn.setText(BA.ObjectToCharSequence("\u0639\u0636\u0648\u06cc\u062a"));
mostCurrent._signup_btn.setTextSize((float) (15));
mostCurrent._signup_btn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._signup_btn.SetButtonColors(mostCurrent._themewrapper.GetThemeAttribute(mostCurrent.activityBA,"colorPrimaryDark"),mostCurrent._themewrapper.GetThemeAttribute(mostCurrent.activityBA,"colorPrimary"),anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._signup_btn.setTypeface(uicode._font_regular(mostCurrent.activityBA).getObject());
mostCurrent._signup_btn.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._pass_btn.Initialize(mostCurrent.activityBA,"Pass_btn");
mostCurrent._pass_btn.setText(BA.ObjectToCharSequence("\u062a\u0627\u06cc\u06cc\u062f"));
mostCurrent._pass_btn.setTextSize((float) (15));
mostCurrent._pass_btn.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._pass_btn.SetButtonColors(mostCurrent._themewrapper.GetThemeAttribute(mostCurrent.activityBA,"colorPrimaryDark"),mostCurrent._themewrapper.GetThemeAttribute(mostCurrent.activityBA,"colorPrimary"),anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._pass_btn.setTypeface(uicode._font_regular(mostCurrent.activityBA).getObject());
mostCurrent._pass_btn.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
{
final int step104 = 1;
final int limit104 = (int) (mostCurrent._backnext_btn.length-1);
for (_i = (int) (0) ; (step104 > 0 && _i <= limit104) || (step104 < 0 && _i >= limit104); _i = ((int)(0 + _i + step104)) ) {
// The prefixes BackNext_Btn0 and BackNext_Btn1 route clicks to _backnext_btn0_click and
// _backnext_btn1_click.
mostCurrent._backnext_btn[_i].Initialize(mostCurrent.activityBA,"BackNext_Btn"+BA.NumberToString(_i));
mostCurrent._backnext_btn[_i].setTypeface(uicode._font_regular(mostCurrent.activityBA).getObject());
mostCurrent._backnext_btn[_i].SetButtonColors(anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._backnext_btn[_i].setTextSize((float) (15));
mostCurrent._backnext_btn[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._backnext_btn[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 }
};
mostCurrent._backnext_btn[(int) (0)].setText(BA.ObjectToCharSequence("\u0648\u0631\u0648\u062f \u0628\u0647 \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc"));
mostCurrent._backnext_btn[(int) (1)].setText(BA.ObjectToCharSequence("\u062b\u0628\u062a \u0646\u0627\u0645 \u06a9\u0646\u06cc\u062f"));
// Positions are percentages of the screen, not of the panel. On a 1080 × 1920 screen the password
// card starts at 108 px and about 518 px and measures 864 × 672 px.
mostCurrent._panl_pass_input.AddView((android.view.View)(mostCurrent.cardViews[(int) (0)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (27),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35),mostCurrent.activityBA));
// Children inside a card use the same screen percentages, so the column 60%x wide starts 10%x from
// the card's left edge.
mostCurrent.cardViews[(int) (0)].getPanel().AddView((android.view.View)(mostCurrent._iconlabels[(int) (0)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent.cardViews[(int) (0)].getPanel().AddView((android.view.View)(mostCurrent._ac_edittext[(int) (0)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent.cardViews[(int) (0)].getPanel().AddView((android.view.View)(mostCurrent._pass_btn.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (22),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._panl_pass_input.AddView((android.view.View)(mostCurrent._guidelabels[(int) (0)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA));
// Signup card: the icon, name, mobile, the province and city labels, the signup button and the
// switch back to login, stacked at 0, 10, 19, 28, 37, 49 and 58 %y within a card 68%y high.
mostCurrent._panl_signup.AddView((android.view.View)(mostCurrent.cardViews[(int) (1)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (68),mostCurrent.activityBA));
mostCurrent.cardViews[(int) (1)].getPanel().AddView((android.view.View)(mostCurrent._iconlabels[(int) (1)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent.cardViews[(int) (1)].getPanel().AddView((android.view.View)(mostCurrent._ac_edittext[(int) (1)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent.cardViews[(int) (1)].getPanel().AddView((android.view.View)(mostCurrent._ac_edittext[(int) (2)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (19),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent.cardViews[(int) (1)].getPanel().AddView((android.view.View)(mostCurrent._ostan_shahr_label[(int) (0)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (28),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent.cardViews[(int) (1)].getPanel().AddView((android.view.View)(mostCurrent._ostan_shahr_label[(int) (1)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (37),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent.cardViews[(int) (1)].getPanel().AddView((android.view.View)(mostCurrent._signup_btn.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (49),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent.cardViews[(int) (1)].getPanel().AddView((android.view.View)(mostCurrent._backnext_btn[(int) (0)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (58),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent._panl_signup.AddView((android.view.View)(mostCurrent._guidelabels[(int) (1)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA));
// 1 = text input, 2 = numeric input
mostCurrent._ime.SetCustomFilter((android.widget.EditText)(mostCurrent._ac_edittext[(int) (0)].getObject()),(int) (1),"abcdefghijklmnopqrstuvwxyz 1234567890?!~@#$%^&*()_-+{}[]\\<>ABCDEFGHIJKLMNOPQRSTUVWXYZ");
// Both mobile inputs use numeric type 2 but share the same character list as the password inputs.
mostCurrent._ime.SetCustomFilter((android.widget.EditText)(mostCurrent._ac_edittext[(int) (2)].getObject()),(int) (2),"abcdefghijklmnopqrstuvwxyz 1234567890?!~@#$%^&*()_-+{}[]\\<>ABCDEFGHIJKLMNOPQRSTUVWXYZ");
mostCurrent._ime.SetCustomFilter((android.widget.EditText)(mostCurrent._ac_edittext[(int) (3)].getObject()),(int) (2),"abcdefghijklmnopqrstuvwxyz 1234567890?!~@#$%^&*()_-+{}[]\\<>ABCDEFGHIJKLMNOPQRSTUVWXYZ");
mostCurrent._ime.SetCustomFilter((android.widget.EditText)(mostCurrent._ac_edittext[(int) (4)].getObject()),(int) (1),"abcdefghijklmnopqrstuvwxyz 1234567890?!~@#$%^&*()_-+{}[]\\<>ABCDEFGHIJKLMNOPQRSTUVWXYZ");
// Login card: the icon, mobile input 3, password input 4, the login button, the switch to signup
// and the forgot-password label, stacked at 0, 10, 19, 35, 44 and 53 %y.
mostCurrent._panl_login.AddView((android.view.View)(mostCurrent.cardViews[(int) (2)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (65),mostCurrent.activityBA));
mostCurrent.cardViews[(int) (2)].getPanel().AddView((android.view.View)(mostCurrent._iconlabels[(int) (2)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent.cardViews[(int) (2)].getPanel().AddView((android.view.View)(mostCurrent._ac_edittext[(int) (3)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent.cardViews[(int) (2)].getPanel().AddView((android.view.View)(mostCurrent._ac_edittext[(int) (4)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (19),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent.cardViews[(int) (2)].getPanel().AddView((android.view.View)(mostCurrent._login_btn.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent.cardViews[(int) (2)].getPanel().AddView((android.view.View)(mostCurrent._backnext_btn[(int) (1)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (44),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
mostCurrent.cardViews[(int) (2)].getPanel().AddView((android.view.View)(mostCurrent._guidelabels[(int) (2)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (53),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA));
return "";
}
/**
 * Called when the pager's page changes; copies that page's title from the container into the
 * toolbar label.
 */
public static String  _vp_pagechanged(int _page) throws Exception{
mostCurrent._label_title.setText(BA.ObjectToCharSequence(mostCurrent._pagecontainer.GetTitle(_page)));
return "";
}
/**
 * Empty: pausing and resuming change nothing in this screen's state.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public anywheresoftware.b4a.objects.ImageViewWrapper[] _imageviews = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _guidelabels = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _iconlabels = null;
public de.amberhome.objects.preferenceactivity.PreferenceManager _prefs = null;
public com.jokar.appcompat.wrapper.AppCompatBaseWrapper _themewrapper = null;
public anywheresoftware.b4a.objects.IME _ime = null;
public anywheresoftware.b4a.objects.PanelWrapper _panl_pass_input = null;
public anywheresoftware.b4a.objects.PanelWrapper _panl_signup = null;
public anywheresoftware.b4a.objects.PanelWrapper _panl_login = null;
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Province and city source. It is initialized in _activity_create before _initviews reads the
 * province list and before _loadshahrs asks it for cities.
 */
public com.lanvirel.biz.sql_data _getshahr_ostan = null;
public com.aghajari.activity.StartActivity2 _startactivity2 = null;
public com.lanvirel.biz.main _main = null;
public com.lanvirel.biz.homepage _homepage = null;
public com.lanvirel.biz.postcontent _postcontent = null;
public com.lanvirel.biz.newpost _newpost = null;
public com.lanvirel.biz.myaccount _myaccount = null;
public com.lanvirel.biz.financial_act _financial_act = null;
public com.lanvirel.biz.uicode _uicode = null;
public com.lanvirel.biz.credit _credit = null;
public com.lanvirel.biz.mypost _mypost = null;
public com.lanvirel.biz.bookmark _bookmark = null;
public com.lanvirel.biz.report_ads _report_ads = null;
public com.lanvirel.biz.tala_arz_price_act _tala_arz_price_act = null;
public com.lanvirel.biz.mobiles_price _mobiles_price = null;
public com.lanvirel.biz.car_price_act _car_price_act = null;
public com.lanvirel.biz.aria _aria = null;
public com.lanvirel.biz.choose_image _choose_image = null;
public com.lanvirel.biz.cities _cities = null;
public com.lanvirel.biz.firebasemessaging _firebasemessaging = null;
public com.lanvirel.biz.inbox _inbox = null;
public com.lanvirel.biz.noconnection _noconnection = null;
public com.lanvirel.biz.notsender _notsender = null;
public com.lanvirel.biz.postcomment _postcomment = null;
public com.lanvirel.biz.price_day _price_day = null;
public com.lanvirel.biz.search_post _search_post = null;
public com.lanvirel.biz.starter _starter = null;
}
