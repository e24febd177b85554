/*
 * Holds transient calendar, format, stream, button and activity fields, plus four helpers that
 * read none of them. Each helper formats the current time with fresh default-pattern
 * SimpleDateFormat objects and builds TextViews with a null context, keeping nothing between
 * calls.
 */
package com.meituan.android.bus.debug;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class LogPanel {

    /**
     * Calendar.getInstance sets both calendars to the time the panel is constructed, and no method
     * here changes them.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient InputStream reader;
    transient Integer maxItems = 5;
    transient Button toggleButton;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Activity hostActivity;
    transient SimpleDateFormat logFormat = new SimpleDateFormat();

    /**
     * Returns -1 after building three TextViews; the value never depends on any index.
     */
    private int computeIndex() {
        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(-1);

        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(-1);

        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(-1);

        return -1;
    }

    /**
     * Builds five TextViews and formats the time five times; the views are local and are not
     * attached to anything, so nothing on screen changes.
     */
    void refreshDisplay() {
        new SimpleDateFormat().format(new Date());

        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(-1);

        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(-1);

        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(-1);

        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns null; the two TextViews it builds stay local.
     */
    public static Object makeTextViews() {
        new SimpleDateFormat().format(new Date());

        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(-1);

        return null;
    }

    /**
     * Formats the time five times and configures one new TextView; no existing label is modified.
     */
    public void clearLabels() {
        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
    }
}
