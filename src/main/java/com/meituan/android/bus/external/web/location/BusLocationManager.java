package com.meituan.android.bus.external.web.location;
// SKELETON: filled by issue 6

import android.content.Context;
import android.location.Location;

public class BusLocationManager {
    private static final BusLocationManager INSTANCE = new BusLocationManager();

    public static BusLocationManager getInstance(Context context) {
        return INSTANCE;
    }

    public void execute(LocationTask task) {
    }

    public void remove(LocationTask task) {
    }

    public void removeAll() {
    }

    void updateCache(Location location) {
    }

    public LocationWrap getCache(Context context) {
        return new LocationWrap(null);
    }
}
