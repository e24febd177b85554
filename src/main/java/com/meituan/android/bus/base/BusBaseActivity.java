package com.meituan.android.bus.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;

import com.meituan.android.bus.utils.window.BusWindowHelper;

/**
 * Base of the native bus screens: gives the status bar the app's style unless a subclass returns
 * false from needInitStatusBar and sets it up itself.
 */
public abstract class BusBaseActivity extends FragmentActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (needInitStatusBar()) {
            BusWindowHelper.initStatusBar(this);
        }
    }

    protected boolean needInitStatusBar() {
        return true;
    }
}
