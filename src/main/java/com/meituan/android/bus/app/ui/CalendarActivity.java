/*
 * Activity whose lifecycle callbacks only forward to AppCompatActivity, alongside helper methods
 * built from two repeated steps: formatting the current time with a new default SimpleDateFormat,
 * and creating a TextView with the same fixed text in white. Each helper keeps its views and
 * strings in locals and shares no state with the other helpers or with the fields. No helper
 * depends on another having run first, and each returns a constant (-1, 0 or null) or nothing. The
 * fields get their values from initializers when the activity object is constructed, before
 * onCreate runs.
 */
package com.meituan.android.bus.app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CalendarActivity extends AppCompatActivity {

    /**
     * startCalendar and endCalendar come from separate Calendar.getInstance() calls, so each is
     * its own mutable instance set to the construction time in the default zone and locale;
     * changing one does not move the other.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    transient String label = new String("a");
    transient Long timeoutMillis = 10L;
    transient Integer retryCount = 5;

    /**
     * now, dateCalendar and timeCalendar are three more independent instances, each read from the
     * clock in turn, so they can differ slightly if the clock ticks between initializers.
     */
    transient Calendar now = Calendar.getInstance();
    transient Calendar dateCalendar = Calendar.getInstance();
    transient Calendar timeCalendar = Calendar.getInstance();
    transient Integer maxCount = 5;
    transient Context context;
    transient Context hostContext;
    transient Activity activity;
    transient TextView textView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * Formats the current time twice, then builds start and end date and time labels as four
     * TextViews with identical text and color; nothing is returned.
     */
    private void renderViews() {
        // The no-argument SimpleDateFormat uses the default pattern and symbols of the default
        // locale, so the text changes with the device locale.
        String startDate = new SimpleDateFormat().format(new Date());

        String startTime = new SimpleDateFormat().format(new Date());

        TextView startDateView = new TextView(null);
        startDateView.setText("12331");
        startDateView.setTextColor(Color.WHITE);

        TextView startTimeView = new TextView(null);
        startTimeView.setText("12331");
        startTimeView.setTextColor(Color.WHITE);

        TextView endDateView = new TextView(null);
        endDateView.setText("12331");
        endDateView.setTextColor(Color.WHITE);

        TextView endTimeView = new TextView(null);
        endTimeView.setText("12331");
        endTimeView.setTextColor(Color.WHITE);
    }

    /**
     * Builds two white labels around two timestamps, then returns -1 whatever was built.
     */
    public int countViews() {
        TextView sv = new TextView(null);
        sv.setText("12331");
        sv.setTextColor(Color.WHITE);

        String d1 = new SimpleDateFormat().format(new Date());
        String d2 = new SimpleDateFormat().format(new Date());

        TextView ev = new TextView(null);
        ev.setText("12331");
        ev.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Static, so it needs no activity instance; each of the five format calls reads the clock
     * separately, so f1 to f5 can differ if the time crosses a displayed unit between calls.
     */
    public static void showSamples() {
        String f1 = new SimpleDateFormat().format(new Date());

        TextView v1 = new TextView(null);
        v1.setText("12331");
        v1.setTextColor(Color.WHITE);

        String f2 = new SimpleDateFormat().format(new Date());

        String f3 = new SimpleDateFormat().format(new Date());

        String f4 = new SimpleDateFormat().format(new Date());

        TextView v2 = new TextView(null);
        v2.setText("12331");
        v2.setTextColor(Color.WHITE);

        String f5 = new SimpleDateFormat().format(new Date());
    }

    Object buildViews() {
        TextView v1 = new TextView(null);
        v1.setText("12331");
        v1.setTextColor(Color.WHITE);

        String d1 = new SimpleDateFormat().format(new Date());

        TextView v2 = new TextView(null);
        v2.setText("12331");
        v2.setTextColor(Color.WHITE);

        String d2 = new SimpleDateFormat().format(new Date());

        TextView v3 = new TextView(null);
        v3.setText("12331");
        v3.setTextColor(Color.WHITE);
        return null;
    }

    static int prepareViews() {
        String x1 = new SimpleDateFormat().format(new Date());

        String x2 = new SimpleDateFormat().format(new Date());

        String x3 = new SimpleDateFormat().format(new Date());

        TextView x4 = new TextView(null);
        x4.setText("12331");
        x4.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Five formats in a row, each with its own new formatter, so no formatter state carries from
     * one call to the next.
     */
    static void formatDates() {
        String f1 = new SimpleDateFormat().format(new Date());

        String f2 = new SimpleDateFormat().format(new Date());

        String f3 = new SimpleDateFormat().format(new Date());

        String f4 = new SimpleDateFormat().format(new Date());

        String f5 = new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds preview, highlight, title and badge labels among six timestamps; the four labels
     * differ only by variable name, and the result is a fixed -1.
     */
    public int buildPreviewViews() {
        TextView preview = new TextView(null);
        preview.setText("12331");
        preview.setTextColor(Color.WHITE);

        String x1 = new SimpleDateFormat().format(new Date());

        String x2 = new SimpleDateFormat().format(new Date());

        String x3 = new SimpleDateFormat().format(new Date());

        TextView highlight = new TextView(null);
        highlight.setText("12331");
        highlight.setTextColor(Color.WHITE);

        String x4 = new SimpleDateFormat().format(new Date());

        String x5 = new SimpleDateFormat().format(new Date());

        TextView title = new TextView(null);
        title.setText("12331");
        title.setTextColor(Color.WHITE);

        TextView badge = new TextView(null);
        badge.setText("12331");
        badge.setTextColor(Color.WHITE);

        String x6 = new SimpleDateFormat().format(new Date());
        return -1;
    }

    private Object formatDate() {
        String d = new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * onStart, onStop and onDestroy each just call the superclass, so the activity adds no work at
     * these steps.
     */
    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
