package com.meituan.android.bus.debug;

/**
 * Told by LifecycleDispatcher when the whole app goes to the background (true) or comes back (false).
 */
public interface AppBackgroundListener {
    void onBackgroundChanged(boolean background);
}
