/*
 * Stand-in for the verification SDK's plug-in registry (closed SDK, not available here): keeps
 * the hooks the app registers.
 */
package com.meituan.android.yoda.plugins;

public final class YodaPlugins {

    private static final YodaPlugins INSTANCE = new YodaPlugins();

    private NetEnvHook netEnvHook;
    private FingerPrintHook fingerPrintHook;

    public static YodaPlugins getInstance() {
        return INSTANCE;
    }

    public void registerNetEnvHook(NetEnvHook hook) {
        this.netEnvHook = hook;
    }

    public void registerFingerPrintHook(FingerPrintHook hook) {
        this.fingerPrintHook = hook;
    }
}
