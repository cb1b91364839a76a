/*
 * Shows the success message as one tappable text view whose clicks go to the hosting activity,
 * which must implement View.OnClickListener or the cast throws ClassCastException when the view is
 * created.
 */
package com.instabug.bug.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.instabug.bug.R;

public class SuccessFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(getActivity());
        view.setText(R.string.instabug_str_success_message);
        view.setOnClickListener((View.OnClickListener) getActivity());
        return view;
    }
}
