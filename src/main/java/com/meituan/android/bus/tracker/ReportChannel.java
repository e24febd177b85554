package com.meituan.android.bus.tracker;

import com.meituan.android.bus.tracker.model.ReportData;

/**
 * Where ReportQueue sends its reports; TrackerWatcher restarts it when reports stall.
 */
interface ReportChannel {
    boolean isReady();

    void send(ReportData reportData);

    void start();
}
