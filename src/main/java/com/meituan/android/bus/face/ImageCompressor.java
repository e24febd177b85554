/*
 * Shrinks an image file for upload: files under the limit are returned unchanged, larger ones are
 * scaled to at most 600 px wide and re-encoded as JPEG at falling quality. The result is written
 * next to the source file.
 */
package com.meituan.android.bus.face;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

final class ImageCompressor {

    private static final int sMaxWidth = 600;
    private static final int sMaxSize = 1024 * 200;

    static File compress(File file) {
        // Files under 204800 bytes are returned as they are, with no decode.
        if (file.length() < ImageCompressor.sMaxSize) {
            return file;
        }

        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);

        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        // Scaling keeps the aspect ratio: 1200x1600 gives a scale of 2 and becomes 600x800. Images
        // narrower than 600 px keep their size.
        float scale = width / sMaxWidth;
        if (width >= sMaxWidth) {
            final int scaleHeight = (int) (height / scale);
            bitmap = Bitmap.createScaledBitmap(bitmap, sMaxWidth, scaleHeight, false);
        }

        int quality = 100;
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        do {
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            // Quality drops by 5 down to 10, then by 1, so the sequence is 100, 95, …, 10, 9, …,
            // 1. The loop stops at the first encoding of at most 204800 bytes, or after quality 1.
            quality -= quality <= 10 ? 1 : 5;
        } while (baos.size() > sMaxSize && quality > 0);

        final File dir = file.getParentFile();
        final String name = file.getName();
        final int start = 0;
        final int end = name.lastIndexOf(".");
        // The name is cut at the last dot, so "front.png" becomes "front_compressed.jpg".
        final String compressName = name.substring(start, end) + "_compressed.jpg";
        final File compressFile = new File(dir, compressName);

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(compressFile);
            baos.writeTo(fos);
            baos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return compressFile;
    }
}
