// Stand-in for the B4A runtime's view wrapper (not the real library): size and position are the
// LayoutParams' values, so they are known right after AddView.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;

    public void Initialize(final BA ba, String eventName) {
        setObject(newView(ba.context));
        innerInitialize(ba, eventName.toLowerCase(BA.cul));
    }

    /** The view that Initialize makes: each wrapper makes its own kind. */
    @SuppressWarnings("unchecked")
    protected T newView(Context context) {
        return (T) new View(context);
    }

    /** Hooks the click event; subclasses hook their own events after this. */
    protected void innerInitialize(final BA ba, final String eventName) {
        final T view = getObject();
        if (ba.subExists(eventName + "_click"))
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    ba.raiseEvent(view, eventName + "_click");
                }
            });
    }

    private BALayout.LayoutParams params() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        if (lp instanceof BALayout.LayoutParams)
            return (BALayout.LayoutParams) lp;
        // Read only: a parent of another kind (the activity's content frame, say) keeps its own params.
        return new BALayout.LayoutParams(0, 0, lp == null ? getObject().getWidth() : lp.width,
                lp == null ? getObject().getHeight() : lp.height);
    }

    private void relayout(BALayout.LayoutParams p) {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        if (lp == null || lp instanceof BALayout.LayoutParams) {
            getObject().setLayoutParams(p);
        } else {
            // A parent of another kind (a ScrollView's frame) keeps its own params: only the size is set.
            lp.width = p.width;
            lp.height = p.height;
            getObject().setLayoutParams(lp);
        }
        getObject().requestLayout();
    }

    public int getLeft() { return params().left; }
    public int getTop() { return params().top; }
    public int getWidth() { return params().width; }
    public int getHeight() { return params().height; }
    public void setLeft(int left) { BALayout.LayoutParams p = params(); p.left = left; relayout(p); }
    public void setTop(int top) { BALayout.LayoutParams p = params(); p.top = top; relayout(p); }
    public void setWidth(int width) { BALayout.LayoutParams p = params(); p.width = width; relayout(p); }
    public void setHeight(int height) { BALayout.LayoutParams p = params(); p.height = height; relayout(p); }

    public boolean getVisible() { return getObject().getVisibility() == View.VISIBLE; }
    public void setVisible(boolean visible) { getObject().setVisibility(visible ? View.VISIBLE : View.GONE); }

    public void SetVisibleAnimated(int duration, boolean visible) {
        setVisible(visible);
    }

    public void setEnabled(boolean enabled) { getObject().setEnabled(enabled); }

    public void setColor(int color) { getObject().setBackground(new ColorDrawable(color)); }
    public Drawable getBackground() { return getObject().getBackground(); }
    public void setBackground(Drawable d) { getObject().setBackground(d); }

    public Object getTag() { return getObject().getTag(); }
    public void setTag(Object tag) { getObject().setTag(tag); }

    public void setElevation(float e) { getObject().setElevation(e); }

    public void setPadding(int[] p) { getObject().setPadding(p[0], p[1], p[2], p[3]); }

    public void BringToFront() { getObject().bringToFront(); }
    public boolean RequestFocus() { return getObject().requestFocus(); }
}
