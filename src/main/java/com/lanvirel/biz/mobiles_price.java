/*
 * Shows a scrolling list of mobile prices downloaded over HTTP and lets the user pin up to 15
 * price rows. The pinned rows are stored in preferences as a JSON array of slugs. The lifecycle
 * methods create a process-wide BA, wait for the first layout, then raise "globals" and
 * "activity_create", which build every view in code and start _loadpricedata. The Volley reply
 * reaches _getdata_onresponse, which fills _mainitems or _pineditems depending on whether
 * _panel_pined is visible, and both recyclers bind rows through _onbindviewholder_data. A row
 * click stores the row index and its pin state in static fields, and the pin dialog's handler
 * reads them afterwards.
 */
package com.lanvirel.biz;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * mostCurrent points at the live instance and is cleared on pause. The static event subs below
 * reach views and activityBA only through it.
 */
public class mobiles_price extends AppCompatActivity implements B4AActivity{
	public static mobiles_price mostCurrent;
	/**
	 * Set once WaitForLayout sees a non-zero width. onCreate resets it so that each new instance
	 * waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has run. It is passed to that event as
	 * its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by every instance in the process. It is built only on the first onCreate, from the
	 * application context, so it outlives any single activity.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing. The next onCreate finishes it so the
     * old copy does not stay alive next to the new one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first instance in a process builds processBA and loads the sub table used to
		// dispatch events by name. Later instances reuse it.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.lanvirel.biz", "com.lanvirel.biz.mobiles_price");
			processBA.loadHtSubs(this.getClass());
	        // Density is stored once so BALayout can convert dip values for every later layout.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The check against this keeps an instance from finishing itself when it is recreated.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (mobiles_price).");
				p.finish();
			}
		}
        // The activity stays marked paused until afterFirstLayout finishes creation, so events
        // raised in the meantime see a paused activity.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// requestFeature must run before setContentView, which is why it comes ahead of the
        	// layout setup below.
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		// Cleared so that nothing reaches the previous instance's BA until afterFirstLayout stores
		// the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true, WaitForLayout is scheduled 5 ms later. The wl
        // reference is handed to the helper in either case.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a real width. It then fixes the measured size
	 * into the layout params, so later dip and percent sizing uses fixed numbers, and runs
	 * creation once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// Pausing clears mostCurrent, so a poll that fires after a pause stops here.
			if (mostCurrent == null)
				return;
			// A width of 0 means the first layout pass has not happened yet, so the check is tried
			// again in 5 ms.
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
	 * Finishes creation on the UI thread: builds the activity-level BA, raises globals and
	 * activity_create, then resume. It returns early if another instance has become current in the
	 * meantime.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.lanvirel.biz", "com.lanvirel.biz.mobiles_price");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View id numbering is reset so that ids start fresh for this instance's views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The extra SHELL and CREATE events are raised only when the runtime check reports shell
        // mode. Normal runs skip this block.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.lanvirel.biz.mobiles_price", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: process globals come first, then this activity's globals, which create
        // every view wrapper through _globals. Only after that does activity_create run and call
        // Initialize on those wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (mobiles_price) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create so that later instances report firsttime as false.
		isFirst = false;
		// activity_create may have finished this activity or replaced it, so resume is skipped if
		// this instance is no longer current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (mobiles_price) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection so the same code loads on API levels
        // below 11, where that method does not exist.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
            try {
                android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
            } catch (Exception e) {
            	e.printStackTrace();
            }
        }
    }
    /**
     * Items are collected here until onCreateOptionsMenu copies them into the real menu. The list
     * is created on first use.
     */
    public void addMenuItem(B4AMenuItem item) {
    	if (menuItems == null)
    		menuItems = new java.util.ArrayList<B4AMenuItem>();
    	menuItems.add(item);
    }   
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is turned on only when a home-click handler sub exists.
            // Reflection keeps older API levels loading.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // With no items added, returning false tells Android not to show a menu.
        if (menuItems == null)
			return false;
        for (final B4AMenuItem bmi : menuItems) {
            android.view.MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
				        // Argument 1 is Android's SHOW_AS_ACTION_IF_ROOM. It is applied only to
				        // items flagged addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Event names are lowercased with BA.cul so they match the sub table. A click then
            // raises eventName_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // android.R.id.home is the action bar home button, and it is routed to
    // activity_actionbarhomeclick.
    if (item.getItemId() == android.R.id.home) {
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

@Override
public void onWindowFocusChanged(boolean hasFocus) {
	super.onWindowFocusChanged(hasFocus);
	// The event is raised only when a handler exists, so focus changes cost nothing otherwise.
	if (processBA.subExists("activity_windowfocuschanged"))
		processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	/**
	 * Each menu item gets its own listener holding its lowercased event name. The item title is
	 * passed as the event sender.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event is raised per permission. A grantResults value of 0
        // is PERMISSION_GRANTED, and any other value is reported as false. The two arrays are read
        // in parallel, so they must have the same length.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }
public static Class<?> getObject() {
    return mobiles_price.class;
}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// Whether activity_keypress exists is looked up on the first key and then cached in
		// onKeySubExist.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// Key code 4 is BACK. On API 18 and up it is handled in a posted runnable and consumed
			// at once, and the handler later decides whether to finish.
			if (keyCode == 4 && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys, and BACK on older APIs, are handled inline. A false result lets the
				// default key handling run.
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
		/**
		 * A null or true result from activity_keypress consumes the key. A false result for BACK
		 * finishes the activity here, because onKeyDown has already returned true for it on the
		 * posted path.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == 4) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Cached in the same way as onKeySubExist.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return this new intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
        
	}
    @SuppressWarnings("unused")
	@Override 
	public void onPause() {
		super.onPause();
        // A pause that comes before creation finished (no ActivityWrapper yet), or on a replaced
        // instance, does nothing beyond the super call.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause events run.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (mobiles_price) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (mobiles_price) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Clearing mostCurrent makes any pending WaitForLayout or ResumeMessage run stop at its
        // null check.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // The instance is kept only when it is not finishing, so the next onCreate can finish this
        // paused copy.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so that a destroyed instance is never finished again by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume on a later turn of the message loop, and only if the activity it was
     * made for is still current.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			mobiles_price mc = mostCurrent;
			// Another instance becoming current, or a pause in between, cancels the resume.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (mobiles_price) Resume **");
		    // Checked again after setActivityPaused in case mostCurrent changed in between.
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // processBA hands the result to whatever is waiting for it. The hook receives only the two
        // codes, not the data.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
        
	}
    private static void initializeGlobals() {
		// Raised as the "globals" event, so the sub table runs _globals for the current instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public static void initializeProcessGlobals() {
    		try {
		        // Process globals live in the main class, which is found by reflection from the
		        // package name. Any failure is rethrown unchecked and stops creation.
		        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public com.jokar.appcompat.wrapper.ToolBarWrapper _toolbar = null;
public com.jokar.appcompat.wrapper.MaterialButtonWrapper _jk_acbutton_back = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_title = null;
/**
 * Rows of the main recycler. Each element is a _widget_list_item_model.
 */
public anywheresoftware.b4a.objects.collections.List _mainitems = null;
/**
 * Rows of the pinned panel. They are cleared and rebuilt from a fresh download each time the panel
 * opens.
 */
public anywheresoftware.b4a.objects.collections.List _pineditems = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_on_recycler = null;
public com.aghajari.rv.Amir_RecyclerView _recyclerview = null;
public com.aghajari.rvplugins.Amir_RVHeader _header = null;
public anywheresoftware.b4a.objects.PanelWrapper _headerpanel = null;
public com.jokar.appcompat.wrapper.MaterialButtonWrapper _btn_pinlistshow = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_pined = null;
public com.jokar.appcompat.wrapper.ToolBarWrapper _pined_actoolbardark1 = null;
public com.jokar.appcompat.wrapper.MaterialButtonWrapper _pined_jk_acbutton_back = null;
public anywheresoftware.b4a.objects.LabelWrapper _pined_label_title = null;
public com.aghajari.rv.Amir_RecyclerView _pined_recyclerview = null;
public anywheresoftware.b4a.objects.PanelWrapper _pined_panel_on_recycler = null;
public ir.jokar.volleyplus.JK_VolleyPlus _volley = null;
public ir.jokar.glide.JK_Glide _glide = null;
/**
 * Two-slot arrays filled in _globals. Slot 0 belongs to the main list and slot 1 to the pinned
 * list.
 */
public anywheresoftware.b4a.objects.LabelWrapper[] _lbl_wait_panel = null;
public anywheresoftware.b4a.objects.PanelWrapper[] _wait_panel = null;
public de.donmanfred.MaterialCircleProgressWrapper[] _progresscircles = null;
public com.aghajari.rvplugins.Amir_RVEmptyView[] _amir_rvemptyview = null;
public com.jokar.appcompat.wrapper.AppCompatBaseWrapper _compatwrapper = null;
/**
 * Endpoint used by _loadpricedata, assigned in _globals.
 */
public static String _apiurl = "";
public de.donmanfred.MaterialDialogBuilder _md_dialog = null;
public de.amberhome.objects.preferenceactivity.PreferenceManager _preferences = null;
/**
 * Used as an ordered set of pinned slugs. Only the keys matter, and every value put in this file
 * is an empty string.
 */
public anywheresoftware.b4a.objects.collections.Map _pinnedslugs = null;
/**
 * Pin state of the row last clicked. It is set by _onitemclick_data and read later by the dialog
 * handler.
 */
public static boolean _is_pined_selected_item = false;
/**
 * Index of the row last clicked in whichever list is showing. The dialog handler reads it again,
 * so it must still point at the same row when the button is pressed.
 */
public static int _positionselected_item = 0;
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
 * null means the sub has not been looked up yet. See onKeyDown and onKeyUp.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
/**
 * Builds the whole screen in code with dip and percent sizes, restores the saved pins, then starts
 * the first download. Every wrapper used here was created by _globals just before.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _hstart = 0;
com.aghajari.rv.Amir_RVAdapter _adapter = null;
int _i = 0;
ir.jokar.volleyplus.JK_JSONArray _arr = null;
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._mainitems.Initialize();
mostCurrent._pineditems.Initialize();
mostCurrent._pinnedslugs.Initialize();
mostCurrent._toolbar.Initialize(mostCurrent.activityBA,"");
mostCurrent._toolbar.SetAsActionBar(mostCurrent.activityBA);
// The toolbar is full width and 56dip tall, and the list below starts at its height.
mostCurrent._toolbar.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._toolbar.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
// The back button's event name routes its clicks to _jk_acbutton_back_click. It takes 12% of the
// width and the title takes 84%, both right-aligned in the toolbar.
mostCurrent._jk_acbutton_back.Initialize(mostCurrent.activityBA,"JK_ACButton_Back");
mostCurrent._jk_acbutton_back.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._jk_acbutton_back.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._jk_acbutton_back.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._jk_acbutton_back.setTextSize((float) (23));
mostCurrent._jk_acbutton_back.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe5c8))));
mostCurrent._jk_acbutton_back.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
mostCurrent._toolbar.AddView((android.view.View)(mostCurrent._jk_acbutton_back.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),mostCurrent._toolbar.getHeight(),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._label_title.Initialize(mostCurrent.activityBA,"");
mostCurrent._label_title.setTypeface(mostCurrent._uicode._font_bold(mostCurrent.activityBA).getObject());
mostCurrent._label_title.setText(BA.ObjectToCharSequence("قیمت روز موبایل"));
mostCurrent._label_title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._label_title.setTextSize((float) (15));
mostCurrent._label_title.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._label_title.setEllipsize("END");
mostCurrent._label_title.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._toolbar.AddView((android.view.View)(mostCurrent._label_title.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA),mostCurrent._toolbar.getHeight(),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._panel_on_recycler.Initialize(mostCurrent.activityBA,"");
// getHeight returns the height given to AddView, which is 56dip in pixels. At density 2 that is
// 112, so the list starts at y 112 and is the activity height minus 112 tall.
_hstart = mostCurrent._toolbar.getHeight();
mostCurrent._headerpanel.Initialize(mostCurrent.activityBA,"");
// The event name Btn_PinListShow sends clicks to _btn_pinlistshow_click.
mostCurrent._btn_pinlistshow.Initialize(mostCurrent.activityBA,"Btn_PinListShow");
mostCurrent._btn_pinlistshow.setText(BA.ObjectToCharSequence("نشان\u200cشده\u200cها"));
mostCurrent._btn_pinlistshow.setTypeface(mostCurrent._uicode._font_bold(mostCurrent.activityBA).getObject());
mostCurrent._btn_pinlistshow.setTextSize((float) (15));
mostCurrent._btn_pinlistshow.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._btn_pinlistshow.SetButtonColors(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._btn_pinlistshow.setBackground((android.graphics.drawable.Drawable)(mostCurrent._uicode.createColorDrawable(mostCurrent.activityBA,(int) (0xffe4e4e4),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (0),(int) (0)).getObject()));
// The pin-list button sits 10dip in from each side, so its width is the activity width minus
// 20dip, and it is 50dip tall.
mostCurrent._headerpanel.AddView((android.view.View)(mostCurrent._btn_pinlistshow.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (mostCurrent._activity.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
// The header height is the button's bottom edge plus a 10dip bottom margin.
mostCurrent._headerpanel.setHeight((int) (mostCurrent._uicode.getBottomEdge(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._btn_pinlistshow.getObject()))))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
// The event prefix Recycler routes item count, view type, bind, create and click calls to the
// _recycler_* subs.
mostCurrent._recyclerview.Initializer(mostCurrent.activityBA,"Recycler").ListView().Build();
mostCurrent._recyclerview.DividerHorizontal().Color(anywheresoftware.b4a.keywords.Common.Colors.LightGray).Margin(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))).Size((int) (1)).Build();
mostCurrent._recyclerview.getScrollSettings().setVerticalFadingEdgeEnabled(anywheresoftware.b4a.keywords.Common.True);
// The adapter uses the same prefix. It is then wrapped by _header so that _headerpanel appears as
// a header row above the data.
_adapter = new com.aghajari.rv.Amir_RVAdapter();
_adapter.Initialize(processBA,"Recycler",_adapter.LOOP_NEVER);
mostCurrent._header.Initialize((RecyclerView.Adapter)(_adapter.getObject()));
mostCurrent._header.SetAllHeadersSize(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._headerpanel.getHeight());
mostCurrent._header.AddHeader(mostCurrent._headerpanel.getObject());
// The recycler is given the header wrapper, not the raw adapter.
mostCurrent._recyclerview.setAdapter((RecyclerView.Adapter)(mostCurrent._header.getObject()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._recyclerview.getObject()),(int) (0),_hstart,mostCurrent._activity.getWidth(),(int) (mostCurrent._activity.getHeight()-_hstart));
// The overlay panel covers exactly the recycler's area, so the wait panel placed in it can hide
// the list while it loads.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panel_on_recycler.getObject()),(int) (0),_hstart,mostCurrent._recyclerview.getWidth(),mostCurrent._recyclerview.getHeight());
{
// Builds both wait panels, index 0 for the main list and 1 for the pinned list. Each is white with
// a centred label and a progress circle.
final int step21 = 1;
final int limit21 = (int) (mostCurrent._wait_panel.length-1);
_i = (int) (0) ;
for (;(step21 > 0 && _i <= limit21) || (step21 < 0 && _i >= limit21) ;_i = ((int)(0 + _i + step21))  ) {
// The event names Wait_Panel0 and Wait_Panel1 come from the loop index.
mostCurrent._wait_panel[_i].Initialize(mostCurrent.activityBA,"Wait_Panel"+BA.NumberToString(_i));
mostCurrent._wait_panel[_i].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbl_wait_panel[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._lbl_wait_panel[_i].setTypeface(mostCurrent._uicode._font_regular(mostCurrent.activityBA).getObject());
mostCurrent._lbl_wait_panel[_i].setText(BA.ObjectToCharSequence("لطفا کمی منتظر بمانید..."));
mostCurrent._lbl_wait_panel[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._lbl_wait_panel[_i].setTextSize((float) (15));
mostCurrent._lbl_wait_panel[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The label starts at 42% of the screen height and is 10% tall.
mostCurrent._wait_panel[_i].AddView((android.view.View)(mostCurrent._lbl_wait_panel[_i].getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (42),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._progresscircles[_i].Initialize(processBA,"");
mostCurrent._progresscircles[_i].setCircleBackgroundEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._progresscircles[_i].setColors(new int[]{mostCurrent._compatwrapper.GetThemeAttribute(mostCurrent.activityBA,"colorAccent")});
mostCurrent._progresscircles[_i].setProgressStrokeWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._progresscircles[_i].setInnerRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
mostCurrent._progresscircles[_i].setShadowRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._progresscircles[_i].setShowArrow(anywheresoftware.b4a.keywords.Common.False);
// The circle is 20% wide at x 40%, leaving 40% on each side, so it is centred horizontally. It
// spans 35% to 45% of the height, and the label spans 42% to 52%.
mostCurrent._progresscircles[_i].AddToParent((android.view.ViewGroup)(mostCurrent._wait_panel[_i].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
 }
};
mostCurrent._panel_on_recycler.AddView((android.view.View)(mostCurrent._wait_panel[(int) (0)].getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._panel_on_recycler.getHeight());
// Wait panel 0 is registered as the empty view of the main recycler.
mostCurrent._amir_rvemptyview[(int) (0)].Initialize(mostCurrent._recyclerview.getObject(),processBA,(android.view.View)(mostCurrent._wait_panel[(int) (0)].getObject()),"");
// This must run after the loop, because it attaches wait panel 1 and reads _label_title's text.
_buildpinedpanel();
// Restore the pinned slugs saved as a JSON array
if ((mostCurrent._preferences.GetString("mobiles_pin_items")).equals("") == false) { 
// This is reached only for a non-empty stored string. For example, a stored ["s1","s2"] adds the
// keys s1 and s2.
_arr = new ir.jokar.volleyplus.JK_JSONArray();
_arr.Initialize2(mostCurrent._preferences.GetString("mobiles_pin_items"));
{
final int step31 = 1;
final int limit31 = (int) (_arr.getLength()-1);
_i = (int) (0) ;
for (;(step31 > 0 && _i <= limit31) || (step31 < 0 && _i >= limit31) ;_i = ((int)(0 + _i + step31))  ) {
mostCurrent._pinnedslugs.Put(_arr.Get(_i),(Object)(""));
 }
};
 };
// The wait panel stays visible until a reply has filled the list.
mostCurrent._wait_panel[(int) (0)].setVisible(anywheresoftware.b4a.keywords.Common.True);
// Pins are restored before the request is sent, so that parsing can mark the pinned rows.
_loadpricedata();
return "";
}
/**
 * BACK while the pinned panel is open only closes the panel. Returning false lets the activity's
 * BACK handling finish the screen.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._panel_pined.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._panel_pined.setVisible(anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.True;
 };
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Opens the pinned panel: clears the old pinned rows, shows wait panel 1, scrolls to the top and
 * downloads the full price list again. _getdata_onresponse then sees the panel visible and keeps
 * only pinned rows. With no pins, only a toast is shown.
 */
public static String  _btn_pinlistshow_click() throws Exception{
if (mostCurrent._pinnedslugs.getSize()!=0) { 
mostCurrent._pineditems.Clear();
mostCurrent._pined_recyclerview.getAdapter2().NotifyDataSetChanged();
mostCurrent._wait_panel[(int) (1)].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel_pined.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pined_recyclerview.ScrollToPosition((int) (0));
_loadpricedata();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("موردی نشان نشده"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * On a network or server error, the error is logged and the no-connection dialog opens. Its events
 * use the getdatadialog prefix and reach _getdatadialog_onany.
 */
public static String  _getdata_onerrorresponse(ir.jokar.volleyplus.JK_VolleyError _error,String _tag) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("333816577",_error.getLocalizedMessage(),0);
mostCurrent._noconnection._noconnection_dialog(mostCurrent.activityBA,"getdatadialog");
return "";
}
/**
 * Parses the JSON reply into row models. The target list is decided by whether _panel_pined is
 * visible when the reply arrives, not when the request was sent.
 */
public static String  _getdata_onresponse(String _data,String _tag) throws Exception{
int _i = 0;
ir.jokar.volleyplus.JK_JSONObject _j = null;
ir.jokar.volleyplus.JK_JSONArray _json_widget_list = null;
ir.jokar.volleyplus.JK_JSONObject _json_widget_list_item = null;
ir.jokar.volleyplus.JK_JSONObject _json_data = null;
boolean _append = false;
mobiles_price._widget_list_item_model _widget_item = null;
mobiles_price._section_title_row_data_model _section_title_item = null;
mobiles_price._price_row_data_model _price_row_item = null;
int _d_type = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("333751041",_data,0);
// A substring check acts as the gate. A reply without widget_list does nothing and leaves the wait
// panel showing.
if (_data.contains("widget_list")) {
try {
_j = new ir.jokar.volleyplus.JK_JSONObject();
_j.Initialize2(_data);
_json_widget_list = new ir.jokar.volleyplus.JK_JSONArray();
_json_widget_list = _j.GetJSONArray("widget_list");
{
final int step10 = 1;
final int limit10 = (int) (_json_widget_list.getLength()-1);
_i = (int) (0) ;
for (;(step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10) ;_i = ((int)(0 + _i + step10))  ) {
_json_widget_list_item = new ir.jokar.volleyplus.JK_JSONObject();
_json_widget_list_item = _json_widget_list.GetJSONObject(_i);
// Entries without a widget_type are skipped.
if (_json_widget_list_item.Has("widget_type")) {
_widget_item = new mobiles_price._widget_list_item_model();
_section_title_item = new mobiles_price._section_title_row_data_model();
_price_row_item = new mobiles_price._price_row_data_model();
_json_data = new ir.jokar.volleyplus.JK_JSONObject();
_json_data = _json_widget_list_item.GetJSONObject("data");
// An unknown widget type keeps _d_type 0 and _append false, so the entry is dropped.
_d_type = 0;
_append = anywheresoftware.b4a.keywords.Common.False;
// Section titles are appended only for the main list. In the pinned list the title fields are
// filled in, but the row is not added.
if ((_json_widget_list_item.GetString("widget_type")).equals("SECTION_TITLE_ROW")) { 
if (mostCurrent._panel_pined.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
_append = anywheresoftware.b4a.keywords.Common.False;
_section_title_item.title = "موبایل\u200cهای نشان\u200cشده";
_section_title_item.subtitle = "لیست دلخواه موارد نشان\u200cشده";
_section_title_item.image_url = "";
 }else {
_append = anywheresoftware.b4a.keywords.Common.True;
_section_title_item.title = _json_data.GetString("title");
_section_title_item.subtitle = _json_data.GetString("subtitle");
_section_title_item.image_url = _json_data.GetString("image_url");
_widget_item.data = (Object)(_section_title_item);
 };
_d_type = (int) (0);
 }else if((_json_widget_list_item.GetString("widget_type")).equals("PRICE_ROW")) { 
_append = anywheresoftware.b4a.keywords.Common.True;
_price_row_item.title = _json_data.GetString("title");
_price_row_item.subtitle = _json_data.GetString("subtitle");
_price_row_item.value = _json_data.GetString("value");
_price_row_item.changes = _json_data.GetString("changes");
_price_row_item.state = _json_data.GetString("state");
_price_row_item.unit = _json_data.GetString("unit");
_price_row_item.slug = _json_data.GetString("slug");
// The pinned list only keeps rows whose slug is pinned
if (mostCurrent._panel_pined.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
// Kept rows are flagged isbookmark 1 directly, because every row kept here is pinned.
if (mostCurrent._pinnedslugs.ContainsKey((Object)(_price_row_item.slug))==anywheresoftware.b4a.keywords.Common.False) { 
_append = anywheresoftware.b4a.keywords.Common.False;
 }else {
_append = anywheresoftware.b4a.keywords.Common.True;
_price_row_item.isbookmark = (int) (1);
_widget_item.data = (Object)(_price_row_item);
 };
 }else {
// Main mode keeps every price row and flags it when its slug is pinned. A pinned slug gives
// isbookmark 1, and the others keep the default 0.
_append = anywheresoftware.b4a.keywords.Common.True;
if (mostCurrent._pinnedslugs.ContainsKey((Object)(_price_row_item.slug))) { 
_price_row_item.isbookmark = (int) (1);
 };
_widget_item.data = (Object)(_price_row_item);
 };
_d_type = (int) (1);
 }else if((_json_widget_list_item.GetString("widget_type")).equals("WRAPPER_ROW")) { 
// Wrapper rows are spacers with no data and are shown only in the main list.
if (mostCurrent._panel_pined.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
_append = anywheresoftware.b4a.keywords.Common.False;
 }else {
_append = anywheresoftware.b4a.keywords.Common.True;
_widget_item.data = anywheresoftware.b4a.keywords.Common.Null;
 };
_d_type = (int) (2);
 };
// data_type drives both the view type and the binding: 0 is a section title, 1 a price row and 2 a
// spacer.
_widget_item.data_type = _d_type;
if (_append==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._panel_pined.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pineditems.Add((Object)(_widget_item));
 }else {
mostCurrent._mainitems.Add((Object)(_widget_item));
 };
 };
 }
 }
};
// After the loop the matching adapter is refreshed, and its wait panel is hidden only if rows
// arrived. An exception skips this step and is only logged.
if (mostCurrent._panel_pined.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pined_recyclerview.getAdapter2().NotifyDataSetChanged();
if (mostCurrent._pineditems.getSize()==0) { 
mostCurrent._wait_panel[(int) (1)].setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._wait_panel[(int) (1)].setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
mostCurrent._recyclerview.getAdapter2().NotifyDataSetChanged();
if (mostCurrent._mainitems.getSize()==0) { 
mostCurrent._wait_panel[(int) (0)].setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._wait_panel[(int) (0)].setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 };
 } 
       catch (Exception e107) {
			processBA.setLastException(e107);
anywheresoftware.b4a.keywords.Common.LogImpl("333751159",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 };
return "";
}
/**
 * The no-connection dialogs report their button events here. Only POSITIVE retries the download,
 * and other events are ignored.
 */
public static String  _getdatadialog_onany(String _dialog_event) throws Exception{
switch (BA.switchObjectToInt(_dialog_event,"POSITIVE")) {
case 0: {
_loadpricedata();
 break; }
}
;
return "";
}
/**
 * Serialises the pin keys, in map order, into a JSON array string for the preference. For example,
 * keys a and b give ["a","b"].
 */
public static String  _getsavedpinned_items() throws Exception{
ir.jokar.volleyplus.JK_JSONArray _arr = null;
anywheresoftware.b4a.objects.collections.List _slugs = null;
int _i = 0;
_arr = new ir.jokar.volleyplus.JK_JSONArray();
_slugs = new anywheresoftware.b4a.objects.collections.List();
_slugs.Initialize();
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._pinnedslugs.getSize()-1);
_i = (int) (0) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = ((int)(0 + _i + step3))  ) {
_slugs.Add(mostCurrent._pinnedslugs.GetKeyAt(_i));
 }
};
_arr.Initialize4(_slugs);
return _arr.ToString();
}
/**
 * Creates a fresh wrapper for every view and collection of this instance. It runs before
 * activity_create, which initializes them, and it also resets the click-state fields.
 */
public static String  _globals() throws Exception{
mostCurrent._toolbar = new com.jokar.appcompat.wrapper.ToolBarWrapper();
mostCurrent._jk_acbutton_back = new com.jokar.appcompat.wrapper.MaterialButtonWrapper();
mostCurrent._label_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mainitems = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._pineditems = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._panel_on_recycler = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._recyclerview = new com.aghajari.rv.Amir_RecyclerView();
mostCurrent._header = new com.aghajari.rvplugins.Amir_RVHeader();
mostCurrent._headerpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btn_pinlistshow = new com.jokar.appcompat.wrapper.MaterialButtonWrapper();
mostCurrent._panel_pined = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pined_actoolbardark1 = new com.jokar.appcompat.wrapper.ToolBarWrapper();
mostCurrent._pined_jk_acbutton_back = new com.jokar.appcompat.wrapper.MaterialButtonWrapper();
mostCurrent._pined_label_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pined_recyclerview = new com.aghajari.rv.Amir_RecyclerView();
mostCurrent._pined_panel_on_recycler = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._volley = new ir.jokar.volleyplus.JK_VolleyPlus();
mostCurrent._glide = new ir.jokar.glide.JK_Glide();
// Each array has two slots, and each slot gets its own wrapper, so indexes 0 and 1 are filled
// before activity_create uses them.
mostCurrent._lbl_wait_panel = new anywheresoftware.b4a.objects.LabelWrapper[(int) (2)];
{
int d0 = mostCurrent._lbl_wait_panel.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._lbl_wait_panel[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._wait_panel = new anywheresoftware.b4a.objects.PanelWrapper[(int) (2)];
{
int d0 = mostCurrent._wait_panel.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._wait_panel[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
mostCurrent._progresscircles = new de.donmanfred.MaterialCircleProgressWrapper[(int) (2)];
{
int d0 = mostCurrent._progresscircles.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._progresscircles[i0] = new de.donmanfred.MaterialCircleProgressWrapper();
}
}
;
mostCurrent._amir_rvemptyview = new com.aghajari.rvplugins.Amir_RVEmptyView[(int) (2)];
{
int d0 = mostCurrent._amir_rvemptyview.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._amir_rvemptyview[i0] = new com.aghajari.rvplugins.Amir_RVEmptyView();
}
}
;
mostCurrent._compatwrapper = new com.jokar.appcompat.wrapper.AppCompatBaseWrapper();
_apiurl = "https://api.divar.ir/v8/kala-details/w/mobile-info/price-report";
mostCurrent._md_dialog = new de.donmanfred.MaterialDialogBuilder();
mostCurrent._preferences = new de.amberhome.objects.preferenceactivity.PreferenceManager();
mostCurrent._pinnedslugs = new anywheresoftware.b4a.objects.collections.Map();
_is_pined_selected_item = anywheresoftware.b4a.keywords.Common.False;
_positionselected_item = (int) (0);
return "";
}
/**
 * The back button in the main toolbar closes the activity.
 */
public static String  _jk_acbutton_back_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Starts the price download if aria reports a connection. Otherwise it shows the no-internet
 * dialog with the same getdatadialog prefix, so POSITIVE retries.
 */
public static String  _loadpricedata() throws Exception{
anywheresoftware.b4a.objects.collections.Map _list_slug = null;
ir.jokar.volleyplus.JK_Request _r = null;
if (mostCurrent._aria._isconnected(mostCurrent.activityBA)) { 
_list_slug = new anywheresoftware.b4a.objects.collections.Map();
_list_slug.Initialize();
// The header map asks for gzip, and the request is a GZip POST. No body is set on it here.
_list_slug.Put((Object)("Accept-Encoding"),(Object)("gzip, deflate"));
// Volley is re-initialized on each call with the event prefix getdata, so replies reach
// _getdata_onresponse and _getdata_onerrorresponse.
mostCurrent._volley.Initialize(processBA,"getdata");
_r = new ir.jokar.volleyplus.JK_Request();
_r = mostCurrent._volley.GZipRequest(mostCurrent._volley.POST,_apiurl);
_r.SetHeaders(_list_slug);
// Caching is off, so every reload reaches the server.
_r.SetShouldCache(anywheresoftware.b4a.keywords.Common.False);
// The values follow the order of Volley's retry policy: a 10000 ms timeout, 2 retries and a
// backoff multiplier of 1.
_r.SetRetryPolicy((int) (10000),(int) (2),(float) (1));
mostCurrent._volley.RequestQueue(_r);
 }else {
mostCurrent._noconnection._nointernet_dialog(mostCurrent.activityBA,"getdatadialog");
 };
return "";
}
/**
 * Handles the pin dialog, and only POSITIVE changes state. It re-reads the row at
 * _positionselected_item from the visible list and toggles the pin using _is_pined_selected_item,
 * which was captured at click time.
 */
public static String  _md_dialogselect_onany(String _dialog_event) throws Exception{
mobiles_price._widget_list_item_model _price_item = null;
mobiles_price._price_row_data_model _price_row_item = null;
switch (BA.switchObjectToInt(_dialog_event,"POSITIVE")) {
case 0: {
try {
_price_item = new mobiles_price._widget_list_item_model();
if (mostCurrent._panel_pined.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
_price_item = (mobiles_price._widget_list_item_model)(mostCurrent._pineditems.Get(_positionselected_item));
 }else {
_price_item = (mobiles_price._widget_list_item_model)(mostCurrent._mainitems.Get(_positionselected_item));
 };
_price_row_item = new mobiles_price._price_row_data_model();
_price_row_item = (mobiles_price._price_row_data_model)(_price_item.data);
// Unpin: in the pinned panel the row is removed from the list. In the main list the row is redrawn
// without the flag.
if (_is_pined_selected_item==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pinnedslugs.Remove((Object)(_price_row_item.slug));
_price_row_item.isbookmark = (int) (0);
if (mostCurrent._panel_pined.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pineditems.RemoveAt(_positionselected_item);
mostCurrent._pined_recyclerview.getAdapter2().NotifyDataSetChanged();
 }else {
_price_item.data = (Object)(_price_row_item);
mostCurrent._mainitems.Set(_positionselected_item,(Object)(_price_item));
mostCurrent._recyclerview.getAdapter2().NotifyDataSetChanged();
 };
 }else {
// Pin: a slug already present is left alone. The cap is 15, so with 15 keys stored the next pin
// shows a toast instead.
if (mostCurrent._pinnedslugs.ContainsKey((Object)(_price_row_item.slug))==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._pinnedslugs.getSize()<15) { 
mostCurrent._pinnedslugs.Put((Object)(_price_row_item.slug),(Object)(""));
_price_row_item.isbookmark = (int) (1);
_price_item.data = (Object)(_price_row_item);
mostCurrent._mainitems.Set(_positionselected_item,(Object)(_price_item));
mostCurrent._recyclerview.getAdapter2().NotifyDataSetChanged();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("حداکثر 15 مورد نشان مجاز است"),anywheresoftware.b4a.keywords.Common.False);
 };
 };
 };
// The preference is rewritten after every POSITIVE, even when nothing changed, so it mirrors
// _pinnedslugs.
mostCurrent._preferences.SetString("mobiles_pin_items",_getsavedpinned_items());
// An empty _pineditems closes the pinned panel. This check also runs while the main list is
// showing.
if (mostCurrent._pineditems.getSize()==0) { 
_pined_jk_acbutton_back_click();
 };
 } 
       catch (Exception e568) {
			processBA.setLastException(e568);
anywheresoftware.b4a.keywords.Common.LogImpl("334406451",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 break; }
}
;
return "";
}
/**
 * Shared binder for both recyclers. It fills the views made by uicode._create_mobile_item for the
 * row at _index and then sizes the holder. Views are found by child position, so that order must
 * match the factory. Errors are logged and leave the holder partly bound.
 */
public static String  _onbindviewholder_data(anywheresoftware.b4a.objects.collections.List _data_items,int _index,anywheresoftware.b4a.objects.PanelWrapper _holder) throws Exception{
mobiles_price._widget_list_item_model _item = null;
mobiles_price._section_title_row_data_model _sectiontitleitem = null;
mobiles_price._price_row_data_model _priceitem = null;
int _height = 0;
ir.cardview.Hitex_CardView _mobiledetails = null;
ir.cardview.Hitex_CardView _imagecard = null;
anywheresoftware.b4a.objects.ImageViewWrapper _itemimage = null;
anywheresoftware.b4a.objects.LabelWrapper _itemtitle = null;
anywheresoftware.b4a.objects.LabelWrapper _itemprice = null;
anywheresoftware.b4a.objects.LabelWrapper _itemcategory = null;
anywheresoftware.b4a.objects.LabelWrapper _itemchanges = null;
anywheresoftware.b4a.objects.LabelWrapper _itemtorecord = null;
ir.jokar.glide.JK_GlideRequestOptions _options = null;
try {
_item = (mobiles_price._widget_list_item_model)(_data_items.Get(_index));
// Item views as built by uicode._create_mobile_item
_mobiledetails = new ir.cardview.Hitex_CardView();
_mobiledetails = (ir.cardview.Hitex_CardView)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ir.cardview.Hitex_CardView(), (com.card.CustomCardView)(_holder.GetView((int) (0)).getObject())));
_imagecard = new ir.cardview.Hitex_CardView();
_imagecard = (ir.cardview.Hitex_CardView)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ir.cardview.Hitex_CardView(), (com.card.CustomCardView)(_mobiledetails.getPanel().GetView((int) (0)).getObject())));
_itemimage = new anywheresoftware.b4a.objects.ImageViewWrapper();
_itemimage = (anywheresoftware.b4a.objects.ImageViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_imagecard.getPanel().GetView((int) (0)).getObject())));
_itemtitle = new anywheresoftware.b4a.objects.LabelWrapper();
_itemtitle = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_mobiledetails.getPanel().GetView((int) (1)).getObject())));
_itemprice = new anywheresoftware.b4a.objects.LabelWrapper();
_itemprice = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_mobiledetails.getPanel().GetView((int) (2)).getObject())));
_itemcategory = new anywheresoftware.b4a.objects.LabelWrapper();
_itemcategory = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_mobiledetails.getPanel().GetView((int) (3)).getObject())));
_itemchanges = new anywheresoftware.b4a.objects.LabelWrapper();
_itemchanges = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_mobiledetails.getPanel().GetView((int) (4)).getObject())));
_itemtorecord = new anywheresoftware.b4a.objects.LabelWrapper();
_itemtorecord = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_mobiledetails.getPanel().GetView((int) (5)).getObject())));
// A default height that each case below replaces.
_height = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100));
// switchObjectToInt maps data_type 0 to case 0 and 1 to case 1. Anything else, such as the spacer
// type 2, goes to default.
switch (BA.switchObjectToInt(_item.data_type,(int) (0),(int) (1))) {
case 0: {
_mobiledetails.setVisible(anywheresoftware.b4a.keywords.Common.True);
_height = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100));
_itemprice.setVisible(anywheresoftware.b4a.keywords.Common.False);
_itemchanges.setVisible(anywheresoftware.b4a.keywords.Common.False);
_itemtorecord.setVisible(anywheresoftware.b4a.keywords.Common.False);
_imagecard.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The left padding equals the image card's width, so the title text starts clear of the image.
_itemtitle.setPadding(new int[]{_imagecard.getWidth(),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0)});
_itemtitle.setTypeface(mostCurrent._uicode._font_bold(mostCurrent.activityBA).getObject());
_itemtitle.setTextSize((float) (18));
_itemtitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_itemcategory.setTextSize((float) (15));
_sectiontitleitem = (mobiles_price._section_title_row_data_model)(_item.data);
_itemtitle.setText(BA.ObjectToCharSequence(_sectiontitleitem.title));
_itemcategory.setText(BA.ObjectToCharSequence(_sectiontitleitem.subtitle));
_options = new ir.jokar.glide.JK_GlideRequestOptions();
// Glide loads the section image fit-centred into the image view.
mostCurrent._glide.Load(_sectiontitleitem.image_url).Apply(_options.FitCenter()).Into(_itemimage);
 break; }
case 1: {
_mobiledetails.setVisible(anywheresoftware.b4a.keywords.Common.True);
_height = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
_itemprice.setVisible(anywheresoftware.b4a.keywords.Common.True);
_itemchanges.setVisible(anywheresoftware.b4a.keywords.Common.True);
_itemtorecord.setVisible(anywheresoftware.b4a.keywords.Common.True);
_imagecard.setVisible(anywheresoftware.b4a.keywords.Common.False);
_itemtitle.setTypeface(mostCurrent._uicode._font_regular(mostCurrent.activityBA).getObject());
_itemtitle.setTextSize((float) (14));
_itemtitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_itemcategory.setTextSize((float) (13));
// Price rows hide the image card. The title and category share a 43dip right padding, with left
// paddings of 90dip and 50dip.
_itemtitle.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (43)),(int) (0)});
_itemcategory.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (43)),(int) (0)});
_priceitem = (mobiles_price._price_row_data_model)(_item.data);
_itemtitle.setText(BA.ObjectToCharSequence(_priceitem.title));
_itemcategory.setText(BA.ObjectToCharSequence(_priceitem.subtitle));
// The price text is the value and unit joined by one space, so value 1000 and unit X give "1000
// X".
_itemprice.setText(BA.ObjectToCharSequence(_priceitem.value+" "+_priceitem.unit));
_itemchanges.setText(BA.ObjectToCharSequence(_priceitem.changes));
// Pinned rows colour the record label with a fixed highlight colour instead of dark gray.
if (_priceitem.isbookmark==1) { 
_itemtorecord.setTextColor((int) (0xff2969d7));
 }else {
_itemtorecord.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
 };
// INCREASE and DECREASE each get their own fixed colour. Any other state, including an empty one,
// is gray.
if ((_priceitem.state).equals("INCREASE")) { 
_itemchanges.setTextColor((int) (0xff1fd031));
 }else if((_priceitem.state).equals("DECREASE")) { 
_itemchanges.setTextColor((int) (0xffe44747));
 }else {
_itemchanges.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
 };
 break; }
default: {
_mobiledetails.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Spacer rows collapse to a 10dip gray strip with the card hidden.
_height = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
_holder.setColor((int) (0xffe7e7e7));
 break; }
}
;
// The holder takes the card's height (for example 90dip for a price row) and fills the parent's
// width.
_mobiledetails.setHeight(_height);
_holder.setHeight(_mobiledetails.getHeight());
_holder.setWidth(anywheresoftware.b4a.keywords.Common.FILL_PARENT);
} 
       catch (Exception e59) {
			processBA.setLastException(e59);
anywheresoftware.b4a.keywords.Common.LogImpl("334275427",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Opens the pin dialog for the row at _positionselected_item in the visible list. The pin state
 * comes from _pinnedslugs rather than from the row's isbookmark flag, and it is stored for the
 * dialog handler.
 */
public static String  _onitemclick_data() throws Exception{
mobiles_price._widget_list_item_model _item = null;
mobiles_price._price_row_data_model _price_item = null;
String _posetive_content = "";
int _posetive_color = 0;
String _content_message = "";
try {
_item = new mobiles_price._widget_list_item_model();
if (mostCurrent._panel_pined.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
_item = (mobiles_price._widget_list_item_model)(mostCurrent._pineditems.Get(_positionselected_item));
 }else {
_item = (mobiles_price._widget_list_item_model)(mostCurrent._mainitems.Get(_positionselected_item));
 };
// Only price rows open the pin dialog
if (_item.data_type==1) { 
_price_item = new mobiles_price._price_row_data_model();
_price_item = (mobiles_price._price_row_data_model)(_item.data);
anywheresoftware.b4a.keywords.Common.LogImpl("334340878",BA.NumberToString(_price_item.isbookmark),0);
_posetive_content = "نشان کن";
_posetive_color = (int) (0xff2969d7);
// For an already pinned row, the positive button switches to the unpin text in the theme accent
// colour.
if (mostCurrent._pinnedslugs.ContainsKey((Object)(_price_item.slug))==anywheresoftware.b4a.keywords.Common.True) { 
_is_pined_selected_item = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.LogImpl("334340886","is_pinedis_pinedis_pinedis_pinedis_pined",0);
_posetive_content = "حذف نشان";
_posetive_color = mostCurrent._compatwrapper.GetThemeAttribute(mostCurrent.activityBA,"colorAccent");
 }else {
_is_pined_selected_item = anywheresoftware.b4a.keywords.Common.False;
 };
// The message body is the subtitle, followed by a price line with the value and unit.
_content_message = _price_item.subtitle+"\nقیمت : "+_price_item.value+" "+_price_item.unit;
// The event prefix MD_DialogSelect sends the button events to _md_dialogselect_onany.
mostCurrent._md_dialog.Initialize(mostCurrent.activityBA,"MD_DialogSelect");
mostCurrent._md_dialog.title(BA.ObjectToCharSequence(_price_item.title)).titleColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray).titleGravity((int) (2)).content(BA.ObjectToCharSequence(_content_message)).contentColor(anywheresoftware.b4a.keywords.Common.Colors.Black).contentGravity(BA.getEnumFromString(com.afollestad.materialdialogs.GravityEnum.class,"END")).positiveText(BA.ObjectToCharSequence(_posetive_content)).positiveColor(_posetive_color).negativeText(BA.ObjectToCharSequence("بازگشت")).negativeColor(anywheresoftware.b4a.keywords.Common.Colors.Black).cancelable(anywheresoftware.b4a.keywords.Common.True).canceledOnTouchOutside(anywheresoftware.b4a.keywords.Common.True).forceStacking(anywheresoftware.b4a.keywords.Common.False).typeface((mostCurrent._uicode._font_regular(mostCurrent.activityBA).getObject()),(mostCurrent._uicode._font_regular(mostCurrent.activityBA).getObject())).buttonRippleColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray).backgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White).btnStackedGravity(BA.getEnumFromString(com.afollestad.materialdialogs.GravityEnum.class,"CENTER")).build().show();
 };
 } 
       catch (Exception e64) {
			processBA.setLastException(e64);
anywheresoftware.b4a.keywords.Common.LogImpl("334340909",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Hides the pinned panel. Its rows stay in _pineditems until the next open clears them.
 */
public static String  _pined_jk_acbutton_back_click() throws Exception{
mostCurrent._panel_pined.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * The pinned recycler callbacks mirror the main ones but read _pineditems.
 */
public static int  _pined_recyclerview_getitemcount() throws Exception{
return mostCurrent._pineditems.getSize();
}
public static int  _pined_recyclerview_getitemviewtype(int _index) throws Exception{
mobiles_price._widget_list_item_model _item = null;
_item = (mobiles_price._widget_list_item_model)(mostCurrent._pineditems.Get(_index));
return _item.data_type;
}
public static String  _pined_recyclerview_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _index) throws Exception{
_onbindviewholder_data(mostCurrent._pineditems,_index,_holder);
return "";
}
/**
 * Both recyclers build rows with the same factory at full width and 95dip tall. Binding then
 * resizes the holder per row type.
 */
public static String  _pined_recyclerview_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
mostCurrent._uicode._create_mobile_item(mostCurrent.activityBA,_holder,_viewtype,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (95)));
return "";
}
/**
 * The index is stored before _onitemclick_data runs, because that method and the later dialog
 * handler both read it.
 */
public static String  _pined_recyclerview_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _holder,int _index) throws Exception{
try {
_positionselected_item = _index;
_onitemclick_data();
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("334996229",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Builds the hidden full-screen pinned panel: its toolbar, back button, title, its own recycler
 * and the wait panel 1 overlay. It is called once from _activity_create, after the wait panels
 * exist.
 */
public static String  _buildpinedpanel() throws Exception{
mostCurrent._panel_pined.Initialize(mostCurrent.activityBA,"Panel_Pined");
mostCurrent._panel_pined.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_pined.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._panel_pined.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
mostCurrent._panel_pined.BringToFront();
// A width of -1 is Android's MATCH_PARENT, so the panel fills the width. It is added after the
// main views and elevated, so it draws over them.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panel_pined.getObject()),(int) (0),(int) (0),(int) (-1),mostCurrent._activity.getHeight());
mostCurrent._pined_actoolbardark1.Initialize(mostCurrent.activityBA,"");
mostCurrent._pined_actoolbardark1.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
mostCurrent._panel_pined.AddView((android.view.View)(mostCurrent._pined_actoolbardark1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
// The event name routes this back button to _pined_jk_acbutton_back_click, which only hides the
// panel.
mostCurrent._pined_jk_acbutton_back.Initialize(mostCurrent.activityBA,"Pined_JK_ACButton_Back");
mostCurrent._pined_jk_acbutton_back.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._pined_jk_acbutton_back.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._pined_jk_acbutton_back.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._pined_jk_acbutton_back.setTextSize((float) (23));
mostCurrent._pined_jk_acbutton_back.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe5c8))));
mostCurrent._pined_jk_acbutton_back.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
mostCurrent._pined_actoolbardark1.AddView((android.view.View)(mostCurrent._pined_jk_acbutton_back.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),mostCurrent._pined_actoolbardark1.getHeight(),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._pined_label_title.Initialize(mostCurrent.activityBA,"");
mostCurrent._pined_label_title.setTypeface(mostCurrent._uicode._font_bold(mostCurrent.activityBA).getObject());
// The title reuses the main title text with a suffix, so _label_title must already be set.
mostCurrent._pined_label_title.setText(BA.ObjectToCharSequence(mostCurrent._label_title.getText()+" | نشان\u200cشده\u200cها"));
mostCurrent._pined_label_title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._pined_label_title.setTextSize((float) (15));
mostCurrent._pined_label_title.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._pined_label_title.setEllipsize("END");
mostCurrent._pined_label_title.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pined_actoolbardark1.AddView((android.view.View)(mostCurrent._pined_label_title.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA),mostCurrent._pined_actoolbardark1.getHeight(),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._pined_recyclerview.Initializer(mostCurrent.activityBA,"Pined_RecyclerView").ListView().Build();
// Unlike the main list, the default adapter has no header row. Callbacks reach the
// _pined_recyclerview_* subs through the Pined_RecyclerView prefix.
mostCurrent._pined_recyclerview.DefaultAdapter();
mostCurrent._pined_recyclerview.DividerHorizontal().Color(anywheresoftware.b4a.keywords.Common.Colors.LightGray).Margin(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))).Size((int) (1)).Build();
mostCurrent._pined_recyclerview.getScrollSettings().setVerticalFadingEdgeEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pined_panel_on_recycler.Initialize(mostCurrent.activityBA,"");
// getWidth returns the -1 set above, so the recycler also matches the parent's width. Its height
// is the panel height minus the 56dip toolbar.
mostCurrent._panel_pined.AddView((android.view.View)(mostCurrent._pined_recyclerview.getObject()),(int) (0),mostCurrent._pined_actoolbardark1.getHeight(),mostCurrent._panel_pined.getWidth(),(int) (mostCurrent._panel_pined.getHeight()-mostCurrent._pined_actoolbardark1.getHeight()));
mostCurrent._panel_pined.AddView((android.view.View)(mostCurrent._pined_panel_on_recycler.getObject()),(int) (0),mostCurrent._pined_recyclerview.getTop(),mostCurrent._pined_recyclerview.getWidth(),mostCurrent._pined_recyclerview.getHeight());
mostCurrent._pined_panel_on_recycler.AddView((android.view.View)(mostCurrent._wait_panel[(int) (1)].getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._pined_panel_on_recycler.getHeight());
// Wait panel 1 is registered as the empty view of the pinned recycler.
mostCurrent._amir_rvemptyview[(int) (1)].Initialize(mostCurrent._pined_recyclerview.getObject(),processBA,(android.view.View)(mostCurrent._wait_panel[(int) (1)].getObject()),"");
return "";
}
public static int  _recycler_getitemcount() throws Exception{
return mostCurrent._mainitems.getSize();
}
/**
 * The view type is the row's data_type, so each of the three row types gets its own holders.
 */
public static int  _recycler_getitemviewtype(int _index) throws Exception{
mobiles_price._widget_list_item_model _item = null;
_item = (mobiles_price._widget_list_item_model)(mostCurrent._mainitems.Get(_index));
return _item.data_type;
}
public static String  _recycler_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _index) throws Exception{
_onbindviewholder_data(mostCurrent._mainitems,_index,_holder);
return "";
}
public static String  _recycler_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
mostCurrent._uicode._create_mobile_item(mostCurrent.activityBA,_holder,_viewtype,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (95)));
return "";
}
/**
 * Same as the pinned click handler, but the index refers to _mainitems when the pinned panel is
 * hidden.
 */
public static String  _recycler_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _holder,int _index) throws Exception{
try {
_positionselected_item = _index;
_onitemclick_data();
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("334209797",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _panel_pined_click() throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * One list row. data holds a _section_title_row_data_model, a _price_row_data_model or null, for
 * data_type 0, 1 or 2. Rows built by _getdata_onresponse do not call Initialize, so they start
 * from Java defaults.
 */
public static class _widget_list_item_model{
public boolean IsInitialized;
public Object data;
public String widget_type;
public int data_type;
public void Initialize() {
IsInitialized = true;
data = new Object();
widget_type = "";
data_type = 0;
}
@Override
 public String toString() {
     return BA.TypeToString(this, false);
 }}
/**
 * Data of a SECTION_TITLE_ROW entry. image_url is loaded with Glide when the row is bound.
 */
public static class _section_title_row_data_model{
public boolean IsInitialized;
public String title;
public String subtitle;
public String image_url;
public void Initialize() {
IsInitialized = true;
title = "";
subtitle = "";
image_url = "";
}
@Override
 public String toString() {
     return BA.TypeToString(this, false);
 }}
/**
 * Data of a PRICE_ROW entry. slug is the key kept in _pinnedslugs, and isbookmark is 1 when pinned
 * and 0 otherwise. state selects the colour of the change label.
 */
public static class _price_row_data_model{
public boolean IsInitialized;
public String title;
public String subtitle;
public String value;
public String unit;
public String state;
public String changes;
public String slug;
public int isbookmark;
public void Initialize() {
IsInitialized = true;
title = "";
subtitle = "";
changes = "";
value = "";
unit = "";
state = "";
slug = "";
isbookmark = 0;
}
@Override
 public String toString() {
     return BA.TypeToString(this, false);
 }}
}
