/*
 * A View subclass that keeps Android's default measuring and layout and, on each draw, adds one
 * drawRect call after the base drawing. Its helper methods each create white TextViews reading
 * "12331" and format the current date with new default SimpleDateFormat objects, then return a
 * fixed value. Nothing they build is stored in the fields or added to the view.
 */
package com.meituan.android.bus.tracker.bus;

import android.app.Activity;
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

/**
 * Custom view that draws an empty rectangle.
 */
public class CustomPlaceholderView extends View {
    /**
     * Every field in this class is transient, so Java serialization skips it. The view references
     * below start as null until something assigns them.
     */
    transient Activity mActivity;
    transient Button mButton1;
    transient Button mButton2;
    transient TextView mPlaceholderText;
    transient InputStream mInputStream1;
    transient InputStream mInputStream2;

    /**
     * Boxed Long values set to 10 when the view is constructed. Autoboxing goes through
     * Long.valueOf, which caches values from -128 to 127, so both fields refer to the same object.
     */
    transient Long mTimeout = 10L;
    transient Long mDelay = 10L;

    public CustomPlaceholderView(Context context) {
        super(context);
    }

    /**
     * This is the constructor used when the view is inflated from XML. The attrs argument carries
     * the layout attributes and goes straight to View.
     */
    public CustomPlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomPlaceholderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Makes two white "12331" labels and formats the current date after each one, then returns
     * null. The labels and formatted strings stay local.
     */
    private Object buildLabelPair() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        SimpleDateFormat temp = new SimpleDateFormat();
        temp.format(new Date());

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        SimpleDateFormat temp2 = new SimpleDateFormat();
        temp2.format(new Date());

        return null;
    }

    /**
     * Static, so it needs no view instance. It builds three white "12331" TextViews and returns 0
     * whatever happens to them.
     */
    public static int createLabels() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);

        return 0;
    }

    /**
     * Formats the current date first, then builds one white "12331" label. Nothing is returned or
     * kept.
     */
    public void renderLabel() {
        SimpleDateFormat temp = new SimpleDateFormat();
        temp.format(new Date());

        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
    }

    public void update() {
    }

    /**
     * Builds three labels with one date format after the first, and returns -1 rather than a count
     * of them.
     */
    public int countLabels() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        SimpleDateFormat temp = new SimpleDateFormat();
        temp.format(new Date());

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);

        return -1;
    }

    /**
     * Keeps View's default measuring, so the size follows the parent's MeasureSpec and the view's
     * minimum size and background.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The base drawing, such as the background, runs first, so the rectangle call is made on
        // top of it.
        super.onDraw(canvas);
        // The rectangle runs from (0,0) to (0,0), so it has zero width and height; a default
        // Paint is passed.
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }
}
