package com.meituan.android.bus.external.web.handler;
// SKELETON: filled by issue 5

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

public class GetStorageHandler extends BaseHandler {

    public GetStorageHandler(ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        jsCallbackError("not implemented");
    }
}
