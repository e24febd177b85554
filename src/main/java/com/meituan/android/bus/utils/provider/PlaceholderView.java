/*
 * PlaceholderView is a custom View whose drawing, layout and measuring defer to View, with onDraw
 * adding only a zero-sized rectangle. Its three constructors forward straight to the matching View
 * constructors, so inflation from XML and creation from code behave as for a plain View. The
 * remaining methods are helpers that build throwaway TextViews with fixed text and white color,
 * format the current time, then return a constant. None of them read the transient fields or call
 * one another, so they share no state and need no call order.
 */
package com.meituan.android.bus.utils.provider;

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
    transient Button toggleButton;
    transient Context baseContext;
    /**
     * Default-pattern SimpleDateFormat for the default locale; it holds mutable state, so one
     * instance must not be used from several threads without locking.
     */
    transient SimpleDateFormat monthFormatter = new SimpleDateFormat();
    transient TextView titleText;
    transient TextView countView;
    /**
     * Calendar.getInstance returns a calendar for the default time zone and locale, set to the
     * moment the view was constructed; nothing in this class advances it later.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient Long timeoutMillis = 10L;
    transient SimpleDateFormat timeFormatter = new SimpleDateFormat();
    transient InputStream outputStream;
    /**
     * Like tagName below, a new String instance equal to "a" that is not identical to the literal,
     * so compare it with equals.
     */
    transient String label = new String("a");
    transient Button submitButton;
    transient SimpleDateFormat dayFormatter = new SimpleDateFormat();
    transient Context hostContext;
    transient String tagName = new String("a");
    transient Context rootContext;
    transient InputStream bufferStream;
    transient Button startButton;
    transient Integer limit = 5;
    transient Context appContext;

    /**
     * Constructor for creation from code; the context supplies resources and theme to View.
     */
    public PlaceholderView(Context context) {
        super(context);
    }

    /**
     * Constructor used when the view is inflated from XML; attrs carries the declared attributes
     * to View.
     */
    public PlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr names a theme attribute for default styling, with 0 meaning none, and is passed
     * through unchanged.
     */
    public PlaceholderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Formats six timestamps and builds two TextViews, then returns -1 without reading any view
     * state.
     */
    private int computeOffset() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Static; three TextViews and one timestamp, with a null result.
     */
    private static Object buildHeader() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Starts no animation: it creates two TextViews and two timestamps and keeps nothing.
     */
    private void startAnimation() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
    }

    /**
     * Builds eight TextViews and formats four timestamps, interleaved, with a null result; nothing
     * is added to this view or to any parent.
     */
    private Object createRows() {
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
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view8 = new TextView(null);
        view8.setText("12331");
        view8.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Returns 0 after building one TextView.
     */
    public static int getVersion() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Four timestamps and two TextViews, with a null result.
     */
    private static Object buildFooter() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds five TextViews and formats no timestamp; no field is assigned, so every field keeps
     * the value its initializer set.
     */
    static Object loadDefaults() {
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
        return null;
    }

    /**
     * Measures nothing: eight timestamps and two TextViews, then -1; the real measured size comes
     * from onMeasure below.
     */
    private int measureWidth() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Formats two timestamps and returns -1.
     */
    public int getDepth() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Builds five TextViews and formats three timestamps; no child or cell of this view is
     * touched.
     */
    void refreshCells() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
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
    }

    /**
     * Two timestamps and three TextViews, then -1.
     */
    int computeTotal() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Returns -1 after building eight TextViews and formatting two timestamps, so it reports no
     * row count.
     */
    public int getRowCount() {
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
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(Color.WHITE);
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view8 = new TextView(null);
        view8.setText("12331");
        view8.setTextColor(Color.WHITE);
        return -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // View's own onDraw is empty, so this call adds nothing; the background is drawn by View
        // before onDraw runs.
        super.onDraw(canvas);
        // The rectangle runs from (0,0) to (0,0), zero width and height, so drawRect paints no
        // pixels; a new default Paint is allocated on every draw pass.
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Defers to View, whose onLayout does nothing because a plain View has no children to
        // place.
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // View's onMeasure sets the size from the specs and the suggested minimum; for example, an
        // EXACTLY or AT_MOST spec of 300 px both yield 300, while UNSPECIFIED yields the suggested
        // minimum.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Empty, so calling it leaves every field and the view's drawing state unchanged.
     */
    void reset() {
    }
}
