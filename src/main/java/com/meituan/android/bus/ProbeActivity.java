/*
 * A screen class whose helper methods each build detached TextViews with a fixed text in white and
 * format the current date, discarding the formatted string, then return a constant or nothing. The
 * lifecycle overrides only defer to AppCompatActivity. No method reads or writes the instance
 * fields after their initializers run, so the methods share no state and can be called in any
 * order.
 */
package com.meituan.android.bus;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ProbeActivity extends AppCompatActivity {

    /**
     * These host, view and button slots start as null because nothing in this class assigns them;
     * transient only keeps them out of default Java serialization.
     */
    transient Activity hostActivityA;
    transient Context hostContextA;
    transient Activity hostActivityB;
    transient TextView textViewA;
    transient TextView textViewB;
    transient TextView textViewC;
    transient TextView textViewD;
    transient Button buttonA;
    transient Context hostContextB;
    /**
     * new String builds a distinct object, so labelA == "a" is false while labelA.equals("a") is
     * true; labelB is yet another instance.
     */
    transient String labelA = new String("a");
    /**
     * Read from the clock once per activity instance at construction, in the default time zone and
     * locale, and not refreshed later.
     */
    transient Calendar calendar = Calendar.getInstance();
    /**
     * Default-pattern formatters for the default locale; each activity instance owns its own pair.
     */
    transient SimpleDateFormat dateFormatA = new SimpleDateFormat();
    transient String labelB = new String("a");
    transient SimpleDateFormat dateFormatB = new SimpleDateFormat();
    /**
     * Autoboxing goes through Long.valueOf and Integer.valueOf, which cache -128 to 127, so the
     * 10L and 5 here are shared cached instances.
     */
    transient Long timeoutMillis = 10L;
    transient Integer retryCount = 5;

    /**
     * Makes six TextViews on a null Context, gives each the literal text and Color.WHITE, and
     * formats the current date six times. The views are held only in locals, so they are
     * unreachable once the method returns null.
     */
    private static Object buildActivityRowsA() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        // Each call builds a fresh default formatter and drops the result, so no SimpleDateFormat
        // instance, which is not thread-safe, is shared between calls.
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Six views and four date strings, then the constant 0 whatever was built.
     */
    private static int buildActivityRowsB() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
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
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
        return 0;
    }

    private static void buildActivityRowsC() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
    }

    /**
     * Three views interleaved with three date strings; returns 0.
     */
    private static int buildActivityRowsD() {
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
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * This is an instance method but touches no field of this activity; it builds six views and
     * four date strings, then returns -1.
     */
    private int buildActivityRowsE() {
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
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * One date string followed by one view, with no result.
     */
    private static void buildActivityRowsF() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
    }

    /**
     * Public and static, so it is callable without an activity instance; it builds three views
     * after two date strings and returns the constant 0, which does not depend on how many views
     * were made.
     */
    public static int countActivityRows() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Builds a single view and returns null, so callers always receive null.
     */
    private static Object buildActivityRowsG() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Alternates three date strings with two views; none of the views is added to this activity's
     * window, so nothing changes on screen.
     */
    public void renderActivityRows() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * These overrides are pure pass-throughs: back handling, creation with the saved state,
     * destruction, start and stop all behave as in AppCompatActivity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
