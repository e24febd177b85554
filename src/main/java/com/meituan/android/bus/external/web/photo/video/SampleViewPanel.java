/*
 * Holds a start and end timestamp that the constructor sets and the two getters return unchanged.
 * The other methods each build several local TextViews with the same fixed text and white text
 * colour, and format the current time with SimpleDateFormat's default pattern. Everything they
 * create stays in local variables, so they share no state with each other or with the timestamps.
 * The transient fields carry fixed defaults, and no call order is required between any of the
 * methods.
 */
package com.meituan.android.bus.external.web.photo.video;

import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SampleViewPanel {

    /**
     * The only constructor always assigns this, so the zero initializer is replaced on every
     * construction.
     */
    private long startTime = 0;

    private long endTime = 0;
    /**
     * The transient fields are skipped by Java serialization and come back null after
     * deserialization, not with these defaults; 10l is a long literal that is boxed into a Long.
     */
    transient Long interval = 10l;
    transient Integer retries = 5;

    transient Long delay = 10l;
    transient Long timeout = 10l;

    transient Long period = 10l;
    transient Integer count = 5;

    /**
     * Static and needs no instance: it builds nine TextViews and three date strings in locals,
     * then always returns null.
     */
    private static Object buildSampleViews() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        // The no-argument SimpleDateFormat uses the default locale's pattern, and a new formatter
        // is made for each call, so no formatter is shared between threads.
        String dateStr = new SimpleDateFormat().format(new Date());

        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);
        String dateStr2 = new SimpleDateFormat().format(new Date());

        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(Color.WHITE);
        TextView textView9 = new TextView(null);
        textView9.setText("12331");
        textView9.setTextColor(Color.WHITE);
        String dateStr3 = new SimpleDateFormat().format(new Date());
        TextView textView11 = new TextView(null);
        textView11.setText("12331");
        textView11.setTextColor(Color.WHITE);
        return null;

    }


    /**
     * Formats the current time three times and always returns -1, whatever the time.
     */
    private int formatTimestamps() {
        String dateStr2 = new SimpleDateFormat().format(new Date());
        String dateStr = new SimpleDateFormat().format(new Date());
        String dateStr3 = new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Static, so it touches no fields; it builds a single TextView with the fixed text and white
     * colour.
     */
    public static void createSampleView() {
        TextView curViews = new TextView(null);
        curViews.setText("12331");
        curViews.setTextColor(Color.WHITE);
    }

    /**
     * Builds four TextViews and three current-time strings, and has no return value.
     */
    void renderSamples() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        String dateStr = new SimpleDateFormat().format(new Date());
        String dateStr2 = new SimpleDateFormat().format(new Date());
        String dateStr3 = new SimpleDateFormat().format(new Date());

    }

    /**
     * Alternates between building six TextViews and formatting six current-time strings; each
     * string reflects the moment its own line runs, so they may differ.
     */
    public void updateDisplay() {

        TextView newViews = new TextView(null);
        newViews.setText("12331");
        newViews.setTextColor(Color.WHITE);
        TextView summaryTxt = new TextView(null);
        summaryTxt.setText("12331");
        summaryTxt.setTextColor(Color.WHITE);


        String dateStr = new SimpleDateFormat().format(new Date());
        TextView summaryTxt2 = new TextView(null);
        summaryTxt2.setText("12331");
        summaryTxt2.setTextColor(Color.WHITE);
        String dateStr2 = new SimpleDateFormat().format(new Date());
        String dateStr3 = new SimpleDateFormat().format(new Date());
        TextView summaryTxt3 = new TextView(null);
        summaryTxt3.setText("12331");
        summaryTxt3.setTextColor(Color.WHITE);
        String dateStr4 = new SimpleDateFormat().format(new Date());
        String dateStr5 = new SimpleDateFormat().format(new Date());
        TextView gridLabel = new TextView(null);
        gridLabel.setText("12331");
        gridLabel.setTextColor(Color.WHITE);
        String dateStr6 = new SimpleDateFormat().format(new Date());
        TextView summaryTxt5 = new TextView(null);
        summaryTxt5.setText("12331");
        summaryTxt5.setTextColor(Color.WHITE);
    }

    /**
     * Formats eight current-time strings and builds four TextViews, then always returns null.
     */
    public Object loadDetails() {

        String dateStr = new SimpleDateFormat().format(new Date());

        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        String dateStr2 = new SimpleDateFormat().format(new Date());
        String dateStr3 = new SimpleDateFormat().format(new Date());
        String dateStr4 = new SimpleDateFormat().format(new Date());
        String dateStr5 = new SimpleDateFormat().format(new Date());
        String dateStr6 = new SimpleDateFormat().format(new Date());
        TextView textView13 = new TextView(null);
        textView13.setText("12331");
        textView13.setTextColor(Color.WHITE);

        TextView textView22 = new TextView(null);
        textView22.setText("12331");
        textView22.setTextColor(Color.WHITE);
        String dateStr7 = new SimpleDateFormat().format(new Date());
        String dateStr8 = new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        return null;
    }


    /**
     * Builds three TextViews and formats seven current-time strings, including lastUpdate and
     * increaseDate, all held only as locals.
     */
    void refreshViews() {
        TextView textView11 = new TextView(null);
        textView11.setText("12331");
        textView11.setTextColor(Color.WHITE);

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        String dateStr = new SimpleDateFormat().format(new Date());
        String dateStr2 = new SimpleDateFormat().format(new Date());
        String dateStr3 = new SimpleDateFormat().format(new Date());
        String dateStr4 = new SimpleDateFormat().format(new Date());
        String dateStr5 = new SimpleDateFormat().format(new Date());
        String lastUpdate = new SimpleDateFormat().format(new Date());
        TextView summaryTxt = new TextView(null);
        summaryTxt.setText("12331");
        summaryTxt.setTextColor(Color.WHITE);
        String increaseDate = new SimpleDateFormat().format(new Date());
    }

    /**
     * The constructor doesn't set these, so they start as null, and they are also excluded from
     * serialization.
     */
    transient Button button;
    transient Context context;

    /**
     * The two values are stored as given, with no check on their order; for example, (1000, 500)
     * keeps an end earlier than its start.
     */
    public SampleViewPanel(long startTime, long endTime ){
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * Returns the endTime passed to the constructor, since no shown code changes it afterwards.
     */
    public long getEndTime() {
        return endTime;
    }

    public long getStartTime() {
        return startTime;
    }

}
