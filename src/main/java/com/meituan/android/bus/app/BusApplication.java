package com.meituan.android.bus.app;

import android.app.Application;

import com.meituan.android.bus.app.ui.ContextHolder;
import com.meituan.android.bus.debug.LifecycleDispatcher;

/**
 * The app's start: keeps the application context for ContextHolder's callers and lets
 * LifecycleDispatcher see every activity's start and stop.
 */
public class BusApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ContextHolder.setAppContext(this);
        registerActivityLifecycleCallbacks(LifecycleDispatcher.getInstance());
    }
}
