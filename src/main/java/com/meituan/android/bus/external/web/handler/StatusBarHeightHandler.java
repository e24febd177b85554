/*
 * Reads the status bar's height in pixels through StatusBarUtils, converts it to dp through
 * DisplayUtils, and replies success with the value under "statusBarHeight".
 */
package com.meituan.android.bus.external.web.handler;

import android.support.annotation.NonNull;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.utils.DisplayUtils;
import com.meituan.android.bus.external.web.utils.StatusBarUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bridge handler that answers {"statusBarHeight": n}, the status bar's height in dp (the page's
 * CSS pixels).
 */
public class StatusBarHeightHandler extends BaseHandler {

    public StatusBarHeightHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        JSONObject result = new JSONObject();
        try {
            result.put("statusBarHeight", DisplayUtils.pxToDp(getApplicationContext(),
                    StatusBarUtils.getStatusBarHeight(getApplicationContext())));
        } catch (JSONException ignored) {
        }
        // The reply is a success in every case; if the put failed, the page receives an empty data
        // object.
        jsCallbackSuccess(result);
    }
}
