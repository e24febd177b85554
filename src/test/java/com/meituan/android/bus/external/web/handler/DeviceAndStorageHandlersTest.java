/*
 * Calls the device and storage bridge handlers through WebPageTester on a fresh WebActivity per
 * test. Each reply is checked against what the test set up: shared preferences, connectivity,
 * Wi-Fi, the package manager and the static DebugSwitch city. data() requires a success reply and
 * returns its data object, and assertFails requires status fail.
 */
package com.meituan.android.bus.external.web.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.meituan.android.bus.external.web.WebPageTester;
import com.meituan.android.bus.fragment.DebugSwitch;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class DeviceAndStorageHandlersTest {
    /**
     * Field initializers run for each test instance, so every test opens its own activity and
     * page.
     */
    private final WebPageTester page = WebPageTester.open("https://page.test/a");
    private final Context app = RuntimeEnvironment.getApplication();

    private JSONObject data(String method, JSONObject args) throws Exception {
        JSONObject reply = page.call(method, args);
        // The whole reply is the assertion message, so a failing status shows the handler's code
        // and message.
        assertEquals(reply.toString(), "success", reply.getString("status"));
        return reply.getJSONObject("data");
    }

    private void assertFails(String method, JSONObject args) throws Exception {
        assertEquals("fail", page.call(method, args).getString("status"));
    }

    @Test
    public void storageKeepsAValueOnDiskUntilItIsRemoved() throws Exception {
        // The preferences file behind the storage handlers is opened directly, to see that values
        // really reach disk.
        SharedPreferences disk = app.getSharedPreferences("bus_web_data_cache", Context.MODE_PRIVATE);
        // setStorage writes, and retrieve and getStorage read, through one store. clearStorage
        // removes the key from the same file.
        page.call("setStorage", new JSONObject().put("key", "stop").put("value", "12"));
        assertEquals("12", disk.getString("stop", null));
        assertEquals("12", data("retrieve", new JSONObject().put("key", "stop")).getString("value"));
        page.call("clearStorage", new JSONObject().put("key", "stop"));
        assertFalse(disk.contains("stop"));
        // After removal the key is absent from data rather than present as null.
        assertFalse(data("getStorage", new JSONObject().put("key", "stop")).has("value"));
        // Each of these calls without a key is expected to fail.
        for (String method : new String[] {"store", "getStorage", "remove"}) {
            assertFails(method, new JSONObject());
        }
    }

    @Test
    public void versionAndCityAreWhatRequestsCarry() throws Exception {
        assertEquals("1.0.6", data("getVersion", null).getString("version"));
        // cityId is static, so finally restores it to keep the value out of other tests.
        DebugSwitch.cityId = 361100;
        try {
            assertEquals(361100, data("getCity", null).getInt("cityId"));
        } finally {
            DebugSwitch.cityId = 0;
        }
    }

    @Test
    public void networkTypeIsWifiMobileOrNone() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The arguments are the detailed state, the network type, subtype 0, available true and
        // the connection state. Only the type is expected to change the answer.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertEquals("wifi", data("getNetworkType", null).getString("networkType"));
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        assertEquals("mobile", data("getNetworkType", null).getString("networkType"));
        // With no active network at all, the answer is none.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals("none", data("getNetworkType", null).getString("networkType"));
    }

    @Test
    public void wifiInfoNamesTheConnectedNetwork() throws Exception {
        // The handler fails before any connection info is set.
        assertFails("getWifiInfo", null);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("BusStation");
        shadowOf(info).setBSSID("02:00:00:00:00:01");
        shadowOf(info).setNetworkId(4);
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        JSONObject wifi = data("getWifiInfo", null);
        assertEquals("BusStation", wifi.getString("ssid"));
        assertEquals("02:00:00:00:00:01", wifi.getString("bssid"));
    }

    @Test
    public void isInstalledAppAsksThePackageManager() throws Exception {
        PackageInfo map = new PackageInfo();
        map.packageName = "com.example.map";
        // Only the package named here is installed. Another name answers false, and no packageName
        // at all fails.
        shadowOf(app.getPackageManager()).installPackage(map);
        assertTrue(data("isInstalledApp", new JSONObject().put("packageName", "com.example.map")).getBoolean("isInstalled"));
        assertFalse(data("isInstalledApp", new JSONObject().put("packageName", "com.example.none")).getBoolean("isInstalled"));
        assertFails("isInstalledApp", new JSONObject());
    }
}
