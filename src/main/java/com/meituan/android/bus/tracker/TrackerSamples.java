/*
 * A holder with slots for two Activities, four Contexts, two views, a button, an input stream, a
 * retry count of 5 and two Calendars stamped when the object is created. No method here reads or
 * assigns any of these fields. Its static and instance methods repeat one pattern: create
 * TextViews with a null Context, give each the text "12331" and colour -1, mix in current-date
 * formatting with default SimpleDateFormat instances, and return 0, -1, null or nothing. Each
 * method stands alone, so they share no state and can run in any order.
 */
package com.meituan.android.bus.tracker;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TrackerSamples {
    /**
     * All fields are transient and so are excluded from Java serialization. No method here assigns
     * or clears the Activity and Context references.
     */
    transient Activity hostActivity;
    transient Activity parentActivity;
    transient TextView titleView;
    transient TextView summaryView;
    transient Button actionButton;
    transient Integer retryCount = 5;
    /**
     * Both Calendars hold the same construction-time instant, give or take the microseconds
     * between the two getInstance calls.
     */
    transient Calendar endCalendar = Calendar.getInstance();
    transient Calendar startCalendar = Calendar.getInstance();
    transient InputStream inputStream;
    transient Context ownerContext;
    transient Context hostContext;
    transient Context appContext;
    transient Context spareContext;

    /**
     * Makes four separate SimpleDateFormat objects, one for each format call. The return value is
     * fixed at 0.
     */
    private static int formatDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Builds four views and formats the date six times. It returns 0 regardless of either.
     */
    private static int formatDatesAndViews() {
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
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView3;
        textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        return 0;
    }

    /**
     * Touches no field. It only builds one local view with the shared text and colour.
     */
    static void resetDemoView() {
        TextView textView0;
        textView0 = new TextView(null);
        textView0.setText("12331");
        textView0.setTextColor(-1);
    }

    /**
     * Builds nine views, textView0 through textView8, and formats the date twice before returning
     * -1.
     */
    private int buildDemoViews() {
        TextView textView0;
        textView0 = new TextView(null);
        textView0.setText("12331");
        textView0.setTextColor(-1);
        TextView textView1;
        textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2;
        textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3;
        textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4;
        textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView5;
        textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        TextView textView6;
        textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(-1);
        TextView textView7;
        textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(-1);
        TextView textView8;
        textView8 = new TextView(null);
        textView8.setText("12331");
        textView8.setTextColor(-1);
        return -1;
    }

    /**
     * Two local views, then null.
     */
    public Object createDemoObject() {
        TextView textView0;
        textView0 = new TextView(null);
        textView0.setText("12331");
        textView0.setTextColor(-1);
        TextView textView1;
        textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        return null;
    }

    /**
     * Returns -1 rather than the number of views it makes, which is three.
     */
    public int countDemoViews() {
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
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Static and public. It formats the date four times and creates six views in total.
     */
    public static void buildDemoSamples() {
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
        TextView textView2;
        textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        // Assigns textView2 a second new view, so the view from the line above is no longer
        // referenced after this point.
        textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView3;
        textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView4;
        textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
    }
}
