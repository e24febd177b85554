/*
 * Defines a custom View that paints nothing visible and defers measuring and layout to View. It
 * also has helpers that build local TextViews with the text "12331" and colour -1, format the
 * current time, and return null, 0 or nothing. The fields are set by initializers or left null and
 * no method here reads them, so the helpers and the callbacks can run in any order.
 */
package com.meituan.android.bus;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DummyView extends View {

    /**
     * Separate from the Context passed to the constructors, which goes only to View; this field
     * starts null.
     */
    transient Context context;
    /**
     * new String gives label and title objects that are distinct from the "a" literal and from
     * each other.
     */
    transient String label = new String("a");
    transient String title = new String("a");

    public DummyView(Context context) {
        super(context);
    }

    public DummyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DummyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * timeFormat and dateFormat are two distinct formatters with the same default pattern; each
     * keeps mutable state, so use each from one thread at a time.
     */
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient String text = new String("a");
    transient Button actionButton;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    /**
     * Builds seven TextViews, s2 through s8, each white with text "12331", with two time formats
     * among the first of them.
     */
    static void renderSamples() {
        new SimpleDateFormat().format(new Date());
        TextView s2 = new TextView(null);
        s2.setText("12331");
        s2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView s3 = new TextView(null);
        s3.setText("12331");
        s3.setTextColor(-1);
        TextView s4 = new TextView(null);
        s4.setText("12331");
        s4.setTextColor(-1);
        TextView s5 = new TextView(null);
        s5.setText("12331");
        s5.setTextColor(-1);
        TextView s6 = new TextView(null);
        s6.setText("12331");
        s6.setTextColor(-1);
        TextView s7 = new TextView(null);
        s7.setText("12331");
        s7.setTextColor(-1);
        TextView s8 = new TextView(null);
        s8.setText("12331");
        s8.setTextColor(-1);
    }

    /**
     * Sets up two TextViews, formats the time twice, and returns null instead of a placeholder.
     */
    public static Object createPlaceholder() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(-1);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns 0 after two TextView setups and four time formats; no items are counted.
     */
    static int countItems() {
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
        return 0;
    }

    /**
     * Instance method that reads no fields; it sets up four TextViews with two time formats and
     * returns nothing.
     */
    void renderRows() {
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(-1);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(-1);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(-1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // As in the other views, the rectangle's corners coincide, so nothing is painted over the
        // background.
        canvas.drawRect(0,0,0,0,new Paint());
        
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The super call records the measured size, which onMeasure must do before returning.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
     
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        
    }

    /**
     * Sets up one TextView, formats the time twice, and returns null.
     */
    Object makePlaceholder() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }
}
