package com.meituan.android.bus.external.web.handler;
// SKELETON: filled by issue 6

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

public class PermissionHandler extends BaseHandler {

    public PermissionHandler(ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        jsCallbackError("not implemented");
    }
}
