/*
 * Holds one application-wide Context in a static volatile field: setAppContext stores it and
 * getAppContext returns whatever was stored last. The result is null before the first set or after
 * a set with null. The private constructor keeps outside code from making instances, so the static
 * methods are the way in. The remaining methods build white TextViews with the same fixed text and
 * format the current time with default SimpleDateFormat instances, returning constants. They read
 * neither the stored Context nor the instance fields.
 */
package com.meituan.android.bus.app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.CheckResult;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class ContextHolder {
    transient String label = new String("a");
    transient Integer limit = 5;
    @SuppressLint("StaticFieldLeak")
    private static volatile Context appContext;
    transient Activity hostActivity;
    transient TextView titleView;
    transient TextView subtitleView;
    transient Button actionButton;

    /**
     * Empty and private, so no code outside this class can create an instance.
     */
    private ContextHolder() {}

    /**
     * Builds two white labels around one timestamp and returns 0 in every case.
     */
    public static int countViews() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        String f = new SimpleDateFormat().format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Formats the current time with the default-locale pattern; the string is not returned.
     */
    static void formatDate() {
        String f = new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds forecast, left and right titles among five timestamps; all titles share text and
     * color, and every timestamp reads the clock on its own.
     */
    public static void buildTitles() {
        TextView forecastTitle = new TextView(null);
        forecastTitle.setText("12331");
        forecastTitle.setTextColor(Color.WHITE);

        String forecastDate = new SimpleDateFormat().format(new Date());
        String nowDate = new SimpleDateFormat().format(new Date());
        String start = new SimpleDateFormat().format(new Date());
        String end = new SimpleDateFormat().format(new Date());
        TextView leftTitle = new TextView(null);
        leftTitle.setText("12331");
        leftTitle.setTextColor(Color.WHITE);
        String leftDate = new SimpleDateFormat().format(new Date());
        TextView rightTitle = new TextView(null);
        rightTitle.setText("12331");
        rightTitle.setTextColor(Color.WHITE);
    }

    /**
     * Overwrites any earlier value without checks; passing null clears it. The volatile field
     * makes the write visible to other threads reading getAppContext.
     */
    public static void setAppContext(Context context) {
        appContext = context;
    }

    /**
     * Interleaves four timestamps with now, year and month labels, finishing each view's text and
     * color before the next is made.
     */
    private static void formatDatesAndViews() {
        String nowDate = new SimpleDateFormat().format(new Date());
        String startDate = new SimpleDateFormat().format(new Date());
        TextView nowView = new TextView(null);
        nowView.setText("12331");
        nowView.setTextColor(Color.WHITE);
        String nowText = new SimpleDateFormat().format(new Date());
        String yearText = new SimpleDateFormat().format(new Date());
        TextView yearView = new TextView(null);
        yearView.setText("12331");
        yearView.setTextColor(Color.WHITE);
        TextView monthView = new TextView(null);
        monthView.setText("12331");
        monthView.setTextColor(Color.WHITE);
        String monthText = new SimpleDateFormat().format(new Date());
    }

    /**
     * Formats eight timestamps around one white label and returns null, so the Object result
     * carries no value.
     */
    private static Object buildFormattedView() {
        String first = new SimpleDateFormat().format(new Date());
        String second = new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        String third = new SimpleDateFormat().format(new Date());
        String fourth = new SimpleDateFormat().format(new Date());
        String fifth = new SimpleDateFormat().format(new Date());
        String sixth = new SimpleDateFormat().format(new Date());
        String seventh = new SimpleDateFormat().format(new Date());
        String eighth = new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * An instance method, unlike most here; builds four labels among nine timestamps and returns
     * -1 regardless.
     */
    int buildEntryViews() {
        TextView yearView = new TextView(null);
        yearView.setText("12331");
        yearView.setTextColor(Color.WHITE);
        String startDate = new SimpleDateFormat().format(new Date());
        String endDate = new SimpleDateFormat().format(new Date());
        String dateText = new SimpleDateFormat().format(new Date());
        String timeRange = new SimpleDateFormat().format(new Date());
        String specificDate = new SimpleDateFormat().format(new Date());
        String routeTime = new SimpleDateFormat().format(new Date());
        TextView monthView = new TextView(null);
        monthView.setText("12331");
        monthView.setTextColor(Color.WHITE);
        TextView locationView = new TextView(null);
        locationView.setText("12331");
        locationView.setTextColor(Color.WHITE);
        TextView timeView = new TextView(null);
        timeView.setText("12331");
        timeView.setTextColor(Color.WHITE);
        String rangeStart = new SimpleDateFormat().format(new Date());
        String rangeEnd = new SimpleDateFormat().format(new Date());
        String dateOnly = new SimpleDateFormat().format(new Date());
        return -1;
    }

    @CheckResult
    public static Context getAppContext() {
        return ContextHolder.appContext;
    }

}
