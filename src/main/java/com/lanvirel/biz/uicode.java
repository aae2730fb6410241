/*
 * Shared helpers for the app's screens. Each `_create_*_item` method and `createListCard` sizes a
 * given panel and lays out a rounded card with a picture area and labels, then returns "" and
 * leaves the labels for the caller to fill. Placement depends on sizes read back from views just
 * added, so the add order matters. The navigation helpers hand data to another activity by writing
 * it into that module's fields through the static `mostCurrent` instance and then starting it. The
 * other helpers format prices, clean text, delete cached images and call view methods through
 * reflection. `_process_globals` sets the module's static values and must run before
 * `_goto_postcontent`.
 */
package com.lanvirel.biz;

import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4j.object.JavaObject;

import com.aghajari.activity.StartActivity2;
import com.aghajari.rv.Amir_RVUtils;
import com.jokar.appcompat.wrapper.AppCompatBaseWrapper;

import ir.cardview.Hitex_CardView;

public class uicode {
    /**
     * Single static instance, created when the class loads. The navigation helpers reach the other
     * modules through its fields.
     */
    private static uicode mostCurrent;
    static {
        mostCurrent = new uicode();
    }

    /**
     * Set to 2 by `_process_globals`; it stays 0 until that runs.
     */
    public static int _version_of_db = 0;
    /**
     * Filled by `_process_globals` from `main.decryptString`; it stays empty until then.
     */
    public static String _api_url = "";
    public Common __c = null;
    /**
     * Created only in `_process_globals`. `_goto_postcontent` calls through it, so that setup must
     * happen first. `_choose_image` and `_report_ads` below are likewise dereferenced by the
     * navigation helpers and must be assigned before those are called.
     */
    public StartActivity2 _startactivity2 = null;
    public main _main = null;
    public homepage _homepage = null;
    public postcontent _postcontent = null;
    public newpost _newpost = null;
    public myaccount _myaccount = null;
    public financial_act _financial_act = null;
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
    public search_post _search_post = null;
    public starter _starter = null;

    public uicode() {
    }

    /**
     * The module has no instance object to return, so any call fails with a RuntimeException.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    /**
     * Tests the text against each prefix in the array with `startsWith` and returns true if any
     * matches. The loop does not stop at the first match, but the result cannot change back to
     * false once set.
     */
    public static boolean _check_link(BA ba, String _txt_link) throws Exception {
        boolean result = false;
        String[] linktype = new String[7];
        linktype[0] = "http://";
        linktype[1] = "https://";
        linktype[2] = "";
        linktype[3] = "mailto:";
        linktype[4] = "";
        linktype[5] = "sms:";
        linktype[6] = "";
        for (String _link_type : linktype) {
            if (_txt_link.startsWith(_link_type))
                result = true;
        }

        return result;
    }

    /**
     * Builds a solid drawable with fill colour, corner radius, border width and border colour,
     * passed in that order to `Initialize2`. `setRoundedCorners` calls it with radius and border
     * all zero.
     */
    public static ColorDrawable createColorDrawable(BA ba, int clr, int round, int brd_size, int brd_clr) throws Exception {
        ColorDrawable _bg = new ColorDrawable();
        _bg.Initialize2(clr, round, brd_size, brd_clr);
        return _bg;
    }

    /**
     * Lays out one row card with a square picture box on the right, a title in the top half of the
     * space beside it, and two overlaid single-line labels on the row just below. `_Position_` is
     * not read. Labels start empty apart from the status text, which reads "not updated".
     */
    public static String _create_arzmodel_item(BA ba, PanelWrapper _pn_, int _Position_, float _panel_width, float _panel_height) throws Exception {
        LabelWrapper _btn = new LabelWrapper();
        int _padding = 0;
        LabelWrapper _btn2 = new LabelWrapper();
        LabelWrapper _btnstate = new LabelWrapper();
        LabelWrapper _btn3 = new LabelWrapper();
        LabelWrapper _btn4 = new LabelWrapper();
        Hitex_CardView _cv = new Hitex_CardView();
        Hitex_CardView _btnpic = new Hitex_CardView();

        // The panel is resized first so that the card's size, derived from `getWidth`/`getHeight`
        // below, matches the requested dimensions.
        _pn_.setHeight((int) (_panel_height));
        _pn_.setWidth((int) (_panel_width));

        // Zero dip converts to 0 pixels, so every `_padding` value in this method is 0.
        _padding = Common.DipToCurrent(0);

        _cv.Initialize(ba, "");
        _cv.setRadius(Common.DipToCurrent(12));
        _cv.setElevation(0f);
        _cv.setPadding(new int[]{_padding, _padding, _padding, _padding});

        _btnpic.Initialize(ba, "");
        _btnpic.setElevation(0f);
        _btnpic.setBackground(_gray_placeholder(ba, Common.DipToCurrent(45)).getObject());

        _btn2.Initialize(ba, "");
        // The digit colour is a random int drawn by `Common.Rnd` from the range between the two
        // colour values.
        _btn2.setTextColor(Common.Rnd(Common.Colors.RGB(180, 180, 180), Common.Colors.RGB(200, 200, 200)));
        _btn2.setTextSize(26);
        _btn2.setGravity(Common.Gravity.CENTER);
        _btn2.setTypeface(_font_bold(ba).getObject());
        _btn2.setPadding(new int[]{_padding, _padding, _padding, _padding});
        _btn2.setSingleLine(true);
        _btn2.setEllipsize("END");

        _btn.Initialize(ba, "");
        _btn.setTextColor(Common.Colors.Black);
        _btn.setTextSize((float) (14.8));
        _btn.setGravity(Common.Gravity.TOP | Common.Gravity.RIGHT);
        _btn.setTypeface(_font_bold(ba).getObject());
        _btn.setSingleLine(true);
        _btn.setEllipsize("END");
        _btn.setText(BA.ObjectToCharSequence(""));

        _btn3.Initialize(ba, "");
        _btn3.setTextColor(Common.Colors.LightGray);
        _btn3.setTextSize(12);
        _btn3.setGravity(Common.Gravity.LEFT);
        _btn3.setTypeface(_font_bold(ba).getObject());
        _btn3.setPadding(new int[]{Common.DipToCurrent(10), _padding, _padding, _padding});
        _btn3.setSingleLine(true);
        _btn3.setEllipsize("END");
        _btn3.setText(BA.ObjectToCharSequence(""));

        _btnstate.Initialize(ba, "");
        _btnstate.setTextColor(Common.Colors.Black);
        _btnstate.setTextSize((float) (14.5));
        _btnstate.setGravity(Common.Gravity.LEFT | Common.Gravity.CENTER_VERTICAL);
        _btnstate.setTypeface(_font_bold(ba).getObject());
        _btnstate.setPadding(new int[]{Common.DipToCurrent(10), _padding, Common.DipToCurrent(10), _padding});
        _btnstate.setSingleLine(true);
        _btnstate.setEllipsize("END");
        // Default status text ("not updated") until the caller writes real data.
        _btnstate.setText(BA.ObjectToCharSequence("بروزرسانی نشده"));

        _btn4.Initialize(ba, "");
        _btn4.setTextColor(Common.Colors.DarkGray);
        _btn4.setTextSize((float) (11.5));
        _btn4.setGravity(Common.Gravity.RIGHT | Common.Gravity.CENTER_VERTICAL);
        _btn4.setTypeface(_font_regular(ba).getObject());
        _btn4.setPadding(new int[]{Common.DipToCurrent(10), _padding, Common.DipToCurrent(10), _padding});
        _btn4.setSingleLine(true);
        _btn4.setEllipsize("END");
        _btn4.setText(BA.ObjectToCharSequence(""));

        // Inset the card by 2dip on each side, so it is 4dip smaller than the panel in both
        // directions.
        _pn_.AddView(_cv.getObject(), Common.DipToCurrent(2), Common.DipToCurrent(2), _pn_.getWidth() - Common.DipToCurrent(4), _pn_.getHeight() - Common.DipToCurrent(4));
        // The picture box side is `panel_height / 1.6` truncated; for a height of 160 it is 100
        // pixels. This first placement only sets the size, and the next two lines move it.
        _cv.getPanel().AddView(_btnpic.getObject(), _cv.getWidth() - (int) (_panel_height / 1.6), _padding, (int) (_panel_height / 1.6), (int) (_panel_height / 1.6));
        // Moves the box 10dip in from the card's right edge. The card width read here is the one
        // `AddView` just assigned, so the card must be added before this line.
        _btnpic.setLeft(_cv.getWidth() - (int) (_panel_height / 1.6) - Common.DipToCurrent(10));
        // Centres the box vertically. With a card height of 156 and a box of 100, the top becomes
        // 156/2 − 100/2 = 28.
        _btnpic.setTop((int) (_cv.getHeight() / 2d - (int) (_panel_height / 1.6) / 2d));
        _btnpic.getPanel().AddView(_btn2.getObject(), _padding, _padding, _btnpic.getWidth(), _btnpic.getHeight());

        // The title spans from the card's left edge up to the picture box and has the box's top
        // and height, so its size depends on the box already being positioned.
        _cv.getPanel().AddView(_btn.getObject(), _padding, _btnpic.getTop(), _btnpic.getLeft(), _btnpic.getHeight());
        // This label lies exactly over the title; its left gravity and 10dip left padding keep its
        // text apart from the right-aligned title.
        _cv.getPanel().AddView(_btn3.getObject(), _padding, _btn.getTop(), _btn.getWidth(), _btn.getHeight());

        int leftPadding = Common.DipToCurrent(30);
        // A bottom padding of half the box height restricts the title text to the upper half of
        // its area. The 30dip left padding leaves room for the overlaid left label.
        _btn.setPadding(new int[]{leftPadding, _padding, Common.DipToCurrent(10), (int) (_btnpic.getHeight() / 2d)});

        // The top is the title's bottom edge minus half the box height, which lands at the box's
        // vertical middle. With a title top of 28 and a height of 100, that is 128 − 50 = 78.
        _cv.getPanel().AddView(_btn4.getObject(), _padding, (int) (getBottomEdge(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), _btn.getObject())) - (_btnpic.getHeight() / 2d)), _btn.getWidth(), Common.DipToCurrent(35));
        // Shares the same 35dip row as the label above. That label is right-aligned and this one
        // is left-aligned, so both texts fit on one line.
        _cv.getPanel().AddView(_btnstate.getObject(), _padding, _btn4.getTop(), _btn4.getWidth(), _btn4.getHeight());

        return "";
    }

    /**
     * Lays out a card with a picture box on the right, a title label using the full card height,
     * and a fixed icon glyph near the left edge. `_Position_` is not read.
     */
    public static String _create_carbrand_item(BA ba, PanelWrapper _pn_, int _Position_, float _panel_width, float _panel_height) throws Exception {
        LabelWrapper _btn = new LabelWrapper();
        int _padding = 0;
        LabelWrapper _btn2 = new LabelWrapper();
        LabelWrapper _iconcar = new LabelWrapper();
        Hitex_CardView _cv = new Hitex_CardView();
        Hitex_CardView _btnpic = new Hitex_CardView();

        _pn_.setHeight((int) (_panel_height));
        _pn_.setWidth((int) (_panel_width));

        _padding = Common.DipToCurrent(0);

        _cv.Initialize(ba, "");
        _cv.setRadius(Common.DipToCurrent(12));
        _cv.setElevation(0f);
        _cv.setPadding(new int[]{_padding, _padding, _padding, _padding});

        _btnpic.Initialize(ba, "");
        _btnpic.setElevation(0f);
        _btnpic.setBackground(_gray_placeholder(ba, Common.DipToCurrent(45)).getObject());

        _btn2.Initialize(ba, "");
        // The text colour is a random int from the range between the two colour values.
        _btn2.setTextColor(Common.Rnd(Common.Colors.RGB(180, 180, 180), Common.Colors.RGB(190, 190, 190)));
        _btn2.setTextSize(22);
        _btn2.setGravity(Common.Gravity.CENTER);
        _btn2.setTypeface(_font_bold(ba).getObject());
        _btn2.setPadding(new int[]{_padding, _padding, _padding, _padding});
        _btn2.setSingleLine(true);
        _btn2.setEllipsize("END");

        _btn.Initialize(ba, "");
        _btn.setTextColor(Common.Colors.Black);
        _btn.setTextSize((float) (14.8));
        _btn.setGravity(Common.Gravity.RIGHT | Common.Gravity.CENTER_VERTICAL);
        _btn.setTypeface(_font_bold(ba).getObject());
        _btn.setPadding(new int[]{Common.DipToCurrent(30), _padding, Common.DipToCurrent(10), _padding});
        _btn.setSingleLine(true);
        _btn.setEllipsize("END");

        _iconcar.Initialize(ba, "");
        _iconcar.setTextColor(Common.Colors.DarkGray);
        _iconcar.setTextSize(18);
        _iconcar.setGravity(Common.Gravity.CENTER);
        _iconcar.setTypeface(Common.Typeface.getMATERIALICONS());
        // The icon is chosen by code point from the Material Icons typeface set on the previous
        // line.
        _iconcar.setText(BA.ObjectToCharSequence((char) (58132)));
        _iconcar.setPadding(new int[]{_padding, _padding, _padding, _padding});

        _pn_.AddView(_cv.getObject(), Common.DipToCurrent(2), Common.DipToCurrent(2), _pn_.getWidth() - Common.DipToCurrent(4), _pn_.getHeight() - Common.DipToCurrent(4));
        // The picture box side is `panel_height / 1.5` truncated; a height of 150 gives 100
        // pixels. The next two lines move it 10dip from the right and centre it vertically.
        _cv.getPanel().AddView(_btnpic.getObject(), _cv.getWidth() - (int) (_panel_height / 1.5), _padding, (int) (_panel_height / 1.5), (int) (_panel_height / 1.5));
        _btnpic.setLeft(_cv.getWidth() - (int) (_panel_height / 1.5) - Common.DipToCurrent(10));
        _btnpic.setTop((int) (_cv.getHeight() / 2d - (int) (_panel_height / 1.5) / 2d));
        _btnpic.getPanel().AddView(_btn2.getObject(), _padding, _padding, _btnpic.getWidth(), _btnpic.getHeight());
        // The title covers the whole card height from the left edge up to the picture box. Its
        // 30dip left padding keeps text clear of the icon drawn over it.
        _cv.getPanel().AddView(_btn.getObject(), _padding, _padding, _btnpic.getLeft(), _cv.getHeight());
        // The icon sits 10dip from the left in a 35dip-wide strip of full card height, overlapping
        // the padded part of the title.
        _cv.getPanel().AddView(_iconcar.getObject(), Common.DipToCurrent(10), _padding, Common.DipToCurrent(35), _cv.getHeight());

        return "";
    }

    /**
     * Same layout as `_create_arzmodel_item` with the same 1.6 ratio, but the picture box holds an
     * ImageView. Three labels sit below the title: a "production year" caption, a status label
     * reading "not updated" on the same row, and an empty line under them. `_Position_` is not
     * read.
     */
    public static String _create_carmodel_item(BA ba, PanelWrapper _pn_, int _Position_, float _panel_width, float _panel_height) throws Exception {
        LabelWrapper _btn = new LabelWrapper();
        int _padding = 0;
        LabelWrapper _btn2 = new LabelWrapper();
        LabelWrapper _btnstate = new LabelWrapper();
        LabelWrapper _btn4 = new LabelWrapper();
        Hitex_CardView _cv = new Hitex_CardView();
        Hitex_CardView _btnpic = new Hitex_CardView();
        ImageViewWrapper _carimg = new ImageViewWrapper();

        _pn_.setHeight((int) (_panel_height));
        _pn_.setWidth((int) (_panel_width));

        _padding = Common.DipToCurrent(0);

        _cv.Initialize(ba, "");
        _cv.setRadius(Common.DipToCurrent(12));
        _cv.setElevation(0f);
        _cv.setPadding(new int[]{_padding, _padding, _padding, _padding});

        _btnpic.Initialize(ba, "");
        _btnpic.setElevation(0f);
        _btnpic.setBackground(_gray_placeholder(ba, Common.DipToCurrent(45)).getObject());

        _carimg.Initialize(ba, "");
        _carimg.setGravity(Common.Gravity.FILL);
        _carimg.setPadding(new int[]{_padding, _padding, _padding, _padding});

        _btn.Initialize(ba, "");
        _btn.setTextColor(Common.Colors.Black);
        _btn.setTextSize((float) (14.5));
        _btn.setGravity(Common.Gravity.TOP | Common.Gravity.RIGHT);
        _btn.setTypeface(_font_bold(ba).getObject());
        _btn.setSingleLine(true);
        _btn.setEllipsize("END");
        _btn.setText(BA.ObjectToCharSequence(""));

        _btn4.Initialize(ba, "");
        _btn4.setTextColor(Common.Colors.DarkGray);
        _btn4.setTextSize((float) (12.8));
        _btn4.setGravity(Common.Gravity.RIGHT | Common.Gravity.CENTER_VERTICAL);
        _btn4.setTypeface(_font_regular(ba).getObject());
        _btn4.setPadding(new int[]{Common.DipToCurrent(30), _padding, Common.DipToCurrent(10), _padding});
        _btn4.setSingleLine(true);
        _btn4.setEllipsize("END");
        _btn4.setText(BA.ObjectToCharSequence("سال تولید"));

        _btn2.Initialize(ba, "");
        // Colour taken from the current theme's `colorPrimary` attribute.
        _btn2.setTextColor(new AppCompatBaseWrapper().GetThemeAttribute(ba, "colorPrimary"));
        _btn2.setTextSize(14);
        _btn2.setGravity(Common.Gravity.LEFT | Common.Gravity.CENTER_VERTICAL);
        _btn2.setTypeface(_font_bold(ba).getObject());
        _btn2.setPadding(new int[]{Common.DipToCurrent(10), _padding, Common.DipToCurrent(10), _padding});
        _btn2.setSingleLine(true);
        _btn2.setEllipsize("END");
        _btn2.setText(BA.ObjectToCharSequence("بروزرسانی نشده"));

        _btnstate.Initialize(ba, "");
        _btnstate.setTextColor(Common.Colors.LightGray);
        _btnstate.setTextSize(12);
        _btnstate.setGravity(Common.Gravity.LEFT | Common.Gravity.CENTER_VERTICAL);
        _btnstate.setTypeface(_font_regular(ba).getObject());
        _btnstate.setPadding(new int[]{Common.DipToCurrent(10), _padding, Common.DipToCurrent(10), _padding});
        _btnstate.setSingleLine(true);
        _btnstate.setEllipsize("END");
        _btnstate.setText(BA.ObjectToCharSequence(""));

        _pn_.AddView(_cv.getObject(), Common.DipToCurrent(2), Common.DipToCurrent(2), _pn_.getWidth() - Common.DipToCurrent(4), _pn_.getHeight() - Common.DipToCurrent(4));
        _cv.getPanel().AddView(_btnpic.getObject(), _cv.getWidth() - (int) (_panel_height / 1.6), _padding, (int) (_panel_height / 1.6), (int) (_panel_height / 1.6));
        _btnpic.setLeft(_cv.getWidth() - (int) (_panel_height / 1.6) - Common.DipToCurrent(10));
        _btnpic.setTop((int) (_cv.getHeight() / 2d - (int) (_panel_height / 1.6) / 2d));
        // The image fills the picture box exactly, using the box size just assigned.
        _btnpic.getPanel().AddView(_carimg.getObject(), _padding, _padding, _btnpic.getWidth(), _btnpic.getHeight());
        _cv.getPanel().AddView(_btn.getObject(), _padding, _btnpic.getTop(), _btnpic.getLeft(), _btnpic.getHeight());
        // The bottom padding of half the box height keeps the title text in the top half, leaving
        // the lower half to the rows added next.
        _btn.setPadding(new int[]{Common.DipToCurrent(30), _padding, Common.DipToCurrent(10), (int) (_btnpic.getHeight() / 2d)});
        // Top at the title's bottom minus half the box height, which is the vertical middle of the
        // picture box.
        _cv.getPanel().AddView(_btn4.getObject(), _padding, (int) (getBottomEdge(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), _btn.getObject())) - (_btnpic.getHeight() / 2d)), _btn.getWidth(), Common.DipToCurrent(35));
        // Overlays the caption's row: the caption is right-aligned and the status is left-aligned.
        _cv.getPanel().AddView(_btn2.getObject(), _padding, _btn4.getTop(), _btn4.getWidth(), _btn4.getHeight());
        // Placed 10dip above the status label's bottom edge, so it overlaps that row. With a
        // status top of 78 and a height of 35dip, the top is 78 + 35dip − 10dip.
        _cv.getPanel().AddView(_btnstate.getObject(), _padding, (int) (getBottomEdge(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), _btn2.getObject())) - Common.DipToCurrent(10)), _btn2.getWidth(), Common.DipToCurrent(25));

        return "";
    }

    /**
     * Lays out a card with a fixed 70dip image at the top-left corner, a large title and a
     * subtitle to its right, plus three labels that are created but left hidden. `position` is not
     * read.
     */
    public static String _create_mobile_item(BA ba, PanelWrapper panel, int position, float panelWidth, float panelHeight) throws Exception {
        ImageViewWrapper imageView;
        LabelWrapper labelTitle;
        Hitex_CardView hitexCardView;
        LabelWrapper labelDate;
        LabelWrapper labelSubtitle;
        Hitex_CardView hitexCardImage;
        LabelWrapper labelComments;
        LabelWrapper labelCategory;

        panel.setHeight((int) panelHeight);
        panel.setWidth((int) panelWidth);

        // A 10dip horizontal padding, used only by the subtitle.
        int posPadding = Common.DipToCurrent(10);

        // کارت اصلی
        hitexCardView = new Hitex_CardView();
        hitexCardView.Initialize(ba, "");
        hitexCardView.setRadius(Common.DipToCurrent(12));
        hitexCardView.setElevation(0);  // Shadow = 0
        hitexCardView.setPadding(new int[]{0, 0, 0, 0});

        // کارت عکس
        hitexCardImage = new Hitex_CardView();
        hitexCardImage.Initialize(ba, "");
        hitexCardImage.setElevation(0);
        hitexCardImage.setBackground(_gray_placeholder(ba, Common.DipToCurrent(12)).getObject());

        // ImageView
        imageView = new ImageViewWrapper();
        imageView.Initialize(ba, "");
        imageView.setGravity(Common.Gravity.FILL);
        imageView.setPadding(new int[]{0, 0, 0, 0});

        labelCategory = new LabelWrapper();
        labelCategory.Initialize(ba, "");
        labelCategory.setTextColor(Common.Colors.DarkGray);
        labelCategory.setTextSize(27);
        labelCategory.setGravity(Common.Gravity.CENTER);
        labelCategory.setTypeface(Common.Typeface.getMATERIALICONS());
        labelCategory.setText(BA.ObjectToCharSequence(Common.Chr(58148)));
        labelCategory.setPadding(new int[]{0, 0, 0, 0});

        // عنوان
        labelTitle = new LabelWrapper();
        labelTitle.Initialize(ba, "");
        labelTitle.setTextColor(Common.Colors.DarkGray);
        labelTitle.setTextSize((float) (14.8));
        labelTitle.setGravity(Common.Gravity.RIGHT | Common.Gravity.CENTER_VERTICAL);
        labelTitle.setTypeface(_font_bold(ba).getObject());
        labelTitle.setSingleLine(false);
        labelTitle.setEllipsize("END");
        labelTitle.setText(BA.ObjectToCharSequence(""));

        // زیرعنوان
        labelSubtitle = new LabelWrapper();
        labelSubtitle.Initialize(ba, "");
        labelSubtitle.setTextColor(Common.Colors.Gray);
        labelSubtitle.setTextSize((float) (11.5));
        labelSubtitle.setGravity(Common.Gravity.RIGHT | Common.Gravity.CENTER_VERTICAL);
        labelSubtitle.setTypeface(_font_regular(ba).getObject());
        labelSubtitle.setPadding(new int[]{posPadding, 0, posPadding, 0});
        labelSubtitle.setSingleLine(true);
        labelSubtitle.setEllipsize("END");
        labelSubtitle.setText(BA.ObjectToCharSequence(""));

        labelDate = new LabelWrapper();
        labelDate.Initialize(ba, "");
        labelDate.setTextColor(Common.Colors.Gray);
        labelDate.setTextSize(12);
        labelDate.setGravity(Common.Gravity.LEFT | Common.Gravity.CENTER_VERTICAL);
        labelDate.setTypeface(_font_regular(ba).getObject());
        labelDate.setPadding(new int[]{Common.DipToCurrent(14), 0, 0, 0});
        labelDate.setSingleLine(true);
        labelDate.setEllipsize("END");
        labelDate.setText(BA.ObjectToCharSequence("0.0"));

        labelComments = new LabelWrapper();
        labelComments.Initialize(ba, "");
        labelComments.setTextColor(Common.Colors.Black);
        labelComments.setTextSize((float) (14.2));
        labelComments.setGravity(Common.Gravity.LEFT | Common.Gravity.CENTER_VERTICAL);
        labelComments.setTypeface(_font_regular(ba).getObject());
        labelComments.setPadding(new int[]{Common.DipToCurrent(14), 0, 0, 0});
        labelComments.setSingleLine(true);
        labelComments.setEllipsize("END");
        labelComments.setText(BA.ObjectToCharSequence("بروزرسانی نشده"));

        // جایگذاری آیتم‌ها
        panel.AddView(hitexCardView.getObject(), Common.DipToCurrent(2), Common.DipToCurrent(2), panel.getWidth() - Common.DipToCurrent(4), panel.getHeight() - Common.DipToCurrent(4));
        int iconSize = Common.DipToCurrent(70); // اندازه عکس داخل کارت
        // The image box is a fixed 70dip square, 8dip from the card's top and left, whatever the
        // panel size.
        hitexCardView.getPanel().AddView(hitexCardImage.getObject(), Common.DipToCurrent(8), Common.DipToCurrent(8), iconSize, iconSize);
        hitexCardImage.getPanel().AddView(imageView.getObject(), 0, 0, hitexCardImage.getWidth(), hitexCardImage.getHeight());

        // The title spans the full card width from 5dip down and is 45dip tall. Its left padding
        // is set later so the text avoids the image.
        hitexCardView.getPanel().AddView(labelTitle.getObject(), 0,  Common.DipToCurrent(5), hitexCardView.getWidth(),  Common.DipToCurrent(45));
        // Overlays the title's area; it is hidden below.
        hitexCardView.getPanel().AddView(labelComments.getObject(), 0, labelTitle.getTop(), labelTitle.getWidth(), labelTitle.getHeight());
        // Starts 5dip above the title's bottom edge, so it begins at 5 + 45 − 5 = 45dip, and is
        // 35dip tall.
        hitexCardView.getPanel().AddView(labelSubtitle.getObject(), 0, (int) (getBottomEdge(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), labelTitle.getObject())) - (Common.DipToCurrent(5))), labelTitle.getWidth(),  Common.DipToCurrent(35));

        hitexCardView.getPanel().AddView(labelDate.getObject(), 0, labelSubtitle.getTop(), labelSubtitle.getWidth(), labelSubtitle.getHeight());
        // A 45dip-wide strip at the card's right edge, level with the title; it is hidden below.
        hitexCardView.getPanel().AddView(labelCategory.getObject(), hitexCardView.getWidth() - Common.DipToCurrent(45), labelTitle.getTop(), Common.DipToCurrent(45), labelTitle.getHeight());

        // These three labels stay in the layout but invisible, so a caller can show them without
        // re-laying the card.
        labelComments.setVisible(false);
        labelDate.setVisible(false);
        labelCategory.setVisible(false);

        // The left padding equals the image box width (70dip), so title text starts past the
        // image. This uses the width just set by `AddView`, so it must follow that call.
        labelTitle.setPadding(new int[]{hitexCardImage.getWidth(), 0, Common.DipToCurrent(10), 0});
        labelTitle.setTypeface(_font_bold(ba).getObject());
        // These sizes replace the 14.8 and 11.5 set when the labels were created.
        labelTitle.setTextSize(18);
        labelSubtitle.setTextSize(15);

        return "";
    }

    /**
     * Builds a fixed-height list card: a 148dip card spanning the screen, a 136dip image box on
     * the right, and a text column on the left. The column holds a title, a one-line subtitle, and
     * a bottom row where two labels overlap. `position` is not read.
     */
    public static String createListCard(BA ba, PanelWrapper panel, int position) throws Exception {
        Hitex_CardView hitexCardView;
        ImageViewWrapper imageView;
        LabelWrapper labelTitle;
        LabelWrapper labelSubtitle;
        LabelWrapper labelComments;
        LabelWrapper labelDate;
        Hitex_CardView hitexCardImage;

        // The panel width is set to 100% of the screen width. All horizontal positions below
        // derive from it, and `panel.getLeft()` is used as each text label's x offset.
        panel.setWidth(Common.PerXToCurrent(100, ba));

        // کارت اصلی
        hitexCardView = new Hitex_CardView();
        hitexCardView.Initialize(ba, "");
        hitexCardView.setRadius(Common.DipToCurrent(8));
        hitexCardView.setElevation(Common.DipToCurrent(2));
        // The card is 8dip narrower than the panel and 148dip tall, with 4dip side margins and
        // 1dip at the top.
        panel.AddView(hitexCardView.getObject(), Common.DipToCurrent(4), Common.DipToCurrent(1), panel.getWidth() - Common.DipToCurrent(8), Common.DipToCurrent(148));

        // کارت عکس
        hitexCardImage = new Hitex_CardView();
        hitexCardImage.Initialize(ba, "");
        hitexCardImage.setRadius(Common.DipToCurrent(4));
        hitexCardImage.setElevation(0f);
        // The image's x inside the card is panel left + width − 151dip. With a left of 0 and a
        // width W, its right edge is W − 15dip, which leaves 7dip to the card's W − 8dip width. A
        // top of 6dip in the 148dip card leaves 6dip below it as well.
        hitexCardView.getPanel().AddView(hitexCardImage.getObject(), panel.getLeft() + panel.getWidth() - Common.DipToCurrent(151), Common.DipToCurrent(6), Common.DipToCurrent(136), Common.DipToCurrent(136));

        // ImageView
        imageView = new ImageViewWrapper();
        imageView.Initialize(ba, "");
        imageView.setGravity(Common.Gravity.FILL);
        hitexCardImage.getPanel().AddView(imageView.getObject(), 0, 0, hitexCardImage.getWidth(), hitexCardImage.getHeight());

        // عنوان
        labelTitle = new LabelWrapper();
        labelTitle.Initialize(ba, "");
        labelTitle.setTextColor(Common.Colors.Black);
        labelTitle.setTextSize((float) (14.6));
        labelTitle.setGravity(Common.Gravity.TOP | Common.Gravity.RIGHT);
        labelTitle.setTypeface(_font_bold(ba).getObject());
        labelTitle.setPadding(new int[]{Common.DipToCurrent(5), Common.DipToCurrent(5), Common.DipToCurrent(5), 0});
        // The text column is panel width − 160dip wide, which keeps it left of the image box. The
        // title takes the top 70dip, starting 2dip down.
        hitexCardView.getPanel().AddView(labelTitle.getObject(), panel.getLeft(), Common.DipToCurrent(2), panel.getWidth() - Common.DipToCurrent(160), Common.DipToCurrent(70));

        // زیرعنوان
        labelSubtitle = new LabelWrapper();
        labelSubtitle.Initialize(ba, "");
        labelSubtitle.setTextColor(Common.Colors.Gray);
        labelSubtitle.setTextSize((float) (12.8));
        labelSubtitle.setGravity(Common.Gravity.BOTTOM | Common.Gravity.RIGHT);
        labelSubtitle.setTypeface(_font_regular(ba).getObject());
        labelSubtitle.setPadding(new int[]{0, 0, Common.DipToCurrent(5), 0});
        labelSubtitle.setEllipsize("END");
        labelSubtitle.setSingleLine(true);
        // The subtitle fills 68–105dip, overlapping the title's bottom 4dip, and its text sits on
        // the bottom-right.
        hitexCardView.getPanel().AddView(labelSubtitle.getObject(), panel.getLeft(), Common.DipToCurrent(68), panel.getWidth() - Common.DipToCurrent(160), Common.DipToCurrent(37));

        labelComments = new LabelWrapper();
        labelComments.Initialize(ba, "");
        labelComments.setTextColor(new AppCompatBaseWrapper().GetThemeAttribute(ba, "colorPrimaryDark"));
        labelComments.setTextSize(13);
        labelComments.setGravity(Common.Gravity.LEFT | Common.Gravity.CENTER_VERTICAL);
        labelComments.setTypeface(_font_bold(ba).getObject());
        labelComments.setPadding(new int[]{Common.DipToCurrent(4), 0, Common.DipToCurrent(2), 0});

        // The comments label is one third of the panel width, on the bottom row at 107–144dip,
        // left-aligned in the theme's dark primary colour.
        hitexCardView.getPanel().AddView(labelComments.getObject(), panel.getLeft(), Common.DipToCurrent(107), (int) (panel.getWidth() / 3d), Common.DipToCurrent(37));

        labelDate = new LabelWrapper();
        labelDate.Initialize(ba, "");
        labelDate.setTextColor(new AppCompatBaseWrapper().GetThemeAttribute(ba, "colorPrimaryDark"));
        labelDate.setTextSize(14);
        labelDate.setGravity(Common.Gravity.CENTER + Common.Gravity.RIGHT);
        labelDate.setTypeface(_font_regular(ba).getObject());
        labelDate.setPadding(new int[]{0, 0, Common.DipToCurrent(5), 0});
        // Same row as the comments label but with the full text-column width and right-aligned
        // text, so the two share the line from opposite sides.
        hitexCardView.getPanel().AddView(labelDate.getObject(), panel.getLeft(), Common.DipToCurrent(107), panel.getWidth() - Common.DipToCurrent(160), Common.DipToCurrent(37));

        return "";
    }

    /**
     * Deletes every file listed in the `temp_image` folder under the internal directory. Any
     * exception is stored as the last exception and logged, and the method still returns "".
     */
    public static String deleteTempImages(BA ba) throws Exception {
        try {
            List NameList = new List();
            NameList.Initialize();
            // Nothing happens when the folder does not exist.
            if (Common.File.Exists(Common.File.getDirInternal(), "/temp_image/")) {
                NameList = Common.File.ListFiles(Common.File.getDirInternal() + "/temp_image/");
                // The loop is inclusive up to the count minus one. An empty folder gives −1, so
                // the loop body never runs.
                int size = NameList.getSize() - 1;
                for (int i = 0; i <= size; i++) {
                    Common.File.Delete(Common.File.getDirInternal(), "/temp_image/" + BA.ObjectToString(NameList.Get(i)));
                }
            }
        } catch (Exception ex) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(ex);
            Common.LogImpl("", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    public static TypefaceWrapper _font_bold(BA ba) throws Exception {
        return (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), Common.Typeface.LoadFromAssets(""));
    }

    /**
     * Each call loads the typeface from the assets again; none of the three font helpers caches
     * the result.
     */
    public static TypefaceWrapper _font_light(BA ba) throws Exception {
        return (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), Common.Typeface.LoadFromAssets("iranyekanmobilelight.ttf"));
    }

    public static TypefaceWrapper _font_regular(BA ba) throws Exception {
        return (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), Common.Typeface.LoadFromAssets("iranyekanmobileregular.ttf"));
    }

    /**
     * Measures how tall the label's current text would be when laid out in that label, through
     * `Amir_RVUtils.GetTextHeight`.
     */
    public static float _get_heigh_textview(BA ba, LabelWrapper _lbl) throws Exception {
        Amir_RVUtils _txth = new Amir_RVUtils();
        return _txth.GetTextHeight(_lbl.getObject(), BA.ObjectToCharSequence(_lbl.getText()));
    }

    /**
     * Bottom edge in the parent's coordinates: a top of 20 and a height of 45 give 65. The layout
     * methods use it to position the next row.
     */
    public static float getBottomEdge(BA ba, ConcreteViewWrapper view) throws Exception {
        return view.getTop() + view.getHeight();
    }

    /**
     * Copies every option into the settings object held by the `choose_image` module, then starts
     * that activity, which reads them from there. The settings must be written before
     * `StartActivity`, and `_choose_image` must already be assigned.
     */
    public static String _go_to_choose_image(BA ba, String _title, boolean _FreeStyleCropEnabled, boolean _with_compress, int _img_quality, boolean _show_camera, String _save_pic_name) throws Exception {
        mostCurrent._choose_image._settings.Title = _title;
        mostCurrent._choose_image._settings.img_quality = _img_quality;
        mostCurrent._choose_image._settings.FreeStyleCropEnabled = _FreeStyleCropEnabled;
        mostCurrent._choose_image._settings.with_compress = _with_compress;
        mostCurrent._choose_image._settings.Show_Camera = _show_camera;
        mostCurrent._choose_image._settings.imageSavedName = _save_pic_name;
        // Starts the activity with the process context when one exists, otherwise with the given
        // `ba`.
        Common.StartActivity(ba.processBA != null ? ba.processBA : ba, mostCurrent._choose_image.getObject());
        return "";
    }

    /**
     * Packs the post id, title, subtitle and image URL into a `report_ads` data object and starts
     * that activity.
     */
    public static String _go_to_report_act(BA ba, int _post_id, String _title, String _subtitle, String _thu_photo) throws Exception {
        report_ads._act_report_class _data = new report_ads._act_report_class();
        _data.Initialize();
        _data.post_id = _post_id;
        _data.Title = _title;
        _data.SubTilte = _subtitle;
        _data.img_url = _thu_photo;
        // The receiving activity gets its data from this field, so it is set before the activity
        // is started.
        mostCurrent._report_ads._reportdata = _data;
        Common.StartActivity(ba.processBA != null ? ba.processBA : ba, mostCurrent._report_ads.getObject());
        return "";
    }

    /**
     * Opens the post screen for the given id through `StartActivity2`, passing the id inside a
     * `postcontent` tag object.
     */
    public static String _goto_postcontent(BA ba, int _post_id) throws Exception {
        postcontent._tag_class _t = new postcontent._tag_class();
        _t.Initialize();
        _t.PostId = _post_id;
        // Fails with a NullPointerException if `_process_globals` has not yet created
        // `_startactivity2`.
        mostCurrent._startactivity2.Activity(ba, "postcontent", _t);
        return "";
    }

    /**
     * Returns an opaque light-grey fill (248, 248, 248) with the given corner radius, used as the
     * empty background of the picture boxes.
     */
    public static GradientDrawable _gray_placeholder(BA ba, int _round) throws Exception {
        //برگرداندن بک رگراند برای تصاویر رزرو شده
        ColorDrawable _bg = new ColorDrawable();
        _bg.Initialize(Common.Colors.ARGB(255, 248, 248, 248), _round);
        // The cast relies on the object wrapped by ColorDrawable being an Android
        // GradientDrawable; any other type would throw ClassCastException here.
        return (GradientDrawable) AbsObjectWrapper.ConvertToWrapper(new GradientDrawable(), ((android.graphics.drawable.GradientDrawable) (_bg.getObject())));
    }

    /**
     * Removes markup with a regex, then applies a chain of literal substring replacements in
     * sequence. Each replacement works on the output of the previous one, so their order decides
     * the result.
     */
    public static String stripHtml(BA ba, String input) throws Exception {
        //برگرداندن متن پاکسازی شده
        String result = Common.Regex.Replace2("", 2, input, "");
        result = result.replace("", "\n");
        result = result.replace("", "");
        result = result.replace("", "");
        result = result.replace("", " ");
        result = result.replace("", "<");
        result = result.replace("", ">");
        result = result.replace("", "&");
        // Turns the `&quot;` and `&apos;` entities back into straight double and single quotes.
        result = result.replace("&quot;", "\"");
        result = result.replace("&apos;", "'");
        result = result.replace("", " ");
        return result;
    }

    /**
     * Formats a numeric string as a price with no decimals and a comma as the grouping character.
     * Input that `IsNumber` rejects, such as "abc", is returned unchanged.
     */
    public static String _number_to_priceformat(BA ba, String _number) throws Exception {
        if (Common.IsNumber(_number)) {
            String _n;
            try {
                b4xformatter _formatter2 = new b4xformatter();
                _formatter2._initialize(ba.processBA == null ? ba : ba.processBA);
                _formatter2._getdefaultformat().MaximumFractions = 0;
                _formatter2._getdefaultformat().MinimumFractions = 0;
                _formatter2._getdefaultformat().GroupingCharacter = ",";
                _formatter2._getdefaultformat().FractionPaddingChar = "  ";
                // Parses the string a second time as a double for the formatter.
                _n = _formatter2._format(Double.parseDouble(_number));
            } catch (Exception ef) {
                (ba.processBA == null ? ba : ba.processBA).setLastException(ef);
                Common.LogImpl("", BA.ObjectToString(Common.LastException(ba)), 0);
                _n = Common.NumberFormat(Double.parseDouble(_number), 0, 2);
            }
            // The formatter may return the text "OVERFLOW" instead of throwing. That case takes
            // the same `NumberFormat` fallback.
            _number = (_n.equals("OVERFLOW") ? Common.NumberFormat(Double.parseDouble(_number), 0, 2) : _n);
        }
        return _number;
    }

    /**
     * Calls `android.net.Uri.parse(String)` through reflection and returns the resulting Uri as a
     * plain Object.
     */
    public static Object parseUri(BA ba, String url) throws Exception {
        Reflection r = new Reflection();
        return r.RunStaticMethod("android.net.Uri", "parse", new Object[]{url}, new String[]{"java.lang.String"});
    }

    /**
     * Sets the module's statics: the database version, the API URL string, and the
     * `StartActivity2` helper used by `_goto_postcontent`.
     */
    public static String _process_globals() throws Exception {
        _version_of_db = 2;
        _api_url = main.decryptString(new byte[]{}, (int) (803621));
        mostCurrent._startactivity2 = new StartActivity2();
        return "";
    }

    /**
     * Checks the version name's suffix against two tests in order: the first gives "bazaar", the
     * second gives "myket", and otherwise the result is "orginal". Only the first test that passes
     * counts.
     */
    public static String _return_app_market(BA ba) throws Exception {
        String final_market = "";
        if (Common.Application.getVersionName().endsWith("")) {
            final_market = "bazaar";
        } else {
            if (Common.Application.getVersionName().endsWith("")) {
                final_market = "myket";
            } else {
                final_market = "orginal";
            }
        }
        return final_market;
    }

    /**
     * Calls the view's `setOverScrollMode` through reflection, with the mode given as an int
     * matching Android's over-scroll constants. A failure is logged and the method still returns
     * "".
     */
    public static String _set_scrollbar_overmode(BA ba, ConcreteViewWrapper v, int mode) throws Exception {
        try {
            Reflection _r = new Reflection();
            _r.Target = v.getObject();
            // The value is passed as a string, together with the type name, so that Reflection
            // converts it to an int argument.
            _r.RunMethod2("setOverScrollMode", BA.NumberToString(mode), "java.lang.int");
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    /**
     * Replaces the view's background with a flat colour drawable without corners, then applies a
     * separate x and y radius to each corner.
     */
    public static String setRoundedCorners(BA ba,
                                           ConcreteViewWrapper v,
                                           int color,
                                           float topLeftX,
                                           float topLeftY,
                                           float topRightX,
                                           float topRightY,
                                           float bottomRightX,
                                           float bottomRightY,
                                           float bottomLeftX,
                                           float bottomLeftY) throws Exception {

        v.setBackground(createColorDrawable(ba, color, 0, 0, 0).getObject());
        // Wrapped in JavaObject so that `setCornerRadii` can be called by name on the drawable
        // that was just set.
        JavaObject jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), v.getBackground());

        if (v.getBackground() instanceof Drawable || v.getBackground() instanceof android.graphics.drawable.GradientDrawable) {
            // `setCornerRadii` takes eight floats, an x,y pair per corner in the order top-left,
            // top-right, bottom-right, bottom-left, which matches the parameter order.
            jo.RunMethod("setCornerRadii", new Object[]{new float[]{
                    topLeftX, topLeftY,
                    topRightX, topRightY,
                    bottomRightX, bottomRightY,
                    bottomLeftX, bottomLeftY
            }
            });
        }
        return "";
    }

    /**
     * Calls Android's `View.setRotation` through JavaObject; the angle is in degrees.
     */
    public static String setViewRotation(BA ba, ConcreteViewWrapper v, float angle) throws Exception {
        JavaObject jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), v.getObject());

        jo.RunMethod("setRotation", new Object[]{angle});

        return "";
    }
}
