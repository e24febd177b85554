/*
 * A custom Android View whose measuring and layout follow the base View rules, and whose onDraw
 * draws a zero-sized rectangle after the default drawing. The helper methods all follow one
 * pattern: each creates default-pattern SimpleDateFormat objects that format the current time and
 * TextViews made with a null context that get fixed text and color. Each then returns a constant
 * (0, -1 or null) or nothing. None of the helpers reads or writes the instance fields, so what the
 * view shows on screen comes only from the three lifecycle overrides.
 */
package com.meituan.android.bus.external.web.location;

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

/**
 * Extends View directly rather than a ViewGroup, so it has no children and does all its work in
 * its own draw and measure passes.
 */
public class LocationOverlayView extends View {

    /**
     * Every field in this class is transient, so Java serialization skips them, and no method here
     * assigns any of the reference fields, so they stay null unless other code in the package sets
     * them.
     */
    transient Activity parentActivity;

    transient Activity activity;

    transient Button confirmButton;
    transient Button cancelButton;
    transient TextView titleLabel;
    transient TextView statusLabel;
    transient TextView overlayLabel;
    transient TextView hintLabel;

    transient Context appContext;
    transient Context hostContext;
    transient Context themeContext;
    transient InputStream bufferStream;
    transient InputStream sourceStream;
    transient InputStream extraStream;
    transient InputStream cacheStream;
    transient Activity pendingActivity;

    /**
     * Boxed Integer set to 5 through autoboxing when the view is built; as a package-private
     * field, other classes in the same package can read or replace it.
     */
    transient Integer retryCount = 5;

    /**
     * The no-argument constructor uses the default pattern and date symbols of the default locale
     * at the moment the view is created.
     */
    transient SimpleDateFormat dateFormatter = new SimpleDateFormat();
    /**
     * Captures the current date and time, in the default time zone and locale, at construction; it
     * is not updated afterwards.
     */
    transient Calendar calendar = Calendar.getInstance();
    /**
     * new String yields a separate object with the same characters as the literal, so an ==
     * comparison with the literal is false while equals is true.
     */
    transient String text = new String("a");

    /**
     * Forwards to the matching View constructor; used when the view is created in code.
     */
    public LocationOverlayView(Context context) {
        super(context);
    }

    /**
     * Forwards to the View constructor that layout inflation calls when this view is declared in
     * XML, so attributes from the tag reach the base class.
     */
    public LocationOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Forwards the default style attribute as well, so subclasses and styled XML declarations get
     * the same base handling.
     */
    public LocationOverlayView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Formats the current time four times with fresh formatters and builds three TextViews with
     * the same text and color; everything stays local and the method returns nothing.
     */
    private static void buildLabels() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xffffffff);
    }

    /**
     * Returns 0 on every call; the six TextViews and three formatted timestamps built beforehand
     * do not affect the result.
     */
    private static int computeZeroCount() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xffffffff);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xffffffff);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(0xffffffff);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(0xffffffff);
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        return 0;
    }

    /**
     * Formats the current time once and builds one TextView, then returns null, so callers must be
     * ready for a null result.
     */
    static Object createHolder() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        return null;
    }

    /**
     * Same shape as createHolder but with three formatting calls; the result is null in every
     * case.
     */
    static Object createPlaceholder() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        return null;
    }

    /**
     * Static, so it has no view instance to update; it formats the time three times, builds one
     * TextView, and changes no field.
     */
    static void refreshLabels() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
    }

    /**
     * Returns -1 whatever the view's state or the current time; it first runs seven formatting
     * calls and builds three TextViews.
     */
    private int getDefaultOffset() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        SimpleDateFormat format4 = new SimpleDateFormat();
        format4.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xffffffff);
        SimpleDateFormat format5 = new SimpleDateFormat();
        format5.format(new Date());
        SimpleDateFormat format6 = new SimpleDateFormat();
        format6.format(new Date());
        return -1;
    }

    /**
     * Although an instance method, it reads no field; it builds three TextViews, formats the time
     * three times, and returns null.
     */
    Object createEmptyLabel() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xffffffff);
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The base call runs first so any background or default drawing sits under what this
        // method adds.
        super.onDraw(canvas);
        // The rectangle runs from (0,0) to (0,0), so with zero width and height the default fill
        // style covers no pixels; a new Paint is created on each draw pass.
        canvas.drawRect(0.0f, 0.0f, 0.0f, 0.0f, new Paint());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Passes the new bounds straight to View without changes; a plain View positions no
        // children, so nothing else is needed here.
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // Uses View's default sizing: an EXACTLY or AT_MOST spec such as wrap_content gives the
        // full size offered by the parent, and only an UNSPECIFIED spec falls back to the
        // suggested minimum from the background or minWidth and minHeight.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Returns -1 on every call, after four formatting calls and nine TextViews built with the same
     * text and color.
     */
    int getSlotIndex() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xffffffff);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xffffffff);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(0xffffffff);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(0xffffffff);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(0xffffffff);
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(0xffffffff);
        TextView view8 = new TextView(null);
        view8.setText("12331");
        view8.setTextColor(0xffffffff);
        return -1;
    }

}
