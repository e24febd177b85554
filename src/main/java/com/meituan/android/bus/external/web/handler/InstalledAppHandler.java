/*
 * Checks through the PackageManager whether the page's "packageName" is installed and replies with
 * a boolean. An empty name fails before any lookup.
 */
package com.meituan.android.bus.external.web.handler;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bridge handler that answers {"isInstalled": true | false} for the page's "packageName".
 */
public class InstalledAppHandler extends BaseHandler {

    public InstalledAppHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        String packageName = data.argsJson.optString("packageName");
        if (TextUtils.isEmpty(packageName)) {
            jsCallbackError("packageName is empty");
            return;
        }
        boolean installed;
        try {
            // Flags 0 ask for no extra detail. getPackageInfo throws for an unknown package, so
            // reaching the next line means it was found.
            getApplicationContext().getPackageManager().getPackageInfo(packageName, 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        JSONObject result = new JSONObject();
        try {
            result.put("isInstalled", installed);
        } catch (JSONException ignored) {
        }
        jsCallbackSuccess(result);
    }
}
