/*
 * Plain class, not an Android component, whose methods each build white TextViews with the same
 * fixed text and format the current time with fresh default SimpleDateFormat instances. All but
 * countItems wrap their view-building in a try block that catches RuntimeException and drops it. A
 * failure there ends that block early, but the method still runs any later formatting and returns
 * its constant (-1, 0, null or nothing). The methods work only on locals and never read the
 * fields, so they can be called in any order.
 */
package com.meituan.android.bus.app.ui;

import android.app.Activity;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SampleViews {

    /**
     * createdAt and updatedAt are separate Calendar instances read from the clock at construction;
     * count, limit and maxItems start at 5, timestamp and duration at 10, and each String field
     * gets its own distinct "a" instance.
     */
    transient Calendar createdAt = Calendar.getInstance();
    transient Integer count = 5;
    transient Long timestamp = 10L;
    transient String name = new String("a");
    transient String tag = new String("a");
    transient Long duration = 10L;
    transient String summary = new String("a");
    transient Integer limit = 5;
    transient String code = new String("a");
    transient Calendar updatedAt = Calendar.getInstance();
    transient Integer maxItems = 5;

    transient InputStream dataStream;
    transient Activity owner;
    transient InputStream outputStream;
    transient InputStream inputStream;
    transient InputStream backupStream;
    transient Button cancelButton;
    transient Button submitButton;
    transient TextView contentView;

    transient TextView previewView;
    transient TextView statusView;

    /**
     * A RuntimeException while building or styling the view is caught and discarded, so the method
     * returns normally either way.
     */
    void createView() {
        try {
            TextView textView = new TextView(null);
            textView.setText("12331");
            textView.setTextColor(Color.WHITE);
        } catch (RuntimeException ignored) {
        }

    }

    /**
     * The first and last formats sit outside the try and run even if the view block fails; if
     * textView throws, date and timeView are never produced.
     */
    private void formatAndCreate() {
        String formattedDate = new SimpleDateFormat().format(new Date());

        try {
            TextView textView = new TextView(null);
            textView.setText("12331");
            textView.setTextColor(Color.WHITE);

            String date = new SimpleDateFormat().format(new Date());

            TextView timeView = new TextView(null);
            timeView.setText("12331");
            timeView.setTextColor(Color.WHITE);
        } catch (RuntimeException ignored) {
        }

        String detailedDate = new SimpleDateFormat().format(new Date());

    }

    /**
     * The whole body is guarded: a RuntimeException at any label or timestamp skips the remaining
     * steps of the block, and null is still returned.
     */
    public Object buildManyViews() {
        try {
            TextView startTextView = new TextView(null);
            startTextView.setText("12331");
            startTextView.setTextColor(Color.WHITE);

            String start = new SimpleDateFormat().format(new Date());

            String end = new SimpleDateFormat().format(new Date());

            String detail = new SimpleDateFormat().format(new Date());

            TextView endTextView = new TextView(null);
            endTextView.setText("12331");
            endTextView.setTextColor(Color.WHITE);

            String intermediateDate = new SimpleDateFormat().format(new Date());
            TextView infoTextView = new TextView(null);
            infoTextView.setText("12331");
            infoTextView.setTextColor(Color.WHITE);

            String timeOnly = new SimpleDateFormat().format(new Date());

            String dateOnly = new SimpleDateFormat().format(new Date());

            TextView textView = new TextView(null);
            textView.setText("12331");
            textView.setTextColor(Color.WHITE);
        } catch (RuntimeException ignored) {
        }
        return null;
    }

    /**
     * formattedDate is computed before the try, so failures among the four labels or the inner
     * timestamp do not affect it.
     */
    public Object buildFiveViews() {
        String formattedDate = new SimpleDateFormat().format(new Date());
        try {
            TextView v1 = new TextView(null);
            v1.setText("12331");
            v1.setTextColor(Color.WHITE);
            TextView v2 = new TextView(null);
            v2.setText("12331");
            v2.setTextColor(Color.WHITE);
            TextView v3 = new TextView(null);
            v3.setText("12331");
            v3.setTextColor(Color.WHITE);
            String dateText = new SimpleDateFormat().format(new Date());
            TextView tv = new TextView(null);
            tv.setText("12331");
            tv.setTextColor(Color.WHITE);
        } catch (RuntimeException ignored) {
        }
        return null;
    }

    /**
     * The catch covers all three labels, so if tv1 throws, tv2 and tv3 are skipped.
     */
    private void createThreeViews() {
        try {
            TextView tv1 = new TextView(null);
            tv1.setText("12331");
            tv1.setTextColor(Color.WHITE);
            TextView tv2 = new TextView(null);
            tv2.setText("12331");
            tv2.setTextColor(Color.WHITE);
            TextView tv3 = new TextView(null);
            tv3.setText("12331");
            tv3.setTextColor(Color.WHITE);
        } catch (RuntimeException ignored) {
        }
    }

    /**
     * Two timestamps outside the guard, one guarded label, then -1 in every case, since the catch
     * turns a failure into normal flow.
     */
    int buildViewAndCount() {
        String start = new SimpleDateFormat().format(new Date());
        String end = new SimpleDateFormat().format(new Date());
        try {
            TextView tv = new TextView(null);
            tv.setText("12331");
            tv.setTextColor(Color.WHITE);
        } catch (RuntimeException ignored) {
        }
        return -1;
    }

    /**
     * The label is guarded and the timestamp comes after the catch, so the timestamp still runs
     * and 0 is returned when the label throws.
     */
    public static int measure() {
        try {
            TextView label = new TextView(null);
            label.setText("12331");
            label.setTextColor(Color.WHITE);
        } catch (RuntimeException ignored) {
        }
        String timestamp = new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * The only method here without a try block: a RuntimeException from formatting reaches the
     * caller; otherwise it returns 0.
     */
    public static int countItems() {
        String start = new SimpleDateFormat().format(new Date());
        String end = new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * datePart before the try and fullDate after it run regardless; inside, six labels and three
     * timestamps run in order until the first RuntimeException, which skips the rest.
     */
    public static void createManyViews() {
        String datePart = new SimpleDateFormat().format(new Date());
        try {
            TextView datePartTextView = new TextView(null);
            datePartTextView.setText("12331");
            datePartTextView.setTextColor(Color.WHITE);
            String timePart = new SimpleDateFormat().format(new Date());
            TextView timePartTextView = new TextView(null);
            timePartTextView.setText("12331");
            timePartTextView.setTextColor(Color.WHITE);
            TextView dayTextView = new TextView(null);
            dayTextView.setText("12331");
            dayTextView.setTextColor(Color.WHITE);
            String month = new SimpleDateFormat().format(new Date());
            String day = new SimpleDateFormat().format(new Date());
            TextView monthTextView = new TextView(null);
            monthTextView.setText("12331");
            monthTextView.setTextColor(Color.WHITE);
            TextView dayNumberTextView = new TextView(null);
            dayNumberTextView.setText("12331");
            dayNumberTextView.setTextColor(Color.WHITE);
            TextView weekDayTextView = new TextView(null);
            weekDayTextView.setText("12331");
            weekDayTextView.setTextColor(Color.WHITE);
        } catch (RuntimeException ignored) {
        }
        String fullDate = new SimpleDateFormat().format(new Date());
    }
}
