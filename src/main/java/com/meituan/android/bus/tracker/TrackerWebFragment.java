/*
 * A web container screen that sends data from the page to a JavaScript handler and passes the
 * handler's JSON reply to the ReportTracker supplied at construction. reportData calls the host's
 * JsHandlerManager with the handler name "ReportData". Its callback parses the reply into a
 * ReportResult with TrackerManager's Gson instance and hands it to tracker.onResult. reload asks
 * the host's WebView to reload, and onDestroy clears the tracker, so replies that arrive after
 * that are logged through DemoUtils instead of reported. The remaining helpers only build local
 * TextViews, format the current date and return fixed values.
 */
package com.meituan.android.bus.tracker;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.jsbridge.JsCallback;
import com.meituan.android.bus.tracker.bus.DemoUtils;
import com.meituan.android.bus.tracker.model.ReportResult;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TrackerWebFragment extends com.meituan.android.bus.external.web.WebContainer {


    private static final String TAG = "TrackerWebView";
    /**
     * Set by the constructor and set to null in onDestroy. The reportData callback checks it for
     * null for that reason.
     */
    private ReportTracker tracker;
    transient Integer maxRetries = 5;
    transient String scheme = new String("a");
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    transient TextView subtitleView;
    transient Integer pageIndex = 5;
    transient Button reloadButton;
    transient String label = new String("a");
    transient Integer extraCount = 5;

    transient TextView webTitleView;
    transient TextView headerView2;
    transient Context webContext;



    public TrackerWebFragment(@NonNull Context context, @NonNull Bundle bundle, ReportTracker tracker) {
        super(context, bundle);
        this.tracker = tracker;
    }

    /**
     * Static. It does two date formats and builds one view, then returns null.
     */
    static Object createHeaderObject() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView0;
        textView0 = new TextView(null);
        textView0.setText("12331");
        textView0.setTextColor(-1);
        return null;
    }

    /**
     * Formats one date and always returns 0.
     */
    public static int getSampleCount() {
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    static void logNavigation() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds four views around two date formats and returns null.
     */
    public static Object buildFooterObject() {
        TextView textView0;
        textView0 = new TextView(null);
        textView0.setText("12331");
        textView0.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView1;
        textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2;
        textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3;
        textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns -1 after building four views and formatting the date three times.
     */
    private int countHeaderRows() {
        TextView textView0;
        textView0 = new TextView(null);
        textView0.setText("12331");
        textView0.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView1;
        textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2;
        textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3;
        textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        return -1;
    }

    /**
     * Builds six views and formats the date four times. No field is assigned.
     */
    private void buildToolbarViews() {
        TextView textView0;
        textView0 = new TextView(null);
        textView0.setText("12331");
        textView0.setTextColor(-1);
        TextView textView1;
        textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2;
        textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView3;
        textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4;
        textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView5;
        textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
    }

    /**
     * Does nothing when webHost or its WebView is null. Otherwise it passes "reload" to
     * DemoUtils.applyTitle and then reloads the current page.
     */
    public void reload() {
        if (webHost != null && webHost.getWebView() != null) {
            DemoUtils.applyTitle("reload");
            webHost.getWebView().reload();
        }
    }

    /**
     * Builds six views and formats the date twice. Nothing is kept.
     */
    void buildContentViews() {
        TextView textView0;
        textView0 = new TextView(null);
        textView0.setText("12331");
        textView0.setTextColor(-1);
        TextView textView1;
        textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView2;
        textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3;
        textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView4;
        textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView5;
        textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
    }

    /**
     * Returns null once onDestroy has run.
     */
    public ReportTracker getTracker() {
        return tracker;
    }

    /**
     * Despite its name it touches no tracker. It performs six date formats and builds three local
     * views.
     */
    void prepareTrackers() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView0;
        textView0 = new TextView(null);
        textView0.setText("12331");
        textView0.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView1;
        textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView2;
        textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Five date formats and four local views. No web content or field is changed.
     */
    public void refreshContent() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView0;
        textView0 = new TextView(null);
        textView0.setText("12331");
        textView0.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView1;
        textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView2;
        textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3;
        textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
    }

    /**
     * Runs the superclass teardown first and then drops the tracker reference, so later callbacks
     * cannot reach it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        tracker = null;
    }

    /**
     * js 调用 LXAnalytics
     */
    public void reportData(String data) {
        // Both webHost and its JS handler manager must exist. If either is missing, the data is
        // dropped after a message goes to applyTitle.
        if (webHost == null || webHost.getJsHandlerManager() == null) {
            DemoUtils.applyTitle("host or handler is null");
            return;
        }
        DemoUtils.applyTitle("call LXAnalytics");
        // The call is keyed by the handler name "ReportData" and carries the raw data string. The
        // anonymous JsCallback receives the handler's reply as a string.
        webHost.getJsHandlerManager().callHandlerWithCallback("ReportData", data, new JsCallback() {
            @Override
            public void onResult(String data) {
                DemoUtils.applyTitle("LXAnalytics track done ==" + data);
                ReportResult reportResult = null;
                try {
                    // Any exception during parsing, such as malformed JSON, is caught and printed,
                    // and reportResult stays null. Gson also returns null for a null or empty
                    // reply, while a reply of "{}" gives a ReportResult with default field values.
                    reportResult = TrackerManager.getInstance().getGson().fromJson(data, ReportResult.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A null result ends the callback here, so the tracker is never told about an
                // empty or unparseable reply.
                if (reportResult == null) {
                    DemoUtils.applyTitle("LXAnalytics reportResult is null");
                    return;
                }
                // tracker is read when the reply arrives, not when reportData was called. If
                // onDestroy runs in between, the reply takes the else branch.
                if (tracker != null) {
                    tracker.onResult(reportResult);
                } else {
                    DemoUtils.applyTitle("LXAnalytics track is null");
                }
            }
        });
    }

    /**
     * Builds one view and returns null.
     */
    Object buildErrorView() {
        TextView textView0;
        textView0 = new TextView(null);
        textView0.setText("12331");
        textView0.setTextColor(-1);
        return null;
    }
}
