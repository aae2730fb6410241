/*
 * Runs a car price browser screen on top of the anywheresoftware.b4a runtime. Android lifecycle
 * callbacks are forwarded to processBA and activityBA, which raise named events such as
 * "activity_create" that reach the static underscore methods of this class. Once the first layout
 * gives the root view a size, afterFirstLayout builds the per-instance runtime, runs the globals
 * and raises activity_create. That event builds the toolbar, the brand list and the hidden models
 * panel, then requests the brands; the responses fill _brands and _models, which the two recycler
 * views read through their item-count and bind handlers. A brand click fills the models panel, and
 * the back button or key hides it before closing; every handler reaches the views through the
 * static mostCurrent, so it acts on whichever instance is current.
 */
package com.lanvirel.biz;

import android.app.Activity;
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

public class car_price_act extends AppCompatActivity implements B4AActivity{
	/**
	 * Instance in the foreground. It is set in onCreate and onResume and cleared in onPause unless
	 * dontPause is set. Every static handler reaches the views through it, and WaitForLayout,
	 * afterFirstLayout and ResumeMessage compare against it to drop callbacks meant for an older
	 * instance.
	 */
	public static car_price_act mostCurrent;
	/**
	 * Reset to false by each onCreate and set once WaitForLayout sees a nonzero width, which ends
	 * the polling so afterFirstLayout runs once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised; it is passed as
	 * the first-time flag and picks the log text.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object, created by the first onCreate with the application context and
	 * reused by later instances, so events keep reaching the static handlers across recreations.
	 */
	public static BA processBA;
    /**
     * Per-instance runtime bound to layout; it stays null until afterFirstLayout, and onResume
     * uses that to tell a fresh creation from a later resume.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem; null means no items, and onCreateOptionsMenu then returns
     * false.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so it does not keep that
     * activity in memory; the next onCreate finishes it if it is still alive and is not the new
     * instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and mostCurrent
     * set.
     */
    public static boolean dontPause;
    public static Class<?> getObject() {
		return car_price_act.class;
	}
    /**
     * Cached answer to whether an activity_keypress handler exists; null means not looked up yet,
     * and the lookup happens on the first key press only.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// Set first so that the layout poll and the starter helper below see this instance as
		// current.
		mostCurrent = this;
        // Only the first creation in the process builds processBA, loads the handler methods of
        // this class and stores the display density used for later dip conversions.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.lanvirel.biz", "com.lanvirel.biz.car_price_act");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			// Later creations finish an older instance that paused without finishing, so at most
			// one instance stays alive.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (car_price_act).");
				p.finish();
			}
        }
        // Events stay marked as paused until afterFirstLayout has raised activity_create and
        // resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature must run before setContentView, so the title is removed before the layout
		// is attached.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        // Drops the weak link to the previous instance's activity runtime until afterFirstLayout
        // publishes the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout poll is posted with a 5 ms delay only when startFromActivity returns true;
        // otherwise this method does not post it.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls the root layout every 5 ms until it has a nonzero width, then runs afterFirstLayout
	 * once. It stops early when creation already finished or no instance is current, for example
	 * after a pause.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params so the root keeps that size; for
			// example a measured 1080 by 1794 pixels becomes params of 1080 by 1794.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have become current while the poll waited; this one then does
        // nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.lanvirel.biz", "com.lanvirel.biz.car_price_act");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering so views created for this instance are numbered from zero
        // again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode only: SHELL is raised once per process, CREATE hands over the runtime
        // objects, and the activity wrapper is rebound afterwards.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.lanvirel.biz.car_price_act", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The main module's process globals come first, then this screen's globals, which allocate
        // the wrappers that activity_create initializes; in the other order _toolbar and the lists
        // would still be null in _activity_create.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (car_price_act) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have finished or replaced this instance, in which case resume is
		// skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (car_price_act) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the options menu is rebuilt through reflection so items added during
        // create appear; any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Items are kept in call order, which is the order onCreateOptionsMenu adds them.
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
            // The home button is enabled only when an activity_actionbarhomeclick handler exists;
            // reflection failures are printed and the menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
            // A hook that returns true takes over the whole menu, and the stored items are not
            // added.
            if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
                return true;
			if (menuItems == null)
				return false;
			// Each item gets its title, an optional icon, a show-in-bar flag when addToBar is set,
			// and a listener raising "<eventName>_click" in lower case; an eventName of
			// "mnuRefresh" raises "mnurefresh_click".
			for (B4AMenuItem bmi : menuItems) {
				android.view.MenuItem mi = menu.add(bmi.title);
				if (bmi.drawable != null)
					mi.setIcon(bmi.drawable);
                if (android.os.Build.VERSION.SDK_INT >= 11) {
					try {
                        if (bmi.addToBar) {
				            android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                        }
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
			}
		return true;
	}
	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // Only this fixed item id raises activity_actionbarhomeclick and is consumed; every other
        // item goes to the default handling.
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

			// The hook's result is ignored, and true is always returned so the menu is shown.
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
       // The event is raised only when a handler exists for it.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Each listener holds the lower-cased event name, raises it with the item title as sender, and
	 * returns true so the click is consumed.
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
    @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Hooks see the key first, and a true result consumes it before any event is raised.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
        
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and above Back is consumed at once and handled on a later handler turn;
            // other keys are handled synchronously and reach the default handling only when the
            // handler returns false.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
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
     * Raises activity_keypress with the key code. A null or true result consumes the key; a false
     * result for Back finishes the activity, and false for any other key returns false.
     * _activity_keypress in this class returns True for every key, so Back always goes to
     * _jk_acbutton_back_click.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
        
    }
		@Override 
	 public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Same pattern as onKeyDown: hooks first, then activity_keyup when a handler exists, where
		// a null or true result consumes the key.
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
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
		// Stores the new intent so that later getIntent calls return it rather than the launching
		// one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing is raised when creation never finished (_activity is null) or when another
        // instance is current.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
        anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (car_price_act) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (car_price_act) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, events are marked paused and the static current reference is
        // cleared.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is not finishing is remembered so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the remembered instance whenever any instance is destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Becomes current again, so static handlers and pending callbacks act on this instance.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// activity_resume is raised from a posted message, after this callback has returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume for a specific instance and only while that instance is still
     * current. It holds a weak reference, so a pending message does not keep a closed activity
     * alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            // A local copy makes both checks read the same value; the second check covers the case
            // where logging or unpausing changed the current instance.
            car_price_act mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (car_price_act) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	  protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
         // processBA receives the result first, with its data; the hook then gets only the two
         // codes.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	 }
    /**
     * Raises the "globals" event, which reaches _globals and allocates this screen's wrappers.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    @Override
	public void onRequestPermissionsResult(int requestCode,
		String permissions[], int[] grantResults) {
		// One activity_permissionresult event is raised per permission, and a grant value of 0
		// maps to true; results {0, -1} for two permissions give (first, true) and (second,
		// false).
		for (int i = 0;i < permissions.length;i++) {
			Object[] o;
			if (grantResults[i] == 0)
				o = new Object[] {permissions[i], true};
			else
				o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
			
    }
    /**
     * Finds the "main" class of the application package by reflection and runs its
     * initializeProcessGlobals; any failure is rethrown unchecked, which aborts creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Key of the last clicked brand, sent as searchQuery by _loadmodels and reused when the model
 * dialog retries.
 */
public static String _brand_selected = "";
/**
 * Prefix of both request URLs; set in _globals and extended with "brand" or "hierarchy".
 */
public static String _baseurl = "";
public com.jokar.appcompat.wrapper.ToolBarWrapper _toolbar = null;
public com.jokar.appcompat.wrapper.MaterialButtonWrapper _jk_acbutton_back = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_title = null;
public ir.jokar.glide.JK_Glide _glide = null;
/**
 * Rows of the brand recycler, holding _carsbrand values; its size is the item count and the click
 * position indexes it.
 */
public anywheresoftware.b4a.objects.collections.List _brands = null;
/**
 * One brand row. _brand_list_onresponse creates it without calling Initialize and fills only brand
 * and brand_fa.
 */
public static class _carsbrand{
public boolean IsInitialized;
public String brand;
public String brand_fa;
public String items_count;
public void Initialize() {
IsInitialized = true;
brand = "";
brand_fa = "";
items_count = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Rows of the models recycler for the selected brand, cleared on every brand selection before the
 * new request.
 */
public anywheresoftware.b4a.objects.collections.List _models = null;
/**
 * One priced trim of a model, with every value kept as text; class_name is read from the JSON key
 * "class".
 */
public static class _carsmodelprice{
public boolean IsInitialized;
public String brand;
public String brand_fa;
public String model;
public String model_fa;
public String trim;
public String trim_fa;
public String model_year;
public String class_name;
public String price;
public String price_date;
public String price_diff;
public String price_provider;
public void Initialize() {
IsInitialized = true;
brand = "";
brand_fa = "";
model = "";
model_fa = "";
trim = "";
trim_fa = "";
model_year = "";
class_name = "";
price = "";
price_date = "";
price_diff = "";
price_provider = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Overlay with the same bounds as the brand list that hosts wait panel 0.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panel_on_recycler = null;
public com.aghajari.rv.Amir_RecyclerView _recyclerbrands = null;
public anywheresoftware.b4a.objects.PanelWrapper _models_panel = null;
public com.aghajari.rv.Amir_RecyclerView _recycler_models = null;
public ir.jokar.volleyplus.JK_VolleyPlus _volley = null;
/**
 * The four arrays each hold two entries: index 0 serves the brand list and index 1 the models
 * panel.
 */
public anywheresoftware.b4a.objects.LabelWrapper[] _lbl_wait_panel = null;
public anywheresoftware.b4a.objects.PanelWrapper[] _wait_panel = null;
public de.donmanfred.MaterialCircleProgressWrapper[] _progresscircles = null;
public com.aghajari.rvplugins.Amir_RVEmptyView[] _amir_rvemptyview = null;
public com.jokar.appcompat.wrapper.AppCompatBaseWrapper _base = null;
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
// Builds the toolbar, the brand list with its wait panels and the models view, then loads the brands.
public static String  _activity_create(boolean _firsttime) throws Exception{
// Holds the toolbar height, which becomes the top of the brand list.
int _recyclerheight = 0;
int _i = 0;
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Both lists are initialized before any recycler is attached, since the item-count handlers read
// them.
mostCurrent._brands.Initialize();
mostCurrent._models.Initialize();
mostCurrent._toolbar.Initialize(mostCurrent.activityBA,"");
mostCurrent._toolbar.SetAsActionBar(mostCurrent.activityBA);
mostCurrent._toolbar.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
// Full width at the top, 56 dip high; at a density of 2 that is 112 pixels.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._toolbar.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._jk_acbutton_back.Initialize(mostCurrent.activityBA,"JK_ACButton_Back");
mostCurrent._jk_acbutton_back.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getMATERIALICONS());
mostCurrent._jk_acbutton_back.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._jk_acbutton_back.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._jk_acbutton_back.setTextSize((float) (23));
// The text is a single glyph from the Material Icons typeface set above.
mostCurrent._jk_acbutton_back.setText(BA.ObjectToCharSequence((Object)(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe5c8)))));
mostCurrent._jk_acbutton_back.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
// With right gravity the back button takes the rightmost 12% of the toolbar and the title takes
// 84% beside it.
mostCurrent._toolbar.AddView((android.view.View)(mostCurrent._jk_acbutton_back.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),mostCurrent._toolbar.getHeight(),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._label_title.Initialize(mostCurrent.activityBA,"");
mostCurrent._label_title.setTypeface(uicode._font_bold(mostCurrent.activityBA).getObject());
mostCurrent._label_title.setText(BA.ObjectToCharSequence(("انتخاب مدل خودرو")));
mostCurrent._label_title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._label_title.setTextSize((float) (15));
mostCurrent._label_title.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._label_title.setEllipsize("END");
mostCurrent._label_title.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._toolbar.AddView((android.view.View)(mostCurrent._label_title.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA),mostCurrent._toolbar.getHeight(),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._panel_on_recycler.Initialize(mostCurrent.activityBA,"");
// The brand list starts at this offset and fills the remaining height; with a 112 pixel toolbar on
// a 1794 pixel activity it is 1682 pixels high.
_recyclerheight = mostCurrent._toolbar.getHeight();
mostCurrent._recyclerbrands.Initializer(mostCurrent.activityBA,"Recycler").ListView().Build();
// Rows get a light gray ripple at alpha 0.2 lasting 200 ms, and dividers are inset 15 dip on both
// sides.
mostCurrent._recyclerbrands.DefaultAdapter().Ripple().Color(anywheresoftware.b4a.keywords.Common.Colors.LightGray).Overlay(anywheresoftware.b4a.keywords.Common.True).Alpha((float) (0.2)).Duration(200).FadeDuration(0).Build();
mostCurrent._recyclerbrands.DividerHorizontal().Color(anywheresoftware.b4a.keywords.Common.Colors.LightGray).Margin2(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))).Size(1).Build();
mostCurrent._recyclerbrands.getScrollSettings().setVerticalFadingEdgeEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._recyclerbrands.getObject()),(int) (0),_recyclerheight,mostCurrent._activity.getWidth(),(int) (mostCurrent._activity.getHeight()-_recyclerheight));
// Added after the list with the same bounds, so the overlay sits on top of it.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panel_on_recycler.getObject()),(int) (0),mostCurrent._recyclerbrands.getTop(),mostCurrent._recyclerbrands.getWidth(),mostCurrent._recyclerbrands.getHeight());
{
// The limit is length minus 1 with an inclusive bound, so both slots, 0 and 1, get a white panel,
// a gray centered label at 42% of the height and an accent-colored progress circle spanning 40% to
// 60% of the width.
final int limit = (int) (mostCurrent._wait_panel.length-1);
for (_i = 0; _i <= limit; _i++) {
mostCurrent._wait_panel[_i].Initialize(mostCurrent.activityBA,"Wait_Panel"+BA.NumberToString(_i));
mostCurrent._wait_panel[_i].setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbl_wait_panel[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._lbl_wait_panel[_i].setTypeface(uicode._font_regular(mostCurrent.activityBA).getObject());
mostCurrent._lbl_wait_panel[_i].setText(BA.ObjectToCharSequence(("لطفا کمی منتظر بمانید...")));
mostCurrent._lbl_wait_panel[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._lbl_wait_panel[_i].setTextSize((float) (15));
mostCurrent._lbl_wait_panel[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._wait_panel[_i].AddView((android.view.View)(mostCurrent._lbl_wait_panel[_i].getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (42),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._progresscircles[_i].Initialize(processBA,"");
mostCurrent._progresscircles[_i].setCircleBackgroundEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._progresscircles[_i].setColors(new int[]{mostCurrent._base.GetThemeAttribute(mostCurrent.activityBA,"colorAccent")});
mostCurrent._progresscircles[_i].setProgressStrokeWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._progresscircles[_i].setInnerRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
mostCurrent._progresscircles[_i].setShadowRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._progresscircles[_i].setShowArrow(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._progresscircles[_i].AddToParent(mostCurrent._wait_panel[_i].getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
}
};
// Only panel 0 goes onto the brand overlay; panel 1 is placed by _initmodelsview.
mostCurrent._panel_on_recycler.AddView((android.view.View)(mostCurrent._wait_panel[(int) (0)].getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._panel_on_recycler.getHeight());
// Links the brand list with panel 0 so that the panel serves as its empty view.
mostCurrent._amir_rvemptyview[(int) (0)].Initialize(mostCurrent._recyclerbrands.getObject(),processBA,mostCurrent._wait_panel[(int) (0)].getObject(),"");
// _initmodelsview copies the brand list's bounds, so it must run after the list is added; the
// brand request goes out last.
_initmodelsview();
_loadbrands();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back runs the same code as the toolbar button; every key, Back or not, returns True, so all keys
// are consumed.
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) {
case 0:
_jk_acbutton_back_click();
 break;
}
;
return anywheresoftware.b4a.keywords.Common.True;
}
public static String  _brand_list_onerrorresponse(ir.jokar.volleyplus.JK_VolleyError _volleyerror,String _tag) throws Exception{
// Any request failure opens the connection dialog under the "branddialog" prefix, whose answer
// reaches _branddialog_onany.
noconnection._noconnection_dialog(mostCurrent.activityBA,"branddialog");
return "";
}
public static String  _brand_list_onresponse(String _response,String _tag) throws Exception{
ir.jokar.volleyplus.JK_JSONObject _json = null;
ir.jokar.volleyplus.JK_JSONArray _jsonarray = null;
ir.jokar.volleyplus.JK_JSONObject _o = null;
int _i = 0;
com.lanvirel.biz.car_price_act._carsbrand _k = null;
// Parsing runs only when the body contains the text "data" anywhere; otherwise the response is
// ignored and wait panel 0 keeps showing.
if (_response.contains("data")) { 
try { _json = new ir.jokar.volleyplus.JK_JSONObject();
_json.Initialize2(_response);
_jsonarray = new ir.jokar.volleyplus.JK_JSONArray();
_jsonarray = _json.GetJSONArray("data");
{
final int step6 = 1;
final int limit6 = (int) (_jsonarray.getLength()-1);
_i = (int) (0) ;
// Each element of the "data" array is appended to _brands, which is not cleared first.
for (;_i <= limit6 ;_i = _i + step6 ) {
_o = new ir.jokar.volleyplus.JK_JSONObject();
_o = _jsonarray.GetJSONObject(_i);
_k = new com.lanvirel.biz.car_price_act._carsbrand();
_k.brand = _o.GetString("brand");
_k.brand_fa = _o.GetString("brand_fa");
mostCurrent._brands.Add((Object)(_k));
 }
};
mostCurrent._recyclerbrands.getAdapter2().NotifyDataSetChanged();
// An empty result keeps panel 0 visible with its wait text, and any rows hide it; a body of
// {"data":[]} leaves the panel showing.
if (mostCurrent._brands.getSize()==0) { 
mostCurrent._wait_panel[(int) (0)].setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._wait_panel[(int) (0)].setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e) {
			// A parse failure is only logged under a fixed tag, and the panel state is left as it
			// was.
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("335717149",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 };
return "";
}
public static String  _branddialog_onany(String _result) throws Exception{
// "POSITIVE" maps to case 0 and retries the brand request; any other answer does nothing.
switch (BA.switchObjectToInt(_result,"POSITIVE")) {
case 0:
_loadbrands();
 break;
}
;
return "";
}
public static String  _globals() throws Exception{
// Runs before _activity_create for each instance, giving it fresh wrappers; the arrays are sized 2
// and every slot is filled, so no element is null.
mostCurrent._toolbar = new com.jokar.appcompat.wrapper.ToolBarWrapper();
mostCurrent._jk_acbutton_back = new com.jokar.appcompat.wrapper.MaterialButtonWrapper();
mostCurrent._label_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._glide = new ir.jokar.glide.JK_Glide();
mostCurrent._brands = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._models = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._panel_on_recycler = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._recyclerbrands = new com.aghajari.rv.Amir_RecyclerView();
mostCurrent._models_panel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._recycler_models = new com.aghajari.rv.Amir_RecyclerView();
mostCurrent._volley = new ir.jokar.volleyplus.JK_VolleyPlus();
_brand_selected = "";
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
mostCurrent._base = new com.jokar.appcompat.wrapper.AppCompatBaseWrapper();
_baseurl = "https://bama.ir/cad/api/Price/";
return "";
}
public static String  _jk_acbutton_back_click() throws Exception{
// While the models panel is visible, back hides it over 100 ms and restores the title, returning
// to the brand list; otherwise the activity finishes.
if (mostCurrent._models_panel.getVisible()) { 
mostCurrent._models_panel.SetVisibleAnimated((int) (100),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label_title.setText(BA.ObjectToCharSequence(("انتخاب مدل خودرو")));
 }else {
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _load_modellist(String _bname,String _title) throws Exception{
// Stores the brand key for _loadmodels and for retries from the model dialog.
_brand_selected = _bname;
mostCurrent._models_panel.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label_title.setText(BA.ObjectToCharSequence(_title));
// Old rows are cleared, scrolled back to the top and notified before the request, so a slow
// response never shows the previous brand's models; wait panel 1 shows meanwhile.
mostCurrent._models.Clear();
mostCurrent._recycler_models.ScrollToPosition((int) (0));
mostCurrent._recycler_models.getAdapter2().NotifyDataSetChanged();
mostCurrent._wait_panel[(int) (1)].setVisible(anywheresoftware.b4a.keywords.Common.True);
_loadmodels();
return "";
}
public static String  _loadbrands() throws Exception{
anywheresoftware.b4a.objects.collections.Map _params = null;
ir.jokar.volleyplus.JK_Request _r = null;
// Without a connection the no-internet dialog opens under "branddialog", so a positive answer
// retries through _branddialog_onany.
if (aria._isconnected(mostCurrent.activityBA)) { 
_params = new anywheresoftware.b4a.objects.collections.Map();
_params.Initialize();
// The "brand_list" prefix routes the result to _brand_list_onresponse or
// _brand_list_onerrorresponse.
mostCurrent._volley.Initialize(processBA,"brand_list");
_r = new ir.jokar.volleyplus.JK_Request();
_r = mostCurrent._volley.StringRequest(mostCurrent._volley.GET,_baseurl+"brand");
_r.SetParams(_params);
_r.SetShouldCache(anywheresoftware.b4a.keywords.Common.False);
// No caching, and a retry policy of 10000 ms, 2 and 1.0, read as timeout, retry count and backoff
// multiplier.
_r.SetRetryPolicy((int) (10000),(int) (2),(float) (1));
mostCurrent._volley.RequestQueue(_r);
 }else {
noconnection._nointernet_dialog(mostCurrent.activityBA,"branddialog");
 };
return "";
}
public static String  _loadmodels() throws Exception{
anywheresoftware.b4a.objects.collections.Map _params = null;
ir.jokar.volleyplus.JK_Request _r = null;
if (aria._isconnected(mostCurrent.activityBA)) { 
_params = new anywheresoftware.b4a.objects.collections.Map();
_params.Initialize();
// The selected brand key is the only parameter, sent as searchQuery.
_params.Put((Object)("searchQuery"),(Object)(_brand_selected));
// The "modellistload" prefix routes the result to _modellistload_onresponse or
// _modellistload_onerrorresponse.
mostCurrent._volley.Initialize(processBA,"modellistload");
_r = new ir.jokar.volleyplus.JK_Request();
_r = mostCurrent._volley.StringRequest(mostCurrent._volley.GET,_baseurl+"hierarchy");
_r.SetParams(_params);
_r.SetShouldCache(anywheresoftware.b4a.keywords.Common.False);
_r.SetRetryPolicy((int) (10000),(int) (2),(float) (1));
mostCurrent._volley.RequestQueue(_r);
 }else {
noconnection._nointernet_dialog(mostCurrent.activityBA,"modeldialog");
 };
return "";
}
public static String  _modeldialog_onany(String _result) throws Exception{
// Same retry rule as the brand dialog: only "POSITIVE" sends the models request again.
switch (BA.switchObjectToInt(_result,"POSITIVE")) {
case 0:
_loadmodels();
 break;
}
;
return "";
}
public static String  _modellistload_onerrorresponse(ir.jokar.volleyplus.JK_VolleyError _volleyerror,String _tag) throws Exception{
// Failures open the connection dialog under "modeldialog", whose answer reaches
// _modeldialog_onany.
noconnection._noconnection_dialog(mostCurrent.activityBA,"modeldialog");
return "";
}
public static String  _modellistload_onresponse(String _response,String _tag) throws Exception{
ir.jokar.volleyplus.JK_JSONObject _json = null;
ir.jokar.volleyplus.JK_JSONArray _jsonarray1 = null;
ir.jokar.volleyplus.JK_JSONObject _o1 = null;
int _i = 0;
ir.jokar.volleyplus.JK_JSONArray _jsonarray = null;
int _j = 0;
ir.jokar.volleyplus.JK_JSONObject _o2 = null;
com.lanvirel.biz.car_price_act._carsmodelprice _k2 = null;
// Parsing needs the text "status" in the body, but the rows are read from the "data" array.
if (_response.contains("status")) { 
try { _json = new ir.jokar.volleyplus.JK_JSONObject();
_json.Initialize2(_response);
_jsonarray1 = new ir.jokar.volleyplus.JK_JSONArray();
_jsonarray1 = _json.GetJSONArray("data");
{
final int step14 = 1;
final int limit14 = (int) (_jsonarray1.getLength()-1);
_i = (int) (0) ;
// "data" holds groups, each with an "items" array; the nested loops flatten them in order, so
// groups of 3 and 1 items give 4 rows.
for (;_i <= limit14 ;_i = _i + step14 ) {
_o1 = new ir.jokar.volleyplus.JK_JSONObject();
_o1 = _jsonarray1.GetJSONObject(_i);
_jsonarray = new ir.jokar.volleyplus.JK_JSONArray();
_jsonarray = _o1.GetJSONArray("items");
{
final int step18 = 1;
final int limit18 = (int) (_jsonarray.getLength()-1);
_j = (int) (0) ;
for (;_j <= limit18 ;_j = _j + step18 ) {
_o2 = new ir.jokar.volleyplus.JK_JSONObject();
_o2 = _jsonarray.GetJSONObject(_j);
_k2 = new com.lanvirel.biz.car_price_act._carsmodelprice();
_k2.brand = _o2.GetString("brand");
_k2.brand_fa = _o2.GetString("brand_fa");
_k2.model = _o2.GetString("model");
_k2.model_fa = _o2.GetString("model_fa");
_k2.trim = _o2.GetString("trim");
_k2.trim_fa = _o2.GetString("trim_fa");
_k2.model_year = _o2.GetString("model_year");
// The JSON key "class" cannot be a Java field name, so it is stored in class_name.
_k2.class_name = _o2.GetString("class");
_k2.price = _o2.GetString("price");
_k2.price_date = _o2.GetString("price_date");
_k2.price_diff = _o2.GetString("price_diff");
_k2.price_provider = _o2.GetString("price_provider");
mostCurrent._models.Add((Object)(_k2));
 }
};
 }
};
mostCurrent._recycler_models.getAdapter2().NotifyDataSetChanged();
// Same empty-or-filled rule as the brand list, applied to wait panel 1.
if (mostCurrent._models.getSize()==0) { 
mostCurrent._wait_panel[(int) (1)].setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._wait_panel[(int) (1)].setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("336372543",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 };
return "";
}
// Creates the hidden panel that shows the models of the selected brand over the brand list.
public static String  _initmodelsview() throws Exception{
mostCurrent._models_panel.Initialize(mostCurrent.activityBA,"");
mostCurrent._models_panel.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Hidden until a brand is clicked; _load_modellist shows it and the back button hides it.
mostCurrent._models_panel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._recycler_models.Initializer(mostCurrent.activityBA,"Recycler_Models").ListView().Build();
mostCurrent._recycler_models.DefaultAdapter();
mostCurrent._recycler_models.DividerHorizontal().Color(anywheresoftware.b4a.keywords.Common.Colors.LightGray).Margin(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))).Size(1).Build();
mostCurrent._recycler_models.getScrollSettings().setVerticalFadingEdgeEnabled(anywheresoftware.b4a.keywords.Common.True);
// Same bounds as the brand list; it is added after the brand overlay, so it covers both.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._models_panel.getObject()),(int) (0),mostCurrent._recyclerbrands.getTop(),mostCurrent._recyclerbrands.getWidth(),mostCurrent._recyclerbrands.getHeight());
mostCurrent._models_panel.AddView((android.view.View)(mostCurrent._recycler_models.getObject()),(int) (0),(int) (0),mostCurrent._models_panel.getWidth(),mostCurrent._models_panel.getHeight());
// Wait panel 1 is added above the models list, which it fully covers.
mostCurrent._models_panel.AddView((android.view.View)(mostCurrent._wait_panel[(int) (1)].getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._models_panel.getHeight());
// Links the models list with panel 1 so that the panel serves as its empty view.
mostCurrent._amir_rvemptyview[(int) (1)].Initialize(mostCurrent._recycler_models.getObject(),processBA,mostCurrent._wait_panel[(int) (1)].getObject(),"");
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static int  _recycler_getitemcount() throws Exception{
// The count comes straight from the list, so any change to it must be followed by
// NotifyDataSetChanged, as the response handlers do.
return mostCurrent._brands.getSize();
}
public static int  _recycler_models_getitemcount() throws Exception{
return mostCurrent._models.getSize();
}
public static String  _recycler_models_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemholder,int _position) throws Exception{
com.lanvirel.biz.car_price_act._carsmodelprice _car = null;
ir.cardview.Hitex_CardView _itemcard = null;
ir.cardview.Hitex_CardView _container = null;
anywheresoftware.b4a.objects.ImageViewWrapper _car_img = null;
anywheresoftware.b4a.objects.LabelWrapper _brand_model = null;
anywheresoftware.b4a.objects.LabelWrapper _model_label = null;
anywheresoftware.b4a.objects.LabelWrapper _car_price = null;
anywheresoftware.b4a.objects.LabelWrapper _price_date = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bg = null;
ir.jokar.glide.JK_GlideRequestOptions _options = null;
String _trim = "";
_car = (com.lanvirel.biz.car_price_act._carsmodelprice)(mostCurrent._models.Get(_position));
// The child indexes follow the view tree built by uicode._create_carmodel_item: card, then an
// inner card holding the image, then four labels at 1 to 4; changing that builder requires
// changing these indexes.
_itemcard = (ir.cardview.Hitex_CardView) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ir.cardview.Hitex_CardView(), (com.card.CustomCardView)(_itemholder.GetView((int) (0)).getObject()));
_container = (ir.cardview.Hitex_CardView) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ir.cardview.Hitex_CardView(), (com.card.CustomCardView)(_itemcard.getPanel().GetView((int) (0)).getObject()));
_car_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_car_img.setObject((android.widget.ImageView)(_container.getPanel().GetView((int) (0)).getObject()));
_brand_model = new anywheresoftware.b4a.objects.LabelWrapper();
_brand_model.setObject((android.widget.TextView)(_itemcard.getPanel().GetView((int) (1)).getObject()));
_model_label = new anywheresoftware.b4a.objects.LabelWrapper();
_model_label.setObject((android.widget.TextView)(_itemcard.getPanel().GetView((int) (2)).getObject()));
_car_price = new anywheresoftware.b4a.objects.LabelWrapper();
_car_price.setObject((android.widget.TextView)(_itemcard.getPanel().GetView((int) (3)).getObject()));
_price_date = new anywheresoftware.b4a.objects.LabelWrapper();
_price_date.setObject((android.widget.TextView)(_itemcard.getPanel().GetView((int) (4)).getObject()));
_bg = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bg.Initialize(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),"car_icon.png").getObject());
_options = new ir.jokar.glide.JK_GlideRequestOptions();
// Loads an empty source with car_icon.png from the assets as the placeholder, center-cropped.
mostCurrent._glide.Load("").Apply(_options.CenterCrop().Placeholder(_bg.getObject())).Into(_car_img);
_trim = "";
// The text "null" in trim_fa is dropped; brand_fa "A", model_fa "B" and trim_fa "null" give "A B "
// with a trailing space.
if ((_car.trim_fa.equals("null")==anywheresoftware.b4a.keywords.Common.False)) { 
_trim = _car.trim_fa;
 }else {
_trim = "";
 };
_brand_model.setText(BA.ObjectToCharSequence(_car.brand_fa+" "+_car.model_fa+" "+_trim));
_model_label.setText(BA.ObjectToCharSequence("مدل "+_car.model_year+" | "+_car.price_provider));
// Numeric prices are formatted by uicode and followed by a currency word; anything else is shown
// exactly as received.
if ((anywheresoftware.b4a.keywords.Common.IsNumber(_car.price))) { 
_car_price.setText(BA.ObjectToCharSequence(uicode._number_to_priceformat(mostCurrent.activityBA,_car.price)+" تومان"));
 }else {
_car_price.setText(BA.ObjectToCharSequence(_car.price));
 };
_price_date.setText(BA.ObjectToCharSequence(_car.price_date));
// Width -1 is the platform's match-parent value, so rows span the list.
_itemholder.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
_itemholder.setWidth((int) (-1));
return "";
}
public static String  _recycler_models_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemholder,int _viewtype) throws Exception{
// Rows are built by uicode at full width and 100 dip high, and the bind handler reads their
// children by index.
uicode._create_carmodel_item(mostCurrent.activityBA,_itemholder,_viewtype,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
return "";
}
public static String  _recycler_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemholder,int _position) throws Exception{
ir.cardview.Hitex_CardView _itemcard = null;
ir.cardview.Hitex_CardView _container = null;
anywheresoftware.b4a.objects.LabelWrapper _brand_number = null;
anywheresoftware.b4a.objects.LabelWrapper _brand_name = null;
com.lanvirel.biz.car_price_act._carsbrand _brand = null;
_brand = (com.lanvirel.biz.car_price_act._carsbrand)(mostCurrent._brands.Get(_position));
// Expects the tree from uicode._create_carbrand_item: card, an inner card holding the badge label
// at 0, and the name label at card child 1.
_itemcard = (ir.cardview.Hitex_CardView) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ir.cardview.Hitex_CardView(), (com.card.CustomCardView)(_itemholder.GetView((int) (0)).getObject()));
_container = (ir.cardview.Hitex_CardView) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ir.cardview.Hitex_CardView(), (com.card.CustomCardView)(_itemcard.getPanel().GetView((int) (0)).getObject()));
_brand_number = new anywheresoftware.b4a.objects.LabelWrapper();
_brand_number.setObject((android.widget.TextView)(_container.getPanel().GetView((int) (0)).getObject()));
_brand_name = new anywheresoftware.b4a.objects.LabelWrapper();
_brand_name.setObject((android.widget.TextView)(_itemcard.getPanel().GetView((int) (1)).getObject()));
_brand_name.setText(BA.ObjectToCharSequence(_brand.brand_fa));
// The badge shows the first three letters of the brand in capitals.
if ((_brand.brand.length()>=3)) { 
// Example: brand "abcdef" gives "ABC", while a key of fewer than three letters such as "ab" takes
// the else branch and is shown whole as "AB".
_brand_number.setText(BA.ObjectToCharSequence(_brand.brand.substring((int) (0),(int) (3)).toUpperCase()));
 }else {
_brand_number.setText(BA.ObjectToCharSequence(_brand.brand.toUpperCase()));
 };
_itemholder.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
_itemholder.setWidth((int) (-1));
return "";
}
public static String  _recycler_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _itemholder,int _viewtype) throws Exception{
// Brand rows are created 95 dip high at full width; the bind handler then sets their height to 100
// dip.
uicode._create_carbrand_item(mostCurrent.activityBA,_itemholder,_viewtype,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (95)));
return "";
}
public static String  _recycler_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _itemholder,int _position) throws Exception{
com.lanvirel.biz.car_price_act._carsbrand _b = null;
// The brand key becomes the query and brand_fa the toolbar title of the models panel.
_b = (com.lanvirel.biz.car_price_act._carsbrand)(mostCurrent._brands.Get(_position));
_load_modellist(_b.brand,_b.brand_fa);
return "";
}
/**
 * Nothing is saved on pause or restored on resume; the lists live only in this instance's fields.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Clicks on model rows are accepted and ignored.
 */
public static String  _recycler_models_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _itemholder,int _position) throws Exception{
return "";
}
}
