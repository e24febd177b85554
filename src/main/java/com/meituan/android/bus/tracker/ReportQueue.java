/*
 * Stages report data in two collections: cacheQueue for items not yet sent and sentQueue for items
 * passed to the ReportChannel and awaiting a ReportResult. enqueue caches an item and calls
 * sendBatch, which drains the whole cache into sentQueue and the channel only while the channel is
 * ready. onReportResult settles matching sent items and puts failed ones back in the cache for a
 * later sendBatch. flushCache and saveCache move every unconfirmed sent item back to the cache as
 * well.
 */
package com.meituan.android.bus.tracker;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.UiThread;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.tracker.bus.DemoUtils;
import com.meituan.android.bus.tracker.model.ReportData;
import com.meituan.android.bus.tracker.model.ReportResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

/**
 * 上报队列：缓存待上报数据，并跟踪已发送的数据。
 */
class ReportQueue {
    /**
     * FIFO of unsent items; requeued and rolled-back items join the tail behind newer ones.
     */
    private Queue<ReportData> cacheQueue = new LinkedList<>();
    /**
     * Items handed to the channel but not yet settled by onReportResult.
     */
    private List<ReportData> sentQueue = new ArrayList<>();

    private ReportChannel listener;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient String label = new String("a");

    transient Activity hostActivity;
    transient Activity parentActivity;

    transient Button sendButton;
    transient Button saveButton;
    transient Button clearButton;

    transient TextView titleView;
    transient TextView countView;
    transient Activity ownerActivity;

    transient Context appContext;
    transient Calendar calendar = Calendar.getInstance();
    transient Calendar startCalendar = Calendar.getInstance();
    transient Button retryButton;
    transient Integer pageSize = 5;
    transient Long startTime = 10L;


    transient Calendar endCalendar = Calendar.getInstance();

    transient Calendar lastCalendar = Calendar.getInstance();

    ReportQueue(ReportChannel listener) {
        this.listener = listener;
    }

    // 将已发送但尚未确认的数据移回缓存队列
    private void moveToCache() {
        // Does nothing and sets no title when nothing is pending. Moved items keep their order
        // behind what is already cached, so cache [3] plus sent [1,2] becomes [3,1,2].
        if (!this.sentQueue.isEmpty()) {
            this.cacheQueue.addAll(this.sentQueue);
            this.sentQueue.clear();
            DemoUtils.applyTitle("verifyMove2Cache");
        }
    }

    private void resetViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
    }

    private void updateViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    static int countSentItems() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    static int countViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return 0;
    }

    /**
     * Every matching item is settled, since the loop does not stop at the first hit. Removal goes
     * through the iterator so the list can shrink mid-loop. The data id is compared as a string
     * with the result id.
     */
    void onReportResult(ReportResult result) {
        Iterator<ReportData> it = this.sentQueue.iterator();

        while (it.hasNext()) {
            ReportData reportData = it.next();
            String tid = String.valueOf(reportData.getId());
            if (TextUtils.equals(tid, result.getId())) {
                String s;
                // Only code "0" is success; any other code, null included, requeues the item.
                // Example: with sent ids [1,2], result "2" with code "5" moves item 2 to the cache
                // and then titles "tracker remove = 1".
                if (TextUtils.equals(result.getCode(), "0")) {
                    s = "tracker success";
                } else {
                    this.cacheQueue.offer(reportData);
                    s = "tracker error code = " + result.getCode();
                }
                DemoUtils.applyTitle(s);
                it.remove();
                DemoUtils.applyTitle("tracker remove = " + this.sentQueue.size());
            }
        }

    }

    @UiThread
    <T> void enqueue(ReportData<T> reportData) {
        // Queued first, so the item is sent after anything already waiting, or stays cached if the
        // channel is not ready.
        this.cacheQueue.offer(reportData);
        this.sendBatch();
    }

    @UiThread
    void sendBatch() {
        String s;
        // Readiness is checked first, so a channel that is not ready reports that even when the
        // cache is also empty.
        if (this.listener.isReady() && !this.cacheQueue.isEmpty()) {
            ReportData reportData;
            while ((reportData = this.cacheQueue.poll()) != null) {
                // Recorded as sent before send runs, so a result for this item that arrives during
                // or after send can still be matched.
                this.sentQueue.add(reportData);
                this.listener.send(reportData);
            }
            s = "tracker notifySend";
        } else {
            s = !this.listener.isReady() ? "tracker notifySend : not ready " : "tracker notifySend : cacheQueue is empty ";
        }
        DemoUtils.applyTitle(s);
    }

    @UiThread
    void flushCache() {
        this.moveToCache();
    }

    int getSampleCount() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    void formatTimestamp() {
        new SimpleDateFormat().format(new Date());
    }

    void saveCache() {
        this.moveToCache();
        DemoUtils.applyTitle("tracker save");
    }
}
