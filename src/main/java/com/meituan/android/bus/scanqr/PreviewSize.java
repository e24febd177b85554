package com.meituan.android.bus.scanqr;

/**
 * Width and height of the part of a preview frame that is decoded.
 */
final class PreviewSize {
    final int width;
    final int height;

    PreviewSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
