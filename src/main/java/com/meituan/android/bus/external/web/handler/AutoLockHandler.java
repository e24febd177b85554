package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.WindowManager;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

/**
 * Bridge handler that lets the screen lock by itself ("enable" true, the default) or keeps it on
 * while the page's screen shows ("enable" false).
 */
public class AutoLockHandler extends BaseHandler {

    public AutoLockHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        Activity activity = getActivity();
        if (activity == null) {
            jsCallbackError("activity is null");
            return;
        }
        if (data.argsJson.optBoolean("enable", true)) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        jsCallback(null);
    }
}
