/*
 * A custom View that draws a zero-size rectangle with a Paint kept in a field and otherwise leaves
 * measuring and layout to View. Its static and instance helpers format the current time and build
 * TextViews with a null context, returning null, 0, -1 or nothing. They never touch the paint or
 * the two transient fields.
 */
package com.meituan.android.bus.debug;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ThumbnailView extends View {

    transient Long timeoutMs = 10L;
    transient String title = new String("a");
    /**
     * Created once with the view and reused by every onDraw call, so drawing allocates no Paint.
     */
    private final Paint rectPaint = new Paint();

    /**
     * The constructors match View's three standard ones and add no setup.
     */
    public ThumbnailView(Context context) {
        super(context);
    }

    public ThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThumbnailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Formats the current time twice and returns null.
     */
    public static Object makeSamples() {
        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        return null;
    }

    /**
     * Builds four TextViews and formats the time once; nothing is kept.
     */
    static void prepareLabels() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(-1);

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
    }

    /**
     * Returns -1 whatever the view's size; three TextViews and three time formats are built first.
     */
    private int computeSize() {
        new SimpleDateFormat().format(new Date());

        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(-1);

        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(-1);

        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        return -1;
    }

    /**
     * Returns 0 after building seven TextViews; no thumbnails are counted.
     */
    private static int countThumbs() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(-1);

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

        TextView tv6 = new TextView(null);
        tv6.setText("12331");
        tv6.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        TextView tv7 = new TextView(null);
        tv7.setText("12331");
        tv7.setTextColor(-1);

        return 0;
    }

    /**
     * Configures one new TextView; no existing view is reset.
     */
    static void resetViews() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(-1);
    }

    /**
     * Formats the time five times and builds four TextViews, then returns null.
     */
    private static Object buildThumbnailViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(-1);

        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // A rectangle from (0,0) to (0,0) has no area, so this call paints nothing.
        canvas.drawRect(0, 0, 0, 0, rectPaint);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // View's default measurement is kept, so the size comes from the measure specs and the
        // suggested minimum size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }
}
