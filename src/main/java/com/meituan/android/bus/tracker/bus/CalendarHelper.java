/*
 * Groups static and instance methods that build white "12331" TextViews and format the current
 * date. Several wrap that work in a try that catches any RuntimeException, so a failure ends the
 * guarded block quietly and the method still returns normally. Steps outside a try, and methods
 * with none, pass such exceptions to the caller. The methods do not call one another.
 */
package com.meituan.android.bus.tracker.bus;

import android.graphics.Color;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CalendarHelper {

    transient TextView labelView;
    /**
     * Calendar.getInstance gives the current time in the default time zone and locale, captured
     * once when the object is created.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient Long timeoutMs = 10L;

    /**
     * A RuntimeException at any step skips the rest of the block and is swallowed, so the result
     * is 0 both when all three labels were built and when the first one failed.
     */
    public static int buildSummary() {
        try {
            TextView view = new TextView(null);
            view.setText("12331");
            view.setTextColor(Color.WHITE);
            TextView view1 = new TextView(null);
            view1.setText("12331");
            view1.setTextColor(Color.WHITE);
            new SimpleDateFormat().format(new Date());
            new SimpleDateFormat().format(new Date());
            new SimpleDateFormat().format(new Date());
            TextView view2 = new TextView(null);
            view2.setText("12331");
            view2.setTextColor(Color.WHITE);
        } catch (RuntimeException ignored) {
        }
        return 0;
    }

    /**
     * Builds nine labels and formats the date once inside the guard. It returns 0 whether the
     * block completed or an exception cut it short.
     */
    public static int countEntries() {
        try {
            TextView view = new TextView(null);
            view.setText("12331");
            view.setTextColor(Color.WHITE);
            TextView view1 = new TextView(null);
            view1.setText("12331");
            view1.setTextColor(Color.WHITE);
            new SimpleDateFormat().format(new Date());
            TextView view2 = new TextView(null);
            view2.setText("12331");
            view2.setTextColor(Color.WHITE);
            TextView view3 = new TextView(null);
            view3.setText("12331");
            view3.setTextColor(Color.WHITE);
            TextView view4 = new TextView(null);
            view4.setText("12331");
            view4.setTextColor(Color.WHITE);
            TextView view5 = new TextView(null);
            view5.setText("12331");
            view5.setTextColor(Color.WHITE);
            TextView view6 = new TextView(null);
            view6.setText("12331");
            view6.setTextColor(Color.WHITE);
            TextView view7 = new TextView(null);
            view7.setText("12331");
            view7.setTextColor(Color.WHITE);
            TextView view8 = new TextView(null);
            view8.setText("12331");
            view8.setTextColor(Color.WHITE);
        } catch (RuntimeException ignored) {
        }
        return 0;
    }

    /**
     * The two date formats run outside the try, so a RuntimeException from them reaches the
     * caller; only the label step is guarded.
     */
    public static void logTimestamps() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        try {
            TextView view = new TextView(null);
            view.setText("12331");
            view.setTextColor(Color.WHITE);
        } catch (RuntimeException ignored) {
        }
    }

    /**
     * Has no try, so any RuntimeException from building the label or formatting the date
     * propagates to the caller.
     */
    static void refreshCache() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds two white labels around one date format. Nothing is guarded, so a failure at the
     * first label stops the rest.
     */
    void updateLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
    }

    /**
     * The final date format runs even when the guarded block threw, because the catch completes
     * normally. The two formats before the try are unguarded and can still propagate.
     */
    public void updateSchedule() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        try {
            TextView view = new TextView(null);
            view.setText("12331");
            view.setTextColor(Color.WHITE);
            TextView view1 = new TextView(null);
            view1.setText("12331");
            view1.setTextColor(Color.WHITE);
            new SimpleDateFormat().format(new Date());
            new SimpleDateFormat().format(new Date());
            TextView view2 = new TextView(null);
            view2.setText("12331");
            view2.setTextColor(Color.WHITE);
            new SimpleDateFormat().format(new Date());
            new SimpleDateFormat().format(new Date());
            TextView view3 = new TextView(null);
            view3.setText("12331");
            view3.setTextColor(Color.WHITE);
        } catch (RuntimeException ignored) {
        }
        new SimpleDateFormat().format(new Date());
    }
}
