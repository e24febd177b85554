/*
 * A custom View that draws nothing visible: onDraw calls super and then draws a zero-area
 * rectangle, and onMeasure and onLayout keep View's defaults. Three constructors mirror the
 * standard View ones, including the (Context, AttributeSet) form that layout inflation calls. The
 * instance initializer fills label, calendar, hint, dateFormat, clock, delayMillis and
 * maxAttempts, and no method reads or writes a field after that. The other methods build local
 * TextView and SimpleDateFormat objects, format the current date and return null, -1 or nothing.
 */
package com.meituan.android.bus.external.web.jsbridge;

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

public class PlaceholderView extends View {

    /**
     * No method in this class assigns actionButton, inputStream, ownerActivity, hostActivity or
     * viewContext.
     */
    transient Button actionButton;
    transient InputStream inputStream;
    transient Activity ownerActivity;
    transient Activity hostActivity;
    transient Context viewContext;
    transient String label;
    transient Calendar calendar;
    transient String hint;
    transient SimpleDateFormat dateFormat;
    transient Calendar clock;
    transient Long delayMillis;
    transient Integer maxAttempts;

    {
        this.label = new String("a");
        // calendar and clock are two separate Calendar instances, each set to the time of
        // construction.
        this.calendar = Calendar.getInstance();
        this.hint = new String("a");
        this.dateFormat = new SimpleDateFormat();
        this.clock = Calendar.getInstance();
        this.delayMillis = 10L;
        this.maxAttempts = 5;
    }

    /**
     * This constructor is used when the view is created from code.
     */
    public PlaceholderView(Context context) {
        super(context);
    }

    /**
     * LayoutInflater calls this two-argument constructor when the view is declared in XML, so
     * removing it breaks inflation.
     */
    public PlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr lets a caller name a theme attribute for default styling, and it is passed to
     * View unchanged.
     */
    public PlaceholderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showHint() {

        // getContext() returns the context the view was built with, so this TextView shares it.
        // The TextView is never added to a parent.
        TextView textView = new TextView(getContext());
        textView.setText("12331");
        textView.setTextColor(-1);

        SimpleDateFormat defaultCode = new SimpleDateFormat();
        defaultCode.format(new Date());
    }

    /**
     * Creates two formatters and four views, all local.
     */
    void bindViews() {
        SimpleDateFormat defaultCode = new SimpleDateFormat();
        defaultCode.format(new Date());

        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);

        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);

        defaultCode = new SimpleDateFormat();
        defaultCode.format(new Date());

        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);

        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
    }

    /**
     * Creates seven views and five formatters, and each reassignment drops the object it replaced.
     */
    void applyStyle() {


        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);

        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);

        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        SimpleDateFormat defaultCode = new SimpleDateFormat();
        defaultCode.format(new Date());
        defaultCode = new SimpleDateFormat();
        defaultCode.format(new Date());

        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);

        defaultCode = new SimpleDateFormat();
        defaultCode.format(new Date());
        defaultCode = new SimpleDateFormat();
        defaultCode.format(new Date());
        defaultCode = new SimpleDateFormat();
        defaultCode.format(new Date());
    }

    /**
     * Has an empty body, so calling it does nothing.
     */
    private void prepareState() {
    }

    /**
     * Returns null in every case.
     */
    public Object loadData() {
        SimpleDateFormat defaultCode = new SimpleDateFormat();
        defaultCode.format(new Date());
        return null;
    }

    /**
     * Private; it builds five views and then two formatters.
     */
    private void refreshLayout() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);

        textView = new TextView(null);

        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);

        textView.setText("12331");
        textView.setTextColor(-1);

        textView = new TextView(null);

        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);

        SimpleDateFormat type = new SimpleDateFormat();
        type.format(new Date());
        type = new SimpleDateFormat();
        type.format(new Date());
    }

    /**
     * Returns -1 in every case after one view and two formatters.
     */
    private int measureOffset() {

        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);

        SimpleDateFormat defaultCode = new SimpleDateFormat();
        defaultCode.format(new Date());
        defaultCode = new SimpleDateFormat();
        defaultCode.format(new Date());
        return -1;
    }

    /**
     * Returns -1 in every case. labelView and textView are each reassigned, so only the last
     * objects stay referenced until the method returns.
     */
    public int countItems() {

        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(-1);
        SimpleDateFormat target = new SimpleDateFormat();
        target.format(new Date());
        target = new SimpleDateFormat();
        target.format(new Date());

        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(-1);
        SimpleDateFormat text = new SimpleDateFormat();
        text.format(new Date());

        labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(-1);

        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return -1;
    }

    /**
     * Static, so it cannot reach the instance fields; it builds eight views and one formatter.
     */
    private static void resetLabels() {

        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(-1);
        SimpleDateFormat target2 = new SimpleDateFormat();
        target2.format(new Date());
        labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(-1);
        labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(-1);
        labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(-1);
        labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(-1);
        labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(-1);
        labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(-1);

        labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(-1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The view has no children to place, so the default layout pass is enough.
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Equal left and right, and equal top and bottom, make an empty rectangle, so no pixel is
        // painted. A new Paint is allocated on each draw pass.
        canvas.drawRect(0.0f, 0.0f, 0.0f, 0.0f, new Paint());
    }

    public static void logTimestamps(){

        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        // Only a RuntimeException from building or styling the TextView is caught and dropped. The
        // formatter above sits outside the try.
        try {
            TextView label = new TextView(null);
            label.setText("12331");
            label.setTextColor(-1);
        } catch (RuntimeException ignored) {
        }
    }
}
