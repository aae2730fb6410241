// Stand-in for the AppCompat B4A wrapper's MaterialButton (not the real library): a Button whose
// text stays centred at the height the app gives it.
package com.jokar.appcompat.wrapper;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.Button;

import anywheresoftware.b4a.objects.TextViewWrapper;

public class MaterialButtonWrapper extends TextViewWrapper<Button> {
    @Override
    protected Button newView(Context context) {
        Button b = new Button(context);
        b.setMinHeight(0);
        b.setMinimumHeight(0);
        b.setPadding(b.getPaddingLeft(), 0, b.getPaddingRight(), 0);
        return b;
    }

    /** Background colours for the normal, pressed and disabled states. */
    public void SetButtonColors(int normal, int pressed, int disabled) {
        StateListDrawable d = new StateListDrawable();
        d.addState(new int[] {-android.R.attr.state_enabled}, new ColorDrawable(disabled));
        d.addState(new int[] {android.R.attr.state_pressed}, new ColorDrawable(pressed));
        d.addState(new int[0], new ColorDrawable(normal));
        getObject().setBackground(d);
    }
}
