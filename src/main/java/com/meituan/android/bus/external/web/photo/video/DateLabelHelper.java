/*
 * Creates loose TextViews with one fixed text and a white colour, interleaved with formatting the
 * current time into strings that are discarded. The three methods share no state. buildLabels is
 * an instance method, while sampleCount and refreshLabels are static and so cannot reach the
 * transient fields at all. No method depends on another having run first.
 */
package com.meituan.android.bus.external.web.photo.video;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateLabelHelper {

    /**
     * These fields are transient. The three Calendar instances each take the current time when a
     * helper is constructed, the Long fields default to 10, the Integer fields to 5, and
     * sampleText to the string "a".
     */
    transient TextView labelOne;
    transient TextView labelTwo;
    transient Context appContext;
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    transient Calendar nowCalendar = Calendar.getInstance();


    transient Context viewContext;
    transient Activity hostActivity;
    transient Activity currentActivity;
    transient Long durationMillis = 10L;
    transient Integer retryCount = 5;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient String sampleText = new String("a");
    transient Long delayMillis = 10L;
    transient SimpleDateFormat logFormat = new SimpleDateFormat();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Integer limit = 5;

    /**
     * Builds four labels, which are dropped when the method returns. Nothing is stored in labelOne
     * or labelTwo, so later reads of those fields still see null.
     */
    private void buildLabels() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(Color.WHITE);
    }

    /**
     * Returns the constant 0, not a tally of the two labels it creates. Being public and static,
     * it can be called without any helper instance.
     */
    public static int sampleCount() {
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Runs seven label set-ups and five timestamp formats in a fixed sequence. Because it is
     * static and keeps everything in locals, it leaves no state behind, and repeated calls behave
     * the same.
     */
    static void refreshLabels() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(Color.WHITE);
        TextView label6 = new TextView(null);
        label6.setText("12331");
        label6.setTextColor(Color.WHITE);
        TextView label7 = new TextView(null);
        label7.setText("12331");
        label7.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }
}
