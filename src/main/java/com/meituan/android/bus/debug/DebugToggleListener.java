/*
 * Callback for changes to the debug mode, receiving the new enabled state.
 */
package com.meituan.android.bus.debug;

public interface DebugToggleListener {
    void onToggle(boolean enabled);
}
