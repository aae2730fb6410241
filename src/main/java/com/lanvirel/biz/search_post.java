/*
 * Shows a post search screen: a search bar over a list that is filled page by page from server
 * replies. Text from the bar is checked, stored in the static _searchquery and sent by _searchpost
 * as a POST request. _searchpost_onresponse parses the JSON array reply into homepage._postmodel
 * items and appends them to _postlist, which the SRecycler callbacks read to bind cards and to ask
 * for the next page. _offset_search and _download_search hold the paging state across those calls.
 * The rest is the B4A activity plumbing: onCreate waits for the first layout, then
 * afterFirstLayout builds the BA contexts and raises globals, activity_create and activity_resume
 * in that order, and the static handlers reach the live instance through mostCurrent.
 */
package com.lanvirel.biz;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.streams.File;

import com.aghajari.activity.StartActivity2;
import com.aghajari.rv.Amir_RecyclerView;
import com.aghajari.rvplugins.Amir_RVEmptyView;
import com.card.CustomCardView;
import com.jokar.appcompat.wrapper.AppCompatBaseWrapper;
import com.jokar.appcompat.wrapper.MaterialEditTextWrapper;

import de.donmanfred.MaterialCircleProgressWrapper;

import ir.cardview.Hitex_CardView;
import ir.jokar.glide.JK_Glide;
import ir.jokar.glide.JK_GlideRequestOptions;
import ir.jokar.volleyplus.JK_JSONArray;
import ir.jokar.volleyplus.JK_JSONObject;
import ir.jokar.volleyplus.JK_Request;
import ir.jokar.volleyplus.JK_VolleyError;
import ir.jokar.volleyplus.JK_VolleyPlus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class search_post extends AppCompatActivity implements B4AActivity{
	/**
	 * Instance whose views the static handlers use. It is set in onCreate and onResume and cleared
	 * in onPause unless dontPause is set, so code running while paused sees null; WaitForLayout
	 * and ResumeMessage check it before touching views.
	 */
	public static search_post mostCurrent;
	/**
	 * False until WaitForLayout sees a measured layout; once true, any WaitForLayout still posted
	 * returns at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first activity_create of the process; afterFirstLayout passes it to the
	 * create event and then clears it.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide context, created by the first onCreate and reused by later instances; it raises
	 * the events of this class.
	 */
	public static BA processBA;
    /**
     * Per-instance context bound to this activity's layout. It is null until afterFirstLayout,
     * which is why onResume posts no ResumeMessage before then.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
    /**
     * Cached answer to whether an activity_keypress handler exists; null means it has not been
     * looked up yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing, so the next onCreate can finish it
     * and keep a single live instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but leaves the process marked running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    public AppCompatBaseWrapper _appcompatwrapper = null;
public JK_VolleyPlus _volleyplus = null;
public JK_Glide _glide = null;
public PanelWrapper _panel_searchbar = null;
public LabelWrapper _search_btn = null;
public LabelWrapper _back_btn = null;
public MaterialEditTextWrapper _ac_srachedittext = null;
public Hitex_CardView _cardview_search = null;
public List _postlist = null;
public Amir_RecyclerView _recycler_searchpost = null;
/**
 * Query of the latest search. It is static so it outlives the instance, and every page request and
 * dialog retry reads it again.
 */
public static String _searchquery = "";
/**
 * When true, activity_resume copies _searchquery into the edit text and runs the search;
 * _back_btn_click clears it.
 */
public static boolean _search_tag = false;
/**
 * Zero-based page number sent as the page parameter; each new search resets it to 0 and each
 * paging step adds one.
 */
public static int _offset_search = 0;
/**
 * Becomes true only after a reply with posts has been parsed. Binding the last item needs it true
 * and sets it false before asking for the next page, so each reply allows at most one further page
 * request.
 */
public static boolean _download_search = false;
public IME _ime = null;
public sql_data _sql_get_data = null;
public PanelWrapper _wait_panel_aqahi = null;
public MaterialCircleProgressWrapper _materialcircleprogress_aqahi = null;
public Amir_RVEmptyView _amir_rvemptyview = null;
public StartActivity2 _startactivity2 = null;
public main _main = null;
public homepage _homepage = null;
public postcontent _postcontent = null;
public newpost _newpost = null;
public myaccount _myaccount = null;
public financial_act _financial_act = null;
public uicode _uicode = null;
public credit _credit = null;
public mypost _mypost = null;
public bookmark _bookmark = null;
public report_ads _report_ads = null;
public tala_arz_price_act _tala_arz_price_act = null;
public mobiles_price _mobiles_price = null;
public car_price_act _car_price_act = null;
public aria _aria = null;
public choose_image _choose_image = null;
public cities _cities = null;
public firebasemessaging _firebasemessaging = null;
public inbox _inbox = null;
public login _login = null;
public noconnection _noconnection = null;
public notsender _notsender = null;
public postcomment _postcomment = null;
public price_day _price_day = null;
public starter _starter = null;
public Common __c = null;
/**
 * Builds the whole UI in code. The x positions of the three children inside the search card are
 * percentages of the activity width, not of the card: the search icon spans 0 to 15 percent, the
 * edit text 15 to 80 and the back icon 82 to 97. The bar is 56 dip tall and holds a 52 dip card 2
 * dip from its top. The list and the wait panel both start at 56 dip and take the remaining
 * height; for example, a 700 dip screen leaves 644 dip.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The list must be initialized before any adapter callback, since _srecycler_getitemcount reads
// its size.
mostCurrent._postlist.Initialize();
mostCurrent._ime.Initialize("ime");
mostCurrent._sql_get_data._initialize(processBA);
// The event prefix Ac_SrachEditText routes the enter key to _ac_srachedittext_enterpressed.
mostCurrent._ac_srachedittext.Initialize(mostCurrent.activityBA,"Ac_SrachEditText");
mostCurrent._ac_srachedittext.setTypeface((android.graphics.Typeface)(mostCurrent._uicode._font_regular(mostCurrent.activityBA).getObject()));
mostCurrent._ac_srachedittext.setHint("\u06a9\u0644\u0645\u0647 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f");
mostCurrent._ac_srachedittext.setHintColor(Common.Colors.Gray);
mostCurrent._ac_srachedittext.setTextColor(Common.Colors.Black);
mostCurrent._ac_srachedittext.setSingleLine(true);
mostCurrent._ac_srachedittext.setTextSize((float) (15));
mostCurrent._ac_srachedittext.setColor(Common.Colors.Transparent);
// Right-aligned and vertically centered text; the two gravity flags can be added because they use
// separate bits.
mostCurrent._ac_srachedittext.setGravity(Common.Gravity.RIGHT+Common.Gravity.CENTER);
// Caps input at 50 characters; together with the 3 character minimum in _search_btn_click,
// accepted queries are 3 to 50 characters long.
mostCurrent._ime.SetLengthFilter((android.widget.EditText)(mostCurrent._ac_srachedittext.getObject()),(int) (50));
// The event prefix Search_Btn routes taps to _search_btn_click.
mostCurrent._search_btn.Initialize(mostCurrent.activityBA,"Search_Btn");
mostCurrent._search_btn.setTypeface(TypefaceWrapper.getMATERIALICONS());
mostCurrent._search_btn.setTextColor(Common.Colors.Gray);
mostCurrent._search_btn.setGravity(Common.Gravity.CENTER);
mostCurrent._search_btn.setColor(Common.Colors.Transparent);
mostCurrent._search_btn.setTextSize((float) (23));
mostCurrent._search_btn.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr((int) (0xe8b6)))));
mostCurrent._search_btn.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
// The event prefix Back_Btn routes taps to _back_btn_click.
mostCurrent._back_btn.Initialize(mostCurrent.activityBA,"Back_Btn");
mostCurrent._back_btn.setTypeface(TypefaceWrapper.getMATERIALICONS());
mostCurrent._back_btn.setTextColor(Common.Colors.Gray);
mostCurrent._back_btn.setGravity(Common.Gravity.CENTER);
mostCurrent._back_btn.setColor(Common.Colors.Transparent);
mostCurrent._back_btn.setTextSize((float) (23));
mostCurrent._back_btn.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr((int) (0xe5c8)))));
mostCurrent._back_btn.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
mostCurrent._cardview_search.Initialize(mostCurrent.activityBA,"");
mostCurrent._cardview_search.setRadius(Common.DipToCurrent((int) (3)));
mostCurrent._cardview_search.setElevation((float) (Common.DipToCurrent((int) (0))));
mostCurrent._cardview_search.getPanel().AddView((android.view.View)(mostCurrent._search_btn.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.DipToCurrent((int) (52)));
mostCurrent._cardview_search.getPanel().AddView((android.view.View)(mostCurrent._ac_srachedittext.getObject()),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (0),Common.PerXToCurrent((float) (65),mostCurrent.activityBA),Common.DipToCurrent((int) (52)));
mostCurrent._cardview_search.getPanel().AddView((android.view.View)(mostCurrent._back_btn.getObject()),Common.PerXToCurrent((float) (82),mostCurrent.activityBA),(int) (0),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.DipToCurrent((int) (52)));
mostCurrent._panel_searchbar.Initialize(mostCurrent.activityBA,"");
// The bar color comes from the theme's colorPrimary, the same color the progress circle uses
// further down.
mostCurrent._panel_searchbar.setColor(mostCurrent._appcompatwrapper.GetThemeAttribute(mostCurrent.activityBA,"colorPrimary"));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panel_searchbar.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (56)));
mostCurrent._panel_searchbar.AddView((android.view.View)(mostCurrent._cardview_search.getObject()),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),Common.DipToCurrent((int) (2)),Common.PerXToCurrent((float) (96),mostCurrent.activityBA),Common.DipToCurrent((int) (52)));
// The event prefix SRecycler ties this list to the _srecycler_ callbacks that supply the item
// count, holders, binding and clicks.
mostCurrent._recycler_searchpost.Initializer(mostCurrent.activityBA,"SRecycler").ListView().Build();
mostCurrent._activity.AddView((android.view.View)(mostCurrent._recycler_searchpost.getObject()),(int) (0),Common.DipToCurrent((int) (56)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (56)));
// Gives the default adapter a light gray ripple at alpha 0.1.
mostCurrent._recycler_searchpost.DefaultAdapter().Ripple().Color(Common.Colors.LightGray).Overlay(true).Alpha((float) (0.1)).Build();
mostCurrent._wait_panel_aqahi.Initialize(mostCurrent.activityBA,"Wait_Panel_Aqahi");
mostCurrent._wait_panel_aqahi.setColor(0xfff5f5f5);
// The wait panel has exactly the list's bounds and is added after it, so it lies on top of the
// list.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._wait_panel_aqahi.getObject()),(int) (0),Common.DipToCurrent((int) (56)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (56)));
mostCurrent._materialcircleprogress_aqahi.Initialize(processBA,"");
mostCurrent._materialcircleprogress_aqahi.setCircleBackgroundEnabled(false);
mostCurrent._materialcircleprogress_aqahi.setColors(new int[]{mostCurrent._appcompatwrapper.GetThemeAttribute(mostCurrent.activityBA,"colorPrimary")});
mostCurrent._materialcircleprogress_aqahi.setProgressStrokeWidth(Common.DipToCurrent((int) (5)));
mostCurrent._materialcircleprogress_aqahi.setInnerRadius(Common.DipToCurrent((int) (15)));
mostCurrent._materialcircleprogress_aqahi.setShadowRadius(Common.DipToCurrent((int) (1)));
mostCurrent._materialcircleprogress_aqahi.setShowArrow(false);
// The progress circle is centered: x 40 percent plus width 20 ends at 60, and y 42 percent plus
// height 10 ends at 52.
mostCurrent._materialcircleprogress_aqahi.AddToParent((android.view.ViewGroup)(mostCurrent._wait_panel_aqahi.getObject()),Common.PerXToCurrent((float) (40),mostCurrent.activityBA),Common.PerYToCurrent((float) (42),mostCurrent.activityBA),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._amir_rvemptyview.Initialize((android.view.ViewGroup)(mostCurrent._recycler_searchpost.getObject()),processBA,(android.view.View)(mostCurrent._wait_panel_aqahi.getObject()),"Amir");
return "";
}
/**
 * Nothing is saved on pause, because the search state lives in static fields.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Runs after every create and every resume. When _search_tag is set, the stored query is placed in
 * the edit text first because the click handler reads the query from there, so the search restarts
 * at page 0 with that text.
 */
public static String  _activity_resume() throws Exception{
if (_search_tag) { 
mostCurrent._ac_srachedittext.setText(BA.ObjectToCharSequence(_searchquery));
_search_btn_click();
 };
return "";
}
/**
 * Pressing enter in the edit text runs the same checks and search as the search button.
 */
public static String  _ac_srachedittext_enterpressed() throws Exception{
_search_btn_click();
return "";
}
/**
 * _search_tag is cleared after finish is requested, so a later resume of this screen does not
 * replay the old query.
 */
public static String  _back_btn_click() throws Exception{
mostCurrent._activity.Finish();
_search_tag = false;
return "";
}
/**
 * Runs from the globals event in afterFirstLayout, before activity_create, so every wrapper exists
 * before _activity_create initializes it. _offset_search is set to 1 here, but each search from
 * _search_btn_click resets it to 0 before its first request.
 */
public static String  _globals() throws Exception{
mostCurrent._appcompatwrapper = new AppCompatBaseWrapper();
mostCurrent._volleyplus = new JK_VolleyPlus();
mostCurrent._glide = new JK_Glide();
mostCurrent._panel_searchbar = new PanelWrapper();
mostCurrent._search_btn = new LabelWrapper();
mostCurrent._back_btn = new LabelWrapper();
mostCurrent._ac_srachedittext = new MaterialEditTextWrapper();
mostCurrent._cardview_search = new Hitex_CardView();
mostCurrent._postlist = new List();
mostCurrent._recycler_searchpost = new Amir_RecyclerView();
_offset_search = (int) (1);
_download_search = false;
mostCurrent._ime = new IME();
mostCurrent._sql_get_data = new sql_data();
mostCurrent._wait_panel_aqahi = new PanelWrapper();
mostCurrent._materialcircleprogress_aqahi = new MaterialCircleProgressWrapper();
mostCurrent._amir_rvemptyview = new Amir_RVEmptyView();
return "";
}
/**
 * Receives the dialog events raised with the prefix MDSearch, both from the no-internet dialog and
 * from the error dialog; a retry reuses the current _searchquery and _offset_search.
 */
public static String  _mdsearch_onany(String _action) throws Exception{
// retry the search when the dialog's positive button is pressed
if (BA.switchObjectToInt(_action, "POSITIVE") == 0) {
_searchpost();
 };
return "";
}

/**
 * Returns the class object the framework uses to refer to this activity.
 */
public static Class<?> getObject() {
		return search_post.class;
	}
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A registered hook that handles the key consumes it before any event is raised.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        // The lookup is cached so it runs at most once per instance.
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and later the back key is posted to the handler and reported as handled at
            // once; the event then runs after the current key dispatch and may finish the
            // activity.
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // Other keys, and back on older APIs, raise the event synchronously, so its answer
                // decides whether the key is consumed.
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
         * A null or true result from activity_keypress consumes the key. A false result on back
         * finishes the activity, which is why back is still reported as handled; other keys fall
         * through to the default handling.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
        // Key-up follows onKeyDown without the delayed path: a hook, or an activity_keyup result
        // of null or true, consumes the key.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // Enables the home button through reflection only when an activity_actionbarhomeclick
            // handler exists; any reflection failure is printed and ignored.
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
		// Each stored item becomes a menu entry whose click raises the item's lowercased event
		// name plus _click.
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 asks the action bar to show the item when there is room.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
        // Returns true so the added entries are shown; with no stored items the method has already
        // returned false.
        return true;
    }   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This id is the one the code treats as the action bar home button, raising
    // activity_actionbarhomeclick.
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
       // activity_windowfocuschanged is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the stored event name plus _click from the UI thread, with the item's title as the
	 * sender.
	 */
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
    @Override
	 public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it instead of the launching one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	 public void onPause() {
		super.onPause();
        // A pause before afterFirstLayout has built _activity, or a pause of an instance that has
        // already been replaced, raises no events.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (search_post) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (search_post) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused but unfinished instance is remembered so that a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the weak link so a later onCreate does not try to finish this destroyed instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // mostCurrent is set before the message is posted, and the message compares against it to
        // skip stale resumes.
        mostCurrent = this;
        Msgbox.isDismissing = false;
		// activityBA is still null while waiting for the first layout
		if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume after onResume returns. It keeps only a weak link to the instance and
     * does nothing if another instance has become mostCurrent or if this one was paused in the
     * meantime.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
            search_post mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (search_post) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // Results go to the process context first; the hook then receives only the request and
        // result codes, not the data.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals event, which runs _globals.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Each permission raises its own activity_permissionresult event. A grant result of 0 is
        // PackageManager.PERMISSION_GRANTED, so the second value is true when the permission was
        // granted.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Calls main's initializeProcessGlobals through reflection so process globals are set up whichever
 * activity starts first; any failure is rethrown unchecked.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}
@Override
public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this;
        // Only the first instance in the process creates processBA and loads its event subs; later
        // instances instead finish any remembered earlier instance.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "com.lanvirel.biz", "com.lanvirel.biz.search_post");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(this.getApplicationContext().getResources().getDisplayMetrics().density);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (search_post).");
				p.finish();
			}
		}        
        // Marks the activity paused until afterFirstLayout or ResumeMessage unpauses it.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // The title feature must be requested before setContentView.
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Clears the shared activity context so nothing reaches the old layout while the new one
        // is pending.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is posted with a 5 ms delay when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a nonzero width, then pins its layout params to the
	 * measured size and continues with afterFirstLayout a single time.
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
	private void afterFirstLayout()  {
        // An instance that was replaced while it waited for layout stops here.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.lanvirel.biz", "com.lanvirel.biz.search_post");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the create is also announced with both contexts and this instance, and the
        // activity wrapper is rebuilt.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.lanvirel.biz.search_post", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The order matters: process globals, then globals, then activity_create and
        // activity_resume, so the objects made in _globals exist before _activity_create
        // initializes them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (search_post) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If activity_create made another instance current, no resume is raised here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (search_post) Resume **");
        // The first resume is raised here because onResume ran while activityBA was still null and
        // posted nothing.
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// Rebuilds the options menu so items added during activity_create appear.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }

/**
 * Resets the static search state for the process, so no tagged search is pending at start.
 */
public static String _process_globals() throws Exception{
_searchquery = "";
_search_tag = false;
return "";
}
/**
 * Any request failure shows the no-connection dialog with the prefix MDSearch, whose positive
 * button resends the same query and page.
 */
public static String  _searchpost_onerrorresponse(JK_VolleyError _error,String _message) throws Exception{
mostCurrent._noconnection._noconnection_dialog(mostCurrent.activityBA,"MDSearch");
return "";
}
/**
 * Parses one page reply. A body containing error changes nothing. The literal body null is treated
 * as the end: _download_search becomes false, so binding asks for no further page, and a toast is
 * shown. A body containing id is read as a JSON array whose objects are appended to _postlist in
 * order, after which _download_search becomes true and the list is refreshed. Any other body is
 * ignored.
 */
public static String  _searchpost_onresponse(String _responsestring,String _url) throws Exception{
JK_JSONArray _jarray = null;
int _i = 0;
JK_JSONObject _jcolumns = null;
homepage._postmodel _postitem = null;
if (_responsestring.contains("error")==false) { 
if (_responsestring.equals("null")) { 
_download_search = false;
Common.ToastMessageShow(BA.ObjectToCharSequence("\u06cc\u0627\u0641\u062a \u0646\u0634\u062f"),false);
 }else if(_responsestring.contains("id")) { 
_jarray = new JK_JSONArray();
_jarray.Initialize2(_responsestring);
{
final int step6 = 1;
final int limit6 = (int) (_jarray.getLength()-1);
// Visits indices 0 to length minus 1; for an empty array the limit is -1 and the body never runs.
for (_i = (int) (0); (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6))) {
_jcolumns = new JK_JSONObject();
_jcolumns = _jarray.GetJSONObject(_i);
_postitem = new homepage._postmodel();
// id is read as an int and stored as text; _srecycler_onitemclick parses it back into a number.
_postitem.id /*String*/  = BA.NumberToString(_jcolumns.GetInt("id"));
_postitem.url /*String*/  = _jcolumns.GetString("url");
_postitem.title /*String*/  = _jcolumns.GetString("title");
_postitem.status /*String*/  = _jcolumns.GetString("status");
_postitem.fori /*String*/  = _jcolumns.GetString("fori");
_postitem.Price /*String*/  = _jcolumns.GetString("price");
_postitem.hit /*String*/  = _jcolumns.GetString("hit");
_postitem.like /*String*/  = _jcolumns.GetString("like");
// An ostan of 0 means no location: ostan is set to empty text, shahr is not filled, and binding
// then shows only time_roz.
if (_jcolumns.GetInt("ostan")!=0) { 
_postitem.ostan /*String*/  = mostCurrent._sql_get_data._getostan_name /*String*/ (_jcolumns.GetInt("ostan"));
_postitem.shahr /*String*/  = mostCurrent._sql_get_data._getcityostan_name /*String*/ (_jcolumns.GetInt("shahr"));
 }else {
_postitem.ostan /*String*/  = "";
 };
_postitem.id_user /*String*/  = _jcolumns.GetString("id_user");
_postitem.Cat /*String*/  = _jcolumns.GetString("cat");
_postitem.time_roz /*String*/  = _jcolumns.GetString("time_roz");
_postitem.thumbnail /*String*/  = _jcolumns.GetString("thumbnail");
_postitem.featuredImage /*String*/  = _jcolumns.GetString("featuredImage");
// Items are appended, so each later page extends the list that earlier pages built.
mostCurrent._postlist.Add((Object)(_postitem));
 }
};
_download_search = true;
mostCurrent._recycler_searchpost.getAdapter2().NotifyDataSetChanged();
// The toast appears when the list is still empty after the append, for example when the array of a
// first page had no objects.
if (mostCurrent._postlist.getSize()==0) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0686\u06cc\u0632\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f"),false);
 };
 };
 };
return "";
}
public static String  _search_btn_click() throws Exception{
// A query shorter than 3 characters is rejected with a toast, and the keyboard is reopened so the
// user can keep typing; the list and paging state are left untouched.
if (mostCurrent._ac_srachedittext.getText().length()<3) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u06a9\u0644\u0645\u0647 \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u06a9\u0648\u062a\u0627\u0647 \u0627\u0633\u062a"),false);
mostCurrent._ime.ShowKeyboard((android.view.View)(mostCurrent._ac_srachedittext.getObject()));
return "";
 }
// A new search always restarts from page 0 with an empty list, also offline, so that the dialog's
// retry sends this query. The adapter is notified of the cleared list before scrolling so it never
// binds positions that no longer exist.
_searchquery = mostCurrent._ac_srachedittext.getText();
_offset_search = (int) (0);
mostCurrent._postlist.Clear();
mostCurrent._recycler_searchpost.getAdapter2().NotifyDataSetChanged();
mostCurrent._recycler_searchpost.ScrollToPosition((int) (0));
// When offline, the no-internet dialog with the prefix MDSearch is shown instead; its positive
// button sends the stored query.
if (mostCurrent._aria._isconnected(mostCurrent.activityBA)) {
_searchpost();
 }else {
mostCurrent._noconnection._nointernet_dialog(mostCurrent.activityBA,"MDSearch");
 };
return "";
}
/**
 * The count must match _postlist, because binding reads items by position.
 */
public static int  _srecycler_getitemcount() throws Exception{
return mostCurrent._postlist.getSize();
}
/**
 * Fills one recycled card from the post at _position and may start paging. Glide loads thumbnail
 * into the image, center-cropped, and shows placeholder.png until the image arrives.
 */
public static String  _srecycler_onbindviewholder(PanelWrapper _holder,int _position) throws Exception{
homepage._postmodel _postitem = null;
Hitex_CardView _hitex_mainpanel = null;
Hitex_CardView _hitex_subpanel = null;
ImageViewWrapper _img_thumbnail = null;
LabelWrapper _lb_title = null;
LabelWrapper _lb_culcity = null;
LabelWrapper _lb_fori = null;
LabelWrapper _lb_price = null;
BitmapDrawable _placeholder = null;
JK_GlideRequestOptions _options = null;
// Child order must match what createListCard builds. Child 0 of the holder is the main card, and
// its child 0 is the sub card holding the image. Children 1 to 4 are the title, location, fori and
// price labels.
_postitem = (homepage._postmodel)(mostCurrent._postlist.Get(_position));
_hitex_mainpanel = new Hitex_CardView();
_hitex_mainpanel = (Hitex_CardView)(AbsObjectWrapper.ConvertToWrapper(new Hitex_CardView(), (CustomCardView)(_holder.GetView((int) (0)).getObject())));
_hitex_subpanel = new Hitex_CardView();
_hitex_subpanel = (Hitex_CardView)(AbsObjectWrapper.ConvertToWrapper(new Hitex_CardView(), (CustomCardView)(_hitex_mainpanel.getPanel().GetView((int) (0)).getObject())));
_img_thumbnail = new ImageViewWrapper();
_img_thumbnail = (ImageViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView)(_hitex_subpanel.getPanel().GetView((int) (0)).getObject())));
_lb_title = new LabelWrapper();
_lb_title = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_hitex_mainpanel.getPanel().GetView((int) (1)).getObject())));
_lb_culcity = new LabelWrapper();
_lb_culcity = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_hitex_mainpanel.getPanel().GetView((int) (2)).getObject())));
_lb_fori = new LabelWrapper();
_lb_fori = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_hitex_mainpanel.getPanel().GetView((int) (3)).getObject())));
_lb_price = new LabelWrapper();
_lb_price = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_hitex_mainpanel.getPanel().GetView((int) (4)).getObject())));
_placeholder = new BitmapDrawable();
_placeholder.Initialize((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"placeholder.png").getObject()));
_options = new JK_GlideRequestOptions();
mostCurrent._glide.Load(_postitem.thumbnail /*String*/ ).Apply(_options.Placeholder(_placeholder.getObject()).CenterCrop()).Into(_img_thumbnail);
_lb_title.setText(BA.ObjectToCharSequence(_postitem.title /*String*/ ));
// A price of exactly 0 shows a fixed label. Any other value is parsed as a double and formatted
// with at most two fraction digits plus a fixed suffix, so 250000 shows with no fraction. A price
// that is not a number throws NumberFormatException.
if ((_postitem.Price /*String*/ ).equals(BA.NumberToString(0)) == false) { 
_lb_price.setText(BA.ObjectToCharSequence(Common.NumberFormat(Double.parseDouble(_postitem.Price /*String*/ ),(int) (0),(int) (2))+" \u062a\u0648\u0645\u0627\u0646"));
 }else {
_lb_price.setText(BA.ObjectToCharSequence("\u062a\u0648\u0627\u0641\u0642\u06cc"));
 };
// A status of 1 gives a highlighted background and one of two fixed fori labels; any other status
// uses white and leaves the label empty unless fori is 1.
if ((_postitem.status /*String*/ ).equals(BA.NumberToString(1))) { 
_hitex_mainpanel.getPanel().setColor(0xfffff9c4);
if ((_postitem.fori /*String*/ ).equals(BA.NumberToString(1))) { 
_lb_fori.setText(BA.ObjectToCharSequence("\u0641\u0648\u0631\u06cc \u0648 \u0637\u0644\u0627\u06cc\u06cc"));
 }else {
_lb_fori.setText(BA.ObjectToCharSequence("\u0637\u0644\u0627\u06cc\u06cc"));
 };
 }else {
_hitex_mainpanel.getPanel().setColor(Common.Colors.White);
if ((_postitem.fori /*String*/ ).equals(BA.NumberToString(1))) { 
_lb_fori.setText(BA.ObjectToCharSequence("\u0641\u0648\u0631\u06cc"));
 }else {
_lb_fori.setText(BA.ObjectToCharSequence(""));
 };
 };
// With a nonempty ostan, the label joins ostan, shahr and time_roz with separators; otherwise it
// shows time_roz alone.
if ((_postitem.ostan /*String*/ ).equals("") == false) { 
_lb_culcity.setText(BA.ObjectToCharSequence(_postitem.ostan /*String*/ +"\u060c"+_postitem.shahr /*String*/ +" / "+_postitem.time_roz /*String*/ ));
 }else {
_lb_culcity.setText(BA.ObjectToCharSequence(_postitem.time_roz /*String*/ ));
 };
// load the next page when the last item of a full page is shown, once until its reply comes
if (_position==mostCurrent._postlist.getSize()-1 && mostCurrent._postlist.getSize()>18) { 
// Paging needs more than 18 items. For example, with 20 posts, binding index 19 while
// _download_search is true sets it false, moves _offset_search from 0 to 1 and sends the request;
// binding index 19 again before the reply arrives sends nothing.
if (_download_search) { 
_download_search = false;
_offset_search = (int) (_offset_search+1);
_searchpost();
 }else {
_offset_search = _offset_search;
 };
 };
// Each holder is fixed at 160 dip tall.
_holder.setHeight(Common.DipToCurrent((int) (160)));
// -1 fills the parent's width
_holder.setWidth(-1);
return "";
}
/**
 * Cards are built by uicode.createListCard, and binding depends on the child order it creates.
 */
public static String  _srecycler_oncreateviewholder(PanelWrapper _holder,int _viewtype) throws Exception{
mostCurrent._uicode.createListCard /*String*/ (mostCurrent.activityBA,_holder,_viewtype);
return "";
}
/**
 * Opens the post by its numeric id. A missing item or an id that is not a number is caught and
 * logged, so the tap then does nothing.
 */
public static String  _srecycler_onitemclick(PanelWrapper _view,int _position) throws Exception{
homepage._postmodel _postitem = null;
try {
_postitem = (homepage._postmodel)(mostCurrent._postlist.Get(_position));
mostCurrent._uicode._goto_postcontent /*String*/ (mostCurrent.activityBA,(int)(Double.parseDouble(_postitem.id /*String*/ )));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("347841285",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * Sends one POST request for _searchquery at page _offset_search. The Volley wrapper is
 * initialized each time with the prefix SearchPost, which routes replies to _searchpost_onresponse
 * and failures to _searchpost_onerrorresponse.
 */
public static String  _searchpost() throws Exception{
Map _parameters = new Map();
JK_Request _request = null;
_parameters.Initialize();
_parameters.Put((Object)("json"),(Object)("get_posts"));
_parameters.Put((Object)("key"),(Object)("YOUR_API_KEY"));
_parameters.Put((Object)("search"),(Object)(_searchquery));
_parameters.Put((Object)("page"),(Object)(_offset_search));
mostCurrent._volleyplus.Initialize(processBA,"SearchPost");
_request = new JK_Request();
_request = mostCurrent._volleyplus.StringRequest(mostCurrent._volleyplus.POST,mostCurrent._uicode._api_url /*String*/ );
_request.SetParams(_parameters);
// Timeout of 10000 ms, up to 2 retries, and a backoff multiplier of 1.0.
_request.SetRetryPolicy((int) (10000),(int) (2),(float) (1.0));
mostCurrent._volleyplus.RequestQueue(_request);
return "";
}
}
