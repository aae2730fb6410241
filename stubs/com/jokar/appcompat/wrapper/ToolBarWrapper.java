// Stand-in for the AppCompat B4A wrapper's ToolBar (not the real library): a framework Toolbar in
// the theme's primary colour, set as the activity's action bar.
package com.jokar.appcompat.wrapper;

import android.content.Context;
import android.view.View;
import android.widget.Toolbar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class ToolBarWrapper extends ViewWrapper<Toolbar> {
    @Override
    protected Toolbar newView(Context context) {
        return new Toolbar(context);
    }

    @Override
    protected void innerInitialize(BA ba, String eventName) {
        super.innerInitialize(ba, eventName);
        getObject().setBackgroundColor(new AppCompatBaseWrapper().GetThemeAttribute(ba, "colorPrimary"));
    }

    public void SetAsActionBar(BA ba) {
        ba.activity.setActionBar(getObject());
    }

    public void setTitle(CharSequence title) {
        getObject().setTitle(title);
    }

    public void AddView(View view, int width, int height, int gravity) {
        getObject().addView(view, new Toolbar.LayoutParams(width, height, gravity));
    }
}
