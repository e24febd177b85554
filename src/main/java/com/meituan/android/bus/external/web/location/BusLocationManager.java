package com.meituan.android.bus.external.web.location;

import android.content.Context;
import android.location.Location;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Runs location tasks on the one SystemLocationClient and keeps the best fix they brought.
 */
public class BusLocationManager {

    private static volatile BusLocationManager instance;

    private final LocationClient locationClient;
    private final List<LocationTask> tasks = new CopyOnWriteArrayList<>();
    private Location cache;

    private BusLocationManager(Context context) {
        locationClient = new SystemLocationClient(context);
    }

    public static BusLocationManager getInstance(Context context) {
        if (instance == null) {
            synchronized (BusLocationManager.class) {
                if (instance == null) {
                    instance = new BusLocationManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public void execute(LocationTask task) {
        tasks.add(task);
        locationClient.addLocation(task);
    }

    public void remove(LocationTask task) {
        tasks.remove(task);
        locationClient.removeLocation(task);
    }

    public void removeAll() {
        for (LocationTask task : tasks) {
            remove(task);
        }
    }

    /**
     * Keeps location only when LocationUtils judges it better than the cached fix.
     */
    public synchronized void updateCache(Location location) {
        if (LocationUtils.isBetterLocation(location, cache)) {
            cache = location;
        }
    }

    /**
     * Never null: without a fix the wrap holds no location.
     */
    public synchronized LocationWrap getCache(Context context) {
        return new LocationWrap(cache);
    }
}
