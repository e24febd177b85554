package com.meituan.android.bus.external.web.handler.account;
// SKELETON: filled by issue 7

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

public class LoginHandler extends BaseHandler {

    public LoginHandler(ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        jsCallbackError("not implemented");
    }
}
