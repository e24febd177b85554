/*
 * Stand-in for the maker's native scan library (net.sourceforge.zbar.JniUtil), which can't be had:
 * the members the scan screen calls, handing the decoding on to ZXing and doing the resize and the
 * rotation in Java.
 */
package net.sourceforge.zbar;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.DetectorResult;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.oned.MultiFormatOneDReader;
import com.google.zxing.qrcode.decoder.Decoder;
import com.google.zxing.qrcode.detector.Detector;

public class JniUtil {

    /**
     * Reads a QR code from a width x height grey image. profile gets the number of points found on
     * the code (its finder patterns) at [0], then their x, y pairs, also when the code is found but
     * can't be read. Returns the text, or null.
     */
    public String MTQRcodeReader(int width, int height, byte[] data, int[] profile) {
        profile[0] = 0;
        try {
            DetectorResult detected = new Detector(bitmap(width, height, data).getBlackMatrix()).detect();
            ResultPoint[] points = detected.getPoints();
            profile[0] = points.length;
            for (int i = 0; i < points.length && 2 * i + 2 < profile.length; i++) {
                profile[2 * i + 1] = (int) points[i].getX();
                profile[2 * i + 2] = (int) points[i].getY();
            }
            return new Decoder().decode(detected.getBits()).getText();
        } catch (ReaderException e) {
            return null;
        }
    }

    /**
     * Reads a one-dimensional barcode lying along the rows of a width x height grey image; ZXing
     * tries every one-dimensional format, so the caller's format flags are not needed. Returns the text,
     * or null.
     */
    public String MTOnedReader(int width, int height, byte[] data, int formats) {
        try {
            return new MultiFormatOneDReader(null).decode(bitmap(width, height, data)).getText();
        } catch (ReaderException e) {
            return null;
        }
    }

    /**
     * Scales a width x height image into out, newWidth x newHeight, taking the nearest pixel.
     */
    public void resize(int width, int height, byte[] data, int newWidth, int newHeight, byte[] out) {
        for (int y = 0; y < newHeight; y++) {
            for (int x = 0; x < newWidth; x++) {
                out[y * newWidth + x] = data[(y * height / newHeight) * width + x * width / newWidth];
            }
        }
    }

    /**
     * Turns a width x height image a quarter clockwise into out, which is newWidth (= height) wide
     * and newHeight (= width) high.
     */
    public void rot90(int width, int height, byte[] data, int newWidth, int newHeight, byte[] out) {
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                out[x * newWidth + newWidth - 1 - y] = data[y * width + x];
            }
        }
    }

    private static BinaryBitmap bitmap(int width, int height, byte[] data) {
        return new BinaryBitmap(new HybridBinarizer(
                new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false)));
    }
}
