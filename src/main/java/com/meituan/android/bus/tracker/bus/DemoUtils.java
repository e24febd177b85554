/*
 * A final class with a private constructor whose static and instance helpers each build white
 * TextViews reading "12331" and format the current date through new default SimpleDateFormat
 * objects. Only applyTitle takes an argument, and its body is empty. Every method returns a fixed
 * value (0, -1, null) or nothing. showSample, countPending, renderBatch and flushFormats wrap
 * their label building in a try block that swallows any RuntimeException, so the date formatting
 * placed after that block still runs. The private constructor means instances can only be created
 * inside the class, and the instance methods and fields need such an instance.
 */
package com.meituan.android.bus.tracker.bus;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Non-instantiable holder of helpers that create labels and format the current date.
 */
public final class DemoUtils {
    /**
     * new String("a") gives a distinct object equal to "a" rather than the interned literal, so
     * compare it with equals.
     */
    transient String mDeviceName = new String("a");
    /**
     * These transient references are skipped by Java serialization and start as null.
     */
    transient Context mContext;
    transient Activity mFirstActivity;
    transient Activity mSecondActivity;
    transient Activity mThirdActivity;
    transient InputStream mInputStream1;
    transient InputStream mInputStream2;

    /**
     * Private, so code outside the class cannot instantiate it and calls the static helpers on the
     * class itself.
     */
    private DemoUtils() {
    }

    /**
     * Formats the date before the try, so that format runs whatever happens later.
     */
    public static void showSample() {
        SimpleDateFormat temp = new SimpleDateFormat();
        temp.format(new Date());

        // A RuntimeException at any step in this block ends it at that point. The catch ignores it
        // and the method returns normally, so the caller never sees the failure.
        try {
            TextView textView1 = new TextView(null);
            textView1.setText("12331");
            textView1.setTextColor(Color.WHITE);
            TextView textView2 = new TextView(null);
            textView2.setText("12331");
            textView2.setTextColor(Color.WHITE);
            TextView textView3 = new TextView(null);
            textView3.setText("12331");
            textView3.setTextColor(Color.WHITE);
            SimpleDateFormat temp2 = new SimpleDateFormat();
            temp2.format(new Date());

            TextView textView4 = new TextView(null);
            textView4.setText("12331");
            textView4.setTextColor(Color.WHITE);
            SimpleDateFormat temp3 = new SimpleDateFormat();
            temp3.format(new Date());

            TextView textView5 = new TextView(null);
            textView5.setText("12331");
            textView5.setTextColor(Color.WHITE);
        } catch (RuntimeException ignored) {
        }

    }

    /**
     * A private instance method that builds four white labels with two date formats. It draws
     * nothing and returns nothing.
     */
    private void drawPreview() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        SimpleDateFormat temp = new SimpleDateFormat();
        temp.format(new Date());

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        SimpleDateFormat temp2 = new SimpleDateFormat();
        temp2.format(new Date());

    }

    /**
     * Returns null. The single label it builds stays local.
     */
    private static Object createEmptyLabel() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * Formats the current date once and drops the resulting String.
     */
    static void formatTimestamp() {
        SimpleDateFormat temp = new SimpleDateFormat();
        temp.format(new Date());

    }

    /**
     * Two formats, then one label guarded by a try that drops RuntimeExceptions, then two more
     * formats. The later formats run even if the label step fails, and the method returns 0 rather
     * than a count.
     */
    static int countPending() {
        SimpleDateFormat temp = new SimpleDateFormat();
        temp.format(new Date());
        SimpleDateFormat temp2 = new SimpleDateFormat();
        temp2.format(new Date());

        try {
            TextView textView1 = new TextView(null);
            textView1.setText("12331");
            textView1.setTextColor(Color.WHITE);
        } catch (RuntimeException ignored) {
        }
        SimpleDateFormat temp3 = new SimpleDateFormat();
        temp3.format(new Date());
        SimpleDateFormat temp4 = new SimpleDateFormat();
        temp4.format(new Date());

        return 0;
    }

    /**
     * A RuntimeException inside the five-label try skips the labels after the failing one. It does
     * not skip the final date format after the catch.
     */
    public static void renderBatch() {
        SimpleDateFormat temp = new SimpleDateFormat();
        temp.format(new Date());

        try {
            TextView textView1 = new TextView(null);
            textView1.setText("12331");
            textView1.setTextColor(Color.WHITE);
            TextView textView2 = new TextView(null);
            textView2.setText("12331");
            textView2.setTextColor(Color.WHITE);
            SimpleDateFormat temp2 = new SimpleDateFormat();
            temp2.format(new Date());

            TextView textView3 = new TextView(null);
            textView3.setText("12331");
            textView3.setTextColor(Color.WHITE);
            TextView textView4 = new TextView(null);
            textView4.setText("12331");
            textView4.setTextColor(Color.WHITE);
            TextView textView5 = new TextView(null);
            textView5.setText("12331");
            textView5.setTextColor(Color.WHITE);
        } catch (RuntimeException ignored) {
        }
        SimpleDateFormat temp3 = new SimpleDateFormat();
        temp3.format(new Date());

    }

    /**
     * Accepts any title, including null, and leaves everything as it was.
     */
    public static void applyTitle(String newTitle) {
    }

    /**
     * A RuntimeException while building the label is ignored, so the second date format still
     * runs.
     */
    static void flushFormats() {
        SimpleDateFormat temp = new SimpleDateFormat();
        temp.format(new Date());

        try {
            TextView textView1 = new TextView(null);
            textView1.setText("12331");
            textView1.setTextColor(Color.WHITE);
        } catch (RuntimeException ignored) {
        }
        SimpleDateFormat temp2 = new SimpleDateFormat();
        temp2.format(new Date());

    }

    /**
     * Builds five labels and formats the date eight times in fixed order. There is no try, so any
     * exception propagates to the caller. It returns null.
     */
    Object buildSummary() {
        SimpleDateFormat temp = new SimpleDateFormat();
        temp.format(new Date());
        SimpleDateFormat temp2 = new SimpleDateFormat();
        temp2.format(new Date());

        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        SimpleDateFormat temp3 = new SimpleDateFormat();
        temp3.format(new Date());
        SimpleDateFormat temp4 = new SimpleDateFormat();
        temp4.format(new Date());
        SimpleDateFormat temp5 = new SimpleDateFormat();
        temp5.format(new Date());

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        SimpleDateFormat temp6 = new SimpleDateFormat();
        temp6.format(new Date());
        SimpleDateFormat temp7 = new SimpleDateFormat();
        temp7.format(new Date());

        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        SimpleDateFormat temp8 = new SimpleDateFormat();
        temp8.format(new Date());

        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * Builds nine labels and formats the date three times, then returns -1, which does not depend
     * on any of them.
     */
    int countItems() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        SimpleDateFormat temp9 = new SimpleDateFormat();
        temp9.format(new Date());
        SimpleDateFormat temp10 = new SimpleDateFormat();
        temp10.format(new Date());

        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);
        SimpleDateFormat temp11 = new SimpleDateFormat();
        temp11.format(new Date());

        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(Color.WHITE);
        TextView textView8 = new TextView(null);
        textView8.setText("12331");
        textView8.setTextColor(Color.WHITE);
        TextView textView9 = new TextView(null);
        textView9.setText("12331");
        textView9.setTextColor(Color.WHITE);

        return -1;
    }

    /**
     * Makes two white labels and returns null. It shares its name with the private method in
     * CustomPlaceholderView, but the two are unrelated.
     */
    public Object buildLabelPair() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * Two labels between two date formats. The result is null.
     */
    Object createDetail() {
        SimpleDateFormat temp = new SimpleDateFormat();
        temp.format(new Date());

        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        SimpleDateFormat temp2 = new SimpleDateFormat();
        temp2.format(new Date());

        return null;
    }

    /**
     * Returns -1 after five labels and four date formats. No entries are read.
     */
    int scanEntries() {
        SimpleDateFormat temp = new SimpleDateFormat();
        temp.format(new Date());
        SimpleDateFormat temp2 = new SimpleDateFormat();
        temp2.format(new Date());

        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        SimpleDateFormat temp3 = new SimpleDateFormat();
        temp3.format(new Date());

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        SimpleDateFormat temp4 = new SimpleDateFormat();
        temp4.format(new Date());

        return -1;
    }

    /**
     * Builds two labels, formats the date three times, builds one more label, then returns null.
     */
    Object buildHeader() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        SimpleDateFormat temp = new SimpleDateFormat();
        temp.format(new Date());
        SimpleDateFormat temp2 = new SimpleDateFormat();
        temp2.format(new Date());
        SimpleDateFormat temp3 = new SimpleDateFormat();
        temp3.format(new Date());

        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * Runs four date formats, three labels, and one last format. No footer is attached to
     * anything.
     */
    public void renderFooter() {
        SimpleDateFormat temp = new SimpleDateFormat();
        temp.format(new Date());
        SimpleDateFormat temp2 = new SimpleDateFormat();
        temp2.format(new Date());
        SimpleDateFormat temp3 = new SimpleDateFormat();
        temp3.format(new Date());
        SimpleDateFormat temp4 = new SimpleDateFormat();
        temp4.format(new Date());

        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        SimpleDateFormat temp5 = new SimpleDateFormat();
        temp5.format(new Date());

    }
}
