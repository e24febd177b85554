package com.meituan.android.bus.external.web.utils;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.location.Location;
import android.webkit.CookieManager;

import com.meituan.android.bus.external.web.location.BusLocationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CookieUtilTest {

    @Test
    public void pageCookiesCarryTheCachedPosition() {
        Context context = RuntimeEnvironment.getApplication();
        Location fix = new Location("gps");
        fix.setLatitude(28.45);
        fix.setLongitude(117.94);
        BusLocationManager.getInstance(context).updateCache(fix);

        CookieUtil.initCookie(context);
        String cookies = CookieManager.getInstance().getCookie(".main-portal.example");
        assertTrue(cookies, cookies.contains("latlng=28.45%2C117.94%2C"));
    }
}
