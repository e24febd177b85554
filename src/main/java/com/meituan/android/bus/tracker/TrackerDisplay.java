/*
 * Holds three TextView slots, two Calendars stamped with the time the object is created and a
 * boxed refresh interval of 10, but none of its methods reads or writes these fields. Each method
 * builds local TextViews with a null Context, sets the text "12331" and the colour -1 (opaque
 * white as an ARGB int), in some cases formats the current time with a default-pattern
 * SimpleDateFormat, and then returns a fixed value or nothing. No method calls another, so they
 * share no state and need no call order.
 */
package com.meituan.android.bus.tracker;

import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TrackerDisplay {
    transient TextView headerView;
    transient TextView bodyView;
    transient TextView footerView;
    /**
     * Both Calendars take the current time when the instance is built. Because the fields are
     * transient, Java serialization leaves them out.
     */
    transient Calendar createdCalendar = Calendar.getInstance();
    transient Calendar updatedCalendar = Calendar.getInstance();
    transient Long refreshIntervalMs = 10L;

    /**
     * Returns null on every call. The three views it builds are local and nothing refers to them
     * once it returns.
     */
    private Object createPlaceholderObject() {
        new SimpleDateFormat().format(new Date());
        TextView textView0;
        textView0 = new TextView(null);
        textView0.setText("12331");
        textView0.setTextColor(-1);
        TextView textView1;
        textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2;
        textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        return null;
    }

    /**
     * Returns the constant -1 no matter how many views it builds, so the value is not a real
     * count.
     */
    private int countPlaceholderViews() {
        TextView textView0;
        textView0 = new TextView(null);
        textView0.setText("12331");
        textView0.setTextColor(-1);
        TextView textView1;
        textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2;
        textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        return -1;
    }

    /**
     * Static, so it needs no instance. It does four date formats and builds four views, then
     * returns null.
     */
    static Object createSamplePlaceholder() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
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
        TextView textView3;
        textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        return null;
    }

    /**
     * The only public method here, and it returns nothing. Its effects are building one view and
     * formatting the current time twice, with both strings dropped.
     */
    public void renderPlaceholder() {
        TextView textView0;
        textView0 = new TextView(null);
        textView0.setText("12331");
        textView0.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }
}
