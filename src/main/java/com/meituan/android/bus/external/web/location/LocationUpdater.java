/*
 * Requests fixes from the system LocationManager for a LocationTask and hands each accepted fix to
 * the task's listener on the main thread, updating the BusLocationManager cache at the same time.
 * startUpdates picks the GPS and/or network provider and registers the matching inner listener on
 * the calling thread's Looper, so callbacks arrive on that thread. Network fixes pass only while
 * the GPS listener's active flag, set through its LocationTimeoutListener callback, is true.
 * Outside monitor mode the first dispatched fix unregisters both listeners; stopUpdates does the
 * same on demand, and so does either provider being disabled.
 */
package com.meituan.android.bus.external.web.location;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.MainThread;
import android.support.annotation.WorkerThread;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 从系统LocationManager获取定位信息的内部类
 */
@SuppressLint("MissingPermission")
@WorkerThread
class LocationUpdater {

    transient Button confirmButton;
    transient Button backButton;
    transient TextView titleView;
    transient Activity hostActivity;
    transient Button retryButton;
    transient TextView messageView;
    transient Button closeButton;
    transient String label = new String("a");
    transient Calendar calendar = Calendar.getInstance();
    transient String tag = new String("a");
    transient Long interval = 10L;
    transient String note = new String("a");
    transient Long timeout = 10L;
    transient Integer count = 5;
    private LocationManager locationManager;
    private LocationListener networkListener;
    /**
     * Kept as the concrete type because NetworkLocationListener reads its active flag directly.
     */
    private GpsLocationListener gpsListener;
    /**
     * Supplies the listener that receives fixes and the isMonitor flag that chooses between
     * one-shot and continuous updates.
     */
    private LocationTask locationTask;
    /**
     * Every fix that reaches the task's listener is also written here, right after the listener
     * has run.
     */
    private BusLocationManager cacheManager;

    /**
     * Both listeners exist from construction on, before any registration, so each can unregister
     * the other and stopUpdates can remove either one. Building gpsListener also builds its
     * LocationTimeoutListener.
     */
    LocationUpdater(LocationTask locationTask, Context context) {
        this.locationTask = locationTask;
        cacheManager = BusLocationManager.getInstance(context);
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        gpsListener = new GpsLocationListener();
        networkListener = new NetworkLocationListener();
    }

    /**
     * Creates TextViews without a Context and formats the current date; reads and writes no field
     * of this object.
     */
    private void buildSampleViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
    }

    /**
     * 注册GPS定位监听
     */
    @WorkerThread
    private void requestGpsUpdates() {
        // Minimum of 1500 ms between updates and at least 5 m of movement. Looper.myLooper() ties
        // the callbacks to the Looper of the thread that calls this.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                1500L, 5.0F,
                gpsListener, Looper.myLooper());
    }

    /**
     * 注册network定位监听
     */
    @WorkerThread
    private void requestNetworkUpdates() {
        // Same 1500 ms interval as GPS but a 0 m distance, so movement never holds back a network
        // update.
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                1500L, 0.0F,
                networkListener, Looper.myLooper());
    }

    /**
     * 在主线程把定位结果分发到注册的LocationListener，并更新缓存
     * @param location 定位数据
     */
    private void dispatchLocation(Location location) {
        // The listener check runs at delivery time on the main thread, not when the fix arrives.
        // If the task's listener is null by then, the fix is neither delivered nor cached.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (locationTask.locationListener != null) {
                    locationTask.locationListener.onLocationChanged(location);
                    cacheManager.updateCache(location);
                }
            }
        });
    }

    /**
     * Returns -1 whatever the view and date steps before it do.
     */
    int buildDebugViews() {
        new SimpleDateFormat().format(new Date());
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
        return -1;
    }

    @MainThread
    void stopUpdates() {
        // Removes both listeners whatever startUpdates registered, so it also ends a GPS-only or
        // network-only session.
        if (gpsListener != null) {
            locationManager.removeUpdates(gpsListener);
        }
        if (networkListener != null) {
            locationManager.removeUpdates(networkListener);
        }
    }

    /**
     * 开始进行定位
     */
    @WorkerThread
    void startUpdates() {
        // Both providers on: register both. Only network on: network alone. Every other case,
        // whether GPS is on alone or neither is on, falls back to GPS.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            requestGpsUpdates();
            requestNetworkUpdates();
        } else if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            requestNetworkUpdates();
        } else {
            requestGpsUpdates();
        }
    }

    /**
     * 定义GPS的定位监听
     */
    private class GpsLocationListener implements LocationListener {

        /**
         * Gets each GPS fix and provider change before this listener acts, and reports its state
         * back through the callback set in the constructor.
         */
        private LocationTimeoutListener timeoutListener;
        /**
         * Read by NetworkLocationListener on every network fix. It starts false, so network fixes
         * are dropped until the callback first reports true.
         */
        private boolean active;

        GpsLocationListener() {
            timeoutListener = new LocationTimeoutListener(new LocationTimeoutListener.TimeoutCallback() {
                @Override
                public void onLocationState(boolean isActive, LocationListener listener) {
                    // The listener argument is ignored; only the state flag is kept.
                    active = isActive;
                }
            });
        }

        /**
         * Unregisters GPS and network together, so a one-shot request ended by a GPS fix also
         * stops the network provider.
         */
        private void removeListeners() {
            locationManager.removeUpdates(this);
            if (networkListener != null)
                locationManager.removeUpdates(networkListener);
        }

        @Override
        @WorkerThread
        public void onLocationChanged(Location location) {
            // The timeout listener sees the fix before it is dispatched to the task.
            timeoutListener.onLocationChanged(location);
            dispatchLocation(location);
            // Outside monitor mode the first GPS fix ends the request; in monitor mode both
            // listeners stay registered.
            if(!locationTask.isMonitor)
                removeListeners();
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
            timeoutListener.onProviderEnabled(provider);
        }

        @Override
        public void onProviderDisabled(String provider) {
            timeoutListener.onProviderDisabled(provider);
            // Losing GPS unregisters both listeners, even in monitor mode.
            removeListeners();
        }
    }

    /**
     * 定义Network的定位监听
     */
    private class NetworkLocationListener implements LocationListener {

        /**
         * Mirror of the GPS listener's removal: drops this listener and the GPS one.
         */
        private void removeListeners() {
            locationManager.removeUpdates(this);
            // remove gps
            if (gpsListener != null)
                locationManager.removeUpdates(gpsListener);
        }

        @Override
        @WorkerThread
        public void onLocationChanged(Location location) {
            //仅当GPS监听的状态标记为true时分发
            if (gpsListener.active) {
                // While the flag is false the fix is dropped and nothing is unregistered, even
                // outside monitor mode.
                dispatchLocation(location);
                if(!locationTask.isMonitor)
                    removeListeners();
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
            // Disabling the network provider stops both listeners, whatever the monitor mode.
            removeListeners();
        }
    }
}
