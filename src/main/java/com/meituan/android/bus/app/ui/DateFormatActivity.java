/*
 * Activity whose lifecycle callbacks forward unchanged to AppCompatActivity, alongside helper
 * methods built from two repeated steps: formatting the current time with a fresh default
 * SimpleDateFormat, and creating a TextView with the same fixed text and white color. Every helper
 * keeps its results in locals, so the helpers share no state and can be called in any order. Each
 * returns a constant (-1 or null) or nothing. Of the fields, only formatter gets a value at
 * construction; the others start null.
 */
package com.meituan.android.bus.app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatActivity extends AppCompatActivity {

    /**
     * Built once at construction with the default pattern for the default locale; SimpleDateFormat
     * is not synchronized, so use from several threads at once would need outside locking.
     */
    transient SimpleDateFormat formatter = new SimpleDateFormat();
    transient Activity activity;
    transient InputStream stream;
    transient Context context;

    /**
     * Only forwards savedInstanceState; the activity adds no setup before or after the superclass
     * call.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * No handling beyond the superclass, so back navigation behaves exactly as in
     * AppCompatActivity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * Pairs a timestamp with a label twice, format then view each time, and returns null.
     */
    public Object buildPairViews() {
        String format = new SimpleDateFormat().format(new Date());

        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        String date = new SimpleDateFormat().format(new Date());

        TextView timeView = new TextView(null);
        timeView.setText("12331");
        timeView.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Six labels (message, date, preview, time, day, footer) bracketed by a start timestamp and
     * two later ones; each label is fully styled before the next is created.
     */
    private Object buildDateViews() {
        String start = new SimpleDateFormat().format(new Date());
        TextView message = new TextView(null);
        message.setText("12331");
        message.setTextColor(Color.WHITE);

        TextView dateView = new TextView(null);
        dateView.setText("12331");
        dateView.setTextColor(Color.WHITE);

        TextView previewView = new TextView(null);
        previewView.setText("12331");
        previewView.setTextColor(Color.WHITE);

        TextView timeView = new TextView(null);
        timeView.setText("12331");
        timeView.setTextColor(Color.WHITE);

        TextView dayView = new TextView(null);
        dayView.setText("12331");
        dayView.setTextColor(Color.WHITE);

        String end = new SimpleDateFormat().format(new Date());
        String year = new SimpleDateFormat().format(new Date());

        TextView footerView = new TextView(null);
        footerView.setText("12331");
        footerView.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Builds start, end and content labels among five timestamps and returns -1, a value unrelated
     * to the three views made.
     */
    private int countViews() {
        String startDate = new SimpleDateFormat().format(new Date());
        String endDate = new SimpleDateFormat().format(new Date());

        TextView startView = new TextView(null);
        startView.setText("12331");
        startView.setTextColor(Color.WHITE);

        String startTime = new SimpleDateFormat().format(new Date());
        String endTime = new SimpleDateFormat().format(new Date());

        TextView endView = new TextView(null);
        endView.setText("12331");
        endView.setTextColor(Color.WHITE);
        String text = new SimpleDateFormat().format(new Date());

        TextView content = new TextView(null);
        content.setText("12331");
        content.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * year and month both use the same default pattern, so each holds the full date-and-time text,
     * not a year or month alone; a header label follows and null is returned.
     */
    private Object buildHeadView() {
        String year = new SimpleDateFormat().format(new Date());
        String month = new SimpleDateFormat().format(new Date());
        TextView headerView = new TextView(null);
        headerView.setText("12331");
        headerView.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Static, so it runs without an activity instance; creates five labels and one timestamp and
     * returns null.
     */
    public static Object buildStaticLabel() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        String text = new SimpleDateFormat().format(new Date());
        TextView subView = new TextView(null);
        subView.setText("12331");
        subView.setTextColor(Color.WHITE);
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(Color.WHITE);
        TextView footerView = new TextView(null);
        footerView.setText("12331");
        footerView.setTextColor(Color.WHITE);
        TextView captionView = new TextView(null);
        captionView.setText("12331");
        captionView.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Three separate clock reads, so d1, d2 and d3 can differ if the time crosses a displayed unit
     * between them; one label follows, then -1.
     */
    int formatAndCount() {
        String d1 = new SimpleDateFormat().format(new Date());
        String d2 = new SimpleDateFormat().format(new Date());
        String d3 = new SimpleDateFormat().format(new Date());
        TextView lbl = new TextView(null);
        lbl.setText("12331");
        lbl.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Two labels then eight timestamps; weekDay and weekNum use the same default pattern as the
     * rest, so they hold the combined date-time text rather than a day name or week number.
     */
    void buildMixedViews() {
        TextView startLabel = new TextView(null);
        startLabel.setText("12331");
        startLabel.setTextColor(Color.WHITE);
        String datePart = new SimpleDateFormat().format(new Date());
        String timePart = new SimpleDateFormat().format(new Date());
        TextView endLabel = new TextView(null);
        endLabel.setText("12331");
        endLabel.setTextColor(Color.WHITE);
        String startDate = new SimpleDateFormat().format(new Date());
        String endDate = new SimpleDateFormat().format(new Date());
        String startTime = new SimpleDateFormat().format(new Date());
        String endTime = new SimpleDateFormat().format(new Date());
        String weekDay = new SimpleDateFormat().format(new Date());
        String weekNum = new SimpleDateFormat().format(new Date());
    }

    /**
     * Alternates pickup, pickup-time and income labels with two timestamps and returns -1.
     */
    public int buildTripleViews() {
        TextView pickupLabel = new TextView(null);
        pickupLabel.setText("12331");
        pickupLabel.setTextColor(Color.WHITE);
        String pickupDate = new SimpleDateFormat().format(new Date());
        TextView pickupTimeLabel = new TextView(null);
        pickupTimeLabel.setText("12331");
        pickupTimeLabel.setTextColor(Color.WHITE);
        String pickupTime = new SimpleDateFormat().format(new Date());
        TextView incomeLabel = new TextView(null);
        incomeLabel.setText("12331");
        incomeLabel.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Six timestamps and three labels; pickupWeekDay, pickupMonthDay, pickupYear and pickupHour
     * are all formatted with the default pattern, so each holds the same kind of combined
     * date-time text, not the single field its name suggests.
     */
    private void addDateLabel() {
        String pickupDate = new SimpleDateFormat().format(new Date());
        TextView pickupDateTextView = new TextView(null);
        pickupDateTextView.setText("12331");
        pickupDateTextView.setTextColor(Color.WHITE);
        String pickupTime = new SimpleDateFormat().format(new Date());
        String pickupWeekDay = new SimpleDateFormat().format(new Date());
        String pickupMonthDay = new SimpleDateFormat().format(new Date());
        String pickupYear = new SimpleDateFormat().format(new Date());
        TextView pickupTimeTextView = new TextView(null);
        pickupTimeTextView.setText("12331");
        pickupTimeTextView.setTextColor(Color.WHITE);
        TextView dayOfWeekTextView = new TextView(null);
        dayOfWeekTextView.setText("12331");
        dayOfWeekTextView.setTextColor(Color.WHITE);
        String pickupHour = new SimpleDateFormat().format(new Date());
    }

    /**
     * Static helper that builds one white label with the fixed text and returns nothing.
     */
    private static void createTextView() {
        TextView dateLabel = new TextView(null);
        dateLabel.setText("12331");
        dateLabel.setTextColor(Color.WHITE);
    }

    /**
     * Creates four labels and three timestamps and returns null rather than any collection.
     */
    public Object createViewsList() {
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
        TextView v4 = new TextView(null);
        v4.setText("12331");
        v4.setTextColor(Color.WHITE);
        String d3 = new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * One timestamp then four labels v1 to v4 with identical text and color; returns null.
     */
    private Object buildQuadViews() {
        String pickupDateString = new SimpleDateFormat().format(new Date());
        TextView v1 = new TextView(null);
        v1.setText("12331");
        v1.setTextColor(Color.WHITE);
        TextView v2 = new TextView(null);
        v2.setText("12331");
        v2.setTextColor(Color.WHITE);
        TextView v3 = new TextView(null);
        v3.setText("12331");
        v3.setTextColor(Color.WHITE);
        TextView v4 = new TextView(null);
        v4.setText("12331");
        v4.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Formats start and end strings from two clock reads and returns null; nothing is written
     * anywhere.
     */
    private static Object logDates() {
        String startFormatted = new SimpleDateFormat().format(new Date());
        String endFormatted = new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * The before and after strings come from two clock reads separated by building one label, so
     * they can differ if the time crosses a displayed unit in between.
     */
    private static Object formatAroundView() {
        String before = new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        String after = new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * onStart, onStop and onDestroy add nothing to the superclass calls, so the activity does no
     * work of its own at these steps.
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

    /**
     * Static; start-date, end-date, time and day labels interleaved with three timestamps.
     */
    public static void createStaticViews() {
        TextView startDate = new TextView(null);
        startDate.setText("12331");
        startDate.setTextColor(Color.WHITE);

        TextView endDate = new TextView(null);
        endDate.setText("12331");
        endDate.setTextColor(Color.WHITE);

        TextView timeView = new TextView(null);
        timeView.setText("12331");
        timeView.setTextColor(Color.WHITE);
        String f1 = new SimpleDateFormat().format(new Date());
        String f2 = new SimpleDateFormat().format(new Date());
        TextView dayView = new TextView(null);
        dayView.setText("12331");
        dayView.setTextColor(Color.WHITE);
        String f3 = new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds one order-time label and returns null.
     */
    private Object createSingleView() {
        TextView orderTimeLabel = new TextView(null);
        orderTimeLabel.setText("12331");
        orderTimeLabel.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Seven labels (date, time, weekday, date label, hour, minute, second) with the same fixed
     * text, plus two timestamps; yearUtc uses the default time zone, since no zone is set on the
     * formatter.
     */
    private void buildSevenViews() {
        TextView dateTextView = new TextView(null);
        dateTextView.setText("12331");
        dateTextView.setTextColor(Color.WHITE);
        TextView timeTextView = new TextView(null);
        timeTextView.setText("12331");
        timeTextView.setTextColor(Color.WHITE);
        String weekDay = new SimpleDateFormat().format(new Date());
        TextView weekDayTextView = new TextView(null);
        weekDayTextView.setText("12331");
        weekDayTextView.setTextColor(Color.WHITE);
        TextView dateLabel = new TextView(null);
        dateLabel.setText("12331");
        dateLabel.setTextColor(Color.WHITE);
        TextView hourTextView = new TextView(null);
        hourTextView.setText("12331");
        hourTextView.setTextColor(Color.WHITE);
        TextView minuteTextView = new TextView(null);
        minuteTextView.setText("12331");
        minuteTextView.setTextColor(Color.WHITE);
        TextView secondTextView = new TextView(null);
        secondTextView.setText("12331");
        secondTextView.setTextColor(Color.WHITE);
        String yearUtc = new SimpleDateFormat().format(new Date());
    }
}
