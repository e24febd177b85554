package com.meituan.android.bus.face;

/**
 * Holds the API client that FaceVerifier builds on the first submitted result.
 */
final class FaceSdkHolder {

    static YodaApi sdk;

    private FaceSdkHolder() {
    }
}
