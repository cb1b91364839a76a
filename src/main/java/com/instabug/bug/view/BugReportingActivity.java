package com.instabug.bug.view;

import com.instabug.bug.R;
import com.instabug.library.core.ui.BaseFragmentActivity;

public class BugReportingActivity extends BaseFragmentActivity {

    @Override
    protected int getLayout() {
        return R.layout.instabug_activity_bug_reporting;
    }

    @Override
    protected void initViews() {
        // The report form belongs to the larger program.
    }
}
