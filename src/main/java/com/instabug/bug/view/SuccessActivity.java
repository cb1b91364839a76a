/*
 * Shows a success fragment and closes itself three seconds after creation, or sooner when clicked.
 * While the activity is started, the plugin state is 1. When it stops, the state is reset to 0
 * unless it holds 2.
 */
package com.instabug.bug.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.instabug.bug.BugPlugin;
import com.instabug.bug.R;
import com.instabug.library._InstabugActivity;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.core.ui.BaseFragmentActivity;

public class SuccessActivity extends BaseFragmentActivity
        implements View.OnClickListener, _InstabugActivity {

    public static Intent newIntent(final Context context) {
        return new Intent(context, SuccessActivity.class);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The delayed runnable calls finishActivity after 3000 ms on the handler of the creating
        // thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finishActivity();
            }
        }, 3000L);

    }

    @Override
    protected int getLayout() {
        return R.layout.instabug_activity_bug_reporting;
    }

    @Override
    protected void initViews() {
        showSuccessFragment();
    }

    private void showSuccessFragment() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.instabug_fragment_container, new SuccessFragment())
                .commit();
    }

    @Override
    public void onClick(final View v) {
        // A click closes the screen at once instead of waiting for the timer.
        finish();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The plugin is looked up again on each start rather than cached, and is skipped if null.
        final BugPlugin bugPlugin = (BugPlugin) InstabugCore.getXPlugin(BugPlugin.class);
        if (bugPlugin != null) {
            bugPlugin.setState(1);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        BugPlugin plugin = (BugPlugin) InstabugCore.getXPlugin(BugPlugin.class);
        // As in the category picker, a state of 2 survives the stop; anything else becomes 0.
        if (plugin != null && plugin.getState() != 2) {
            plugin.setState(0);
        }
    }
}
