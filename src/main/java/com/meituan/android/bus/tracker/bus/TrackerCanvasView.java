/*
 * A custom View whose draw pass paints a zero-size rectangle, while layout and measuring defer to
 * View. The three constructors pass context, XML attributes and default style straight to View;
 * the two-argument one is the form Android uses when inflating from XML. The remaining methods
 * build white "12331" TextViews and format the current date without touching the view's fields or
 * its drawing state.
 */
package com.meituan.android.bus.tracker.bus;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TrackerCanvasView extends View {

    transient InputStream dataStream;
    transient Button actionButton;
    transient InputStream inputStream;

    /**
     * Default pattern and symbols for the default locale.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    public TrackerCanvasView(Context context) {
        super(context);
    }

    public TrackerCanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TrackerCanvasView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private static void initDefaults() {

    }

    /**
     * Builds six white "12331" labels and formats the current date six times; nothing is attached
     * to this view or stored.
     */
    private void buildStatusViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
    }

    /**
     * The width returned is fixed at -1; it is not derived from the three labels built here.
     */
    private int computeWidth() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        return -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rectangle runs from (0,0) to (0,0), so its area is zero. A default paint is passed.
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Calling super lets View set the measured size from the specs. An override that skipped
        // both this call and setMeasuredDimension would make measure throw IllegalStateException.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Builds one label and formats the date once, then returns null rather than a payload.
     */
    public Object buildPayload() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }
}
