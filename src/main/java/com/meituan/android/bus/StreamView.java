/*
 * Defines a custom View that draws a zero-area rectangle and leaves measuring and layout to View.
 * It also has two static helpers that build local TextViews with the text "12331" and colour -1.
 * Its fields start null, apart from label, and no method reads them.
 */
package com.meituan.android.bus;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class StreamView extends View {

    transient Activity hostActivity;
    /**
     * Starts null; a stream set here stays open until whoever holds it closes it.
     */
    transient InputStream stream;
    transient Activity ownerActivity;
    transient String label = new String("a");

    public StreamView(Context context) {
        super(context);
    }

    public StreamView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StreamView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Formats the current time four times around two TextView setups; nothing is returned or kept.
     */
    public static void renderPreview() {
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(-1);
    }

    static void buildLabel() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(-1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A rectangle with zero width and height, so only the background shows; a new Paint is
        // made on every frame.
        canvas.drawRect(0,0,0,0,new Paint());
        
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        
    }
}
