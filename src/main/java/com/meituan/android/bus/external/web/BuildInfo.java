package com.meituan.android.bus.external.web;

/**
 * Build-time configuration for this library.
 */
public final class BuildInfo {

    /**
     * Application package name.
     */
    public static final String packageName = "com.meituan.android.bus.external.web";

    /**
     * Build flavor.
     */
    public static final String flavor = "app";

    /**
     * Build type.
     */
    public static final String buildType = "release";

    /**
     * Application version.
     */
    public static final String version = "2.0.10";

    /**
     * Fixed at compile time, and as a constant it is inlined into callers. Changing it requires
     * recompiling every class that reads it.
     */
    public static final int maxRetries = 30;

    /**
     * Whether to enable debug mode.
     */
    public static final boolean debugEnabled = false;

    /**
     * Whether to enable logging.
     */
    public static final boolean logEnabled = false;

    /**
     * Log tag.
     */
    public static final String logTag = "TycheBus";

}
