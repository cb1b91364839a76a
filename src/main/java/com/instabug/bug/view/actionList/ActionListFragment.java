/*
 * Shows a list of titled, iconed actions with an optional header, and runs an item's Runnable when
 * its row is tapped. newInstance puts header and items straight into fields, which
 * onActivityCreated reads to build the header row and the adapter. The click handler then maps the
 * tapped list position back to its item.
 */
package com.instabug.bug.view.actionList;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class ActionListFragment extends ListFragment {

    private String header;
    private ArrayList<ActionListItem> items;

    public static ActionListFragment newInstance(String header, ArrayList<ActionListItem> items) {
        ActionListFragment fragment = new ActionListFragment();
        fragment.header = header;
        fragment.items = items;
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (header != null) {
            TextView headerView = new TextView(getActivity());
            headerView.setText(header);
            // The header is added before setListAdapter, which older Android versions require, and
            // is not selectable; it shifts positions, so with a header, item 0 sits at list
            // position 1.
            getListView().addHeaderView(headerView, null, false);
        }
        setListAdapter(new ArrayAdapter<ActionListItem>(getActivity(), android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The stock simple_list_item_1 row is a TextView, so the cast holds; setText then
                // replaces the toString text the adapter put there.
                TextView row = (TextView) super.getView(position, convertView, parent);
                row.setText(getItem(position).title);
                // The icon goes on the left; 0 for the other sides means no drawable there.
                row.setCompoundDrawablesWithIntrinsicBounds(getItem(position).icon, 0, 0, 0);
                return row;
            }
        });
    }

    /**
     * position counts the header row, so the item comes from getItemAtPosition rather than from
     * items.get(position), which would be off by one whenever a header exists.
     */
    @Override
    public void onListItemClick(ListView listView, View view, int position, long id) {
        ((ActionListItem) listView.getItemAtPosition(position)).action.run();
    }
}
