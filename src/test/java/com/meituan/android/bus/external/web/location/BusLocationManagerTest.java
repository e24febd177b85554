/*
 * Robolectric tests for BusLocationManager. They check that a running LocationTask receives each
 * fix while the cached location keeps only the better one, that the home screen's task fills the
 * "latlng" cookie, and that removing a task right after executing it leaves no update listeners.
 * Location work runs on a HandlerThread named "location-thread", so each test drains that looper,
 * and then the main looper, before asserting. The singleton is cleared through reflection before
 * and after every test so that state from one test cannot reach the next.
 */
package com.meituan.android.bus.external.web.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.HandlerThread;
import android.os.Looper;
import android.webkit.CookieManager;

import com.meituan.android.bus.external.web.utils.CookieUtil;
import com.meituan.android.bus.home.HomePageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BusLocationManagerTest {

    private Application app;
    private ShadowLocationManager shadowLocationManager;
    private BusLocationManager manager;

    @Before
    public void setUp() throws Exception {
        // Clearing the singleton before getInstance means the manager is built against this test's
        // application and shadow LocationManager.
        resetInstance();
        app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted and both GPS and network providers enabled, so the
        // manager can register for updates.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowLocationManager = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        shadowLocationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowLocationManager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        manager = BusLocationManager.getInstance(app);
    }

    @After
    public void tearDown() throws Exception {
        // Tasks are removed and the location thread drained before the singleton is dropped, so no
        // listener from this test stays registered.
        manager.removeAll();
        idleLocationThread();
        resetInstance();
    }

    @Test
    public void taskReceivesFixAndCacheKeepsTheBetterOne() {
        final List<Location> received = new ArrayList<>();
        LocationTask task = new LocationTask(true);
        task.locationListener = new BaseLocationCallBack() {
            @Override
            public void onLocationChanged(Location location) {
                received.add(location);
            }
        };
        manager.execute(task);
        // Draining the location thread lets the manager register its listener before any fix is
        // simulated.
        idleLocationThread();

        // The first fix is 10 m accurate at time 1000 ms. It reaches the task and becomes the
        // cache, with latitude 30.0.
        shadowLocationManager.simulateLocation(fix(30.0, 120.0, 10f, 1000L));
        idleLocationThread();
        // Callbacks are posted back to the main looper, so it must be idled too before the
        // received list is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
        assertEquals(30.0, manager.getCache(app).getLat(), 0);

        // Newer by a minute but 500 m less accurate: the task gets it, the cache keeps the first.
        shadowLocationManager.simulateLocation(fix(31.0, 121.0, 510f, 61000L));
        idleLocationThread();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, received.size());
        // The task still gets the second fix (two received), but the cache keeps latitude 30.0
        // because 510 m accuracy is worse than 10 m.
        assertEquals(30.0, manager.getCache(app).getLat(), 0);
    }

    @Test
    public void homeTaskFixGoesIntoTheLatlngCookie() {
        // the home screen's onStart runs its task
        Robolectric.buildActivity(HomePageActivity.class).setup();
        idleLocationThread();
        shadowLocationManager.simulateLocation(fix(28.45, 117.95, 10f, 1000L));
        idleLocationThread();
        shadowOf(Looper.getMainLooper()).idle();
        // The cookie is rebuilt after the fix, so it includes the cached coordinates.
        CookieUtil.initCookie(app);
        // The comma between latitude and longitude is percent-encoded as %2C, and the value
        // continues after the longitude.
        assertTrue(CookieManager.getInstance().getCookie("main-portal.example").contains("latlng=28.45%2C117.95%2C"));
    }

    @Test
    public void removeRightAfterExecuteStopsTheUpdates() {
        LocationTask task = new LocationTask(true);
        manager.execute(task);
        // remove is called before the location thread has run, so the assertion checks that a
        // pending registration is cancelled too.
        manager.remove(task);
        idleLocationThread();
        assertTrue(shadowLocationManager.getLocationUpdateListeners().isEmpty());
    }

    /**
     * Builds a GPS fix with the given coordinates, accuracy in metres and time in milliseconds.
     */
    public static Location fix(double lat, double lng, float accuracy, long time) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(accuracy);
        location.setTime(time);
        // Elapsed realtime is set from the same millisecond time in nanoseconds, so 1000 ms
        // becomes 1,000,000,000 ns and fix age comparisons agree with getTime.
        location.setElapsedRealtimeNanos(time * 1000000L);
        return location;
    }

    /**
     * Finds the live HandlerThread named "location-thread" among all threads and runs its queued
     * work. If that thread has not started, nothing is run.
     */
    public static void idleLocationThread() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof HandlerThread && "location-thread".equals(thread.getName()) && thread.isAlive()) {
                shadowOf(((HandlerThread) thread).getLooper()).idle();
            }
        }
    }

    /**
     * The static "instance" field is set to null through reflection, so the next getInstance
     * builds a new manager.
     */
    public static void resetInstance() throws Exception {
        Field field = BusLocationManager.class.getDeclaredField("instance");
        field.setAccessible(true);
        field.set(null, null);
    }
}
