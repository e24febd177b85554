/*
 * Holds per-instance references and values that none of its methods read. Its static and instance
 * methods each create TextViews without a Context, give them the same text and a colour of -1, and
 * format the current date with a default SimpleDateFormat. Each then returns a fixed 0, -1 or
 * null, or nothing. No method takes arguments or touches a field, so calls need no particular
 * order and results never vary between calls.
 */
package com.meituan.android.bus.external.web.location;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ViewSampler {
    transient Activity parentActivity;
    transient Activity ownerActivity;
    transient TextView infoText;
    /**
     * new String("a") makes a separate object: equals("a") is true, but == against the literal "a"
     * is false. The same holds for sampleTag.
     */
    transient String sampleName = new String("a");
    transient InputStream dataStream;
    transient Context baseContext;
    /**
     * Captured when the object is constructed, in the default time zone and locale.
     */
    transient Calendar lastUpdated = Calendar.getInstance();
    transient InputStream fileStream;
    transient String sampleTag = new String("a");
    transient Button actionButton;
    /**
     * Boxed Integer; the value 5 comes from the Integer cache, so every instance shares one
     * object.
     */
    transient Integer retryCount = 5;
    transient TextView captionText;
    transient Button cancelButton;
    transient InputStream cacheStream;
    /**
     * Returns null whatever the preceding steps do.
     */
    public static Object getPlaceholder() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        // -1 as an ARGB colour int is 0xFFFFFFFF, opaque white; every view in this class uses it.
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }
    /**
     * Returns 0 after one view and one date format.
     */
    static int sampleCount() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }
    /**
     * Builds three TextViews and formats the date twice; the results stay local to the method.
     */
    private static void renderSamples() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
    }
    /**
     * Public and static, so it can be called without an instance; it formats the date three times
     * and builds one view.
     */
    public static void renderLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }
    /**
     * Same steps as renderLabels, plus a second TextView; returns nothing.
     */
    public static void renderTitles() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
    }
    /**
     * Instance method with the same body as renderTitles; it reads no field.
     */
    private void renderBlock() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
    }
    /**
     * Formats the current date once and returns -1.
     */
    private int measureHeight() {
        new SimpleDateFormat().format(new Date());
        return -1;
    }
    /**
     * Returns 0 after one view and two date formats.
     */
    static int zeroValue() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }
    /**
     * Returns 0; the five views and three formatted dates do not affect the result.
     */
    private static int computeMetric() {
        new SimpleDateFormat().format(new Date());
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
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        return 0;
    }

    /**
     * Returns -1 after building two views.
     */
    int sampleTotal() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        return -1;
    }

    /**
     * Builds four TextViews and formats the date four times; changes no field of this object.
     */
    void refresh() {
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
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }
    /**
     * Returns -1; the six views and four date formats do not affect the result.
     */
    int getCount() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        return -1;
    }

    /**
     * Returns null after four date formats and two views.
     */
    public Object getData() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        return null;
    }
}
