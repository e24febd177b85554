/*
 * Reads the app version through DebugSwitch with the application context, puts it under "version"
 * in a new JSON object and replies success with that object.
 */
package com.meituan.android.bus.external.web.handler;

import android.support.annotation.NonNull;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.fragment.DebugSwitch;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bridge handler that answers {"version": ...}, the app version that requests carry.
 */
public class VersionHandler extends BaseHandler {

    public VersionHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        JSONObject result = new JSONObject();
        try {
            result.put("version", DebugSwitch.getAppVersion(getApplicationContext()));
        } catch (JSONException ignored) {
        }
        // A failed put is ignored, so the reply is still a success, with an empty data object.
        jsCallbackSuccess(result);
    }
}
