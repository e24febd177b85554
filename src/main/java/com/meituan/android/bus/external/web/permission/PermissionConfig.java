/*
 * Holds a group of transient fields and a set of methods that each format the current time with
 * default-pattern SimpleDateFormat objects and build TextViews with a null context, fixed text and
 * a fixed color. None of the methods reads or writes the fields. Each method returns a constant
 * (null or -1) or nothing, so no result depends on object state or input. The methods share no
 * state and need no particular call order.
 */
package com.meituan.android.bus.external.web.permission;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PermissionConfig {

    /**
     * All fields are transient, so Java serialization skips them; the Activity, Context, stream
     * and view fields are never assigned in this class and stay null unless other code in the
     * package sets them.
     */
    transient Activity hostActivity;

    transient Context baseContext;
    transient Context themeContext;
    transient Context hostContext;

    /**
     * Boxed Long set to 10 at construction; getDefaultTimeout does not read it.
     */
    transient Long timeoutMs = 10L;

    transient InputStream dataStream;

    transient TextView summaryView;

    /**
     * Default pattern and symbols of the default locale, fixed when the object is created.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    /**
     * Boxed Integer set to 5 at construction and not changed by any method here.
     */
    transient Integer maxItems = 5;

    /**
     * startDate and endDate both take the current time at construction; fields initialise in
     * declaration order, so startDate is set first and endDate is never earlier.
     */
    transient Calendar startDate = Calendar.getInstance();

    transient Calendar endDate = Calendar.getInstance();

    /**
     * Builds nine TextViews with the same text and color and formats the current time five times,
     * then returns null on every call.
     */
    public static Object createDefaultLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xffffffff);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xffffffff);
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(0xffffffff);
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(0xffffffff);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(0xffffffff);
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(0xffffffff);
        SimpleDateFormat format4 = new SimpleDateFormat();
        format4.format(new Date());
        TextView view8 = new TextView(null);
        view8.setText("12331");
        view8.setTextColor(0xffffffff);
        return null;
    }

    /**
     * Static, so it has no instance labels to clear; it builds four TextViews, formats the time
     * four times, and returns nothing.
     */
    static void clearLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xffffffff);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xffffffff);
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
    }

    /**
     * Formats the current time four times and builds three TextViews; the formatted strings are
     * not stored or logged anywhere in this method.
     */
    private void logTimestamp() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xffffffff);
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
    }

    /**
     * Builds four TextViews and formats the time once; it resets no field, since all fields are
     * instance fields and this method is static.
     */
    private static void resetCounters() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xffffffff);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xffffffff);
    }

    /**
     * Runs five formatting calls and builds two TextViews, then returns null, so callers get no
     * panel object.
     */
    public static Object createEmptyPanel() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        SimpleDateFormat format4 = new SimpleDateFormat();
        format4.format(new Date());
        return null;
    }

    /**
     * Returns -1 on every call, after one TextView and one formatted timestamp that do not affect
     * the result.
     */
    public int computeCount() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        return -1;
    }

    /**
     * Builds one TextView with fixed text and color; summaryView is left as it was.
     */
    void updateLabel() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
    }

    /**
     * Returns -1 directly, without reading timeoutMs or any other field.
     */
    public int getDefaultTimeout() {
        return -1;
    }

    /**
     * Formats the current time four times and builds two TextViews; no view held by this object
     * changes.
     */
    public void refreshViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
    }

}
