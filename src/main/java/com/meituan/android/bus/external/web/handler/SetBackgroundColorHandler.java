/*
 * Reads the page's "color", parses it with the platform's color parser and hands the resulting
 * ARGB int to the host, then replies success; text that does not parse gets an error reply and
 * leaves the background unchanged.
 */
package com.meituan.android.bus.external.web.handler;

import android.graphics.Color;
import android.support.annotation.NonNull;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

/**
 * Bridge handler that paints the page's screen behind the web view in the page's "color", e.g.
 * "#F5F5F5".
 */
public class SetBackgroundColorHandler extends BaseHandler {

    public SetBackgroundColorHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        int color;
        try {
            // parseColor reads forms such as "#RRGGBB" or "#AARRGGBB"; text it cannot read throws
            // IllegalArgumentException, which is caught below.
            color = Color.parseColor(data.argsJson.optString("color"));
        } catch (IllegalArgumentException e) {
            jsCallbackError("color is malformed");
            return;
        }
        getSuperWebHost().setBackgroundColor(color);
        jsCallback(null);
    }
}
