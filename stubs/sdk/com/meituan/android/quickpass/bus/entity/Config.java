/*
 * Stand-in for the real-time bus SDK's settings (a closed SDK that can't be had here): only the
 * flag the app sets.
 */
package com.meituan.android.quickpass.bus.entity;

public class Config {

    /** Whether the SDK's home page draws its own title bar. */
    public boolean homePageNeedTitleBar;
}
