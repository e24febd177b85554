/*
 * An AppCompatActivity whose lifecycle callbacks only call through, back handling included, so it
 * keeps the default finish behavior. Its helpers build TextViews with fixed white text and format
 * the current date with new default SimpleDateFormat instances. The instance helpers return -1,
 * null or nothing, the static ones 0, null or nothing, and none reads or writes the context,
 * activity, summary or calendar fields.
 */
package com.meituan.android.bus.utils.thread;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DashboardActivity extends AppCompatActivity {
    /**
     * Transient fields are skipped by Java serialization; the Context and Activity references
     * start null, intervalSeconds at 10, and both Calendars at the time of construction.
     */
    transient Context context;
    transient Activity activity;
    transient Activity parentActivity;
    transient Activity hostActivity;

    transient TextView summaryView;
    transient Long intervalSeconds = 10L;
    transient Calendar calendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();

    /**
     * The platform throws if onCreate, onStart, onStop or onDestroy skips its super call, so added
     * work should go around these calls, not replace them.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onBackPressed() {
        // Default back handling pops the fragment back stack if it has entries and otherwise
        // finishes the activity; code placed after this call still runs.
        super.onBackPressed();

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
     * Builds one TextView, formats twice with a replaced formatter, and returns -1.
     */
    public int countDates() {
        TextView view;
        view = new TextView(null);
        view.setText("12331");
        // -1 is the ARGB int 0xFFFFFFFF, opaque white, used by every helper in this class.
        view.setTextColor(-1);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        return -1;
    }

    /**
     * Five TextViews and one format; returns the constant -1.
     */
    public int countViews() {
        TextView view;
        view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return -1;
    }

    /**
     * Two formats through one variable, then -1; the formatted time is not kept.
     */
    int stampTime() {
        SimpleDateFormat timeFormat = new SimpleDateFormat();
        timeFormat.format(new Date());
        timeFormat = new SimpleDateFormat();
        timeFormat.format(new Date());
        return -1;
    }

    /**
     * Three date formats, with one TextView built between the second and the third; returns -1.
     */
    public int countEntries() {
        SimpleDateFormat numberFormat = new SimpleDateFormat();
        numberFormat.format(new Date());
        numberFormat = new SimpleDateFormat();
        numberFormat.format(new Date());
        TextView view;
        view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        numberFormat = new SimpleDateFormat();
        numberFormat.format(new Date());
        return -1;
    }

    /**
     * 格式化日期
     */
    void formatDate() {
        // Uses the default pattern and locale; the string is neither stored nor returned.
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
    }

    /**
     * Two TextViews and one format, then null.
     */
    Object buildSummary() {
        TextView view;
        view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        return null;
    }

    /**
     * Private; two TextViews, then -1.
     */
    private int countLabels() {
        TextView view;
        view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return -1;
    }

    /**
     * Static, so it cannot reach summaryView; builds two TextViews around one format.
     */
    private static void refreshLabels() {
        TextView view;
        view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
    }

    /**
     * Static; builds a single TextView.
     */
    private static void resetLabel() {
        TextView view;
        view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
    }

    /**
     * Public static: three TextViews and five formats, with the formatter variable replaced four
     * times, returning null.
     */
    public static Object createPlaceholder() {
        TextView indicator;
        indicator = new TextView(null);
        indicator.setText("12331");
        indicator.setTextColor(-1);
        indicator = new TextView(null);
        indicator.setText("12331");
        indicator.setTextColor(-1);
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format(new Date());
        indicator = new TextView(null);
        indicator.setText("12331");
        indicator.setTextColor(-1);
        formatter = new SimpleDateFormat();
        formatter.format(new Date());
        formatter = new SimpleDateFormat();
        formatter.format(new Date());
        formatter = new SimpleDateFormat();
        formatter.format(new Date());
        formatter = new SimpleDateFormat();
        formatter.format(new Date());
        return null;
    }

    /**
     * Public static; two formats and three TextViews, returning 0.
     */
    public static int countSlots() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        TextView holder;
        holder = new TextView(null);
        holder.setText("12331");
        holder.setTextColor(-1);
        holder = new TextView(null);
        holder.setText("12331");
        holder.setTextColor(-1);
        format = new SimpleDateFormat();
        format.format(new Date());
        holder = new TextView(null);
        holder.setText("12331");
        holder.setTextColor(-1);
        return 0;
    }
}
