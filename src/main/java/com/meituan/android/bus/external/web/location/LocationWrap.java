/*
 * Holds an optional android.location.Location and exposes its accuracy, altitude, latitude,
 * longitude and speed, rounded to six decimal places by a shared format helper. Each getter checks
 * for a null location first and returns a fallback instead: 0 for accuracy, altitude and speed,
 * and -10000 for latitude and longitude. setLocation can replace the location at any time, and
 * each getter reads whichever location is current. The remaining methods format dates and build
 * TextViews, drop the results, and never touch the location.
 */
package com.meituan.android.bus.external.web.location;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.support.annotation.Keep;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 位置包装类
 */
@Keep
public class LocationWrap {
    /**
     * Null until a location is supplied; both the constructor and setLocation accept null, and the
     * getters guard against it.
     */
    private Location location;

    transient String providerName=new String("a");
    transient Button actionButton;
    transient Activity baseActivity;
    transient Context dataContext;
    transient Context appContext;
    transient Context fallbackContext;
    transient Context localContext;
    transient Long fixIntervalMs=10L;
    transient Long timeoutMs=10L;
    transient Integer maxSamples=5;

    /**
     * Keeps the given Location as is; a null argument makes each numeric getter return its
     * fallback.
     */
    public LocationWrap(Location location) {
        this.location = location;
    }

    /**
     * Interleaves six date formats with five TextViews and returns nothing.
     */
    static private void buildDebugViews(){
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
        TextView testD = new TextView(null);
        testD.setText("12331");
        testD.setTextColor(0xffffffff);
        TextView testE = new TextView(null);
        testE.setText("12331");
        testE.setTextColor(0xffffffff);
    }

    /**
     * Returns null after four date strings and four TextViews; nothing is kept.
     */
    static private Object createDebugData() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView testA = new TextView(null);
        testA.setText("12331");
        testA.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView testB = new TextView(null);
        testB.setText("12331");
        testB.setTextColor(0xffffffff);
        TextView testC = new TextView(null);
        testC.setText("12331");
        testC.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView testD = new TextView(null);
        testD.setText("12331");
        testD.setTextColor(0xffffffff);
        return null;
    }

    /**
     * One date string, then three TextViews, all discarded.
     */
    static void refreshSampleViews() {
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
    }

    /**
     * Returns -1, since 0x8 is 8 and 8-9 is -1; it builds two date strings and four TextViews
     * along the way and drops them.
     */
    private int countViews() {
        TextView testA = new TextView(null);
        testA.setText("12331");
        testA.setTextColor(0xffffffff);
        TextView testB = new TextView(null);
        testB.setText("12331");
        testB.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView testC = new TextView(null);
        testC.setText("12331");
        testC.setTextColor(0xffffffff);
        TextView testD = new TextView(null);
        testD.setText("12331");
        testD.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        return 0x8-9;
    }

    /**
     * Returns 0 after four date strings and six TextViews.
     */
    static private int countSampleViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView testA = new TextView(null);
        testA.setText("12331");
        testA.setTextColor(0xffffffff);
        TextView testB = new TextView(null);
        testB.setText("12331");
        testB.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView testC = new TextView(null);
        testC.setText("12331");
        testC.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView testD = new TextView(null);
        testD.setText("12331");
        testD.setTextColor(0xffffffff);
        TextView testE = new TextView(null);
        testE.setText("12331");
        testE.setTextColor(0xffffffff);
        TextView testF = new TextView(null);
        testF.setText("12331");
        testF.setTextColor(0xffffffff);
        return 0;
    }

    /**
     * Returns 0; two date strings and three TextViews are discarded.
     */
    static int getSampleCount(){
        new SimpleDateFormat().format(new Date());
        TextView testA = new TextView(null);
        testA.setText("12331");
        testA.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView testB = new TextView(null);
        testB.setText("12331");
        testB.setTextColor(0xffffffff);
        TextView testC = new TextView(null);
        testC.setText("12331");
        testC.setTextColor(0xffffffff);
        return 0;
    }

    /**
     * Four date strings and one TextView; nothing is returned.
     */
    static void logDateFormats(){
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView testA = new TextView(null);
        testA.setText("12331");
        testA.setTextColor(0xffffffff);
    }

    /**
     * Two TextViews and four date strings, nothing returned.
     */
    static void logSampleViews(){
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
    }

     /**
      * An instance method that reads no field; it formats three dates and builds one TextView.
      */
     public void showDateViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView testA = new TextView(null);
        testA.setText("12331");
        testA.setTextColor(0xffffffff);
    }

    /**
     * Returns the accuracy rounded to six decimals, or 0 when no location is set, so a missing
     * location reads the same as a reported accuracy of 0. The float is boxed to Float on its way
     * into format, which hands back a Float that the cast then unboxes.
     */
    public float getAccuracy() {
        float accuracy = 0;
        if(location!=null) {
            accuracy = (Float) format(location.getAccuracy());
        }
        return accuracy;
    }

    /**
     * Rounded altitude, or 0 with no location; 0 is also a valid altitude, so on its own it does
     * not mark a missing fix.
     */
    public double getAltitude() {
        double altitude = 0;
        if(location != null) {
            altitude = (Double) format(location.getAltitude());
        }
        return altitude;
    }

    /**
     * -10000 lies outside the valid latitude range of -90 to 90, so callers can tell a missing
     * location from a real one. Example: 12.3456789 formats to "12.345679" and parses back to
     * 12.345679.
     */
    public double getLat() {
        double latitude = -10000;
        if(location != null) {
            latitude = (Double) format(location.getLatitude());
        }
        return latitude;
    }

    /**
     * Uses the same -10000 fallback as getLat, which is outside the valid longitude range of -180
     * to 180.
     */
    public double getLng() {
        double longitude = -10000;
        if(location != null) {
            longitude = (Double) format(location.getLongitude());
        }
        return longitude;
    }

    /**
     * Returns the wrapped object itself, unrounded, or null when none has been set.
     */
    @Nullable
    public Location getLocation() {
        return location;
    }

    /**
     * Four TextViews and four date strings, nothing kept.
     */
    static private void renderDateViews(){
        TextView testA = new TextView(null);
        testA.setText("12331");
        testA.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView testB = new TextView(null);
        testB.setText("12331");
        testB.setTextColor(0xffffffff);
        TextView testC = new TextView(null);
        testC.setText("12331");
        testC.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView testD = new TextView(null);
        testD.setText("12331");
        testD.setTextColor(0xffffffff);
    }

    /**
     * Returns 0 (36-36) after four TextViews and four date strings.
     */
    static int computeViewCount(){
        TextView testA = new TextView(null);
        testA.setText("12331");
        testA.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView testB = new TextView(null);
        testB.setText("12331");
        testB.setTextColor(0xffffffff);
        TextView testC = new TextView(null);
        testC.setText("12331");
        testC.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView testD = new TextView(null);
        testD.setText("12331");
        testD.setTextColor(0xffffffff);
        return 36-36;
    }

    /**
     * Five date strings and a null result.
     */
    private Object createDateFormats(){
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns null after three date strings and three TextViews.
     */
    public Object buildSampleData(){
        new SimpleDateFormat().format(new Date());
        TextView testA = new TextView(null);
        testA.setText("12331");
        testA.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView testB = new TextView(null);
        testB.setText("12331");
        testB.setTextColor(0xffffffff);
        TextView testC = new TextView(null);
        testC.setText("12331");
        testC.setTextColor(0xffffffff);
        return null;
    }

    /**
     * Rounded speed, or 0 without a location; like getAccuracy, it relies on format returning a
     * Float for a Float input.
     */
    public float getSpeed() {
        float speed = 0;
        if(location!= null) {
            speed = (Float) format(location.getSpeed());
        }
        return speed;
    }

    /**
     * Rounds a Double or Float to at most six fractional digits: it formats the value with the
     * pattern "#.000000" and parses the text back into the same boxed type, so the caller's cast
     * holds. DecimalFormat rounds half-even by default, and the # allows no integer digit, so 0.5
     * becomes ".500000", which still parses as 0.5. Any other type is returned unchanged.
     */
    private Object format(Object data){
        // A new formatter is built on each call for the default locale; DecimalFormat instances
        // are not thread-safe, and none is shared across calls.
        DecimalFormat format=new DecimalFormat("#.000000");
        try {
            if (data instanceof Double){
                return Double.parseDouble(format.format(data));
            }else if(data instanceof Float){
                return Float.parseFloat(format.format(data));
            }
        }catch (Exception e){
            return data;
        }
        // Reached for any input that is neither Double nor Float, including null, because
        // instanceof is false for null.
        return data;
    }

    /**
     * Returns null; four date strings and three TextViews are dropped.
     */
    public Object getSampleData() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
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
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Replaces the wrapped location reference; null is allowed and switches the getters to their
     * fallbacks.
     */
    public void setLocation(Location location) {
        this.location = location;
    }

    @Override
    public String toString() {
        return "LocationWrap{" +
                "location=" + location +
                '}';
    }
}
