/*
 * Shows a list of daily prices for one of three groups, chosen by the static _pricetype ("arz",
 * "arz_digital" or "tala_seke"), fetched as JSON from _url and shown in a RecyclerView. The
 * Android lifecycle methods forward to the BA runtime held in processBA, which raises the
 * lowercase event subs further down. onCreate waits for the first layout, then _globals builds the
 * view wrappers and item tables, and _activity_create lays out the toolbar, list and waiting panel
 * before calling _loadprices. A Volley request registered under the prefix "getdata" answers in
 * _getdata_onresponse, which fills _itemlist with _arz_model rows that the recycler_ subs count,
 * build and bind. Network failures show a dialog whose positive answer calls _loadprices again.
 */
package com.lanvirel.biz;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import com.afollestad.materialdialogs.GravityEnum;
import com.aghajari.activity.StartActivity2;
import com.aghajari.rv.Amir_RecyclerView;
import com.aghajari.rvplugins.Amir_RVEmptyView;
import com.aghajari.rvplugins.Amir_RVHeader;
import com.b4a.manamsoftware.PersianDate.ManamPersianDate;
import com.card.CustomCardView;
import com.jokar.appcompat.wrapper.AppCompatBaseWrapper;
import com.jokar.appcompat.wrapper.MaterialButtonWrapper;
import com.jokar.appcompat.wrapper.ToolBarWrapper;

import de.donmanfred.MaterialCircleProgressWrapper;
import de.donmanfred.MaterialDialogBuilder;

import ir.cardview.Hitex_CardView;
import ir.jokar.volleyplus.JK_JSONObject;
import ir.jokar.volleyplus.JK_Request;
import ir.jokar.volleyplus.JK_VolleyError;
import ir.jokar.volleyplus.JK_VolleyPlus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The activity forwards each lifecycle, menu and key callback to processBA. Event subs are static
 * and reach this instance's views only through mostCurrent.
 */
public class tala_arz_price_act extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance whose events are live. It is set in onCreate and onResume and cleared in
	 * onPause unless dontPause is set. The static subs dereference it directly, so they fail if
	 * they run while it is null.
	 */
	public static tala_arz_price_act mostCurrent;
	/**
	 * Becomes true once WaitForLayout has fired for the current onCreate. Each onCreate resets it
	 * to false, so the layout callback runs once per created instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create in this process has been raised, and is passed to
	 * that event as its firsttime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by every instance in the process. It is created by the first onCreate and reused
	 * afterwards, while activityBA is rebuilt per instance around its own layout.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it,
     * so at most one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * process as paused.
     */
    public static boolean dontPause;
    /**
     * Lazily cached subExists results, so each instance looks up the key subs only once.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	public Common __c = null;
	public ToolBarWrapper _toolbar = null;
	public MaterialButtonWrapper _jk_acbutton_back = null;
	public LabelWrapper _label_title = null;
	/**
	 * Selects which price group is loaded and titled. It is static, so it must be set before
	 * activity_create runs, and _process_globals resets it to "".
	 */
	public static String _pricetype = "";
	/**
	 * Rows of _arz_model in display order. _getdata_onresponse appends to it, and the recycler
	 * subs read it by position.
	 */
	public List _itemlist = null;
	public static String _url = "";
	/**
	 * Overlay with the same bounds as the recycler. It holds the waiting panel that covers the
	 * list until data arrives.
	 */
	public PanelWrapper _panel_on_recycler = null;
	public Amir_RVHeader _header = null;
	public PanelWrapper _headerpanel = null;
	public Amir_RecyclerView _recyclerview = null;
	public JK_VolleyPlus _volley = null;
	/**
	 * These four arrays each get two elements in _globals, and index i of each belongs to the same
	 * waiting slot.
	 */
	public LabelWrapper[] _lbl_wait_panel = null;
	public PanelWrapper[] _wait_panel = null;
	public MaterialCircleProgressWrapper[] _progresscircle = null;
	public Amir_RVEmptyView[] _amir_rvemptyview = null;
	public AppCompatBaseWrapper _compat = null;
	public MaterialDialogBuilder _md_dialog = null;
	public starter _starter = null;
	public StartActivity2 _startactivity2 = null;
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
	public com.lanvirel.biz.mobiles_price _mobiles_price = null;
	public com.lanvirel.biz.car_price_act _car_price_act = null;
	public com.lanvirel.biz.aria _aria = null;
	public com.lanvirel.biz.choose_image _choose_image = null;
	public com.lanvirel.biz.cities _cities = null;
	public com.lanvirel.biz.firebasemessaging _firebasemessaging = null;
	public com.lanvirel.biz.inbox _inbox = null;
	public com.lanvirel.biz.login _login = null;
	public com.lanvirel.biz.noconnection _noconnection = null;
	public com.lanvirel.biz.notsender _notsender = null;
	public com.lanvirel.biz.postcomment _postcomment = null;
	public com.lanvirel.biz.price_day _price_day = null;
	public com.lanvirel.biz.search_post _search_post = null;

/**
 * One price row. _getdata_onresponse fills each string from a short key of the matching JSON
 * object: p, h, l, d, dp, dt, t, t_en, t-g and ts.
 */
public static class _arz_model{
public boolean IsInitialized;
public String title;
public String price;
public String high;
public String low;
public String change;
public String dt;
public String dp;
public String time;
public String time_en;
public String t_g;
public String ts;
public void Initialize() {
IsInitialized = true;
title = "";
price = "";
high = "";
low = "";
change = "";
dt = "";
dp = "";
time = "";
time_en = "";
t_g = "";
ts = "";
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
/**
 * Parallel tables: each *_allow_item array lists JSON keys under "current", and the title array
 * holds the display title at the same index. _globals assigns them with equal lengths of 9, 9 and
 * 10.
 */
public static String[] _arz_allow_item = null;
public static String[] _arz_allow_item_title = null;
public static String[] _arzdigital_allow_item = null;
public static String[] _arzdigital_item_title = null;
public static String[] _talaseke_allow_item = null;
public static String[] _talaseke_item_title = null;

@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in the process creates processBA and sets the device scale.
		// Later instances instead finish a lingering previous instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.lanvirel.biz", "com.lanvirel.biz.tala_arz_price_act");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (tala_arz_price_act).");
				p.finish();
			}
		}
        // The process stays marked paused until afterFirstLayout, which keeps events away from
        // views that do not exist yet.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires requestFeature to be called before content is set, so this must come
        // before setContentView.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Cleared so nothing reaches an older instance's activityBA until afterFirstLayout stores
        // the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
        // When the starter helper returns true, polling begins after 5 ms. The same runnable is
        // also passed to the helper.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms until the root layout reports a nonzero width. It then pins the
	 * layout params to the measured size so the percentage-based sizes in _activity_create use
	 * real dimensions. It does nothing once already fired or when no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance BA and activity wrapper, runs the process and instance globals, then
	 * raises activity_create followed by activity_resume.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while polling, and a stale instance must not
        // raise events.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.lanvirel.biz", "com.lanvirel.biz.tala_arz_price_act");
        
        // Held weakly so the process-wide BA does not keep a destroyed activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.lanvirel.biz.tala_arz_price_act", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Must run before activity_create, because _activity_create dereferences the wrappers that
        // _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (tala_arz_price_act) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can finish this activity or open another one, so the instance is checked
		// again before resuming.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (tala_arz_price_act) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// Called through reflection so the options menu is rebuilt with any items added
				// during activity_create.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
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
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true has fully handled the menu, and the collected items are
        // skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false here means no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Clicks raise the lowercased event name plus "_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button was enabled in onCreateOptionsMenu only when the activity_actionbarhomeclick
    // sub exists.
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
       // The event is raised only when its sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return tala_arz_price_act.class;
	}
	/**
	 * Raises activity_keypress. A null or true result consumes the key. A false result for the
	 * back key finishes the activity, and a false result for any other key is left to the caller.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// The lookup is cached on first use, so a sub that appears later is not noticed.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On newer systems the back key is handled after the current event.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				// Keys other than back on newer systems are handled at once, and a false result
				// falls through to the default handling.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	 public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null or true result from activity_keyup consumes the key. Only an explicit false
			// passes the key to the default handling.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stored so that getIntent returns the newest intent from now on.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Before the first layout there is no wrapper and no created event to pair with a pause.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Closes any open message boxes so none outlive the paused activity.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (tala_arz_price_act) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (tala_arz_price_act) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, mostCurrent stays non-null and events keep reaching this instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused but unfinished instance is remembered so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Any destroyed instance clears the shared reference.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // On the first resume activityBA is still null, and afterFirstLayout raises
        // activity_resume itself. Later resumes post the event so it runs after onResume returns.
        if (activityBA != null) {
            ResumeMessage rm = new ResumeMessage(mostCurrent);
			BA.handler.post(rm);
		}
        processBA.runHook("onresume", this, null);
	}
    /**
     * Checks that its activity is still current when the post runs. An instance that was replaced
     * or collected in the meantime gets no resume event.
     */
    private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		@Override
		public void run() {
			tala_arz_price_act current = mostCurrent;
		    if (current == null || current != activity.get())
                return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (tala_arz_price_act) Resume **");
		    // The current instance is checked a second time before activity_resume is raised.
		    if (current != mostCurrent)
    		    return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
	}
	 @Override
		protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	      // The runtime receives the full result first. The hook then gets only the two codes,
	      // without the data intent.
	      processBA.onActivityResult(requestCode, resultCode, data);
          processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

@Override
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    // Raises one event per permission. A grant value of 0 is PackageManager.PERMISSION_GRANTED, so
    // the boolean is true only for granted permissions.
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
}

/**
 * Looks up the package's main class and calls its initializeProcessGlobals through reflection. Any
 * failure is rethrown as a RuntimeException, which aborts afterFirstLayout.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

/**
 * Builds the screen top to bottom: a toolbar 56 dip high, a header panel, the recycler below the
 * toolbar, and an overlay with a spinner panel. It then sets the title by group and starts the
 * load. It relies on _globals having created every wrapper.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.setColor(Common.Colors.White);
// The list must be initialized here, because the recycler asks _recycler_getitemcount for a size
// as soon as it has an adapter.
mostCurrent._itemlist.Initialize();
mostCurrent._toolbar.Initialize(mostCurrent.activityBA,"");
mostCurrent._toolbar.SetAsActionBar(mostCurrent.activityBA);
mostCurrent._toolbar.setElevation((float) Common.DipToCurrent(2));
mostCurrent._activity.AddView(mostCurrent._toolbar.getObject(),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(56));
// The event prefix sends clicks to _jk_acbutton_back_click, which finishes the activity.
mostCurrent._jk_acbutton_back.Initialize(mostCurrent.activityBA,"JK_ACButton_Back");
mostCurrent._jk_acbutton_back.setTypeface(TypefaceWrapper.getMATERIALICONS());
mostCurrent._jk_acbutton_back.setTextColor(Common.Colors.White);
mostCurrent._jk_acbutton_back.setColor(Common.Colors.Transparent);
mostCurrent._jk_acbutton_back.setTextSize((float) (23));
mostCurrent._jk_acbutton_back.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(0xE5C8))));
mostCurrent._jk_acbutton_back.setPadding(new int[]{0,0,0,0});
// The back button (12% of the width) and the title (84%) are both added with right gravity, which
// places them side by side at the right end of the toolbar.
mostCurrent._toolbar.AddView(mostCurrent._jk_acbutton_back.getObject(),Common.PerXToCurrent(12.0F,mostCurrent.activityBA),mostCurrent._toolbar.getHeight(),Common.Gravity.RIGHT);
mostCurrent._label_title.Initialize(mostCurrent.activityBA,"");
mostCurrent._label_title.setTypeface(uicode._font_bold(mostCurrent.activityBA).getObject());
mostCurrent._label_title.setText(BA.ObjectToCharSequence("\u0642\u06cc\u0645\u062a \u0631\u0648\u0632"));
mostCurrent._label_title.setTextColor(Common.Colors.White);
mostCurrent._label_title.setTextSize((float) (15));
mostCurrent._label_title.setGravity(Common.Gravity.RIGHT+Common.Gravity.CENTER);
mostCurrent._label_title.setEllipsize("END");
mostCurrent._label_title.setSingleLine(true);
mostCurrent._toolbar.AddView(mostCurrent._label_title.getObject(),Common.PerXToCurrent(84.0F,mostCurrent.activityBA),mostCurrent._toolbar.getHeight(),Common.Gravity.RIGHT);
mostCurrent._headerpanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._headerpanel.setHeight(Common.DipToCurrent(55));
mostCurrent._headerpanel.setWidth(Common.PerXToCurrent(100.0F,mostCurrent.activityBA));
LabelWrapper _subtitle = new LabelWrapper();
_subtitle.Initialize(mostCurrent.activityBA,"");
_subtitle.setTypeface(uicode._font_light(mostCurrent.activityBA).getObject());
_subtitle.setTextColor(Common.Colors.Gray);
_subtitle.setTextSize((float) (13));
_subtitle.setGravity(Common.Gravity.CENTER_VERTICAL+Common.Gravity.RIGHT);
// The 40 dip right padding keeps the text clear of the icon, which is placed in the rightmost 40
// dip of the header.
_subtitle.setPadding(new int[]{0,0,Common.DipToCurrent(40),0});
// Only "arz_digital" selects the first text. Every other value, including "", gets the default
// text.
switch (BA.switchObjectToInt(_pricetype,"arz_digital")) {
case 0: {
_subtitle.setText(BA.ObjectToCharSequence("\u0628\u0631 \u0627\u0633\u0627\u0633 \u0648\u0628\u06af\u0627\u0647 tgju.org \u0634\u0628\u06a9\u0647 \u0627\u0637\u0644\u0627\u0639\u200c\u0631\u0633\u0627\u0646\u06cc \u0637\u0644\u0627 \u060c \u0633\u06a9\u0647 \u0648 \u0627\u0631\u0632"));
 break; }
default: {
_subtitle.setText(BA.ObjectToCharSequence("\u0628\u0631 \u0627\u0633\u0627\u0633 \u0648\u0628\u06af\u0627\u0647 \u0631\u0633\u0645\u06cc \u0628\u0627\u0646\u06a9 \u0645\u0631\u06a9\u0632\u06cc \u0645\u062f\u06cc\u0631\u06cc\u062a \u0628\u0627\u0632\u0627\u0631 \u0645\u062a\u0634\u06a9\u0644 \u0645\u0639\u0627\u0645\u0644\u0627\u062a \u0627\u0631\u0632 \u0627\u06cc\u0631\u0627\u0646 ice.ir"));
 break; }
}
;
LabelWrapper _icon = new LabelWrapper();
_icon.Initialize(mostCurrent.activityBA,"");
_icon.setTextColor(Common.Colors.Gray);
_icon.setTextSize((float) (18));
_icon.setGravity(Common.Gravity.CENTER);
_icon.setTypeface(TypefaceWrapper.getMATERIALICONS());
_icon.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(0xE88F))));
_icon.setPadding(new int[]{0,0,0,0});
mostCurrent._headerpanel.AddView(_subtitle.getObject(),0,0,mostCurrent._headerpanel.getWidth(),mostCurrent._headerpanel.getHeight());
mostCurrent._headerpanel.AddView(_icon.getObject(),mostCurrent._headerpanel.getWidth()-Common.DipToCurrent(40),0,Common.DipToCurrent(40),mostCurrent._headerpanel.getHeight());
mostCurrent._panel_on_recycler.Initialize(mostCurrent.activityBA,"");
// The recycler and the overlay start at this height, just below the toolbar.
int _contentstarttop = mostCurrent._toolbar.getHeight();
// The "Recycler" prefix sends count, create, bind and click events to the _recycler_ subs.
mostCurrent._recyclerview.Initializer(mostCurrent.activityBA,"Recycler").ListView().Build();
mostCurrent._recyclerview.DefaultAdapter();
mostCurrent._recyclerview.DividerHorizontal().Color(Common.Colors.LightGray).Margin(Common.DipToCurrent(10)).Size(1).Build();
mostCurrent._recyclerview.getScrollSettings().setVerticalFadingEdgeEnabled(true);
// The header adapter wraps the default adapter, and the recycler is given the wrapper so the
// header panel is shown above the rows.
mostCurrent._header.Initialize((RecyclerView.Adapter)(mostCurrent._recyclerview.DefaultAdapter().getObject()));
mostCurrent._header.SetAllHeadersSize(Common.PerXToCurrent(100.0F,mostCurrent.activityBA),mostCurrent._headerpanel.getHeight());
mostCurrent._header.AddHeader(mostCurrent._headerpanel.getObject());
mostCurrent._recyclerview.setAdapter((RecyclerView.Adapter)(mostCurrent._header.getObject()));
mostCurrent._activity.AddView(mostCurrent._recyclerview.getObject(),0,_contentstarttop,mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight()-_contentstarttop);
// The overlay copies the recycler's bounds, so a panel placed in it covers exactly the list area.
mostCurrent._activity.AddView(mostCurrent._panel_on_recycler.getObject(),0,mostCurrent._recyclerview.getTop(),mostCurrent._recyclerview.getWidth(),mostCurrent._recyclerview.getHeight());
// One waiting panel with label and progress circle per slot
final int limit = mostCurrent._wait_panel.length-1;
for (int _wi = 0; _wi <= limit; _wi++) {
mostCurrent._wait_panel[_wi].Initialize(mostCurrent.activityBA,"Wait_Panel"+BA.NumberToString(_wi));
mostCurrent._wait_panel[_wi].setColor(Common.Colors.White);
mostCurrent._lbl_wait_panel[_wi].Initialize(mostCurrent.activityBA,"");
mostCurrent._lbl_wait_panel[_wi].setTypeface(uicode._font_regular(mostCurrent.activityBA).getObject());
mostCurrent._lbl_wait_panel[_wi].setText(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u06a9\u0645\u06cc \u0645\u0646\u062a\u0638\u0631 \u0628\u0645\u0627\u0646\u06cc\u062f..."));
mostCurrent._lbl_wait_panel[_wi].setTextColor(Common.Colors.Gray);
mostCurrent._lbl_wait_panel[_wi].setTextSize((float) (15));
mostCurrent._lbl_wait_panel[_wi].setGravity(Common.Gravity.CENTER);
// Sizes are percentages of the activity. On a screen 1000 px tall the label starts at 420 px and
// is 100 px high, just below the spinner, which spans 350 to 450 px.
mostCurrent._wait_panel[_wi].AddView(mostCurrent._lbl_wait_panel[_wi].getObject(),0,Common.PerYToCurrent(42.0F,mostCurrent.activityBA),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(10.0F,mostCurrent.activityBA));
mostCurrent._progresscircle[_wi].Initialize(processBA,"");
mostCurrent._progresscircle[_wi].setCircleBackgroundEnabled(false);
// The spinner takes its single color from the theme's colorAccent.
mostCurrent._progresscircle[_wi].setColors(new int[]{mostCurrent._compat.GetThemeAttribute(mostCurrent.activityBA,"colorAccent")});
mostCurrent._progresscircle[_wi].setProgressStrokeWidth(Common.DipToCurrent(5));
mostCurrent._progresscircle[_wi].setInnerRadius(Common.DipToCurrent(15));
mostCurrent._progresscircle[_wi].setShadowRadius(Common.DipToCurrent(1));
mostCurrent._progresscircle[_wi].setShowArrow(false);
mostCurrent._progresscircle[_wi].AddToParent(mostCurrent._wait_panel[_wi].getObject(),Common.PerXToCurrent(40.0F,mostCurrent.activityBA),Common.PerYToCurrent(35.0F,mostCurrent.activityBA),Common.PerXToCurrent(20.0F,mostCurrent.activityBA),Common.PerYToCurrent(10.0F,mostCurrent.activityBA));
}
// Only waiting slot 0 is placed in the overlay. _getdata_onresponse shows or hides that slot.
mostCurrent._panel_on_recycler.AddView(mostCurrent._wait_panel[0].getObject(),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),mostCurrent._panel_on_recycler.getHeight());
// Brought to the front so the spinner covers the list until a response hides it.
mostCurrent._panel_on_recycler.BringToFront();
// Each group gets its own title. Any other value keeps the generic title set earlier.
switch (BA.switchObjectToInt(_pricetype,"arz","arz_digital","tala_seke")) {
case 0: {
mostCurrent._label_title.setText(BA.ObjectToCharSequence("\u0642\u06cc\u0645\u062a \u0631\u0648\u0632 \u0627\u0631\u0632"));
 break; }
case 1: {
mostCurrent._label_title.setText(BA.ObjectToCharSequence("\u0642\u06cc\u0645\u062a \u0631\u0648\u0632 \u0627\u0631\u0632 \u062f\u06cc\u062c\u06cc\u062a\u0627\u0644"));
 break; }
case 2: {
mostCurrent._label_title.setText(BA.ObjectToCharSequence("\u0642\u06cc\u0645\u062a \u0631\u0648\u0632 \u0637\u0644\u0627 \u0648 \u0633\u06a9\u0647 "));
 break; }
}
;
// Called last, so every view the response handler touches already exists.
_loadprices();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Any Volley failure, whatever the tag, opens the no-connection dialog. Its answer comes back to
 * _getdatadialog_onany.
 */
public static String  _getdata_onerrorresponse(JK_VolleyError _error,String _xtag) throws Exception{
noconnection._noconnection_dialog(mostCurrent.activityBA,"getdatadialog");
return "";
}
/**
 * Parses the response and builds one row per allowed key found under "current", in the order of
 * the key table. It then refreshes the list and shows the waiting panel only when the list is
 * empty.
 */
public static String  _getdata_onresponse(String _responsestring,String _xtag) throws Exception{
JK_JSONObject _root = null;
JK_JSONObject _ob = null;
List _title = null;
List _tag = null;
int _i = 0;
String _t = "";
String _k = "";
JK_JSONObject _json = null;
tala_arz_price_act._arz_model _item = null;
// A body without the text "current" is ignored entirely, so no rows are added and the waiting
// panel stays visible.
if (_responsestring.contains("current")) { 
try {
_root = new JK_JSONObject();
_root.Initialize2(_responsestring);
_ob = _root.GetJSONObject("current");
_tag = new List();
_title = new List();
_tag.Initialize();
_title.Initialize();
// The key and title tables are chosen by group. An unmatched _pricetype leaves both lists empty,
// so no rows are added.
switch (BA.switchObjectToInt(_pricetype,"arz","arz_digital","tala_seke")) {
case 0: {
_tag.AddAll(Common.ArrayToList(_arz_allow_item));
_title.AddAll(Common.ArrayToList(_arz_allow_item_title));
 break; }
case 1: {
_tag.AddAll(Common.ArrayToList(_arzdigital_allow_item));
_title.AddAll(Common.ArrayToList(_arzdigital_item_title));
 break; }
case 2: {
_tag.AddAll(Common.ArrayToList(_talaseke_allow_item));
_title.AddAll(Common.ArrayToList(_talaseke_item_title));
 break; }
}
;
final int limit = _tag.getSize()-1;
for (_i = 0; _i <= limit; _i++) {
_k = BA.ObjectToString(_tag.Get(_i));
_t = BA.ObjectToString(_title.Get(_i));
// Keys missing from the response are skipped, so the row count can fall short of the table. For
// example, 9 keys with 2 absent yield 7 rows.
if (_ob.Has(_k)) { 
_json = _ob.GetJSONObject(_k);
_item = new tala_arz_price_act._arz_model();
_item.title = _t;
_item.price = _json.GetString("p");
_item.high = _json.GetString("h");
_item.low = _json.GetString("l");
_item.change = _json.GetString("d");
_item.dp = _json.GetString("dp");
_item.dt = _json.GetString("dt");
_item.time = _json.GetString("t");
_item.time_en = _json.GetString("t_en");
_item.t_g = _json.GetString("t-g");
_item.ts = _json.GetString("ts");
mostCurrent._itemlist.Add(_item);
 };
 }
;
mostCurrent._recyclerview.getAdapter2().NotifyDataSetChanged();
if (mostCurrent._itemlist.getSize()==0) { 
mostCurrent._wait_panel[0].setVisible(true);
 }else {
mostCurrent._wait_panel[0].setVisible(false);
 };
} 
       catch (Exception e48) {
			processBA.setLastException(e48);
Common.LogImpl("332702531",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
 };
return "";
}
/**
 * Only a "POSITIVE" answer retries the load. Any other answer leaves the screen as it is.
 */
public static String  _getdatadialog_onany(String _answer) throws Exception{
switch (BA.switchObjectToInt(_answer,"POSITIVE")) {
case 0: {
_loadprices();
 break; }
}
;
return "";
}
/**
 * Creates every view wrapper and lookup table for a new instance. It runs before _activity_create,
 * which uses them without checks.
 */
public static String  _globals() throws Exception{
mostCurrent._toolbar = new ToolBarWrapper();
mostCurrent._jk_acbutton_back = new MaterialButtonWrapper();
mostCurrent._label_title = new LabelWrapper();
mostCurrent._itemlist = new List();
mostCurrent._panel_on_recycler = new PanelWrapper();
mostCurrent._header = new Amir_RVHeader();
mostCurrent._headerpanel = new PanelWrapper();
mostCurrent._recyclerview = new Amir_RecyclerView();
mostCurrent._volley = new JK_VolleyPlus();
// Two slots are created for each waiting array, and _activity_create builds both of them.
mostCurrent._lbl_wait_panel = new LabelWrapper[2];
{
int d0 = mostCurrent._lbl_wait_panel.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._lbl_wait_panel[i0] = new LabelWrapper();
}
}
;
mostCurrent._wait_panel = new PanelWrapper[2];
{
int d0 = mostCurrent._wait_panel.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._wait_panel[i0] = new PanelWrapper();
}
}
;
mostCurrent._progresscircle = new MaterialCircleProgressWrapper[2];
{
int d0 = mostCurrent._progresscircle.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._progresscircle[i0] = new MaterialCircleProgressWrapper();
}
}
;
mostCurrent._amir_rvemptyview = new Amir_RVEmptyView[2];
{
int d0 = mostCurrent._amir_rvemptyview.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._amir_rvemptyview[i0] = new Amir_RVEmptyView();
}
}
;
mostCurrent._compat = new AppCompatBaseWrapper();
_url = "https://call1.tgju.org/ajax.json?rev=HxXjJIWngMCLx4U9De3pUUHo9umvlEG7RG31gqFyzzaYL3gGpI6YZU1Rxw2";
// Each key table is paired with the title table below it, and the two must stay the same length
// and order because _getdata_onresponse pairs them by index.
_arz_allow_item = new String[]{"price_eur","price_dollar_rl","price_aed","price_gbp","price_try","price_cny","price_jpy","price_qar","price_kwd"};
_arz_allow_item_title = new String[]{"\u06cc\u0648\u0631\u0648","\u062f\u0644\u0627\u0631","\u062f\u0631\u0647\u0645 \u0627\u0645\u0627\u0631\u0627\u062a","\u067e\u0648\u0646\u062f \u0627\u0646\u06af\u0644\u06cc\u0633","\u0644\u06cc\u0631 \u062a\u0631\u06a9\u06cc\u0647","\u06cc\u0648\u0627\u0646 \u0686\u06cc\u0646","\u06cc\u0646 \u0698\u0627\u067e\u0646","\u0631\u06cc\u0627\u0644 \u0642\u0637\u0631","\u062f\u06cc\u0646\u0627\u0631 \u06a9\u0648\u06cc\u062a"};
_arzdigital_allow_item = new String[]{"crypto-bitcoin","crypto-ethereum","crypto-litecoin","crypto-bitcoin-cash","crypto-tether","crypto-tron","crypto-binance-coin","crypto-dogecoin","crypto-cardano"};
_arzdigital_item_title = new String[]{"\u0628\u06cc\u062a \u06a9\u0648\u06cc\u0646","\u0627\u062a\u0631\u06cc\u0648\u0645","\u0644\u0627\u06cc\u062a \u06a9\u0648\u06cc\u0646","\u0628\u06cc\u062a \u06a9\u0648\u06cc\u0646 \u06a9\u0634","\u062a\u062a\u0631","\u062a\u0631\u0648\u0646","\u0628\u0627\u06cc\u0646\u0646\u0633 \u06a9\u0648\u06cc\u0646","\u062f\u0648\u062c \u06a9\u0648\u06cc\u0646","\u06a9\u0627\u0631\u062f\u0627\u0646\u0648"};
_talaseke_allow_item = new String[]{"geram18","geram24","gold_mini_size","mesghal","gold_futures","sekee","sekeb","nim","rob","gerami"};
_talaseke_item_title = new String[]{"\u0637\u0644\u0627\u06cc 18 \u0639\u06cc\u0627\u0631","\u0637\u0644\u0627\u06cc 24 \u0639\u06cc\u0627\u0631","\u0637\u0644\u0627\u06cc \u062f\u0633\u062a \u062f\u0648\u0645","\u0645\u062b\u0642\u0627\u0644 \u0637\u0644\u0627","\u0622\u0628\u0634\u062f\u0647 \u0646\u0642\u062f\u06cc","\u0633\u06a9\u0647 \u0627\u0645\u0627\u0645\u06cc","\u0633\u06a9\u0647 \u0628\u0647\u0627\u0631 \u0622\u0632\u0627\u062f\u06cc","\u0646\u06cc\u0645 \u0633\u06a9\u0647","\u0631\u0628\u0639 \u0633\u06a9\u0647","\u0633\u06a9\u0647 \u06af\u0631\u0645\u06cc"};
mostCurrent._md_dialog = new MaterialDialogBuilder();
return "";
}
/**
 * Returns true when the text has the shape of four digits, three dash-separated groups and a space
 * followed by three colon-separated two-digit groups. If the regex throws, it returns false.
 */
public static boolean  _isdatetimeformat(String _date) throws Exception{
boolean _matches;
try {
_matches = Regex.IsMatch("(\\d{4})-(\\d{2})-(\\d{2}) (\\d{2}):(\\d{2}):(\\d{2})",_date);
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
return false;
 };
return _matches;
}
public static String  _jk_acbutton_back_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Sends one GET request when a connection is available. Otherwise it opens the no-internet dialog
 * under the same "getdatadialog" event, so the positive answer retries in both cases.
 */
public static String  _loadprices() throws Exception{
if (aria._isconnected(mostCurrent.activityBA)) { 
Map _hashheader = new Map();
_hashheader.Initialize();
// Asks for compressed content to go with the GZip request below.
_hashheader.Put("Accept-Encoding","gzip, deflate");
// The "getdata" prefix routes the request's results to _getdata_onresponse and
// _getdata_onerrorresponse.
mostCurrent._volley.Initialize(processBA,"getdata");
JK_Request _r = mostCurrent._volley.GZipRequest(mostCurrent._volley.GET,_url);
_r.SetHeaders(_hashheader);
// Caching is turned off so each load returns fresh prices.
_r.SetShouldCache(false);
_r.SetRetryPolicy(10000,2,1.0F);
mostCurrent._volley.RequestQueue(_r);
 }else {
noconnection._nointernet_dialog(mostCurrent.activityBA,"getdatadialog");
 };
return "";
}
public static String  _process_globals() throws Exception{
_pricetype = "";
return "";
}
/**
 * The adapter's row count is the current size of _itemlist, so it changes only after the response
 * handler appends rows.
 */
public static int  _recycler_getitemcount() throws Exception{
return mostCurrent._itemlist.getSize();
}
/**
 * Looks up the row's views by child index and fills them from the item. The indices must match the
 * order in which uicode._create_arzmodel_item builds the holder.
 */
public static String  _recycler_onbindviewholder(PanelWrapper _holder,int _position) throws Exception{
tala_arz_price_act._arz_model _item = null;
Hitex_CardView _cards = null;
Hitex_CardView _cv1 = null;
LabelWrapper _lbl_title_tag = null;
LabelWrapper _lbl_title = null;
LabelWrapper _lbl_wave = null;
LabelWrapper _lbl_time = null;
LabelWrapper _lbl_price = null;
String _change = "";
_item = (tala_arz_price_act._arz_model)(mostCurrent._itemlist.Get(_position));
// The holder's first child is a card. Its first child is an inner card holding the tag label, and
// the outer card's children 1 to 4 are the title, change, time and price labels.
_cards = (Hitex_CardView) AbsObjectWrapper.ConvertToWrapper(new Hitex_CardView(), (CustomCardView) _holder.GetView(0).getObject());
_cv1 = (Hitex_CardView) AbsObjectWrapper.ConvertToWrapper(new Hitex_CardView(), (CustomCardView) _cards.getPanel().GetView(0).getObject());
_lbl_title_tag = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _cv1.getPanel().GetView(0).getObject());
_lbl_title = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _cards.getPanel().GetView(1).getObject());
_lbl_wave = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _cards.getPanel().GetView(2).getObject());
_lbl_time = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _cards.getPanel().GetView(3).getObject());
_lbl_price = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _cards.getPanel().GetView(4).getObject());
// The tag shows the uppercased first character of the title. An empty title gives an empty tag.
if (_item.title.length()>=1) { 
_lbl_title_tag.setText(BA.ObjectToCharSequence(_item.title.substring(0,1).toUpperCase()));
 }else {
_lbl_title_tag.setText(BA.ObjectToCharSequence(_item.title.toUpperCase()));
 };
_lbl_title.setText(BA.ObjectToCharSequence(_item.title));
_lbl_time.setText(BA.ObjectToCharSequence("\u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u062f\u0631 "+_item.time));
// "high" gives a plus sign and one color, "low" a minus sign and another. Any other value gives no
// sign and leaves the label color unchanged.
if (_item.dt.equals("high")) { 
_lbl_wave.setTextColor(-14692303);
_change = "+";
 }else if(_item.dt.equals("low")) { 
_lbl_wave.setTextColor(-1816761);
_change = "-";
 }else {
_change = "";
 };
// A zero percentage hides the change text. Otherwise dt "high", change "100" and dp "1.5" give
// "+100 (1.5%)".
if ((_item.dp).equals("0")) { 
_lbl_wave.setText(BA.ObjectToCharSequence(""));
 }else {
_lbl_wave.setText(BA.ObjectToCharSequence(_change+_item.change+" ("+_item.dp+"%)"));
 };
// Numeric prices are formatted with at most 6 fraction digits for "arz_digital" and at most 2 for
// the other groups, each followed by its unit suffix. Non-numeric text that contains a comma gets
// the rial suffix. Any other text is shown as it is.
if (Common.IsNumber(_item.price)) { 
if (_pricetype.equals("arz_digital")) { 
_lbl_price.setText(BA.ObjectToCharSequence(Common.NumberFormat(Double.parseDouble(_item.price),1,6)+" \u062f\u0644\u0627\u0631"));
 }else {
_lbl_price.setText(BA.ObjectToCharSequence(Common.NumberFormat(Double.parseDouble(_item.price),0,2)+" \u0631\u06cc\u0627\u0644"));
 };
 }else if(_item.price.contains(",")) { 
_lbl_price.setText(BA.ObjectToCharSequence(_item.price+" \u0631\u06cc\u0627\u0644"));
 }else {
_lbl_price.setText(BA.ObjectToCharSequence(_item.price));
 };
// Each bound row is 100 dip high. A width of -1 is ViewGroup.LayoutParams.MATCH_PARENT.
_holder.setHeight(Common.DipToCurrent(100));
_holder.setWidth(-1);
return "";
}
/**
 * Delegates building the row's views to uicode, at the full width and 95 dip high.
 */
public static String  _recycler_oncreateviewholder(PanelWrapper _holder,int _holdertype) throws Exception{
BA activityBA = mostCurrent.activityBA;
uicode._create_arzmodel_item(activityBA,_holder,_holdertype,Common.PerXToCurrent(100.0F,activityBA),Common.DipToCurrent(95));
return "";
}
/**
 * Opens a dialog with the row's title, price, low and high. Any error, such as an out-of-range
 * position, is logged instead of thrown.
 */
public static String  _recycler_onitemclick(PanelWrapper _holder,int _position) throws Exception{
tala_arz_price_act._arz_model _item = null;
String _body = "";
try {
_item = (tala_arz_price_act._arz_model)(mostCurrent._itemlist.Get(_position));
_body = "\u0642\u06cc\u0645\u062a : "+_item.price+"\n\n\u06a9\u0645\u062a\u0631\u06cc\u0646 : "+_item.low+"\n\u0628\u06cc\u0634\u062a\u0631\u06cc\u0646 : "+_item.high;
mostCurrent._md_dialog.Initialize(mostCurrent.activityBA,"");
mostCurrent._md_dialog.title(BA.ObjectToCharSequence(_item.title)).titleColor(Common.Colors.DarkGray).titleGravity(2).content(BA.ObjectToCharSequence(_body)).contentColor(Common.Colors.Black).contentGravity(BA.getEnumFromString(GravityEnum.class,"END")).positiveText(BA.ObjectToCharSequence("\u0628\u0627\u0632\u06af\u0634\u062a")).positiveColor(Common.Colors.Black).limitIconToDefaultSize().cancelable(true).canceledOnTouchOutside(false).forceStacking(true).typeface(uicode._font_regular(mostCurrent.activityBA).getObject(),uicode._font_regular(mostCurrent.activityBA).getObject()).buttonRippleColor(Common.Colors.LightGray).backgroundColor(Common.Colors.White).btnStackedGravity(BA.getEnumFromString(GravityEnum.class,"CENTER")).build().show();
} 
       catch (Exception e29) {
			processBA.setLastException(e29);
Common.LogImpl("333095696",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Converts text of the form checked by _isdatetimeformat into a Persian date plus hour:minute. For
 * today's date the date is replaced with a fixed word. Input that fails the check returns
 * _defaultval unchanged.
 */
public static String  _formatpersiantime(String _time, String _defaultval) throws Exception{
String[] _spl = null;
long _d = 0L;
long _t = 0L;
String _year = "";
String _month = "";
String _day = "";
String _h = "";
String _m = "";
ManamPersianDate _mp = null;
String _pd = "";
if (_isdatetimeformat(_time)) { 
_spl = new String[0];
Arrays.fill(_spl,"");
// The format check guarantees exactly one space, so the split yields a date part and a time part.
_spl = Regex.Split(" ",_time);
// These setters change DateTime's formats for the whole process, and the formats stay changed
// after this method returns.
DateTime.setDateFormat("yyyy-MM-dd");
_d = DateTime.DateParse(_spl[0]);
DateTime.setTimeFormat("HH:mm:ss");
_t = DateTime.TimeParse(_spl[1]);
_year = BA.NumberToString(DateTime.GetYear(_d));
_month = BA.NumberToString(DateTime.GetMonth(_d));
_day = BA.NumberToString(DateTime.GetDayOfMonth(_d));
// The hour and minute are not zero-padded, so a time part of 09:05:00 gives "9:5".
_h = BA.NumberToString(DateTime.GetHour(_t));
_m = BA.NumberToString(DateTime.GetMinute(_t));
_mp = new ManamPersianDate();
// The year, month and day strings are parsed back to int for the Gregorian-to-Persian conversion.
_pd = _mp.GregorianToPersian((int) Double.parseDouble(_year),(int) Double.parseDouble(_month),(int) Double.parseDouble(_day));
// Today's date is shown as "today" followed by the time
if (_pd.equals(_mp.getPersianShortDate())) { 
_defaultval = "\u0627\u0645\u0631\u0648\u0632 "+_h+":"+_m;
 }else {
_defaultval = _pd+" "+_h+":"+_m;
 };
 };
return _defaultval;
}
}
