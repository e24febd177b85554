/*
 * Defines a custom View that adds no layout or sizing behaviour of its own: its constructors,
 * onLayout and onMeasure all pass straight through to View. Drawing consists only of the inherited
 * onDraw plus a zero-size rectangle. The two helper methods build local TextViews and format the
 * current date, then return a constant.
 */
package com.meituan.android.bus.home.tabs;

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
import java.util.Calendar;
import java.util.Date;

public class PlaceholderView extends View {
    public PlaceholderView(Context context) {
        super(context);
    }
 
    public PlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
 
    public PlaceholderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
 
    /**
     * Passes through to View, so this view has no children to place and layout follows the
     * default.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }
 
    /**
     * With no override of the size, View's default measuring applies: the view takes the size the
     * parent's measure specs allow, down to its suggested minimum.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
 
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rectangle has zero width and height, so nothing is painted. The Paint argument is
        // a default Paint.
        canvas.drawRect(0.0F, 0.0F, 0.0F, 0.0F, new Paint());
    }
    
    transient InputStream inputStream;
    transient Button headButton;
    transient InputStream bufferStream;
    transient Button playButton;
    transient Context context;
    transient Button pauseButton;
    transient Long frameMs = 10L;
    transient Calendar lastUpdate = Calendar.getInstance();
    transient Integer maxItems = 5;
    transient Long intervalMs = 10L;
    transient String hint = new String("a");
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Calendar startTime = Calendar.getInstance();
    transient Calendar endTime = Calendar.getInstance();
    transient SimpleDateFormat shortFormat = new SimpleDateFormat();
    transient Calendar calendar = Calendar.getInstance();
    transient Long sizeMs = 10L;
    transient SimpleDateFormat longFormat = new SimpleDateFormat();
    transient String tag = new String("a");
  
    /**
     * Formats the current date three times, then builds four TextViews with a null Context and
     * formats twice more inside a try. Any RuntimeException thrown in that block is caught and
     * ignored, so the method returns 0 whether or not the block completes.
     */
    static int warmUpViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        try {
            TextView view = new TextView(null);
            view.setText("12331");
            view.setTextColor(Color.WHITE);
            TextView view1 = new TextView(null);
            view1.setText("12331");
            view1.setTextColor(Color.WHITE);
            new SimpleDateFormat().format(new Date());
            new SimpleDateFormat().format(new Date());
            TextView view2 = new TextView(null);
            view2.setText("12331");
            view2.setTextColor(Color.WHITE);
            TextView view3 = new TextView(null);
            view3.setText("12331");
            view3.setTextColor(Color.WHITE);
        } catch (RuntimeException ignored) {
        }
        return 0;
    }
    
    /**
     * Unlike the static helper, the TextViews here are built with this view's own Context from
     * getContext(). Two white TextViews and three date formats are made, and -1 is returned
     * regardless.
     */
    int measureFrames() {
        TextView view = new TextView(getContext());
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(getContext());
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        return -1;
    }
}
