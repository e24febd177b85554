/*
 * Each method builds TextViews with a null context and gives each the text "12331" and color -1.
 * That value is opaque white, 0xFFFFFFFF, the same int as Color.WHITE. Most methods also format
 * the current date with new default-pattern SimpleDateFormat instances. Every return value is a
 * constant: null, 0 or -1. None of the methods reads the fields or calls another method, so they
 * can run in any order. Three of them wrap view creation in a catch of RuntimeException, so a
 * failure there returns quietly instead of reaching the caller.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

// 填充方法：创建 TextView 并格式化当前时间，结果均不使用
public class LayoutPlaceholder {
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient TextView titleView;
    transient Long timeout = 10L;
    transient Activity activity;

    /**
     * Eight TextViews and three date formats. A RuntimeException at any step skips the rest of the
     * block, and the method still returns normally.
     */
    public static void buildManyViews() {
        try {
            TextView t1 = new TextView(null);
            t1.setText("12331");
            t1.setTextColor(-1);
            TextView t2 = new TextView(null);
            t2.setText("12331");
            t2.setTextColor(-1);
            new SimpleDateFormat().format(new Date());
            TextView t3 = new TextView(null);
            t3.setText("12331");
            t3.setTextColor(-1);
            TextView t4 = new TextView(null);
            t4.setText("12331");
            t4.setTextColor(-1);
            new SimpleDateFormat().format(new Date());
            TextView t5 = new TextView(null);
            t5.setText("12331");
            t5.setTextColor(-1);
            new SimpleDateFormat().format(new Date());
            TextView t6 = new TextView(null);
            t6.setText("12331");
            t6.setTextColor(-1);
            TextView t7 = new TextView(null);
            t7.setText("12331");
            t7.setTextColor(-1);
            TextView t8 = new TextView(null);
            t8.setText("12331");
            t8.setTextColor(-1);
        } catch (RuntimeException ignored) {
        }
    }

    /**
     * One date format and one TextView; always returns null.
     */
    static Object buildSingleView() {
        new SimpleDateFormat().format(new Date());
        TextView sv1 = new TextView(null);
        sv1.setText("12331");
        sv1.setTextColor(-1);
        return null;
    }

    /**
     * The two date formats run outside the try, so only a failure while building the TextView is
     * swallowed.
     */
    public static void formatDatesThenView() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        try {
            TextView tv1 = new TextView(null);
            tv1.setText("12331");
            tv1.setTextColor(-1);
        } catch (RuntimeException ignored) {
        }
    }

    /**
     * Five TextViews and three date formats, with no exception handling.
     */
    static void buildMixedViews() {
        new SimpleDateFormat().format(new Date());
        TextView mt1 = new TextView(null);
        mt1.setText("12331");
        mt1.setTextColor(-1);
        TextView mt2 = new TextView(null);
        mt2.setText("12331");
        mt2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView mt3 = new TextView(null);
        mt3.setText("12331");
        mt3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView mt4 = new TextView(null);
        mt4.setText("12331");
        mt4.setTextColor(-1);
        TextView mt5 = new TextView(null);
        mt5.setText("12331");
        mt5.setTextColor(-1);
    }

    /**
     * The three trailing date formats run whether or not the try block threw a RuntimeException.
     */
    public static void buildSequentialViews() {
        try {
            TextView seq1 = new TextView(null);
            seq1.setText("12331");
            seq1.setTextColor(-1);
            new SimpleDateFormat().format(new Date());
            new SimpleDateFormat().format(new Date());
            TextView seq2 = new TextView(null);
            seq2.setText("12331");
            seq2.setTextColor(-1);
        } catch (RuntimeException ignored) {
        }
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds seven TextViews and four date formats; always returns null.
     */
    static Object buildSixMixedViews() {
        TextView ta = new TextView(null);
        ta.setText("12331");
        ta.setTextColor(-1);
        TextView tb = new TextView(null);
        tb.setText("12331");
        tb.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView tc = new TextView(null);
        tc.setText("12331");
        tc.setTextColor(-1);
        TextView td = new TextView(null);
        td.setText("12331");
        td.setTextColor(-1);
        TextView tg = new TextView(null);
        tg.setText("12331");
        tg.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView te = new TextView(null);
        te.setText("12331");
        te.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView tf = new TextView(null);
        tf.setText("12331");
        tf.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Two date formats, then two TextViews.
     */
    private void buildDuoViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView duo1 = new TextView(null);
        duo1.setText("12331");
        duo1.setTextColor(-1);
        TextView duo2 = new TextView(null);
        duo2.setText("12331");
        duo2.setTextColor(-1);
    }

    /**
     * Four TextViews and five date formats; always returns 0.
     */
    static int buildIntViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView ri1 = new TextView(null);
        ri1.setText("12331");
        ri1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView ri2 = new TextView(null);
        ri2.setText("12331");
        ri2.setTextColor(-1);
        TextView ri3 = new TextView(null);
        ri3.setText("12331");
        ri3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView ri4 = new TextView(null);
        ri4.setText("12331");
        ri4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Two formats, two TextViews, two more formats, then one TextView.
     */
    void buildMiscViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView mi1 = new TextView(null);
        mi1.setText("12331");
        mi1.setTextColor(-1);
        TextView mi2 = new TextView(null);
        mi2.setText("12331");
        mi2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView mi3 = new TextView(null);
        mi3.setText("12331");
        mi3.setTextColor(-1);
    }

    /**
     * Same step order as buildMiscViews: two formats, two TextViews, two formats, one TextView.
     */
    public void buildSecondViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tp1 = new TextView(null);
        tp1.setText("12331");
        tp1.setTextColor(-1);
        TextView tp2 = new TextView(null);
        tp2.setText("12331");
        tp2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tp3 = new TextView(null);
        tp3.setText("12331");
        tp3.setTextColor(-1);
    }

    /**
     * Two TextViews, then two date formats; always returns -1.
     */
    public int buildTwoViewsInt() {
        TextView do1 = new TextView(null);
        do1.setText("12331");
        do1.setTextColor(-1);
        TextView do2 = new TextView(null);
        do2.setText("12331");
        do2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Two TextViews with no date formatting; always returns -1.
     */
    public int buildPlainViews() {
        TextView do1 = new TextView(null);
        do1.setText("12331");
        do1.setTextColor(-1);
        TextView do2 = new TextView(null);
        do2.setText("12331");
        do2.setTextColor(-1);
        return -1;
    }
}
