/*
 * Extends the support library's FileProvider and overrides none of its methods, so all
 * content-provider behavior comes from the inherited class, and @Keep keeps the class through code
 * shrinking. The added helpers all follow one pattern. They create default-pattern
 * SimpleDateFormat objects that format the current date, and TextViews given fixed text and the
 * color -1. They discard every object they create and return a constant 0, -1 or null, or nothing.
 * None of them calls another or touches the three transient fields.
 */
package com.meituan.android.bus.external.web.utils;

import android.support.annotation.Keep;
import android.support.v4.content.FileProvider;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@Keep
public class BusWebProvider extends FileProvider {
    /**
     * Transient, so Java serialization skips it; it starts null.
     */
    transient InputStream pendingStream;
    /**
     * Calendar.getInstance gives the current time in the default time zone and locale, so both
     * calendars capture the moment the instance is constructed.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();

    /**
     * Color -1 is opaque white as an ARGB int; the formatted string and the view are dropped, and
     * the result is always 0.
     */
    private static int buildDateAndViewReturnZero() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return 0;
    }

    /**
     * Repeats the same steps for five views and nine date formats and keeps none of them.
     */
    private static void renderDateAndViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds two views and drops them; always returns null.
     */
    static Object createTwoViewsReturnNull() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        return null;
    }

    /**
     * Same as the two-view helper with a third view; always returns null.
     */
    private static Object createThreeViewsReturnNull() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        return null;
    }

    /**
     * Reads no instance state even though it is an instance method; builds one view, formats one
     * date, then returns null.
     */
    public Object createViewAndFormatDate() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Two date formats, then one view; always returns null.
     */
    public Object formatDatesAndCreateViewNull() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return null;
    }

    /**
     * Always returns -1, after one date format and one view.
     */
    int createViewReturnMinusOne() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return -1;
    }

    /**
     * Only formats the current date; always returns -1.
     */
    public int formatDateReturnMinusOne() {
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Builds five views and formats three dates, all discarded; always returns null.
     */
    public Object createManyViewsReturnNull() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        return null;
    }
}
