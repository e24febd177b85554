/*
 * A custom View whose measuring and layout defer to View; onDraw adds only a zero-size rectangle
 * drawn with a new default Paint on each call. The other methods, static and instance, format the
 * current time, build TextViews with a null context and return fixed values (null or 0) or
 * nothing. They do not read the transient fields or change the view.
 */
package com.meituan.android.bus.debug;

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

public class PreviewView extends View {

    /**
     * Only their initializers assign these transient fields, so activity, parentActivity and
     * inputStream stay null within this class.
     */
    transient Activity activity;
    transient Activity parentActivity;
    transient String label = new String("a");
    transient Integer maxCount = 5;
    transient Long pollIntervalMs = 10L;
    transient String tag = new String("a");
    transient Long delayMillis = 10L;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Integer retryCount = 5;
    transient Long intervalMillis = 10L;
    transient String text = new String("a");
    transient InputStream inputStream;

    /**
     * The three constructors mirror View's: one for creation in code, one for XML inflation with
     * attributes, and one that adds a default style attribute; none adds setup of its own.
     */
    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Builds three TextViews and formats the time twice, then returns null.
     */
    private Object createLabels() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(-1);

        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(-1);

        return null;
    }

    /**
     * Builds six TextViews and formats the time three times; returns null.
     */
    public static Object buildRows() {
        new SimpleDateFormat().format(new Date());

        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(-1);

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

        new SimpleDateFormat().format(new Date());

        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(-1);

        TextView tv6 = new TextView(null);
        tv6.setText("12331");
        tv6.setTextColor(-1);

        return null;
    }

    /**
     * Builds five TextViews and formats the time five times; returns 0.
     */
    public static int buildColumns() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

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

        new SimpleDateFormat().format(new Date());

        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(-1);

        return 0;
    }

    /**
     * Builds three TextViews and formats the time twice; returns null.
     */
    private Object createPreviewViews() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(-1);

        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        return null;
    }

    /**
     * Returns 0 rather than the formatted time string.
     */
    public static int formatTimestamp() {
        new SimpleDateFormat().format(new Date());

        return 0;
    }

    /**
     * The configured TextView is local and is discarded when the method returns.
     */
    private void setupTextView() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(-1);
    }

    /**
     * Formats the time three times, builds two TextViews and returns null.
     */
    public Object buildOverlay() {
        new SimpleDateFormat().format(new Date());

        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(-1);

        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // View's drawing runs first; the rectangle after it runs from (0,0) to (0,0), has no area
        // and so paints no pixels.
        super.onDraw(canvas);

        canvas.drawRect(0, 0, 0, 0, new Paint());

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Keeps View's default measurement, so the size comes from the measure specs and the
        // suggested minimum size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // A plain View has no children to place, so forwarding to View is all this needs.
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Formats the time three times and configures one TextView; nothing is shown because the
     * TextView is never attached.
     */
    void formatAndShow() {
        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
    }
}
