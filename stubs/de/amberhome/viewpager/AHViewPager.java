// Stand-in for the AHViewPager library (not the real library): shows one page of its container
// at a time, pages with a horizontal fling when paging is enabled, and raises
// EventName_PageChanged(position) for every page shown, the first one included.
package de.amberhome.viewpager;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AHViewPager extends ViewWrapper<BALayout> {
    private BA ba;
    private String eventName;
    private AHPageContainer container;
    private int current = -1;
    private boolean pagingEnabled = true;
    private final ArrayList<Runnable> pageListeners = new ArrayList<Runnable>();

    @Override
    protected BALayout newView(Context context) {
        final GestureDetector flings = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (!pagingEnabled || Math.abs(vx) < Math.abs(vy))
                    return false;
                int next = current + (vx < 0 ? 1 : -1);
                if (next >= 0 && next < container.pages.size())
                    GotoPage(next, true);
                return true;
            }
        });
        return new BALayout(context) {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent ev) {
                return flings.onTouchEvent(ev);
            }

            @Override
            public boolean onTouchEvent(MotionEvent ev) {
                return flings.onTouchEvent(ev) || true;
            }
        };
    }

    @Override
    protected void innerInitialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName;
        super.innerInitialize(ba, eventName);
    }

    public void setPageContainer(AHPageContainer container) {
        this.container = container;
        getObject().removeAllViews();
        for (View page : container.pages) {
            page.setVisibility(View.GONE);
            getObject().addView(page, new BALayout.LayoutParams(0, 0, getWidth(), getHeight()));
        }
    }

    public AHPageContainer getPageContainer() {
        return container;
    }

    /** Run after each page change (the tab layout follows the pager with these). */
    public ArrayList<Runnable> pageListeners() {
        return pageListeners;
    }

    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }

    public int getCurrentPage() {
        return current;
    }

    public void setCurrentPage(int page) {
        GotoPage(page, false);
    }

    public void GotoPage(int page, boolean smooth) {
        for (int i = 0; i < container.pages.size(); i++)
            container.pages.get(i).setVisibility(i == page ? View.VISIBLE : View.GONE);
        current = page;
        for (Runnable r : pageListeners)
            r.run();
        // Posted, as a page change reaches the module from the main loop: the page set in
        // Activity_Create gets its event once the activity runs, not while it is still paused.
        ba.raiseEventFromUI(getObject(), eventName + "_pagechanged", page);
    }
}
