/*
 * Stand-in for the real-time bus SDK's entry point (a closed SDK that can't be had here): holds the
 * one shared Config that the SDK's screens read.
 */
package com.meituan.android.quickpass;

import com.meituan.android.quickpass.bus.entity.Config;

public final class RealTimeBusManager {

    private static final Config CONFIG = new Config();

    private RealTimeBusManager() {
    }

    public static Config getConfig() {
        return CONFIG;
    }
}
