package com.meituan.android.bus.scanqr;

/**
 * Settings of the scan screen.
 */
final class ScanConfig {
    /**
     * Only AUTO registers the light sensor that switches the torch.
     */
    static FrontLightMode frontLightMode = FrontLightMode.OFF;

    private ScanConfig() {
    }
}
