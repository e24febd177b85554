package com.meituan.android.bus.external.web.location;
// SKELETON: filled by issue 6

import android.location.Location;

public abstract class BaseLocationCallBack {
    public abstract void onLocationChanged(Location location);
}
