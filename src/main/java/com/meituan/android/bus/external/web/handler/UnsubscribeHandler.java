/*
 * Takes the page's "action" and asks the host to drop the subscription for it, then replies
 * success; a missing or empty action gets an error reply and the host is not called.
 */
package com.meituan.android.bus.external.web.handler;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

/**
 * Bridge handler that ends the subscription to the page's "action".
 */
public class UnsubscribeHandler extends BaseHandler {

    public UnsubscribeHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        String action = data.argsJson.optString("action");
        if (TextUtils.isEmpty(action)) {
            jsCallbackError("action is empty");
            return;
        }
        // The host's unsubscribe returns nothing, so the reply cannot depend on whether a
        // subscription existed.
        getSuperWebHost().unsubscribe(action);
        jsCallback(null);
    }
}
