// Stand-in for Amir_RVHeader (not the real library): an adapter showing header views above another adapter's items.
package com.aghajari.rvplugins;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BALayout;

public class Amir_RVHeader extends AbsObjectWrapper<RecyclerView.Adapter> {
    private int headerWidth = ViewGroup.LayoutParams.MATCH_PARENT, headerHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

    public void Initialize(RecyclerView.Adapter items) {
        setObject(new HeaderAdapter(items));
    }

    /** Width and height given to the headers added after this. */
    public void SetAllHeadersSize(int width, int height) {
        headerWidth = width;
        headerHeight = height;
    }

    public void AddHeader(View header) {
        HeaderAdapter adapter = (HeaderAdapter) getObject();
        adapter.headers.add(new RecyclerView.Row(header.getContext(), header,
                new BALayout.LayoutParams(0, 0, headerWidth, headerHeight), AdapterView.ITEM_VIEW_TYPE_HEADER_OR_FOOTER));
        adapter.notifyDataSetChanged();
    }

    static class HeaderAdapter extends RecyclerView.Adapter {
        final ArrayList<RecyclerView.Row> headers = new ArrayList<RecyclerView.Row>();
        private final RecyclerView.Adapter items;

        HeaderAdapter(RecyclerView.Adapter items) {
            this.items = items;
            // A change told to the items' adapter is a change of this one.
            items.registerDataSetObserver(new DataSetObserver() {
                public void onChanged() {
                    notifyDataSetChanged();
                }

                public void onInvalidated() {
                    notifyDataSetInvalidated();
                }
            });
        }

        public int getCount() {
            return headers.size() + items.getCount();
        }

        /** Empty when there are no items, whatever the headers. */
        @Override
        public boolean isEmpty() {
            return items.isEmpty();
        }

        @Override
        public int getViewTypeCount() {
            return items.getViewTypeCount();
        }

        @Override
        public int getItemViewType(int position) {
            return position < headers.size() ? AdapterView.ITEM_VIEW_TYPE_HEADER_OR_FOOTER : items.getItemViewType(position - headers.size());
        }

        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            return position >= headers.size() && items.isEnabled(position - headers.size());
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            if (position < headers.size())
                return headers.get(position);
            return items.getView(position - headers.size(), convertView, parent);
        }

        @Override
        public void onItemClick(View row, int position) {
            if (position >= headers.size())
                items.onItemClick(row, position - headers.size());
        }
    }
}
