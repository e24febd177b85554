/*
 * A single-thread scheduled executor holds at most one pending finish task: onActivity cancels the
 * previous future before scheduling a new one, so each call moves the close to five minutes after
 * that call, and cancel drops the task without scheduling another.
 */
package com.meituan.android.bus.scanqr;

import android.app.Activity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Closes the scan screen five minutes after it opened or last found a code.
 */
final class InactivityTimer {
    /**
     * 5 × 60 × 1000 = 300000 ms.
     */
    private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;
    private final Activity activity;
    final ScheduledExecutorService executorService = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> inactivityFuture;

    InactivityTimer(Activity activity) {
        this.activity = activity;
        onActivity();
    }

    /**
     * Starts the five minutes again.
     */
    void onActivity() {
        cancel();
        inactivityFuture = executorService.schedule(new Runnable() {
            @Override
            public void run() {
                // Runs on the executor's thread, not on the main thread.
                activity.finish();
            }
        }, INACTIVITY_DELAY_MS, TimeUnit.MILLISECONDS);
    }

    void cancel() {
        if (inactivityFuture != null) {
            inactivityFuture.cancel(true);
            inactivityFuture = null;
        }
    }
}
