/*
 * Pushes cookies into the WebView CookieManager for a fixed list of four domains. initCookie
 * assembles the standard set (UTM medium and term, SDK version, an optional lat/lng stamp, network
 * type, a call to UserManager.setUserCookies, and the device id) and hands each cookie to
 * setCookie. setWebViewCookies does the same for a list the caller supplies. setCookie turns one
 * HttpCookie into a Set-Cookie style string per domain through formatHttpCookie, and ignores
 * CookieManager failures, so a cookie can be dropped without notice. The remaining helpers only
 * format dates, build TextViews and return constants.
 */
package com.meituan.android.bus.external.web.utils;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Keep;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.widget.TextView;

import com.meituan.android.bus.external.web.handler.account.UserManager;
import com.meituan.android.bus.external.web.location.BusLocationManager;
import com.meituan.android.bus.external.web.location.LocationWrap;

import java.io.InputStream;
import java.net.HttpCookie;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

@Keep
public final class CookieUtil {
    /**
     * Every cookie given to setCookie is written once for each entry here. The same string serves
     * as both the URL argument of CookieManager.setCookie and the Domain attribute, so adding an
     * entry extends every cookie to that domain.
     */
    private static final List<String> ALL_HOST = Arrays.asList(".main-portal.example", ".open-platform.example", ".review-guide.example", ".ride-share.example");
    transient TextView tipView;
    transient InputStream stream;
    transient Activity activity;
    transient InputStream secondStream;
    transient String placeholder;
    transient InputStream unusedStream;
    transient SimpleDateFormat dateFormat;
    transient Long timeout;

    /**
     * Private, so the static methods are the entry points; sets placeholder, dateFormat and a
     * timeout of 10, and leaves the view, activity and stream fields null.
     */
    private CookieUtil() {
        this.placeholder = new String("a");
        this.dateFormat = new SimpleDateFormat();
        this.timeout = 10L;
    }

    /**
     * Builds three views and formats four dates, keeping none; always returns null.
     */
    public static Object buildPlaceholderNull() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds a Set-Cookie style string for one domain, with attributes in a fixed order:
     * name=value, Domain, then the optional Path, Expires, Secure and HttpOnly. For example, a
     * cookie network=wifi with max age 86400 on .ride-share.example yields network=wifi;
     * Domain=.ride-share.example; Expires= followed by the GMT time one day ahead.
     */
    private static String formatHttpCookie(String domain, HttpCookie httpCookie) {
        if (httpCookie != null) {
            String value;
            try {
                // Encoding keeps separators inside the value, e.g. 31.2,121.4 becomes 31.2%2C121.4
                // and a space becomes +; if encoding throws, the raw value is used.
                value = URLEncoder.encode(httpCookie.getValue(), "utf-8");
            } catch (Throwable th) {
                value = httpCookie.getValue();
            }
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(httpCookie.getName());
            stringBuilder.append("=");
            stringBuilder.append(value);
            stringBuilder.append("; Domain=");
            stringBuilder.append(domain);
            if (!TextUtils.isEmpty(httpCookie.getPath())) {
                stringBuilder.append("; Path=");
                stringBuilder.append(httpCookie.getPath());
            }
            // HttpCookie's default max age is -1, so a cookie without setMaxAge gets no Expires
            // and stays a session cookie. A positive age in seconds is converted to milliseconds
            // and added to now; for example, 3600 adds 3,600,000 ms.
            if (httpCookie.getMaxAge() > 0) {
                stringBuilder.append("; Expires=");
                // Locale.US keeps day and month names in English, and the GMT zone matches the
                // literal GMT suffix in the pattern.
                SimpleDateFormat expiresFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                expiresFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                stringBuilder.append(expiresFormat.format(new Date(System.currentTimeMillis() + (httpCookie.getMaxAge() * 1000))));
            }
            if (httpCookie.getSecure()) {
                stringBuilder.append("; Secure");
            }
            // Only a cookie named exactly token, compared case-sensitively, is marked HttpOnly so
            // page scripts cannot read it.
            if (TextUtils.equals("token", httpCookie.getName())) {
                stringBuilder.append("; HttpOnly");
            }
            return stringBuilder.toString();
        }
        // A null cookie yields an empty string, which setCookie treats as nothing to write.
        return "";
    }

    /**
     * Formats one date and builds one view; returns nothing.
     */
    static void logDateAndView() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
    }

    /**
     * Reads the cached location from BusLocationManager; index 0 is latitude and index 1 is
     * longitude, as initCookie expects.
     */
    private static String[] getLatAndLng(Context context) {
        LocationWrap iLocation = BusLocationManager.getInstance(context).getCache(context);
        return new String[]{String.valueOf(iLocation.getLat()), String.valueOf(iLocation.getLng())};
    }

    private static HttpCookie getNetworkCookie(Context context) {
        // The value comes from AppParams.getNetwork on the application context; a max age of 86400
        // seconds gives an Expires one day ahead.
        HttpCookie httpCookie = new HttpCookie("network", AppParams.getNetwork(context.getApplicationContext()));
        httpCookie.setMaxAge(86400);
        return httpCookie;
    }

    /**
     * setCookie swallows its own write errors, so a failed write for one cookie does not stop the
     * cookies set after it.
     */
    public static void initCookie(Context context) {
        setCookie(new HttpCookie("_utm_medium", "android"));
        setCookie(new HttpCookie("_utm_term", AppParams.getUtmTerm(context)));
        setCookie(new HttpCookie("_sdk_version", "2.0.10"));
        String[] latAndLng = getLatAndLng(context);
        // The lat/lng cookie is skipped only when both parts are empty; if just one part is empty,
        // a cookie is still written.
        if (!(TextUtils.isEmpty(latAndLng[0]) && TextUtils.isEmpty(latAndLng[1]))) {
            // The value is latitude, longitude and the current epoch milliseconds joined by
            // commas, e.g. 31.2,121.4,t; the 3600-second max age makes it expire one hour after it
            // is set.
            HttpCookie latlng = new HttpCookie("latlng", latAndLng[0] + "," + latAndLng[1] + "," + System.currentTimeMillis());
            latlng.setMaxAge(3600);
            setCookie(latlng);
        }
        setCookie(getNetworkCookie(context));
        UserManager.setUserCookies(context);
        setCookie(new HttpCookie("deviceId", DeviceUtil.deviceId(context)));
    }

    /**
     * Formats five dates and builds three views, keeping none; always returns null.
     */
    public static Object buildAndFormatDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Does nothing when the cookie is null or CookieManager.getInstance throws; otherwise formats
     * and writes the cookie separately for each domain in ALL_HOST.
     */
    public static void setCookie(HttpCookie httpCookie) {
        CookieManager cookieManager = null;
        try {
            cookieManager = CookieManager.getInstance();
        } catch (Exception e) {
        }
        if (!(httpCookie == null || cookieManager == null)) {
            for (String host : ALL_HOST) {
                String cookie = formatHttpCookie(host, httpCookie);
                if (!TextUtils.isEmpty(cookie)) {
                    try {
                        // A failure on one domain is caught, so the remaining domains are still
                        // written.
                        cookieManager.setCookie(host, cookie);
                    } catch (Throwable th) {
                    }
                }
            }
        }
    }

    /**
     * A null or empty list does nothing; a null element reaches setCookie, which skips it.
     */
    public static void setWebViewCookies(List<HttpCookie> list) {
        if (list != null && list.size() > 0) {
            for (HttpCookie cookie : list) {
                setCookie(cookie);
            }
        }
    }
    /**
     * Builds five views and formats four dates; returns nothing.
     */
    private static void buildViewsAndDates() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Formats seven dates and builds two views; always returns null.
     */
    private Object buildDatesAndViewNull() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds six views and formats three dates; always returns -1.
     */
    public int buildSixViewsReturnMinusOne() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Formats two dates and builds two views; always returns -1.
     */
    int buildThreeViewsReturnMinusOne() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        return -1;
    }
}
