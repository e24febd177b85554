/*
 * A plain class, not tied to any Android lifecycle, whose static and instance methods each make
 * detached TextViews with a fixed text in white and format the current date, discarding the
 * string. Each method then returns null, 0, -1 or nothing. Fields get values only from their
 * initializers and no method reads them, so the methods share no state and have no required call
 * order.
 */
package com.meituan.android.bus;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TestLayoutPanel {

    /**
     * The button, text, activity and context slots remain null, as nothing in the class assigns
     * them; transient only excludes them from default Java serialization.
     */
    transient Button primaryButton;
    transient Button secondaryButton;
    transient Button tertiaryButton;
    transient TextView statusText;
    transient Activity hostActivity;
    transient Context hostContext;
    transient Activity contentActivity;
    transient Context appContext;
    transient Activity pendingActivity;
    transient Activity bootActivity;
    transient Activity rootActivity;
    /**
     * timeFormat and dateFormat are two separate default-pattern formatters even though both use
     * the same default locale.
     */
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    /**
     * retryLimit, timeoutMillis and waitMillis all box 10L through the -128 to 127 cache of
     * Long.valueOf, so they refer to one shared Long object.
     */
    transient Long retryLimit = 10L;
    transient Long timeoutMillis = 10L;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    /**
     * Fixed to the moment this panel object is built; later reads see that same time.
     */
    transient Calendar calendar = Calendar.getInstance();
    /**
     * Integer.valueOf(5) also comes from the small-integer cache.
     */
    transient Integer pageSize = 5;
    /**
     * Three distinct String objects that are equal to "a" by equals but not by ==.
     */
    transient String labelA = new String("a");
    transient String labelB = new String("a");
    transient String labelC = new String("a");
    transient Long waitMillis = 10L;

    /**
     * Four views on a null Context and three discarded date strings, returning null.
     */
    private static Object buildPreviewPanelA() {
        // A new formatter per call uses the default pattern and locale of that moment and shares
        // no SimpleDateFormat, which is not thread-safe, between calls.
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Public variant that makes three date strings and three views, then returns null.
     */
    public static Object buildPreviewPanelB() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns 0 after building four views, so the result does not track how many were made.
     */
    public static int countPreviewViews() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Package-private; formats the current date once and discards it.
     */
    static void logDateOnce() {
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Three views, then two date strings; nothing is attached to any layout, since the class holds
     * no container.
     */
    public void renderTextRowsA() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Two views and one date string, then the constant -1.
     */
    public int renderTextRowsC() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Five views with three date strings mixed in; always returns null.
     */
    public Object renderTextRowsB() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Same counts as renderTextRowsB, five views and three date strings, in a different order; it
     * also returns null.
     */
    public Object renderTextRowsD() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        return null;
    }
}
