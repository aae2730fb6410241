/*
 * Builds a label inside a panel on the home screen's activity and checks each uicode view helper
 * by its effect on the Android view. The effects checked are corner radii on a GradientDrawable
 * background, rotation, over-scroll mode, a measured text height and a placeholder's color.
 */
package com.lanvirel.biz;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import org.junit.Test;

public class UicodeTest extends AppTest {
    @Test
    public void viewHelpersReachTheViews() throws Exception {
        start(homepage.class, null);
        BA ba = homepage.mostCurrent.activityBA;
        LabelWrapper label = new LabelWrapper();
        label.Initialize(ba, "");
        label.setText("یک متن بلند که در چند خط شکسته می شود و ارتفاع بیشتری می گیرد");
        PanelWrapper panel = new PanelWrapper();
        panel.Initialize(ba, "");
        panel.AddView(label.getObject(), 0, 0, 100, 40);
        // The wrapper holds the same label view, so changes made through view show on
        // label.getObject().
        ConcreteViewWrapper view = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) label.getObject());

        uicode.setRoundedCorners(ba, view, 0xff00ff00, 1, 1, 2, 2, 3, 3, 4, 4);
        // The eight radii are read back in the order given, as x/y pairs per corner.
        assertArrayEquals(new float[] {1, 1, 2, 2, 3, 3, 4, 4}, ((GradientDrawable) view.getBackground()).getCornerRadii(), 0);
        uicode.setViewRotation(ba, view, 45);
        assertEquals(45f, label.getObject().getRotation(), 0);
        uicode._set_scrollbar_overmode(ba, view, View.OVER_SCROLL_NEVER);
        assertEquals(View.OVER_SCROLL_NEVER, label.getObject().getOverScrollMode());
        // The long text in a label 100 wide must measure to a positive height.
        assertTrue(uicode._get_heigh_textview(ba, label) > 0);
        assertEquals(0xfff8f8f8, uicode._gray_placeholder(ba, 10).getObject().getColor().getDefaultColor());
    }
}
