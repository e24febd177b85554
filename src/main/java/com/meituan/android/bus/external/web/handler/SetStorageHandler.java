package com.meituan.android.bus.external.web.handler;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.utils.DataCache;

/**
 * Bridge handler that stores the page's "value" under its "key", in memory and on disk, so it
 * outlives the page and the app run.
 */
public class SetStorageHandler extends BaseHandler {

    public SetStorageHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        String key = data.argsJson.optString("key");
        if (TextUtils.isEmpty(key)) {
            jsCallbackError("key is empty");
            return;
        }
        DataCache.put(getApplicationContext(), key, data.argsJson.optString("value"), DataCache.MODE_REPLACE);
        jsCallback(null);
    }
}
