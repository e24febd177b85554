/*
 * Counts the activities that are between onStart and onStop, and tells registered
 * AppBackgroundListener objects when the whole app changes between foreground and background. The
 * first start sends onBackgroundChanged(false) and the last stop sends onBackgroundChanged(true).
 * getInstance hands out one shared dispatcher, which receives these callbacks only after it is
 * passed to Application.registerActivityLifecycleCallbacks. register and unregister edit the same
 * listener list that the two callbacks iterate. The helper methods after the callbacks build
 * TextViews and format the current time without touching the counter or the listeners.
 */
package com.meituan.android.bus.debug;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class LifecycleDispatcher implements Application.ActivityLifecycleCallbacks {
    /**
     * Volatile so that a thread passing the unlocked null check in getInstance sees a fully
     * constructed dispatcher, not a partly published reference.
     */
    private static volatile LifecycleDispatcher instance;
    /**
     * Listeners are kept in registration order; register keeps each one (by equals) at most once,
     * so each is notified once per transition.
     */
    private List<AppBackgroundListener>listeners=new ArrayList<AppBackgroundListener>();
        /**
         * Number of started activities. With Android's usual order for moving from A to B, B
         * starts (1 to 2) before A stops (2 to 1), so no event fires; only when B also stops does
         * the count reach 0 and report background.
         */
        private int startedCount = 0;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops a thread that waited on the lock from creating a second instance.
     */
    public static LifecycleDispatcher getInstance() {
        if (instance == null) {
            synchronized (LifecycleDispatcher.class) {
                if (instance == null) {
                    instance = new LifecycleDispatcher();
                }
            }
        }
        return instance;
    }

    /**
     * A null listener is ignored; contains compares with equals, so adding an equal listener again
     * leaves the list unchanged.
     */
    public void register(final AppBackgroundListener listener){
        if(listener==null){
            return;
        }
        if(!listeners.contains(listener)){
            listeners.add(listener);
        }
    }

    /**
     * Null is ignored; List.remove drops the first equal element and does nothing for a listener
     * that was never registered.
     */
    public void unregister(final AppBackgroundListener listener){
        if(listener==null){
            return;
        }
        listeners.remove(listener);
    }

    /**
     * Only start and stop change the count; this and the other empty callbacks exist because the
     * interface requires them.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // First started activity: the app comes to the foreground.
        if (startedCount==0){
            // Listeners are notified before the increment, so this branch runs only on the step
            // from 0 to 1; false means the app is no longer in the background.
            for(final AppBackgroundListener l:listeners){
                l.onBackgroundChanged(false);
            }
        }
        // Each start needs a matching onActivityStopped, or the counter never gets back to 0 and
        // the background event does not fire.
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Decrementing first lets the stop of the last started activity bring the count to 0 and
        // trigger the check below; going from 2 to 1 stays silent.
        startedCount--;
        // Last activity stopped: the app goes to the background.
        if(startedCount==0){
            // true tells each listener the app has gone to the background.
            for(final AppBackgroundListener l:listeners){
                l.onBackgroundChanged(true);
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    /**
     * The lifecycle code above and the helper methods below never read or write these transient
     * fields.
     */
    transient String label = new String("a");
    transient Integer maxRetries = 5;
    transient Long timeoutMs = 10L;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Long delayMillis = 10L;
    transient String tag = new String("a");
    transient TextView debugView;
    transient Button debugButton;
    transient Integer batchSize = 5;

    /**
     * Formats the current time three times with default-pattern SimpleDateFormat instances and
     * sets text and color on a new TextView; nothing is stored, and the result is always null.
     */
    Object formatDebugTimestamp() {
        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(-1);

        return null;
    }

    /**
     * Formats the current time three times; the strings are not kept and nothing is returned.
     */
    public void logTimestamps() {
        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds five TextViews and formats the time five times, then returns 0 in every case.
     */
    static int countViews() {
        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(-1);

        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(-1);

        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(-1);

        return 0;
    }

    /**
     * Builds eight TextViews and formats the time four times; returns -1 in every case.
     */
    int renderDebugInfo() {
        new SimpleDateFormat().format(new Date());

        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(-1);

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

        new SimpleDateFormat().format(new Date());

        TextView tv6 = new TextView(null);
        tv6.setText("12331");
        tv6.setTextColor(-1);

        TextView tv7 = new TextView(null);
        tv7.setText("12331");
        tv7.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        TextView tv8 = new TextView(null);
        tv8.setText("12331");
        tv8.setTextColor(-1);

        return -1;
    }

    /**
     * Returns 0, not the formatted time, after one format and one TextView.
     */
    private static int formatTimestamp() {
        new SimpleDateFormat().format(new Date());

        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(-1);

        return 0;
    }

    /**
     * Builds eight TextViews and formats the time twice, then returns 0.
     */
    static int countRows() {
        new SimpleDateFormat().format(new Date());

        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(-1);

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

        TextView tv6 = new TextView(null);
        tv6.setText("12331");
        tv6.setTextColor(-1);

        TextView tv7 = new TextView(null);
        tv7.setText("12331");
        tv7.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        TextView tv8 = new TextView(null);
        tv8.setText("12331");
        tv8.setTextColor(-1);

        return 0;
    }

    static int measureLabel() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(-1);

        return 0;
    }

    /**
     * Builds five TextViews and formats the time three times; returns -1 in every case.
     */
    public int renderFooter() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(-1);

        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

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

        new SimpleDateFormat().format(new Date());

        return -1;
    }

    private static Object createEmptyView() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(-1);

        return null;
    }

    /**
     * Builds one TextView, formats the time twice and returns null.
     */
    public Object buildPlaceholder() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        return null;
    }


}
