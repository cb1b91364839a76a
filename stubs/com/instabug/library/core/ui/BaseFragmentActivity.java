// Stand-in for the core library
package com.instabug.library.core.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

public abstract class BaseFragmentActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        initViews();
    }

    protected abstract int getLayout();

    protected abstract void initViews();

    protected void finishActivity() {
        finish();
    }
}
