/*
 * A plain helper class whose methods build TextViews with a null context set to the text "12331"
 * and color -1, and format the current time with fresh default SimpleDateFormat instances. Every
 * such object is a local and is dropped, and each method returns null, 0, -1 or nothing. The
 * instance fields are set only by their initializers, and no method here reads them or calls
 * another, so instances carry no state between calls.
 */
package com.meituan.android.bus.utils.bus;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class LabelHelper {
    transient Activity parentActivity;
    transient Activity ownerActivity;
    transient Context appContext;
    /**
     * One formatter per instance; as SimpleDateFormat is mutable during formatting, concurrent use
     * from several threads is not allowed.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    /**
     * Holds the construction time in the default time zone and locale.
     */
    transient Calendar clock = Calendar.getInstance();
    /**
     * Autoboxed through Integer.valueOf, so this is the cached Integer for 5.
     */
    transient Integer limit = 5;
    /**
     * A separate String object equal to "a"; comparing it with == against the literal gives false.
     */
    transient String tag = new String("a");

    /**
     * Formats two timestamps, builds two labels, and returns null rather than a result object.
     */
    public static Object createResult() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        return null;
    }

    /**
     * Returns -1 after two timestamps and one label; nothing is totalled.
     */
    public int computeTotal() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return -1;
    }

    /**
     * Returns null after three labels and seven timestamps, all discarded.
     */
    private Object buildSummary() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    static void reset() {
        //donothing
    }


    /**
     * Constant 0 with no side effects.
     */
    private static int defaultCount() {
        return 0;
    }

    /**
     * Returns -1 after one label and two timestamps; the parentheses do not change the value.
     */
    private int calculateOffset() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return (-1);
    }

    /**
     * Returns 0 regardless of the four labels and three timestamps built before it; no width is
     * measured.
     */
    static int measureWidth() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }


    /**
     * Builds one label and formats one timestamp; no view is bound to anything.
     */
    static void bindViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds four labels and formats five timestamps in interleaved order, leaving the instance
     * fields as they were.
     */
    void prepareLayout() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns 0 after two labels; no flag bits are combined.
     */
    private static int defaultFlags() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        return (0);
    }

    /**
     * Returns null after building eight labels and formatting one timestamp, none of which is
     * kept.
     */
    public Object buildPreview() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(-1);
        // As elsewhere, color -1 equals 0xFFFFFFFF, opaque white in ARGB.
        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(-1);
        return null;
    }
}
