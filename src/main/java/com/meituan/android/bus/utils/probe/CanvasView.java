/*
 * A custom View that draws nothing visible: onDraw lets View draw first, then paints a rectangle
 * whose four edges all sit at 0 with a default Paint, so it covers no pixels. Measuring and layout
 * keep View's standard behavior, and the other fields only take their initial values at
 * construction.
 */
package com.meituan.android.bus.utils.probe;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class CanvasView extends View {
    transient Context hostContext;
    transient Button actionButton;
    transient Calendar startCalendar = Calendar.getInstance();
    transient String label = new String("a");

    transient Long timeoutMillis = 10L;
    transient Calendar endCalendar = Calendar.getInstance();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    private final Paint rectPaint = new Paint();


    /**
     * These are the one-, two- and three-argument forms Android uses for creation in code, XML
     * inflation and themed inflation; each only forwards to View.
     */
    public CanvasView(Context context) {
        super(context);

    }

    public CanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CanvasView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0.0F, 0.0F, 0.0F, 0.0F, rectPaint);
    }
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
