package com.meituan.android.bus.tracker;

import com.google.gson.Gson;

/**
 * Holds what the report pipeline shares, such as the Gson that serializes every report.
 */
public final class TrackerManager {
    private static TrackerManager instance;
    private final Gson gson = new Gson();

    private TrackerManager() {
    }

    public static synchronized TrackerManager getInstance() {
        if (instance == null) {
            instance = new TrackerManager();
        }
        return instance;
    }

    public Gson getGson() {
        return gson;
    }
}
