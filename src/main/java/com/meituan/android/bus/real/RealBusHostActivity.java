/*
 * Hosts the real-time bus home screen. It sets up the window and status bar through
 * BusWindowHelper and fills the content area with a BusHomeFragment. While it lives, it sets the
 * shared Config's homePageNeedTitleBar flag to true, and onDestroy sets it back to false.
 */
package com.meituan.android.bus.real;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.meituan.android.bus.base.BusBaseActivity;
import com.meituan.android.bus.utils.window.BusWindowHelper;
import com.meituan.android.bus.shangrao.R;
import com.meituan.android.quickpass.RealTimeBusManager;
import com.meituan.android.quickpass.bus.entity.Config;
import com.meituan.android.quickpass.bus.home.BusHomeFragment;

public class RealBusHostActivity extends BusBaseActivity {
    private Config config;

    @Override
    protected boolean needInitStatusBar() {
        // Returns false because the status bar is set up by BusWindowHelper in onCreate instead.
        return false;
    }

    @Override
    public void onCreate(final @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bus_activity_base);
        BusWindowHelper.initWindow(this);
        BusWindowHelper.initStatusBar(this);
        config = RealTimeBusManager.getConfig();
        setHomePageNeedTitleBar(true);
        getSupportFragmentManager().
                beginTransaction().
                replace(android.support.design.R.id.content, new BusHomeFragment()).
                commitAllowingStateLoss();
    }

    private void setHomePageNeedTitleBar(boolean needShow) {
        // The Config from RealTimeBusManager may be null; in that case the flag is left alone.
        if (config != null) {
            config.homePageNeedTitleBar = needShow;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        setHomePageNeedTitleBar(false);
    }
}
