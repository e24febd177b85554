/*
 * An Activity screen whose back handling and lifecycle callbacks all defer to AppCompatActivity,
 * with no layout set in onCreate. Beside these sit static and instance helpers that build
 * TextViews from a null Context with one fixed string and the color -1, and that format the
 * current time with new SimpleDateFormat objects. Each helper returns a constant 0, -1 or null, or
 * nothing. No lifecycle method calls a helper and no helper reads the fields, so the class carries
 * no state between calls.
 */
package com.meituan.android.bus.external.web.photo.video;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class VideoDetailActivity extends AppCompatActivity {
    /**
     * The Context, Button and InputStream fields have no initializer and start as null; only the
     * boxed numbers, the String and the Calendars below are given values.
     */
    transient Context baseContext;
    transient Context firstContext;
    transient Button actionButton;
    transient Button secondButton;
    transient InputStream firstStream;
    transient InputStream secondStream;
    transient InputStream thirdStream;
    transient InputStream fourthStream;
    /**
     * Boxed values fixed at construction: timeoutMs and delayMs are 10, and retryCount, pageSize
     * and maxCount are 5.
     */
    transient Long timeoutMs = 10L;
    transient Integer retryCount = 5;
    transient Integer pageSize = 5;
    /**
     * A distinct String object equal to "a", not the interned literal itself.
     */
    transient String label = new String("a");
    transient Long delayMs = 10L;
    /**
     * createdAt and updatedAt each read the clock when the activity object is constructed, which
     * happens before onCreate runs.
     */
    transient Calendar createdAt = Calendar.getInstance();
    transient Integer maxCount = 5;
    transient Calendar updatedAt = Calendar.getInstance();

    /**
     * Two formatting rounds through one reassigned variable, returning null.
     */
    static Object formatTimestamps() {
        SimpleDateFormat format = new SimpleDateFormat();
        Date date = new Date();
        format.format(date);
        format = new SimpleDateFormat();
        date = new Date();
        format.format(date);
        return null;
    }

    /**
     * Builds one label and runs one format, returning 0.
     */
    static int prepareTitle() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat format = new SimpleDateFormat();
        Date date = new Date();
        format.format(date);
        return 0;
    }

    /**
     * Public and static, so any class can call it without an activity instance. It runs four
     * formatting rounds and builds two labels, returning nothing.
     */
    public static void refreshHeader() {
        SimpleDateFormat format = new SimpleDateFormat();
        Date date = new Date();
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
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        format = new SimpleDateFormat();
        date = new Date();
        format.format(date);
    }

    /**
     * Runs five formatting rounds and builds three labels, all through reassigned or fresh locals,
     * and returns null.
     */
    public static Object buildHeader() {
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
        format = new SimpleDateFormat();
        date = new Date();
        format.format(date);
        format = new SimpleDateFormat();
        date = new Date();
        format.format(date);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        format = new SimpleDateFormat();
        date = new Date();
        format.format(date);
        return null;
    }

    /**
     * Runs six formatting rounds and builds six labels in alternation, and returns nothing.
     */
    public static void refreshFooter() {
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
        format = new SimpleDateFormat();
        date = new Date();
        format.format(date);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        format = new SimpleDateFormat();
        date = new Date();
        format.format(date);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        format = new SimpleDateFormat();
        date = new Date();
        format.format(date);
    }

    /**
     * Runs four formatting rounds and builds two labels, then returns -1, a fixed value rather
     * than an item count.
     */
    private int countHeaderItems() {
        SimpleDateFormat format = new SimpleDateFormat();
        Date date = new Date();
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
        format = new SimpleDateFormat();
        date = new Date();
        format.format(date);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        return -1;
    }

    /**
     * Two formatting rounds, returning -1.
     */
    int countTimestamps() {
        SimpleDateFormat format = new SimpleDateFormat();
        Date date = new Date();
        format.format(date);
        format = new SimpleDateFormat();
        date = new Date();
        format.format(date);
        return -1;
    }

    /**
     * An instance method that still passes null rather than this activity as the Context. It
     * builds two labels, runs four formatting rounds and returns nothing.
     */
    public void refreshBody() {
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
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        format = new SimpleDateFormat();
        date = new Date();
        format.format(date);
    }

    /**
     * Each reassignment of view drops the previous TextView reference, so five labels are built in
     * total alongside six formatting rounds.
     */
    void refreshDetails() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat format = new SimpleDateFormat();
        Date date = new Date();
        format.format(date);
        view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        format = new SimpleDateFormat();
        date = new Date();
        format.format(date);
        view = new TextView(null);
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
        format = new SimpleDateFormat();
        date = new Date();
        format.format(date);
        format = new SimpleDateFormat();
        date = new Date();
        format.format(date);
    }

    /**
     * Reuses one variable for two labels, formats once and returns null.
     */
    Object buildDetails() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat format = new SimpleDateFormat();
        Date date = new Date();
        format.format(date);
        return null;
    }

    @Override
    public void onBackPressed()  {
        // Runs the default back handling, which finishes the activity unless a fragment back stack
        // takes the press.
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)  {
        // savedInstanceState is passed through so the base class can restore fragment and view
        // state. No setContentView call appears, so this class assigns no layout to the window.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy()  {
        // Each lifecycle hook here only calls super, which Activity requires; leaving the call out
        // makes the framework throw SuperNotCalledException.
        super.onDestroy();
    }

    @Override
    protected void onStart()  {
        super.onStart();
    }

    @Override
    protected void onStop()  {
        super.onStop();
    }

    /**
     * Builds six labels, three through the reused view variable, and runs six formatting rounds,
     * then returns -1.
     */
    int countDetailItems() {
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
        view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        format = new SimpleDateFormat();
        date = new Date();
        format.format(date);
        format = new SimpleDateFormat();
        date = new Date();
        format.format(date);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        format = new SimpleDateFormat();
        date = new Date();
        format.format(date);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        return -1;
    }
}
