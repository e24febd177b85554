package com.meituan.android.bus.external.web.utils;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;

import com.meituan.android.bus.fragment.DebugSwitch;

/**
 * The parameters that the app hands to its web pages.
 */
public final class AppParams {
    private AppParams() {
    }

    /**
     * The intent's extras, and the query parameters of its data URI, as a web page's arguments.
     */
    public static Bundle toBundle(Intent intent) {
        Bundle bundle = intent.getExtras() == null ? new Bundle() : new Bundle(intent.getExtras());
        Uri data = intent.getData();
        if (data != null && data.isHierarchical()) {
            for (String name : data.getQueryParameterNames()) {
                bundle.putString(name, data.getQueryParameter(name));
            }
        }
        return bundle;
    }

    /**
     * "wifi", "mobile" or "none".
     */
    public static String getNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "none";
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
    }

    public static String getUtmTerm(Context context) {
        return DebugSwitch.getAppVersion(context);
    }
}
