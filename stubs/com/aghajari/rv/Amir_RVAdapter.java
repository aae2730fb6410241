// Stand-in for Amir_RVAdapter (not the real library): a list adapter whose rows come from the module's getitemcount/oncreateviewholder/onbindviewholder events.
package com.aghajari.rv;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;

public class Amir_RVAdapter extends AbsObjectWrapper<RecyclerView.Adapter> {
    /** Items are shown once, first to last (the only mode the app uses). */
    public static final int LOOP_NEVER = 0;

    public void Initialize(BA ba, String eventName, int loopMode) {
        setObject(new EventAdapter(ba, eventName.toLowerCase(BA.cul)));
    }

    public void NotifyDataSetChanged() {
        getObject().notifyDataSetChanged();
    }

    public RippleBuilder Ripple() {
        return new RippleBuilder((EventAdapter) getObject());
    }

    /** Rows are raised as events on the module: the holder is a Panel, positions are item indices. */
    static class EventAdapter extends RecyclerView.Adapter {
        private final BA ba;
        private final String eventName;
        private Integer rippleColor;
        private boolean rippleOverlay;

        EventAdapter(BA ba, String eventName) {
            this.ba = ba;
            this.eventName = eventName;
        }

        private Object raise(String event, Object... args) {
            return ba.raiseEvent2(null, true, eventName + event, false, args);
        }

        /** _<event>_getitemcount() As Int */
        public int getCount() {
            Object count = raise("_getitemcount");
            return count == null ? 0 : ((Number) count).intValue();
        }

        /** _<event>_getitemviewtype(index As Int) As Int, when the module has it; 0 otherwise. */
        private int viewType(int position) {
            if (!ba.subExists(eventName + "_getitemviewtype"))
                return 0;
            return ((Number) raise("_getitemviewtype", position)).intValue();
        }

        private static PanelWrapper holder(View row) {
            PanelWrapper holder = new PanelWrapper();
            holder.setObject((ViewGroup) ((RecyclerView.Row) row).getItem());
            return holder;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            int type = viewType(position);
            RecyclerView.Row row = (RecyclerView.Row) convertView;
            if (row == null || row.viewType != type) {
                // A new holder panel as wide as the list; the module's row builder sizes and fills it.
                BALayout panel = new BALayout(parent.getContext());
                row = new RecyclerView.Row(parent.getContext(), panel,
                        new BALayout.LayoutParams(0, 0, parent.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT), type);
                if (rippleColor != null) {
                    RippleDrawable ripple = new RippleDrawable(ColorStateList.valueOf(rippleColor), null, new ColorDrawable(Color.WHITE));
                    if (rippleOverlay)
                        row.setForeground(ripple);
                    else
                        row.setBackground(ripple);
                }
                raise("_oncreateviewholder", holder(row), type);
            }
            raise("_onbindviewholder", holder(row), position);
            return row;
        }

        /** _<event>_onitemclick(holder As Panel, position As Int) */
        @Override
        public void onItemClick(View row, int position) {
            raise("_onitemclick", holder(row), position);
        }
    }

    /** A touch ripple drawn on every row: over it (Overlay) or behind it. */
    public static class RippleBuilder {
        private final EventAdapter adapter;
        private int color = Color.LTGRAY;
        private float alpha = 1;
        private boolean overlay;

        RippleBuilder(EventAdapter adapter) {
            this.adapter = adapter;
        }

        public RippleBuilder Color(int color) { this.color = color; return this; }
        public RippleBuilder Alpha(float alpha) { this.alpha = alpha; return this; }
        public RippleBuilder Overlay(boolean overlay) { this.overlay = overlay; return this; }
        /** The framework ripple has its own timing: Duration and FadeDuration are taken and not used. */
        public RippleBuilder Duration(int ms) { return this; }
        public RippleBuilder FadeDuration(int ms) { return this; }

        public void Build() {
            adapter.rippleColor = ((int) (alpha * 255) << 24) | (color & 0xffffff);
            adapter.rippleOverlay = overlay;
        }
    }
}
