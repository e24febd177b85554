/*
 * Groups Android permission names as string constants, with network access kept in a nested class.
 */
package com.meituan.android.bus;

public final class Permissions{

    public static final class NetworkPermissions{

        public static final String internet = "android.permission.INTERNET";

        public static final String accessWifiState = "android.permission.ACCESS_WIFI_STATE";
    }
}
