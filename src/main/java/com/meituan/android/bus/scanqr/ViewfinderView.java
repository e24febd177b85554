/*
 * onDraw reads the framing rectangle from the CameraManager passed to setCameraManager, paints
 * four mask bands around it, then a 4-pixel line lineOffset below its top. While not stopped, each
 * draw advances lineOffset and posts the next redraw, so the line moves by this self-scheduled
 * cycle.
 */
package com.meituan.android.bus.scanqr;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Darkens the preview outside the framing rectangle and moves a scan line down inside it. stop()
 * freezes the line; showing the view again starts it moving.
 */
public final class ViewfinderView extends View {
    private static final long FRAME_DELAY_MS = 20L;
    private static final int MASK_COLOR = 0x99000000;
    private static final int LINE_COLOR = 0xFF1E88E5;
    private final Paint paint = new Paint();
    private CameraManager cameraManager;
    private int lineOffset;
    private boolean stopped;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    void stop() {
        stopped = true;
    }

    @Override
    public void setVisibility(int visibility) {
        // Any state but VISIBLE counts as stopped; the invalidate below draws once more, which
        // restarts the cycle when visible.
        stopped = visibility != VISIBLE;
        super.setVisibility(visibility);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing to frame until the camera is open.
        Rect frame = cameraManager == null ? null : cameraManager.getFramingRect();
        if (frame == null) {
            return;
        }
        int width = getWidth();
        paint.setColor(MASK_COLOR);
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, getHeight(), paint);
        paint.setColor(LINE_COLOR);
        int lineTop = frame.top + lineOffset;
        canvas.drawRect(frame.left, lineTop, frame.right, lineTop + 4, paint);
        if (!stopped) {
            // Wraps within the frame height less the line's thickness, so the line stays inside;
            // e.g. a 404-pixel frame takes offsets 0, 5, …, 395 and then 0 again.
            lineOffset = (lineOffset + 5) % (frame.height() - 4);
            postInvalidateDelayed(FRAME_DELAY_MS);
        }
    }
}
