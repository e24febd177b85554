package com.meituan.android.bus.external.web.location;
// SKELETON: filled by issue 6

public class LocationTask {
    public boolean isMonitor;
    public BaseLocationCallBack locationListener;

    public LocationTask(boolean isMonitor) {
        this.isMonitor = isMonitor;
    }
}
