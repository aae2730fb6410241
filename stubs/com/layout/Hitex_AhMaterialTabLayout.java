// Stand-in for the Hitex material tab layout (not the real library): one tab per page of an
// AHViewPager; a tap shows that page and the selected tab follows the pager.
package com.layout;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.amberhome.viewpager.AHPageContainer;
import de.amberhome.viewpager.AHViewPager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

public class Hitex_AhMaterialTabLayout extends ViewWrapper<LinearLayout> {
    public final int MODE_FIXED = 1;
    private AHViewPager pager;
    private int textColor, selectedColor, indicatorColor, indicatorHeight;

    public void Initialize(BA ba, final AHViewPager pager, String eventName) {
        this.pager = pager;
        final LinearLayout tabs = new LinearLayout(ba.context) {
            @Override
            protected void dispatchDraw(Canvas canvas) {
                super.dispatchDraw(canvas);
                int page = pager.getCurrentPage();
                if (page >= 0 && page < getChildCount()) {
                    Paint p = new Paint();
                    p.setColor(indicatorColor);
                    TextView tab = (TextView) getChildAt(page);
                    canvas.drawRect(tab.getLeft(), getHeight() - indicatorHeight, tab.getRight(), getHeight(), p);
                }
            }
        };
        tabs.setWillNotDraw(false);
        AHPageContainer pages = pager.getPageContainer();
        for (int i = 0; i < pages.size(); i++) {
            final int page = i;
            TextView tab = new TextView(ba.context);
            tab.setText(pages.GetTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(v -> pager.GotoPage(page, true));
            tabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        setObject(tabs);
        pager.pageListeners().add(this::refresh);
        super.innerInitialize(ba, eventName.toLowerCase(BA.cul));
    }

    private void refresh() {
        LinearLayout tabs = getObject();
        for (int i = 0; i < tabs.getChildCount(); i++)
            ((TextView) tabs.getChildAt(i)).setTextColor(i == pager.getCurrentPage() ? selectedColor : textColor);
        tabs.invalidate();
    }

    /**
     * Both setters do nothing in this stub, so the tabs always share the width equally; in the
     * material TabLayout, setTabMode switches between fixed and scrollable tabs and setTabGravity
     * between filling the width and centring.
     */
    public void setTabMode(int mode) { }
    public void setTabGravity(int gravity) { }

    public void SetTabTextColors(int normal, int selected) {
        textColor = normal;
        selectedColor = selected;
        refresh();
    }

    public void setSelectedTabIndicatorColor(int color) { indicatorColor = color; refresh(); }
    public void setSelectedTabIndicatorHeight(int height) { indicatorHeight = height; refresh(); }

    public void setTextSize(float size) {
        for (int i = 0; i < getObject().getChildCount(); i++)
            ((TextView) getObject().getChildAt(i)).setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setTypeface(TypefaceWrapper typeface) {
        for (int i = 0; i < getObject().getChildCount(); i++)
            ((TextView) getObject().getChildAt(i)).setTypeface(typeface.getObject());
    }
}
