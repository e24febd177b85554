package com.meituan.android.bus.external.web.utils;

import android.app.Activity;
import android.content.Context;

import com.meituan.android.bus.debug.AppBackgroundListener;

public final class AppUtils {
    private AppUtils() {
    }

    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * What LifecycleDispatcher last told: background until an activity starts.
     */
    private static volatile boolean inBackground = true;

    /**
     * Registered by the Application with LifecycleDispatcher.
     */
    public static final AppBackgroundListener BACKGROUND_LISTENER = new AppBackgroundListener() {
        @Override
        public void onBackgroundChanged(boolean background) {
            inBackground = background;
        }
    };

    /**
     * True when no activity of this app is started.
     */
    public static boolean isAppInBackground(Context context) {
        return inBackground;
    }

    public static boolean isNetworkUnavailable(Context context) {
        return "none".equals(AppParams.getNetwork(context));
    }
}
