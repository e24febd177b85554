/*
 * Checks the page's "text" and shows it through the app's toast helper with the host's context;
 * when the text is missing or empty it replies an error and shows nothing.
 */
package com.meituan.android.bus.external.web.handler;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.utils.ToastUtils;

/**
 * Bridge handler that shows the page's "text" in a short toast.
 */
public class ToastHandler extends BaseHandler {

    public ToastHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        String text = data.argsJson.optString("text");
        // optString gives an empty string for a missing key, so both an absent and an empty "text"
        // end here.
        if (TextUtils.isEmpty(text)) {
            jsCallbackError("text is empty");
            return;
        }
        ToastUtils.showToast(getSuperWebHost().getContext(), text);
        jsCallback(null);
    }
}
