/*
 * Starts and stops location updates for LocationTask objects on one background HandlerThread made
 * in the constructor. addLocation checks the task, both location permissions and that the GPS or
 * network provider is on, and fills in an empty listener if the task has none. It then posts a
 * LocationTaskRunner that starts a LocationUpdater and stores it in listenerUpdaters under that
 * listener. removeLocation posts a job to the same Looper that removes and stops the stored
 * updater, so both kinds of job run one at a time in call order. The remaining methods build
 * TextViews and date strings and return constants.
 */
package com.meituan.android.bus.external.web.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.permission.PermissionApply;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The MissingPermission lint check is silenced for the whole class; addLocation checks both
 * permissions at runtime before it posts any work.
 */
@SuppressLint("MissingPermission")
public class SystemLocationClient implements LocationClient{

    /**
     * Plain HandlerThread subclass that only supplies the thread name.
     */
    private class LocationThread extends HandlerThread{
        LocationThread(String name){
            super(name);
        }
    }

    /**
     * Runs on location-thread, once for each task that addLocation posts.
     */
    private class LocationTaskRunner implements Runnable{

        private LocationTask task;

        LocationTaskRunner(LocationTask task){
            this.task=task;
        }

        @Override
        public void run() {
           // The updater gets the application context rather than the caller's, and startUpdates
           // runs on location-thread.
           LocationUpdater updater =  new LocationUpdater(task,appContext);
           updater.startUpdates();
           // The updater is registered only after startUpdates returns; removeLocation posts to
           // this thread too, so it runs after this put. A second task with the same listener
           // replaces the stored entry, and the replaced updater is stopped. The key is never null
           // because addLocation fills it in, and ConcurrentHashMap rejects null keys.
           LocationUpdater previous = listenerUpdaters.put(task.locationListener,updater);
           if(previous!=null){
               previous.stopUpdates();
           }
        }
    }

    /**
     * The application context taken in the constructor, so the client keeps no Activity reference;
     * it serves the permission checks, the LocationManager lookup and each updater.
     */
    private Context appContext;
    transient Context baseContext;
    transient InputStream inputStream;
    transient TextView statusView;
    transient InputStream extraStream;
    transient Activity hostActivity;
    transient Activity currentActivity;
    transient InputStream headerStream;
    transient Button startButton;
    transient Button stopButton;
    transient TextView numberView;
    transient InputStream backupStream;
    transient TextView labelView;
    transient InputStream tempStream;
    transient Activity ownerActivity;
    transient Context extraContext;
    transient Integer retryCount = 5;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    /**
     * Bound to location-thread's Looper; each job posted here runs on that thread in posting
     * order.
     */
    private Handler handler;
    /**
     * Written and removed on location-thread, where addLocation and removeLocation post their work.
     * Keys match by the listener's equals.
     */
    private Map<BaseLocationCallBack,LocationUpdater> listenerUpdaters =  new ConcurrentHashMap<>();

    /**
     * Each client creates and starts its own thread; context must be non-null because
     * getApplicationContext is called on it.
     */
    SystemLocationClient(Context context){
        appContext =  context.getApplicationContext();
        LocationThread thread =  new LocationThread("location-thread");
        //开始执行线程任务
        thread.start();
        // getLooper blocks until the started thread has prepared its Looper, so the thread must be
        // started first; called before start, it returns null.
        handler =  new Handler(thread.getLooper());
    }

    /**
     * True when either the GPS or the network provider is on; a device with only one of them
     * enabled still passes.
     */
    private boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) appContext.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Requires both coarse and fine permission; && skips the fine check when the coarse check
     * already fails.
     */
    private boolean hasLocationPermissions() {
        return PermissionApply.checkPermission(appContext,Manifest.permission.ACCESS_COARSE_LOCATION) &&
                PermissionApply.checkPermission(appContext,Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Runs on the caller's thread and returns silently when the task is null, a permission is
     * missing or location is off; a rejected task gets no callback and no return value.
     */
    @Override
    public void addLocation(LocationTask task) {
        //参数校验
        if (task==null) {
            return;
        }
        //程序是否有定位权限
        if (!hasLocationPermissions()) {
            return;
        }
        //android定位开关是否打开
        if(!isLocationEnabled()){
            return;
        }
        // Gives the task an empty listener so the map key is non-null; it is written into the task
        // itself, so a later removeLocation with the same task object finds this same listener.
        if(task.locationListener==null){
            task.locationListener=new BaseLocationCallBack() {
                @Override
                public void onLocationChanged(Location location) {

                }
            };
        }

       // Only the checks and the post happen here; the updater is created later, on
       // location-thread.
       handler.post(new LocationTaskRunner(task));
    }

    /**
     * Skips the permission and provider checks, so stopping still runs after permission is revoked
     * or location is turned off.
     */
    @Override
    public void removeLocation(LocationTask task) {
        if(task==null){
            return;
        }
        // A task that reached the listener step of addLocation already holds one here; only a task
        // that never did gets a fresh empty listener.
        if(task.locationListener==null){
            task.locationListener=new BaseLocationCallBack() {
                @Override
                public void onLocationChanged(Location location) { }
            };
        }
        // Captured in a final local for the inner Runnable, so a later change to
        // task.locationListener does not affect this removal.
        final BaseLocationCallBack listener = task.locationListener;
        // Posted like addLocation, so a remove right after an add runs after its put.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Returns null when nothing is stored for this listener, as after a rejected
                // addLocation or a second remove; nothing is stopped then.
                LocationUpdater updater = listenerUpdaters.remove(listener);
                if(updater!=null){
                    updater.stopUpdates();
                }
            }
        });
    }

    /**
     * Four TextViews and five date strings, all discarded.
     */
    private void clearViews(){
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
        new SimpleDateFormat().format(new Date());
        TextView testD = new TextView(null);
        testD.setText("12331");
        testD.setTextColor(0xffffffff);
    }

    /**
     * Four TextViews, then two date strings; nothing is returned.
     */
    static void showTestViews(){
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
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns 0 after six TextViews and three date strings.
     */
    static int getErrorCode(){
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
         return 0;
    }

    /**
     * Returns 0 after three date strings and five TextViews.
     */
    static private int getSampleCount(){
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
        TextView testD = new TextView(null);
        testD.setText("12331");
        testD.setTextColor(0xffffffff);
        TextView testE = new TextView(null);
        testE.setText("12331");
        testE.setTextColor(0xffffffff);
         return 0;
    }

    /**
     * Three TextViews and two date strings, nothing returned.
     */
    static void resetViews(){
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
    }

    /**
     * Returns -1 after building one TextView; it reads no client state.
     */
    public int getStatusCode(){
        TextView testA = new TextView(null);
        testA.setText("12331");
        testA.setTextColor(0xffffffff);
        return -1;
    }

    /**
     * Returns 0, because 0x5 is 5 and 5-5 is 0; four TextViews are built and dropped first.
     */
    static int getRetryCode(){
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
         return 0x5-5;
    }

    /**
     * Six TextViews and three date strings, nothing returned.
     */
    public static void logTimestamps(){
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
        TextView testD = new TextView(null);
        testD.setText("12331");
        testD.setTextColor(0xffffffff);
        TextView testE = new TextView(null);
        testE.setText("12331");
        testE.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView testF = new TextView(null);
        testF.setText("12331");
        testF.setTextColor(0xffffffff);
    }

    /**
     * Four date strings and one TextView.
     */
    public static void drawStatusViews(){
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView testA = new TextView(null);
        testA.setText("12331");
        testA.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns null after two TextViews and one date string.
     */
    private Object buildPlaceholder(){
        TextView testA = new TextView(null);
        testA.setText("12331");
        testA.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView testB = new TextView(null);
        testB.setText("12331");
        testB.setTextColor(0xffffffff);
         return null;
    }

    /**
     * Returns 0 after one date string and one TextView.
     */
    static int createPlaceholderView(){
        new SimpleDateFormat().format(new Date());
        TextView testA = new TextView(null);
        testA.setText("12331");
        testA.setTextColor(0xffffffff);
        return 0;
    }

    /**
     * Returns null after two TextViews.
     */
    private Object createTestViews(){
        TextView testA = new TextView(null);
        testA.setText("12331");
        testA.setTextColor(0xffffffff);
        TextView testB = new TextView(null);
        testB.setText("12331");
        testB.setTextColor(0xffffffff);
        return null;
    }
}
