package com.meituan.android.bus.external.web.location;

import android.location.Location;

/**
 * Receives the fixes of one LocationTask, on the main thread.
 */
public abstract class BaseLocationCallBack {

    public abstract void onLocationChanged(Location location);
}
