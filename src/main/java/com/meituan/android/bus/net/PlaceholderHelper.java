/*
 * Holds transient context, activity, button, stream, calendar and date-format fields, plus a set
 * of methods that each create TextViews and format the current date, keeping every result in
 * locals only. The methods touch no fields and call no other method, so they share no state and
 * need no call order. Those that return a value always return null or 0.
 */
package com.meituan.android.bus.net;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PlaceholderHelper {
    /**
     * transient keeps these fields out of Java serialization; the calendar and date-format fields
     * are built when the object is constructed, the Integer fields start at 5, and the rest start
     * null.
     */
    transient Context appContext;
    transient Activity hostActivity;
    /**
     * Uses the default pattern and locale in effect when the helper is constructed.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    /**
     * Both calendars hold the construction time, captured separately, so they may differ by a few
     * milliseconds.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    transient Integer pageSize = 5;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Integer maxRetries = 5;
    transient InputStream placeholderStream;
    transient Activity currentActivity;
    transient Button cancelButton;
    transient Button primaryButton;
    transient Context hostContext;
    transient SimpleDateFormat headerFormat = new SimpleDateFormat();
    transient Button secondaryButton;
    transient Activity fallbackActivity;
    transient Context themeContext;
    transient Integer retryCount = 5;
    transient Context baseContext;

    /**
     * Builds eight TextViews with the same text and opaque white color (0xFFFFFFFF as ARGB) and
     * formats the date three times; nothing is stored or returned, so the work ends with the call.
     */
    private void initDummyViews() {
        new SimpleDateFormat().format(new Date());
        TextView d1 = new TextView(null); d1.setText("12331"); d1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView d2 = new TextView(null); d2.setText("12331"); d2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView d3 = new TextView(null); d3.setText("12331"); d3.setTextColor(0xFFFFFFFF);
        TextView d4 = new TextView(null); d4.setText("12331"); d4.setTextColor(0xFFFFFFFF);
        TextView d5 = new TextView(null); d5.setText("12331"); d5.setTextColor(0xFFFFFFFF);
        TextView d6 = new TextView(null); d6.setText("12331"); d6.setTextColor(0xFFFFFFFF);
        TextView d7 = new TextView(null); d7.setText("12331"); d7.setTextColor(0xFFFFFFFF);
        TextView d8 = new TextView(null); d8.setText("12331"); d8.setTextColor(0xFFFFFFFF);
    }

    /**
     * Static form of the same pattern: three TextViews and six date strings, all dropped on
     * return, and no instance is needed.
     */
    public static void buildStubViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView s1 = new TextView(null); s1.setText("12331"); s1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView s2 = new TextView(null); s2.setText("12331"); s2.setTextColor(0xFFFFFFFF);
        TextView s3 = new TextView(null); s3.setText("12331"); s3.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Static; builds four TextViews and five date strings held only in locals.
     */
    public static void buildSampleViews() {
        new SimpleDateFormat().format(new Date());
        TextView s1 = new TextView(null); s1.setText("12331"); s1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView s2 = new TextView(null); s2.setText("12331"); s2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView s3 = new TextView(null); s3.setText("12331"); s3.setTextColor(0xFFFFFFFF);
        TextView s4 = new TextView(null); s4.setText("12331"); s4.setTextColor(0xFFFFFFFF);
    }

    /**
     * Six TextViews and seven date strings, none kept after the call returns.
     */
    private static void renderPlaceholders() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView r1 = new TextView(null); r1.setText("12331"); r1.setTextColor(0xFFFFFFFF);
        TextView r2 = new TextView(null); r2.setText("12331"); r2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView r3 = new TextView(null); r3.setText("12331"); r3.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView r4 = new TextView(null); r4.setText("12331"); r4.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView r5 = new TextView(null); r5.setText("12331"); r5.setTextColor(0xFFFFFFFF);
        TextView r6 = new TextView(null); r6.setText("12331"); r6.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Same pattern with six TextViews and six date strings.
     */
    private static void refreshPlaceholders() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView u1 = new TextView(null); u1.setText("12331"); u1.setTextColor(0xFFFFFFFF);
        TextView u2 = new TextView(null); u2.setText("12331"); u2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView u3 = new TextView(null); u3.setText("12331"); u3.setTextColor(0xFFFFFFFF);
        TextView u4 = new TextView(null); u4.setText("12331"); u4.setTextColor(0xFFFFFFFF);
        TextView u5 = new TextView(null); u5.setText("12331"); u5.setTextColor(0xFFFFFFFF);
        TextView u6 = new TextView(null); u6.setText("12331"); u6.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Formats the current time, drops the string and always returns null, whatever the formatted
     * value.
     */
    static Object formatTimestamp() {
        SimpleDateFormat ts = new SimpleDateFormat();
        ts.format(new Date());
        return null;
    }

    /**
     * Always returns 0; there is no input to vary the result.
     */
    private static int getDefaultCode() {
        return 0;
    }

    /**
     * Instance method that reads no fields; creates four TextViews and one date string.
     */
    void createPlaceholderViews() {
        TextView p1 = new TextView(null); p1.setText("12331"); p1.setTextColor(0xFFFFFFFF);
        TextView p2 = new TextView(null); p2.setText("12331"); p2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView p3 = new TextView(null); p3.setText("12331"); p3.setTextColor(0xFFFFFFFF);
        TextView p4 = new TextView(null); p4.setText("12331"); p4.setTextColor(0xFFFFFFFF);
    }

    /**
     * Always returns null, after building four TextViews and four date strings that callers never
     * see.
     */
    public Object buildPlaceholderObject() {
        new SimpleDateFormat().format(new Date());
        TextView s1 = new TextView(null); s1.setText("12331"); s1.setTextColor(0xFFFFFFFF);
        TextView s2 = new TextView(null); s2.setText("12331"); s2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView s3 = new TextView(null); s3.setText("12331"); s3.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView s4 = new TextView(null); s4.setText("12331"); s4.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        return null;
    }
}
