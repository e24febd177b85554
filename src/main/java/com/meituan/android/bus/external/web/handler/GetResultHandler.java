package com.meituan.android.bus.external.web.handler;

import android.support.annotation.NonNull;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

/**
 * Bridge handler that answers with what the last page opened by openPage gave to setResult:
 * {"resultCode": ..., "resultData": ...}; an error when no result came back.
 */
public class GetResultHandler extends BaseHandler {

    public GetResultHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        if (getSuperWebHost().getResult() == null) {
            jsCallbackError("no result");
            return;
        }
        jsCallbackSuccess(getSuperWebHost().getResult());
    }
}
