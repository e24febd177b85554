/*
 * A custom View that keeps the platform's default measuring and layout. In onDraw it lets the
 * superclass draw, then paints a rectangle from (0,0) to (0,0) with a fresh default Paint, which
 * covers no pixels. The three constructors are the standard ones for code, for XML inflation and
 * for a default style attribute, and each only forwards its arguments to View. The other methods
 * never touch the canvas or the view's state: they build white "12331" TextViews, format the
 * current time with a default SimpleDateFormat, keep neither, and return null, -1 or nothing.
 * getCount alone builds its labels from this view's context; the rest pass null.
 */
package com.meituan.android.bus.external.web.permission;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PlaceholderView extends View {

    /**
     * new String yields an object distinct from the "a" literal, and stampFormat uses the default
     * pattern and locale.
     */
    transient String label = new String("a");
    transient SimpleDateFormat stampFormat = new SimpleDateFormat();

    /**
     * Used when the view is created in code; no attributes or style apply beyond View's defaults.
     */
    public PlaceholderView(Context context) {
        super(context);
    }

    /**
     * The layout inflater calls this form when the view appears in XML, passing the tag's
     * attributes.
     */
    public PlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Adds a theme attribute as the default style source; every constructor leaves the fields at
     * their declared values.
     */
    public PlaceholderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Being static, it has no view context, so its six labels get null; it formats the time eight
     * times and returns null.
     */
    private static Object buildViews() {
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(Color.WHITE);
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(Color.WHITE);
        TextView t4 = new TextView(null);
        t4.setText("12331");
        t4.setTextColor(Color.WHITE);
        TextView t5 = new TextView(null);
        t5.setText("12331");
        t5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView t6 = new TextView(null);
        t6.setText("12331");
        t6.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Static as well: builds six context-less labels between three time formats and returns null.
     */
    private static Object createPanel() {
        new SimpleDateFormat().format(new Date());
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(Color.WHITE);
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(Color.WHITE);
        TextView t4 = new TextView(null);
        t4.setText("12331");
        t4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView t5 = new TextView(null);
        t5.setText("12331");
        t5.setTextColor(Color.WHITE);
        TextView t6 = new TextView(null);
        t6.setText("12331");
        t6.setTextColor(Color.WHITE);
        return null;
    }
    /**
     * Returns -1 without measuring anything; its three labels and three time formats are not kept.
     */
    private int measureHeight() {
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(Color.WHITE);
        return -1;
    }
    /**
     * Public and static, so it can be called without an instance; it returns null rather than any
     * of its three labels.
     */
    public static Object makeLabel() {
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(Color.WHITE);
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }
    /**
     * Formats the time once, builds one context-less label and returns null.
     */
    private Object createBadge() {
        new SimpleDateFormat().format(new Date());
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(Color.WHITE);
        return null;
    }
    /**
     * Draws nothing on any canvas: it builds three context-less labels, formats the time three
     * times and returns.
     */
    public static void drawLabels() {
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(Color.WHITE);
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(Color.WHITE);
    }
    /**
     * Returns -1 after seven time formats and four context-less labels; no view dimension is read.
     */
    private int computeWidth() {
        new SimpleDateFormat().format(new Date());
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(Color.WHITE);
        TextView t4 = new TextView(null);
        t4.setText("12331");
        t4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }
    /**
     * Formats the time twice around one context-less label and returns nothing.
     */
    void logFormats() {
        new SimpleDateFormat().format(new Date());
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }
    /**
     * Formats the current time twice and returns null.
     */
    Object buildBody() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }
    /**
     * Formats the time five times and builds two labels, then returns null instead of any of them.
     */
    public Object createSummary() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(Color.WHITE);
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Unlike the static helpers, this builds its labels with getContext(), the context passed to
     * the constructor; the result is always -1.
     */
    public int getCount() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView t1 = new TextView(getContext());
        t1.setText("12331");
        t1.setTextColor(Color.WHITE);
        TextView t2 = new TextView(getContext());
        t2.setText("12331");
        t2.setTextColor(Color.WHITE);
        TextView t3 = new TextView(getContext());
        t3.setText("12331");
        t3.setTextColor(Color.WHITE);
        return -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Equal left and right and equal top and bottom give a rectangle with no area, so the
        // canvas stays as super.onDraw left it; a new Paint is allocated on every draw.
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // View's default uses the spec size for AT_MOST and EXACTLY, so wrap_content inside a
        // 300-pixel parent measures 300 pixels; only UNSPECIFIED falls back to the suggested
        // minimum.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

       /**
        * Formats the time twice and builds one context-less label; nothing on screen changes.
        */
       void showDetails() {
            new SimpleDateFormat().format(new Date());
            new SimpleDateFormat().format(new Date());
            TextView t1 = new TextView(null);
            t1.setText("12331");
            t1.setTextColor(Color.WHITE);
        }
     }
