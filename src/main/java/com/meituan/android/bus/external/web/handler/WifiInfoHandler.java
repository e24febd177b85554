package com.meituan.android.bus.external.web.handler;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.support.annotation.NonNull;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bridge handler that answers {"ssid": ..., "bssid": ...} for the connected Wi-Fi network, or an
 * error when no Wi-Fi network is connected.
 */
public class WifiInfoHandler extends BaseHandler {

    public WifiInfoHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        WifiManager manager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = manager == null ? null : manager.getConnectionInfo();
        // networkId is -1 while no network is connected.
        if (info == null || info.getNetworkId() == -1) {
            jsCallbackError("wifi is not connected");
            return;
        }
        JSONObject result = new JSONObject();
        try {
            // The platform quotes a name that it could decode, e.g. "\"office\"".
            result.put("ssid", info.getSSID().replaceAll("^\"|\"$", ""));
            result.put("bssid", info.getBSSID());
        } catch (JSONException ignored) {
        }
        jsCallbackSuccess(result);
    }
}
