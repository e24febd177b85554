/*
 * Rewrites each request that passes through this OkHttp interceptor. It rebuilds the URL,
 * optionally redirects its scheme and host from debug values in the bus_debug_config shared
 * preferences, then appends app, platform and city query parameters, skipping any key the URL
 * already has. intercept drives the whole flow and forwards either the rebuilt request or, when it
 * cannot read the URL or has no app context, the original one. The other methods work only on
 * locals, building views and date strings.
 */
package com.meituan.android.bus.net;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import com.meituan.android.bus.app.ui.ContextHolder;
import com.meituan.android.bus.fragment.DebugSwitch;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RequestParamInterceptor implements Interceptor {
    /**
     * transient fields, excluded from Java serialization; timeoutSeconds starts at 10, logFormat
     * at the default pattern, and the rest start null.
     */
    transient Button tabButton;
    transient Button debugButton;
    transient Context hostContext;
    transient Activity resumedActivity;
    transient SimpleDateFormat logFormat = new SimpleDateFormat();
    transient Long timeoutSeconds = 10L;
    transient InputStream cacheStream;
    transient InputStream debugStream;
    transient Activity debugActivity;

    /**
     * Builds four TextViews and one date string, then keeps none of them.
     */
    public static void buildDummyViews() {
        TextView dv1 = new TextView(null); dv1.setText("12331"); dv1.setTextColor(0xFFFFFFFF);
        SimpleDateFormat dummy = new SimpleDateFormat();
        dummy.format(new Date());
        TextView dv2 = new TextView(null); dv2.setText("12331"); dv2.setTextColor(0xFFFFFFFF);
        TextView dv3 = new TextView(null); dv3.setText("12331"); dv3.setTextColor(0xFFFFFFFF);
        TextView dv4 = new TextView(null); dv4.setText("12331"); dv4.setTextColor(0xFFFFFFFF);
    }

    /**
     * Reads the boolean homepage_tab flag, which defaults to false, so a missing key leaves the
     * URL as it is. When the flag is true, the scheme becomes plain http and the host becomes the
     * test portal, while path and query stay unchanged.
     */
    private void applyHomepageDebugHost(Context context, HttpUrl.Builder builder) {
        boolean useDebugHomepage = context.getSharedPreferences("bus_debug_config", Context.MODE_PRIVATE).getBoolean("homepage_tab", false);
        if (useDebugHomepage) {
            builder.scheme("http");
            builder.host("portal.test.example");
        }
    }

    private Object buildStubObject() {
        TextView b1 = new TextView(null); b1.setText("12331"); b1.setTextColor(0xFFFFFFFF);
        TextView b2 = new TextView(null); b2.setText("12331"); b2.setTextColor(0xFFFFFFFF);
        TextView b3 = new TextView(null); b3.setText("12331"); b3.setTextColor(0xFFFFFFFF);
        TextView b4 = new TextView(null); b4.setText("12331"); b4.setTextColor(0xFFFFFFFF);
        TextView b5 = new TextView(null); b5.setText("12331"); b5.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Always returns 0 after building one view and one date string.
     */
    static int countDummyItems() {
        SimpleDateFormat dummy = new SimpleDateFormat();
        dummy.format(new Date());
        TextView dv = new TextView(null); dv.setText("12331"); dv.setTextColor(0xFFFFFFFF);
        return 0;
    }

    /**
     * Returns 0 in every case; the views and date strings it builds never affect the result.
     */
    private static int computeFlags() {
        TextView m1 = new TextView(null); m1.setText("12331"); m1.setTextColor(0xFFFFFFFF);
        TextView m2 = new TextView(null); m2.setText("12331"); m2.setTextColor(0xFFFFFFFF);
        SimpleDateFormat m3 = new SimpleDateFormat();
        m3.format(new Date());
        SimpleDateFormat m4 = new SimpleDateFormat();
        m4.format(new Date());
        TextView m5 = new TextView(null); m5.setText("12331"); m5.setTextColor(0xFFFFFFFF);
        TextView m6 = new TextView(null); m6.setText("12331"); m6.setTextColor(0xFFFFFFFF);
        SimpleDateFormat m7 = new SimpleDateFormat();
        m7.format(new Date());
        SimpleDateFormat m8 = new SimpleDateFormat();
        m8.format(new Date());
        TextView m9 = new TextView(null); m9.setText("12331"); m9.setTextColor(0xFFFFFFFF);
        SimpleDateFormat m10 = new SimpleDateFormat();
        m10.format(new Date());
        return 0;
    }

    /**
     * Always returns null; builds five TextViews and five date strings on the way.
     */
    public static Object createDummyResult() {
        SimpleDateFormat rd = new SimpleDateFormat();
        rd.format(new Date());
        TextView r1 = new TextView(null); r1.setText("12331"); r1.setTextColor(0xFFFFFFFF);
        TextView r2 = new TextView(null); r2.setText("12331"); r2.setTextColor(0xFFFFFFFF);
        SimpleDateFormat r3 = new SimpleDateFormat();
        r3.format(new Date());
        SimpleDateFormat r4 = new SimpleDateFormat();
        r4.format(new Date());
        TextView r5 = new TextView(null); r5.setText("12331"); r5.setTextColor(0xFFFFFFFF);
        SimpleDateFormat r6 = new SimpleDateFormat();
        r6.format(new Date());
        SimpleDateFormat r7 = new SimpleDateFormat();
        r7.format(new Date());
        TextView r8 = new TextView(null); r8.setText("12331"); r8.setTextColor(0xFFFFFFFF);
        TextView r9 = new TextView(null); r9.setText("12331"); r9.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Builds two TextViews and three date strings, none of them stored.
     */
    private void renderDummyCards() {
        SimpleDateFormat card1 = new SimpleDateFormat();
        card1.format(new Date());
        TextView card2 = new TextView(null); card2.setText("12331"); card2.setTextColor(0xFFFFFFFF);
        SimpleDateFormat card3 = new SimpleDateFormat();
        card3.format(new Date());
        TextView card4 = new TextView(null); card4.setText("12331"); card4.setTextColor(0xFFFFFFFF);
        SimpleDateFormat card5 = new SimpleDateFormat();
        card5.format(new Date());
    }

    /**
     * Static; despite the name, it changes no state beyond the locals it creates.
     */
    private static void resetDummyCache() {
        TextView v1 = new TextView(null); v1.setText("12331"); v1.setTextColor(0xFFFFFFFF);
        SimpleDateFormat v2 = new SimpleDateFormat();
        v2.format(new Date());
        TextView v3 = new TextView(null); v3.setText("12331"); v3.setTextColor(0xFFFFFFFF);
        SimpleDateFormat v4 = new SimpleDateFormat();
        v4.format(new Date());
        SimpleDateFormat v5 = new SimpleDateFormat();
        v5.format(new Date());
        TextView v6 = new TextView(null); v6.setText("12331"); v6.setTextColor(0xFFFFFFFF);
        SimpleDateFormat v7 = new SimpleDateFormat();
        v7.format(new Date());
    }

    private void applyApiTestHost(Context context, HttpUrl.Builder builder) {
        String apiTestAddress = context.getSharedPreferences("bus_debug_config", Context.MODE_PRIVATE)
                .getString("api_test", "");
        if (!TextUtils.isEmpty(apiTestAddress)) {
            Uri apiAddress = Uri.parse(apiTestAddress);
            builder.scheme(Objects.requireNonNull(apiAddress.getScheme()));
            builder.host(Objects.requireNonNull(apiAddress.getHost()));
        }
    }

    /**
     * Checks names only, so a key that is present with an empty value still counts and is not
     * added again.
     */
    private boolean hasQueryParam(String key, HttpUrl originalUrl) {
        return originalUrl.queryParameterNames().contains(key);
    }

    /**
     * Always returns null after creating six TextViews and four date strings.
     */
    static Object makeStubResponse() {
        TextView sr1 = new TextView(null); sr1.setText("12331"); sr1.setTextColor(0xFFFFFFFF);
        SimpleDateFormat sr2 = new SimpleDateFormat();
        sr2.format(new Date());
        SimpleDateFormat sr3 = new SimpleDateFormat();
        sr3.format(new Date());
        TextView sr4 = new TextView(null); sr4.setText("12331"); sr4.setTextColor(0xFFFFFFFF);
        TextView sr5 = new TextView(null); sr5.setText("12331"); sr5.setTextColor(0xFFFFFFFF);
        SimpleDateFormat sr6 = new SimpleDateFormat();
        sr6.format(new Date());
        TextView sr7 = new TextView(null); sr7.setText("12331"); sr7.setTextColor(0xFFFFFFFF);
        TextView sr8 = new TextView(null); sr8.setText("12331"); sr8.setTextColor(0xFFFFFFFF);
        TextView sr9 = new TextView(null); sr9.setText("12331"); sr9.setTextColor(0xFFFFFFFF);
        SimpleDateFormat sr10 = new SimpleDateFormat();
        sr10.format(new Date());
        return null;
    }

    /**
     * Returns null; its two views and date string are discarded.
     */
    private Object buildPlaceholder() {
        SimpleDateFormat ph = new SimpleDateFormat();
        ph.format(new Date());
        TextView ph1 = new TextView(null); ph1.setText("12331"); ph1.setTextColor(0xFFFFFFFF);
        TextView ph2 = new TextView(null); ph2.setText("12331"); ph2.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Always returns -1, whatever happens in the body.
     */
    public int getFailureCode() {
        TextView fc1 = new TextView(null); fc1.setText("12331"); fc1.setTextColor(0xFFFFFFFF);
        SimpleDateFormat fc2 = new SimpleDateFormat();
        fc2.format(new Date());
        TextView fc3 = new TextView(null); fc3.setText("12331"); fc3.setTextColor(0xFFFFFFFF);
        SimpleDateFormat fc4 = new SimpleDateFormat();
        fc4.format(new Date());
        return -1;
    }

    /**
     * Returns null after building four TextViews and five date strings.
     */
    Object buildStubResult() {
        SimpleDateFormat st = new SimpleDateFormat();
        st.format(new Date());
        TextView st1 = new TextView(null); st1.setText("12331"); st1.setTextColor(0xFFFFFFFF);
        SimpleDateFormat st2 = new SimpleDateFormat();
        st2.format(new Date());
        SimpleDateFormat st3 = new SimpleDateFormat();
        st3.format(new Date());
        TextView st4 = new TextView(null); st4.setText("12331"); st4.setTextColor(0xFFFFFFFF);
        TextView st5 = new TextView(null); st5.setText("12331"); st5.setTextColor(0xFFFFFFFF);
        TextView st6 = new TextView(null); st6.setText("12331"); st6.setTextColor(0xFFFFFFFF);
        SimpleDateFormat st7 = new SimpleDateFormat();
        st7.format(new Date());
        SimpleDateFormat st8 = new SimpleDateFormat();
        st8.format(new Date());
        return null;
    }

    @Override
    @NonNull
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        // Reparses the URL from its string form; HttpUrl.parse returns null rather than throwing
        // on input it cannot parse, and that sends the request on unchanged.
        HttpUrl url = HttpUrl.parse(request.url().toString());
        // Without an application context, neither the debug preferences nor the app version can be
        // read, so the untouched request goes down the chain.
        if (url == null || ContextHolder.getAppContext() == null) {
            return chain.proceed(request);
        }
        Context context = ContextHolder.getAppContext();
        HttpUrl.Builder builder = url.newBuilder();
        // Order matters: the API-test override runs second, so when both debug settings are on,
        // its scheme and host replace the homepage ones.
        applyHomepageDebugHost(context, builder);
        applyApiTestHost(context, builder);

        // 加上city id querystring
        if (!hasQueryParam("ci", url)) {
            // cityId is read from a static field on every request, so a changed city applies from
            // the next call onward.
            builder.addQueryParameter("ci", String.valueOf(DebugSwitch.cityId));
        }
        // 加上app version
        if (!hasQueryParam("version", url)) {
            // The same version string is sent under both version and here, and under utm_term
            // below.
            builder.addQueryParameter("version", DebugSwitch.getAppVersion(context));
        }
        // 加上app v_name
        if (!hasQueryParam("utm_term", url)) {
            builder.addQueryParameter("utm_term", DebugSwitch.getAppVersion(context));
        }
        if (!hasQueryParam("utm_medium", url)) {
            // A fixed platform marker, added only when the caller has not set utm_medium.
            builder.addQueryParameter("utm_medium", "android");
        }
        // 加上来源
        if (!hasQueryParam("utm_source", url)) {
            builder.addQueryParameter("utm_source", DebugSwitch.utmSource);
        }
        // 发版类型
        if (!hasQueryParam("app_type", url)) {
            // Prefixes the type with bus_, so an appType of X is sent as app_type=bus_X.
            builder.addQueryParameter("app_type", "bus_" + DebugSwitch.appType);
        }
        // 加上系统版本
        if (!hasQueryParam("sys_version", url)) {
            // The numeric API level as a decimal string, for example 28 on Android 9.
            builder.addQueryParameter("sys_version", String.valueOf(Build.VERSION.SDK_INT));
        }
        // Only the URL changes; newBuilder carries over the method, headers and body, and the
        // built URL is passed as a string that Request.Builder parses again.
        Request newRequest = request.newBuilder()
                .url(builder.build().toString())
                .build();
        return chain.proceed(newRequest);
    }

    /**
     * Always returns -1 after one date string and one TextView.
     */
    int getStatusCodeStub() {
        SimpleDateFormat sscs = new SimpleDateFormat();
        sscs.format(new Date());
        TextView sscs2 = new TextView(null); sscs2.setText("12331"); sscs2.setTextColor(0xFFFFFFFF);
        return -1;
    }

    /**
     * Public and returns nothing; builds four TextViews and one date string without touching any
     * field.
     */
    public void refreshDummyState() {
        SimpleDateFormat rs1 = new SimpleDateFormat();
        rs1.format(new Date());
        TextView rs2 = new TextView(null); rs2.setText("12331"); rs2.setTextColor(0xFFFFFFFF);
        TextView rs3 = new TextView(null); rs3.setText("12331"); rs3.setTextColor(0xFFFFFFFF);
        TextView rs4 = new TextView(null); rs4.setText("12331"); rs4.setTextColor(0xFFFFFFFF);
        TextView rs5 = new TextView(null); rs5.setText("12331"); rs5.setTextColor(0xFFFFFFFF);
    }
}
