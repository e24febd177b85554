/*
 * Replies with the current network type string from AppParams.getNetwork, always as a success and
 * without reading the page's arguments.
 */
package com.meituan.android.bus.external.web.handler;

import android.support.annotation.NonNull;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.utils.AppParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bridge handler that answers {"networkType": "wifi" | "mobile" | "none"} for the active network.
 */
public class NetworkTypeHandler extends BaseHandler {

    public NetworkTypeHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        JSONObject result = new JSONObject();
        try {
            // The value is passed on exactly as AppParams returns it; if put fails, {} is still
            // sent.
            result.put("networkType", AppParams.getNetwork(getApplicationContext()));
        } catch (JSONException ignored) {
        }
        jsCallbackSuccess(result);
    }
}
