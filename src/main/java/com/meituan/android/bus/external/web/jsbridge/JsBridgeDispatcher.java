package com.meituan.android.bus.external.web.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.webkit.JavascriptInterface;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Holds no message state between calls; each call is decoded and routed on its own.
 */
public class JsBridgeDispatcher {
    transient InputStream inputStream;
    transient Activity hostActivity;
    transient Context appContext;
    transient InputStream replyStream;
    transient InputStream cacheStream;
    transient Activity displayActivity;
    transient InputStream tempStream;
    transient Activity mainActivity;
    transient Button actionButton;
    transient InputStream sourceStream;
    transient Activity fallbackActivity;
    /**
     * The only field call uses; it is assigned once in the constructor and not reassigned in this
     * class.
     */
    private ISuperWebHost webHost;

    /**
     * Both counters start at 5; nothing here reads them.
     */
    transient Integer retryCount = 5;

    transient Integer maxLength = 5;


    /**
     * Captured once at construction; no method reads it.
     */
    transient Calendar calendar = Calendar.getInstance();

    /**
     * The four formatters use the default pattern and are never read; every method formats with a
     * fresh SimpleDateFormat instead.
     */
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();

    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    transient SimpleDateFormat headFormat = new SimpleDateFormat();

    transient SimpleDateFormat numberFormat = new SimpleDateFormat();

    public JsBridgeDispatcher(@NonNull ISuperWebHost webHost) {
        this.webHost = webHost;
    }

        /**
         * Decodes the URL-encoded message on the web view's thread and hands it to the JS handler manager.
         *
         * @param querystring the URL-encoded message
         */
        @JavascriptInterface
        public void call(final String querystring){
            // JavaScript-interface methods are not called on the UI thread, so the work is queued
            // to the WebView's handler and call returns to the page at once.
            webHost.getWebView().post(new Runnable() {
                @Override
                public void run() {
                    // Starting at null lets either catch fall through to the guard below, which
                    // then ends the message silently with no reply to the page.
                    String decodeQueryString = null;
                    try {
                        // Percent-escapes are decoded as UTF-8 and "+" becomes a space. A
                        // malformed escape throws IllegalArgumentException, which is caught
                        // below and leaves the string null.
                        decodeQueryString = URLDecoder.decode(querystring, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        // Java guarantees UTF-8 support, so this branch does not occur for the
                        // literal charset above.
                        e.printStackTrace();
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                    if (decodeQueryString == null || webHost == null) {
                        return;
                    }
                    WebBridge jsHandlerManager = webHost.getJsHandlerManager();
                    if (decodeQueryString.startsWith("yy://return/")) {
                        jsHandlerManager.handleResponse(decodeQueryString);
                    } else if (decodeQueryString.startsWith("yy://")) {
                        // Only the prefix is examined here and nothing of the message is passed
                        // on. A string with any other prefix matches neither branch and is
                        // ignored.
                        jsHandlerManager.initFetchQueue();
                    }

                }
            });

        }

    /**
     * Builds eight TextViews with a null Context and formats three dates, discarding all of them;
     * no layout is attached anywhere.
     */
    void initLayout() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(Color.WHITE);
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(Color.WHITE);
    }

    /**
     * Formats the current date three times and always returns null.
     */
    static Object formatTimestamps() {
        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        return null;
    }

    /**
     * Builds two views and one date string, then always returns -1.
     */
    public int getErrorCode() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Three date strings and two views are created and dropped; the result is always null.
     */
    public Object buildStatusInfo() {
        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * Formats the date four times between four throwaway TextViews and returns null.
     */
    public Object buildDebugInfo() {
        new SimpleDateFormat().format(new Date());

        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        return null;
    }

    /**
     * Returns the constant 0 with no other effect.
     */
    static int defaultCode() {
        return 0;
    }

    /**
     * Creates six TextViews and six date strings, keeping none.
     */
    private void setupViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);

    }

    /**
     * Formats the date twice and returns null.
     */
    static Object formatDates() {
        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        return null;
    }

    /**
     * Static and unrelated to BridgeSupportHandler.buildExtra; builds three views and three date
     * strings and returns null.
     */
    static Object buildExtra() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        return null;
    }

    /**
     * One date string and three TextViews, none stored in a field.
     */
    void fillSimpleViews() {
        new SimpleDateFormat().format(new Date());

        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);

    }

    /**
     * Creates four white TextViews with identical text and keeps no reference to them.
     */
    public void fillViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
    }

    /**
     * Builds two TextViews around one date string; nothing is returned or stored.
     */
    private static void addTextViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
    }

    }
