package com.meituan.android.bus.home.ad;

import android.support.annotation.Keep;

/**
 * One ad resource as net/AdResourceService returns it (Gson model).
 */
@Keep
public class AdData {
    public String imageUrl;
}
