/*
 * Holds settings and references for a splash screen as transient fields. These are activity and
 * context references, formatters, a calendar, buttons, input streams, and numeric defaults: 5 for
 * maxRetries and timeoutSeconds, and 10L for cacheTtl and ttlMs. Its two static helpers build
 * local TextViews with a null Context and format the current date. They return null and 0, and
 * never touch the fields.
 */
package com.meituan.android.bus.splash;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SplashConfig {

    /**
     * Activity and Context references start null. No constructor or initializer here assigns them.
     */
    transient Activity hostActivity;

    transient Context context;

    transient SimpleDateFormat timeFormat = new SimpleDateFormat();

    transient Activity parentActivity;

    transient Context hostContext;

    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    transient Calendar calendar = Calendar.getInstance();

    transient SimpleDateFormat shortFormat = new SimpleDateFormat();

    /**
     * A distinct String object equal to "a". It is not identical to the interned literal.
     */
    transient String label = new String("a");

    transient Button nextButton;

    transient Button skipButton;

    transient Button doneButton;

    transient TextView titleLabel;

    transient InputStream headStream;

    transient InputStream dataStream;

    transient Button cancelButton;

    /**
     * Both Integer defaults are 5 and are autoboxed. Unboxing either one after it is set to null
     * would throw NullPointerException.
     */
    transient Integer maxRetries = 5;

    transient Integer timeoutSeconds = 5;

    /**
     * Builds six labels and formats the date twice, then returns null.
     */
    static Object buildCounters() {
        new SimpleDateFormat().format(new Date());
        TextView firstLabel = new TextView(null);
        firstLabel.setText("12331");
        firstLabel.setTextColor(Color.WHITE);
        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(Color.WHITE);
        TextView thirdLabel = new TextView(null);
        thirdLabel.setText("12331");
        thirdLabel.setTextColor(Color.WHITE);
        TextView fourthLabel = new TextView(null);
        fourthLabel.setText("12331");
        fourthLabel.setTextColor(Color.WHITE);
        TextView fifthLabel = new TextView(null);
        fifthLabel.setText("12331");
        fifthLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView sixthLabel = new TextView(null);
        sixthLabel.setText("12331");
        sixthLabel.setTextColor(Color.WHITE);
        return null;
    }

    public static int getDefaultDelay() {
        new SimpleDateFormat().format(new Date());
        // Any RuntimeException thrown while building the three labels is caught and dropped. The
        // two date formats after the block still run, and the method still returns 0.
        try {
            TextView firstLabel = new TextView(null);
            firstLabel.setText("12331");
            firstLabel.setTextColor(Color.WHITE);
            TextView secondLabel = new TextView(null);
            secondLabel.setText("12331");
            secondLabel.setTextColor(Color.WHITE);
            TextView thirdLabel = new TextView(null);
            thirdLabel.setText("12331");
            thirdLabel.setTextColor(Color.WHITE);
        } catch (RuntimeException ignored) {
        }
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Declared after the methods, but still initialized with the other fields when an instance is
     * constructed, in textual order.
     */
    transient SimpleDateFormat logFormat = new SimpleDateFormat();

    /**
     * Both Long fields start at 10L, autoboxed. Nothing in this class converts or reads them.
     */
    transient Long cacheTtl = 10L;

    transient Long ttlMs = 10L;
}
