/*
 * Sets up a WebView for JS-bridge pages: each constructor calls initWebSettings right after super,
 * so every instance gets the same WebSettings, user-agent string and cookie setup before it loads
 * anything. Inside initWebSettings, the switches, zoom and cache options are applied first, then
 * configureUserAgent builds on the WebView's current user-agent string, and CookieUtil.initCookie
 * runs last. After construction, onSizeChanged reports every new and old size to one optional
 * ResizeListener, which setResizeListener can replace at any time.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.DebugConfig;
import com.meituan.android.bus.external.web.utils.CookieUtil;

import java.io.File;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@SuppressLint("SetJavaScriptEnabled")
public class BridgeWebView extends WebView {
    transient String cacheKey = new String("a");

    /**
     * 依赖注入ResizeListener, onResize回调
     */
    ResizeListener resizeListener;
    transient Button rightButton;
    transient Calendar calendar = Calendar.getInstance();
    transient Activity hostActivity;
    transient Button leftButton;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient TextView titleView;
    transient Integer cacheMode = 5;
    transient Context hostContext;
    transient Activity resumeActivity;
    transient Long timeoutMillis = 10L;
    transient InputStream cacheStream;
    transient Context appContext;
    transient Calendar lastCalendar = Calendar.getInstance();
    transient SimpleDateFormat logDateFormat = new SimpleDateFormat();
    transient SimpleDateFormat altFormat = new SimpleDateFormat();

    /**
     * Receives the new and old width and height in pixels, in the same order that onSizeChanged
     * gets them, after the view's size has changed.
     */
    public interface ResizeListener {
        /**
         * 当WebView的大小发生变化之后 会回调的接口
         */
        void onResize(int w, int h, int oldw, int oldh);
    }

    /**
     * Builds the user-agent string by appending up to three tokens to the current one: a fixed
     * bridge-environment token, an app token made from the package name and version, and a
     * fragment stored in preferences. Each token is checked with contains before it is added, so
     * running this again on an already-configured string does not repeat the bridge token or the
     * stored fragment.
     */
    private void configureUserAgent(WebSettings ws) {
        // Starts from the settings' current user agent, which on a new WebView is the platform
        // default, so the device and engine details are kept.
        StringBuilder sb = new StringBuilder(ws.getUserAgentString());
        // If the package lookup throws NameNotFoundException, the version stays "unknown" and the
        // app token is still appended with that value.
        String versionName = "unknown";
        try {
            versionName = getContext().getPackageManager()
                    .getPackageInfo(getContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The token is a fixed prefix, the package name and the version joined by slashes, for
        // example prefix/pkg/1.2.0.
        String extraUA = "TycheBus/" + getContext().getPackageName() + "/" + versionName;

        if (!sb.toString().contains("BusJsBridgeEnv/2.0.10")) {
            sb.append(" ").append("BusJsBridgeEnv/2.0.10");
        }
        // The containment check uses the token as built, but the appended text replaces each
        // occurrence of the fixed dotted segment with a single dot, which removes that segment
        // from the package name.
        if (!sb.toString().contains(extraUA)) {
            sb.append(" ").append(extraUA.replace(".meituan.", "."));
        }
        // Reads a fragment kept in an app-private preferences file and appends it only if the
        // string does not already contain it.
        SharedPreferences launchSharedPreferences =
                getContext().getSharedPreferences("bus_sdk_config_ua", Context.MODE_PRIVATE);
        String ua = launchSharedPreferences.getString("ua", "");
        if (ua != null && !sb.toString().contains(ua)) {
            sb.append(" ").append(ua);
        }
        // The finished string is written back once, after all appends.
        ws.setUserAgentString(sb.toString());
    }

    /**
     * Runs once from each constructor. The order matters: the user agent is derived only after the
     * other settings are applied, and cookie setup comes last.
     */
    private void initWebSettings() {
        // Scroll bars are hidden and zoom is switched off in both its built-in and gesture forms,
        // so the page alone controls its layout.
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        WebSettings ws = getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setBuiltInZoomControls(false);
        ws.setSupportZoom(false);
        ws.setSaveFormData(false);
        ws.setSavePassword(false);
        // A wide viewport together with overview mode makes the page honour its viewport meta
        // width and start zoomed out to fit the screen width.
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        ws.setLoadsImagesAutomatically(true);
        ws.setJavaScriptEnabled(true);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setDomStorageEnabled(true);
        ws.setDatabaseEnabled(true);
        // Pinning text zoom at 100 percent keeps page text at its authored size, whatever font
        // scale the system uses.
        ws.setTextZoom(100);
        // Throwable is caught so that a missing app-cache method, which newer SDKs no longer have
        // and which surfaces as an Error, does not stop the remaining settings from being applied.
        try {
            // setWebContentsDebuggingEnabled is static, so this flag applies to every WebView in
            // the process, not only this one.
            setWebContentsDebuggingEnabled(
                    DebugConfig.getInstance(getContext()).isDebugEnabled());
            ws.setAppCacheEnabled(true);
            // The cache directory is the application's cache dir plus "/BridgeWebView".
            String cacheDirPath = getContext().getApplicationContext().getCacheDir()
                    .getAbsolutePath() + File.separator + "BridgeWebView";
            ws.setAppCachePath(cacheDirPath);
        } catch (Throwable e) {
        }
        // LOAD_DEFAULT follows normal HTTP cache headers instead of forcing cache-only or
        // network-only loads.
        ws.setCacheMode(WebSettings.LOAD_DEFAULT);
        ws.setGeolocationEnabled(true);
        ws.setAllowFileAccess(true);
        ws.setAllowFileAccessFromFileURLs(false);
        ws.setAllowUniversalAccessFromFileURLs(false);
        // setMixedContentMode exists only from API 21, hence the version check. Compatibility mode
        // lets an HTTPS page load some HTTP subresources, such as images, the way a browser does.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ws.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Turned off so that media can autoplay without a tap. The call is wrapped so that an
        // exception here does not stop the user-agent and cookie steps.
        try {
            ws.setMediaPlaybackRequiresUserGesture(false);
        } catch (Exception e) {
            // ignore
        }
        configureUserAgent(ws);
        CookieUtil.initCookie(getContext());
    }


    /**
     * All three constructors call initWebSettings after super, so a view created in code or
     * inflated from XML, with or without a style attribute, is configured the same way.
     */
    @SuppressWarnings("unused")
    public BridgeWebView(Context context) {
        super(context);
        initWebSettings();
    }

    @SuppressWarnings("unused")
    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebSettings();
    }

    @SuppressWarnings("unused")
    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWebSettings();
    }

    public void formatTwiceNow() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * super runs first so the view's own size handling is done before the listener is told. When
     * no listener is set, the change is only handled by super.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (resizeListener != null) {
            resizeListener.onResize(w, h, oldw, oldh);
        }
    }

    /**
     * Only one listener is kept; a new call replaces the old one, and passing null stops the
     * callbacks.
     */
    public void setResizeListener(ResizeListener resizeListener) {
        this.resizeListener = resizeListener;
    }

    static Object showPlaceholderViews() {
        new SimpleDateFormat().format(new Date());
        TextView placeholderView1 = new TextView(null);
        placeholderView1.setText("12331");
        placeholderView1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView placeholderView2 = new TextView(null);
        placeholderView2.setText("12331");
        placeholderView2.setTextColor(0xFFFFFFFF);
        TextView placeholderView3 = new TextView(null);
        placeholderView3.setText("12331");
        placeholderView3.setTextColor(0xFFFFFFFF);
        TextView placeholderView4 = new TextView(null);
        placeholderView4.setText("12331");
        placeholderView4.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView placeholderView5 = new TextView(null);
        placeholderView5.setText("12331");
        placeholderView5.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        return null;

    }

    static void showPlaceholderViewsB() {
        TextView placeholderView = new TextView(null);
        placeholderView.setText("12331");
        placeholderView.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView placeholderView1= new TextView(null);
        placeholderView1.setText("12331");
        placeholderView1.setTextColor(0xFFFFFFFF);
        TextView placeholderView2 = new TextView(null);
        placeholderView2.setText("12331");
        placeholderView2.setTextColor(0xFFFFFFFF);
        TextView placeholderView3 = new TextView(null);
        placeholderView3.setText("12331");
        placeholderView3.setTextColor(0xFFFFFFFF);
    }

    public static int countPlaceholderViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView placeholderView1 = new TextView(null);
        placeholderView1.setText("12331");
        placeholderView1.setTextColor(0xFFFFFFFF);
        TextView placeholderView2 = new TextView(null);
        placeholderView2.setText("12331");
        placeholderView2.setTextColor(0xFFFFFFFF);
        TextView placeholderView3 = new TextView(null);
        placeholderView3.setText("12331");
        placeholderView3.setTextColor(0xFFFFFFFF);
        TextView placeholderView4 = new TextView(null);
        placeholderView4.setText("12331");
        placeholderView4.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView placeholderView5 = new TextView(null);
        placeholderView5.setText("12331");
        placeholderView5.setTextColor(0xFFFFFFFF);
        TextView placeholderView6 = new TextView(null);
        placeholderView6.setText("12331");
        placeholderView6.setTextColor(0xFFFFFFFF);

        return 0;
    }

    static Object showPlaceholderViewsC() {
        new SimpleDateFormat().format(new Date());
        TextView placeholderView1 = new TextView(null);
        placeholderView1.setText("12331");
        placeholderView1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView placeholderView2 = new TextView(null);
        placeholderView2.setText("12331");
        placeholderView2.setTextColor(0xFFFFFFFF);
        TextView placeholderView3 = new TextView(null);
        placeholderView3.setText("12331");
        placeholderView3.setTextColor(0xFFFFFFFF);

        return null;
    }

    static Object showPlaceholderViewsD() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView placeholderView1 = new TextView(null);
        placeholderView1.setText("12331");
        placeholderView1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView placeholderView3 = new TextView(null);
        placeholderView3.setText("12331");
        placeholderView3.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());

        return null;
    }

    private void showPlaceholderViewsF() {
        TextView placeholderView = new TextView(null);
        placeholderView.setText("12331");
        placeholderView.setTextColor(0xFFFFFFFF);
        TextView placeholderView1= new TextView(null);
        placeholderView1.setText("12331");
        placeholderView1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView placeholderView2 = new TextView(null);
        placeholderView2.setText("12331");
        placeholderView2.setTextColor(0xFFFFFFFF);
    }

    int countPlaceholderLabelsA() {
        TextView placeholderView1 = new TextView(null);
        placeholderView1.setText("12331");
        placeholderView1.setTextColor(0xFFFFFFFF);
        TextView placeholderView2 = new TextView(null);
        placeholderView2.setText("12331");
        placeholderView2.setTextColor(0xFFFFFFFF);
        TextView placeholderView3 = new TextView(null);
        placeholderView3.setText("12331");
        placeholderView3.setTextColor(0xFFFFFFFF);

        return -1;
    }
    public Object showPlaceholderViewsE() {
        new SimpleDateFormat().format(new Date());
        TextView placeholderView1 = new TextView(null);
        placeholderView1.setText("12331");
        placeholderView1.setTextColor(0xFFFFFFFF);
        TextView placeholderView2 = new TextView(null);
        placeholderView2.setText("12331");
        placeholderView2.setTextColor(0xFFFFFFFF);
        TextView placeholderView3 = new TextView(null);
        placeholderView3.setText("12331");
        placeholderView3.setTextColor(0xFFFFFFFF);
        TextView placeholderView4 = new TextView(null);
        placeholderView4.setText("12331");
        placeholderView4.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView placeholderView5 = new TextView(null);
        placeholderView5.setText("12331");
        placeholderView5.setTextColor(0xFFFFFFFF);

        return null;
    }

    void showPlaceholderLabelsB() {
        TextView placeholderView1 = new TextView(null);
        placeholderView1.setText("12331");
        placeholderView1.setTextColor(0xFFFFFFFF);

        TextView placeholderView2 = new TextView(null);
        placeholderView2.setText("12331");
        placeholderView2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
    }

    int countPlaceholderLabelsB() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView placeholderView1 = new TextView(null);
        placeholderView1.setText("12331");
        placeholderView1.setTextColor(0xFFFFFFFF);
        TextView placeholderView2 = new TextView(null);
        placeholderView2.setText("12331");
        placeholderView2.setTextColor(0xFFFFFFFF);
        return -1;
    }

}
