// Stand-in for the AppCompat B4A wrapper's PopupMenu (not the real library): a framework PopupMenu
// whose item tap raises EventName_ItemClicked(MenuItemWrapper).
package com.jokar.appcompat.wrapper;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class PopupMenuWrapper extends AbsObjectWrapper<PopupMenu> {
    public void Initialize(final BA ba, String eventName, View anchor) {
        final String event = eventName.toLowerCase(BA.cul) + "_itemclicked";
        PopupMenu menu = new PopupMenu(ba.context, anchor);
        menu.setOnMenuItemClickListener(item -> {
            MenuItemWrapper w = new MenuItemWrapper();
            w.setObject(item);
            ba.raiseEvent(item, event, w);
            return true;
        });
        setObject(menu);
    }

    public MenuWrapper GetMenu() {
        MenuWrapper m = new MenuWrapper();
        m.setObject(getObject().getMenu());
        return m;
    }

    public static class MenuWrapper extends AbsObjectWrapper<Menu> {
        public void Clear() { getObject().clear(); }
    }

    public void AddMenuItem(int id, CharSequence title, Drawable icon) {
        getObject().getMenu().add(Menu.NONE, id, Menu.NONE, title).setIcon(icon);
    }

    /** Sets the typeface and colour of every item's title. */
    public void ColorAndTypeface(Typeface typeface, int color) {
        Menu menu = getObject().getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            SpannableString s = new SpannableString(item.getTitle().toString());
            s.setSpan(new ForegroundColorSpan(color), 0, s.length(), 0);
            s.setSpan(new TypefaceSpan(typeface), 0, s.length(), 0);
            item.setTitle(s);
        }
    }

    public void Show() { getObject().show(); }
}
