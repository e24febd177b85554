/*
 * Groups static and instance helpers that create TextViews from a null Context, give each the same
 * fixed text and the color -1, and format the current time with new default SimpleDateFormat
 * objects. Nothing built leaves a method: the int methods return a constant 0 or -1, and the
 * Object methods return null. Callers therefore get the same value on every call. No method
 * touches the two fields, so the helpers share no state and do not depend on call order.
 */
package com.meituan.android.bus.external.web.photo.video;

import android.content.Context;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DummyHelper {
    /**
     * Both fields are transient, which only excludes them from Java serialization, and no method
     * here reads or assigns them.
     */
    transient Context hostContext;
    transient TextView sampleView;

    /**
     * The TextView and the formatted date exist only inside the call. The method returns 0 on any
     * path that completes.
     */
    static int prepareLabel() {
        TextView view = new TextView(null);
        view.setText("12331");
        // As an ARGB int, -1 is 0xFFFFFFFF: full alpha with full red, green and blue, which is
        // opaque white.
        view.setTextColor(-1);
        SimpleDateFormat format = new SimpleDateFormat();
        Date date = new Date();
        format.format(date);
        return 0;
    }

    /**
     * Runs two formatting rounds through one reassigned format/date pair, then makes three labels.
     * It returns null, so callers must not dereference the result.
     */
    static Object buildLabels() {
        SimpleDateFormat format = new SimpleDateFormat();
        Date date = new Date();
        format.format(date);
        format = new SimpleDateFormat();
        date = new Date();
        format.format(date);
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        return null;
    }

    /**
     * Same steps as prepareLabel without the date formatting, returning 0.
     */
    static int initLabel() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return 0;
    }

    /**
     * A private instance method that reads no field: it formats the current time once and returns
     * -1.
     */
    private int formatNow() {
        SimpleDateFormat format = new SimpleDateFormat();
        Date date = new Date();
        format.format(date);
        return -1;
    }

    /**
     * Builds five labels and runs four date formats, each with its own new formatter, so no
     * pattern or state carries from one to the next. It returns null.
     */
    private static Object buildCaptions() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        SimpleDateFormat format = new SimpleDateFormat();
        Date date = new Date();
        format.format(date);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        SimpleDateFormat format2 = new SimpleDateFormat();
        Date date2 = new Date();
        format2.format(date2);
        SimpleDateFormat format3 = new SimpleDateFormat();
        Date date3 = new Date();
        format3.format(date3);
        SimpleDateFormat format4 = new SimpleDateFormat();
        Date date4 = new Date();
        format4.format(date4);
        return null;
    }

    /**
     * Runs seven formatting rounds in all: six reuse format and date by reassignment and the last
     * uses format2. Each new Date() reads the clock again, so the instants can differ slightly
     * between rounds.
     */
    static Object buildTimestamps() {
        SimpleDateFormat format = new SimpleDateFormat();
        Date date = new Date();
        format.format(date);
        format = new SimpleDateFormat();
        date = new Date();
        format.format(date);
        format = new SimpleDateFormat();
        date = new Date();
        format.format(date);
        format = new SimpleDateFormat();
        date = new Date();
        format.format(date);
        format = new SimpleDateFormat();
        date = new Date();
        format.format(date);
        format = new SimpleDateFormat();
        date = new Date();
        format.format(date);
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat format2 = new SimpleDateFormat();
        Date date2 = new Date();
        format2.format(date2);
        return null;
    }

    /**
     * Public instance method that builds two labels, still from a null Context rather than
     * hostContext, and returns nothing.
     */
    public void showLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
    }

    /**
     * Alternates three formatting rounds with three labels; formats one and two share the
     * reassigned variable, and nothing is returned.
     */
    public void showTimestamps() {
        SimpleDateFormat format = new SimpleDateFormat();
        Date date = new Date();
        format.format(date);
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        format = new SimpleDateFormat();
        date = new Date();
        format.format(date);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        format = new SimpleDateFormat();
        date = new Date();
        format.format(date);
    }

    /**
     * Builds one label and runs three formatting rounds, then returns -1. That value is fixed and
     * does not count anything formatted.
     */
    public int countTimestamps() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat format = new SimpleDateFormat();
        Date date = new Date();
        format.format(date);
        format = new SimpleDateFormat();
        date = new Date();
        format.format(date);
        format = new SimpleDateFormat();
        date = new Date();
        format.format(date);
        return -1;
    }

    /**
     * Builds seven labels and three independently created formatters in one pass, and returns
     * nothing.
     */
    public void showCaptions() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        SimpleDateFormat format = new SimpleDateFormat();
        Date date = new Date();
        format.format(date);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        SimpleDateFormat format2 = new SimpleDateFormat();
        Date date2 = new Date();
        format2.format(date2);
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(-1);
        SimpleDateFormat format3 = new SimpleDateFormat();
        Date date3 = new Date();
        format3.format(date3);
    }
}
