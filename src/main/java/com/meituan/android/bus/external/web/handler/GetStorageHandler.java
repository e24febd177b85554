/*
 * Reads the DataCache entry named by the page's "key" and replies with it. A missing or empty key
 * is an error, handled the same way as in ClearStorageHandler.
 */
package com.meituan.android.bus.external.web.handler;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.utils.DataCache;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bridge handler that answers {"value": ...} with what setStorage stored under the page's "key";
 * "value" is absent when nothing is stored there.
 */
public class GetStorageHandler extends BaseHandler {

    public GetStorageHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        String key = data.argsJson.optString("key");
        // optString makes a missing "key" empty, so it fails here just like "".
        if (TextUtils.isEmpty(key)) {
            jsCallbackError("key is empty");
            return;
        }
        JSONObject result = new JSONObject();
        try {
            // JSONObject.put with a null value removes the name, so a missing entry gives {}
            // rather than {"value": null}.
            result.put("value", DataCache.get(getApplicationContext(), key));
        } catch (JSONException ignored) {
        }
        jsCallbackSuccess(result);
    }
}
