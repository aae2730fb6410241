// Stand-in for androidx RecyclerView (not the real library): the Adapter type the app names, a framework list adapter, and a row holding one item panel.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public class RecyclerView {

    /** An adapter for the framework ListView that the Amir_RecyclerView stand-in wraps. */
    public abstract static class Adapter extends BaseAdapter {
        public Object getItem(int position) {
            return null;
        }

        public long getItemId(int position) {
            return position;
        }

        /** The list calls this when the row at a list position is clicked. */
        public void onItemClick(View row, int position) {
        }
    }

    /** A list row holding one item view: as wide as the list, as tall as the item's own height. */
    public static class Row extends ViewGroup {
        public final int viewType;

        public Row(Context context, View item, ViewGroup.LayoutParams itemParams, int viewType) {
            super(context);
            this.viewType = viewType;
            addView(item, itemParams);
        }

        public View getItem() {
            return getChildAt(0);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            View item = getItem();
            measureChild(item, widthMeasureSpec, heightMeasureSpec);
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), item.getMeasuredHeight());
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            View item = getItem();
            item.layout(0, 0, item.getMeasuredWidth(), item.getMeasuredHeight());
        }
    }
}
