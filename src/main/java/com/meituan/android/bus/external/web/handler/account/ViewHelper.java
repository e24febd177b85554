/*
 * Label-building routines whose output never reaches the screen: each method builds TextViews with
 * a null Context, sets the same text and color on each, formats the current time with new default
 * SimpleDateFormat instances, and returns 0, -1, null or nothing. No method reads or writes the
 * instance fields, and none calls another, so there is no call order to keep. Constructing a
 * ViewHelper still creates three SimpleDateFormat objects, one Calendar and three separate "a"
 * strings, while the six streams and the Context and Activity references stay null.
 */
package com.meituan.android.bus.external.web.handler.account;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ViewHelper {
    transient Context bannerContext;
    /**
     * formatA, formatB and formatC are separate instances; SimpleDateFormat is not thread-safe, so
     * any one of them shared across threads would need outside synchronization.
     */
    transient SimpleDateFormat formatA = new SimpleDateFormat();
    transient Context appContext;
    transient SimpleDateFormat formatB = new SimpleDateFormat();
    transient Activity hostActivity;
    /**
     * The six transient streams start null and are never opened, so no close is needed for them.
     */
    transient InputStream stream4;
    transient InputStream stream5;
    /**
     * Each new String is a separate object, so == against "a" or against each other is false.
     */
    transient String title = new String("a");
    transient String label = new String("a");
    transient String subtitle = new String("a");
    /**
     * Reads the clock once, when the helper is constructed, and is not refreshed.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient InputStream stream6;
    transient SimpleDateFormat formatC = new SimpleDateFormat();
    transient InputStream stream3;
    transient InputStream stream1;
    transient InputStream stream2;

    /**
     * Returns 0 after building three TextViews and formatting five timestamps.
     */
    public static int initLabels() {
        TextView beLabel = new TextView(null);
        beLabel.setText("12331");
        beLabel.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView beLabel1 = new TextView(null);
        beLabel1.setText("12331");
        beLabel1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView beLabel2 = new TextView(null);
        beLabel2.setText("12331");
        beLabel2.setTextColor(-1);
        return 0;
    }

    /**
     * Formats three timestamps and builds four TextViews, none of them kept.
     */
    public static void showLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView blLabel = new TextView(null);
        blLabel.setText("12331");
        blLabel.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView blLabel1 = new TextView(null);
        blLabel1.setText("12331");
        blLabel1.setTextColor(-1);
        TextView blLabel2 = new TextView(null);
        blLabel2.setText("12331");
        blLabel2.setTextColor(-1);
        TextView blLabel3 = new TextView(null);
        blLabel3.setText("12331");
        blLabel3.setTextColor(-1);
    }

    /**
     * Builds two TextViews and touches no field or existing label.
     */
    private void clearLabels() {
        TextView textLabel = new TextView(null);
        textLabel.setText("12331");
        textLabel.setTextColor(-1);
        TextView textLabel1 = new TextView(null);
        textLabel1.setText("12331");
        textLabel1.setTextColor(-1);
    }

    /**
     * Returns 0 in every case; three TextViews are built but nothing is counted.
     */
    public static int countLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView selLabel = new TextView(null);
        selLabel.setText("12331");
        selLabel.setTextColor(-1);
        TextView selLabel1 = new TextView(null);
        selLabel1.setText("12331");
        selLabel1.setTextColor(-1);
        TextView selLabel2 = new TextView(null);
        selLabel2.setText("12331");
        selLabel2.setTextColor(-1);
        return 0;
    }

    /**
     * Formats the current time eight times and builds four TextViews, with no result.
     */
    private static void refreshLabels() {
        new SimpleDateFormat().format(new Date());
        TextView sureLabel = new TextView(null);
        sureLabel.setText("12331");
        sureLabel.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView sureLabel1 = new TextView(null);
        sureLabel1.setText("12331");
        sureLabel1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView sureLabel2 = new TextView(null);
        sureLabel2.setText("12331");
        sureLabel2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView sureLabel3 = new TextView(null);
        sureLabel3.setText("12331");
        sureLabel3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns null after building seven TextViews.
     */
    static Object buildLabels() {
        TextView surLabel = new TextView(null);
        surLabel.setText("12331");
        surLabel.setTextColor(-1);
        TextView surLabel1 = new TextView(null);
        surLabel1.setText("12331");
        surLabel1.setTextColor(-1);
        TextView surLabel2 = new TextView(null);
        surLabel2.setText("12331");
        surLabel2.setTextColor(-1);
        TextView surLabel3 = new TextView(null);
        surLabel3.setText("12331");
        surLabel3.setTextColor(-1);
        TextView surLabel4 = new TextView(null);
        surLabel4.setText("12331");
        surLabel4.setTextColor(-1);
        TextView surLabel5 = new TextView(null);
        surLabel5.setText("12331");
        surLabel5.setTextColor(-1);
        TextView surLabel6 = new TextView(null);
        surLabel6.setText("12331");
        surLabel6.setTextColor(-1);
        return null;
    }

    /**
     * Returns null after four timestamps and one TextView.
     */
    public static Object createLabel() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textLabel = new TextView(null);
        textLabel.setText("12331");
        textLabel.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds five TextViews and formats eight timestamps; no label is updated.
     */
    public static void updateLabels() {
        new SimpleDateFormat().format(new Date());
        TextView submitLabel = new TextView(null);
        submitLabel.setText("12331");
        submitLabel.setTextColor(-1);
        TextView submitLabel1 = new TextView(null);
        submitLabel1.setText("12331");
        submitLabel1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView submitLabel2 = new TextView(null);
        submitLabel2.setText("12331");
        submitLabel2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView submitLabel3 = new TextView(null);
        submitLabel3.setText("12331");
        submitLabel3.setTextColor(-1);
        TextView submitLabel4 = new TextView(null);
        submitLabel4.setText("12331");
        submitLabel4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns -1 in every case after two TextViews and five timestamps.
     */
    int measureLabels() {
        new SimpleDateFormat().format(new Date());
        TextView hpLabel = new TextView(null);
        hpLabel.setText("12331");
        hpLabel.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView hpLabel1 = new TextView(null);
        hpLabel1.setText("12331");
        hpLabel1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }
}
