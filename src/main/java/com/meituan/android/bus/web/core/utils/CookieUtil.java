/*
 * Builds the cookies a web page reads, such as source, location, network, city, token, uuid and
 * user id, from the config, location and user providers, then writes them into the WebView
 * CookieManager. Every cookie goes through setCookie, which writes it once for each host in
 * ALL_HOST. For each host, formatHttpCookie builds a Set-Cookie style string with that host as
 * Domain. Helpers that may have nothing to report return null, and setCookie skips null cookies.
 * initCookie sets the full group, and setWebViewCookies forwards a list supplied by the caller.
 */
package com.meituan.android.bus.web.core.utils;

import android.content.Context;
import android.support.annotation.Keep;
import android.text.TextUtils;
import android.webkit.CookieManager;

import com.meituan.android.bus.web.core.WebCore;
import com.meituan.android.bus.web.core.config.ConfigProvider;
import com.meituan.android.bus.web.core.location.LocationProvider;
import com.meituan.android.bus.web.core.user.UserProvider;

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
     * Captured once when the class loads, while other helpers call WebCore.getInstance() each
     * time.
     */
    private static WebCore webCore = WebCore.getInstance();

    /**
     * Each cookie is written separately for each of these four domains.
     */
    static final List<String> ALL_HOST = Arrays.asList(
            ".alpha.example",
            ".beta.example",
            ".gamma.example",
            ".delta.example");

    private CookieUtil() {
    }

    /**
     * 把HttpCookie格式化成String
     *
     * @return 格式如：key=value; Domain=.alpha.example; Path=/; Expires=value; Secure; HttpOnly
     */
    private static String formatHttpCookie(String domain, HttpCookie httpCookie) {
        // A null cookie gives an empty string, which setCookie skips. The value is URL-encoded as
        // UTF-8 and falls back to the raw value if encoding throws, so a latlng value of
        // 31.2,121.5,t becomes 31.2%2C121.5%2Ct. Path is added only when set and Secure only when
        // flagged. HttpOnly is added only for cookies named token or dper.
        if (httpCookie != null) {
            String value;
            try {
                value = URLEncoder.encode(httpCookie.getValue(), "utf-8");
            } catch (Throwable e) {
                value = httpCookie.getValue();
            }
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(httpCookie.getName()).append("=").append(value);
            stringBuilder.append("; Domain=").append(domain);
            if (!TextUtils.isEmpty(httpCookie.getPath())) {
                stringBuilder.append("; Path=").append(httpCookie.getPath());
            }
            if (httpCookie.getMaxAge() > 0) {
                SimpleDateFormat expiresFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                expiresFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                // Max age becomes an absolute GMT date, so a max age of 3600 gives a time one hour
                // after now.
                stringBuilder.append("; Expires=").append(expiresFormat.format(new Date(System.currentTimeMillis() + httpCookie.getMaxAge() * 1000L)));
            }
            if (httpCookie.getSecure()) {
                stringBuilder.append("; Secure");
            }
            if (TextUtils.equals("token", httpCookie.getName()) || TextUtils.equals("dper", httpCookie.getName())) {
                stringBuilder.append("; HttpOnly");
            }
            return stringBuilder.toString();
        }
        return "";
    }

    /**
     * Returns null when there is no config provider or the city id is empty.
     */
    private static HttpCookie getCityCookie() {
        HttpCookie cityCookie = null;

        ConfigProvider configProvider = WebCore.getInstance().getConfigProvider();
        String cityId = configProvider == null ? "" : configProvider.getCityId();

        if (!TextUtils.isEmpty(cityId)) {
            cityCookie = new HttpCookie("cityid", cityId);
            // 314496000 seconds is 3640 days.
            cityCookie.setMaxAge(314496000L);
        }
        return cityCookie;
    }

    /**
     * 获取纬度，经度
     *
     * @return 0 纬度，1 经度
     */
    private static String[] getLatAndLng(Context context) {
        LocationProvider locationProvider = WebCore.getInstance().getLocationProvider();
        // A missing location provider yields two empty strings, which initCookie treats as no
        // location.
        return new String[]{locationProvider == null ? "" : locationProvider.getLatitude(),
                locationProvider == null ? "" : locationProvider.getLongitude()};
    }

    private static HttpCookie getNetworkCookie(Context context) {
        String networkStr;
        // Codes 0, 1 and 2 map to none, wifi and mobile, and any code outside 0 to 5 maps to
        // unknown.
        switch (NetworkType.getNetworkType(context.getApplicationContext().getApplicationContext())) {
            case 0:
                networkStr = "none";
                break;
            case 1:
                networkStr = "wifi";
                break;
            case 2:
                networkStr = "mobile";
                break;
            case 3:
                networkStr = "";
                break;
            case 4:
                networkStr = "";
                break;
            case 5:
                networkStr = "";
                break;
            default:
                networkStr = "unknown";
                break;
        }
        HttpCookie httpCookie = new HttpCookie("network", networkStr);
        // The network cookie lasts one day, 86400 seconds.
        httpCookie.setMaxAge(24 * 60 * 60L);
        return httpCookie;
    }

    /**
     * Returns null when no user provider is registered or the token is empty, so no token cookie
     * is set then.
     */
    private static HttpCookie getTokenCookie(Context context) {
        HttpCookie tokenCookie = null;
        String token = "";
        if (webCore.getUserProvider() != null) {
            token = webCore.getUserProvider().getUserToken(context);
        }
        if (!TextUtils.isEmpty(token)) {
            tokenCookie = new HttpCookie("token", token);
        }
        return tokenCookie;
    }

    /**
     * 生成各项Cookie并设置给WebView：
     * _utm_source、_utm_medium、_utm_content、latlng（有经纬度时）、network、cityid（有城市号时）、
     * token（已登录时）、uuid、userid、busAppType
     */
    public static void initCookie(Context context) {
        ConfigProvider configProvider = WebCore.getInstance().getConfigProvider();
        setCookie(new HttpCookie("_utm_source", configProvider == null ? "" : configProvider.getSource()));
        setCookie(new HttpCookie("_utm_medium", "android"));
        setCookie(new HttpCookie("", configProvider == null ? "" : configProvider.getChannel()));
        setCookie(new HttpCookie("_utm_content", configProvider == null ? "" : configProvider.getUuid(context)));
        String[] latAndLng = getLatAndLng(context);
        HttpCookie httpCookie = null;
        // The cookie is built when at least one coordinate is present. It holds latitude,
        // longitude and the current time in milliseconds and expires after one hour. With neither
        // coordinate, httpCookie stays null and setCookie skips it.
        if (!TextUtils.isEmpty(latAndLng[0]) || !TextUtils.isEmpty(latAndLng[1])) {
            httpCookie = new HttpCookie("latlng", latAndLng[0] + "," + latAndLng[1] + "," + System.currentTimeMillis());
            httpCookie.setMaxAge(60 * 60);
        }
        setCookie(httpCookie);
        setCookie(getNetworkCookie(context));
        setCookie(getCityCookie());
        setCookie(getTokenCookie(context));

        UserProvider userProvider = WebCore.getInstance().getUserProvider();

        //cookie uuid
        java.net.HttpCookie httpCookie1 = new java.net.HttpCookie("uuid", configProvider == null ? "" : configProvider.getUuid(context));
        setCookie(httpCookie1);
        //cookie userid
        java.net.HttpCookie httpCookie2 = new java.net.HttpCookie("userid", userProvider == null ? "" : userProvider.getUserId(context));
        setCookie(httpCookie2);
        //cookie busAppType
        java.net.HttpCookie httpCookie3 = new java.net.HttpCookie("busAppType", configProvider == null ? "" : configProvider.getSource());
        setCookie(httpCookie3);
    }


    /**
     * 把cookie设置给WebView
     */
    public static void setCookie(HttpCookie cookie) {
        // If getInstance throws, the cookie is dropped silently, and a failure for one host does
        // not stop the other hosts.
        CookieManager cookieManager = null;
        try {
            cookieManager = CookieManager.getInstance();
        } catch (Exception e) {
            // ignore
        }
        if (cookie != null && cookieManager != null) {
            // 为每个域名分别设置Cookie
            for (String host : ALL_HOST) {
                String cookieStr = formatHttpCookie(host, cookie);
                if (!TextUtils.isEmpty(cookieStr)) {
                    try {
                        cookieManager.setCookie(host, cookieStr);
                    } catch (Throwable th) {
                        // ignore
                    }
                }
            }
        }
    }

    public static void setWebViewCookies(List<HttpCookie> cookies) {
        // A null or empty list sets nothing.
        if (cookies != null && cookies.size() > 0) {
            for (HttpCookie cookie : cookies) {
                setCookie(cookie);
            }
        }
    }
}
