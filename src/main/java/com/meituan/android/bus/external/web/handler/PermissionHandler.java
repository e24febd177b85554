/*
 * Collects the page's "permissions" names into a list and passes it to PermissionApply. When the
 * answers come back, the callback builds one JSON object per result and replies with them all
 * under "permissions". A JSON failure turns the reply into an error.
 */
package com.meituan.android.bus.external.web.handler;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.permission.PermissionApply;
import com.meituan.android.bus.external.web.permission.PermissionCallBack;
import com.meituan.android.bus.external.web.permission.PermissionInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * requestPermission: asks for the page's "permissions" (Android permission names) and replies
 * with each one's name, granted and showPermission.
 */
public class PermissionHandler extends BaseHandler {

    public PermissionHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        JSONArray names = data.argsJson.optJSONArray("permissions");
        List<String> permissions = new ArrayList<>();
        // A missing "permissions" array leaves the list empty, and the empty list is still passed
        // on. optString gives each entry's text, so non-string entries become strings.
        for (int i = 0; names != null && i < names.length(); i++) {
            permissions.add(names.optString(i));
        }
        // The host's activity is cast to FragmentActivity for PermissionApply. The reply is sent
        // only from this callback, after the answers arrive.
        PermissionApply.applyPermission((FragmentActivity) getActivity(), permissions, new PermissionCallBack() {
            @Override
            public void onRequestPermissionsResult(List<PermissionInfo> permissionInfoList) {
                JSONArray results = new JSONArray();
                try {
                    for (PermissionInfo info : permissionInfoList) {
                        // One object per result, in the order PermissionApply reports them; for
                        // example {"name": "android.permission.CAMERA", "granted": true,
                        // "showPermission": false}.
                        results.put(new JSONObject()
                                .put("name", info.name)
                                .put("granted", info.granted)
                                .put("showPermission", info.showPermission));
                    }
                    // The array is wrapped, so the page receives {"permissions": [...]}.
                    jsCallbackSuccess(new JSONObject().put("permissions", results));
                } catch (JSONException e) {
                    // On failure, the results built so far are dropped and only the exception's
                    // message is sent.
                    jsCallbackError(e.getMessage());
                }
            }
        });
    }
}
