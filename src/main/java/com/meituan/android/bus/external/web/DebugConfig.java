package com.meituan.android.bus.external.web;

import android.content.Context;

import com.meituan.android.bus.fragment.DebugSwitch;

/**
 * Whether the web container's debug aids (WebView debugging, the URL label) are on: the build's
 * debug switch.
 */
public final class DebugConfig {
    private static final DebugConfig INSTANCE = new DebugConfig();

    private DebugConfig() {
    }

    public static DebugConfig getInstance(Context context) {
        return INSTANCE;
    }

    public boolean isDebugEnabled() {
        return DebugSwitch.isEnabled();
    }
}
