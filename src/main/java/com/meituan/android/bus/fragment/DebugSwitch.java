package com.meituan.android.bus.fragment;

import android.content.Context;

import com.meituan.android.bus.BuildInfo;

/**
 * The build's switches and the values every request carries, taken from BuildInfo.
 */
public final class DebugSwitch {

    /**
     * The city that requests name; BuildInfo has none, so it starts unset and can be changed at
     * run time.
     */
    public static int cityId = 0;

    public static String utmSource = BuildInfo.flavorName;

    public static String appType = BuildInfo.flavorName;

    private DebugSwitch() {
    }

    public static String getAppVersion(Context context) {
        return BuildInfo.versionName;
    }

    /**
     * Whether the debug screens may open.
     */
    public static boolean isEnabled() {
        return BuildInfo.debugMenuEnabled;
    }

    public static boolean isDebug() {
        return !"release".equals(BuildInfo.buildType);
    }
}
