// Stand-in for the AHViewPager library's page container (not the real library): the pages and
// their titles.
package de.amberhome.viewpager;

import android.view.View;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

public class AHPageContainer {
    final ArrayList<View> pages = new ArrayList<View>();
    final ArrayList<String> titles = new ArrayList<String>();

    public void Initialize(BA ba) {
        pages.clear();
        titles.clear();
    }

    public void AddPageAt(View page, String title, int index) {
        pages.add(index, page);
        titles.add(index, title);
    }

    public int size() {
        return pages.size();
    }

    public String GetTitle(int index) {
        return titles.get(index);
    }
}
