/*
 * Asks the host's handler manager for the handlers registered under "location" and "getLocation"
 * and calls onRemove on each one found, so those handlers can end their updates; it replies
 * success even when neither exists.
 */
package com.meituan.android.bus.external.web.handler;

import android.support.annotation.NonNull;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

/**
 * stopLocating: ends the updates of the page's location / getLocation call.
 */
public class StopLocatingHandler extends BaseHandler {

    public StopLocatingHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        for (String method : new String[]{"location", "getLocation"}) {
            BridgeHandler handler = getSuperWebHost().getJsHandlerManager().getHandler(method);
            if (handler != null) {
                handler.onRemove();
            }
        }
        jsCallback(null);
    }
}
