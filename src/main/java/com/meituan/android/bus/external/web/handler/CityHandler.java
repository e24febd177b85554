/*
 * Answers the page's city query at once from DebugSwitch.cityId, with no input read and always as
 * a success.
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
 * Bridge handler that answers {"cityId": n}, the city that requests name as "ci".
 */
public class CityHandler extends BaseHandler {

    public CityHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        JSONObject result = new JSONObject();
        try {
            // If put fails, the reply still goes out as an empty object.
            result.put("cityId", DebugSwitch.cityId);
        } catch (JSONException ignored) {
        }
        jsCallbackSuccess(result);
    }
}
