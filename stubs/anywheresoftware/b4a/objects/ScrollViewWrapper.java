// Stand-in for the B4A runtime's ScrollView (not the real library): a vertical scroll view holding
// one panel of the given height.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    public void Initialize(BA ba, int innerHeight) {
        ScrollView sv = new ScrollView(ba.context) {
            /** The panel is as tall as its height says (the app sets it), not as tall as the view. */
            @Override
            protected void measureChildWithMargins(View child, int widthSpec, int widthUsed, int heightSpec, int heightUsed) {
                child.measure(getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight() + widthUsed, child.getLayoutParams().width),
                        MeasureSpec.makeMeasureSpec(child.getLayoutParams().height, MeasureSpec.EXACTLY));
            }
        };
        BALayout inner = new BALayout(ba.context);
        sv.addView(inner, new BALayout.LayoutParams(0, 0, -1, innerHeight));
        setObject(sv);
    }

    public PanelWrapper getPanel() {
        PanelWrapper p = new PanelWrapper();
        p.setObject((BALayout) getObject().getChildAt(0));
        return p;
    }
}
