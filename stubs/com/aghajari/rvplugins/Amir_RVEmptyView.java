// Stand-in for Amir_RVEmptyView (not the real library): shows a view while the list's adapter has no items.
package com.aghajari.rvplugins;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;

import anywheresoftware.b4a.BA;

public class Amir_RVEmptyView {
    /** Follows the adapter the list has now; no events are raised (the event name is not used). */
    public void Initialize(ViewGroup recyclerView, BA ba, final View emptyView, String eventName) {
        final Adapter adapter = ((AdapterView<?>) recyclerView).getAdapter();
        adapter.registerDataSetObserver(new DataSetObserver() {
            public void onChanged() {
                emptyView.setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE);
            }

            public void onInvalidated() {
                onChanged();
            }
        });
        emptyView.setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
