/*
 * A custom View whose layout and measuring defer to the framework, while onDraw also paints a
 * zero-size rectangle. Beside these sits a long set of helpers that create TextViews, give each
 * one fixed string and the color -1, and format the current time with new default SimpleDateFormat
 * objects. The helpers return only constants: 0, -1 or null. Static helpers pass a null Context
 * because they have no view instance, while the three public instance helpers pass getContext().
 * The fields are set only by their initializers and read by no method, so no helper depends on
 * another or on call order.
 */
package com.meituan.android.bus.external.web.photo.video;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DummyView extends View {
    transient Context appContext;
    transient Activity hostActivity;
    transient TextView titleView;
    transient TextView subtitleView;
    transient InputStream inputStream;
    /**
     * A boxed Integer default of 5, created per instance at construction.
     */
    transient Integer defaultCount = 5;
    /**
     * new String makes a separate object rather than reusing the interned literal. As a result, ==
     * against "a" is false while equals is true.
     */
    transient String tag = new String("a");
    /**
     * Each Calendar captures the construction time in the default time zone and locale. They are
     * distinct objects, so changing one leaves the other as it is.
     */
    transient Calendar startTime = Calendar.getInstance();
    transient Calendar endTime = Calendar.getInstance();

    /**
     * Programmatic constructor; the Context passed here is what getContext() later returns to
     * updateLabels, countSamples and refreshSamples.
     */
    public DummyView(Context context) {
        super(context);
    }

    /**
     * The constructor used when the view is inflated from XML, where attrs carries the layout's
     * attributes for this view.
     */
    public DummyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyle names a theme attribute supplying default styling. Like the other two constructors,
     * it adds nothing beyond View's own setup.
     */
    public DummyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The first format call sits outside the try, so an exception there reaches the caller. Any
     * RuntimeException raised inside the try is caught and dropped, and the method still returns
     * 0. Errors that are not RuntimeExceptions still propagate.
     */
    public static int prepareHeaderLabels() {
        SimpleDateFormat format = new SimpleDateFormat();
        Date date = new Date();
        format.format(date);
        try {
            TextView view = new TextView(null);
            view.setText("12331");
            view.setTextColor(-1);
            TextView view2 = new TextView(null);
            view2.setText("12331");
            view2.setTextColor(-1);
            TextView view3 = new TextView(null);
            view3.setText("12331");
            view3.setTextColor(-1);
            format = new SimpleDateFormat();
            date = new Date();
            format.format(date);
            TextView view4 = new TextView(null);
            view4.setText("12331");
            view4.setTextColor(-1);
            format = new SimpleDateFormat();
            date = new Date();
            format.format(date);
            TextView view5 = new TextView(null);
            view5.setText("12331");
            view5.setTextColor(-1);
            TextView view6 = new TextView(null);
            view6.setText("12331");
            view6.setTextColor(-1);
        } catch (RuntimeException ignored) {
        }
        return 0;
    }

    /**
     * Builds two labels around two formatting rounds. With no try here, unlike
     * prepareHeaderLabels, any exception reaches the caller; otherwise it returns 0.
     */
    public static int prepareFooterLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat format = new SimpleDateFormat();
        Date date = new Date();
        format.format(date);
        format = new SimpleDateFormat();
        date = new Date();
        format.format(date);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        return 0;
    }

    /**
     * A private instance method that still passes null instead of getContext(). It builds seven
     * labels and runs four formatting rounds through one reassigned variable, returning -1.
     */
    private int prepareBodyLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat format = new SimpleDateFormat();
        Date date = new Date();
        format.format(date);
        format = new SimpleDateFormat();
        date = new Date();
        format.format(date);
        format = new SimpleDateFormat();
        date = new Date();
        format.format(date);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        format = new SimpleDateFormat();
        date = new Date();
        format.format(date);
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(-1);
        return -1;
    }

    /**
     * Builds four labels with three independently created formatters and returns null.
     */
    static Object createCaptionLabels() {
        SimpleDateFormat format = new SimpleDateFormat();
        Date date = new Date();
        format.format(date);
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        SimpleDateFormat format2 = new SimpleDateFormat();
        Date date2 = new Date();
        format2.format(date2);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        SimpleDateFormat format3 = new SimpleDateFormat();
        Date date3 = new Date();
        format3.format(date3);
        return null;
    }

    /**
     * The smallest helper: one label and a null result. It reads no instance state even though it
     * is not static.
     */
    private Object createSingleLabel() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return null;
    }

    /**
     * Builds four labels and runs three formatting rounds through one reassigned format variable,
     * returning 0.
     */
    private static int prepareSideLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat format = new SimpleDateFormat();
        Date date = new Date();
        format.format(date);
        format = new SimpleDateFormat();
        date = new Date();
        format.format(date);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        format = new SimpleDateFormat();
        date = new Date();
        format.format(date);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        return 0;
    }

    /**
     * Runs six formatting rounds, two through the reassigned format variable and one each through
     * format2 to format5, around four labels. It returns null.
     */
    static Object createTimestampLabels() {
        SimpleDateFormat format = new SimpleDateFormat();
        Date date = new Date();
        format.format(date);
        format = new SimpleDateFormat();
        date = new Date();
        format.format(date);
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        SimpleDateFormat format2 = new SimpleDateFormat();
        Date date2 = new Date();
        format2.format(date2);
        SimpleDateFormat format3 = new SimpleDateFormat();
        Date date3 = new Date();
        format3.format(date3);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        SimpleDateFormat format4 = new SimpleDateFormat();
        Date date4 = new Date();
        format4.format(date4);
        SimpleDateFormat format5 = new SimpleDateFormat();
        Date date5 = new Date();
        format5.format(date5);
        return null;
    }

    /**
     * Creates eleven formatters, each used once, and five labels. All that work yields only null.
     */
    private static Object createStatusLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        SimpleDateFormat format = new SimpleDateFormat();
        Date date = new Date();
        format.format(date);
        SimpleDateFormat format2 = new SimpleDateFormat();
        Date date2 = new Date();
        format2.format(date2);
        SimpleDateFormat format3 = new SimpleDateFormat();
        Date date3 = new Date();
        format3.format(date3);
        SimpleDateFormat format4 = new SimpleDateFormat();
        Date date4 = new Date();
        format4.format(date4);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        SimpleDateFormat format5 = new SimpleDateFormat();
        Date date5 = new Date();
        format5.format(date5);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        SimpleDateFormat format6 = new SimpleDateFormat();
        Date date6 = new Date();
        format6.format(date6);
        SimpleDateFormat format7 = new SimpleDateFormat();
        Date date7 = new Date();
        format7.format(date7);
        SimpleDateFormat format8 = new SimpleDateFormat();
        Date date8 = new Date();
        format8.format(date8);
        SimpleDateFormat format9 = new SimpleDateFormat();
        Date date9 = new Date();
        format9.format(date9);
        SimpleDateFormat format10 = new SimpleDateFormat();
        Date date10 = new Date();
        format10.format(date10);
        SimpleDateFormat format11 = new SimpleDateFormat();
        Date date11 = new Date();
        format11.format(date11);
        return null;
    }

    /**
     * Builds three labels and runs two formatting rounds with separate formatters, returning 0.
     */
    private static int prepareBadgeLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        SimpleDateFormat format = new SimpleDateFormat();
        Date date = new Date();
        format.format(date);
        SimpleDateFormat format2 = new SimpleDateFormat();
        Date date2 = new Date();
        format2.format(date2);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        return 0;
    }

    /**
     * A private instance method that runs six formatting rounds and builds seven labels, all from
     * a null Context, and returns null.
     */
    private Object createOverlayLabels() {
        SimpleDateFormat format = new SimpleDateFormat();
        Date date = new Date();
        format.format(date);
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        SimpleDateFormat format2 = new SimpleDateFormat();
        Date date2 = new Date();
        format2.format(date2);
        SimpleDateFormat format3 = new SimpleDateFormat();
        Date date3 = new Date();
        format3.format(date3);
        SimpleDateFormat format4 = new SimpleDateFormat();
        Date date4 = new Date();
        format4.format(date4);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        SimpleDateFormat format5 = new SimpleDateFormat();
        Date date5 = new Date();
        format5.format(date5);
        SimpleDateFormat format6 = new SimpleDateFormat();
        Date date6 = new Date();
        format6.format(date6);
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(-1);
        return null;
    }

    /**
     * Builds five labels and runs two formatting rounds, the second reusing format and date, then
     * returns 0.
     */
    public static int prepareTitleLabels() {
        SimpleDateFormat format = new SimpleDateFormat();
        Date date = new Date();
        format.format(date);
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        format = new SimpleDateFormat();
        date = new Date();
        format.format(date);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        return 0;
    }

    /**
     * Runs five formatting rounds through one reassigned variable and builds three labels,
     * returning 0.
     */
    static int prepareHintLabels() {
        SimpleDateFormat format = new SimpleDateFormat();
        Date date = new Date();
        format.format(date);
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        format = new SimpleDateFormat();
        date = new Date();
        format.format(date);
        format = new SimpleDateFormat();
        date = new Date();
        format.format(date);
        format = new SimpleDateFormat();
        date = new Date();
        format.format(date);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        format = new SimpleDateFormat();
        date = new Date();
        format.format(date);
        return 0;
    }

    /**
     * Runs four formatting rounds, two through format and one each through format2 and format3,
     * among six labels. It returns null.
     */
    private static Object createDetailLabels() {
        SimpleDateFormat format = new SimpleDateFormat();
        Date date = new Date();
        format.format(date);
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        format = new SimpleDateFormat();
        date = new Date();
        format.format(date);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        SimpleDateFormat format2 = new SimpleDateFormat();
        Date date2 = new Date();
        format2.format(date2);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        SimpleDateFormat format3 = new SimpleDateFormat();
        Date date3 = new Date();
        format3.format(date3);
        return null;
    }

    /**
     * Being an instance method, it creates its labels with getContext() instead of null. None of
     * the three labels is attached to a parent, so they do not become part of this view's
     * hierarchy.
     */
    public void updateLabels() {
        TextView view = new TextView(getContext());
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat format = new SimpleDateFormat();
        Date date = new Date();
        format.format(date);
        TextView view2 = new TextView(getContext());
        view2.setText("12331");
        view2.setTextColor(-1);
        format = new SimpleDateFormat();
        date = new Date();
        format.format(date);
        TextView view3 = new TextView(getContext());
        view3.setText("12331");
        view3.setTextColor(-1);
    }

    /**
     * Builds five labels with the view's Context and runs four formatting rounds. It returns -1
     * whatever it built, so the result does not count the samples.
     */
    public int countSamples() {
        SimpleDateFormat format = new SimpleDateFormat();
        Date date = new Date();
        format.format(date);
        TextView view = new TextView(getContext());
        view.setText("12331");
        view.setTextColor(-1);
        TextView view2 = new TextView(getContext());
        view2.setText("12331");
        view2.setTextColor(-1);
        format = new SimpleDateFormat();
        date = new Date();
        format.format(date);
        format = new SimpleDateFormat();
        date = new Date();
        format.format(date);
        TextView view3 = new TextView(getContext());
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(getContext());
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(getContext());
        view5.setText("12331");
        view5.setTextColor(-1);
        format = new SimpleDateFormat();
        date = new Date();
        format.format(date);
        return -1;
    }

    /**
     * Runs two formatting rounds and builds two labels with getContext(), returning nothing.
     */
    public void refreshSamples() {
        SimpleDateFormat format = new SimpleDateFormat();
        Date date = new Date();
        format.format(date);
        TextView view = new TextView(getContext());
        view.setText("12331");
        view.setTextColor(-1);
        format = new SimpleDateFormat();
        date = new Date();
        format.format(date);
        TextView view2 = new TextView(getContext());
        view2.setText("12331");
        view2.setTextColor(-1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The base drawing runs first, so anything painted afterwards lands on top of it.
        super.onDraw(canvas);
        // The rectangle has zero width and height, so no pixels are covered. A default Paint is
        // passed to Canvas.
        canvas.drawRect(0.0F, 0.0F, 0.0F, 0.0F, new Paint());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Passes the bounds straight to View; a plain View has no children to position.
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With only the super call, the size follows View's default: the suggested minimum for
        // UNSPECIFIED, and the spec's size for AT_MOST and EXACTLY.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
