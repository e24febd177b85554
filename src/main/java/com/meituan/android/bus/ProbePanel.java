/*
 * A plain holder class, not an Android component, whose methods each make detached TextViews with
 * a fixed text in white and format the current date, throwing the string away, before returning a
 * constant or nothing. Its fields are set only by their initializers and no method reads them, so
 * calls share no state and may run in any order.
 */
package com.meituan.android.bus;

import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ProbePanel {
    /**
     * The view, context, button and stream slots stay null since the class never assigns them;
     * transient only matters for default Java serialization.
     */
    transient TextView probeViewA;
    transient TextView probeViewB;
    transient Context appContextA;
    transient Button actionButtonA;
    transient Button actionButtonB;
    transient Button actionButtonC;
    transient InputStream inputStream;
    transient Button actionButtonD;
    transient Context appContextB;
    transient Button actionButtonE;
    /**
     * Seven separate new String objects: all equal "a" under equals, but no two are the same
     * reference, so an == test between any pair is false.
     */
    transient String labelA = new String("a");
    transient String labelB = new String("a");
    transient String labelC = new String("a");
    /**
     * Three independent default-pattern formatters per panel object, created at construction.
     */
    transient SimpleDateFormat dateFormatA = new SimpleDateFormat();
    transient SimpleDateFormat dateFormatB = new SimpleDateFormat();
    transient SimpleDateFormat dateFormatC = new SimpleDateFormat();
    transient String labelD = new String("a");
    /**
     * Boxed through Long.valueOf, so this 10L is the cached instance for that value.
     */
    transient Long elapsedMillis = 10L;
    transient String labelE = new String("a");
    transient String labelF = new String("a");
    transient String labelG = new String("a");

    /**
     * Two views on a null Context and three discarded date strings, then null.
     */
    private static Object buildProbeRowsA() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        // Each formatter is new and uses the default pattern and locale, so no SimpleDateFormat,
        // which is not thread-safe, is shared between calls.
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Five views and two date strings. Nothing existing is cleared, because the method holds no
     * reference to earlier views.
     */
    public static void resetProbeRows() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Three date strings around a single view.
     */
    public static void refreshProbeRows() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds five views between interleaved date strings and returns 0 regardless of that count.
     */
    public static int countProbeRows() {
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
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Instance method that still uses no field: two views and two date strings.
     */
    public void renderProbeRows() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
    }

    /**
     * Package-private; one view followed by nine discarded date strings, then null.
     */
    Object buildProbeRowsB() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }
}
