/*
 * Checks the QR scan path end to end under Robolectric: a scan screen gets the camera permission
 * and a preview surface, a synthetic NV21 preview frame with a QR code drawn inside the framing
 * rectangle goes to the camera's preview callback, and the main looper is pumped until the decoded
 * text reaches the screen's result hook.
 */
package com.meituan.android.bus.scanqr;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Looper;
import android.view.SurfaceView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DecodeHandlerTest {

    /**
     * Minimal concrete scan screen that does nothing on a denied permission and keeps the last
     * scan text in result for the test to read.
     */
    public static class ScanScreen extends QrCaptureActivity {
        String result;

        @Override
        protected void onPermissionDenied() {
        }

        @Override
        protected void onScanResult(String data) {
            result = data;
        }
    }

    @Test
    public void decodesQrInPreviewFrameAndHandsTextToScreen() throws Exception {
        // Granted before setup so the screen starts with camera permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ScanScreen screen = Robolectric.buildActivity(ScanScreen.class).setup().get();
        // The preview surface is announced by hand so the screen opens its camera before a frame
        // is fed.
        screen.surfaceCreated(((SurfaceView) screen.findViewById(R.id.preview_view)).getHolder());

        // An NV21 frame of the chosen preview size: white, with a QR code in the framing rectangle.
        CameraManager cameraManager = screen.getCameraManager();
        Point size = cameraManager.configManager.cameraResolution;
        Rect crop = cameraManager.getFramingRectInPreview();
        // NV21 holds a full luminance plane plus half as many chroma bytes, e.g. 640x480 gives
        // 307200 + 153600 = 460800 bytes.
        byte[] frame = new byte[size.x * size.y * 3 / 2];
        Arrays.fill(frame, (byte) 255);
        // The smaller side of the crop keeps the square code inside the framing rectangle.
        int side = Math.min(crop.width(), crop.height());
        BitMatrix qr = new QRCodeWriter().encode("bus 12 stop 3", BarcodeFormat.QR_CODE, side, side);
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                if (qr.get(x, y)) {
                    // Only dark modules are written, into the luminance plane, shifted by the
                    // crop's top-left corner.
                    frame[(crop.top + y) * size.x + crop.left + x] = 0;
                }
            }
        }
        shadowOf(cameraManager.camera).invokePreviewCallback(frame);

        // Allows up to 250 × 20 ms = 5 s, idling the main looper after each pause so work queued
        // there can run.
        for (int i = 0; i < 250 && screen.result == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("bus 12 stop 3", screen.result);
    }
}
