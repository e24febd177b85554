package com.meituan.android.bus.scanqr;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

/**
 * Owns the back camera: opens it onto the preview surface, hands single preview frames to the
 * decoder and knows where the framing rectangle lies on the screen and in the frame.
 */
final class CameraManager {
    final CameraConfigManager configManager;
    private final FramePreviewCallback previewCallback;
    Camera camera;
    private Rect framingRect;
    private Rect framingRectInPreview;
    private boolean previewing;

    CameraManager(Context context) {
        configManager = new CameraConfigManager(context);
        previewCallback = new FramePreviewCallback(configManager, true);
    }

    boolean isOpen() {
        return camera != null;
    }

    void openDriver(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("No back camera");
            }
        }
        camera.setPreviewDisplay(holder);
        configManager.setDesiredCameraParameters(camera);
    }

    void closeDriver() {
        if (camera != null) {
            stopPreview();
            camera.release();
            camera = null;
        }
    }

    void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    void stopPreview() {
        if (camera != null && previewing) {
            camera.stopPreview();
            previewCallback.requestPreviewFrame(null);
            previewing = false;
        }
    }

    /**
     * The next preview frame goes to the handler as message 0.
     */
    void requestPreviewFrame(Handler handler) {
        if (camera != null && previewing) {
            previewCallback.requestPreviewFrame(handler);
            camera.setOneShotPreviewCallback(previewCallback);
        }
    }

    /**
     * A square of five eighths of the screen width, centred on the screen; null until the camera is
     * set up.
     */
    synchronized Rect getFramingRect() {
        Point screen = configManager.screenResolution;
        if (framingRect == null && screen != null) {
            int side = screen.x * 5 / 8;
            int left = (screen.x - side) / 2;
            int top = (screen.y - side) / 2;
            framingRect = new Rect(left, top, left + side, top + side);
        }
        return framingRect;
    }

    /**
     * The framing rectangle in frame pixels. The landscape frame is shown turned a quarter
     * clockwise, so the screen's y runs along the frame's x and the screen's x backwards along
     * its y.
     */
    synchronized Rect getFramingRectInPreview() {
        Rect frame = getFramingRect();
        Point preview = configManager.cameraResolution;
        if (framingRectInPreview == null && frame != null && preview != null) {
            Point screen = configManager.screenResolution;
            framingRectInPreview = new Rect(frame.top * preview.x / screen.y,
                    (screen.x - frame.right) * preview.y / screen.x,
                    frame.bottom * preview.x / screen.y,
                    (screen.x - frame.left) * preview.y / screen.x);
        }
        return framingRectInPreview;
    }

    /**
     * Zooms in to the given percentage of the current zoom, e.g. 200 doubles it, as far as the
     * camera allows.
     */
    void adjustZoom(int percent) {
        Camera.Parameters parameters = camera.getParameters();
        if (!parameters.isZoomSupported()) {
            return;
        }
        List<Integer> ratios = parameters.getZoomRatios();
        int zoom = parameters.getZoom();
        int target = ratios.get(zoom) * percent / 100;
        while (zoom < parameters.getMaxZoom() && ratios.get(zoom + 1) <= target) {
            zoom++;
        }
        parameters.setZoom(zoom);
        camera.setParameters(parameters);
    }
}
