package com.meituan.android.bus.scanqr;

import android.os.Handler;

/**
 * What the decoder needs from the scan screen: its camera and the handler that takes the results.
 */
interface CaptureHost {
    Handler getDecodeHandler();

    CameraManager getCameraManager();
}
