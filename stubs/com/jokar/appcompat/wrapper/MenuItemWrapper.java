// Stand-in for the AppCompat B4A wrapper's menu item (not the real library).
package com.jokar.appcompat.wrapper;

import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;

public class MenuItemWrapper extends AbsObjectWrapper<MenuItem> {
    public int getId() { return getObject().getItemId(); }
    public String getTitle() { return String.valueOf(getObject().getTitle()); }
}
