/*
 * exec asks PermissionApply for fine and coarse location; once every result is granted,
 * startLocating checks that a provider is on and hands a LocationTask to BusLocationManager. The
 * task's listener turns each Location into JSON. A one-shot call unregisters the task before its
 * single reply; a monitor call keeps the page's callback with jsRetainCallback. startLocating sets
 * the locationTask field and onRemove clears it; onDestroy goes through onRemove.
 */
package com.meituan.android.bus.external.web.handler;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeProcessResult;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.location.BaseLocationCallBack;
import com.meituan.android.bus.external.web.location.BusLocationManager;
import com.meituan.android.bus.external.web.location.LocationTask;
import com.meituan.android.bus.external.web.location.LocationWrap;
import com.meituan.android.bus.external.web.permission.PermissionApply;
import com.meituan.android.bus.external.web.permission.PermissionCallBack;
import com.meituan.android.bus.external.web.permission.PermissionInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.List;

/**
 * location / getLocation: replies with the position (lat, lng, accuracy, altitude, speed), asking
 * for the location permissions first when they are missing. With "monitor" true every fix is
 * replied until stopLocating, a later call of the same method or the page's end removes it.
 */
public class LocationHandler extends BaseHandler {
    /**
     * Requested together; a denial of either one fails the call.
     */
    private static final List<String> PERMISSIONS = Arrays.asList(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);

    /**
     * The task currently registered with BusLocationManager, or null after onRemove.
     */
    private LocationTask locationTask;

    public LocationHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        // optBoolean defaults to false, so the call is one-shot unless "monitor" is true.
        final boolean isMonitor = data.argsJson.optBoolean("monitor");
        PermissionApply.applyPermission((FragmentActivity) getActivity(), PERMISSIONS, new PermissionCallBack() {
            @Override
            public void onRequestPermissionsResult(List<PermissionInfo> permissionInfoList) {
                // Any entry not granted ends the call with an error and no locating; for example,
                // fine denied with coarse granted still fails.
                for (PermissionInfo info : permissionInfoList) {
                    if (!info.granted) {
                        jsCallbackError("location permission denied");
                        return;
                    }
                }
                startLocating(isMonitor);
            }
        });
    }

    private void startLocating(final boolean isMonitor) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // With both GPS and network providers off, the call fails at once instead of registering a
        // task that gets no fix.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            jsCallbackError("location unavailable");
            return;
        }
        locationTask = new LocationTask(isMonitor);
        locationTask.locationListener = new BaseLocationCallBack() {
            @Override
            public void onLocationChanged(Location location) {
                BridgeProcessResult result = BridgeProcessResult.getSuccessBean();
                result.data = toJson(new LocationWrap(location));
                // Monitor mode keeps the page's callback open so each later fix is replied to.
                if (isMonitor) {
                    jsRetainCallback(result);
                } else {
                    // The task is unregistered before the reply, so a one-shot call does not keep
                    // receiving fixes.
                    onRemove();
                    jsCallback(result);
                }
            }
        };
        // The task starts delivering only after this registration, which is why the listener is
        // set first.
        BusLocationManager.getInstance(context).execute(locationTask);
    }

    /**
     * Values go in as LocationWrap returns them; if a put fails, only the fields added before it
     * are kept.
     */
    private static JSONObject toJson(LocationWrap locationWrap) {
        JSONObject json = new JSONObject();
        try {
            json.put("lat", locationWrap.getLat());
            json.put("lng", locationWrap.getLng());
            json.put("accuracy", locationWrap.getAccuracy());
            json.put("altitude", locationWrap.getAltitude());
            json.put("speed", locationWrap.getSpeed());
        } catch (JSONException ignored) {
        }
        return json;
    }

    /**
     * Ends this call's updates; stopLocating, a new call of the same method and the page's end
     * come here.
     */
    @Override
    public void onRemove() {
        // The null check makes repeated calls harmless, for example stopLocating followed by the
        // page's end.
        if (locationTask != null) {
            BusLocationManager.getInstance(context).remove(locationTask);
            locationTask = null;
        }
    }

    @Override
    public void onDestroy() {
        // The page's end unregisters any running task the same way.
        onRemove();
    }
}
