// Stand-in for the AppCompat B4A wrapper's base object (not the real library): theme colours and
// the touch ripple.
package com.jokar.appcompat.wrapper;

import android.util.TypedValue;
import android.view.View;

import anywheresoftware.b4a.BA;

public class AppCompatBaseWrapper {
    /** The colour of a framework theme attribute, e.g. "colorPrimary". */
    public int GetThemeAttribute(BA ba, String name) {
        TypedValue value = new TypedValue();
        int attr = ba.context.getResources().getIdentifier(name, "attr", "android");
        ba.context.getTheme().resolveAttribute(attr, value, true);
        return value.data;
    }

    public void SetClickEffect(BA ba, View view, boolean borderless) {
        TypedValue value = new TypedValue();
        ba.context.getTheme().resolveAttribute(borderless ? android.R.attr.selectableItemBackgroundBorderless
                : android.R.attr.selectableItemBackground, value, true);
        view.setForeground(ba.context.getDrawable(value.resourceId));
        // A view that takes no touch of its own leaves it to what lies under it and ripples with it.
        view.setDuplicateParentStateEnabled(!view.isClickable());
    }
}
