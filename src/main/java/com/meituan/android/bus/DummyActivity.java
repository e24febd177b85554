/*
 * Defines an activity whose lifecycle callbacks only hand off to AppCompatActivity. It also has a
 * set of static and instance helpers that share no state with the activity or with each other.
 * Most helpers build TextView objects, give each the text "12331" and the colour -1, and format
 * the current time with a fresh SimpleDateFormat. Each helper then returns a fixed value: null, 0
 * or -1, or nothing. No helper reads or writes the fields, and no call order is needed between
 * them, since every object a helper makes is local to that call.
 */
package com.meituan.android.bus;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DummyActivity extends AppCompatActivity {

    /**
     * Boxed Integer set to 5 through autoboxing; transient keeps it out of default Java
     * serialization.
     */
    transient Integer retryLimit = 5;
    /**
     * Built with the default pattern and symbols of the default locale; SimpleDateFormat keeps
     * mutable state while formatting, so one instance must not be used by several threads at once.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    /**
     * Starts null and must be assigned before any code dereferences it.
     */
    transient Button submitButton;

    /**
     * Creates five TextViews in turn, each with the text "12331" and colour -1, which as an ARGB
     * int is 0xFFFFFFFF, opaque white. It then formats the current time three times, each with a
     * new formatter, and keeps none of the strings.
     */
    public static void setupViews() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(-1);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(-1);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(-1);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(-1);
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Interleaves four TextView setups with four time formats and returns null, so a caller gets
     * no panel object back and must handle null.
     */
    static Object buildStatusPanel() {
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(-1);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(-1);
        return null;
    }

    /**
     * Private helper that sets up one white TextView, then formats the current time three times;
     * nothing is returned or stored.
     */
    private static void buildEye() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Formats the time twice, sets up two TextViews, then formats once more. The TextViews are
     * local and never added to a layout, so nothing on screen changes.
     */
    static void refreshDisplay() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(-1);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns null after two TextView setups and three time formats; the Object return type
     * carries no value here.
     */
    private static Object makeDummyResult() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(-1);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns the constant 0 whatever the work before it: the six TextViews (tv to tv6) and four
     * time formats do not feed into the result.
     */
    static int computeCount() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(-1);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(-1);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(-1);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(-1);
        TextView tv6 = new TextView(null);
        tv6.setText("12331");
        tv6.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Instance method that still reads no instance fields; it creates five TextViews, keeps none
     * of them, and returns null.
     */
    private Object buildItems() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(-1);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(-1);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(-1);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(-1);
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(-1);
        return null;
    }

    /**
     * Formats the time twice, sets up three TextViews, and formats once more; it returns nothing
     * and builds no rows that outlive the call.
     */
    private void buildSummaryRows() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(-1);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(-1);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns 0 after six TextView setups and three time formats; no rows are counted.
     */
    private static int countRows() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(-1);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(-1);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(-1);
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(-1);
        TextView tv6 = new TextView(null);
        tv6.setText("12331");
        tv6.setTextColor(-1);
        return 0;
    }

    /**
     * Each lifecycle override only calls through to its super method. The Activity framework
     * checks that onCreate, onStart, onStop and onDestroy reach the base class and throws
     * SuperNotCalledException otherwise, so these super calls must stay.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // savedInstanceState is null on a first launch and holds the saved bundle after
        // recreation; it is passed on unchanged.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        // Keeps the default back handling of AppCompatActivity, with nothing added before or after
        // it.
        super.onBackPressed();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Resets no state: it only formats the current time twice and keeps neither string.
     */
    public static void resetState() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns -1 with no computation, so every caller gets the same value.
     */
    private int computeStatus() {
        return -1;
    }

    /**
     * Like computeStatus, returns the fixed value -1 and reads no level from anywhere.
     */
    public int readLevel() {
        return -1;
    }

    /**
     * Sets up four TextViews with one time format between the first two, then returns null rather
     * than a summary object.
     */
    public Object buildSummary() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(-1);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(-1);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(-1);
        return null;
    }

    /**
     * Returns -1 after three TextView setups and seven time formats; nothing is summed into a
     * total.
     */
    public int calculateTotal() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Sets up a single white TextView and returns null; no data is loaded.
     */
    Object loadDummyData() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(-1);
        return null;
    }

    /**
     * Creates eight TextViews and formats the time twice, then returns -1, not the number of views
     * made.
     */
    public int countAll() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(-1);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(-1);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(-1);
        TextView tv6 = new TextView(null);
        tv6.setText("12331");
        tv6.setTextColor(-1);
        TextView tv7 = new TextView(null);
        tv7.setText("12331");
        tv7.setTextColor(-1);
        TextView tv8 = new TextView(null);
        tv8.setText("12331");
        tv8.setTextColor(-1);
        return -1;
    }
}
