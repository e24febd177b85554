/*
 * Hands one camera preview frame to the handler that last called requestPreviewFrame, as a what 0
 * message carrying the camera resolution's x and y and the frame bytes, the shape DecodeHandler
 * decodes. The handler is cleared after sending, so each request delivers at most one frame.
 */
package com.meituan.android.bus.scanqr;

import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

final class FramePreviewCallback implements Camera.PreviewCallback {
    private static final String TAG = "y";
    private final CameraConfigManager cameraConfigManager;
    private final boolean oneShot;
    private Handler previewHandler;
    private int messageId;

    FramePreviewCallback(CameraConfigManager configManager, boolean oneShot) {
        cameraConfigManager = configManager;
        this.oneShot = oneShot;
    }

    @Override
    public final void onPreviewFrame(byte[] data, Camera camera) {
        Point cameraResolution = cameraConfigManager.cameraResolution;
        Handler hassler = previewHandler;
        // When oneShot is false, the camera's preview callback is removed on every frame.
        if (!oneShot) {
            camera.setPreviewCallback(null);
        }
        if (cameraResolution != null && hassler != null) {
            Message message = hassler.obtainMessage(messageId, cameraResolution.x, cameraResolution.y, data);
            message.sendToTarget();
            previewHandler = null;
        } else {
            Log.d(TAG, "Got preview callback, but no handler or resolution available");
        }
    }

    final void requestPreviewFrame(Handler handler) {
        previewHandler = handler;
        messageId = 0;
    }
}
