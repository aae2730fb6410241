// Stand-in for the material circle-progress B4A wrapper (not the real library): a spinning
// framework ProgressBar.
package de.donmanfred;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewWrapper;

public class MaterialCircleProgressWrapper extends ViewWrapper<ProgressBar> {
    @Override
    protected ProgressBar newView(Context context) {
        return new ProgressBar(context);
    }

    public void AddToParent(ViewGroup parent, int left, int top, int width, int height) {
        parent.addView(getObject(), new BALayout.LayoutParams(left, top, width, height));
    }

    public void setColors(int[] colors) {
        getObject().setIndeterminateTintList(ColorStateList.valueOf(colors[0]));
    }

    /**
     * These are empty in this stub, where the library's view changes its look with them, and
     * setColors here tints with colors[0] only.
     */
    public void setCircleBackgroundEnabled(boolean enabled) { }
    public void setInnerRadius(int radius) { }
    public void setProgressStrokeWidth(int width) { }
    public void setShadowRadius(int radius) { }
    public void setShowArrow(boolean show) { }
}
