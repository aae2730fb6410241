// Stand-in for Amir_RecyclerView (not the real library): a framework ListView that makes and binds its rows as they show.
package com.aghajari.rv;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class Amir_RecyclerView extends ViewWrapper<ListView> {
    private BA ba;
    private String eventName;
    private Amir_RVAdapter defaultAdapter;

    /** Initializer(ba, "Name").ListView().Build() makes the list; its events are named Name_... */
    public Initializer Initializer(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName;
        return new Initializer();
    }

    public class Initializer {
        public Initializer ListView() {
            return this;
        }

        public void Build() {
            ListView list = new ListView(ba.context);
            // Like a RecyclerView: no divider and no selector until asked for.
            list.setDivider(null);
            list.setSelector(new ColorDrawable(Color.TRANSPARENT));
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
                    ((RecyclerView.Adapter) parent.getAdapter()).onItemClick(row, position);
                }
            });
            setObject(list);
        }
    }

    /** The adapter that raises this list's events; made and set on the list at the first call. */
    public Amir_RVAdapter DefaultAdapter() {
        if (defaultAdapter == null) {
            defaultAdapter = new Amir_RVAdapter();
            defaultAdapter.Initialize(ba, eventName, Amir_RVAdapter.LOOP_NEVER);
            getObject().setAdapter(defaultAdapter.getObject());
        }
        return defaultAdapter;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        getObject().setAdapter(adapter);
    }

    /** The adapter the list shows now (the default one, or one set with setAdapter). */
    public Amir_RVAdapter getAdapter2() {
        Amir_RVAdapter a = new Amir_RVAdapter();
        a.setObject((RecyclerView.Adapter) getObject().getAdapter());
        return a;
    }

    public void ScrollToPosition(int position) {
        getObject().setSelection(position);
    }

    public DividerBuilder DividerHorizontal() {
        return new DividerBuilder();
    }

    /** A line of Size pixels between rows, inset by the margins on the left and right. */
    public class DividerBuilder {
        private int color = Color.LTGRAY, left, right, size = 1;

        public DividerBuilder Color(int color) { this.color = color; return this; }
        public DividerBuilder Margin(int margin) { left = right = margin; return this; }
        public DividerBuilder Margin2(int left, int right) { this.left = left; this.right = right; return this; }
        public DividerBuilder Size(int size) { this.size = size; return this; }

        public void Build() {
            getObject().setDivider(new InsetDrawable(new ColorDrawable(color), left, 0, right, 0));
            getObject().setDividerHeight(size);
        }
    }

    public ScrollSettings getScrollSettings() {
        return new ScrollSettings();
    }

    public class ScrollSettings {
        public void setVerticalFadingEdgeEnabled(boolean enabled) {
            getObject().setVerticalFadingEdgeEnabled(enabled);
        }
    }

    public Amir_RVUtils getUtils() {
        return new Amir_RVUtils();
    }
}
