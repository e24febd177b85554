/*
 * Writes the page's "title" into the title-bar parameters held by the host's web view model, asks
 * the host to redraw its view, and then replies success.
 */
package com.meituan.android.bus.external.web.handler;

import android.support.annotation.NonNull;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

/**
 * Bridge handler that shows the page's "title" in the title bar.
 */
public class SetTitleHandler extends BaseHandler {

    public SetTitleHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        // A missing "title" gives an empty string, so the call clears the title rather than
        // keeping the old one.
        getSuperWebHost().getWebViewModel().getTitleBarParams().setTitleText(data.argsJson.optString("title"));
        getSuperWebHost().updateView();
        jsCallback(null);
    }
}
