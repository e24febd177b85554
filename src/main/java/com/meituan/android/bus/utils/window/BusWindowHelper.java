package com.meituan.android.bus.utils.window;

import android.app.Activity;
import android.os.Build;
import android.view.WindowManager;

import com.meituan.android.bus.external.web.utils.StatusBarUtils;

/**
 * Window set-up for the native bus screens.
 */
public final class BusWindowHelper {

    private BusWindowHelper() {
    }

    /**
     * Lets the window draw the status bar's background itself, so initStatusBar can colour it.
     */
    public static void initWindow(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
    }

    /**
     * Paints the status bar in the app's default colour with icons that stay readable on it, as
     * StatusBarActivity does.
     */
    public static void initStatusBar(Activity activity) {
        StatusBarUtils.setStatusBarColor(activity);
        StatusBarUtils.apply(activity);
    }
}
