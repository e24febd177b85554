/*
 * Removes the DataCache entry named by the page's "key", replying with an error instead when no
 * usable key was given.
 */
package com.meituan.android.bus.external.web.handler;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.utils.DataCache;

/**
 * Bridge handler that removes what setStorage stored under the page's "key".
 */
public class ClearStorageHandler extends BaseHandler {

    public ClearStorageHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        String key = data.argsJson.optString("key");
        // optString returns an empty string for a missing key, so a missing key and an empty one
        // both fail here.
        if (TextUtils.isEmpty(key)) {
            jsCallbackError("key is empty");
            return;
        }
        DataCache.remove(getApplicationContext(), key);
        // A reply with no data, sent once the removal call returns.
        jsCallback(null);
    }
}
