/*
 * Static helpers for choosing between location fixes. isBetterLocation decides whether a new fix
 * should replace the current best one, judging first by age, then by accuracy, then by provider,
 * and it uses isSameProvider as a null-tolerant provider comparison. The rest of the class is a
 * private constructor, per-instance fields, and methods that create TextViews, format the current
 * date and return a fixed 0, -1 or null, or nothing, without reading any field.
 */
package com.meituan.android.bus.external.web.location;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 *工具类
 */
public final class LocationUtils {

    /**
     * Two minutes, 120000 ms. A time gap larger than this in either direction decides the
     * comparison on age alone.
     */
    private static final int MAX_TIME_DELTA_MS = 1000 * 60 * 2;

    /**
     * These instance fields exist only with an instance, and only code inside this class can
     * create one through the private constructor.
     */
    transient Activity hostActivity;
    transient Button confirmButton;
    transient TextView titleView;
    transient Button cancelButton;
    transient TextView messageView;
    transient Context appContext;
    transient Context baseContext;
    transient Activity parentActivity;
    transient Calendar startCalendar = Calendar.getInstance();
    transient Long interval = 10L;
    transient Calendar endCalendar = Calendar.getInstance();
    transient Calendar currentCalendar = Calendar.getInstance();
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient String label = new String("a");
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Integer retryCount = 5;
    transient SimpleDateFormat dayFormat = new SimpleDateFormat();
    transient Long timeout = 10L;
    transient SimpleDateFormat logFormat = new SimpleDateFormat();
    transient Integer maxCount = 5;

    private LocationUtils() {
    }

    /**
     * Returns 0; the view it builds is neither returned nor stored.
     */
    public static int baseLevel() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return 0;
    }

    /**
     * Returns 0 after creating two TextViews and formatting the date six times.
     */
    static int formatCount() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Returns null; nothing built here leaves the method.
     */
    private static Object emptyResult() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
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
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns null with no other effect.
     */
    private Object noValue() {
        return null;
    }

    /**
     * Returns 0 after building three TextViews and formatting the date twice.
     */
    static int labelCount() {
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
        return 0;
    }

    /**
     * Builds four TextViews and formats the date three times; returns nothing and touches no
     * field.
     */
    private void renderLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
    }

    /**
     * Returns null after one date format and one TextView.
     */
    public static Object placeholder() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return null;
    }

    /**
     * Returns null; the views and dates built first do not affect the result.
     */
    private static Object emptyPlaceholder() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        return null;
    }

    /**
     * Returns -1 regardless of the preceding steps.
     */
    private int invalidIndex() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        return -1;
    }

    /**
     * Determines whether one Location reading is better than the current Location fix
     * @param location  The new Location that you want to evaluate
     * @param currentBestLocation  The current Location fix, to which you want to compare the new one
     */
    public static boolean isBetterLocation(Location location, Location currentBestLocation) {
        // Checked before location, so isBetterLocation(null, null) returns true.
        if (currentBestLocation == null)
            // A new location is always better than no location
            return true;
        // A missing candidate never replaces an existing fix.
        if (location == null)
            return false;

        // Check whether the new location fix is newer or older
        long timeDelta = location.getTime() - currentBestLocation.getTime();
        // Example: a new fix taken 3 minutes after the current one gives timeDelta 180000, which
        // is above 120000, so it wins at once even if it is far less accurate.
        boolean isSignificantlyNewer = timeDelta > MAX_TIME_DELTA_MS;
        // Example: a fix 3 minutes older gives -180000, which is below -120000, so it loses even
        // with better accuracy, because age is checked before accuracy.
        boolean isSignificantlyOlder = timeDelta < -MAX_TIME_DELTA_MS;
        boolean isNewer = timeDelta > 0;

        if (isSignificantlyNewer)
            return true;
        else if (isSignificantlyOlder)
            return false;

        // Check whether the new location fix is more or less accurate
        int accuracyDelta = (int) (location.getAccuracy() - currentBestLocation.getAccuracy());
        // getAccuracy is a radius in metres, so a positive delta means the new fix is worse. The
        // float difference is cast to int, which truncates toward zero: 10.7 m against 10.2 m
        // gives 0 and counts as neither more nor less accurate.
        boolean isLessAccurate = accuracyDelta > 0;
        boolean isMoreAccurate = accuracyDelta < 0;
        // Tolerance of 200 m. Example: a new accuracy of 150 m against 20 m gives 130, which is
        // less accurate but not significantly so.
        boolean isSignificantlyLessAccurate = accuracyDelta > 200;

        // Check if the old and new location are from the same provider
        boolean isFromSameProvider = isSameProvider(location.getProvider(), currentBestLocation.getProvider());

        // Within the two-minute window any gain in accuracy wins, even for an older fix.
        // Continuing the example, a fix 30 s newer with a delta of 130 fails the first two tests
        // and wins only if both fixes came from the same provider, such as both gps. Equal time
        // with equal accuracy falls through to false.
        if (isMoreAccurate)
            return true;
        else if (isNewer && !isLessAccurate)
            return true;
        else if (isNewer && !isSignificantlyLessAccurate && isFromSameProvider)
            return true;
        return false;
    }

    /**
     * To avoid the NullPointException
     */
    private static boolean isSameProvider(String provider1, String provider2) {
        // Two null providers count as the same; null against a non-null name does not.
        if (provider1 == null) {
            return provider2 == null;
        }
        // A non-null provider1 is compared with equals, so a null provider2 gives false.
        return provider1.equals(provider2);
    }

    /**
     * Builds two TextViews and formats the date once; returns nothing.
     */
    static void renderViews() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
    }

    /**
     * Returns -1 after the view and date steps.
     */
    private int missingIndex() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        return -1;
    }

    /**
     * Returns -1; instance method, but it uses no field of the instance.
     */
    int errorCode() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Returns -1 after two views and three date formats.
     */
    int failureCode() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Returns null; the views built here are not handed out.
     */
    public Object getData() {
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

    /**
     * Returns null after the same kind of view and date steps as getData.
     */
    public Object getResult() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }
}
