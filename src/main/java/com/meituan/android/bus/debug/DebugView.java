/*
 * Custom View that leaves measuring and layout to the View base class and, on each draw, issues a
 * zero-size rectangle with a default Paint. The class also holds transient references to widgets,
 * streams, a context and an activity. Its static and instance helpers build TextViews and format
 * the current date as locals, then return constants or nothing.
 */
package com.meituan.android.bus.debug;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DebugView extends View {

    transient TextView titleText;
    transient TextView countText;
    transient Button actionButton;
    transient Context context;
    transient InputStream sourceStream;
    transient InputStream dataStream;
    transient InputStream cacheStream;
    /**
     * Creates a distinct String instance equal to "a" instead of using the interned literal.
     */
    transient String tag = new String("a");
    transient TextView statusText;
    transient TextView labelText;
    transient Context viewContext;
    transient Activity hostActivity;
    /**
     * Time snapshot taken once, when the view is constructed.
     */
    transient Calendar calendar = Calendar.getInstance();


    /**
     * Constructor for creating the view directly from code.
     */
    public DebugView(Context context) {
        super(context);
    }

    /**
     * The framework uses this two-argument constructor when inflating the view from XML, with
     * attrs carrying the layout attributes.
     */
    public DebugView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Also passes a default style attribute, which the base class resolves against the theme.
     */
    public DebugView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Defers to View's default measurement, which is based on the parent's measure specs and the
     * view's suggested minimum size.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A rectangle from (0,0) to (0,0) has zero width and height, so this call covers no
        // pixels. A new Paint is allocated on every draw pass.
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    private void resetLabels() {
    }

    /**
     * Builds two TextViews and runs two formats, then returns 0.
     */
    static int buildSampleViews() {
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(0xFFFFFFFF);
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(0xFFFFFFFF);
        SimpleDateFormat f1 = new SimpleDateFormat();
f1.format(new Date());
        SimpleDateFormat f2 = new SimpleDateFormat();
f2.format(new Date());
        return 0;
    }

    /**
     * Runs five formats and builds one TextView, then returns -1.
     */
    int checkState() {
        SimpleDateFormat f1 = new SimpleDateFormat();
f1.format(new Date());
        SimpleDateFormat f31 = new SimpleDateFormat();
f31.format(new Date());
        SimpleDateFormat f32 = new SimpleDateFormat();
f32.format(new Date());
        SimpleDateFormat f41 = new SimpleDateFormat();
f41.format(new Date());
        SimpleDateFormat f42 = new SimpleDateFormat();
f42.format(new Date());
        TextView title = new TextView(null);
        title.setText("12331");
        title.setTextColor(0xFFFFFFFF);
        return -1;
    }

    /**
     * Returns nothing after five formats and three TextView builds. The view's fields and what
     * onDraw paints stay unchanged.
     */
    void buildViews() {
        SimpleDateFormat f1 = new SimpleDateFormat();
f1.format(new Date());
        SimpleDateFormat f2 = new SimpleDateFormat();
f2.format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        SimpleDateFormat f31 = new SimpleDateFormat();
f31.format(new Date());
        TextView t3a = new TextView(null);
        t3a.setText("12331");
        t3a.setTextColor(0xFFFFFFFF);

        SimpleDateFormat f32 = new SimpleDateFormat();
f32.format(new Date());
        TextView t3b = new TextView(null);
        t3b.setText("12331");
        t3b.setTextColor(0xFFFFFFFF);

        SimpleDateFormat f41 = new SimpleDateFormat();
f41.format(new Date());
    }
}
