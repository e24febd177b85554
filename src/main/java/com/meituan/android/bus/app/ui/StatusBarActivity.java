/*
 * Base activity that sets status bar color and mode through StatusBarUtils while
 * shouldApplyStatusBar returns true, and holds font scale at the default. onCreate applies the
 * color once; onResume reapplies the mode each time the activity returns to the foreground.
 * Subclasses can override shouldApplyStatusBar to skip both. getResources and
 * onConfigurationChanged together reset any non-default fontScale.
 */
package com.meituan.android.bus.app.ui;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.CheckResult;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import com.meituan.android.bus.external.web.utils.StatusBarUtils;
import com.meituan.android.bus.shangrao.R;

/**
 * 固定状态栏样式的activity，可通过复写shouldApplyStatusBar来进行状态栏样式选择
 */
public abstract class StatusBarActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (shouldApplyStatusBar()) {
            initStatusBar();
        }
    }

    @CheckResult
    protected boolean shouldApplyStatusBar() {
        return true;
    }

    protected void initStatusBar() {
        // ContextCompat.getColor reads the color resource in a way that works across API levels;
        // the color is set before apply is called.
        StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.bus_status_bar_default_color));
        StatusBarUtils.apply(this);
    }

    protected void applyStatusBarMode() {
        StatusBarUtils.setMode(this, true);
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (shouldApplyStatusBar()) {
            applyStatusBarMode();
        }
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // fontScale is a float compared with 1: a user setting of 1.3 fails the check,
        // setToDefaults returns it to 1, and the updated resources then pass the check on later
        // calls.
        if (resources.getConfiguration().fontScale != 1) {//非默认值
            Configuration configuration = new Configuration();
            configuration.setToDefaults();//设置默认
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            createConfigurationContext(configuration);
        }
        return resources;
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Resets the scale before the superclass handles the change, so super sees the
        // already-adjusted resources.
        if (newConfig.fontScale != 1) {
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }
}
