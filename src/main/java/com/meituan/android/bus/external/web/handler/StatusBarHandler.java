package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.utils.StatusBarUtils;

/**
 * Bridge handler that paints the status bar in the page's "color" (e.g. "#FF6600") and sets its
 * "mode", "dark" or "light", the values that the statusBarColor and statusBarMode page extras
 * take. Either may be left out.
 */
public class StatusBarHandler extends BaseHandler {

    public StatusBarHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        Activity activity = getActivity();
        if (activity == null) {
            jsCallbackError("activity is null");
            return;
        }
        String color = data.argsJson.optString("color");
        if (!TextUtils.isEmpty(color)) {
            int parsed;
            try {
                parsed = Color.parseColor(color);
            } catch (IllegalArgumentException e) {
                jsCallbackError("color is malformed");
                return;
            }
            StatusBarUtils.setStatusBarColor(activity, parsed);
        }
        String mode = data.argsJson.optString("mode");
        if ("dark".equals(mode)) {
            StatusBarUtils.setDarkStatusBarMode(activity);
        } else if ("light".equals(mode)) {
            StatusBarUtils.setLightStatusBarMode(activity);
        }
        jsCallback(null);
    }
}
