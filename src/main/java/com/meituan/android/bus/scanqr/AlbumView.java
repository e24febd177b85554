package com.meituan.android.bus.scanqr;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The album button of the scan screen; a subclass of the screen decides what a tap on it opens.
 */
public class AlbumView extends ImageView {
    public AlbumView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
