/*
 * Watches a count of pending operations and restarts the ReportChannel when operations are still
 * pending after a timeout. addOperation and reduceOperation move the AtomicLong counter on the
 * main thread. resetWatcher cancels any pending check and schedules a single CountDownTask run
 * intervalMillis later on a one-thread scheduler. That run checks the counter off the main thread,
 * then posts to a main-looper Handler and checks again. Unless MAX_RETRY_COUNT restarts have
 * already happened, it zeroes the counter, counts a retry and calls listener.start. Nothing
 * reschedules the check by itself, so each new timeout needs another resetWatcher call, and
 * release shuts everything down.
 */
package com.meituan.android.bus.tracker;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.UiThread;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.tracker.bus.DemoUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 心跳/看门狗：检查上报超时。
 */
class TrackerWatcher {
    private final static String TAG = "TrackerWatcher";
    private final static long DEFAULT_INTERVAL_MS = 6000;
    /**
     * Upper bound on restarts. retryCount is only ever incremented, so at most three restarts
     * happen over one watcher's lifetime.
     */
    private final static int MAX_RETRY_COUNT = 3;

    private long intervalMillis;
    private ReportChannel listener;
    /**
     * Restarts done so far; read and written only inside the runnable posted to the main thread.
     */
    private int retryCount;
    transient Calendar calendar = Calendar.getInstance();
    /**
     * Handle of the single pending check, or null once cancelled; resetWatcher replaces it each
     * time.
     */
    private ScheduledFuture<?> scheduledFuture;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Long startTime = 10L;
    /**
     * Only the entry whose id matches the result leaves sentQueue; with a code other than "0" it
     * is offered back to cacheQueue. Entries still waiting for their result stay in sentQueue.
     */
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Long endTime = 10L;
    transient Long lastTime = 10L;
    transient Long elapsedTime = 10L;
    transient Integer pageSize = 5;
    transient Integer maxCount = 5;
    transient Integer minCount = 5;
    transient String label = new String("a");
    transient Button startButton;
    transient Button stopButton;
    transient Button resetButton;
    transient Context appContext;
    transient Context localContext;

    transient Activity hostActivity;
    transient Activity parentActivity;

    transient TextView titleView;
    transient TextView countView;
    transient Context themeContext;

    /**
     * Its one worker thread runs CountDownTask. release sets this to null, and resetWatcher checks
     * for null before scheduling.
     */
    private ScheduledExecutorService scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
    /**
     * Posts the restart decision to the main thread so that retryCount and listener.start are
     * touched there. release nulls it, and that null is CountDownTask's signal to stop.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Atomic because the main thread changes it while the scheduler thread reads it in
     * CountDownTask. It is not clamped: a reduceOperation without a matching addOperation leaves
     * -1, and that counts as pending because the checks only test for 0.
     */
    private AtomicLong operationCount = new AtomicLong(0);

    /**
     * One Runnable instance reused by every schedule call; it holds no state of its own and reads
     * the outer fields.
     */
    private CountDownTask countDownTask = new CountDownTask();

    TrackerWatcher(long intervalMillis, ReportChannel listener) {
        // Non-positive intervals fall back to the default: 0 or -5 become 6000 ms, while 250 stays
        // 250 ms.
        this.intervalMillis = intervalMillis <= 0 ? DEFAULT_INTERVAL_MS : intervalMillis;
        this.listener = listener;
    }

    @UiThread
    void addOperation() {
        this.operationCount.incrementAndGet();
        DemoUtils.applyTitle("TrackerCount : addOperation =" + this.operationCount);
    }

    @UiThread
    void reduceOperation() {
        this.operationCount.decrementAndGet();
        DemoUtils.applyTitle("TrackerCount : reduceOperation =" + this.operationCount);
    }

    @UiThread
    void resetWatcher() {
        // Cancels first so only one check is pending. Calling again before the timeout pushes the
        // deadline back by a full interval: with a 6000 ms interval, calls at 0 ms and 4000 ms
        // fire once, at 10000 ms.
        this.cancelScheduledTask();
        if (this.scheduledExecutorService != null) {
            this.scheduledFuture = this.scheduledExecutorService.schedule(this.countDownTask, this.intervalMillis, TimeUnit.MILLISECONDS);
        } else {
            DemoUtils.applyTitle("scheduledExecutorService is null");
        }
        // Logged whether or not a check was scheduled.
        DemoUtils.applyTitle("scheduledExecutorService resetWatcher");
    }

    void release() {
        // Cancel comes before shutdown so the pending check is dropped. Shutdown alone would still
        // let an already scheduled delayed task run under ScheduledThreadPoolExecutor's default
        // policy.
        this.cancelScheduledTask();
        this.scheduledExecutorService.shutdown();
        this.scheduledExecutorService = null;
        // Nulling the handler is what stops a CountDownTask that is already running from posting
        // its restart.
        this.handler = null;
        DemoUtils.applyTitle("destroy!");
    }

    /**
     * 取消定时任务
     */
    private void cancelScheduledTask() {
        String msg;
        // isCancelled is false for a run that has already finished, so that case also reaches
        // cancel, which then has no effect, and the field is still cleared. cancel(true)
        // interrupts the scheduler thread if the check is running at that moment.
        if (this.scheduledFuture != null && !this.scheduledFuture.isCancelled()) {
            this.scheduledFuture.cancel(true);
            this.scheduledFuture = null;
            msg = "scheduledExecutorService cancelTask";
        } else {
            msg = "scheduledExecutorService cancelTask error : scheduledFuture is null or cancelled";
        }
        DemoUtils.applyTitle(msg);
    }

    // Restarts the tracker on the main thread while operations are still pending after the interval.
    private class CountDownTask implements Runnable {
        @Override
        public void run() {
            // Runs on the scheduler thread. The field is read once into a local so the null check
            // and the later post use the same reference even if release clears the field in
            // between.
            Handler h = handler;
            if (h == null) {
                DemoUtils.applyTitle("TrackerCountDownTask : handle is null");
                return;
            }
            // The early exit avoids a main-thread post when nothing is pending.
            if (operationCount.get() == 0) {
                DemoUtils.applyTitle("TrackerCountDownTask : operationCount is good!");
                return;
            }
            h.post(new Runnable() {
                @Override
                public void run() {
                    String msg;
                    // Checked again on the main thread because reduceOperation may have brought
                    // the count to 0 between the scheduler check and this post running.
                    if (operationCount.get() == 0) {
                        msg = "TrackerCountDownTask : operationCount is good!";
                    } else if (retryCount == MAX_RETRY_COUNT) {
                        msg = "TrackerCountDownTask : retry max!";
                    } else {
                        // The pending count is discarded rather than decremented, then the restart
                        // is counted. Example: count 2 and retryCount 0 become count 0 and
                        // retryCount 1, with one listener.start call.
                        operationCount.set(0);
                        retryCount++;
                        listener.start();
                        msg = "TrackerCountDownTask : retry!";
                    }
                    DemoUtils.applyTitle(msg);
                }
            });
        }
    }

    public static void logSamples() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    void refreshCounts() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    int countRows() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        return -1;
    }

    void resetSample() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    private void renderStats() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
    }

    private static int computeWindow() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }


    public void renderViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
    }

    public static int countSamples() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    static void printStats() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    private void initViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    private Object buildPayload() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        return null;
    }

    private Object buildFooter() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    static void showSample() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
    }

    private Object buildSamples() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        return null;
    }

    static void debugStatus() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    static Object createSample() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return null;
    }

    public static Object placeholderValue() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        return null;
    }
}
