package com.meituan.android.bus.external.web.handler;
// SKELETON: filled by issue 6

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

public class StopLocatingHandler extends BaseHandler {

    public StopLocatingHandler(ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        jsCallbackError("not implemented");
    }
}
