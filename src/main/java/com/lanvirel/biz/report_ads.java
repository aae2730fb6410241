/*
 * Screen for reporting a post: it shows the post's picture, title and subtitle, lets the user pick
 * one of eleven reasons, asks for free text when the last reason is picked, and posts the report
 * to the API. The post data arrives through _manager_created or _intent_updated into the static
 * _reportdata. _globals allocates every view wrapper and the reason list, and _activity_create
 * then builds and positions all views in code before loading the image. Reason buttons store the
 * chosen index in _selectedreportid, which _send_btn_click validates and _send_report turns into
 * POST parameters, and the Volley callbacks hide the wait panel and then finish the screen or show
 * an error. The rest is activity plumbing for BA events: onCreate waits for the first layout, then
 * afterFirstLayout runs the globals, activity_create and activity_resume in that order.
 */
package com.lanvirel.biz;

import android.app.Activity;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.streams.File;

import com.jokar.appcompat.wrapper.RadioButtonWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the BA runtime can add menu items and receive lifecycle events; every
 * sub is static and reaches the views through mostCurrent.
 */
public class report_ads extends AppCompatActivity implements B4AActivity{
	 /**
	  * The instance in the foreground, set in onCreate and onResume and cleared in onPause unless
	  * dontPause; the posted runnables compare against it so a stale instance does nothing.
	  */
	 public static report_ads mostCurrent;
	/**
	 * True once WaitForLayout has seen a nonzero layout width; shared by all instances and reset
	 * in each onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed as the firsttime argument of activity_create and cleared after the first create in
	 * this process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, created once in onCreate; activityBA belongs to one instance and exists
	 * only after the first layout, so anything that runs earlier must use processBA.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Set in onPause when this instance is not finishing; the next onCreate finishes that
     * instance, so only one copy stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * process paused.
     */
    public static boolean dontPause;
    /**
     * Reason texts, filled in _globals; its length must equal the size of _radiobutton_items
     * because the loops index one by the other, and its last index is the reason that needs free
     * text.
     */
    public static String[] _report_array = null;
/**
 * The chosen reason's index as a decimal string taken from the button tag; _globals resets it to
 * ObjectToString(Null), and _send_btn_click treats the text "null" as no reason chosen.
 */
public static String _selectedreportid = "";
/**
 * Record for the reported post, replaced by _manager_created and _intent_updated and read by
 * _activity_create and _send_report.
 */
public static _act_report_class _reportdata = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public com.aghajari.activity.Amir_ActivityManager _activitymanager = null;
public com.jokar.appcompat.wrapper.ToolBarWrapper _toolbar = null;
public com.jokar.appcompat.wrapper.MaterialButtonWrapper _jk_acbutton_back = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_title = null;
public anywheresoftware.b4a.objects.PanelWrapper _contentpanel = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview = null;
public ir.cardview.Hitex_CardView _product_info_card = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _product_img = null;
public anywheresoftware.b4a.objects.LabelWrapper _product_title = null;
public anywheresoftware.b4a.objects.LabelWrapper _product_subtitle = null;
public ir.cardview.Hitex_CardView _cardvie_img = null;
public anywheresoftware.b4a.objects.LabelWrapper _reportitems_titlelbl = null;
public ir.cardview.Hitex_CardView _reportitems_cardview = null;
/**
 * One wrapper per reason; _globals sizes it to 11 and it is indexed by reason number.
 */
public com.jokar.appcompat.wrapper.RadioButtonWrapper[] _radiobutton_items = null;
public ir.cardview.Hitex_CardView _descriptioncard = null;
public com.jokar.appcompat.wrapper.MaterialEditTextWrapper _descriptionedit = null;
public com.jokar.appcompat.wrapper.MaterialButtonWrapper _send_btn = null;
public ir.jokar.volleyplus.JK_VolleyPlus _volley = null;
public anywheresoftware.b4a.objects.IME _ime = null;
public ir.jokar.glide.JK_Glide _glide = null;
public com.jokar.appcompat.wrapper.AppCompatBaseWrapper _appcompatbase = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_wait_panel_aqahi = null;
public anywheresoftware.b4a.objects.PanelWrapper _wait_panel_aqahi = null;
public com.aghajari.activity.StartActivity2 _startactivity2 = null;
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
public search_post _search_post = null;
public starter _starter = null;

/**
 * Record handed to this screen as the intent object; post_id goes to the server as id, and the
 * three strings fill the post card.
 */
public static class _act_report_class{
public boolean IsInitialized;
public int post_id;
public String Title;
public String SubTilte;
public String img_url;
/**
 * Marks the record usable and resets every field to zero or an empty string; a record made with
 * plain new, as in _process_globals, keeps null strings and IsInitialized false.
 */
public void Initialize() {
IsInitialized = true;
post_id = 0;
Title = "";
SubTilte = "";
img_url = "";
}
@Override
 public String toString() {
     return BA.TypeToString(this, false);
 }}
/**
 * Builds every view in code and needs _globals to have run first, because every wrapper field is
 * null until then. Each position is chained with getBottomEdge, so a view must be added after the
 * view it is measured from. The reason card's height is known only after the loop, so the send
 * button and the scroll height are fixed again at the end, and the post image and texts are loaded
 * last.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _hgh = 0;
int _lft = 0;
int _tpp = 0;
int _bb = 0;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _placeholder = null;
ir.jokar.glide.JK_GlideRequestOptions _options = null;
mostCurrent._activity.setColor(Colors.White);
mostCurrent._toolbar.Initialize(mostCurrent.activityBA,"");
mostCurrent._toolbar.SetAsActionBar(mostCurrent.activityBA);
// The toolbar spans the full width at 56 dip, the same height that the wait panel later leaves
// uncovered.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._toolbar.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (56)));
mostCurrent._jk_acbutton_back.Initialize(mostCurrent.activityBA,"JK_ACButton_Back");
mostCurrent._jk_acbutton_back.setTypeface(TypefaceWrapper.getMATERIALICONS());
mostCurrent._jk_acbutton_back.setTextColor(Colors.White);
mostCurrent._jk_acbutton_back.setColor(Colors.Transparent);
mostCurrent._jk_acbutton_back.setTextSize((float) (23));
// The character is a code point in the Material Icons typeface set just above, so that typeface
// must stay on this button.
mostCurrent._jk_acbutton_back.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe5c8))));
mostCurrent._jk_acbutton_back.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
// The back button takes 12 percent of the width and the title 84 percent, and both are added with
// right gravity.
mostCurrent._toolbar.AddView((android.view.View)(mostCurrent._jk_acbutton_back.getObject()),Common.PerXToCurrent((float) (12),mostCurrent.activityBA),mostCurrent._toolbar.getHeight(),Gravity.RIGHT);
mostCurrent._label_title.Initialize(mostCurrent.activityBA,"");
mostCurrent._label_title.setTypeface((android.graphics.Typeface)(mostCurrent._uicode._font_bold(mostCurrent.activityBA).getObject()));
mostCurrent._label_title.setText(BA.ObjectToCharSequence("گزارش آگهی"));
mostCurrent._label_title.setTextColor(Colors.White);
mostCurrent._label_title.setTextSize((float) (15));
mostCurrent._label_title.setGravity(Gravity.RIGHT+Gravity.CENTER);
mostCurrent._label_title.setEllipsize("END");
mostCurrent._label_title.setSingleLine(true);
mostCurrent._toolbar.AddView((android.view.View)(mostCurrent._label_title.getObject()),Common.PerXToCurrent((float) (84),mostCurrent.activityBA),mostCurrent._toolbar.getHeight(),Gravity.RIGHT);
mostCurrent._contentpanel.Initialize(mostCurrent.activityBA,"");
// The content panel starts at the toolbar's bottom edge and fills the rest of the activity height.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._contentpanel.getObject()),(int) (0),(int) (mostCurrent._uicode.getBottomEdge(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._toolbar.getObject())))),mostCurrent._activity.getWidth(),(int) (mostCurrent._activity.getHeight()-mostCurrent._toolbar.getHeight()));
// The inner height starts at the full screen height and is set to the real content height at the
// end of this method.
mostCurrent._scrollview.Initialize(mostCurrent.activityBA,Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._contentpanel.AddView((android.view.View)(mostCurrent._scrollview.getObject()),(int) (0),(int) (0),mostCurrent._contentpanel.getWidth(),mostCurrent._contentpanel.getHeight());
mostCurrent._product_info_card.Initialize(mostCurrent.activityBA,"");
mostCurrent._product_info_card.setRadius((float) (Common.DipToCurrent((int) (4))));
mostCurrent._product_info_card.setElevation((float) (0));
mostCurrent._product_title.Initialize(mostCurrent.activityBA,"");
mostCurrent._product_title.setTypeface((android.graphics.Typeface)(mostCurrent._uicode._font_bold(mostCurrent.activityBA).getObject()));
mostCurrent._product_title.setTextSize((float) (13));
mostCurrent._product_title.setTextColor(Colors.Black);
mostCurrent._product_title.setGravity(Gravity.RIGHT+Gravity.CENTER_VERTICAL);
mostCurrent._product_title.setText(BA.ObjectToCharSequence(""));
mostCurrent._product_title.setPadding(new int[]{Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (4)),Common.DipToCurrent((int) (5)),(int) (0)});
mostCurrent._product_subtitle.Initialize(mostCurrent.activityBA,"");
mostCurrent._product_subtitle.setTypeface((android.graphics.Typeface)(mostCurrent._uicode._font_regular(mostCurrent.activityBA).getObject()));
mostCurrent._product_subtitle.setTextSize((float) (11.5));
mostCurrent._product_subtitle.setTextColor(Colors.Gray);
mostCurrent._product_subtitle.setGravity(Gravity.RIGHT+Gravity.CENTER_VERTICAL);
mostCurrent._product_subtitle.setText(BA.ObjectToCharSequence(""));
mostCurrent._product_subtitle.setSingleLine(true);
mostCurrent._product_subtitle.setEllipsize("END");
mostCurrent._product_subtitle.setPadding(new int[]{Common.DipToCurrent((int) (5)),(int) (0),Common.DipToCurrent((int) (5)),(int) (0)});
mostCurrent._cardvie_img.Initialize(mostCurrent.activityBA,"");
mostCurrent._cardvie_img.setRadius((float) (Common.DipToCurrent((int) (12))));
mostCurrent._cardvie_img.setElevation((float) (0));
// Gives the image card a gray background with the same 12 dip radius as the card.
mostCurrent._cardvie_img.setBackground((android.graphics.drawable.Drawable)(mostCurrent._uicode._gray_placeholder(mostCurrent.activityBA,Common.DipToCurrent((int) (12))).getObject()));
mostCurrent._product_img.Initialize(mostCurrent.activityBA,"");
mostCurrent._product_img.setGravity(Gravity.FILL);
mostCurrent._product_img.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
mostCurrent._reportitems_cardview.Initialize(mostCurrent.activityBA,"");
mostCurrent._reportitems_cardview.setRadius((float) (Common.DipToCurrent((int) (12))));
mostCurrent._reportitems_cardview.setElevation((float) (0));
mostCurrent._reportitems_titlelbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._reportitems_titlelbl.setTypeface((android.graphics.Typeface)(mostCurrent._uicode._font_bold(mostCurrent.activityBA).getObject()));
mostCurrent._reportitems_titlelbl.setTextSize((float) (15));
mostCurrent._reportitems_titlelbl.setTextColor(Colors.Gray);
mostCurrent._reportitems_titlelbl.setGravity(Gravity.CENTER);
mostCurrent._reportitems_titlelbl.setText(BA.ObjectToCharSequence("دلیل گزارش را انتخاب نمایید"));
mostCurrent._reportitems_titlelbl.setPadding(new int[]{Common.DipToCurrent((int) (5)),(int) (0),Common.DipToCurrent((int) (5)),(int) (0)});
mostCurrent._descriptioncard.Initialize(mostCurrent.activityBA,"");
mostCurrent._descriptioncard.setRadius((float) (Common.DipToCurrent((int) (4))));
mostCurrent._descriptioncard.setElevation((float) (0));
// Hidden until the last reason is chosen; it is still laid out so that
// _radiobutton_items_checkedchange only has to move it and show it.
mostCurrent._descriptioncard.setVisible(false);
mostCurrent._descriptionedit.Initialize(mostCurrent.activityBA,"TextView");
mostCurrent._descriptionedit.setTypeface((android.graphics.Typeface)(mostCurrent._uicode._font_regular(mostCurrent.activityBA).getObject()));
mostCurrent._descriptionedit.setTextSize((float) (14.5));
mostCurrent._descriptionedit.setTextColor(Colors.Black);
mostCurrent._descriptionedit.setGravity(Gravity.RIGHT+Gravity.TOP);
mostCurrent._descriptionedit.setColor(Colors.Transparent);
mostCurrent._descriptionedit.setHint("توضیحات گزارش");
mostCurrent._descriptionedit.setPadding(new int[]{Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (5))});
mostCurrent._ime.Initialize("IME");
// Raises the IME HeightChanged event when the keyboard opens or closes; _ime_heightchanged handles
// it.
mostCurrent._ime.AddHeightChangedEvent(mostCurrent.activityBA);
// description text is limited to 500 characters
mostCurrent._ime.SetLengthFilter((android.widget.EditText)(mostCurrent._descriptionedit.getObject()),(int) (500));
mostCurrent._send_btn.Initialize(mostCurrent.activityBA,"Send_Btn");
mostCurrent._send_btn.setText(BA.ObjectToCharSequence("ارسال گزارش"));
mostCurrent._send_btn.setTypeface((android.graphics.Typeface)(mostCurrent._uicode._font_bold(mostCurrent.activityBA).getObject()));
mostCurrent._send_btn.setTextSize((float) (15));
mostCurrent._send_btn.setTextColor(Colors.White);
// Button colors come from the theme's colorPrimaryDark and colorPrimary attributes, with light
// gray as the third color.
mostCurrent._send_btn.SetButtonColors(mostCurrent._appcompatbase.GetThemeAttribute(mostCurrent.activityBA,"colorPrimaryDark"),mostCurrent._appcompatbase.GetThemeAttribute(mostCurrent.activityBA,"colorPrimary"),Colors.LightGray);
// The reported post's card (picture, title, place) comes first; the report card sits 10 dip under it.
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._product_info_card.getObject()),Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (10)),(int) (mostCurrent._contentpanel.getWidth()-Common.DipToCurrent((int) (20))),Common.DipToCurrent((int) (80)));
// The reason card starts 10 dip under the post card with a provisional height of 100 dip, which is
// replaced after the reason loop.
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._reportitems_cardview.getObject()),Common.DipToCurrent((int) (10)),(int) (mostCurrent._uicode.getBottomEdge(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._product_info_card.getObject())))+Common.DipToCurrent((int) (10))),(int) (mostCurrent._contentpanel.getWidth()-Common.DipToCurrent((int) (20))),Common.DipToCurrent((int) (100)));
// The description card is inset 20 dip on each side, so it is narrower than the other cards, and
// it sits 15 dip under the reason card.
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._descriptioncard.getObject()),Common.DipToCurrent((int) (20)),(int) (mostCurrent._uicode.getBottomEdge(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._reportitems_cardview.getObject())))+Common.DipToCurrent((int) (15))),(int) (mostCurrent._contentpanel.getWidth()-Common.DipToCurrent((int) (40))),Common.DipToCurrent((int) (200)));
// Provisional place under the still hidden description card; once the reason card's real height is
// known, the button moves to sit just under it.
mostCurrent._scrollview.getPanel().AddView((android.view.View)(mostCurrent._send_btn.getObject()),Common.DipToCurrent((int) (10)),(int) (mostCurrent._uicode.getBottomEdge(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._descriptioncard.getObject())))+Common.DipToCurrent((int) (15))),(int) (mostCurrent._scrollview.getWidth()-Common.DipToCurrent((int) (20))),Common.DipToCurrent((int) (60)));
mostCurrent._descriptioncard.getPanel().AddView((android.view.View)(mostCurrent._descriptionedit.getObject()),(int) (0),(int) (0),mostCurrent._descriptioncard.getWidth(),mostCurrent._descriptioncard.getHeight());
// The image square is 65 dip on each side, and _lft puts it 8 dip from the card's right edge.
// Example: on a 360 dip panel the card is 340 dip wide, so _lft = 340 − 65 − 8 = 267 dip, which is
// also the width left for the title and subtitle.
_hgh = Common.DipToCurrent((int) (65));
_lft = (int) (mostCurrent._product_info_card.getWidth()-_hgh-Common.DipToCurrent((int) (8)));
// image card sits at the right edge of the product card
mostCurrent._product_info_card.getPanel().AddView((android.view.View)(mostCurrent._cardvie_img.getObject()),_lft,Common.DipToCurrent((int) (8)),_hgh,_hgh);
mostCurrent._cardvie_img.getPanel().AddView((android.view.View)(mostCurrent._product_img.getObject()),(int) (0),(int) (0),mostCurrent._cardvie_img.getWidth(),mostCurrent._cardvie_img.getHeight());
// The title (45 dip) and the subtitle (35 dip) stack to exactly the card's 80 dip height.
mostCurrent._product_info_card.getPanel().AddView((android.view.View)(mostCurrent._product_title.getObject()),(int) (0),(int) (0),_lft,Common.DipToCurrent((int) (45)));
mostCurrent._product_info_card.getPanel().AddView((android.view.View)(mostCurrent._product_subtitle.getObject()),(int) (0),(int) (mostCurrent._uicode.getBottomEdge(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._product_title.getObject())))),mostCurrent._product_title.getWidth(),Common.DipToCurrent((int) (35)));
mostCurrent._reportitems_cardview.getPanel().AddView((android.view.View)(mostCurrent._reportitems_titlelbl.getObject()),(int) (0),Common.DipToCurrent((int) (0)),mostCurrent._reportitems_cardview.getWidth(),Common.DipToCurrent((int) (50)));
// The first reason row starts 10 dip under the 50 dip header, that is at 60 dip.
_tpp = (int) (mostCurrent._uicode.getBottomEdge(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._reportitems_titlelbl.getObject())))+Common.DipToCurrent((int) (10)));
{
final int step = 1;
// Runs once for each reason; _radiobutton_items must have at least this many slots or the indexing
// throws.
final int limit = (int) (_report_array.length-1);
_bb = (int) (0) ;
for (;_bb <= limit ;_bb = _bb + step ) {
// All buttons share the RadioButton_items event prefix, so every change reaches
// _radiobutton_items_checkedchange.
mostCurrent._radiobutton_items[_bb].Initialize(mostCurrent.activityBA,"RadioButton_items");
mostCurrent._radiobutton_items[_bb].setGravity(Gravity.RIGHT+Gravity.CENTER_VERTICAL);
mostCurrent._radiobutton_items[_bb].setText(BA.ObjectToCharSequence(_report_array[_bb]));
mostCurrent._radiobutton_items[_bb].setTextColor(Colors.Black);
mostCurrent._radiobutton_items[_bb].setTypeface((android.graphics.Typeface)(mostCurrent._uicode._font_bold(mostCurrent.activityBA).getObject()));
mostCurrent._radiobutton_items[_bb].setTextSize((float) (14));
// The tag holds the int index; ObjectToString later turns it into "0" to "10", which is compared
// with NumberToString of the last index.
mostCurrent._radiobutton_items[_bb].setTag((Object)(_bb));
mostCurrent._radiobutton_items[_bb].setPadding(new int[]{(int) (0),(int) (0),Common.DipToCurrent((int) (10)),(int) (0)});
// Each row is 48 dip tall and 10 dip narrower than the card, and it is placed at the running _tpp.
mostCurrent._reportitems_cardview.getPanel().AddView((android.view.View)(mostCurrent._radiobutton_items[_bb].getObject()),Common.DipToCurrent((int) (5)),_tpp,(int) (mostCurrent._reportitems_cardview.getWidth()-Common.DipToCurrent((int) (10))),Common.DipToCurrent((int) (48)));
// next item's top
_tpp = (int) (_tpp+Common.DipToCurrent((int) (54)));
 }
};
// After the loop _tpp is one step past the last row; with 11 reasons it is 60 + 11 × 54 = 654 dip,
// so the card becomes 669 dip tall (each term scaled by DipToCurrent).
mostCurrent._reportitems_cardview.setHeight((int) (_tpp+Common.DipToCurrent((int) (15))));
// The description card is hidden at first, so the send button goes straight under the reason card.
mostCurrent._send_btn.setTop((int) (mostCurrent._uicode.getBottomEdge(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._reportitems_cardview.getObject())))+Common.DipToCurrent((int) (10))));
// Sets the scrollable height to 10 dip past the send button so the whole form can be scrolled.
mostCurrent._scrollview.getPanel().setHeight((int) (mostCurrent._uicode.getBottomEdge(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._send_btn.getObject())))+Common.DipToCurrent((int) (10))));
mostCurrent._wait_panel_aqahi.Initialize(mostCurrent.activityBA,"Wait_Panel_Aqahi");
mostCurrent._wait_panel_aqahi.setColor(((int)0xfff5f5f5));
// The wait panel covers everything below the 56 dip toolbar and stays hidden until _send_report
// shows it.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._wait_panel_aqahi.getObject()),(int) (0),Common.DipToCurrent((int) (56)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (56))));
mostCurrent._lbl_wait_panel_aqahi.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbl_wait_panel_aqahi.setTypeface((android.graphics.Typeface)(mostCurrent._uicode._font_regular(mostCurrent.activityBA).getObject()));
mostCurrent._lbl_wait_panel_aqahi.setText(BA.ObjectToCharSequence("گزارش آگهی"));
mostCurrent._lbl_wait_panel_aqahi.setTextColor(Colors.Gray);
mostCurrent._lbl_wait_panel_aqahi.setTextSize((float) (16));
mostCurrent._lbl_wait_panel_aqahi.setGravity(Gravity.CENTER);
// The label fills the band from 40 to 50 percent of the screen height.
mostCurrent._wait_panel_aqahi.AddView((android.view.View)(mostCurrent._lbl_wait_panel_aqahi.getObject()),(int) (0),Common.PerYToCurrent((float) (40),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._wait_panel_aqahi.setVisible(false);
// The asset bitmap is shown while Glide loads the post image, and CenterCrop fills the 65 dip
// square.
_placeholder = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_placeholder.Initialize((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"placeholder.png").getObject()));
_options = new ir.jokar.glide.JK_GlideRequestOptions();
mostCurrent._glide.Load(_reportdata.img_url).Apply(_options.CenterCrop().Placeholder((android.graphics.drawable.Drawable)(_placeholder.getObject()))).Into(mostCurrent._product_img);
// The texts are filled in from _reportdata only after all views exist.
mostCurrent._product_title.setText(BA.ObjectToCharSequence(_reportdata.Title));
mostCurrent._product_subtitle.setText(BA.ObjectToCharSequence(_reportdata.SubTilte));
return "";
}
/**
 * Allocates every view wrapper and resets the reason list and the selection; afterFirstLayout runs
 * it on each create before _activity_create, so a recreated screen starts with no reason chosen.
 */
public static String  _globals() throws Exception{
mostCurrent._activitymanager = new com.aghajari.activity.Amir_ActivityManager();
mostCurrent._toolbar = new com.jokar.appcompat.wrapper.ToolBarWrapper();
mostCurrent._jk_acbutton_back = new com.jokar.appcompat.wrapper.MaterialButtonWrapper();
mostCurrent._label_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._contentpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scrollview = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._product_info_card = new ir.cardview.Hitex_CardView();
mostCurrent._product_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._product_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._product_subtitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cardvie_img = new ir.cardview.Hitex_CardView();
mostCurrent._reportitems_titlelbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._reportitems_cardview = new ir.cardview.Hitex_CardView();
// Eleven slots, one for each entry of _report_array; the two sizes must change together.
mostCurrent._radiobutton_items = new com.jokar.appcompat.wrapper.RadioButtonWrapper[(int) (11)];
{
int length = mostCurrent._radiobutton_items.length;
for (int i = 0;i < length;i++) {
mostCurrent._radiobutton_items[i] = new com.jokar.appcompat.wrapper.RadioButtonWrapper();
}
}
;
// Order matters: index is the id sent to the server, and the final entry is the reason checked as
// length−1, so new reasons must go before it.
_report_array = new String[]{"\u200c\u0635\u0627\u062d\u0628 \u0622\u06af\u0647\u06cc \u067e\u0627\u0633\u062e\u06af\u0648 \u0646\u06cc\u0633\u062a / \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a\u200c",
"\u062a\u0635\u0648\u06cc\u0631 \u0622\u06af\u0647\u06cc \u0646\u0627\u0645\u0646\u0627\u0633\u0628\u200c",
"\u062f\u0633\u062a\u0647 \u0628\u0646\u062f\u06cc \u0646\u0627\u0645\u0646\u0633\u0627\u0628\u200c",
"\u0645\u062d\u0635\u0648\u0644 \u0641\u0631\u0648\u062e\u062a\u0647 \u0634\u062f\u0647 \u060c \u0627\u062c\u0627\u0631\u0647 \u0631\u0641\u062a\u0647\u200c",
"\u0642\u06cc\u0645\u062a \u0646\u0627\u062f\u0631\u0633\u062a\u200c",
"\u0634\u0645\u0627\u0631\u0647 \u062a\u0645\u0627\u0633 \u0646\u0627\u062f\u0631\u0633\u062a\u200c",
"\u0622\u06af\u0647\u06cc \u0628\u0627 \u0645\u062d\u062a\u0648\u0627\u06cc \u0646\u0627\u0645\u0646\u0627\u0633\u0628\u200c",
"\u0622\u06af\u0647\u06cc \u062a\u06a9\u0631\u0627\u0631\u06cc \u0627\u0633\u062a",
"\u0635\u0627\u062d\u0628 \u0622\u06af\u0647\u06cc \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u063a\u06cc\u0631\u0627\u062e\u0644\u0627\u0642\u06cc \u062f\u0627\u0631\u062f",
"\u0622\u06af\u0647\u06cc \u06a9\u0644\u0627\u0647\u0628\u0631\u062f\u0627\u0631\u06cc / \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0628\u06cc\u0639\u0627\u0646\u0647",
"\u062f\u0644\u0627\u06cc\u0644 \u062f\u06cc\u06af\u0631\u200c"};
// Back to the unselected state that _send_btn_click checks for.
_selectedreportid = BA.ObjectToString(Common.Null);
mostCurrent._descriptioncard = new ir.cardview.Hitex_CardView();
mostCurrent._descriptionedit = new com.jokar.appcompat.wrapper.MaterialEditTextWrapper();
mostCurrent._send_btn = new com.jokar.appcompat.wrapper.MaterialButtonWrapper();
mostCurrent._volley = new ir.jokar.volleyplus.JK_VolleyPlus();
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
mostCurrent._glide = new ir.jokar.glide.JK_Glide();
mostCurrent._appcompatbase = new com.jokar.appcompat.wrapper.AppCompatBaseWrapper();
mostCurrent._lbl_wait_panel_aqahi = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._wait_panel_aqahi = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Shrinks the scroll view to the new visible height minus the toolbar so the form stays above the
 * keyboard and can be scrolled to the send button.
 */
public static String  _ime_heightchanged(int _newheight,int _oldheight) throws Exception{
mostCurrent._scrollview.setHeight((int) (_newheight-mostCurrent._toolbar.getHeight()));
return "";
}
/**
 * When _prev is true the call changes nothing and the current post data stays; otherwise the
 * manager and post record are replaced, and the intent object must be an _act_report_class or the
 * cast throws.
 */
public static String  _intent_updated(com.aghajari.activity.Amir_ActivityManager _manager,Object _intent,boolean _prev) throws Exception{
if (!_prev) { 
mostCurrent._activitymanager = _manager;
_reportdata = (_act_report_class)(_intent);
 };
return "";
}
/**
 * Closes the screen without sending anything.
 */
public static String  _jk_acbutton_back_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Stores the manager and the post record that _activity_create reads; the intent object must be an
 * _act_report_class or the cast throws ClassCastException.
 */
public static String  _manager_created(com.aghajari.activity.Amir_ActivityManager _manager,Object _intent) throws Exception{
mostCurrent._activitymanager = _manager;
_reportdata = (_act_report_class)(_intent);
return "";
}
/**
 * Handles the buttons of the dialog opened with the MDSendReport prefix; only POSITIVE, which
 * switchObjectToInt maps to 0, retries the send, and any other button does nothing.
 */
public static String  _mdsendreport_onany(String _button) throws Exception{
switch (BA.switchObjectToInt(_button,"POSITIVE")) {
case 0:
_send_report();
 break;
}
;
return "";
}
/**
 * Focus comes first so the keyboard opens on the description field.
 */
public static String  _openkeyboard_on_edittext() throws Exception{
mostCurrent._descriptionedit.RequestFocus();
mostCurrent._ime.ShowKeyboard((android.view.View)(mostCurrent._descriptionedit.getObject()));
return "";
}
/**
 * Gives _reportdata an empty record once per process; its strings stay null and post_id 0 until a
 * manager event stores real data.
 */
public static String  _process_globals() throws Exception{
_reportdata = new _act_report_class();
return "";
}
/**
 * Runs for any reason button; _checked is not read, so the sender's tag alone decides the
 * selection.
 */
public static String  _radiobutton_items_checkedchange(boolean _checked) throws Exception{
RadioButtonWrapper _cleartxtbox = null;
int _bb = 0;
_cleartxtbox = new RadioButtonWrapper();
_cleartxtbox.Initialize(mostCurrent.activityBA,"");
// the tag of the sending radio button holds its index in report_array
_selectedreportid = BA.ObjectToString(((RadioButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new RadioButtonWrapper(), (RadioButton) Common.Sender(mostCurrent.activityBA))).getTag());
{
final int step = 1;
final int limit = (int) (_report_array.length-1);
_bb = (int) (0) ;
// Clears the highlight on every row so that only the chosen row keeps one.
for (;_bb <= limit ;_bb = _bb + step ) {
mostCurrent._radiobutton_items[_bb].setBackground((android.graphics.drawable.Drawable)(Common.Null));
 }
};
// The index is parsed back from the tag string: tag 3 gives "3", parseDouble gives 3.0 and the
// cast gives 3.
mostCurrent._radiobutton_items[(int)(Double.parseDouble(_selectedreportid))].setBackground((android.graphics.drawable.Drawable)(mostCurrent._uicode.createColorDrawable(mostCurrent.activityBA,((int)0xfff1f1f1),Common.DipToCurrent((int) (4)),(int) (0),(int) (0)).getObject()));
// the last reason needs a free-text description
if (_selectedreportid.equals(BA.NumberToString(_report_array.length-1))) { 
mostCurrent._descriptioncard.setVisible(true);
mostCurrent._descriptionedit.RequestFocus();
// The description card moves 15 dip below the reason card, and the send button moves 10 dip below
// the description card.
mostCurrent._descriptioncard.setTop((int) (mostCurrent._uicode.getBottomEdge(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._reportitems_cardview.getObject())))+Common.DipToCurrent((int) (15))));
mostCurrent._send_btn.setTop((int) (mostCurrent._uicode.getBottomEdge(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._descriptioncard.getObject())))+Common.DipToCurrent((int) (10))));
 }else {
mostCurrent._descriptioncard.setVisible(false);
// Without a description the button follows the reason card directly, so hiding the card leaves no
// gap.
mostCurrent._send_btn.setTop((int) (mostCurrent._uicode.getBottomEdge(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._reportitems_cardview.getObject())))+Common.DipToCurrent((int) (10))));
 };
// The scrollable height is worked out again because the send button may have moved.
mostCurrent._scrollview.getPanel().setHeight((int) (mostCurrent._uicode.getBottomEdge(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._send_btn.getObject())))+Common.DipToCurrent((int) (10))));
return "";
}
/**
 * Checks in order: with no reason it shows a toast and stops; with the last reason and an empty
 * description it shows a toast, opens the keyboard on the field and stops; otherwise it hides the
 * keyboard and sends.
 */
public static String  _send_btn_click() throws Exception{
// The selection stays the text "null" until a reason button has been changed.
if (_selectedreportid.equals("null")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("دلیل گزارش انتخاب نشده"),false);
if (true) return "";
 };
if (_selectedreportid.equals(BA.NumberToString(_report_array.length-1))) { 
if (mostCurrent._descriptionedit.getText().equals("")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("توضیحات گزارش وارد نشده!"),false);
_openkeyboard_on_edittext();
if (true) return "";
 };
 };
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
_send_report();
return "";
}
/**
 * Without a connection it opens the no-internet dialog with the MDSendReport prefix, whose
 * positive button calls this method again. With a connection it shows the wait panel and queues a
 * POST whose answer arrives in the send_report callbacks.
 */
public static String  _send_report() throws Exception{
anywheresoftware.b4a.objects.collections.Map _para = null;
de.amberhome.objects.preferenceactivity.PreferenceManager _preferencemanager = null;
ir.jokar.volleyplus.JK_Request _req = null;
// check for a connection first
if (mostCurrent._aria._isconnected(mostCurrent.activityBA)) { 
// The wait panel stays up until one of the two send_report callbacks hides it.
mostCurrent._wait_panel_aqahi.setVisible(true);
mostCurrent._lbl_wait_panel_aqahi.setText(BA.ObjectToCharSequence("در حال ارسال گزارش..."));
_para = new anywheresoftware.b4a.objects.collections.Map();
_para.Initialize();
_para.Put((Object)("json"),(Object)("report_ads"));
_para.Put((Object)("id"),(Object)(_reportdata.post_id));
// id_report is the reason index string, such as "4".
_para.Put((Object)("id_report"),(Object)(_selectedreportid));
// Only the last reason sends a text parameter; the other reasons send just their index.
if (_selectedreportid.equals(BA.NumberToString(_report_array.length-1))) { 
_para.Put((Object)("text"),(Object)(mostCurrent._descriptionedit.getText()));
 };
_para.Put((Object)("key"),(Object)("YOUR_API_KEY"));
_preferencemanager = new de.amberhome.objects.preferenceactivity.PreferenceManager();
// Credentials are read from the preferences under the keys "user" and "pass" and sent with every
// report.
_para.Put((Object)("username"),(Object)(_preferencemanager.GetString("user")));
_para.Put((Object)("password"),(Object)(_preferencemanager.GetString("pass")));
// The send_report event prefix routes results to _send_report_onresponse and
// _send_report_onerrorresponse.
mostCurrent._volley.Initialize(processBA,"send_report");
_req = new ir.jokar.volleyplus.JK_Request();
_req = mostCurrent._volley.StringRequest(mostCurrent._volley.POST,uicode._api_url);
_req.SetParams(_para);
// Caching is off so each press sends a fresh request.
_req.SetShouldCache(false);
// Arguments follow Volley's retry policy order: a 10000 ms timeout, 2 retries and a backoff
// multiplier of 1.
_req.SetRetryPolicy((int) (10000),(int) (2),(float) (1));
mostCurrent._volley.RequestQueue(_req);
 }else {
mostCurrent._noconnection._nointernet_dialog(mostCurrent.activityBA,"MDSendReport");
 };
return "";
}
/**
 * Shows the same retry dialog as the no-connection case and hides the wait panel; the selection
 * and text stay, so a retry sends the same data.
 */
public static String  _send_report_onerrorresponse(ir.jokar.volleyplus.JK_VolleyError _error,String _tag) throws Exception{
mostCurrent._noconnection._nointernet_dialog(mostCurrent.activityBA,"MDSendReport");
mostCurrent._wait_panel_aqahi.setVisible(false);
return "";
}
public static String  _send_report_onresponse(String _response,String _tag) throws Exception{
mostCurrent._wait_panel_aqahi.setVisible(false);
// Any response whose body contains the text ok counts as success.
if (_response.contains("ok")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("با تشکر ، گزارش آگهی ارسال شد"),false);
// On success the screen closes after the toast.
mostCurrent._activity.Finish();
 }else {
// On failure a long toast appears and the form stays as filled in.
Common.ToastMessageShow(BA.ObjectToCharSequence("!ارسال گزارش انجام نشد"),true);
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}

/**
 * These cache subExists results so the lookup runs only once per instance.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
@Override
 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
	 if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
		 return true;
	if (onKeySubExist == null)
		onKeySubExist = processBA.subExists("activity_keypress");
	if (onKeySubExist) {
		// On API 18 and above the back key (code 4) is handled later on the main handler and is
		// consumed right away.
		if (keyCode == 4 && android.os.Build.VERSION.SDK_INT >= 18) {
			HandleKeyDelayed hké = new HandleKeyDelayed();
			hké.kc = keyCode;
			BA.handler.post(hké);
			return true;
		}
		else {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == 4) {
				finish();
				return true;
			}
		}
		
	}
	return super.onKeyDown(keyCode, event);
}
@Override
 public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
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
	this.setIntent(intent);
    processBA.runHook("onnewintent", this, new Object[] {intent});
}
@Override 
public void onPause() {
	super.onPause();
	if (_activity == null)
		return;
    if (this != mostCurrent)
		return;
	anywheresoftware.b4a.Msgbox.dismiss(true);
	if (!dontPause)
		BA.LogInfo("** Activity (report_ads) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
    else
		BA.LogInfo("** Activity (report_ads) Pause event (activity is not paused). **");
    if (mostCurrent != null)
		processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
    if (!dontPause) {
        processBA.setActivityPaused(true);
        mostCurrent = null;
    }

    // Remembered so that a later onCreate can finish this instance.
    if (!activityBA.activity.isFinishing())
		previousOne = new WeakReference<Activity>(this);
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    processBA.runHook("onpause", this, null);
}

@Override
public void onDestroy() {
    super.onDestroy();
	previousOne = null;
    processBA.runHook("ondestroy", this, null);
}
@Override 
public void onResume() {
    super.onResume();
    mostCurrent = this;
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        ResumeMessage message = new ResumeMessage(mostCurrent);
        BA.handler.post(message);
    }
    processBA.runHook("onresume", this, null);
}

    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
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
        for (final B4AMenuItem bmi : menuItems) {
            android.view.MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, used for items that
				        // asked for the bar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lower-cased with BA.cul, and a click raises that name plus _click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        
        return true;
    }   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // 16908332 is android.R.id.home, the action bar home button.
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
/**
 * Raises the item's event from the UI with the title as sender and always reports the click as
 * handled.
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
public static Class<?> getObject() {
	return report_ads.class;
}
/**
 * Runs the deferred back-key handling with the same rules as onKeyDown: null or true consumes it,
 * and false finishes the activity.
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
		else if (keyCode == 4) {
			finish();
			return true;
		}
		return false;
	}
	
}
@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions,
			int[] grantResults) {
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
 * Holds the instance only weakly and raises activity_resume only if that instance is still
 * mostCurrent when the message runs.
 */
private static class ResumeMessage implements Runnable {
	private final WeakReference<Activity> activity;
	public ResumeMessage(Activity activity) {
		this.activity = new WeakReference<Activity>(activity);
	}
	public void run() {
		report_ads current = mostCurrent;
		if (current == null || current != activity.get())
			return;
		processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (report_ads) Resume **");
	    // Checked again because the code above may have changed mostCurrent.
	    if (current != mostCurrent)
		    return;
	    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
	}
}
@Override
	protected void onActivityResult(int requestCode, int resultCode,
			android.content.Intent data) {
		// Passes the result to processBA first, then to the onactivityresult hook with the codes
		// only.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
private static void initializeGlobals() {
    // Raising globals runs _globals, which allocates every view wrapper.
    processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
}
/**
 * Delegates to the main class through reflection; any failure there is rethrown as a
 * RuntimeException.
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
    if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "com.lanvirel.biz", "com.lanvirel.biz.report_ads");
		processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
        
    }
    else if (previousOne != null) {
		Activity p = previousOne.get();
		if (p != null && p != this) {
            BA.LogInfo("Killing previous instance (report_ads).");
			p.finish();
		}
    }
    processBA.setActivityPaused(true);
    processBA.runHook("oncreate", this, null);
    if (!includeTitle) {
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
    }
        
    processBA.sharedProcessBA.activityBA = null;
    layout = new BALayout(this);
    setContentView(layout);
    afterFirstLayout = false;
    WaitForLayout wl = new WaitForLayout();
    // When startFromActivity returns true, the layout check is posted to run after 5 ms.
    if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		BA.handler.postDelayed(wl, 5);

}
/**
 * Polls every 5 ms until the layout has a width, fixes the layout params to the measured size, and
 * then runs afterFirstLayout once.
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
		// Freezing the measured size keeps the percentage and dip sizes in _activity_create based
		// on a stable layout.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
/**
 * Builds the per-instance BA and activity wrapper, then runs the process globals, _globals and
 * activity_create in that order, because _activity_create needs the wrappers that _globals
 * allocates.
 */
private void afterFirstLayout() {
    if (this != mostCurrent)
		return;
	activityBA = new BA(this, layout, processBA, "com.lanvirel.biz", "com.lanvirel.biz.report_ads");
	
	processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    // View ids restart from zero for the views this instance creates.
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new anywheresoftware.b4a.objects.ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "com.lanvirel.biz.report_ads", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
    }
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (report_ads) Create " + (isFirst ? "(first time)" : "") + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
	// Another instance may have become current during activity_create; if so, this one skips its
	// resume.
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (report_ads) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    // Rebuilds the options menu so items added during activity_create appear.
    if (android.os.Build.VERSION.SDK_INT >= 11) {
		try {
        	Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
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
}
