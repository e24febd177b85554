/*
 * Tests the location and permission bridge handlers against Robolectric's LocationManager shadow,
 * reusing the fix() and idleLocationThread() helpers of BusLocationManagerTest. setUp resets the
 * shared location manager instance and enables GPS before the page opens. tearDown drains the
 * location thread and resets the instance again. Fixes arrive through sendFix, which runs the
 * location thread around simulateLocation and then the main looper, so the reply has reached the
 * page.
 */
package com.meituan.android.bus.external.web.handler;

import static com.meituan.android.bus.external.web.location.BusLocationManagerTest.fix;
import static com.meituan.android.bus.external.web.location.BusLocationManagerTest.idleLocationThread;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import com.meituan.android.bus.external.web.WebPageTester;
import com.meituan.android.bus.external.web.location.BusLocationManagerTest;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLocationManager;

@RunWith(RobolectricTestRunner.class)
public class LocationHandlersTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ShadowLocationManager locationManager;
    private WebPageTester page;

    @Before
    public void setUp() throws Exception {
        // The reset comes before the page opens, so no listener or cached fix from an earlier test
        // reaches this one.
        BusLocationManagerTest.resetInstance();
        locationManager = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        // GPS is on by default. The location-off test disables both providers itself.
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        page = WebPageTester.open("https://page.test/a");
    }

    @After
    public void tearDown() throws Exception {
        // Drains the work still queued on the location thread before the instance is reset.
        idleLocationThread();
        BusLocationManagerTest.resetInstance();
    }

    @Test
    public void getLocationRepliesWithThePosition() throws Exception {
        grantLocation();
        // getLocation replies only once a fix arrives, so the immediate reply is null. The reply
        // then carries exactly the fix's latitude and longitude, with a delta of 0.
        assertNull(page.call("getLocation", null));
        sendFix(fix(28.45, 117.95, 10f, 1000L));
        JSONObject data = page.reply().getJSONObject("data");
        assertEquals(28.45, data.getDouble("lat"), 0);
        assertEquals(117.95, data.getDouble("lng"), 0);
    }

    @Test
    public void getLocationAsksForThePermissionAndRepliesWithAnErrorWhenDenied() throws Exception {
        // No permission was granted, so the handler is expected to ask. Both answers are denied.
        assertNull(page.call("getLocation", null));
        answerPermissions(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED);
        assertEquals("fail", page.reply().getString("status"));
        // A denied request is expected to leave no location listener registered.
        assertTrue(locationManager.getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void getLocationRepliesWithAnErrorWhenLocationIsOff() throws Exception {
        grantLocation();
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        locationManager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        // The location call fails at once with this message when both providers are off.
        assertEquals("location unavailable", page.call("location", null).getString("message"));
    }

    @Test
    public void monitorKeepsReportingUntilStopLocating() throws Exception {
        grantLocation();
        // monitor true keeps the call open: the first reply has retain true, and the later fix
        // replies to the same call.
        assertNull(page.call("getLocation", new JSONObject().put("monitor", true)));
        sendFix(fix(28.45, 117.95, 10f, 1000L));
        assertTrue(page.reply().getBoolean("retain"));
        sendFix(fix(28.46, 117.96, 10f, 3000L));
        assertEquals(28.46, page.reply().getJSONObject("data").getDouble("lat"), 0);

        assertEquals("success", page.call("stopLocating", null).getString("status"));
        idleLocationThread();
        // After stopLocating, with the location thread drained, no listener remains.
        assertTrue(locationManager.getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void requestPermissionRepliesPerPermission() throws Exception {
        JSONObject args = new JSONObject().put("permissions",
                new JSONArray().put(Manifest.permission.CAMERA).put(Manifest.permission.ACCESS_FINE_LOCATION));
        assertNull(page.call("requestPermission", args));
        // The results follow the requested order: camera granted, fine location denied.
        answerPermissions(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED);
        JSONArray results = page.reply().getJSONObject("data").getJSONArray("permissions");
        assertEquals(Manifest.permission.CAMERA, results.getJSONObject(0).getString("name"));
        assertTrue(results.getJSONObject(0).getBoolean("granted"));
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, results.getJSONObject(1).getString("name"));
        assertFalse(results.getJSONObject(1).getBoolean("granted"));
    }

    private void grantLocation() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** The user answers the system's permission dialog. */
    private void answerPermissions(int... grantResults) {
        // Takes the last permission request the activity made and answers it with the given
        // results, matched to its permissions in order.
        ShadowActivity.PermissionsRequest request = shadowOf(page.activity).getLastRequestedPermission();
        page.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, grantResults);
        WebPageTester.idle();
    }

    private void sendFix(android.location.Location location) {
        // Runs the location thread before and after the simulated fix, then the main looper, so
        // queued work, delivery and the reply script all finish before page.reply() is read.
        idleLocationThread();
        locationManager.simulateLocation(location);
        idleLocationThread();
        WebPageTester.idle();
    }
}
