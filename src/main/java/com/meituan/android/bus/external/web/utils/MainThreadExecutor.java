/*
 * Posts runnables to a Handler bound to the main looper, shared through one eagerly created
 * instance.
 */
package com.meituan.android.bus.external.web.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread.
 */
public final class MainThreadExecutor {
    private static final MainThreadExecutor INSTANCE = new MainThreadExecutor();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private MainThreadExecutor() {
    }

    public static MainThreadExecutor getInstance() {
        return INSTANCE;
    }

    public void post(Runnable runnable) {
        // Always queues, even when called on the main thread, so the runnable runs after the
        // current message.
        handler.post(runnable);
    }
}
