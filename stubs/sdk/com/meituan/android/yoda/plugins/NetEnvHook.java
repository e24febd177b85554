/*
 * Stand-in for the verification SDK's net environment hook (closed SDK, not available here).
 */
package com.meituan.android.yoda.plugins;

public interface NetEnvHook {

    int getNetEnv();
}
