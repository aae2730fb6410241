/*
 * Handles Firebase push messages for the app as an Android service and turns them into system
 * notifications and rows in a local SQLite inbox table. A static BroadcastReceiver and the
 * onCreate/onStartCommand lifecycle hand work to the B4A runtime (processBA), which raises named
 * subs such as service_create and service_start. Service_Create initializes the Firebase wrapper,
 * waits for a token, stores it in preferences and opens a versioned database copied from assets.
 * Incoming data flows from _fm_messagearrived through _processmessage, which calls
 * _shownotification and _insertinbox for each item. The static _fm, _analytics and _db objects are
 * shared by every sub.
 */
package com.lanvirel.biz;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.object.XmlLayoutBuilder;
import anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper;
import anywheresoftware.b4a.objects.FirebaseNotificationsService;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import com.aghajari.activity.StartActivity2;
import com.b4a.manamsoftware.PersianDate.ManamPersianDate;

import de.amberhome.objects.preferenceactivity;

import ir.jokar.glide.JK_Glide;
import ir.jokar.glide.JK_GlideRequestOptions;
import ir.jokar.glide.JK_GlideTransformation;
import ir.jokar.volleyplus.JK_JSONArray;
import ir.jokar.volleyplus.JK_JSONObject;

import java.lang.reflect.Method;

import wrap.fildown4d;

public class firebasemessaging extends Service {
	/**
	 * Receiver that forwards any broadcast to this service; the original intent rides along as the
	 * "b4a_internal_intent" extra so the service side can recover it.
	 */
	public static class firebasemessaging_BR extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (firebasemessaging) OnReceive **");
            Intent in = new Intent(context, firebasemessaging.class);
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            // The service is started through the B4A helper rather than context.startService
            // directly.
            ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
        }

	}

    /**
     * Points at the live service instance between onCreate and onDestroy; the resumable subs read
     * mostCurrent for _uicode, _notsender and _service, so they rely on the service still being
     * alive.
     */
    static firebasemessaging mostCurrent;
    /**
     * Process-wide B4A context, created once on the first onCreate and kept across service
     * restarts; every sub raises events and records exceptions through it.
     */
    public static BA processBA;

    private ServiceHelper _service;
    public static Class<?> getObject() {
		return firebasemessaging.class;
	}
    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Process-level setup runs only when processBA is still null, so later creations of the
        // service reuse the same BA, globals and sub table.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.lanvirel.biz", "com.lanvirel.biz.firebasemessaging");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
			try {
                // Calls the static initializeProcessGlobals on the package's main class by
                // reflection; any failure is rethrown unchecked and stops service creation.
                Class<?> jo = Class.forName(BA.applicationContext.getPackageName() + ".main");
               jo.getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
			// Fills processBA.htSubs with this class's sub methods, which handleStart later looks
			// up by name.
			processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "com.lanvirel.biz.firebasemessaging", processBA, _service, Common.Density);
        }
        // When the helper returns false the create event is not raised here; onStartCommand then
        // queues it.
        if (!ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {

        } else {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (firebasemessaging) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(Intent intent, int startId) {
		// Legacy entry point; delegates with zero flags and start id.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
    	// The start work is handed to the helper as a Runnable; if it returns false, the create
    	// event and the start are queued together with addWaitForLayout, so service_create is
    	// raised before handleStart and the wait is removed afterwards.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
	        ;
    	else {
    		ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
    			public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (firebasemessaging) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
    	}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Not sticky: the system does not recreate the service by itself after killing it.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (firebasemessaging) Start **");
    	// service_start is optional; when absent, a start does nothing beyond logging.
    	Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// The sub's parameter count decides the call form: with a parameter it receives the
    		// start intent wrapped by the helper, otherwise it is raised with no arguments.
    		if (startEvent.getParameterTypes().length > 0) {
    			IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
    
    @Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (firebasemessaging) Destroy **");
        // service_destroy is raised before the service reference is cleared, so the sub can still
        // reach the service.
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

public Common __c = null;
/**
 * The three static wrappers are created in _process_globals and initialized in Service_Create; the
 * remaining fields are null references to other modules.
 */
public static FirebaseNotificationsService.FirebaseMessageWrapper _fm = null;
public static FirebaseAnalyticsWrapper _analytics = null;
public static SQL _db = null;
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
public com.lanvirel.biz.choose_image _choose_image = null;
public com.lanvirel.biz.cities _cities = null;
public com.lanvirel.biz.inbox _inbox = null;
public com.lanvirel.biz.login _login = null;
public com.lanvirel.biz.noconnection _noconnection = null;
public com.lanvirel.biz.notsender _notsender = null;
public com.lanvirel.biz.postcomment _postcomment = null;
public com.lanvirel.biz.price_day _price_day = null;
public com.lanvirel.biz.search_post _search_post = null;
public com.lanvirel.biz.starter _starter = null;

/**
 * Event for an arriving message; the data map is copied into a JSON object and passed on, and any
 * failure is logged and swallowed so the event always returns an empty string.
 */
public static String  _fm_messagearrived(FirebaseNotificationsService.RemoteMessageWrapper _message) throws Exception{
JK_JSONObject _array_json = null;
try {
_array_json = new JK_JSONObject();
_array_json.Initialize3(_message.GetData());
_processmessage(_array_json);
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
Common.LogImpl("340566802",BA.ObjectToString(Common.LastException(processBA)),0);
 };
return "";
}
public static void  _glide_ongetbitmap(Object _tag,CanvasWrapper.BitmapWrapper _bitmap) throws Exception{
}
/**
 * Stores the current token from _fm, not the passed string, under "fcm_token", the same preference
 * key Service_Create writes.
 */
public static String  _fm_tokenrefresh(String _token) throws Exception{
preferenceactivity.PreferenceManager _preferences = null;
_preferences = new preferenceactivity.PreferenceManager();
_preferences.SetString("fcm_token",_fm.getToken());
return "";
}
/**
 * Appends one inbox row; arguments map in order to type, title, text, time, post_id, img and link.
 * Errors are logged and not propagated.
 */
public static String  _insertinbox(String _field1,String _field2,String _field3,String _field4,String _field5,String _field6,String _field7) throws Exception{
try {
// values are bound as parameters so quotes in pushed text cannot break the statement
_db.ExecNonQuery2("INSERT INTO inbox ('type','title','text','time','post_id','img','link') VALUES (?,?,?,?,?,?,?)",Common.ArrayToList(new Object[]{_field1,_field2,_field3,_field4,_field5,_field6,_field7}));
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
Common.LogImpl("340763407",BA.ObjectToString(Common.LastException(processBA)),0);
 };
return "";
}
/**
 * Reads the "content_array" list from a push payload and handles each item by the first key it
 * has: "id" for a post, "id_com" for a comment or message, "is_link" for a link; items with none
 * of these are ignored. Each handled item gets a notification tag of the form kind#id#cat#link.
 */
public static String  _processmessage(JK_JSONObject _array_json) throws Exception{
preferenceactivity.PreferenceManager _preferences = null;
ManamPersianDate _persian_item = null;
String _year = "";
String _month = "";
String _day = "";
String _datetime = "";
JK_JSONArray _content_array = null;
JK_JSONObject _item = null;
int _i = 0;
String _titlee = "";
String _textt = "";
String _idd = "";
String _idn = "";
String _cat = "";
String _link = "";
String _img = "";
String _texti = "";
String _link_data = "";
String _notif_title = "";
String _titlei = "";
String _idi = "";

Common.LogImpl("340632321","\u2666 New Message arrived",0);
try {
_preferences = new preferenceactivity.PreferenceManager();
_persian_item = new ManamPersianDate();
_year = BA.NumberToString(_persian_item.getPersianYear());
_month = BA.NumberToString(_persian_item.getPersianMonth());
_day = BA.NumberToString(_persian_item.getPersianDay());
// Timestamp mixes the Persian calendar date with the device clock, without zero padding; at hour 9
// and minute 5 the tail reads " - 9:5".
_datetime = _year+"/"+_month+"/"+_day+" - "+BA.NumberToString(DateTime.GetHour(DateTime.getNow()))+":"+BA.NumberToString(DateTime.GetMinute(DateTime.getNow()));
// The check is a substring test on the whole serialized payload, not a key lookup.
if (_array_json.ToString().contains("content_array")) { 
_content_array = new JK_JSONArray();
_content_array.Initialize2(_array_json.GetString("content_array"));
{
// Inclusive bound of length minus one; an empty array runs the loop zero times. One failing item
// ends the loop, because the try encloses all of it.
final int limit10 = (int) (_content_array.getLength()-1);
for (_i = 0;_i <= limit10 ;_i++ ) {
_item = new JK_JSONObject();
_item = _content_array.GetJSONObject(_i);
// Post items show a notification with the item's numeric id as push id and store an inbox row of
// type "postcontent".
if (_item.Has("id")) { 
// post notification
_idd = BA.NumberToString(_item.GetInt("id"));
_titlee = _item.GetString("title");
_textt = _item.GetString("text");
_idn = _item.GetString("id_news");
_cat = _item.GetString("cat");
_link = _item.GetString("link");
_img = _item.GetString("img");
// An empty link is written as "nolink" in the tag; for id_news "15", cat "4" and no link the tag
// is "post#15#4#nolink".
if (_link.equals("")==false) { 
_shownotification(_titlee,_textt,_img,"icon",_idd,"post#"+_idn+"#"+_cat+"#"+_link);
 }else {
_shownotification(_titlee,_textt,_img,"icon",_idd,"post#"+_idn+"#"+_cat+"#nolink");
 };
_insertinbox("postcontent",_titlee,_textt,_datetime,_idn,_img,_link);
 }else 
{ if (_item.Has("id_com")) { 
// comment or direct message, shown only to the user it is addressed to
_item.GetString("title");
_idn = _item.GetString("id_news");
_item.GetString("cat");
_link = _item.GetString("link");
_img = _item.GetString("img");
// Only items whose "mobile" equals the stored "user" preference are handled; others are dropped
// without notification or inbox row.
if (_item.Has("mobile") && _item.GetString("mobile").equals(_preferences.GetString("user"))) { 
// An id_news other than "0" means the item refers to a post, giving a "comment#id#0#nolink" tag
// and type "comment"; "0" gives an "inbox#0#0#nolink" tag and type "message".
if (_idn.equals(BA.NumberToString(0))==false) { 
_texti = _item.GetString("text")+" | \u0645\u0634\u0627\u0647\u062f\u0647 \u0648 \u067e\u0627\u0633\u062e \ud83d\udc48";
_link_data = "comment#"+_idn+"#"+BA.NumberToString(0)+"#nolink";
_insertinbox("comment","\u0646\u0638\u0631 \u0631\u0648\u06cc \u0622\u06af\u0647\u06cc",_item.GetString("text"),_datetime,_idn,_img,_link);
_notif_title = "\u0646\u0638\u0631 \u062c\u062f\u06cc\u062f \u0628\u0631 \u0631\u0648\u06cc \u0622\u06af\u0647\u06cc \u0634\u0645\u0627 \u062b\u0628\u062a \u0634\u062f\u0647";
 }else {
_notif_title = "\u067e\u06cc\u0627\u0645 \u062c\u062f\u06cc\u062f \u062f\u0631 \u06a9\u0633\u0628 \u0648 \u06a9\u0627\u0631";
_texti = "\u0645\u0634\u0627\u0647\u062f\u0647 \u067e\u06cc\u0627\u0645 \ud83d\udc48";
_link_data = "inbox#"+BA.NumberToString(0)+"#"+BA.NumberToString(0)+"#nolink";
_insertinbox("message",_item.GetString("title"),_item.GetString("text"),_datetime,_idn,_img,_link);
 };
_shownotification(_notif_title,_texti,_img,"msg","",_link_data);
 };
 }else 
{ if (_item.Has("is_link")) { 
// plain link notification
_titlei = _item.GetString("title");
_texti = _item.GetString("text");
_idi = BA.NumberToString(0);
_cat = BA.NumberToString(0);
_link = _item.GetString("link");
_img = _item.GetString("img");
_shownotification(_titlei,_texti,_img,"icon","","link#"+_idi+"#"+_cat+"#"+_link);
_insertinbox("link",_titlei,_texti,_datetime,_idi,_img,_link);
 };
 };
 };
 }
};
}
 } 
       catch (Exception e200) {
			// Any exception while processing is recorded in processBA and logged; the method still
			// returns an empty string.
			processBA.setLastException(e200);
Common.LogImpl("340632417",BA.ObjectToString(Common.LastException(processBA)),0);
 };
return "";
}
/**
 * Resumable body of service_create: initializes Firebase with event prefix "fm", polls until a
 * token exists, saves it, starts analytics and opens the database. Errors after setup jump to
 * state 22, which logs and ends.
 */
public static class ResumableSub_Service_Create extends BA.ResumableSub {
public ResumableSub_Service_Create(com.lanvirel.biz.firebasemessaging parent) {
this.parent = parent;
}
com.lanvirel.biz.firebasemessaging parent;
preferenceactivity.PreferenceManager _pm = null;

// state machine that lets the sub pause on Sleep and resume later
@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each pass runs one state; breaking out of the switch loops to the next state, and return
    // suspends until the runtime calls resume again. catchState names the state an exception jumps
    // to; 0 means rethrow.
    while (true) {
      try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 23;
this.catchState = 22;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 22;
// The prefix "fm" ties the wrapper's events to the _fm_messagearrived and _fm_tokenrefresh subs.
_fm.Initialize(processBA,"fm");
if (true) break;

case 4:
// wait until a token is available
this.state = 7;
// An empty token sends the flow to state 6, which sleeps 100 ms and comes back here through state
// 24; the poll repeats until a token appears.
if (_fm.getToken().equals("")) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 4;
Common.Sleep(processBA,this,100);
this.state = 24;
return;

case 7:
this.state = 8;
_pm = new preferenceactivity.PreferenceManager();
if (true) break;

case 8:
this.state = 11;
if (_fm.IsInitialized()) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
// Saves the token under "fcm_token" once the wrapper reports it is initialized.
_pm.SetString("fcm_token",_fm.getToken());
if (true) break;

case 11:
this.state = 14;
if (_analytics.IsInitialized()==false) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
_analytics.Initialize();
if (true) break;

case 14:
this.state = 17;
// The database file name carries the version from _uicode; with version 3 the file is "db_3.db".
// It is copied from the asset "db.db" only when missing, so changing the version yields a fresh
// copy.
if (File.Exists(File.getDirInternal(),"db_"+BA.NumberToString(mostCurrent._uicode._version_of_db)+".db")==false) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
File.Copy(File.getDirAssets(),"db.db",File.getDirInternal(),"db_"+BA.NumberToString(mostCurrent._uicode._version_of_db)+".db");
if (true) break;

case 17:
this.state = 20;
if (_db.IsInitialized()==false) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 20;
// Opened with the create flag false, so the file copied above must already exist.
_db.Initialize(File.getDirInternal(),"db_"+BA.NumberToString(mostCurrent._uicode._version_of_db)+".db",false);
if (true) break;

case 20:
this.state = 23;
if (true) break;

// Error state: clears catchState so a failure while logging is rethrown, then ends the sub.
case 22:
this.state = 23;
this.catchState = 0;
Common.LogImpl("340173609",BA.ObjectToString(Common.LastException(processBA)),0);
if (true) break;

case 23:
this.state = -1;
this.catchState = 0;
if (true) break;

case 24:
this.state = 4;
if (true) break;
            }
      } 
       catch (Exception e) {
			// Outside a try region the exception propagates; inside one, the flow moves to the
			// catch state with the exception recorded for LastException.
			if (this.catchState == 0)
				throw e;
			this.state = this.catchState;
			processBA.setLastException(e);
      }
    }
}
}
public static String  _process_globals() throws Exception{
// Creates the shared wrappers uninitialized; Service_Create initializes them later.
_fm = new FirebaseNotificationsService.FirebaseMessageWrapper();
_analytics = new FirebaseAnalyticsWrapper();
_db = new SQL();
return "";
}
public static void  _service_create() throws Exception{
// Starts the resumable sub; it runs until the first Sleep, and the runtime resumes it afterwards.
ResumableSub_Service_Create rsub = new ResumableSub_Service_Create(null);
rsub.resume(processBA, null);
}
public static String  _service_destroy() throws Exception{
return "";
}
public static void  _service_start(IntentWrapper _startingintent) throws Exception{
// Same pattern as service_create: runs until its Sleep, then continues when resumed.
ResumableSub_Service_Start rsub = new ResumableSub_Service_Start(null,_startingintent);
rsub.resume(processBA, null);
}
/**
 * Resumable body of service_start: passes the start intent to Firebase, yields once, then ends the
 * automatic foreground mode.
 */
public static class ResumableSub_Service_Start extends BA.ResumableSub {
public ResumableSub_Service_Start(com.lanvirel.biz.firebasemessaging parent,IntentWrapper _startingintent) {
this.parent = parent;
this._startingintent = _startingintent;
}
com.lanvirel.biz.firebasemessaging parent;
IntentWrapper _startingintent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
      try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 12;
this.catchState = 11;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 11;
if (true) break;

case 4:
this.state = 9;
// An uninitialized intent skips message handling but still reaches the Sleep and the foreground
// stop.
if (_startingintent.IsInitialized()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 9;
// Handing the intent to the wrapper is what can raise fm_messagearrived.
_fm.HandleIntent(_startingintent.getObject());
if (true) break;

case 9:
this.state = 12;
// Sleep of 0 yields to the message queue, so events raised by HandleIntent run before foreground
// mode is stopped.
Common.Sleep(processBA,this,0);
this.state = 13;
return;

case 13:
this.state = 12;
// Reads _service through mostCurrent, so the service instance must still exist when the sub
// resumes.
mostCurrent._service.StopAutomaticForeground();
if (true) break;

case 11:
this.state = 12;
this.catchState = 0;
Common.LogImpl("340239126",BA.ObjectToString(Common.LastException(processBA)),0);
if (true) break;

case 12:
this.state = -1;
this.catchState = 0;
if (true) break;
            }
      } 
       catch (Exception e) {
			if (this.catchState == 0)
				throw e;
			this.state = this.catchState;
			processBA.setLastException(e);
      }
    }
}
}
/**
 * Starts the notification builder; it may pause on the size check and on the image load, so the
 * caller returns before the notification is shown.
 */
public static void  _shownotification(String _title,String _contenttext,String _img_link,String _default_icon,String _push_id,String _notif_tag) throws Exception{
ResumableSub_ShowNotif rsub = new ResumableSub_ShowNotif(null,_title,_contenttext,_img_link,_default_icon,_push_id,_notif_tag);
rsub.resume(processBA, null);
}
/**
 * Resumable sub that builds one notification: default flags, an optional circular image from a URL
 * and a resource icon, then posts it with a tag carrying the routing data.
 */
public static class ResumableSub_ShowNotif extends BA.ResumableSub {
public ResumableSub_ShowNotif(com.lanvirel.biz.firebasemessaging parent,String _title,String _contenttext,String _img_link,String _default_icon,String _push_id,String _notif_tag) {
this.parent = parent;
this._title = _title;
this._contenttext = _contenttext;
this._img_link = _img_link;
this._default_icon = _default_icon;
this._push_id = _push_id;
this._notif_tag = _notif_tag;
}
com.lanvirel.biz.firebasemessaging parent;
String _title;
String _contenttext;
String _img_link;
String _default_icon;
String _push_id;
String _notif_tag;
String _icon_link = "";
boolean _autocancel = false;
boolean _is_sound = false;
boolean _ongoingevent = false;
boolean _insistent = false;
boolean _is_vibrate = false;
boolean _is_light = false;
int _show_time = 0;
int _notification_id = 0;
String _importance_string = "";
CanvasWrapper.BitmapWrapper _circle_right_icon = null;
boolean _check_image = false;
fildown4d _dsize = null;
int _sizea = 0;
String _sizeb = "";
JK_Glide _glide = null;
JK_GlideRequestOptions _ro = null;
JK_GlideTransformation _rt = null;
Object _tag = null;
CanvasWrapper.BitmapWrapper _bitmap = null;
nb6 _n = null;
BitmapDrawable _bd_res = null;
XmlLayoutBuilder _xml = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
      try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_icon_link = "";
_autocancel = true;
_is_sound = true;
_ongoingevent = false;
_insistent = false;
_is_vibrate = false;
_is_light = false;
_show_time = (int) (1);
// Notification id is random in 10 to 999 inclusive range of Rnd's lower bound and below its upper
// bound, so two close notifications can share an id and replace each other.
_notification_id = Common.Rnd((int) (10),(int) (999));
_importance_string = "DEFAULT";
if (true) break;

case 1:
this.state = 35;
this.catchState = 34;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 34;
if (true) break;

case 4:
this.state = 7;
// The literal text "null" from the payload counts as no image; any other value, including empty,
// becomes the icon link.
if (_img_link.equals("null") == false) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_icon_link = _img_link;
if (true) break;

case 7:
this.state = 10;
if ((_push_id).equals("")) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_notification_id = Common.Rnd((int) (10),(int) (999));
if (true) break;

case 10:
this.state = 11;
_circle_right_icon = new CanvasWrapper.BitmapWrapper();
// Starts from the app icon so the circle icon has a bitmap even when no remote image is loaded.
_circle_right_icon.Initialize3(B4AApplication.getIcon().getObject());
if (true) break;

case 11:
this.state = 21;
if ((_icon_link).equals("") == false) { 
this.state = 13;
}if (true) break;

case 13:
// check the remote image size before loading it
this.state = 14;
_check_image = true;
_dsize = new fildown4d();
_dsize.Initialize(processBA,"size");
// GetSize raises the "size" prefixed filesize event; WaitFor suspends here and resumes in state 36
// with its two values in result.
_dsize.GetSize(_icon_link);
Common.WaitFor("size_filesize", processBA, this, null);
this.state = 36;
return;

case 36:
this.state = 14;
_sizea = (Integer) result[0];
_sizeb = (String) result[1];
if (true) break;

case 14:
this.state = 17;
// A size of zero or less, such as a failed lookup, skips the image load.
if (_sizea<=0) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
_check_image = false;
if (true) break;

case 17:
this.state = 20;
if (_check_image) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 20;
_glide = new JK_Glide();
_ro = new JK_GlideRequestOptions();
_rt = new JK_GlideTransformation();
// Loads the URL as a circle-cropped bitmap with disk and memory caching off, so each notification
// fetches the image again; the result arrives through the "glide" ongetbitmap event.
_glide.asBitmap().LoadURL(_icon_link).Apply(_ro.DiskCacheStrategy("NONE").SkipMemoryCache(true).Transform(_rt.CircleCrop())).Into2(processBA,"glide","glideTag");
Common.WaitFor("glide_ongetbitmap", processBA, this, null);
this.state = 37;
return;

case 37:
this.state = 20;
_tag = result[0];
// The loaded bitmap replaces the app icon as the circle icon.
_circle_right_icon = _bitmap = (CanvasWrapper.BitmapWrapper) result[1];
if (true) break;

case 20:
this.state = 21;
if (true) break;

case 21:
this.state = 22;
_n = new nb6();
// Builds the notification object on channel "default" with the chosen importance and the app icon
// as the first icon.
_n._initialize(processBA,"default",B4AApplication.getPackageName(),_importance_string).setAutoCancel(_autocancel).setIcon(B4AApplication.getIcon());
if (true) break;

case 22:
this.state = 25;
// A non-empty name is looked up as a drawable resource and replaces the icon; callers pass "icon"
// or "msg".
if ((_default_icon).equals("") == false) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
_bd_res = new BitmapDrawable();
_xml = new XmlLayoutBuilder();
_bd_res = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable) _xml.GetDrawable(_default_icon));
_n.setIcon((CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), _bd_res.getBitmap()));
if (true) break;

case 25:
this.state = 28;
// The circle icon is set only when a link existed; if the size check failed it is still the app
// icon.
if ((_icon_link).equals("") == false) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
_n.setCircleIcon(_circle_right_icon);
if (true) break;

case 28:
this.state = 29;
_n.setAutoCancel(_autocancel);
_n.setInsistent(_insistent);
_n.setOngoing(_ongoingevent);
_n.setSoundLightVibrate(_is_sound,_is_light,_is_vibrate);
if (true) break;

case 29:
this.state = 32;
// _show_time is set to 1 in state 0 and never changed, so the timestamp is always set.
if (_show_time == 1) { 
this.state = 31;
}if (true) break;

case 31:
this.state = 32;
_n.setWhen(DateTime.getNow());
if (true) break;

case 32:
this.state = 35;
// The tag string is handed along with the _notsender activity as the notification's target; the
// random id lets it be posted without replacing earlier ones unless the ids collide.
_n.buildNotification(_title,_contenttext,_notif_tag,mostCurrent._notsender.getObject()).Notify(_notification_id);
if (true) break;

case 34:
this.state = 35;
this.catchState = 0;
Common.LogImpl("340697957",BA.ObjectToString(Common.LastException(processBA)),0);
if (true) break;

case 35:
this.state = -1;
this.catchState = 0;
if (true) break;
            }
      } 
       catch (Exception e) {
			if (this.catchState == 0)
				throw e;
			this.state = this.catchState;
			processBA.setLastException(e);
      }
    }
}
}
/**
 * Has an empty body; ResumableSub_ShowNotif receives this event's values by waiting for it by
 * name.
 */
public static void  _size_filesize(int _size1,String _sizeb) throws Exception{
}
/**
 * Subscribes to a Firebase topic; a failure is logged and not passed to the caller.
 */
public static String  _subscribetotopics(String _topic) throws Exception{
try {
_fm.SubscribeToTopic(_topic);
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
Common.LogImpl("340370183",BA.ObjectToString(Common.LastException(processBA)),0);
 };
return "";
}

/**
 * Returning null means clients cannot bind to this service.
 */
@Override
public IBinder onBind(Intent p1) {
    return null;
}

/**
 * Mirror of _subscribetotopics for leaving a topic, with the same log-and-continue handling.
 */
public static String  _unsubscribefromtopic(String _topic) throws Exception{
try {
_fm.UnsubscribeFromTopic(_topic);
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
Common.LogImpl("340435716",BA.ObjectToString(Common.LastException(processBA)),0);
 };
return "";
}
}
