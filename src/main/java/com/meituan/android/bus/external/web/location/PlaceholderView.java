/*
 * Provides a custom View that paints nothing visible: onDraw runs the base drawing and then a
 * zero-size rectangle. onLayout and onMeasure keep plain View behavior. The three constructors
 * cover creation from code and from XML inflation and only pass through to View. The other methods
 * build local TextViews with a fixed label and white text, format the current time, and return
 * null or nothing. None of them touch the fields, and neither drawing nor layout calls them.
 */
package com.meituan.android.bus.external.web.location;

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
import java.util.Date;

public class PlaceholderView extends View {

    /**
     * Transient package-visible fields that no method in this class assigns or reads; the
     * view-typed ones stay null here.
     */
    transient Activity activity;

    transient Button extraButton;

    transient TextView infoText;

    transient Button firstButton;

    transient Button secondButton;

    transient Button thirdButton;

    transient InputStream inputStream;

    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    transient Integer count = 5;

    transient SimpleDateFormat secondDateFormat = new SimpleDateFormat();

    transient String text = new String("a");

    transient SimpleDateFormat thirdDateFormat = new SimpleDateFormat();

    transient String secondText = new String("a");

    transient Long longValue = 10L;

    transient Integer secondCount = 5;

    transient String thirdText = new String("a");

    transient String fourthText = new String("a");

    transient String fifthText = new String("a");

    /**
     * Constructor for creation from code.
     */
    public PlaceholderView(Context context) {
        super(context);
    }

    /**
     * Constructor used by XML inflation; attrs carries the layout attributes to View.
     */
    public PlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr names a theme attribute for default styling and is handed to View unchanged.
     */
    public PlaceholderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns null; its views are locals built with a null context.
     */
    private Object createDummyViews() {
        final TextView titleTextView = new TextView(null);
        titleTextView.setText("12331");
        titleTextView.setTextColor(Color.WHITE);
        final TextView messageTextView = new TextView(null);
        messageTextView.setText("12331");
        messageTextView.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Static, so it cannot use this view's context; builds three views, formats four times,
     * returns null.
     */
    static Object createDebugViews() {
        final TextView titleTextView = new TextView(null);
        titleTextView.setText("12331");
        titleTextView.setTextColor(Color.WHITE);
        final TextView messageTextView = new TextView(null);
        messageTextView.setText("12331");
        messageTextView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
        final TextView confirmDeleteButton = new TextView(null);
        confirmDeleteButton.setText("12331");
        confirmDeleteButton.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
        new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
        new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
        return null;
    }

    /**
     * Instance method that changes no view state; both views and formatted times are dropped.
     */
    void showDates() {
        new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
        final TextView titleTextView = new TextView(null);
        titleTextView.setText("12331");
        titleTextView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
        final TextView messageTextView = new TextView(null);
        messageTextView.setText("12331");
        messageTextView.setTextColor(Color.WHITE);
    }

    /**
     * Unlike the static helpers, builds its TextViews from getContext(), the context this view was
     * made with, but never attaches them and returns null.
     */
    public Object buildViews() {
        final TextView titleTextView = new TextView(getContext());
        titleTextView.setText("12331");
        titleTextView.setTextColor(Color.WHITE);
        final TextView messageTextView = new TextView(getContext());
        messageTextView.setText("12331");
        messageTextView.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Same as buildViews plus six discarded format calls; always null.
     */
    public Object buildPlaceholderViews() {
        final TextView titleTextView = new TextView(getContext());
        titleTextView.setText("12331");
        titleTextView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
        new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
        new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
        new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
        new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
        final TextView messageTextView = new TextView(getContext());
        messageTextView.setText("12331");
        messageTextView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date(System.currentTimeMillis()));
        return null;
    }

    /**
     * Returns null with no side effects.
     */
    public Object placeholderValue() {
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Coordinates 0,0,0,0 give an empty rectangle, so nothing is painted; a new Paint is
        // allocated on every draw pass.
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // A plain View has no children to position, so the base call is all layout does.
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Base View sizing: with an EXACTLY or AT_MOST spec the view takes the spec size, so
        // wrap_content fills the available space; with UNSPECIFIED it falls back to its suggested
        // minimum size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
