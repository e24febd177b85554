/*
 * Every call reopens the same private file by name; writes go through apply, so they reach memory
 * at once and disk in the background, and remove on a missing key changes nothing.
 */
package com.meituan.android.bus.utils.thread;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own settings, kept in one SharedPreferences file.
 */
public final class SpUtils {
    private static final String PREFS_NAME = "bus_sp";

    private SpUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void remove(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }
}
