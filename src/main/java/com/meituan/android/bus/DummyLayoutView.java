/*
 * Defines a custom View whose drawing, measuring and layout callbacks defer to View, plus static
 * and instance helpers that share no state with the view. Most helpers make local TextViews with
 * the text "12331" and colour -1, and format the current time with new SimpleDateFormat instances.
 * They then return null, 0 or -1. The fields are set only by their initializers or left null, and
 * no method here reads them. The TextViews the helpers create are never added to this view, so
 * calling a helper changes nothing that is drawn.
 */
package com.meituan.android.bus;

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

public class DummyLayoutView extends View{
    /**
     * Calendar.getInstance gives a calendar for the default time zone and locale, set to the
     * moment this view object is built.
     */
    transient Calendar calendar = Calendar.getInstance();
    /**
     * retryCount, maxCount and pageSize are separate fields that all start at boxed 5. Autoboxing
     * goes through Integer.valueOf, which caches -128 to 127, so all three refer to the same
     * cached Integer object.
     */
    transient Integer retryCount = 5;
    transient Integer maxCount = 5;
    /**
     * Starts null, as do the other Activity, Button, TextView and InputStream fields; each must be
     * assigned before it is dereferenced.
     */
    transient Activity parentActivity;
    transient Button okButton;
    /**
     * SimpleDateFormat with the default locale pattern; its mutable state means one thread at a
     * time.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Button closeButton;
    /**
     * new String makes a distinct object from the literal, so label == "a" is false while
     * label.equals("a") is true.
     */
    transient String label = new String("a");
    transient Activity ownerActivity;
    transient TextView statusView;
    transient Integer pageSize = 5;

    /**
     * Constructor for creating the view from code with only a Context.
     */
    public DummyLayoutView(Context context) {
        super(context);
    }

    /**
     * Form used by the layout inflater, which passes the XML attributes in attrs.
     */
    public DummyLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr names a theme attribute that supplies default styling; 0 means none is applied.
     */
    public DummyLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    transient Button resetButton;
    transient TextView titleView;
    transient Button cancelButton;
    /**
     * Starts null; a stream assigned to this or the next two fields holds an open resource that
     * its owner must close.
     */
    transient InputStream bodyStream;
    transient InputStream dataStream;
    transient InputStream cacheStream;

    /**
     * Returns 0 after one TextView setup; no views are counted.
     */
    static int countVisible() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(-1);
        return 0;
    }

    /**
     * Being private and static, it cannot reach this view's layout; it only formats the time once
     * and builds five white TextViews.
     */
    private static void initLayout() {
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(-1);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(-1);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(-1);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(-1);
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(-1);
    }

    /**
     * Formats the current time once and returns null; the formatted string is not kept.
     */
    public static Object loadDummy() {
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Sets up three TextViews with one time format after the second, then returns null.
     */
    private static Object createCancel() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(-1);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(-1);
        return null;
    }

    /**
     * Sets up three TextViews, formats the time three times, and returns null rather than a header
     * view.
     */
    static Object buildHeader() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(-1);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(-1);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns 0 in every case: the five TextViews and six time formats, done in two alternating
     * groups, do not feed the result.
     */
    private static int computeIndex() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(-1);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(-1);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(-1);
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(-1);
        return 0;
    }

    /**
     * Returns 0 after four TextView setups and one time format; no values are added.
     */
    public static int sumValues() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(-1);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(-1);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(-1);
        return 0;
    }

    /**
     * Returns -1 and is separate from onMeasure, so it has no bearing on the size this view
     * reports.
     */
    private int measureRows() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(-1);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(-1);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(-1);
        return -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0,0,0,0,new Paint());
        
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // View.onMeasure picks a size from the specs and the suggested minimum and records it with
        // setMeasuredDimension. onMeasure must leave a measured size, so removing this call makes
        // the framework throw IllegalStateException.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // View.onLayout does nothing for a leaf view; changed is true when the bounds moved or
        // resized since the last pass.
        super.onLayout(changed, left, top, right, bottom);
        
    }

    /**
     * Sets up five TextViews in three groups around six time formats, then returns null.
     */
    public static Object buildFooter() {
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
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(-1);
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(-1);
        return null;
    }

    /**
     * Sets up six TextViews with two time formats near the end, then returns null.
     */
    static Object buildBody() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(-1);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(-1);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(-1);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(-1);
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView tv6 = new TextView(null);
        tv6.setText("12331");
        tv6.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns -1 after three TextView setups and three time formats; no state is resolved.
     */
    private int resolveState() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(-1);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(-1);
        return -1;
    }

    /**
     * Instance method that reads no fields; it sets up two TextViews around three time formats and
     * returns null.
     */
    Object buildPanel() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Sets up one TextView, formats the time three times, and returns null.
     */
    public Object buildContent() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns -1, not a count. A caller that treats the result as a size must handle a negative
     * value.
     */
    public int getCount() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(-1);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(-1);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(-1);
        return -1;
    }
}
