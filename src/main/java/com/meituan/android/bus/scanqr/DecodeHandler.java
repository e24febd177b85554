/*
 * Decodes camera preview frames on a handler thread and reports each outcome to the host's decode
 * handler. A what 0 message carries the frame bytes with its width and height. decode crops the
 * framing rectangle and first tries JniUtil.MTQRcodeReader; if that returns null, it shrinks the
 * crop to at most 400x400, rotates it and tries MTOnedReader. Each decode that has a crop replies
 * once: what 2 with the text, or what 1 with none. The QR reader's profile array also feeds a
 * contrast estimate whose streaks carry across frames, and a what 4 message stops all handling and
 * quits the thread's looper.
 */
package com.meituan.android.bus.scanqr;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;

import java.util.Map;

import net.sourceforge.zbar.JniUtil;

final class DecodeHandler extends Handler {
    private static final String TAG = "xzzx";
    private final CaptureHost captureHost;
    private final MultiFormatReader hintsDecoder;
    private PreviewSize previewSize;
    /**
     * Cleared by the what 4 message; once false, handleMessage ignores every later message,
     * including frames already queued.
     */
    private boolean running = true;
    /**
     * These counters persist between frames because one handler instance processes every frame it
     * is sent; frameCount only grows.
     */
    private int frameCount = 0, lowContrastStreak = 0, goodContrastStreak = 0;

    /**
     * The framing rectangle is dereferenced at once, so the camera manager must already report one
     * when the handler is built.
     */
    DecodeHandler(CaptureHost captureHost, Map<DecodeHintType, Object> hints) {
        hintsDecoder = new MultiFormatReader();
        hintsDecoder.setHints(hints);
        this.captureHost = captureHost;
        Rect crop = this.captureHost.getCameraManager().getFramingRectInPreview();
        previewSize = new PreviewSize(crop.width(), crop.height());
    }

    @Override
    public final void handleMessage(Message message) {
        if (!running) {
            return;
        }
        switch (message.what) {
            case 0:
                decode((byte[]) message.obj, message.arg1, message.arg2);
                break;
            case 4:
                running = false;
                // Quits the looper of the thread running this handler, which ends its message
                // loop.
                Looper.myLooper().quit();
                break;
        }
    }

    private void decode(byte[] data, int width, int height) {
        // A null frame is reported straight away as a failure (what 1).
        if (data == null) {
            sendResult(null);
            return;
        }

        PlanarYUVLuminanceSource source = null;
        Rect rect = captureHost.getCameraManager().getFramingRectInPreview();
        // Without a framing rectangle no luminance source is built, and no reply at all is sent
        // for this frame.
        if (rect != null) {
            source = new PlanarYUVLuminanceSource(data, width, height, rect.left, rect.top, rect.width(), rect.height(), false);
        }

        if (source != null) {

            byte[] qrdata = source.getMatrix();
            int qrwidth = source.getWidth();
            int qrheight = source.getHeight();
            JniUtil jni = new JniUtil();

            // Passed to MTQRcodeReader and read afterwards by computeContrast, which treats
            // profile[0] as a count and the later slots as value pairs.
            int profile[] = new int[300];
            long startTime = System.currentTimeMillis();
            String qr1 = jni.MTQRcodeReader(qrwidth, qrheight, qrdata, profile);
            if (qr1 != null) {
                // QR code is found.
                sendResult(qr1);
                return;
            }
            // If either side is over 400, the crop is scaled to exactly 400x400 before the 1D
            // pass, e.g. 600x300 becomes 400x400; a 300x200 crop is used as is.
            if ((qrheight > 400) || (qrwidth > 400)) {
                byte[] resizeData = new byte[400 * 400];
                jni.resize(qrwidth, qrheight, qrdata, 400, 400, resizeData);
                qrwidth = 400;
                qrheight = 400;
                qrdata = resizeData;
            }
            byte[] framedata = new byte[qrwidth * qrheight];
            // rotate frame
            jni.rot90(qrwidth, qrheight, qrdata, qrheight, qrwidth, framedata);
            int tempheight = qrheight;
            qrheight = qrwidth;
            qrwidth = tempheight;
            String qr2 = jni.MTOnedReader(qrwidth, qrheight, framedata, 999);
            long endTime = System.currentTimeMillis();

            float contrast = 1.0f;
            // When profile[0] is 300 or more, contrast keeps its default 1.0, which also resets
            // the low-contrast streak.
            if (profile[0] < 300) {
                contrast = computeContrast(profile, source);
            }

            // track low and good contrast streak
            if (contrast < 0.4) {
                lowContrastStreak++;
            } else {
                lowContrastStreak = 0;
            }
            // On the fifth low frame in a row the streak restarts and a zoom step of 50/contrast
            // is requested, e.g. contrast 0.25 gives 200; contrast 0 gives Infinity, which the int
            // cast turns into Integer.MAX_VALUE. Failures of adjustZoom are swallowed so decoding
            // goes on.
            if (lowContrastStreak == 5) {
                lowContrastStreak = 0;
                try {
                    int time = (int) (50 / contrast * 1);
                    captureHost.getCameraManager().adjustZoom(time);
                } catch (Exception e) {
                }
            }
            // Both bounds are exclusive, so the default 1.0 resets this streak.
            if (contrast > 0.5 && contrast < 1) {
                goodContrastStreak++;
            } else {
                goodContrastStreak = 0;
            }

            frameCount++;

            // Report the 1D result, or a failure when none was found.
            sendResult(qr2);
        }
    }

    /**
     * Walks the pairs after the count in profile[0] and tracks max and min of odd slots and of
     * even slots separately. It divides each range by the source width and height respectively and
     * returns the larger ratio. With fewer than three entries the loop is skipped, max stays 0 and
     * min equals the side, so both ratios are 1.0. Example: odd values spanning 100 to 400 on a
     * 600-wide source give 0.5.
     */
    public final float computeContrast(int[] profile, PlanarYUVLuminanceSource source) {
        int max1 = 0, max2 = 0;
        int min1 = source.getWidth(), min2 = source.getHeight();
        for (int j = 0; j < profile[0] && (profile[0] >= 3) && j <= 150; j++) {
            // The index checks keep reads inside the 300-slot array; at j = 149 only odd slot 299
            // is read.
            if (((2 * j) + 1) < 300) {
                if (profile[2 * j + 1] > max1) {
                    max1 = profile[2 * j + 1];
                }
                if (profile[2 * j + 1] < min1) {
                    min1 = profile[2 * j + 1];
                }
            }
            if (((2 * j) + 2) < 300) {
                if (profile[2 * j + 2] > max2) {
                    max2 = profile[2 * j + 2];
                }
                if (profile[2 * j + 2] < min2) {
                    min2 = profile[2 * j + 2];
                }
            }
        }

        float contrast1 = (float) Math.abs(max1 - min1) / (float) source
                .getWidth();
        float contrast2 = (float) Math.abs(max2 - min2) / (float) source
                .getHeight();

        if (contrast1 > contrast2) {
            contrast1 = contrast1;
        } else {
            contrast1 = contrast2;
        }
        return contrast1;
    }

    /**
     * The target handler is fetched from the host on each call; if it is null the outcome is
     * dropped. Text goes out as what 2 with the string as obj, and null goes out as a bare what 1.
     */
    private void sendResult(final String result) {
        Handler handler = captureHost.getDecodeHandler();
        if (result != null) {
            long end = System.currentTimeMillis();

            if (handler != null) {
                Message message = Message.obtain(handler, 2, result);
                message.sendToTarget();
            }
        } else {
            if (handler != null) {
                Message message = Message.obtain(handler, 1);
                message.sendToTarget();
            }
        }
    }

}
