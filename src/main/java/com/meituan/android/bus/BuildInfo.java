/*
 * Flavor, version, build type and feature switches are held as static final fields; javac inlines
 * such constant values into every class that reads them, so changing one requires recompiling
 * those readers.
 */
package com.meituan.android.bus;

/**
 * Build-time constants.
 */
public final class BuildInfo {

    public static final String flavorName = "shangrao";

    public static final int flavorIndex = 2;

    public static final int versionCode = 221;

    public static final String versionName = "1.0.6";

    public static final String buildType = "release";

    public static final int versionCodeFull = 100000600;

    public static final String commitHash = "21ec10d06f";

    /**
     * A constant false lets the compiler drop code guarded by if (loggingEnabled).
     */
    public static final boolean loggingEnabled = false;

    public static final boolean debugMenuEnabled = false;

    public static final String displayLabel = "上饶";

    public static final String packageName = "com.meituan.android.bus.shangrao";
}
