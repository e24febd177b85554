package com.meituan.android.bus.scanqr;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.util.DisplayMetrics;

import java.util.List;

/**
 * Chooses the preview size for the portrait screen and sets the camera up for scanning.
 */
final class CameraConfigManager {
    private final Context context;
    Point screenResolution;
    /**
     * The chosen preview size, landscape as the sensor delivers it; null until the camera is set
     * up.
     */
    Point cameraResolution;

    CameraConfigManager(Context context) {
        this.context = context;
    }

    /**
     * Takes the supported preview size whose shape is nearest the screen's, turned to landscape;
     * among equal shapes the largest that is no longer than the screen.
     */
    void setDesiredCameraParameters(Camera camera) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenResolution = new Point(metrics.widthPixels, metrics.heightPixels);
        int longSide = Math.max(metrics.widthPixels, metrics.heightPixels);
        float screenRatio = (float) longSide / Math.min(metrics.widthPixels, metrics.heightPixels);
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size best = null;
        float bestDiff = Float.MAX_VALUE;
        for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
            float diff = Math.abs((float) size.width / size.height - screenRatio);
            boolean sameShape = Math.abs(diff - bestDiff) < 0.01f;
            if (best == null || (!sameShape && diff < bestDiff)
                    || (sameShape && size.width <= longSide && size.width > best.width)) {
                best = size;
                bestDiff = diff;
            }
        }
        parameters.setPreviewSize(best.width, best.height);
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        camera.setParameters(parameters);
        camera.setDisplayOrientation(90);
        cameraResolution = new Point(best.width, best.height);
    }
}
