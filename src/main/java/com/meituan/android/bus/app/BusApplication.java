package com.meituan.android.bus.app;

import android.app.Application;

import com.meituan.android.bus.app.ui.ContextHolder;
import com.meituan.android.bus.debug.LifecycleDispatcher;
import com.meituan.android.bus.external.web.utils.AppUtils;

/**
 * The app's start: keeps the application context for ContextHolder's callers and lets
 * LifecycleDispatcher see every activity's start and stop, and tell AppUtils.
 */
public class BusApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ContextHolder.setAppContext(this);
        registerActivityLifecycleCallbacks(LifecycleDispatcher.getInstance());
        LifecycleDispatcher.getInstance().register(AppUtils.BACKGROUND_LISTENER);
    }
}
