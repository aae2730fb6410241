/*
 * Shows the comment list for one post and lets the user send a new comment, as an Android activity
 * run by the B4A runtime. onCreate sets up a process-wide BA and polls with WaitForLayout until
 * the root layout has a size. afterFirstLayout then builds the activity BA, runs the globals and
 * raises activity_create and activity_resume, which land in the static _activity_create and
 * related subs. _activity_create builds the toolbar, recycler, wait panel and send bar, then
 * _loadcomments queues a Volley request whose reply reaches _allpost_onresponse; that sub appends
 * to _commentlist and refreshes the adapter. The recycler callbacks build and fill rows, and
 * binding the last row can request the next page through the shared static paging fields.
 */
package com.lanvirel.biz;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class postcomment extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance now in front. onCreate and onResume set it, and onPause clears it unless
	 * dontPause is set. The static event subs reach every view through it, so they only work while
	 * it is non-null.
	 */
	public static postcomment mostCurrent;
	/**
	 * Set once WaitForLayout sees a non-zero width. Every onCreate resets it to false so the new
	 * instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag. It is cleared after the first create event
	 * in this process, so later instances get false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process and reused by every later instance. Events are
	 * raised through it by sub name.
	 */
	public static BA processBA;
	/**
	 * Built only in afterFirstLayout and null until then. onResume uses that null to skip posting
	 * a resume event during creation.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	/**
	 * Created lazily by addMenuItem. While it is null, onCreateOptionsMenu returns false and adds
	 * no items.
	 */
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * it so only one instance stays alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and does not mark
     * the process BA as paused.
     */
    public static boolean dontPause;
    /**
     * Cached result of looking up the activity_keypress sub. Null means it has not been looked up
     * yet, so the lookup runs at most once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * Appended to the fixed title prefix shown in the toolbar.
	 */
	public static String _posttitle = "";

	/**
	 * Sent as the "id" parameter by both the list request and the send request.
	 */
	public static int _comments_id = 0;
	/**
	 * Page number sent as "page". _globals sets it to 1, each paging request adds 1, and a
	 * successful logged-in send resets it to 1.
	 */
	public static int _post_offset_all = 0;
	/**
	 * Gate for paging. It is true after a page with rows arrives and false while a page request is
	 * pending, so at most one paging request is in flight.
	 */
	public static boolean _download_post = false;
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first create in the process builds processBA, loads its subs and sets the
		// device scale. Later creates reuse processBA and finish any earlier paused instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.lanvirel.biz", "com.lanvirel.biz.postcomment");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (postcomment).");
				p.finish();
			}
		}
        // The process stays marked as paused until afterFirstLayout raises the resume event.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView; requesting one after content is
		// added makes Android throw.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        // Drops the link to the previous activity BA so nothing reaches it before the new one is
        // built.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first layout poll is scheduled here, 5 ms out, only when startFromActivity returns
        // true. When it returns false, this method schedules nothing.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then calls afterFirstLayout
	 * once. It stops early if that already happened or if no instance is current.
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
			// Copies the measured size into the layout params, which pins the root layout to the
			// size it had on its first layout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Another instance may have become current while this one waited for layout; in that case
        // creation stops here.
        if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "com.lanvirel.biz", "com.lanvirel.biz.postcomment");
        
        // The shared weak reference lets process-level code reach this activity's BA without
        // keeping the activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode only, the runtime gets SHELL (first time only) and CREATE, and the
        // activity wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.lanvirel.biz.postcomment", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // This order is required. Main's process globals run first, then "globals" creates the
        // view wrappers that activity_create uses. If activity_create ran before the globals,
        // mostCurrent._toolbar and the other wrappers would still be null.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (postcomment) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have switched to another instance, so the check runs again before
		// the resume is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (postcomment) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu through reflection so that items added during create appear;
        // this only runs on SDK 11 and above.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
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
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
	        try {
                // The action bar home button is enabled, through reflection, only when an
                // activity_actionbarhomeclick sub exists. Reflection errors are printed and
                // otherwise ignored.
                if (processBA.subExists("activity_actionbarhomeclick")) {
	                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
	                    getClass().getMethod("getActionBar").invoke(this), true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
		// A hook that returns true takes over the menu completely, and none of the collected items
		// are added.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Places the item on the action bar when addToBar is set.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item's click raises "<eventname>_click", with the event name lowercased using
			// the runtime's locale.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises activity_actionbarhomeclick and consumes the selection; every other
    // item goes to the default handling.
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
    // The hook can change the menu, but the menu is always shown, whatever the hook returns.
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
       // The event is raised only when the matching sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Holds the lowercased event name fixed at creation and raises it from the UI thread with the
	 * item title as the sender.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return postcomment.class;
	}
	/**
	 * runDirectly raises activity_keypress. A null or true result means the key was consumed. A
	 * false result for the back key (code 4) makes this code call finish() and report the key as
	 * consumed. A false result for any other key returns false, which lets default handling run.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int kc) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, kc);
			if (res == null || res == true) {
			    return true;
			}
			else if (kc == 4) {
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
		// The sub lookup happens only once per instance and is cached.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On SDK 18 and above, the back key is posted to the handler and reported as consumed
			// at once. Any finish then happens later, inside runDirectly.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				// Other keys are handled synchronously; default handling runs only when the sub
				// returns false.
				if (hk.runDirectly(keyCode))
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
		// Same contract as onKeyDown. If the activity_keyup sub returns null or true, default
		// handling is skipped.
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
		// Stores the new intent so that later getIntent calls return it instead of the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause that comes before afterFirstLayout, or from an instance that is no longer
        // current, does nothing more.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (postcomment) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (postcomment) Pause event (activity is not paused). **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so that the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override
    public void onDestroy() {
        super.onDestroy();
		// Drops the reference so a destroyed instance is not finished again.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
	@Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The first resume comes from afterFirstLayout. Later resumes are posted instead of raised
        // directly, so they run after the lifecycle call returns.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly. The message is dropped if that instance is no longer current when
     * it runs, for example after a quick pause.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (postcomment) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);

		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The runtime dispatches the result first; the hook then gets only the request and result
		// codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raising "globals" runs _globals, which creates this activity's view wrappers and resets
		// the paging state.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public static void initializeProcessGlobals() {
	try {
		// Calls the main module's initializeProcessGlobals through reflection. Any failure is
		// rethrown unchecked, which stops activity creation.
		Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
}

/**
 * Raises one activity_permissionresult event per permission. A grant result of 0 is
 * PackageManager.PERMISSION_GRANTED. For example, results {0, -1} produce two events: (p0, true)
 * and (p1, false).
 */
public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
	for (int i = 0;i < permissions.length;i++) {
		Object[] o;
		if (grantResults[i] == 0)
			o = new Object[] {permissions[i], true};
		else
			o = new Object[] {permissions[i], false};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
	}
}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The wrappers from here to _send_ok are created in _globals before activity_create runs; the
 * views themselves are only set up in _activity_create.
 */
public anywheresoftware.b4a.phone.Phone _phone = null;
public com.jokar.appcompat.wrapper.AppCompatBaseWrapper _appcompatwrapper = null;
public de.amberhome.objects.preferenceactivity.PreferenceManager _prefmanager = null;
public de.donmanfred.MaterialDialogBuilder _md_load = null;
public com.jokar.appcompat.wrapper.ToolBarWrapper _toolbar = null;
public com.jokar.appcompat.wrapper.MaterialButtonWrapper _jk_acbutton_back = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_title = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_wait_panel_aqahi = null;
public anywheresoftware.b4a.objects.PanelWrapper _wait_panel_aqahi = null;
public de.donmanfred.MaterialCircleProgressWrapper _materialcircleprogress_aqahi = null;
public ir.jokar.volleyplus.JK_VolleyPlus _volley = null;
public ir.jokar.glide.JK_Glide _glide = null;
public anywheresoftware.b4a.objects.collections.List _commentlist = null;
public com.aghajari.rv.Amir_RecyclerView _commentrecycler = null;
public com.aghajari.rvplugins.Amir_RVEmptyView _amir_rvemptyview = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_sendcomment = null;
public com.jokar.appcompat.wrapper.MaterialEditTextWrapper _commenttext = null;
public anywheresoftware.b4a.objects.LabelWrapper _send_ok = null;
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
public com.lanvirel.biz.login _login = null;
public com.lanvirel.biz.noconnection _noconnection = null;
public com.lanvirel.biz.notsender _notsender = null;
public com.lanvirel.biz.price_day _price_day = null;
public com.lanvirel.biz.search_post _search_post = null;
public com.lanvirel.biz.starter _starter = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
ir.cardview.Hitex_CardView _cardview = null;
mostCurrent._activity.setColor((int) (0xfffafafa));
// The list is initialized on every create, so a recreated activity starts with no rows.
mostCurrent._commentlist.Initialize();
mostCurrent._toolbar.Initialize(mostCurrent.activityBA,"");
mostCurrent._toolbar.SetAsActionBar(mostCurrent.activityBA);
mostCurrent._toolbar.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
// The toolbar spans the full width, is 56 dip tall at the top, and becomes the action bar.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._toolbar.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._jk_acbutton_back.Initialize(mostCurrent.activityBA,"JK_ACButton_Back");
mostCurrent._jk_acbutton_back.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._jk_acbutton_back.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._jk_acbutton_back.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._jk_acbutton_back.setTextSize((float) (23));
mostCurrent._jk_acbutton_back.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe5c8))));
mostCurrent._jk_acbutton_back.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
// The back button takes 12% of the width on the right side of the toolbar. Its click goes to
// _jk_acbutton_back_click through the "JK_ACButton_Back" prefix.
mostCurrent._toolbar.AddView((android.view.View)(mostCurrent._jk_acbutton_back.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA)),mostCurrent._toolbar.getHeight(),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._label_title.Initialize(mostCurrent.activityBA,"");
mostCurrent._label_title.setTypeface(mostCurrent._uicode._font_bold(mostCurrent.activityBA).getObject());
mostCurrent._label_title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._label_title.setTextSize((float) (15));
mostCurrent._label_title.setText(BA.ObjectToCharSequence("\u0646\u0638\u0631\u0627\u062a "+_posttitle));
mostCurrent._label_title.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._label_title.setEllipsize("END");
mostCurrent._label_title.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
// The title label takes 84% of the width; together with the 12% button this leaves 4% of the
// toolbar free.
mostCurrent._toolbar.AddView((android.view.View)(mostCurrent._label_title.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA)),mostCurrent._toolbar.getHeight(),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
// The "Amir" event prefix routes the recycler callbacks to the _amir_ subs, and the list is built
// with a linear list layout.
mostCurrent._commentrecycler.Initializer((BA)(mostCurrent.activityBA),"Amir").ListView().Build();
// The recycler starts under the 56 dip toolbar and is 100%y minus 116 dip tall. For example, on an
// 800 px screen at density 1 it spans y 56 to 740, while the bottom card starts at 735.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._commentrecycler.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (116))));
mostCurrent._commentrecycler.DefaultAdapter();
mostCurrent._wait_panel_aqahi.Initialize(mostCurrent.activityBA,"Wait_Panel_Aqahi");
mostCurrent._wait_panel_aqahi.setColor((int) (0xfff5f5f5));
mostCurrent._lbl_wait_panel_aqahi.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbl_wait_panel_aqahi.setTypeface(mostCurrent._uicode._font_regular(mostCurrent.activityBA).getObject());
mostCurrent._lbl_wait_panel_aqahi.setText(BA.ObjectToCharSequence(""));
mostCurrent._lbl_wait_panel_aqahi.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._lbl_wait_panel_aqahi.setTextSize((float) (16));
mostCurrent._lbl_wait_panel_aqahi.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The wait label sits at 46%y inside the panel and starts with empty text; an empty "null" reply
// gives it a message later.
mostCurrent._wait_panel_aqahi.AddView((android.view.View)(mostCurrent._lbl_wait_panel_aqahi.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (46),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._materialcircleprogress_aqahi.Initialize(processBA,"");
mostCurrent._materialcircleprogress_aqahi.setCircleBackgroundEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._materialcircleprogress_aqahi.setColors(new int[]{mostCurrent._appcompatwrapper.GetThemeAttribute(mostCurrent.activityBA,"colorPrimary")});
mostCurrent._materialcircleprogress_aqahi.setProgressStrokeWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._materialcircleprogress_aqahi.setInnerRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
mostCurrent._materialcircleprogress_aqahi.setShadowRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._materialcircleprogress_aqahi.setShowArrow(anywheresoftware.b4a.keywords.Common.False);
// The spinner is centred horizontally: 20%x wide, starting at 40%x, and placed at 42%y.
mostCurrent._materialcircleprogress_aqahi.AddToParent((android.view.ViewGroup)(mostCurrent._wait_panel_aqahi.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (42),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA)));
// The wait panel covers the recycler area from below the toolbar down to the bottom of the screen.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._wait_panel_aqahi.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
// Links the wait panel to the recycler under the "Amir" prefix as its empty view, so the panel's
// label and spinner take the place of the rows while the list is empty.
mostCurrent._amir_rvemptyview.Initialize(mostCurrent._commentrecycler.getObject(),processBA,(android.view.View)(mostCurrent._wait_panel_aqahi.getObject()),"Amir");
// The "Send_Ok" prefix routes taps on this icon label to _send_ok_click.
mostCurrent._send_ok.Initialize(mostCurrent.activityBA,"Send_Ok");
mostCurrent._send_ok.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe163))));
mostCurrent._send_ok.setTextSize((float) (25));
mostCurrent._send_ok.setTextColor(mostCurrent._appcompatwrapper.GetThemeAttribute(mostCurrent.activityBA,"colorPrimary"));
mostCurrent._send_ok.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._send_ok.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
mostCurrent._send_ok.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._commenttext.Initialize(mostCurrent.activityBA,"CommentText");
mostCurrent._commenttext.setHint("\u0646\u0638\u0631 \u062e\u0648\u062f \u0631\u0627 \u0628\u0646\u0648\u06cc\u0633\u06cc\u062f...");
mostCurrent._commenttext.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._commenttext.setForceDoneButton(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._commenttext.setTypeface(mostCurrent._uicode._font_regular(mostCurrent.activityBA).getObject());
mostCurrent._commenttext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._commenttext.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._commenttext.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._commenttext.setTextSize((float) (14));
mostCurrent._panel_sendcomment.Initialize(mostCurrent.activityBA,"panel_SendComment");
mostCurrent._panel_sendcomment.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._panel_sendcomment.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_cardview = new ir.cardview.Hitex_CardView();
_cardview.Initialize(mostCurrent.activityBA,"");
_cardview.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
// The card holding the send bar is 65 dip tall and pinned to the bottom edge.
mostCurrent._activity.AddView((android.view.View)(_cardview.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65)));
_cardview.getPanel().AddView((android.view.View)(mostCurrent._panel_sendcomment.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65)));
// The text field starts at 1%x and is 84%x wide; the send icon starts at 84%x and is 15%x wide.
mostCurrent._panel_sendcomment.AddView((android.view.View)(mostCurrent._commenttext.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65)));
mostCurrent._panel_sendcomment.AddView((android.view.View)(mostCurrent._send_ok.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),mostCurrent.activityBA)),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65)));
// The first page load starts only after every view above exists, because the response handlers use
// the spinner, label and recycler.
_loadcomments();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// activity_pause is raised from onPause, but this sub does nothing.
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _allpost_onerrorresponse(ir.jokar.volleyplus.JK_VolleyError _error,String _tag) throws Exception{
// Any failure of the list request opens the no-connection dialog. Its buttons come back through
// the "MDAllPost" prefix to _mdallpost_onany.
mostCurrent._noconnection._noconnection_dialog(mostCurrent.activityBA,"MDAllPost");
return "";
}
public static String  _allpost_onresponse(String _response,String _tag) throws Exception{
ir.jokar.volleyplus.JK_JSONArray _j = null;
int _i = 0;
ir.jokar.volleyplus.JK_JSONObject _jo = null;
com.lanvirel.biz.homepage._commentmodel _pc = null;
// Replies are checked in this order: text containing "error" is ignored; the exact text "null"
// means there are no more comments; text containing "id" is parsed as a JSON array of comments;
// anything else is ignored. The two ignored cases leave _download_post unchanged.
if (_response.contains("error")) { 
 }else {
if (_response.equals("null")) { 
mostCurrent._materialcircleprogress_aqahi.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbl_wait_panel_aqahi.setText(BA.ObjectToCharSequence("\u06cc\u0627\u0641\u062a \u0646\u0634\u062f :("));
// Keeps paging switched off, so binding the last row requests nothing more.
_download_post = anywheresoftware.b4a.keywords.Common.False;
 }else {
if (_response.contains("id")) { 
_j = new ir.jokar.volleyplus.JK_JSONArray();
_i = 0;
_j.Initialize2(_response);
{
final int step9 = 1;
// The loop covers indices 0 to length-1. An empty array skips the loop but still turns paging on
// and refreshes the adapter.
final int limit9 = (int) (_j.getLength()-1);
_i = (int) (0) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
_jo = new ir.jokar.volleyplus.JK_JSONObject();
_jo = _j.GetJSONObject(_i);
_pc = new com.lanvirel.biz.homepage._commentmodel();
_pc.id /*String*/  = BA.NumberToString(_jo.GetInt("id"));
_pc.name /*String*/  = _jo.GetString("name");
_pc.text /*String*/  = _jo.GetString("text");
_pc.time_roz /*String*/  = _jo.GetString("time_roz");
_pc.thumbnail /*String*/  = _jo.GetString("thumbnail");
// The JSON key "class" is stored in class_c because class is a reserved word in Java.
_pc.class_c /*String*/  = _jo.GetString("class");
// Rows are appended, so pages accumulate. Only a successful logged-in send clears the list.
mostCurrent._commentlist.Add((Object)(_pc));
 }
};
_download_post = anywheresoftware.b4a.keywords.Common.True;
// The adapter reads its count from _commentlist, so it has to be told whenever the list changes.
mostCurrent._commentrecycler.getAdapter2().NotifyDataSetChanged();
 }else {
 }
 };
 };
return "";
}
public static String  _amir_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _panel_item,int _position) throws Exception{
com.lanvirel.biz.homepage._commentmodel _content = null;
ir.cardview.Hitex_CardView _cardone = null;
ir.cardview.Hitex_CardView _cardtwo = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgwriter = null;
anywheresoftware.b4a.objects.LabelWrapper _time_roz = null;
anywheresoftware.b4a.objects.LabelWrapper _name = null;
anywheresoftware.b4a.objects.LabelWrapper _text = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _thumbnail_bmp = null;
ir.jokar.glide.JK_GlideRequestOptions _trdoption = null;
// Rows are read back by child index, so the order of AddView calls in _amir_oncreateviewholder
// must stay the same. The outer card is panel child 0. Inside it are the image card (0), the time
// (1), the name (2) and the text (3). The image is child 0 of the image card. Any change of order
// makes these casts fail.
_content = (com.lanvirel.biz.homepage._commentmodel)(mostCurrent._commentlist.Get(_position));
_cardone = new ir.cardview.Hitex_CardView();
_cardone = (ir.cardview.Hitex_CardView)(ir.cardview.Hitex_CardView.ConvertToWrapper(new ir.cardview.Hitex_CardView(), (com.card.CustomCardView)(_panel_item.GetView((int) (0)).getObject())));
_cardtwo = new ir.cardview.Hitex_CardView();
_cardtwo = (ir.cardview.Hitex_CardView)(ir.cardview.Hitex_CardView.ConvertToWrapper(new ir.cardview.Hitex_CardView(), (com.card.CustomCardView)(_cardone.getPanel().GetView((int) (0)).getObject())));
_imgwriter = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgwriter = (anywheresoftware.b4a.objects.ImageViewWrapper)(anywheresoftware.b4a.objects.ImageViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_cardtwo.getPanel().GetView((int) (0)).getObject())));
_time_roz = new anywheresoftware.b4a.objects.LabelWrapper();
_time_roz = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.objects.LabelWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_cardone.getPanel().GetView((int) (1)).getObject())));
_name = new anywheresoftware.b4a.objects.LabelWrapper();
_name = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.objects.LabelWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_cardone.getPanel().GetView((int) (2)).getObject())));
_text = new anywheresoftware.b4a.objects.LabelWrapper();
_text = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.objects.LabelWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_cardone.getPanel().GetView((int) (3)).getObject())));
_thumbnail_bmp = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
// The placeholder is loaded from the assets folder again on every bind.
_thumbnail_bmp.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"profileplaceholder.png").getObject()));
_trdoption = new ir.jokar.glide.JK_GlideRequestOptions();
// Glide loads the thumbnail URL, center-crops and circle-crops it, and shows the placeholder until
// the image arrives.
mostCurrent._glide.Load(_content.thumbnail /*String*/ ).Apply(_trdoption.Placeholder(_thumbnail_bmp.getObject()).CenterCrop().CircleCrop()).Into(_imgwriter);
_name.setText(BA.ObjectToCharSequence(_content.name /*String*/ ));
_text.setText(BA.ObjectToCharSequence(_content.text /*String*/ ));
_time_roz.setText(BA.ObjectToCharSequence(_content.time_roz /*String*/ ));
// request the next page once the last item of a full list is bound
if (_position==mostCurrent._commentlist.getSize()-1) { 
// Paging starts only once more than 18 comments are loaded. With 19 items, binding position 18
// requests the next page. Shorter lists never page. _download_post turns false while a page is
// asked for, so the row bound again asks no more; a "null" reply keeps it false and stops paging.
if (mostCurrent._commentlist.getSize()>18) { 
if (_download_post) { 
_download_post = anywheresoftware.b4a.keywords.Common.False;
_post_offset_all = (int) (_post_offset_all+1);
_get_url();
 };
 };
 };
// Row height follows the text. The measured text height plus 80 dip (SDK 20 and above) or 90 dip
// becomes the text and card height, and the row is 10 dip taller. For example, 40 px of text at
// density 1 on SDK 21 gives a text and card height of 120 and a row height of 130.
if (mostCurrent._phone.getSdkVersion()>=20) { 
_text.setHeight((int) (mostCurrent._commentrecycler.getUtils().GetTextHeight((android.widget.TextView)(_text.getObject()),BA.ObjectToCharSequence(_content.text /*String*/ ))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))));
 }else {
_text.setHeight((int) (mostCurrent._commentrecycler.getUtils().GetTextHeight((android.widget.TextView)(_text.getObject()),BA.ObjectToCharSequence(_content.text /*String*/ ))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90))));
 };
_cardone.setHeight(_text.getHeight());
_panel_item.setHeight((int) (_cardone.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
// -1 is Android's MATCH_PARENT value, so the row fills the recycler's width.
_panel_item.setWidth((int) (-1));
return "";
}
/**
 * Builds the empty row views once per view holder; _amir_onbindviewholder fills them and sets
 * their heights.
 */
public static String  _amir_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _panel_item,int _viewtype) throws Exception{
ir.cardview.Hitex_CardView _cardone = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgwriter = null;
ir.cardview.Hitex_CardView _cardtwo = null;
anywheresoftware.b4a.objects.LabelWrapper _time_roz = null;
anywheresoftware.b4a.objects.LabelWrapper _name = null;
anywheresoftware.b4a.objects.LabelWrapper _text = null;
_cardone = new ir.cardview.Hitex_CardView();
_cardone.Initialize(mostCurrent.activityBA,"");
_cardone.setRadius((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
_cardone.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
// The outer card is inset by 1%x and is 98%x wide; its 155 dip starting height is replaced on
// every bind.
_panel_item.AddView((android.view.View)(_cardone.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (98),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (155)));
_imgwriter = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgwriter.Initialize(mostCurrent.activityBA,"");
_imgwriter.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_cardtwo = new ir.cardview.Hitex_CardView();
_cardtwo.Initialize(mostCurrent.activityBA,"");
_cardtwo.setRadius((float) (0));
_cardtwo.setElevation((float) (0));
if (mostCurrent._phone.getSdkVersion()>=20) { 
// The avatar card sits 80 dip from the row's right edge. For example, with a 360 px row at density
// 1 and left 0, it starts at x=280. It is a 60 dip square 10 dip from the top on SDK 20 and above,
// otherwise a 55 dip square 5 dip from the top.
_cardone.getPanel().AddView((android.view.View)(_cardtwo.getObject()),(int) (_panel_item.getLeft()+_panel_item.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_cardtwo.getPanel().AddView((android.view.View)(_imgwriter.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
 }else {
_cardone.getPanel().AddView((android.view.View)(_cardtwo.getObject()),(int) (_panel_item.getLeft()+_panel_item.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55)));
_cardtwo.getPanel().AddView((android.view.View)(_imgwriter.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55)));
 };
_time_roz = new anywheresoftware.b4a.objects.LabelWrapper();
_time_roz.Initialize(mostCurrent.activityBA,"");
_time_roz.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_time_roz.setTextSize((float) (13));
_time_roz.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_time_roz.setTypeface(mostCurrent._uicode._font_light(mostCurrent.activityBA).getObject());
_time_roz.setPadding(new int[]{(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0)});
_time_roz.setEllipsize("END");
_time_roz.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._phone.getSdkVersion()>=20) { 
// The time and name labels stop 85 dip short of the right edge, which leaves room for the avatar.
// In the example above, the labels span 0 to 275.
_cardone.getPanel().AddView((android.view.View)(_time_roz.getObject()),_panel_item.getLeft(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (_panel_item.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (85))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
 }else {
_cardone.getPanel().AddView((android.view.View)(_time_roz.getObject()),_panel_item.getLeft(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (_panel_item.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (85))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
 };
_name = new anywheresoftware.b4a.objects.LabelWrapper();
_name.Initialize(mostCurrent.activityBA,"");
_name.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_name.setTextSize((float) (14));
_name.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_name.setTypeface(mostCurrent._uicode._font_regular(mostCurrent.activityBA).getObject());
_name.setPadding(new int[]{(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0)});
_name.setEllipsize("END");
_name.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._phone.getSdkVersion()>=20) { 
_cardone.getPanel().AddView((android.view.View)(_name.getObject()),_panel_item.getLeft(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),(int) (_panel_item.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (85))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
 }else {
_cardone.getPanel().AddView((android.view.View)(_name.getObject()),_panel_item.getLeft(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),(int) (_panel_item.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (85))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
 };
_text = new anywheresoftware.b4a.objects.LabelWrapper();
_text.Initialize(mostCurrent.activityBA,"");
_text.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_text.setTextSize((float) (15));
_text.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.TOP);
_text.setTypeface(mostCurrent._uicode._font_regular(mostCurrent.activityBA).getObject());
_text.setPadding(new int[]{(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0)});
if (mostCurrent._phone.getSdkVersion()>=20) { 
// The text label starts 70 dip down, below the name. Its 55 dip height is only a starting value
// that bind replaces with the measured height.
_cardone.getPanel().AddView((android.view.View)(_text.getObject()),_panel_item.getLeft(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)),(int) (_panel_item.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55)));
 }else {
_cardone.getPanel().AddView((android.view.View)(_text.getObject()),_panel_item.getLeft(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)),(int) (_panel_item.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55)));
 };
return "";
}
public static String  _amir_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _panel_item,int _position) throws Exception{
return "";
}
public static int  _amir_getitemcount() throws Exception{
// The recycler's row count is always the current size of _commentlist.
if (true) return mostCurrent._commentlist.getSize();
return 0;
}
public static String  _get_url() throws Exception{
anywheresoftware.b4a.objects.collections.Map _pairs = null;
ir.jokar.volleyplus.JK_Request _req = null;
_pairs = new anywheresoftware.b4a.objects.collections.Map();
_pairs.Initialize();
// The request form carries the action name, the key, the page number from _post_offset_all and the
// post id from _comments_id.
_pairs.Put((Object)("json"),(Object)("comment_list"));
_pairs.Put((Object)("key"),(Object)("YOUR_API_KEY"));
_pairs.Put((Object)("page"),(Object)(_post_offset_all));
_pairs.Put((Object)("id"),(Object)(_comments_id));
// Reinitializing the shared Volley object with "AllPost" sends this request's replies to the
// _allpost_ subs. _sendcomment reinitializes the same object with "SendComment".
mostCurrent._volley.Initialize(processBA,"AllPost");
_req = new ir.jokar.volleyplus.JK_Request();
_req = mostCurrent._volley.StringRequest(mostCurrent._volley.POST,mostCurrent._uicode._api_url);
_req.SetParams(_pairs);
// The list request and the send request use the same retry values: 10000, 2 and 1.
_req.SetRetryPolicy((int) (10000),(int) (2),(float) (1));
mostCurrent._volley.RequestQueue(_req);
return "";
}
public static String  _globals() throws Exception{
mostCurrent._phone = new anywheresoftware.b4a.phone.Phone();
mostCurrent._appcompatwrapper = new com.jokar.appcompat.wrapper.AppCompatBaseWrapper();
mostCurrent._prefmanager = new de.amberhome.objects.preferenceactivity.PreferenceManager();
mostCurrent._md_load = new de.donmanfred.MaterialDialogBuilder();
mostCurrent._toolbar = new com.jokar.appcompat.wrapper.ToolBarWrapper();
mostCurrent._jk_acbutton_back = new com.jokar.appcompat.wrapper.MaterialButtonWrapper();
mostCurrent._label_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_wait_panel_aqahi = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._wait_panel_aqahi = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._materialcircleprogress_aqahi = new de.donmanfred.MaterialCircleProgressWrapper();
mostCurrent._volley = new ir.jokar.volleyplus.JK_VolleyPlus();
mostCurrent._glide = new ir.jokar.glide.JK_Glide();
mostCurrent._commentlist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._commentrecycler = new com.aghajari.rv.Amir_RecyclerView();
mostCurrent._amir_rvemptyview = new com.aghajari.rvplugins.Amir_RVEmptyView();
mostCurrent._panel_sendcomment = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._commenttext = new com.jokar.appcompat.wrapper.MaterialEditTextWrapper();
mostCurrent._send_ok = new anywheresoftware.b4a.objects.LabelWrapper();
// Paging starts at page 1 with the gate closed; it opens only when a page with rows arrives.
_post_offset_all = (int) (1);
_download_post = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _jk_acbutton_back_click() throws Exception{
// Closing the activity ends this comment screen; nothing else is saved or sent.
mostCurrent._activity.Finish();
return "";
}
public static String  _loadcomments() throws Exception{
// The connectivity check comes from the aria module. When offline, no request is queued and the
// dialog's buttons route to _mdallpost_onany.
if (mostCurrent._aria._isconnected(mostCurrent.activityBA)) { 
_get_url();
 }else {
mostCurrent._noconnection._nointernet_dialog(mostCurrent.activityBA,"MDAllPost");
 };
return "";
}
public static String  _mdallpost_onany(String _action) throws Exception{
// switchObjectToInt returns the index of the matching string. POSITIVE retries the load, NEGATIVE
// closes the activity, and any other action matches no case and is ignored.
switch (BA.switchObjectToInt(_action,"POSITIVE","NEGATIVE")) {
case 0: {
_loadcomments();
 break; }
case 1: {
mostCurrent._activity.Finish();
 break; }
}
;
return "";
}
public static String  _process_globals() throws Exception{
// Resets the post id and title to 0 and the empty string.
_comments_id = 0;
_posttitle = "";
return "";
}
public static String  _send_ok_click() throws Exception{
// Only empty text is rejected; text made only of spaces has a length above zero and is sent.
if (mostCurrent._commenttext.getText().length()==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0646\u0638\u0631 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f"),anywheresoftware.b4a.keywords.Common.False);
if (true) return "";
 };
_sendcomment();
return "";
}
public static String  _sendcomment() throws Exception{
anywheresoftware.b4a.objects.collections.Map _pairs = null;
ir.jokar.volleyplus.JK_Request _req = null;
if (mostCurrent._aria._isconnected(mostCurrent.activityBA)) { 
mostCurrent._md_load.Initialize(mostCurrent.activityBA,"");
// The progress dialog can't be cancelled by the back key or an outside tap, so only the response
// handlers close it. While it shows, the send icon can't be tapped again.
mostCurrent._md_load.progressType(anywheresoftware.b4a.keywords.Common.True,(int) (100)).content(BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0627\u0631\u0633\u0627\u0644 \u0646\u0638\u0631")).contentColor(anywheresoftware.b4a.keywords.Common.Colors.Black).cancelable(anywheresoftware.b4a.keywords.Common.False).canceledOnTouchOutside(anywheresoftware.b4a.keywords.Common.False).progressIndeterminateStyle(anywheresoftware.b4a.keywords.Common.False).widgetColor(mostCurrent._appcompatwrapper.GetThemeAttribute(mostCurrent.activityBA,"colorPrimaryDark")).typeface(mostCurrent._uicode._font_regular(mostCurrent.activityBA).getObject(),mostCurrent._uicode._font_regular(mostCurrent.activityBA).getObject()).backgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White).build().show();
_pairs = new anywheresoftware.b4a.objects.collections.Map();
_pairs = anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("json"),(Object)("comment_send"),(Object)("key"),(Object)("YOUR_API_KEY"),(Object)("id"),(Object)(_comments_id),(Object)("message"),(Object)(mostCurrent._commenttext.getText())});
// When the preferences say the user is logged in, their stored mobile and name are added to the
// form; otherwise the comment is sent without them.
if (mostCurrent._prefmanager.GetBoolean("logined")) { 
_pairs.Put((Object)("mobile"),(Object)(mostCurrent._prefmanager.GetString("user")));
_pairs.Put((Object)("name"),(Object)(mostCurrent._prefmanager.GetString("name")));
 };
// The "SendComment" prefix routes the replies to the _sendcomment_ subs.
mostCurrent._volley.Initialize(processBA,"SendComment");
_req = new ir.jokar.volleyplus.JK_Request();
_req = mostCurrent._volley.StringRequest(mostCurrent._volley.POST,mostCurrent._uicode._api_url);
_req.SetParams(_pairs);
_req.SetRetryPolicy((int) (10000),(int) (2),(float) (1));
mostCurrent._volley.RequestQueue(_req);
 }else {
// Offline, no dialog is opened and no request is made; only a toast is shown.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u0646\u06cc\u0633\u062a"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _sendcomment_onerrorresponse(ir.jokar.volleyplus.JK_VolleyError _error,String _tag) throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627 !"),anywheresoftware.b4a.keywords.Common.False);
// On error the typed text is kept, so the user can tap send again.
mostCurrent._md_load.hide();
return "";
}
public static String  _sendcomment_onresponse(String _response,String _tag) throws Exception{
// The dialog is closed for every reply. Only the reply "3" counts as accepted; for any other reply
// the typed text is kept.
mostCurrent._md_load.hide();
if (_response.equals("3")) { 
if (mostCurrent._prefmanager.GetBoolean("logined")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0646\u0638\u0631 \u0634\u0645\u0627 \u0627\u0631\u0633\u0627\u0644 \u0634\u062f"),anywheresoftware.b4a.keywords.Common.False);
// Logged-in senders get a reload from the first page.
_post_offset_all = (int) (1);
// Clearing the list and notifying the adapter before the reload removes the old rows at once; the
// reload then fetches page 1.
mostCurrent._commentlist.Clear();
mostCurrent._commentrecycler.getAdapter2().NotifyDataSetChanged();
_loadcomments();
 }else {
// A sender who is not logged in gets a different message and the list is not reloaded.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0646\u0638\u0631 \u0634\u0645\u0627 \u0627\u0631\u0633\u0627\u0644 \u0648 \u067e\u0633 \u0627\u0632 \u0628\u0627\u0632\u0628\u06cc\u0646\u06cc \u0645\u0646\u062a\u0634\u0631 \u062e\u0648\u0627\u0647\u062f \u0634\u062f"),anywheresoftware.b4a.keywords.Common.False);
 };
// The input is cleared only after an accepted send.
mostCurrent._commenttext.setText(BA.ObjectToCharSequence(""));
 };
return "";
}
}
