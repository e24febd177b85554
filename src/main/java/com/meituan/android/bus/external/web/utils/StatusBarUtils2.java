package com.meituan.android.bus.external.web.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.WindowManager;

import com.meituan.android.bus.external.web.R;

/**
 * The status bar settings a web page asks for: colour, translucency and icon mode.
 */
public final class StatusBarUtils2 {
    private StatusBarUtils2() {
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * The app's default status bar colour.
     */
    public static void setStatusBarColor(Activity activity) {
        setStatusBarColor(activity, ContextCompat.getColor(activity, R.color.bus_status_bar_default_color));
    }

    public static void setStatusBarColor(Activity activity, int color) {
        if (activity != null) {
            StatusBarUtils.setColor(activity, color);
        }
    }

    /**
     * The page draws under a transparent status bar.
     */
    public static void setTranslucentStatusBar(Activity activity) {
        if (activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            StatusBarUtils.setColor(activity, Color.TRANSPARENT);
        }
    }

    /**
     * Dark icons, for a light bar.
     */
    public static void setDarkStatusBarMode(Activity activity) {
        if (activity != null) {
            StatusBarUtils.setMode(activity, true);
        }
    }

    public static void setLightStatusBarMode(Activity activity) {
        if (activity != null) {
            StatusBarUtils.setMode(activity, false);
        }
    }
}
