package com.meituan.android.bus.scanqr;

/**
 * How the torch follows the light: OFF leaves it to the user, AUTO lets AmbientLightManager
 * switch it.
 */
enum FrontLightMode {
    OFF,
    AUTO
}
