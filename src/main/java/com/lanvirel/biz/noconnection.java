/*
 * Builds and shows one of two modal Material dialogs that tell the user a request got no answer or
 * that there is no internet access. Each uses an icon from the assets, fixed Persian title and
 * body text, a retry button, and the regular font from `uicode`. Both static methods take the
 * caller's `BA` and a string that goes to the builder's `Initialize`. Any exception is recorded as
 * the last exception and logged, and both paths return an empty string.
 */
package com.lanvirel.biz;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.streams.File;

import com.afollestad.materialdialogs.GravityEnum;

import de.donmanfred.MaterialDialogBuilder;

public class noconnection {
	/**
	 * A single static instance, created at class load, through which the methods reach `_uicode`
	 * for the dialog font.
	 */
	private static noconnection mostCurrent = new noconnection();
	public static Object getObject() {
		// Always throws, so this module cannot be handed out as an object.
		throw new RuntimeException("Code module does not support this method.");
	}
	/**
	 * Module references are declared null here, and nothing shown assigns them.
	 */
	public anywheresoftware.b4a.keywords.Common __c = null;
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
	public com.lanvirel.biz.notsender _notsender = null;
	public com.lanvirel.biz.postcomment _postcomment = null;
	public com.lanvirel.biz.price_day _price_day = null;
	public com.lanvirel.biz.search_post _search_post = null;
	public com.lanvirel.biz.starter _starter = null;
// Shows the "no response received" dialog with a retry button
public static String  _noconnection_dialog(anywheresoftware.b4a.BA _ba,String _str_text) throws Exception{
// The whole build sits inside the try, so a failure such as a missing asset goes to the catch
// block instead of reaching the caller.
try {
MaterialDialogBuilder _d = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_d = new MaterialDialogBuilder();
// The bitmap is read from the assets folder on every call, and FILL gravity stretches it to the
// drawable's bounds.
_bd.Initialize((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"no_connection.png").getObject()));
_bd.setGravity(Gravity.FILL);
// `Initialize` has to run before the chained setters below, and `_str_text` is passed through
// unchanged.
_d.Initialize(_ba,_str_text);
// Title gravity is 0 and the body is END-aligned. The back button can cancel the dialog but a
// touch outside cannot, stacked buttons are centered, and the same regular typeface is given for
// both typeface arguments.
_d.title((CharSequence)(BA.ObjectToCharSequence("پاسخی دریافت نشد"))).titleColor(Colors.Black).titleGravity((int) (0)).content((CharSequence)(BA.ObjectToCharSequence("ممکن است بدلیل اتصال ضعیف با اینترنت یا مشکل از سمت سرور باشد ، لطفا مجددا تلاش کنید"))).contentColor(Colors.Black).contentGravity(BA.getEnumFromString(GravityEnum.class,"END"))
.positiveText((CharSequence)(BA.ObjectToCharSequence("تلاش دوباره"))).positiveColor(Colors.Black).icon((android.graphics.drawable.Drawable)(_bd.getObject())).limitIconToDefaultSize().cancelable(Common.True).canceledOnTouchOutside(Common.False).forceStacking(Common.True).typeface(mostCurrent._uicode._font_regular /*anywheresoftware.b4a.objects.drawable.CanvasWrapper.TypefaceWrapper*/ (_ba).getObject(),mostCurrent._uicode._font_regular /*anywheresoftware.b4a.objects.drawable.CanvasWrapper.TypefaceWrapper*/ (_ba).getObject()).buttonRippleColor(Colors.LightGray).backgroundColor(Colors.White).btnStackedGravity(BA.getEnumFromString(GravityEnum.class,"CENTER")).build().show();
// An empty string is returned on success and on failure alike, so callers cannot use the result to
// tell whether the dialog appeared.
return "";
}
catch (Exception e8) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e8);
// The log tag is fixed for this method, so logged exceptions can be told apart from those of
// `_nointernet_dialog`.
anywheresoftware.b4a.keywords.Common.LogImpl("344171279",BA.ObjectToString(Common.LastException(_ba)),0);
return "";
}
}
// Shows the "no internet access" dialog with a retry button
public static String  _nointernet_dialog(anywheresoftware.b4a.BA _ba,String _str_text) throws Exception{
try {
MaterialDialogBuilder _d = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_d = new MaterialDialogBuilder();
// Apart from this asset name and the title and body strings, the steps match
// `_noconnection_dialog`.
_bd.Initialize((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"no_net.png").getObject()));
_bd.setGravity(Gravity.FILL);
_d.Initialize(_ba,_str_text);
_d.title((CharSequence)(BA.ObjectToCharSequence("عدم دسترسی به اینترنت!"))).titleColor(Colors.Black).titleGravity((int) (0)).content((CharSequence)(BA.ObjectToCharSequence("لطفا دستگاه خود را به اینترنت متصل کنید"))).contentColor(Colors.Black).contentGravity(BA.getEnumFromString(GravityEnum.class,"END"))
.positiveText((CharSequence)(BA.ObjectToCharSequence("تلاش دوباره"))).positiveColor(Colors.Black).icon((android.graphics.drawable.Drawable)(_bd.getObject())).limitIconToDefaultSize().cancelable(Common.True).canceledOnTouchOutside(Common.False).forceStacking(Common.True).typeface(mostCurrent._uicode._font_regular /*anywheresoftware.b4a.objects.drawable.CanvasWrapper.TypefaceWrapper*/ (_ba).getObject(),mostCurrent._uicode._font_regular /*anywheresoftware.b4a.objects.drawable.CanvasWrapper.TypefaceWrapper*/ (_ba).getObject()).buttonRippleColor(Colors.LightGray).backgroundColor(Colors.White).btnStackedGravity(BA.getEnumFromString(GravityEnum.class,"CENTER")).build().show();
return "";
}
catch (Exception e8) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("344105743",BA.ObjectToString(Common.LastException(_ba)),0);
// The exception is swallowed here, so nothing is rethrown despite the `throws` clause.
return "";
}
}
/**
 * Declares no process-wide variables and only returns an empty string.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
