/*
 * A custom View that draws a zero-size rectangle and leaves layout and measuring to View, as
 * TrackerCanvasView does. buildPreview differs from the package's other label builders: it creates
 * its TextViews with this view's own context from getContext(). The fields hold streams, labels, a
 * context and numeric defaults, and no method shown reads them.
 */
package com.meituan.android.bus.tracker.bus;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TrackerPanelView extends View {

    transient TextView labelView;
    transient InputStream bannerStream;
    transient InputStream footerStream;
    transient InputStream dataStream;

    transient Context viewContext;
    transient TextView countView;

    /**
     * maxItems and columnCount start at 5; refreshMs and cacheTtlMs at 10.
     */
    transient Integer maxItems = 5;
    transient Long refreshMs = 10L;
    transient Integer columnCount = 5;
    transient Long cacheTtlMs = 10L;

    public TrackerPanelView(Context context) {
        super(context);
    }

    public TrackerPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TrackerPanelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Static, so it has no view context to pass, and the label gets null. It returns 0 after one
     * date format.
     */
    static int computeCount() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        return 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rectangle has zero size, at (0,0) to (0,0), and it is passed a default paint.
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Calling super lets View record the measured size. Without it, and without
        // setMeasuredDimension, measure throws IllegalStateException.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The four labels share this view's context but are neither added to a parent nor stored, and
     * the method returns null.
     */
    public Object buildPreview() {
        TextView view = new TextView(getContext());
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(getContext());
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(getContext());
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(getContext());
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        return null;
    }
}
