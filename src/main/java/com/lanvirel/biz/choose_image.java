/*
 * Lets the user pick an image from the gallery, crop it on an in-screen cropper panel, optionally
 * compress it, and leave the result in the internal temp_image folder, with static fields saying
 * what was saved. The Android lifecycle methods (onCreate, WaitForLayout, afterFirstLayout,
 * onResume, onPause) turn platform callbacks into events such as activity_create and
 * activity_resume, which processBA dispatches to the static underscore handlers. Activity_Create
 * builds the toolbar, two cards and a hidden crop panel, then sleeps 50 ms and runs the first
 * card's click, so the picker opens straight away. The picked file is copied to
 * temp_image/selected_image.jpg and shown in the cropper. Confirming the crop overwrites that
 * file, and _finishwithsavedimage then sets _imagesaved_name and _image_selected and closes the
 * activity.
 */
package com.lanvirel.biz;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import com.afollestad.materialdialogs.GravityEnum;
import com.aghajari.activity.StartActivity2;
import com.example.alimo_imagecropper.Alimo_ImageCropper;
import com.jokar.appcompat.wrapper.AppCompatBaseWrapper;
import com.jokar.appcompat.wrapper.MaterialButtonWrapper;
import com.jokar.appcompat.wrapper.ToolBarWrapper;

import de.donmanfred.MaterialDialogBuilder;

import ir.aghajari.comperes.Compressor;
import ir.cardview.Hitex_CardView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Static handlers reach views only through the static mostCurrent, so they depend on an instance
 * that has already passed afterFirstLayout.
 */
public class choose_image extends AppCompatActivity implements B4AActivity{
	/**
	 * Created by the first instance in the process and reused by later ones; it holds the table of
	 * event subs and raises every event named below.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to the layout; it stays null until the first layout pass, which is how
	 * onResume tells whether afterFirstLayout has run yet.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	/**
	 * Created lazily by addMenuItem; while it is null, onCreateOptionsMenu reports that there is
	 * no menu.
	 */
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; a later onCreate finishes it,
     * and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and keeps
     * mostCurrent set.
     */
    public static boolean dontPause;
    public static choose_image mostCurrent;
    /**
     * Guard for WaitForLayout: once set, further polls return at once. Each onCreate resets it, so
     * each new instance lays out again.
     */
    static boolean afterFirstLayout;
    /**
     * True only for the first activity_create in the process; afterFirstLayout passes it as
     * FirstTime and then clears it.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Cached answer to whether an activity_keypress sub exists; null means not checked yet, so the
	 * lookup runs once per instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	/**
	 * Options record read throughout the picker flow, held in the static _settings.
	 */
	public static class _act_choose_image_class{
public boolean IsInitialized;

/**
 * Defaults: quality 0, empty title and saved name, and every flag false, which means a 1:1 crop,
 * no compression and no camera request.
 */
public void Initialize() {
IsInitialized = true;
img_quality = 0;
Title = "";
imageSavedName = "";
FreeStyleCropEnabled = false;
with_compress = false;
Show_Camera = false;
}



/**
 * Passed to Compressor.setQuality; only used when with_compress is true.
 */
public int img_quality;

/**
 * An empty title makes Activity_Create show its built-in default text instead.
 */
public String Title;

/**
 * Base name, without extension, for the compressed output; when empty, _finishwithsavedimage uses
 * "comprssed_image".
 */
public String imageSavedName;

/**
 * When false, the cropper is locked to a 1:1 aspect ratio in Activity_Create.
 */
public boolean FreeStyleCropEnabled;

/**
 * Chooses between handing back the cropped file itself and a compressed copy of it.
 */
public boolean with_compress;

/**
 * Adds a camera line to the permission dialog and makes the positive button also request CAMERA.
 */
public boolean Show_Camera;
	@Override
	public String toString() {
		return BA.TypeToString(this, false);
	}}
/**
 * Name, inside temp_image, of the file handed back; emptied whenever the user backs out.
 */
public static String _imagesaved_name = "";
/**
 * Extension used for every temp file name; _globals sets it to ".jpg".
 */
public static String _format_image = "";
/**
 * Kept as a string; _finishwithsavedimage parses it to a double and then to an int for
 * Compressor.setCompressFormat.
 */
public static String _format_image_int = "";
/**
 * Set to true only after the output file has been confirmed to exist; cleared when the user leaves
 * with Back.
 */
public static boolean _image_selected = false;
public static _act_choose_image_class _settings = null;
public Common __c = null;
public ToolBarWrapper _toolbar = null;
public MaterialButtonWrapper _jk_acbutton_back = null;
public LabelWrapper _label_title = null;
public AppCompatBaseWrapper _appcompatbase = null;
/**
 * Each of these arrays holds two entries (see _globals); index 0 is the gallery card and index 1
 * the hidden second card.
 */
public LabelWrapper[] _iconlabels = null;
public LabelWrapper[] _textlabels = null;
public Hitex_CardView[] _cardviews = null;
public MaterialDialogBuilder _md_per = null;
/**
 * 0 or 1, recording which card's click to repeat once storage permission is granted.
 */
public static int _permissionaction = 0;
/**
 * Holds the activity-result proxy made by _startgalleryintent; each gallery launch replaces it.
 */
public Object _galleryresultevent = null;
public PanelWrapper _croppanel = null;
public Alimo_ImageCropper _alimo_imagecropper = null;
public MaterialButtonWrapper _btn_cropimage = null;
public LabelWrapper _btn_rotateimgae = null;
public LabelWrapper _btn_flipimgae = null;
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
public com.lanvirel.biz.tala_arz_price_act _tala_arz_price_act = null;
public com.lanvirel.biz.mobiles_price _mobiles_price = null;
public com.lanvirel.biz.car_price_act _car_price_act = null;
public com.lanvirel.biz.aria _aria = null;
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

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set first, so that WaitForLayout and the static handlers target this instance.
		mostCurrent = this;
		// Only the first instance creates processBA and loads the sub table; later instances
		// instead finish a still-paused earlier instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.lanvirel.biz", "com.lanvirel.biz.choose_image");
			processBA.loadHtSubs(this.getClass());
			// Stores the display density that DipToCurrent later uses to convert dip values.
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (choose_image).");
				p.finish();
			}
		}
		// The activity stays marked paused until afterFirstLayout clears the flag.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		// The title feature has to be requested before setContentView below.
		this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		// Stays null until afterFirstLayout stores a weak reference to this instance's BA.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout waitForLayout = new WaitForLayout();
		// The first poll is posted here only when startFromActivity returns true; otherwise
		// waitForLayout is handed to it to run.
		if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false))
			BA.handler.postDelayed(waitForLayout, 5);
	}

	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A width of 0 means the layout has not been measured yet, so the check repeats every
			// 5 ms until it has.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the measured size, so the activity width and height used in Activity_Create are
			// real pixel values.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}

	private void afterFirstLayout() {
		// A newer instance may have taken mostCurrent while this one waited for layout.
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.lanvirel.biz", "com.lanvirel.biz.choose_image");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		// View ids start again from 0 for each new activity BA.
		ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		Msgbox.isDismissing = false;
		if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.lanvirel.biz.choose_image", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
		// Process globals are set up through main's method, found by reflection; any failure there
		// is rethrown as a RuntimeException.
		initializeProcessGlobals();
		// Raises "globals", which runs _globals and creates the view wrappers that Activity_Create
		// then initializes, so it must come before activity_create.
		initializeGlobals();

		BA.LogInfo("** Activity (choose_image) Create " + (isFirst ? "(first time)" : "") + " **");
		// Runs _activity_create; its resumable sub returns at its Sleep, so control comes back
		// here before the gallery opens.
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can finish or replace this instance, in which case resume is not raised
		// for it.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (choose_image) Resume **");
		processBA.raiseEvent(null, "activity_resume");
		// invalidateOptionsMenu is called through reflection and only on API 11 or later; errors
		// are only printed.
		if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Items are only collected here; they become real menu entries in onCreateOptionsMenu.
	 */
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
			// receive it.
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
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (Build.VERSION.SDK_INT >= 11) {
				try {
					if (bmi.addToBar) {
						// Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM; it is set through reflection
						// so older APIs are not touched.
						MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul, and a click raises "<name>_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The action bar home button is turned into the activity_actionbarhomeclick event.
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
		// Only raised when a handler sub exists.
		if (processBA.subExists("activity_windowfocuschanged"))
			processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}

	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// The menu item's title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}

	/**
	 * Used by getProcessBAValue to find this class by name.
	 */
	public static Class<?> getObject() {
		return choose_image.class;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Order: hook first, then the activity_keypress sub, then default handling.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, Back is consumed at once and the sub runs from a posted task.
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
				// the back key is handled after the current event
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled synchronously; a key the sub does not consume falls
				// through to super.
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
			// A null result counts as consumed. With the crop panel hidden, _activity_keypress
			// finishes the activity and returns false for Back, so this method also calls
			// finish().
			Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
			// Same rule as for key down: a null or true result consumes the key.
			Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Stores the new intent so getIntent returns it from now on.
		this.setIntent(intent);
		processBA.runHook("onnewintent", this, new Object[] {intent});
	}

	@Override
	public void onPause() {
		super.onPause();
		// Before the first layout there is no activity wrapper, so there is nothing to report.
		if (_activity == null)
			return;
		// A stale instance that is no longer current does not raise pause events.
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event runs.
		Msgbox.dismiss(true);
		if (!dontPause)
			BA.LogInfo("** Activity (choose_image) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
		else
			BA.LogInfo("** Activity (choose_image) Pause event (activity is not paused). **");
		if (mostCurrent != null)
			processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		// Only a real pause clears mostCurrent; static handlers that run afterwards would find it
		// null.
		if (!dontPause) {
			processBA.setActivityPaused(true);
			mostCurrent = null;
		}

		// An instance paused without finishing is remembered, so a later onCreate can finish it.
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
		Msgbox.isDismissing = false;
		processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cleared so no reference to a destroyed instance is kept.
		previousOne = null;
		processBA.runHook("ondestroy", this, null);
	}

	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
		Msgbox.isDismissing = false;
		// A null activityBA means afterFirstLayout has not run yet; it raises resume itself, so
		// this avoids a second resume at creation.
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
		public void run() {
			// The posted message is dropped if another instance became current, or if this one was
			// paused, before it ran.
			choose_image mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
			BA.LogInfo("** Activity (choose_image) Resume **");
			// Checked again after logging, because the current instance can change in between.
			if (mc != mostCurrent)
				return;
			processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Activity results are handed to processBA first, which passes them to the listener
		// registered through startActivityForResult in _startgalleryintent.
		processBA.onActivityResult(requestCode, resultCode, data);
		processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}

	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
	}

	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		for (int i = 0; i < permissions.length; i++) {
			// A grant result of 0 is PackageManager.PERMISSION_GRANTED; one event is raised for
			// each permission in the request.
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
		}
	}

	public static void initializeProcessGlobals() {
		try {
			// Reflection looks up "<package>.main" at run time.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(com.lanvirel.biz.choose_image parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
com.lanvirel.biz.choose_image parent;
boolean _firsttime;
/**
 * Loop counters and bounds are fields rather than locals because the sub can return at its Sleep
 * and then continue later.
 */
int _i = 0;
String[] _icons = null;
int _j = 0;
LabelWrapper _suggess_lbl = null;
LabelWrapper _croptitlelbl = null;
int step26;
int limit26;
int step34;
int limit34;

// state machine of Activity_Create; it returns at Sleep and goes on from state 22
@Override
public void resume(BA ba, Object[] result) throws Exception{
// Each case sets the next state and breaks, so the loop keeps going until state -1 returns or the
// Sleep in case 17 returns.
while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = 1;
// Case 0 builds the toolbar: 56dip high and the full width, then set as the action bar.
parent.mostCurrent._activity.setColor(Common.Colors.White);
parent.mostCurrent._toolbar.Initialize(parent.mostCurrent.activityBA,"");
parent.mostCurrent._toolbar.SetAsActionBar(parent.mostCurrent.activityBA);
parent.mostCurrent._activity.AddView((View)(parent.mostCurrent._toolbar.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),parent.mostCurrent.activityBA),Common.DipToCurrent((int) (56)));
parent.mostCurrent._jk_acbutton_back.Initialize(parent.mostCurrent.activityBA,"JK_ACButton_Back");
parent.mostCurrent._jk_acbutton_back.setTypeface(TypefaceWrapper.getMATERIALICONS());
parent.mostCurrent._jk_acbutton_back.setTextColor(Common.Colors.White);
parent.mostCurrent._jk_acbutton_back.setColor(Common.Colors.Transparent);
parent.mostCurrent._jk_acbutton_back.setTextSize((float) (23));
parent.mostCurrent._jk_acbutton_back.setText(BA.ObjectToCharSequence(Common.Chr((int) (58824))));
parent.mostCurrent._jk_acbutton_back.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
// The back button takes 12% of the toolbar width and the title takes 84%, both with right gravity,
// so the back button sits at the right edge.
parent.mostCurrent._toolbar.AddView((View)(parent.mostCurrent._jk_acbutton_back.getObject()),Common.PerXToCurrent((float) (12),parent.mostCurrent.activityBA),parent.mostCurrent._toolbar.getHeight(),Common.Gravity.RIGHT);
parent.mostCurrent._label_title.Initialize(parent.mostCurrent.activityBA,"");
parent.mostCurrent._label_title.setTypeface((Typeface)(parent.mostCurrent._uicode._font_bold(parent.mostCurrent.activityBA).getObject()));
parent.mostCurrent._label_title.setTextColor(Common.Colors.White);
parent.mostCurrent._label_title.setTextSize((float) (15));
parent.mostCurrent._label_title.setGravity(Common.Gravity.RIGHT+Common.Gravity.CENTER);
parent.mostCurrent._label_title.setEllipsize("END");
parent.mostCurrent._label_title.setSingleLine(Common.True);
parent.mostCurrent._toolbar.AddView((View)(parent.mostCurrent._label_title.getObject()),Common.PerXToCurrent((float) (84),parent.mostCurrent.activityBA),parent.mostCurrent._toolbar.getHeight(),Common.Gravity.RIGHT);
if (true) break;

case 1:
this.state = 6;
// Case 1 chooses the title: an empty Title goes to state 3 for the default text, anything else
// goes to state 5.
if (parent.mostCurrent._settings.Title.equals("")) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
parent.mostCurrent._label_title.setText(BA.ObjectToCharSequence("انتخاب تصویر"));
 if (true) break;

case 5:
this.state = 6;
parent.mostCurrent._label_title.setText(BA.ObjectToCharSequence(parent.mostCurrent._settings.Title));
 if (true) break;

case 6:
this.state = 9;
// Case 6 sets up a loop from 0 to cardviews.length-1 (here 1), run through states 18, 8 and 19,
// which continues to state 9.
step26 = 1;
limit26 = (int) (parent.mostCurrent._cardviews.length-1);
_i = (int) (0) ;
this.state = 18;
if (true) break;

case 8:
this.state = 19;
// Event names CardViews0 and CardViews1 route the card clicks to _cardviews0_click and
// _cardviews1_click.
parent.mostCurrent._cardviews[_i].Initialize(parent.mostCurrent.activityBA,"CardViews"+BA.NumberToString(_i));
parent.mostCurrent._cardviews[_i].setElevation((float) (0));
parent.mostCurrent._cardviews[_i].setRadius(Common.DipToCurrent((int) (10)));
 if (true) break;

case 9:
this.state = 10;
// Case 9 places the first card 50dip from the left and 120dip from the top, with width equal to
// the activity width minus 100dip, which leaves 50dip on each side; on a 360dip-wide screen it is
// 260dip wide and 130dip tall.
parent.mostCurrent._activity.AddView((View)(parent.mostCurrent._cardviews[(int) (0)].getObject()),Common.DipToCurrent((int) (50)),Common.DipToCurrent((int) (120)),(int) (parent.mostCurrent._activity.getWidth()-Common.DipToCurrent((int) (100))),Common.DipToCurrent((int) (130)));
// the second card goes under the first one
parent.mostCurrent._activity.AddView((View)(parent.mostCurrent._cardviews[(int) (1)].getObject()),parent.mostCurrent._cardviews[(int) (0)].getLeft(),(int) (parent.mostCurrent._uicode.getBottomEdge(parent.mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(parent.mostCurrent._cardviews[(int) (0)].getObject())))+Common.DipToCurrent((int) (25))),parent.mostCurrent._cardviews[(int) (0)].getWidth(),parent.mostCurrent._cardviews[(int) (0)].getHeight());
// One icon per card, in the same order as cardviews.
_icons = new String[]{BA.ObjectToString(Common.Chr((int) (58308))),BA.ObjectToString(Common.Chr((int) (58302)))};
if (true) break;

case 10:
this.state = 13;
step34 = 1;
limit34 = (int) (parent.mostCurrent._iconlabels.length-1);
_j = (int) (0) ;
this.state = 20;
if (true) break;

case 12:
this.state = 21;
// Case 12 runs for _j = 0 and 1; the icon label fills the top 80dip of the card.
parent.mostCurrent._iconlabels[_j].Initialize(parent.mostCurrent.activityBA,"");
parent.mostCurrent._iconlabels[_j].setTypeface(TypefaceWrapper.getMATERIALICONS());
parent.mostCurrent._iconlabels[_j].setText(BA.ObjectToCharSequence(_icons[_j]));
parent.mostCurrent._iconlabels[_j].setTextColor(parent.mostCurrent._appcompatbase.GetThemeAttribute(parent.mostCurrent.activityBA,"colorAccent"));
parent.mostCurrent._iconlabels[_j].setTextSize((float) (30));
parent.mostCurrent._iconlabels[_j].setGravity(Common.Gravity.CENTER);
parent.mostCurrent._textlabels[_j].Initialize(parent.mostCurrent.activityBA,"LablesText"+BA.NumberToString(_i));
parent.mostCurrent._textlabels[_j].setTypeface((Typeface)(parent.mostCurrent._uicode._font_bold(parent.mostCurrent.activityBA).getObject()));
parent.mostCurrent._textlabels[_j].setTextColor(Common.Colors.Black);
parent.mostCurrent._textlabels[_j].setTextSize((float) (13.5));
parent.mostCurrent._textlabels[_j].setGravity(Common.Gravity.CENTER);
// The 70dip top padding pushes the text below the icon, because this label covers the whole card.
parent.mostCurrent._textlabels[_j].setPadding(new int[]{Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (70)),Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (10))});
parent.mostCurrent._appcompatbase.SetClickEffect(parent.mostCurrent.activityBA,(View)(parent.mostCurrent._textlabels[_j].getObject()),Common.False);
// Both labels go into the card's inner panel; the text label is added last, so it is on top and
// carries the click effect.
parent.mostCurrent._cardviews[_j].getPanel().AddView((View)(parent.mostCurrent._iconlabels[_j].getObject()),(int) (0),(int) (0),parent.mostCurrent._cardviews[_j].getWidth(),Common.DipToCurrent((int) (80)));
parent.mostCurrent._cardviews[_j].getPanel().AddView((View)(parent.mostCurrent._textlabels[_j].getObject()),(int) (0),(int) (0),parent.mostCurrent._cardviews[_j].getWidth(),parent.mostCurrent._cardviews[_j].getHeight());
 if (true) break;

case 13:
this.state = 14;
// Case 13 adds a 25dip strip label to card 1, sets the card texts, hides card 1 and builds the
// hidden crop panel.
_suggess_lbl = new LabelWrapper();
_suggess_lbl.Initialize(parent.mostCurrent.activityBA,"");
_suggess_lbl.setTypeface((Typeface)(parent.mostCurrent._uicode._font_bold(parent.mostCurrent.activityBA).getObject()));
_suggess_lbl.setTextColor(parent.mostCurrent._appcompatbase.GetThemeAttribute(parent.mostCurrent.activityBA,"colorAccent"));
_suggess_lbl.setTextSize((float) (10));
_suggess_lbl.setGravity(Common.Gravity.RIGHT+Common.Gravity.CENTER_VERTICAL);
_suggess_lbl.setEllipsize("END");
_suggess_lbl.setSingleLine(Common.True);
_suggess_lbl.setText(BA.ObjectToCharSequence("پیشنهادی"));
_suggess_lbl.setPadding(new int[]{Common.DipToCurrent((int) (10)),(int) (0),Common.DipToCurrent((int) (10)),(int) (0)});
parent.mostCurrent._cardviews[(int) (1)].getPanel().AddView((View)(_suggess_lbl.getObject()),(int) (0),(int) (0),parent.mostCurrent._cardviews[(int) (1)].getWidth(),Common.DipToCurrent((int) (25)));
parent.mostCurrent._textlabels[(int) (0)].setText(BA.ObjectToCharSequence("انتخاب و برش از گالری"));
parent.mostCurrent._textlabels[(int) (1)].setText(BA.ObjectToCharSequence("انتخاب و برش تصویر"));
// Card 1 is hidden, so only the gallery card can be tapped.
parent.mostCurrent._cardviews[(int) (1)].setVisible(Common.False);
parent.mostCurrent._croppanel.Initialize(parent.mostCurrent.activityBA,"CropPanel");
parent.mostCurrent._croppanel.setColor(Common.Colors.White);
parent.mostCurrent._croppanel.setVisible(Common.False);
// The crop panel covers the whole activity and starts hidden; _showcroppanel reveals it after a
// pick.
parent.mostCurrent._activity.AddView((View)(parent.mostCurrent._croppanel.getObject()),(int) (0),(int) (0),parent.mostCurrent._activity.getWidth(),parent.mostCurrent._activity.getHeight());
parent.mostCurrent._btn_cropimage.Initialize(parent.mostCurrent.activityBA,"Btn_CropImage");
parent.mostCurrent._btn_cropimage.setText(BA.ObjectToCharSequence("تایید"));
parent.mostCurrent._btn_cropimage.setTypeface((Typeface)(parent.mostCurrent._uicode._font_bold(parent.mostCurrent.activityBA).getObject()));
parent.mostCurrent._btn_cropimage.setTextSize((float) (15));
parent.mostCurrent._btn_cropimage.setTextColor(Common.Colors.White);
parent.mostCurrent._btn_cropimage.SetButtonColors(parent.mostCurrent._appcompatbase.GetThemeAttribute(parent.mostCurrent.activityBA,"colorPrimaryDark"),parent.mostCurrent._appcompatbase.GetThemeAttribute(parent.mostCurrent.activityBA,"colorPrimary"),Common.Colors.LightGray);
parent.mostCurrent._btn_cropimage.setBackground((android.graphics.drawable.Drawable)(parent.mostCurrent._uicode.createColorDrawable(parent.mostCurrent.activityBA,parent.mostCurrent._appcompatbase.GetThemeAttribute(parent.mostCurrent.activityBA,"colorPrimary"),Common.DipToCurrent((int) (45)),(int) (0),(int) (0)).getObject()));
// The confirm button is 50dip tall, with its top 65dip above the panel bottom, leaving a 15dip
// margin below it and 10dip on each side.
parent.mostCurrent._croppanel.AddView((View)(parent.mostCurrent._btn_cropimage.getObject()),Common.DipToCurrent((int) (10)),(int) (parent.mostCurrent._croppanel.getHeight()-Common.DipToCurrent((int) (65))),(int) (parent.mostCurrent._croppanel.getWidth()-Common.DipToCurrent((int) (20))),Common.DipToCurrent((int) (50)));
parent.mostCurrent._alimo_imagecropper.Initialize(parent.mostCurrent.activityBA,"Alimo_ImageCropper");
parent.mostCurrent._alimo_imagecropper.EasyStartCropperEngine("","");
// The crop window is inset by 2% of the image, auto zoom is off, and edges snap within 8dip.
parent.mostCurrent._alimo_imagecropper.SetCropWindowPaddingRatio((float) (0.02));
parent.mostCurrent._alimo_imagecropper.SetAutoZoomEnabled(Common.False);
parent.mostCurrent._alimo_imagecropper.SetSnapRadius(Common.DipToCurrent((int) (8)));
if (true) break;

case 14:
this.state = 17;
// Case 14 locks the crop to 1:1 (case 16) only when free-style cropping is off.
if (parent.mostCurrent._settings.FreeStyleCropEnabled==Common.False) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
parent.mostCurrent._alimo_imagecropper.SetAspectRatio((int) (1),(int) (1));
 if (true) break;

case 17:
this.state = -1;
// Case 17 places the cropper from 20dip below the top down to 10dip above the confirm button, so
// the button's position must already be set.
parent.mostCurrent._croppanel.AddView(parent.mostCurrent._alimo_imagecropper.getObject(),Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (20)),(int) (parent.mostCurrent._croppanel.getWidth()-Common.DipToCurrent((int) (20))),(int) (parent.mostCurrent._btn_cropimage.getTop()-Common.DipToCurrent((int) (10))));
parent.mostCurrent._btn_rotateimgae.Initialize(parent.mostCurrent.activityBA,"Btn_RotateImgae");
parent.mostCurrent._btn_rotateimgae.setTypeface(TypefaceWrapper.getMATERIALICONS());
parent.mostCurrent._btn_rotateimgae.setText(BA.ObjectToCharSequence(Common.Chr((int) (58393))));
parent.mostCurrent._btn_rotateimgae.setTextColor(Common.Colors.DarkGray);
parent.mostCurrent._btn_rotateimgae.setTextSize((float) (28));
parent.mostCurrent._btn_rotateimgae.setGravity(Common.Gravity.CENTER);
parent.mostCurrent._btn_flipimgae.Initialize(parent.mostCurrent.activityBA,"Btn_FlipImgae");
parent.mostCurrent._btn_flipimgae.setTypeface(TypefaceWrapper.getMATERIALICONS());
parent.mostCurrent._btn_flipimgae.setText(BA.ObjectToCharSequence(Common.Chr((int) (58344))));
parent.mostCurrent._btn_flipimgae.setTextColor(Common.Colors.DarkGray);
parent.mostCurrent._btn_flipimgae.setTextSize((float) (28));
parent.mostCurrent._btn_flipimgae.setGravity(Common.Gravity.CENTER);
parent.mostCurrent._appcompatbase.SetClickEffect(parent.mostCurrent.activityBA,(View)(parent.mostCurrent._btn_rotateimgae.getObject()),Common.False);
parent.mostCurrent._appcompatbase.SetClickEffect(parent.mostCurrent.activityBA,(View)(parent.mostCurrent._btn_flipimgae.getObject()),Common.False);
// Rotate and flip are 50dip squares in the top row, starting at x = 10dip and x = 50dip.
parent.mostCurrent._croppanel.AddView((View)(parent.mostCurrent._btn_rotateimgae.getObject()),Common.DipToCurrent((int) (10)),(int) (0),Common.DipToCurrent((int) (50)),Common.DipToCurrent((int) (50)));
parent.mostCurrent._croppanel.AddView((View)(parent.mostCurrent._btn_flipimgae.getObject()),Common.DipToCurrent((int) (50)),(int) (0),Common.DipToCurrent((int) (50)),Common.DipToCurrent((int) (50)));
_croptitlelbl = new LabelWrapper();
_croptitlelbl.Initialize(parent.mostCurrent.activityBA,"");
_croptitlelbl.setTypeface((Typeface)(parent.mostCurrent._uicode._font_bold(parent.mostCurrent.activityBA).getObject()));
_croptitlelbl.setText(BA.ObjectToCharSequence("برش تصویر"));
_croptitlelbl.setTextColor(Common.Colors.DarkGray);
_croptitlelbl.setTextSize((float) (15));
_croptitlelbl.setGravity(Common.Gravity.RIGHT+Common.Gravity.CENTER);
_croptitlelbl.setEllipsize("END");
_croptitlelbl.setSingleLine(Common.True);
_croptitlelbl.setPadding(new int[]{Common.DipToCurrent((int) (10)),(int) (0),Common.DipToCurrent((int) (10)),(int) (0)});
parent.mostCurrent._croppanel.AddView((View)(_croptitlelbl.getObject()),(int) (0),(int) (0),parent.mostCurrent._croppanel.getWidth(),parent.mostCurrent._btn_rotateimgae.getHeight());
// Sleep returns from resume; after 50 ms the sub continues in state 22.
Common.Sleep(parent.mostCurrent.activityBA,this,(int) (50));
this.state = 22;
return;
case 22:
this.state = -1;
// Opens the gallery flow automatically, as if the first card had been tapped.
choose_image._cardviews0_click();
if (true) break;

case 18:
this.state = 9;
// With step 1 the loop runs while _i <= limit; with limit 1 it runs for 0 and 1 and leaves at 2,
// to state 9.
if ((step26 > 0 && _i <= limit26) || (step26 < 0 && _i >= limit26)) this.state = 8;
if (true) break;

case 19:
this.state = 18;
// Adds the step and goes back to the loop test in state 18.
_i = ((int)(0 + _i + step26)) ;
if (true) break;

case 20:
this.state = 13;
if ((step34 > 0 && _j <= limit34) || (step34 < 0 && _j >= limit34)) this.state = 12;
if (true) break;

case 21:
this.state = 20;
_j = ((int)(0 + _j + step34)) ;
if (true) break;
}
}
}
}
public static void  _activity_create(boolean _firsttime) throws Exception{
// parent is null; reading the static mostCurrent through a null reference is still legal in Java,
// so the sub works with the current instance.
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * Back closes the crop panel first and consumes the key. A second Back, with the panel hidden,
 * clears the result fields, as the toolbar's back button does, and finishes the activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._croppanel.getVisible()) { 
mostCurrent._croppanel.setVisible(Common.False);
return Common.True;
 }else {
_imagesaved_name = "";
_image_selected = Common.False;
mostCurrent._activity.Finish();
 };
 };
// Keys other than Back are not consumed.
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Only the granted storage permission repeats the action, once, also when the camera was asked in
 * the same dialog; a denial is ignored. _permissionaction picks which card's action is repeated.
 */
public static String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
if (_result==Common.True && _permission.equals("android.permission.READ_EXTERNAL_STORAGE")) { 
if (_permissionaction==0) { 
_cardviews0_click();
 }else {
_cardviews1_click();
 };
};
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Runs when the cropper finishes saving. The crop file is read back and rewritten as
 * selected_image through _savebitmaptofile, and only a successful write goes on to finish.
 */
public static String  _alimo_imagecropper_oncropimagecomplete(String _imagedirectory,boolean _success,String _exception) throws Exception{
CanvasWrapper.BitmapWrapper _bmp = null;
if (_success) { 
// If the cropped file is missing, nothing is reported, and the panel is just hidden below.
if (Common.File.Exists(Common.File.getDirInternal(),"/temp_image/cropped"+_format_image)) { 
_bmp = new CanvasWrapper.BitmapWrapper();
_bmp = Common.LoadBitmap(Common.File.getDirInternal(),"/temp_image/cropped"+_format_image);
if (_savebitmaptofile(_bmp)==Common.True) { 
_finishwithsavedimage();
 };
 };
 }else {
// On failure, two toasts are shown; the second shows the directory argument the cropper passed.
Common.ToastMessageShow(BA.ObjectToCharSequence("خطا در برش تصویر"),Common.True);
Common.ToastMessageShow(BA.ObjectToCharSequence(_imagedirectory),Common.False);
 };
// The panel is hidden in every case, so the user is left on the card screen.
mostCurrent._croppanel.setVisible(Common.False);
return "";
}
/**
 * Starts an asynchronous save; its outcome arrives in _alimo_imagecropper_oncropimagecomplete.
 */
public static String  _btn_cropimage_click() throws Exception{
try {
mostCurrent._alimo_imagecropper.getCompressFormats();
// The crop is written as JPEG at quality 100 to temp_image/cropped plus the current extension.
mostCurrent._alimo_imagecropper.saveCroppedImage(Common.File.getDirInternal(),"/temp_image/cropped"+_format_image,Alimo_ImageCropper.CompressFormat.JPEG,(int) (100));
 } 
       catch (Exception e12) {
			// Errors are only logged here; the panel stays open, so the user can try again.
			processBA.setLastException(e12);
Common.LogImpl("338862852",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
public static String  _btn_flipimgae_click() throws Exception{
// Mirrors the image left to right in the cropper.
mostCurrent._alimo_imagecropper.flipImageHorizontally();
return "";
}
public static String  _btn_rotateimgae_click() throws Exception{
// Each tap turns the image by 90 degrees.
mostCurrent._alimo_imagecropper.rotateImage((int) (90));
return "";
}
/**
 * Without storage permission, the card index is remembered and the explanation dialog is shown;
 * otherwise old temp images are deleted and the picker opens.
 */
public static String  _cardviews0_click() throws Exception{
if (starter._runtimepermissions.Check("android.permission.READ_EXTERNAL_STORAGE")==Common.False) { 
_permissionaction = (int) (0);
_request_permission();
 }else {
// Old temp images are removed before a new pick, so an earlier selected_image cannot be mistaken
// for the new one.
uicode.deleteTempImages(mostCurrent.activityBA);
_go_to_pick_from_gallery();
 };
return "";
}
/**
 * Card 1 is hidden, and its click handler does nothing.
 */
public static String  _cardviews1_click() throws Exception{
return "";
}
public static String  _cc_result(boolean _success,String _directory,String _filename) throws Exception{
// Only a successful result goes on to finish; a failure returns without a message.
if (_success) { 
try {
_finishwithsavedimage();
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
Common.ToastMessageShow(BA.ObjectToCharSequence("خطا در بارگذاری تصویر"),Common.True);
Common.LogImpl("338535175",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
 };
return "";
}
public static String  _croppanel_click() throws Exception{
return "";
}
/**
 * Builds a system crop intent for the given URI with a 1:1 aspect ratio and sends it through the
 * same launcher, so its result also arrives in _getgallery_event.
 */
public static String  _cropn_uri_image(String _selectmedia) throws Exception{
IntentWrapper _cropintent = null;
_cropintent = new IntentWrapper();
_cropintent.Initialize("com.android.camera.action.CROP",_selectmedia);
_cropintent.PutExtra("crop","true");
_cropintent.PutExtra("aspectX",(Object)(1));
_cropintent.PutExtra("aspectY",(Object)(1));
_cropintent.PutExtra("scale","true");
_cropintent.PutExtra("return-data","true");
_startgalleryintent(_cropintent);
return "";
}
/**
 * Builds a pick-and-crop intent that writes to dir/filename. It is started with StartActivity, so
 * no result callback is registered.
 */
public static String  _gallery_old(String _dir,String _filename) throws Exception{
IntentWrapper _i = null;
try {
_i = new IntentWrapper();
_i.Initialize("android.intent.action.PICK","");
_i.SetType("image/*");
_i.PutExtra("output",uicode.parseUri(mostCurrent.activityBA,"file://"+Common.File.Combine(_dir,_filename)));
_i.PutExtra("crop","true");
// The aspect extras are added only when free-style cropping is off.
if (_settings.FreeStyleCropEnabled==Common.False) { 
_i.PutExtra("aspectX",(Object)(1));
_i.PutExtra("aspectY",(Object)(1));
 };
_i.WrapAsIntentChooser("انتخاب تصویر");
Common.StartActivity(processBA,(Object)(_i.getObject()));
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
Common.LogImpl("337879824",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int) (0));
Common.ToastMessageShow(BA.ObjectToCharSequence("خطا در انتخاب تصویر"),Common.False);
 };
return "";
}
public static Object getProcessBAValue() throws Exception{
// Returns the static processBA field read through JavaObject, so that _startgalleryintent can call
// startActivityForResult on it.
JavaObject jo = new JavaObject();
// the class name without the leading "class "
jo.InitializeStatic(BA.ObjectToString(com.lanvirel.biz.choose_image.getObject()).substring(6));
return jo.GetField("processBA");
}
/**
 * Turns temp_image/selected_image into the result. A missing source file does nothing and shows no
 * message; a missing output file shows a toast and keeps the activity open.
 */
public static String  _finishwithsavedimage() throws Exception{
String _app_main_image = "";
String _current_file = "";
_app_main_image = Common.File.getDirInternal()+"/temp_image/";
_current_file = "selected_image"+_format_image;
try {
if (Common.File.Exists(_app_main_image,_current_file)) { 
// With compression, the output name is the configured base name plus the extension, for example
// "avatar" gives "avatar.jpg"; an empty name gives "comprssed_image.jpg".
if (_settings.with_compress==Common.True) { 
if (_settings.imageSavedName.equals("")) { 
_imagesaved_name = "comprssed_image"+_format_image;
 }else {
_imagesaved_name = _settings.imageSavedName+_format_image;
 };
// Writes the compressed copy into the same temp_image folder under the new name, using the
// configured quality and the parsed format number (1).
new Compressor().Initialize(processBA).setQuality(_settings.img_quality).setCompressFormat((int) Double.parseDouble(_format_image_int)).setDestinationDirectoryPath(_app_main_image).compressToFileWithNewName(_app_main_image,_current_file,_imagesaved_name);
 }else {
// Without compression the caller gets the saved file itself.
_imagesaved_name = _current_file;
 };
// Success is judged by the file's presence, which also covers a compressor that wrote nothing.
if (Common.File.Exists(_app_main_image,_imagesaved_name)) { 
Common.LogImpl("338469678",_imagesaved_name,(int) (0));
_image_selected = Common.True;
mostCurrent._activity.Finish();
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("خطا ، دسترسی و فضای حافظه را بررسی کنید"),Common.True);
 };
 };
 } 
       catch (Exception e20) {
			processBA.setLastException(e20);
Common.LogImpl("338469687",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * Takes the last path segment through java.io.File.getName; for example, "/sdcard/DCIM/a.jpg"
 * gives "a.jpg".
 */
public static String  _getfilename(String _path) throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
_jo.InitializeNewInstance("java.io.File",new Object[]{(Object)(_path)});
return BA.ObjectToString(_jo.RunMethod("getName",(Object[])(Common.Null)));
}
/**
 * Returns the path with the file name removed; for example, "/sdcard/DCIM/a.jpg" gives
 * "/sdcard/DCIM/", which keeps the trailing slash.
 */
public static String  _getparentpath(String _path) throws Exception{
JavaObject _jo = null;
String _name = "";
_jo = new JavaObject();
_jo.InitializeNewInstance("java.io.File",new Object[]{(Object)(_path)});
_name = BA.ObjectToString(_jo.RunMethod("getName",(Object[])(Common.Null)));
// String.replace removes every occurrence of the name in the path, not only the last segment.
return BA.ObjectToString(_jo.RunMethod("getPath",(Object[])(Common.Null))).replace(_name,"");
}
/**
 * Receives the picker result through the proxy. Only RESULT_OK is handled; a cancelled pick leaves
 * the card screen unchanged.
 */
public static Object  _getgallery_event(String _methodname,Object[] _args) throws Exception{
String _real_path_image = "";
String _filename = "";
String _direcory = "";
try {
// Args(0) is the result code, -1 means RESULT_OK
if (-1 == (double)(BA.ObjectToNumber(_args[(int) (0)]))) { 
// Args(1) is the returned Intent; its data URI is resolved to a file path before copying.
_real_path_image = _getrealpathfromuri(((IntentWrapper) AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), (Intent)(_args[(int) (1)]))).GetData());
_filename = _getfilename(_real_path_image);
_direcory = _getparentpath(_real_path_image);
// create the temp folder if it is missing
if (Common.Not(Common.File.Exists(Common.File.getDirInternal(),"/temp_image/"))) { 
Common.File.MakeDir(Common.File.getDirInternal(),"temp_image");
 };
// The picked file is copied into the app's internal storage, so the cropper and the rest of the
// flow read only their own copy.
Common.File.Copy(_direcory,_filename,Common.File.getDirInternal(),"/temp_image/selected_image"+_format_image);
// The crop panel opens only when the copy actually exists.
if (Common.File.Exists(Common.File.getDirInternal(),"/temp_image/selected_image"+_format_image)) { 
mostCurrent._alimo_imagecropper.SetImage(Common.File.getDirInternal(),"/temp_image/selected_image"+_format_image);
_showcroppanel();
 };
 };
 } 
       catch (Exception e25) {
			processBA.setLastException(e25);
Common.LogImpl("338207516",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int) (0));
Common.ToastMessageShow(BA.ObjectToCharSequence("خطا در دریافت عکس از گالری"),Common.False);
 };
// The proxy's callback returns Null.
return Common.Null;
}
/**
 * Resolves a content URI to a file path through the "_data" column; a string already starting with
 * "/" is treated as a path and returned unchanged.
 */
public static String  _getrealpathfromuri(String _uri) throws Exception{
String[] _projection = null;
SQL.CursorWrapper _cr = null;
Reflection _r = null;
Object _parseduri = null;
String _coloumnname = "";
if (_uri.startsWith("/")) { 
return _uri;};
Arrays.fill(new String[(int) (0)],"");
_projection = new String[]{"_data"};
_r = new Reflection();
// Uri.parse is called through reflection with its exact parameter types.
_parseduri = _r.RunStaticMethod("android.net.Uri","parse",new Object[]{(Object)(_uri)},new String[]{"java.lang.String"});
_r.Target = _r.GetContext(processBA);
_r.Target = _r.RunMethod("getContentResolver");
// The types array picks the five-argument ContentResolver.query: URI, projection, selection,
// selection args and sort order, with the last three null.
_cr = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), (Cursor)(_r.RunMethod4("query",new Object[]{_parseduri,(Object)(_projection),Common.Null,Common.Null,Common.Null},new String[]{"android.net.Uri","[Ljava.lang.String;","java.lang.String","[Ljava.lang.String;","java.lang.String"})));
// An empty cursor makes this throw. The cursor is closed, and the exception reaches the try block
// in _getgallery_event, which shows a toast.
try {
_cr.setPosition((int) (0));
_coloumnname = _cr.GetString("_data");
 } finally {
_cr.Close();
 };
return _coloumnname;
}
/**
 * Runs from afterFirstLayout for every new instance, so each one gets fresh wrappers and the
 * default format.
 */
public static String  _globals() throws Exception{
mostCurrent._toolbar = new ToolBarWrapper();
mostCurrent._jk_acbutton_back = new MaterialButtonWrapper();
mostCurrent._label_title = new LabelWrapper();
mostCurrent._appcompatbase = new AppCompatBaseWrapper();
// These sizes set the loop limits in Activity_Create: two icons, two texts, two cards.
mostCurrent._iconlabels = new LabelWrapper[(int) (2)];
{
int d0 = mostCurrent._iconlabels.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._iconlabels[i0] = new LabelWrapper();
}
}
;
mostCurrent._textlabels = new LabelWrapper[(int) (2)];
{
int d0 = mostCurrent._textlabels.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._textlabels[i0] = new LabelWrapper();
}
}
;
mostCurrent._cardviews = new Hitex_CardView[(int) (2)];
{
int d0 = mostCurrent._cardviews.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._cardviews[i0] = new Hitex_CardView();
}
}
;
mostCurrent._md_per = new MaterialDialogBuilder();
// Starts at 0 again for each instance, so a permission grant repeats card 0 unless card 1 was
// tapped.
_permissionaction = (int) (0);
mostCurrent._galleryresultevent = new Object();
mostCurrent._croppanel = new PanelWrapper();
mostCurrent._alimo_imagecropper = new Alimo_ImageCropper();
mostCurrent._btn_cropimage = new MaterialButtonWrapper();
mostCurrent._btn_rotateimgae = new LabelWrapper();
mostCurrent._btn_flipimgae = new LabelWrapper();
// ".jpg" drives every temp file name and, through _savebitmaptofile, the JPEG encoder.
_format_image = ".jpg";
_format_image_int = BA.NumberToString(1);
return "";
}
public static String  _go_to_pick_from_gallery() throws Exception{
IntentWrapper _i = null;
try {
_i = new IntentWrapper();
_i.Initialize("android.intent.action.PICK","");
_i.SetType("image/*");
_i.PutExtra("scale","true");
_i.PutExtra("return-data","true");
// Wrapping as a chooser lets the user pick which gallery app handles the request.
_i.WrapAsIntentChooser("انتخاب تصویر");
_startgalleryintent(_i);
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
Common.LogImpl("337945361",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int) (0));
Common.ToastMessageShow(BA.ObjectToCharSequence("خطایی رخ داده ، مجددا امتحان کنید"),Common.False);
 };
return "";
}
/**
 * Behaves like the hardware Back key: the first tap closes an open crop panel, the next clears the
 * result and finishes.
 */
public static String  _jk_acbutton_back_click() throws Exception{
if (mostCurrent._croppanel.getVisible()==Common.True) { 
mostCurrent._croppanel.setVisible(Common.False);
return "";
 };
_imagesaved_name = "";
_image_selected = Common.False;
mostCurrent._activity.Finish();
return "";
}
public static String  _permission_dialog_onany(String _tag) throws Exception{
// Only the "POSITIVE" tag (index 0) acts; any other button or a cancel does nothing.
switch (BA.switchObjectToInt(_tag,"POSITIVE")) {
case 0: {
// Grant results come back as activity_permissionresult events, which repeat the stored card
// action.
starter._runtimepermissions.CheckAndRequest(processBA,"android.permission.READ_EXTERNAL_STORAGE");
// The camera is requested only when Show_Camera is set, after the storage request.
if (_settings.Show_Camera==Common.True) { 
starter._runtimepermissions.CheckAndRequest(processBA,"android.permission.CAMERA");
 };
 break; }
}
;
return "";
}
public static String  _pickandcrop_click() throws Exception{
return "";
}
/**
 * Same path as the crop-complete handler, but for a Bitmap delivered directly: save as
 * selected_image, then finish.
 */
public static String  _pr_onimagecropped(boolean _success,Object _bmp) throws Exception{
CanvasWrapper.BitmapWrapper _mmmb = null;
try {
if (_success) { 
_mmmb = new CanvasWrapper.BitmapWrapper();
_mmmb = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(_bmp));
if (_savebitmaptofile(_mmmb)) { 
_finishwithsavedimage();
 };
 };
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
Common.LogImpl("337814286",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * Resets the result fields and replaces _settings with a new record whose fields keep Java
 * defaults (null strings, 0, false) until Initialize runs.
 */
public static String  _process_globals() throws Exception{
_image_selected = false;
_imagesaved_name = "";
_settings = new _act_choose_image_class();
return "";
}
/**
 * The message lists storage access, plus camera access when Show_Camera is set.
 */
public static String  _request_permission() throws Exception{
String _msg = "";
if (_settings.Show_Camera==Common.True) { 
_msg = "• دسترسی فایل ها (تصاویر گالری)\n"+"• دسترسی دوربین";
 }else {
_msg = "• دسترسی فایل ها (تصاویر گالری)";
 };
// Event prefix "permission_dialog" routes button presses to _permission_dialog_onany.
mostCurrent._md_per.Initialize(mostCurrent.activityBA,"permission_dialog");
mostCurrent._md_per.content(BA.ObjectToCharSequence("لطفا ابتدا دسترسی های زیر را به برنامه دهید:\n"+_msg)).contentColor(Common.Colors.Black).titleGravity((int) (0)).positiveText(BA.ObjectToCharSequence("اجازه دسترسی")).positiveColor((int) (-14063145)).cancelable(Common.True).canceledOnTouchOutside(Common.False).forceStacking(Common.True).typeface((Typeface)(mostCurrent._uicode._font_bold(mostCurrent.activityBA).getObject()),(Typeface)(mostCurrent._uicode._font_regular(mostCurrent.activityBA).getObject())).buttonRippleColor(Common.Colors.LightGray).backgroundColor(Common.Colors.White).buttonsGravity((int) (2)).btnStackedGravity(BA.getEnumFromString(GravityEnum.class,"CENTER")).build().show();
return "";
}
/**
 * Overwrites temp_image/selected_image with the given bitmap at quality 100 and returns true only
 * when the write completes; on an error it shows a toast and returns false.
 */
public static boolean  _savebitmaptofile(CanvasWrapper.BitmapWrapper _mimagebitmap) throws Exception{
boolean _results = false;
CanvasWrapper.BitmapWrapper _resizeimage = null;
File.OutputStreamWrapper _out = null;
String _filetype = "";
try {
_resizeimage = new CanvasWrapper.BitmapWrapper();
// The bitmap is wrapped in a new BitmapWrapper before it is written.
_resizeimage.Initialize3((Bitmap)(_mimagebitmap.getObject()));
_out = new File.OutputStreamWrapper();
// Opens selected_image without append, so the cropped result replaces the file copied from the
// gallery.
_out = Common.File.OpenOutput(Common.File.getDirInternal(),"/temp_image/selected_image"+_format_image,Common.False);
_filetype = _format_image;
// The extension becomes an enum name: ".jpg" becomes "JPG" and then "JPEG", to match
// Bitmap.CompressFormat; ".png" would give "PNG".
_filetype = _filetype.replace(".","").toUpperCase();
if (_filetype.equals("JPG")) { 
_filetype = "JPEG";
 };
_resizeimage.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(Bitmap.CompressFormat.class,_filetype));
_out.Close();
_out.Flush();
_results = Common.True;
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
Common.LogImpl("338666261",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int) (0));
Common.ToastMessageShow(BA.ObjectToCharSequence("خطا در ذخیره سازی تصویر"),Common.False);
 };
// Still false if any step above threw an exception.
return _results;
}
public static String  _showcroppanel() throws Exception{
// Fades the crop panel in over 100 ms.
mostCurrent._croppanel.SetVisibleAnimated((int) (100),Common.True);
return "";
}
public static String  _startgalleryintent(IntentWrapper _intent) throws Exception{
JavaObject _jo = null;
// the result comes back through GetGallery_Event
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), getProcessBAValue());
// The proxy implements IOnActivityResult, and its calls are raised as "GetGallery" events, which
// reach _getgallery_event.
mostCurrent._galleryresultevent = _jo.CreateEvent(processBA,"anywheresoftware.b4a.IOnActivityResult","GetGallery",Common.Null);
// Starts the intent through processBA with the proxy as the result listener.
_jo.RunMethod("startActivityForResult",new Object[]{mostCurrent._galleryresultevent,(Object)(_intent.getObject())});
return "";
}
}
