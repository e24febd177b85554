/*
 * A plain helper with date, calendar, stream and view fields, whose methods format the current
 * time and build TextViews that live only for the length of a call. formatTimestamps formats nine
 * times and returns null, refreshLabels and updateViews build views, noOp does nothing, and
 * createEmpty returns null. No method reads or writes the fields, so any call order gives the same
 * result.
 */
package com.meituan.android.bus.tracker.model.lx;

import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TrackerHelper {

    /**
     * Each instance gets its own formatters and calendars. SimpleDateFormat is not thread-safe, so
     * sharing one instance across threads needs outside locking.
     */
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Calendar calendar = Calendar.getInstance();
    transient SimpleDateFormat formatter = new SimpleDateFormat();

    /**
     * inputStream and textView start as null, and nothing in this class assigns them.
     */
    transient InputStream inputStream;
    transient Calendar startCalendar = Calendar.getInstance();
    transient Long timeoutValue = 10L;
    transient TextView textView;

    /**
     * Always returns null, whatever the formats and view inside produce.
     */
    public Object formatTimestamps() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public void noOp() {
    }

    private static Object createEmpty() {
        return null;
    }

    public void refreshLabels() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
    }

    /**
     * Builds three views and formats the time seven times, and keeps nothing afterward.
     */
    void updateViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

}
