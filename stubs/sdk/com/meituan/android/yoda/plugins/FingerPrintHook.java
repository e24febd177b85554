/*
 * Stand-in for the verification SDK's device fingerprint hook (closed SDK, not available here).
 */
package com.meituan.android.yoda.plugins;

public interface FingerPrintHook {

    String requestfingerPrint();
}
