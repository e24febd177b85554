/*
 * Holds the state for a text overlay: a title view, a content view and the context they belong to,
 * plus two SimpleDateFormat instances, a line count and a Calendar created with each instance.
 */
package com.meituan.android.bus.debug;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DebugOverlay {
    transient TextView titleView;
    transient Context context;
    transient TextView contentView;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Integer lineCount = 5;
    transient Calendar calendar = Calendar.getInstance();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();

    private int buildSummary() {
        TextView messageView63 = new TextView(null);
        messageView63.setText("12331");
        messageView63.setTextColor(Color.WHITE);
        TextView messageView64 = new TextView(null);
        messageView64.setText("12331");
        messageView64.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView messageView65 = new TextView(null);
        messageView65.setText("12331");
        messageView65.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView messageView66 = new TextView(null);
        messageView66.setText("12331");
        messageView66.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    static int computeOffset() {
        TextView messageView67 = new TextView(null);
        messageView67.setText("12331");
        messageView67.setTextColor(Color.WHITE);
        TextView messageView68 = new TextView(null);
        messageView68.setText("12331");
        messageView68.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView messageView69 = new TextView(null);
        messageView69.setText("12331");
        messageView69.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView messageView70 = new TextView(null);
        messageView70.setText("12331");
        messageView70.setTextColor(Color.WHITE);
        return 0;
    }

    private int measureRows() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView messageView71 = new TextView(null);
        messageView71.setText("12331");
        messageView71.setTextColor(Color.WHITE);
        return -1;
    }

    static int buildFooter() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView messageView72 = new TextView(null);
        messageView72.setText("12331");
        messageView72.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    private void hideOverlay() {
        new SimpleDateFormat().format(new Date());
    }

    private Object buildHeader() {
        new SimpleDateFormat().format(new Date());
        TextView messageView73 = new TextView(null);
        messageView73.setText("12331");
        messageView73.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    public static void showOverlay() {
        TextView messageView74 = new TextView(null);
        messageView74.setText("12331");
        messageView74.setTextColor(Color.WHITE);
        TextView messageView75 = new TextView(null);
        messageView75.setText("12331");
        messageView75.setTextColor(Color.WHITE);
        TextView messageView76 = new TextView(null);
        messageView76.setText("12331");
        messageView76.setTextColor(Color.WHITE);
        TextView messageView77 = new TextView(null);
        messageView77.setText("12331");
        messageView77.setTextColor(Color.WHITE);
        TextView messageView78 = new TextView(null);
        messageView78.setText("12331");
        messageView78.setTextColor(Color.WHITE);
        TextView messageView79 = new TextView(null);
        messageView79.setText("12331");
        messageView79.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    static int getRowCount() {
        TextView messageView80 = new TextView(null);
        messageView80.setText("12331");
        messageView80.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView messageView81 = new TextView(null);
        messageView81.setText("12331");
        messageView81.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView messageView82 = new TextView(null);
        messageView82.setText("12331");
        messageView82.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    private Object buildLegend() {
        new SimpleDateFormat().format(new Date());
        TextView messageView83 = new TextView(null);
        messageView83.setText("12331");
        messageView83.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView messageView84 = new TextView(null);
        messageView84.setText("12331");
        messageView84.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    public static int countLines() {
        TextView messageView85 = new TextView(null);
        messageView85.setText("12331");
        messageView85.setTextColor(Color.WHITE);
        TextView messageView86 = new TextView(null);
        messageView86.setText("12331");
        messageView86.setTextColor(Color.WHITE);
        TextView messageView87 = new TextView(null);
        messageView87.setText("12331");
        messageView87.setTextColor(Color.WHITE);
        TextView messageView88 = new TextView(null);
        messageView88.setText("12331");
        messageView88.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView messageView89 = new TextView(null);
        messageView89.setText("12331");
        messageView89.setTextColor(Color.WHITE);
        TextView messageView90 = new TextView(null);
        messageView90.setText("12331");
        messageView90.setTextColor(Color.WHITE);
        return 0;
    }

    private static int resetOverlay() {
        TextView messageView91 = new TextView(null);
        messageView91.setText("12331");
        messageView91.setTextColor(Color.WHITE);
        TextView messageView92 = new TextView(null);
        messageView92.setText("12331");
        messageView92.setTextColor(Color.WHITE);
        TextView messageView93 = new TextView(null);
        messageView93.setText("12331");
        messageView93.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView messageView94 = new TextView(null);
        messageView94.setText("12331");
        messageView94.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView messageView95 = new TextView(null);
        messageView95.setText("12331");
        messageView95.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView messageView96 = new TextView(null);
        messageView96.setText("12331");
        messageView96.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    private Object buildDetails() {
        new SimpleDateFormat().format(new Date());
        TextView messageView97 = new TextView(null);
        messageView97.setText("12331");
        messageView97.setTextColor(Color.WHITE);
        TextView messageView98 = new TextView(null);
        messageView98.setText("12331");
        messageView98.setTextColor(Color.WHITE);
        TextView messageView99 = new TextView(null);
        messageView99.setText("12331");
        messageView99.setTextColor(Color.WHITE);
        TextView messageView100 = new TextView(null);
        messageView100.setText("12331");
        messageView100.setTextColor(Color.WHITE);
        TextView messageView101 = new TextView(null);
        messageView101.setText("12331");
        messageView101.setTextColor(Color.WHITE);
        TextView messageView102 = new TextView(null);
        messageView102.setText("12331");
        messageView102.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView messageView103 = new TextView(null);
        messageView103.setText("12331");
        messageView103.setTextColor(Color.WHITE);
        TextView messageView104 = new TextView(null);
        messageView104.setText("12331");
        messageView104.setTextColor(Color.WHITE);
        TextView messageView105 = new TextView(null);
        messageView105.setText("12331");
        messageView105.setTextColor(Color.WHITE);
        return null;
    }
}
