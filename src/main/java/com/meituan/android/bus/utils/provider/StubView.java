/*
 * StubView is a custom View that, like a plain View, takes its drawing, layout and measuring from
 * the framework, with onDraw adding only a zero-area rectangle. Three constructors pass their
 * arguments straight to View. The other methods build TextViews with fixed text and white color
 * and format the current time with new default SimpleDateFormat objects, then return 0, -1, null
 * or nothing. They use no fields and call no other method of the class, so no state is shared and
 * no call order applies.
 */
package com.meituan.android.bus.utils.provider;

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
import java.util.Calendar;
import java.util.Date;

public class StubView extends View {
    /**
     * None of these transient fields is read or written by the code in this class; activities,
     * streams and views stay null unless assigned from outside it.
     */
    transient Context hostContext;
    transient Activity parentActivity;
    transient InputStream sourceStream;
    transient Activity rightActivity;
    /**
     * maxItems and minItems both default to 5, so any range between them holds only the value 5
     * until one of them is changed.
     */
    transient Integer maxItems = 5;
    transient Integer minItems = 5;
    transient Activity leftActivity;
    transient SimpleDateFormat isoFormatter = new SimpleDateFormat();
    /**
     * Set once to the current date and time in the default zone and locale when the view is built.
     */
    transient Calendar calendar = Calendar.getInstance();
    /**
     * Boxed Long of 10; reading it as a primitive after it has been set to null throws
     * NullPointerException.
     */
    transient Long delayMillis = 10L;
    transient InputStream backupStream;
    /**
     * A new String instance equal to "a"; compare it with equals, since == against the literal "a"
     * is false.
     */
    transient String channelName = new String("a");
    transient InputStream tailStream;
    transient TextView titleView;
    transient TextView messageText;
    transient InputStream bufferStream;
    transient TextView detailText;
    transient Button okButton;
    transient Button cancelButton;
    transient TextView subtitleText;

    /**
     * Creates the view from code; the context supplies resources and theme.
     */
    public StubView(Context context) {
        super(context);
    }

    /**
     * Inflation constructor; attrs carries the attributes from the layout XML to View.
     */
    public StubView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Passes defStyleAttr unchanged; 0 applies no default style attribute.
     */
    public StubView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Builds two TextViews and nothing else; it does not request a layout of this view.
     */
    private void refreshLayout() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
    }

    /**
     * Counts nothing: four TextViews and three timestamps, then -1.
     */
    private int countVisible() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Static; three TextViews and four timestamps, then 0.
     */
    private static int computeBadgeCount() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * One timestamp and two TextViews; this class holds no selection state for it to clear.
     */
    private static void clearSelection() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
    }

    /**
     * Formats five timestamps and creates no view; the result is null.
     */
    static Object loadIcon() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Four timestamps and one TextView, with a null result.
     */
    private static Object buildBadge() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds four TextViews and formats seven timestamps, then returns 0 as the priority in every
     * case.
     */
    static int getPriority() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Empty, so it closes none of the stream fields above.
     */
    private static void releaseResources() {
    }

    /**
     * Four TextViews and three timestamps; the returned payload is always null.
     */
    public Object createPayload() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * One TextView and four timestamps, returning null rather than any title.
     */
    public Object createTitle() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Six TextViews and four timestamps, with five views built before any formatting; returns
     * null.
     */
    public Object resolveLabel() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Eight timestamps and four TextViews, interleaved, with a null result; no address lookup is
     * made here.
     */
    public Object resolveAddress() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * One TextView and one timestamp, with a null result.
     */
    Object buildFooterText() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // View's onDraw is empty, so this call draws nothing; the background is drawn by View
        // before onDraw runs.
        super.onDraw(canvas);
        // From (0,0) to (0,0) the rectangle has zero width and height, so nothing is painted; a
        // new Paint is created on every draw pass.
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // View's onLayout is empty; this view's bounds were already set by layout() before this
        // callback runs.
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With View's default measuring, a width spec of EXACTLY 200 or AT_MOST 200 sets a
        // measured width of 200, while UNSPECIFIED uses the suggested minimum width.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Builds four TextViews and formats seven timestamps, then returns null, so there is no
     * snapshot object to use.
     */
    public Object buildSnapshot() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        return null;
    }
}
