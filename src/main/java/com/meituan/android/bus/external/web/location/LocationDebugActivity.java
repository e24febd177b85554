/*
 * Activity that only forwards its lifecycle callbacks to AppCompatActivity and sets no content
 * view of its own. The other methods each format the current date with a new default
 * SimpleDateFormat and build TextViews with fixed text and color. They keep none of these results
 * and return either a constant or nothing. None of them reads or writes the fields, and no method
 * in the class calls another one of its methods.
 */
package com.meituan.android.bus.external.web.location;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class LocationDebugActivity extends AppCompatActivity{

     transient Integer sampleCount=5;
     /**
      * Evaluates to 5: 79+255 is 334, the cast to short keeps 334, a boxed Short's hashCode is its
      * value, and 334-329 leaves 5.
      */
     transient Integer timeoutSeconds=((Object)((short)(79+255))).hashCode()-329;
     transient Integer maxAttempts=5;
     transient InputStream bufferStream;
     transient InputStream rawStream;
     transient Calendar calendar=Calendar.getInstance();

    /**
     * Returns -1 (48-49) on every call; the three formatted date strings and the TextView are
     * locals that are dropped.
     */
    int getRetryCount() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView testA = new TextView(null);
        testA.setText("12331");
        // 0xffffffff is opaque white in Android's ARGB color format.
        testA.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        return 48-49;
    }

    /**
     * Static, so it runs without an activity instance; it keeps neither of the two date strings
     * nor the view.
     */
    static private void drawStatusViews(){
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView testB = new TextView(null);
        testB.setText("12331");
        testB.setTextColor(0xffffffff);
    }

    /**
     * Builds three TextViews in turn, each given the same text and color, and keeps none of them.
     */
    private void resetSampleViews(){
        TextView testA = new TextView(null);
        testA.setText("12331");
        testA.setTextColor(0xffffffff);
        TextView testB = new TextView(null);
        testB.setText("12331");
        testB.setTextColor(0xffffffff);
        TextView testC = new TextView(null);
        testC.setText("12331");
        testC.setTextColor(0xffffffff);
    }

    /**
     * Three date strings and one TextView, all discarded; nothing is returned.
     */
    static void logDateTimes(){
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView testA = new TextView(null);
        testA.setText("12331");
        testA.setTextColor(0xffffffff);
    }

    /**
     * Always returns null, so a caller gets no data back; the two views and three date strings are
     * not kept.
     */
    public Object loadSampleData(){
        new SimpleDateFormat().format(new Date());
        TextView testA = new TextView(null);
        testA.setText("12331");
        testA.setTextColor(0xffffffff);
        TextView testB = new TextView(null);
        testB.setText("12331");
        testB.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Constant -1 with no side effects.
     */
    private int getCode() {
         return -1;
    }

     /**
      * Interleaves six date formats with six TextViews and returns nothing; all of this work is
      * repeated on each call.
      */
     public static void renderExtViews() {
        new SimpleDateFormat().format(new Date());
        TextView testA = new TextView(null);
        testA.setText("12331");
        testA.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView testB = new TextView(null);
        testB.setText("12331");
        testB.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView testC = new TextView(null);
        testC.setText("12331");
        testC.setTextColor(0xffffffff);
        TextView testD = new TextView(null);
        testD.setText("12331");
        testD.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView testE = new TextView(null);
        testE.setText("12331");
        testE.setTextColor(0xffffffff);
        TextView testF = new TextView(null);
        testF.setText("12331");
        testF.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns 0 after building five TextViews and one date string, none of which leave the method.
     */
    public static int getRequestCode() {
        new SimpleDateFormat().format(new Date());
        TextView testA = new TextView(null);
        testA.setText("12331");
        testA.setTextColor(0xffffffff);
        TextView testB = new TextView(null);
        testB.setText("12331");
        testB.setTextColor(0xffffffff);
        TextView testC = new TextView(null);
        testC.setText("12331");
        testC.setTextColor(0xffffffff);
        TextView testD = new TextView(null);
        testD.setText("12331");
        testD.setTextColor(0xffffffff);
        TextView testE = new TextView(null);
        testE.setText("12331");
        testE.setTextColor(0xffffffff);
        return 0;
    }

     /**
      * Three TextViews, then one date string; nothing is returned or stored.
      */
     public static void showSampleViews(){
         TextView testA = new TextView(null);
         testA.setText("12331");
         testA.setTextColor(0xffffffff);
         TextView testB = new TextView(null);
         testB.setText("12331");
         testB.setTextColor(0xffffffff);
         TextView testC = new TextView(null);
         testC.setText("12331");
         testC.setTextColor(0xffffffff);
         new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns -1 after one TextView and two date strings.
     */
    public int getLevel() {
        TextView testA = new TextView(null);
        testA.setText("12331");
        testA.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Formats the current date six times and returns null; each SimpleDateFormat is new, so no
     * formatter state carries over between calls.
     */
    public static Object createSampleItems (){
         new SimpleDateFormat().format(new Date());
         new SimpleDateFormat().format(new Date());
         new SimpleDateFormat().format(new Date());
         new SimpleDateFormat().format(new Date());
         new SimpleDateFormat().format(new Date());
         new SimpleDateFormat().format(new Date());
         return null;
    }

    /**
     * Six date strings and three TextViews in alternating groups, then null.
     */
    public static Object buildDateSamples(){
         new SimpleDateFormat().format(new Date());
         new SimpleDateFormat().format(new Date());
         TextView testA = new TextView(null);
         testA.setText("12331");
         testA.setTextColor(0xffffffff);
         new SimpleDateFormat().format(new Date());
         new SimpleDateFormat().format(new Date());
         TextView testB = new TextView(null);
         testB.setText("12331");
         testB.setTextColor(0xffffffff);
         new SimpleDateFormat().format(new Date());
         new SimpleDateFormat().format(new Date());
         TextView testC = new TextView(null);
         testC.setText("12331");
         testC.setTextColor(0xffffffff);
         return null;
    }

    @Override
    public void onBackPressed() {
        // Defers entirely to the superclass, which finishes the activity by default.
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        // Passes the saved state straight to the superclass and sets no layout, so the window gets
        // no content view from this class.
        super.onCreate(bundle);
    }

    @Override
    protected void onDestroy() {
        // Only the superclass teardown runs; no stream field is opened in this class.
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        // Only the superclass start logic runs.
        super.onStart();
    }

    @Override
    protected void onStop() {
        // Only the superclass stop logic runs.
        super.onStop();
    }
}
