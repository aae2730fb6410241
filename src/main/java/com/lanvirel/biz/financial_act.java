/*
 * Runs one Android screen that shows two server-backed lists in tabs: a balance list on page 0 and
 * a transactions list on page 1. The Android lifecycle callbacks at the top forward each event to
 * the runtime through the static processBA, and create work waits for WaitForLayout to see a real
 * layout size before afterFirstLayout runs the globals and activity_create subs. _activity_create
 * builds the toolbar, the tabs, the pager, the recycler lists and the wait panels. Data then flows
 * from a page change to a connectivity check, then to a queued POST, then to a response handler
 * that appends records and notifies the adapter. Bind callbacks request further pages using the
 * static offset and download flags shared by these subs.
 */
package com.lanvirel.biz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements the B4AActivity contract, so the runtime reaches this screen's subs through processBA
 * and the static mostCurrent rather than through instance references held elsewhere.
 */
public class financial_act extends AppCompatActivity implements B4AActivity{
    /**
     * Points at the instance whose events are being handled; onCreate and onResume set it, and
     * onPause clears it unless dontPause is set. The static subs below dereference it without
     * checks, so they assume an instance is current.
     */
    public static financial_act mostCurrent;
    /**
     * Stays false from onCreate until WaitForLayout sees a non-zero width, so pending layout polls
     * stop once creation has run.
     */
    static boolean afterFirstLayout;
    /**
     * True until the first activity_create has been raised in this process; it is passed to that
     * sub as its first-time flag and decides whether the shell event fires.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Holds a weakly referenced instance that paused without finishing, so the next onCreate can
     * finish it and avoid two live copies of the screen.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but leaves the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * The back button and back key start this object as the next activity after finishing;
     * _process_globals sets it to a plain Object.
     */
    public static Object returnTarget;

    public static Class<?> getObject() {
		return financial_act.class;
	}
    /**
     * Caches whether an activity_keypress sub exists: null means not checked yet, so the lookup
     * runs once per instance on the first key press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else so that WaitForLayout and afterFirstLayout can tell this
        // instance from an older one.
        mostCurrent = this;
        // processBA is static, so it is built only on the first create in the process; later
        // creates reuse it and instead finish the earlier paused instance.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.lanvirel.biz", "com.lanvirel.biz.financial_act");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// Skips the finish when the weak reference was cleared or points at this same
			// instance.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (financial_act).");
				p.finish();
			}
		}
        // Marks the activity paused until afterFirstLayout or ResumeMessage marks it running, so
        // events do not treat a half-built screen as active.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // The window feature has to be requested before setContentView adds content, which is why
        // this comes first.
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Clears the shared activity context until afterFirstLayout stores a weak reference to the
        // new one, so nothing picks up the previous instance's context.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
        // Reset per create, so a recreated instance waits for its own first layout.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The poll is posted here only when startFromActivity returns true; otherwise wl is left
        // with that helper, which also receives it.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls on the main handler every 5 ms until the root layout has a width, and then starts the
	 * rest of creation once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout pass has not happened, so the percentage and dip sizes
			// used in activity_create could not be computed yet.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout params to the measured size so that later content changes do not
			// resize the root.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Ends creation: it builds the per-activity BA, runs the global initializers, raises
	 * activity_create and then the first resume.
	 */
	private void afterFirstLayout() {
        // A poll can finish after a newer instance has become current; the stale instance then
        // does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.lanvirel.biz", "com.lanvirel.biz.financial_act");
        
        // Publishes the new context to the shared process BA weakly, so the process-level object
        // does not keep the activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.lanvirel.biz.financial_act", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals run before the activity globals, and both run before activity_create,
        // because _activity_create uses the wrapper objects that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (financial_act) Create " + (isFirst ? "(first time)" : "") + " **");
        // Raised with isFirst before the flag is cleared, so the sub sees true exactly once per
        // process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have led to another instance becoming current; the resume below is
		// then skipped for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (financial_act) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Asks Android to rebuild the options menu, so that menu items added through addMenuItem
        // during create appear; it is called by reflection and any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Collects items for onCreateOptionsMenu, creating the list on the first add.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when the app defines a handler for its click, which
            // onOptionsItemSelected raises.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            
        }
        // A hook that returns true takes over menu creation completely, and the menu items below
        // are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no collected items, false is returned and Android shows no options menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem mi : menuItems) {
			android.view.MenuItem menuItem = menu.add(mi.title);
			if (mi.drawable != null)
				menuItem.setIcon(mi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (mi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased with the runtime's locale to match the lowercase sub
			// names that events are dispatched to, for example an item named Save raises
			// save_click.
			menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(mi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This id is the one the action bar home button reports; it is routed to
    // activity_actionbarhomeclick and consumed, and all other items fall through to the default
    // handling.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Raised only when the sub exists, which avoids dispatch work on every focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The menu item title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A registered hook that returns true consumes the key before the app's own sub sees it.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above the back key is consumed at once and handled on a later handler
			// turn; other keys are handled inline, so their result can decide whether Android's
			// default handling runs.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Returns true when the key was consumed; otherwise execution falls through to
				// super.onKeyDown.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	 private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result (no value returned) or true consumes the key. A false for back
			// finishes the activity; _activity_keypress in this file returns false, so a back
			// press reaches finish() here after that sub has already called Finish.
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
	 public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as key down: a null or true result consumes the key-up event, and false
			// passes it to Android.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so that later getIntent calls see the new one, not the one
		// that first started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so a pause during creation raises
        // nothing.
        if (_activity == null)
            return;
        // Only the current instance reports a pause; an older instance that is still pausing is
        // ignored.
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // The log line distinguishes a real pause from a pause event that leaves the activity
        // marked running.
        if (!dontPause)
            BA.LogInfo("** Activity (financial_act) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (financial_act) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause marks the BA paused and clears mostCurrent; this stops ResumeMessage
        // and the static subs from acting on this instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused but unfinished instance is remembered so that the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// The instance is gone, so nothing remains for a later onCreate to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
     @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised here, so ResumeMessage can check on
        	// the next handler turn that this instance is still current.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly, so a queued message does not keep a replaced activity in memory.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            financial_act current = mostCurrent;
            // Skips the resume when the activity was paused again (mostCurrent null) or another
            // instance took over before this message ran.
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (financial_act) Resume **");
		    // Checked again after logging because the current instance may have changed in
		    // between.
		    if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to processBA first, and the hook receives only the two codes, not the
		// data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Dispatches the globals sub, which creates this instance's wrapper objects and resets the
		// paging state.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        // Raises one event per permission with a granted flag; a result of 0 is Android's granted
        // value. Both arrays are indexed by the length of permissions.
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
        
}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Page numbers sent with each request; _globals sets both to 1 and the bind handlers add 1 each
 * time they ask for the next page.
 */
public static int _post_offset_listpay = 0;
public static int _post_offset_taraz = 0;
/**
 * True only while a reply has arrived and another page may be requested; the bind handlers clear
 * it before requesting, so one end-of-list bind sends at most one request.
 */
public static boolean _download_taraz = false;
public static boolean _download_listpay = false;
public de.amberhome.objects.preferenceactivity.PreferenceManager _prefmanager = null;
public com.jokar.appcompat.wrapper.AppCompatBaseWrapper _themehelper = null;
public com.jokar.appcompat.wrapper.ToolBarWrapper _toolbar = null;
public com.jokar.appcompat.wrapper.MaterialButtonWrapper _jk_acbutton_back = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_title = null;
public com.layout.Hitex_AhMaterialTabLayout _tablayout = null;
public de.amberhome.viewpager.AHViewPager _viewpager = null;
public de.amberhome.viewpager.AHPageContainer _pagecontainer = null;
public ir.jokar.volleyplus.JK_VolleyPlus _volley = null;
public anywheresoftware.b4a.objects.collections.List _payitems = null;
public anywheresoftware.b4a.objects.collections.List _tarazitems = null;
/**
 * One transaction row as parsed from the server: every field is kept as a string, and the JSON
 * "class" key is stored in classpay. Records built in _paylistget_onresponse are filled directly
 * without Initialize, so their IsInitialized stays false.
 */
public static class _listpay{
public boolean IsInitialized;
public String id;
public String PayAmount;
public String timestamp;
public String time_roz;
public String ErrorSoapMelat;
public String classpay;
public void Initialize() {
IsInitialized = true;
id = "";
PayAmount = "";
timestamp = "";
time_roz = "";
ErrorSoapMelat = "";
classpay = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * One balance row: like _listpay but with mojodi (the value stored as the credit preference) and
 * plan fields and without a timestamp.
 */
public static class _taraz{
public boolean IsInitialized;
public String id;
public String PayAmount;
public String mojodi;
public String time_roz;
public String ErrorSoapMelat;
public String plan;
public String classpay;
public void Initialize() {
IsInitialized = true;
id = "";
PayAmount = "";
mojodi = "";
time_roz = "";
ErrorSoapMelat = "";
plan = "";
classpay = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public com.aghajari.rv.Amir_RecyclerView _recycler_taraz = null;
public com.aghajari.rv.Amir_RecyclerView _recycler_listpay = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _lbl_wait_panel = null;
public anywheresoftware.b4a.objects.PanelWrapper[] _wait_panel = null;
public de.donmanfred.MaterialCircleProgressWrapper[] _progressbars = null;
public com.aghajari.rvplugins.Amir_RVEmptyView[] _amir_rvemptyview = null;
public anywheresoftware.b4a.objects.PanelWrapper _panl_taraz = null;
public anywheresoftware.b4a.objects.PanelWrapper _panl_listpay = null;
public com.aghajari.activity.StartActivity2 _startactivity2 = null;
public com.lanvirel.biz.main _main = null;
public com.lanvirel.biz.homepage _homepage = null;
public com.lanvirel.biz.postcontent _postcontent = null;
public com.lanvirel.biz.newpost _newpost = null;
public com.lanvirel.biz.myaccount _myaccount = null;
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
public com.lanvirel.biz.login _login = null;
public com.lanvirel.biz.noconnection _noconnection = null;
public com.lanvirel.biz.notsender _notsender = null;
public com.lanvirel.biz.postcomment _postcomment = null;
public com.lanvirel.biz.price_day _price_day = null;
public com.lanvirel.biz.search_post _search_post = null;
public com.lanvirel.biz.starter _starter = null;
/**
 * Runs through initializeProcessGlobals and gives returnTarget a plain Object as its starting
 * value.
 */
public static String  _process_globals() throws Exception{
financial_act.returnTarget = new Object();
return "";
}
/**
 * Builds the whole screen in code. The toolbar sits at the top (0–56 dip), the tabs below it
 * (56–112 dip) and the pager fills the rest. The lists themselves are empty until _vp_pagechanged
 * loads data.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper[] _lbls_header = null;
int _i = 0;
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int)(255),(int)(250),(int)(250),(int)(250)));
mostCurrent._payitems.Initialize();
mostCurrent._tarazitems.Initialize();
mostCurrent._toolbar.Initialize(mostCurrent.activityBA,"");
mostCurrent._toolbar.SetAsActionBar(mostCurrent.activityBA);
mostCurrent._toolbar.setTitle(BA.ObjectToCharSequence(""));
// The toolbar spans the full width (100%x) and is 56 dip high; the tab strip is placed directly
// below it, using the same height.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._toolbar.getObject()),(int)(0),(int)(0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(56)));
mostCurrent._jk_acbutton_back.Initialize(mostCurrent.activityBA,"JK_ACButton_Back");
mostCurrent._jk_acbutton_back.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._jk_acbutton_back.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._jk_acbutton_back.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int)(0),(int)(0),(int)(0),(int)(0)));
mostCurrent._jk_acbutton_back.setTextSize((float)(23));
mostCurrent._jk_acbutton_back.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int)(0xe5c8))));
mostCurrent._jk_acbutton_back.setPadding(new int[]{(int)(0),(int)(0),(int)(0),(int)(0)});
// The back button takes 12%x of the toolbar and the title takes 64%x, both right-aligned at the
// toolbar's height.
mostCurrent._toolbar.AddView((android.view.View)(mostCurrent._jk_acbutton_back.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(12),mostCurrent.activityBA),mostCurrent._toolbar.getHeight(),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._label_title.Initialize(mostCurrent.activityBA,"");
mostCurrent._label_title.setTypeface(mostCurrent._uicode._font_bold(mostCurrent.activityBA).getObject());
mostCurrent._label_title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._label_title.setTextSize((float)(15));
mostCurrent._label_title.setText(BA.ObjectToCharSequence("\u0628\u062e\u0634 \u0645\u0627\u0644\u06cc"));
mostCurrent._label_title.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._label_title.setEllipsize("END");
mostCurrent._label_title.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._toolbar.AddView((android.view.View)(mostCurrent._label_title.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(64),mostCurrent.activityBA),mostCurrent._toolbar.getHeight(),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
// The event prefixes given to the panels are names that panel events are raised under; the
// transactions panel uses Panl_SignUp as its prefix.
mostCurrent._panl_taraz.Initialize(mostCurrent.activityBA,"Panl_Taraz");
mostCurrent._panl_listpay.Initialize(mostCurrent.activityBA,"Panl_SignUp");
mostCurrent._panl_taraz.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int)(255),(int)(250),(int)(250),(int)(250)));
mostCurrent._panl_listpay.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int)(255),(int)(250),(int)(250),(int)(250)));
mostCurrent._viewpager.Initialize(mostCurrent.activityBA,"VP");
// The pager starts at 112 dip and its height is the remaining screen: for example, with 100%y =
// 1920 px at density 3, 112 dip is 336 px, so the pager gets 1584 px.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._viewpager.getObject()),(int)(0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(112)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(100),mostCurrent.activityBA),(int)(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(112))));
mostCurrent._pagecontainer.Initialize(mostCurrent.activityBA);
// Page 0 is the balance panel and page 1 the transactions panel; _vp_pagechanged, the wait panels
// and the header indices all rely on this order.
mostCurrent._pagecontainer.AddPageAt((android.view.ViewGroup)(mostCurrent._panl_taraz.getObject()),"\u062a\u0631\u0627\u0632 \u0645\u0627\u0644\u06cc",(int)(0));
mostCurrent._pagecontainer.AddPageAt((android.view.ViewGroup)(mostCurrent._panl_listpay.getObject()),"\u062a\u0631\u0627\u06a9\u0646\u0634\u200c\u0647\u0627",(int)(1));
mostCurrent._viewpager.setPageContainer(mostCurrent._pagecontainer);
// The tabs take their titles from the page container bound to the pager just above, so the
// container has to be filled and attached first.
mostCurrent._tablayout.Initialize(mostCurrent.activityBA,mostCurrent._viewpager,"TabLayout");
mostCurrent._tablayout.setColor(mostCurrent._themehelper.GetThemeAttribute(mostCurrent.activityBA,"colorPrimary"));
mostCurrent._tablayout.setTabMode(mostCurrent._tablayout.MODE_FIXED);
mostCurrent._tablayout.SetTabTextColors(anywheresoftware.b4a.keywords.Common.Colors.LightGray,anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._tablayout.setSelectedTabIndicatorColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._tablayout.setTextSize((float)(15));
mostCurrent._tablayout.setSelectedTabIndicatorHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(2)));
mostCurrent._tablayout.setTabGravity((int)(0));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._tablayout.getObject()),(int)(0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(56)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(56)));
mostCurrent._tablayout.setTypeface(mostCurrent._uicode._font_regular(mostCurrent.activityBA));
// Eight header labels in total: indices 0–4 go to the balance page and 5–7 to the transactions
// page.
_lbls_header = new anywheresoftware.b4a.objects.LabelWrapper[(int)(8)];
{
int d0 = _lbls_header.length;
for (int i0 = 0;i0 < d0;i0++) {
_lbls_header[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
{
final int step6 = 1;
final int limit6 = (int)(7);
_i = (int) (0) ;
// A fixed loop from 0 to 7 that styles every header label; changing the array size without
// changing the limit would skip labels or go past the array.
for (;(step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6) ;_i = ((int)(0 + _i + step6))  ) {
_lbls_header[_i].Initialize(mostCurrent.activityBA,"");
_lbls_header[_i].setTypeface(mostCurrent._uicode._font_bold(mostCurrent.activityBA).getObject());
_lbls_header[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbls_header[_i].setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int)(255),(int)(245),(int)(245),(int)(245)));
_lbls_header[_i].setTextSize((float)(14));
_lbls_header[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 }
};
// Header row of the balance page
_lbls_header[(int)(0)].setText(BA.ObjectToCharSequence("\u0645\u0627\u0646\u062f\u0647"));
_lbls_header[(int)(1)].setText(BA.ObjectToCharSequence("\u0639\u0645\u0644\u06cc\u0627\u062a"));
_lbls_header[(int)(2)].setText(BA.ObjectToCharSequence("\u0648\u0636\u0639\u06cc\u062a"));
_lbls_header[(int)(3)].setText(BA.ObjectToCharSequence("\u0632\u0645\u0627\u0646"));
_lbls_header[(int)(4)].setText(BA.ObjectToCharSequence("\u0645\u0628\u0644\u063a"));
// Balance headers take five equal columns of 20%x at 0, 20, 40, 60 and 80%x, each 5%y high; the
// row views built in _tarazlist_oncreateviewholder use the same columns, so both have to change
// together.
mostCurrent._panl_taraz.AddView((android.view.View)(_lbls_header[(int)(0)].getObject()),(int)(0),(int)(0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(5),mostCurrent.activityBA));
mostCurrent._panl_taraz.AddView((android.view.View)(_lbls_header[(int)(1)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(20),mostCurrent.activityBA),(int)(0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(5),mostCurrent.activityBA));
mostCurrent._panl_taraz.AddView((android.view.View)(_lbls_header[(int)(2)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(40),mostCurrent.activityBA),(int)(0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(5),mostCurrent.activityBA));
mostCurrent._panl_taraz.AddView((android.view.View)(_lbls_header[(int)(3)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(60),mostCurrent.activityBA),(int)(0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(5),mostCurrent.activityBA));
mostCurrent._panl_taraz.AddView((android.view.View)(_lbls_header[(int)(4)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(80),mostCurrent.activityBA),(int)(0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(5),mostCurrent.activityBA));
// The list name TarazList is the prefix of the _tarazlist_ item count, create and bind subs below.
mostCurrent._recycler_taraz.Initializer(mostCurrent.activityBA,"TarazList").ListView().Build();
// The list starts under the 5%y header, and its height is the pager height minus that header.
mostCurrent._panl_taraz.AddView((android.view.View)(mostCurrent._recycler_taraz.getObject()),(int)(0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(100),mostCurrent.activityBA),(int)(mostCurrent._viewpager.getHeight()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(5),mostCurrent.activityBA)));
mostCurrent._recycler_taraz.DefaultAdapter();
mostCurrent._recycler_taraz.DividerHorizontal().Color(anywheresoftware.b4a.keywords.Common.Colors.LightGray).Size(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(1))).Build();
// Header row of the transactions page
_lbls_header[(int)(5)].setText(BA.ObjectToCharSequence("\u0648\u0636\u0639\u06cc\u062a"));
_lbls_header[(int)(6)].setText(BA.ObjectToCharSequence("\u0632\u0645\u0627\u0646"));
_lbls_header[(int)(7)].setText(BA.ObjectToCharSequence("\u0645\u0628\u0644\u063a"));
// Transaction headers use columns of 33, 33 and 34%x (together 100%x), matching the row views in
// _listpay_oncreateviewholder.
mostCurrent._panl_listpay.AddView((android.view.View)(_lbls_header[(int)(5)].getObject()),(int)(0),(int)(0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(33),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(5),mostCurrent.activityBA));
mostCurrent._panl_listpay.AddView((android.view.View)(_lbls_header[(int)(6)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(33),mostCurrent.activityBA),(int)(0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(33),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(5),mostCurrent.activityBA));
mostCurrent._panl_listpay.AddView((android.view.View)(_lbls_header[(int)(7)].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(66),mostCurrent.activityBA),(int)(0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(34),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(5),mostCurrent.activityBA));
mostCurrent._recycler_listpay.Initializer(mostCurrent.activityBA,"ListPay").ListView().Build();
mostCurrent._panl_listpay.AddView((android.view.View)(mostCurrent._recycler_listpay.getObject()),(int)(0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(100),mostCurrent.activityBA),(int)(mostCurrent._viewpager.getHeight()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(5),mostCurrent.activityBA)));
mostCurrent._recycler_listpay.DefaultAdapter();
mostCurrent._recycler_listpay.DividerHorizontal().Color(anywheresoftware.b4a.keywords.Common.Colors.LightGray).Size(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(1))).Build();
{
final int step53 = 1;
// The loop runs over the full length of _wait_panel, which _globals creates with 3 entries; only
// entries 0 and 1 are attached below.
final int limit53 = (int)(mostCurrent._wait_panel.length-1);
_i = (int) (0) ;
for (;(step53 > 0 && _i <= limit53) || (step53 < 0 && _i >= limit53) ;_i = ((int)(0 + _i + step53))  ) {
// Each wait panel gets its own event name built from its index, for example Wait_Panel0.
mostCurrent._wait_panel[_i].Initialize(mostCurrent.activityBA,"Wait_Panel"+BA.NumberToString(_i));
mostCurrent._wait_panel[_i].setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int)(255),(int)(245),(int)(245),(int)(245)));
mostCurrent._lbl_wait_panel[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._lbl_wait_panel[_i].setTypeface(mostCurrent._uicode._font_regular(mostCurrent.activityBA).getObject());
mostCurrent._lbl_wait_panel[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._lbl_wait_panel[_i].setTextSize((float)(15));
mostCurrent._lbl_wait_panel[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._wait_panel[_i].AddView((android.view.View)(mostCurrent._lbl_wait_panel[_i].getObject()),(int)(0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(10),mostCurrent.activityBA));
mostCurrent._progressbars[_i].Initialize(processBA,"");
mostCurrent._progressbars[_i].setCircleBackgroundEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._progressbars[_i].setColors(new int[]{mostCurrent._themehelper.GetThemeAttribute(mostCurrent.activityBA,"colorAccent")});
mostCurrent._progressbars[_i].setProgressStrokeWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(5)));
mostCurrent._progressbars[_i].setInnerRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(15)));
mostCurrent._progressbars[_i].setShadowRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int)(1)));
mostCurrent._progressbars[_i].setShowArrow(anywheresoftware.b4a.keywords.Common.False);
// The spinner is centered in the panel: 20%x wide starting at 40%x, and 10%y high starting at
// 35%y, just above the label placed at 40%y.
mostCurrent._progressbars[_i].AddToParent((android.view.ViewGroup)(mostCurrent._wait_panel[_i].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(10),mostCurrent.activityBA));
 }
};
// The wait panels are shown while the lists are empty
mostCurrent._panl_listpay.AddView((android.view.View)(mostCurrent._wait_panel[(int)(0)].getObject()),(int)(0),(int)(0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(100),mostCurrent.activityBA),mostCurrent._viewpager.getHeight());
// Wait panel 0 belongs to the transactions list and wait panel 1 to the balance list; the response
// handlers update their progress bars and labels by these same indices.
mostCurrent._amir_rvemptyview[(int)(0)].Initialize(mostCurrent._recycler_listpay.getObject(),processBA,(android.view.View)(mostCurrent._wait_panel[(int)(0)].getObject()),"");
mostCurrent._panl_taraz.AddView((android.view.View)(mostCurrent._wait_panel[(int)(1)].getObject()),(int)(0),(int)(0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(100),mostCurrent.activityBA),mostCurrent._viewpager.getHeight());
mostCurrent._amir_rvemptyview[(int)(1)].Initialize(mostCurrent._recycler_taraz.getObject(),processBA,(android.view.View)(mostCurrent._wait_panel[(int)(1)].getObject()),"");
// The screen opens on the transactions page; data is loaded through _vp_pagechanged, which fetches
// only when that page's list is empty.
mostCurrent._viewpager.setCurrentPage((int)(1));
return "";
}
/**
 * Handles only the back key: it finishes the screen and starts returnTarget. It returns false in
 * every case, which HandleKeyDelayed reads as not consumed.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
try {
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,financial_act.returnTarget);
 } 
       catch (Exception e8) {
			// If finishing or starting returnTarget throws, the exception is recorded and logged,
			// and the home page is started instead so the user is not left without a screen.
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("321757958",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._homepage.getObject());
 };
 };
return false;
}
/**
 * The toolbar back button follows the same route as the back key, including the fallback to the
 * home page.
 */
public static String  _jk_acbutton_back_click() throws Exception{
try {
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,financial_act.returnTarget);
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("321692421",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._homepage.getObject());
 };
return "";
}
/**
 * Fetches a page's data only when its list is still empty, so switching between tabs does not
 * reload or duplicate rows; paging after that is driven by the bind subs.
 */
public static String  _vp_pagechanged(int _position) throws Exception{
// Load a page's data the first time it is shown
switch (_position) {
case 0: {
if (mostCurrent._tarazitems.getSize()==0) { 
_loadtaraz();};
 break; }
case 1: {
if (mostCurrent._payitems.getSize()==0) { 
_loadlistpay();};
 break; }
}
;
return "";
}
/**
 * Sends the request only when the device is online; otherwise it opens a dialog tagged MDAllPost,
 * and a positive answer in _mdallpost_onany calls this sub again.
 */
public static String  _loadlistpay() throws Exception{
boolean _hasconnection = false;
_hasconnection = aria._isconnected(mostCurrent.activityBA);
if (_hasconnection) { 
_listpay_url();
 }else {
mostCurrent._noconnection._nointernet_dialog(mostCurrent.activityBA,"MDAllPost");
};
return "";
}
public static String  _loadtaraz() throws Exception{
boolean _hasconnection = false;
_hasconnection = aria._isconnected(mostCurrent.activityBA);
if (_hasconnection) { 
_taraz_url();
 }else {
// Same flow as _loadlistpay, but with the MDTarazNet tag that _mdtaraznet_onany answers.
mostCurrent._noconnection._nointernet_dialog(mostCurrent.activityBA,"MDTarazNet");
};
return "";
}
/**
 * Creates fresh wrapper objects for this instance and resets paging to page 1 with both download
 * flags false. _activity_create relies on these objects existing.
 */
public static String  _globals() throws Exception{
mostCurrent._prefmanager = new de.amberhome.objects.preferenceactivity.PreferenceManager();
mostCurrent._themehelper = new com.jokar.appcompat.wrapper.AppCompatBaseWrapper();
mostCurrent._toolbar = new com.jokar.appcompat.wrapper.ToolBarWrapper();
mostCurrent._jk_acbutton_back = new com.jokar.appcompat.wrapper.MaterialButtonWrapper();
mostCurrent._label_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._tablayout = new com.layout.Hitex_AhMaterialTabLayout();
mostCurrent._viewpager = new de.amberhome.viewpager.AHViewPager();
mostCurrent._pagecontainer = new de.amberhome.viewpager.AHPageContainer();
mostCurrent._volley = new ir.jokar.volleyplus.JK_VolleyPlus();
_post_offset_listpay = (int)(1);
_post_offset_taraz = (int)(1);
_download_taraz = false;
_download_listpay = false;
mostCurrent._payitems = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._tarazitems = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._recycler_taraz = new com.aghajari.rv.Amir_RecyclerView();
mostCurrent._recycler_listpay = new com.aghajari.rv.Amir_RecyclerView();
// Wait labels, wait panels, progress bars and empty views are created as arrays of 3, and index i
// of each belongs to the same wait panel.
mostCurrent._lbl_wait_panel = new anywheresoftware.b4a.objects.LabelWrapper[(int)(3)];
{
int d0 = mostCurrent._lbl_wait_panel.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._lbl_wait_panel[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._wait_panel = new anywheresoftware.b4a.objects.PanelWrapper[(int)(3)];
{
int d0 = mostCurrent._wait_panel.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._wait_panel[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
mostCurrent._progressbars = new de.donmanfred.MaterialCircleProgressWrapper[(int)(3)];
{
int d0 = mostCurrent._progressbars.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._progressbars[i0] = new de.donmanfred.MaterialCircleProgressWrapper();
}
}
;
mostCurrent._amir_rvemptyview = new com.aghajari.rvplugins.Amir_RVEmptyView[(int)(3)];
{
int d0 = mostCurrent._amir_rvemptyview.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._amir_rvemptyview[i0] = new com.aghajari.rvplugins.Amir_RVEmptyView();
}
}
;
mostCurrent._panl_taraz = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panl_listpay = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * The recycler asks for its row count here, so the count is whatever _payitems holds at that
 * moment.
 */
public static int  _listpay_getitemcount() throws Exception{
return mostCurrent._payitems.getSize();
}
/**
 * Fills a recycled row: child views are fetched by index in the order _listpay_oncreateviewholder
 * added them (0 amount, 1 time, 2 status), so that order must not change.
 */
public static String  _listpay_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
_listpay _item = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl_payamount = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl_time = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl_erorr = null;
_item = (_listpay)(mostCurrent._payitems.Get(_position));
_lbl_payamount = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(android.widget.TextView)(_holder.GetView((int)(0)).getObject())));
_lbl_time = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(android.widget.TextView)(_holder.GetView((int)(1)).getObject())));
_lbl_erorr = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(android.widget.TextView)(_holder.GetView((int)(2)).getObject())));
_lbl_erorr.setText(BA.ObjectToCharSequence(_item.ErrorSoapMelat));
_lbl_time.setText(BA.ObjectToCharSequence(_item.time_roz));
// Only the exact string "0" shows a blank amount. Anything else is parsed as a double and
// formatted with up to 2 decimals, for example "150000" becomes 150,000 followed by a fixed
// suffix; "0.0" is not equal to "0" and is formatted. A value that is not numeric makes
// parseDouble throw.
if ((_item.PayAmount).equals(BA.NumberToString(0)) == false) { 
_lbl_payamount.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_item.PayAmount),(int)(0),(int)(2))+" \u0631\u064a\u0627\u0644"));
 }else {
_lbl_payamount.setText(BA.ObjectToCharSequence(""));
 };
// Matching one fixed status string turns the status green (50,205,50); every other status is shown
// in crimson (220,20,60).
if ((_item.ErrorSoapMelat).equals("\u0645\u0648\u0641\u0642")) { 
_lbl_erorr.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int)(50),(int)(205),(int)(50)));
 }else {
_lbl_erorr.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int)(220),(int)(20),(int)(60)));
 };
// Request the next page when the last row is bound, once until its reply turns paging on again
if (_position==mostCurrent._payitems.getSize()-1 && mostCurrent._payitems.getSize()>18) { 
// This branch is reached only when the last row is bound and there are more than 18 rows. For
// example, with 20 rows, binding position 19 while the flag is true clears the flag, moves the
// page from 1 to 2 and sends the request. A first page of 18 rows or fewer never triggers paging.
if (_download_listpay) { 
_download_listpay = anywheresoftware.b4a.keywords.Common.False;
_post_offset_listpay = (int) (_post_offset_listpay+1);
_listpay_url();
 }else {
_post_offset_listpay = _post_offset_listpay;
 };
 };
// Each row is 7%y high; width -1 is Android's match-parent value.
_holder.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(7),mostCurrent.activityBA));
_holder.setWidth((int)(-1));
return "";
}
/**
 * Builds the three row labels once per holder: status at 0–33%x, time at 33–66%x and amount at
 * 66–100%x. They are added in the order amount, time, status, which gives the child indices that
 * the bind sub reads.
 */
public static String  _listpay_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl_payamount = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl_time = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl_erorr = null;
_lbl_payamount = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_payamount.Initialize(mostCurrent.activityBA,"");
_lbl_payamount.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_lbl_payamount.setTextSize((float)(14));
_lbl_payamount.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl_payamount.setTypeface(mostCurrent._uicode._font_regular(mostCurrent.activityBA).getObject());
_lbl_payamount.setEllipsize("END");
_lbl_payamount.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_holder.AddView((android.view.View)(_lbl_payamount.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(66),mostCurrent.activityBA),(int)(0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(34),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(7),mostCurrent.activityBA));
_lbl_time = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_time.Initialize(mostCurrent.activityBA,"");
_lbl_time.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_lbl_time.setTextSize((float)(14));
_lbl_time.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl_time.setTypeface(mostCurrent._uicode._font_light(mostCurrent.activityBA).getObject());
_lbl_time.setEllipsize("END");
_lbl_time.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_holder.AddView((android.view.View)(_lbl_time.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(33),mostCurrent.activityBA),(int)(0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(33),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(7),mostCurrent.activityBA));
_lbl_erorr = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_erorr.Initialize(mostCurrent.activityBA,"");
_lbl_erorr.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbl_erorr.setTextSize((float)(14));
_lbl_erorr.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl_erorr.setTypeface(mostCurrent._uicode._font_regular(mostCurrent.activityBA).getObject());
_holder.AddView((android.view.View)(_lbl_erorr.getObject()),(int)(0),(int)(0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(33),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(7),mostCurrent.activityBA));
return "";
}
/**
 * Posts the transactions query for the current page; the parameters carry the list type, a key,
 * the page number and the username and password saved in preferences.
 */
public static String  _listpay_url() throws Exception{
anywheresoftware.b4a.objects.collections.Map _map = null;
ir.jokar.volleyplus.JK_Request _request = null;
_map = new anywheresoftware.b4a.objects.collections.Map();
_map.Initialize();
_map.Put((Object)("json"),(Object)("listpay"));
_map.Put((Object)("key"),(Object)("YOUR_API_KEY"));
_map.Put((Object)("page"),(Object)(_post_offset_listpay));
_map.Put((Object)("username"),(Object)(mostCurrent._prefmanager.GetString("user")));
_map.Put((Object)("password"),(Object)(mostCurrent._prefmanager.GetString("pass")));
// The one shared _volley object is re-initialized with the PayListGet prefix on each call, so
// replies reach _paylistget_onresponse and _paylistget_onerrorresponse. _taraz_url re-initializes
// the same object with its own prefix.
mostCurrent._volley.Initialize(processBA,"PayListGet");
_request = new ir.jokar.volleyplus.JK_Request();
_request = mostCurrent._volley.StringRequest(mostCurrent._volley.POST,mostCurrent._uicode._api_url);
_request.SetParams(_map);
// Volley retry policy: a 10,000 ms timeout, up to 2 retries and a backoff multiplier of 1, so the
// timeout stays the same on each retry.
_request.SetRetryPolicy((int)(10*1000),(int)(2),(float)(1));
mostCurrent._volley.RequestQueue(_request);
return "";
}
public static String  _mdallpost_onany(String _result) throws Exception{
// Only the POSITIVE result retries the load; any other dialog result does nothing.
switch (BA.switchObjectToInt(_result,"POSITIVE")) {
case 0: {
_loadlistpay();
 break; }
}
;
return "";
}
public static String  _mdtaraznet_onany(String _result) throws Exception{
switch (BA.switchObjectToInt(_result,"POSITIVE")) {
case 0: {
_loadtaraz();
 break; }
}
;
return "";
}
public static String  _paylistget_onerrorresponse(ir.jokar.volleyplus.JK_VolleyError _error,String _data) throws Exception{
// A failed request opens the no-connection dialog with the same MDAllPost tag, so its positive
// answer retries through _loadlistpay at the current page number.
mostCurrent._noconnection._noconnection_dialog(mostCurrent.activityBA,"MDAllPost");
return "";
}
/**
 * A body containing "error" anywhere is ignored, and so is a body without "id"; in both cases the
 * download flag stays false, so no further page is requested.
 */
public static String  _paylistget_onresponse(String _data,String _responsetag) throws Exception{
_listpay _m = null;
int _i = 0;
ir.jokar.volleyplus.JK_JSONArray _root = null;
ir.jokar.volleyplus.JK_JSONObject _jo = null;
if (_data.contains("error")==anywheresoftware.b4a.keywords.Common.False) { 
// "null" means there are no more rows, so paging stops
if ((_data).equals("null")) { 
_download_listpay = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._progressbars[(int)(0)].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbl_wait_panel[(int)(0)].setText(BA.ObjectToCharSequence("\u06cc\u0627\u0641\u062a \u0646\u0634\u062f :("));
 }else {
// Each array element becomes one _listpay appended to the end of _payitems, so pages accumulate in
// the order they arrive.
if (_data.contains("id")) { 
try {
_root = new ir.jokar.volleyplus.JK_JSONArray();
_root.Initialize2(_data);
{
final int step10 =1;
final int limit10 =(int) (_root.getLength()-1);
_i = (int) (0) ;
for (;_i <= limit10 ;_i = _i + step10 ) {
_jo = new ir.jokar.volleyplus.JK_JSONObject();
_jo = _root.GetJSONObject(_i);
_m = new _listpay();
// The id is read as an int and stored as its decimal string.
_m.id = BA.NumberToString(_jo.GetInt("id"));
_m.PayAmount = _jo.GetString("PayAmount");
_m.timestamp = _jo.GetString("timestamp");
_m.time_roz = _jo.GetString("time_roz");
_m.ErrorSoapMelat = _jo.GetString("ErrorSoapMelat");
_m.classpay = _jo.GetString("class");
mostCurrent._payitems.Add((Object)(_m));
 }
};
// Paging is turned back on only after a page has been parsed and appended, so the next bind of the
// last row can ask for the following page.
_download_listpay = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._recycler_listpay.getAdapter2().NotifyDataSetChanged();
 } 
       catch (Exception e27) {
			// A parse failure is recorded and logged; the flag stays false, so paging stops for
			// this list until the globals are reset.
			processBA.setLastException(e27);
anywheresoftware.b4a.keywords.Common.LogImpl("322085659",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 };
 };
 };
return "";
}
/**
 * Same request as _listpay_url with the list type taraz, the balance page number and the TarazGet
 * event prefix.
 */
public static String  _taraz_url() throws Exception{
anywheresoftware.b4a.objects.collections.Map _map = null;
ir.jokar.volleyplus.JK_Request _request = null;
_map = new anywheresoftware.b4a.objects.collections.Map();
_map.Initialize();
_map.Put((Object)("json"),(Object)("taraz"));
_map.Put((Object)("key"),(Object)("YOUR_API_KEY"));
_map.Put((Object)("page"),(Object)(_post_offset_taraz));
_map.Put((Object)("username"),(Object)(mostCurrent._prefmanager.GetString("user")));
_map.Put((Object)("password"),(Object)(mostCurrent._prefmanager.GetString("pass")));
mostCurrent._volley.Initialize(processBA,"TarazGet");
_request = new ir.jokar.volleyplus.JK_Request();
_request = mostCurrent._volley.StringRequest(mostCurrent._volley.POST,mostCurrent._uicode._api_url);
_request.SetParams(_map);
_request.SetRetryPolicy((int)(10*1000),(int)(2),(float)(1));
mostCurrent._volley.RequestQueue(_request);
return "";
}
public static String  _tarazget_onerrorresponse(ir.jokar.volleyplus.JK_VolleyError _error,String _data) throws Exception{
// Opens the no-connection dialog tagged MDTarazNet, whose positive answer calls _loadtaraz again.
mostCurrent._noconnection._noconnection_dialog(mostCurrent.activityBA,"MDTarazNet");
return "";
}
/**
 * Same reply handling as the transactions list, but parsing has no try block here, so a malformed
 * array or a missing key throws out of this sub.
 */
public static String  _tarazget_onresponse(String _data,String _responsetag) throws Exception{
_taraz _m = null;
int _i = 0;
ir.jokar.volleyplus.JK_JSONArray _root = null;
ir.jokar.volleyplus.JK_JSONObject _jo = null;
if (_data.contains("error")==anywheresoftware.b4a.keywords.Common.False) { 
// "null" means there are no more rows, so paging stops
if ((_data).equals("null")) { 
_download_taraz = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._progressbars[(int)(1)].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbl_wait_panel[(int)(1)].setText(BA.ObjectToCharSequence("\u06cc\u0627\u0641\u062a \u0646\u0634\u062f :("));
 }else {
if (_data.contains("id")) { 
_root = new ir.jokar.volleyplus.JK_JSONArray();
_root.Initialize2(_data);
{
final int step10 =1;
final int limit10 =(int) (_root.getLength()-1);
_i = (int) (0) ;
for (;_i <= limit10 ;_i = _i + step10 ) {
_jo = new ir.jokar.volleyplus.JK_JSONObject();
_jo = _root.GetJSONObject(_i);
_m = new _taraz();
_m.id = BA.NumberToString(_jo.GetInt("id"));
_m.PayAmount = _jo.GetString("PayAmount");
_m.mojodi = _jo.GetString("mojodi");
_m.plan = _jo.GetString("plan");
_m.time_roz = _jo.GetString("time_roz");
_m.ErrorSoapMelat = _jo.GetString("ErrorSoapMelat");
_m.classpay = _jo.GetString("class");
mostCurrent._tarazitems.Add((Object)(_m));
// The first row of the first page holds the latest balance
if (_i==0 && _post_offset_taraz==1) { 
// Later pages have an offset above 1, so only the first page writes the credit preference.
mostCurrent._prefmanager.SetString("credit",_m.mojodi);
 };
 }
};
// Turns paging back on for the balance list and tells the adapter to redraw with the appended
// rows.
_download_taraz = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._recycler_taraz.getAdapter2().NotifyDataSetChanged();
 };
 };
 };
return "";
}
public static int  _tarazlist_getitemcount() throws Exception{
return mostCurrent._tarazitems.getSize();
}
/**
 * Reads the five labels by the indices in which _tarazlist_oncreateviewholder added them: 0
 * mojodi, 1 plan, 2 status, 3 time, 4 amount.
 */
public static String  _tarazlist_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
_taraz _item = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl_mojodi = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl_plan = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl_erorr = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl_time = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl_payamount = null;
_item = (_taraz)(mostCurrent._tarazitems.Get(_position));
_lbl_mojodi = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(android.widget.TextView)(_holder.GetView((int)(0)).getObject())));
_lbl_plan = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(android.widget.TextView)(_holder.GetView((int)(1)).getObject())));
_lbl_erorr = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(android.widget.TextView)(_holder.GetView((int)(2)).getObject())));
_lbl_time = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(android.widget.TextView)(_holder.GetView((int)(3)).getObject())));
_lbl_payamount = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(android.widget.TextView)(_holder.GetView((int)(4)).getObject())));
// Uses the same "0" rule as the amounts: an exact "0" shows blank, and any other value is parsed
// and formatted with up to 2 decimals and the fixed suffix.
if ((_item.mojodi).equals(BA.NumberToString(0)) == false) { 
_lbl_mojodi.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_item.mojodi),(int)(0),(int)(2))+" \u0631\u064a\u0627\u0644"));
 }else {
_lbl_mojodi.setText(BA.ObjectToCharSequence(""));
 };
_lbl_plan.setText(BA.ObjectToCharSequence(_item.plan));
_lbl_erorr.setText(BA.ObjectToCharSequence(_item.ErrorSoapMelat));
// The green status here matches a different fixed string from the one in the transactions list;
// every other status is crimson.
if ((_item.ErrorSoapMelat).equals("\u0648\u0627\u0631\u06cc\u0632")) { 
_lbl_erorr.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int)(50),(int)(205),(int)(50)));
 }else {
_lbl_erorr.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int)(220),(int)(20),(int)(60)));
 };
_lbl_time.setText(BA.ObjectToCharSequence(_item.time_roz));
if ((_item.PayAmount).equals(BA.NumberToString(0)) == false) { 
_lbl_payamount.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(Double.parseDouble(_item.PayAmount),(int)(0),(int)(2))+" \u0631\u064a\u0627\u0644"));
 }else {
_lbl_payamount.setText(BA.ObjectToCharSequence(""));
 };
// Request the next page when the last row is bound, once until its reply turns paging on again
if (_position==mostCurrent._tarazitems.getSize()-1 && mostCurrent._tarazitems.getSize()>18) { 
// The same one-request rule as the transactions list, using the balance page number and the
// _download_taraz flag.
if (_download_taraz) { 
_download_taraz = anywheresoftware.b4a.keywords.Common.False;
_post_offset_taraz = (int) (_post_offset_taraz+1);
_taraz_url();
 }else {
_post_offset_taraz = _post_offset_taraz;
 };
 };
_holder.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(7),mostCurrent.activityBA));
_holder.setWidth((int)(-1));
return "";
}
/**
 * Lays out five 20%x columns, 7%y high, in the same left-to-right order as the balance headers;
 * the add order fixes the child indices used when binding.
 */
public static String  _tarazlist_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl_mojodi = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl_plan = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl_erorr = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl_time = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl_payamount = null;
_lbl_mojodi = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_mojodi.Initialize(mostCurrent.activityBA,"");
_lbl_mojodi.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_lbl_mojodi.setTextSize((float)(13));
_lbl_mojodi.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl_mojodi.setTypeface(mostCurrent._uicode._font_regular(mostCurrent.activityBA).getObject());
_lbl_mojodi.setEllipsize("END");
_lbl_mojodi.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_holder.AddView((android.view.View)(_lbl_mojodi.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(0),mostCurrent.activityBA),(int)(0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(7),mostCurrent.activityBA));
_lbl_plan = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_plan.Initialize(mostCurrent.activityBA,"");
_lbl_plan.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_lbl_plan.setTextSize((float)(13));
_lbl_plan.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl_plan.setTypeface(mostCurrent._uicode._font_light(mostCurrent.activityBA).getObject());
_lbl_plan.setEllipsize("END");
_lbl_plan.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_holder.AddView((android.view.View)(_lbl_plan.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(20),mostCurrent.activityBA),(int)(0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(7),mostCurrent.activityBA));
_lbl_erorr = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_erorr.Initialize(mostCurrent.activityBA,"");
_lbl_erorr.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbl_erorr.setTextSize((float)(13));
_lbl_erorr.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl_erorr.setTypeface(mostCurrent._uicode._font_light(mostCurrent.activityBA).getObject());
_holder.AddView((android.view.View)(_lbl_erorr.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(40),mostCurrent.activityBA),(int)(0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(7),mostCurrent.activityBA));
_lbl_time = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_time.Initialize(mostCurrent.activityBA,"");
_lbl_time.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_lbl_time.setTextSize((float)(12));
_lbl_time.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl_time.setTypeface(mostCurrent._uicode._font_light(mostCurrent.activityBA).getObject());
_lbl_time.setEllipsize("END");
_lbl_time.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_holder.AddView((android.view.View)(_lbl_time.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(60),mostCurrent.activityBA),(int)(0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(7),mostCurrent.activityBA));
_lbl_payamount = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_payamount.Initialize(mostCurrent.activityBA,"");
_lbl_payamount.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_lbl_payamount.setTextSize((float)(13));
_lbl_payamount.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl_payamount.setTypeface(mostCurrent._uicode._font_regular(mostCurrent.activityBA).getObject());
_lbl_payamount.setEllipsize("END");
_lbl_payamount.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_holder.AddView((android.view.View)(_lbl_payamount.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(80),mostCurrent.activityBA),(int)(0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float)(20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float)(7),mostCurrent.activityBA));
return "";
}

/**
 * Looks up the main module's class by the package name and calls its static initializer by
 * reflection; any failure is rethrown unchecked and stops creation in afterFirstLayout.
 */
public static void initializeProcessGlobals() {
		try {
		    // Process globals are initialized by the main module
		    Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
}
/**
 * The pause and resume events raised by the lifecycle code reach these empty subs, so the screen
 * keeps no state of its own across a pause.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
}
