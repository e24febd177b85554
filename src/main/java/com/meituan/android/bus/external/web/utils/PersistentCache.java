/*
 * Stores strings in a private SharedPreferences file, named bus_web_data_cache, that is reached
 * through the application context on each call.
 */
package com.meituan.android.bus.external.web.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * DataCache's store that outlives the app run.
 */
final class PersistentCache {
    private PersistentCache() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("bus_web_data_cache", Context.MODE_PRIVATE);
    }

    static String get(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    static void put(Context context, String key, String value) {
        // apply writes to disk in the background, but a get right after already sees the new
        // value, because the in-memory map is updated at once.
        prefs(context).edit().putString(key, value).apply();
    }

    static void remove(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }
}
