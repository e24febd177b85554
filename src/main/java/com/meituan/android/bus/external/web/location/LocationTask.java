package com.meituan.android.bus.external.web.location;

/**
 * One request for location updates: with isMonitor it keeps reporting until it is removed,
 * otherwise the first fix ends it. Fixes go to locationListener.
 */
public class LocationTask {

    public boolean isMonitor;

    public BaseLocationCallBack locationListener;

    public LocationTask(boolean isMonitor) {
        this.isMonitor = isMonitor;
    }
}
