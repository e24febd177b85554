package com.meituan.android.bus.external.web.photo;
// SKELETON: filled by issue 6

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

public class ChoosePhotoHandler extends BaseHandler {

    public ChoosePhotoHandler(ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        jsCallbackError("not implemented");
    }
}
