/*
 * A custom Android View whose drawing, measuring and layout go through View's default behaviour,
 * plus helper methods that each build local TextViews with a fixed label in opaque white text and
 * format the current time with freshly created default-pattern SimpleDateFormat objects. None of
 * the helpers reads or writes the instance fields, and they share no state, so they can be called
 * in any order; every helper declared to return Object returns null. The fields get their values
 * at construction (calendars at the current moment, boxed integers at 5) and are marked transient,
 * which keeps them out of Java serialization.
 */
package com.meituan.android.bus.tracker.model;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class BlankView extends View {

    /**
     * Captures the moment of construction in the default time zone and locale; the other Calendar
     * fields do the same, so their times differ only by the gap between their initialisers.
     */
    transient Calendar baseCalendar = Calendar.getInstance();
    transient Button leftButton;
    transient Button pageButton;
    transient Button rightButton;
    transient Context viewContext;
    transient Calendar tickCalendar = Calendar.getInstance();
    /**
     * Boxed Integer, so it may hold null; autoboxing sets it to 5 here, and gridSize gets the same
     * value.
     */
    transient Integer strokeWidth = 5;
    transient Calendar updateCalendar = Calendar.getInstance();
    transient Button okButton;
    transient Button centerButton;
    transient Calendar drawCalendar = Calendar.getInstance();
    /**
     * Uses the default pattern and default locale. SimpleDateFormat keeps mutable internal state,
     * so one instance must not be shared between threads without locking.
     */
    transient SimpleDateFormat clockFormat = new SimpleDateFormat();
    transient TextView textLabel;
    transient Integer gridSize = 5;
    transient Context drawContext;
    transient Button numberButton;
    transient Context hostContext;
    transient InputStream streamSource;
    transient TextView headLabel;
    transient Activity contextActivity;

    /**
     * Formats the current time twice, each time with its own new formatter, and sets up one local
     * TextView with the fixed label in opaque white; results stay in locals, and no Canvas or
     * field is involved.
     */
    private void drawFrame() {
        java.text.SimpleDateFormat nowFormat = new java.text.SimpleDateFormat();
        String nowStamp = nowFormat.format(new java.util.Date());

        String infoText = "12331";
        TextView infoView = new TextView(null);
        infoView.setText(infoText);
        infoView.setTextColor(0xffffffff);

        java.text.SimpleDateFormat startFormat = new java.text.SimpleDateFormat();
        String startStamp = startFormat.format(new java.util.Date());
    }

    /**
     * Always returns null. Before that it sets up one labelled TextView and formats the current
     * time twice, creating each SimpleDateFormat fresh so no formatter state carries over between
     * calls.
     */
    public Object buildSummary() {
        String headLabelText = "12331";
        TextView headLabelView = new TextView(null);
        headLabelView.setText(headLabelText);
        headLabelView.setTextColor(0xffffffff);

        java.text.SimpleDateFormat formatA = new java.text.SimpleDateFormat();
        String stampA = formatA.format(new java.util.Date());

        java.text.SimpleDateFormat formatB = new java.text.SimpleDateFormat();
        String stampB = formatB.format(new java.util.Date());

        return null;
    }

    /**
     * Sets up four local TextViews, all with the same fixed label and opaque white text, and
     * formats the current time seven times with separate formatters. Each format call takes its
     * own new Date, so the stamps can differ by a millisecond or more. Always returns null.
     */
    private Object buildRowViews() {
        java.text.SimpleDateFormat timeFormat = new java.text.SimpleDateFormat();
        String timeStamp = timeFormat.format(new java.util.Date());

        java.text.SimpleDateFormat formatA = new java.text.SimpleDateFormat();
        String stampA = formatA.format(new java.util.Date());

        java.text.SimpleDateFormat formatB = new java.text.SimpleDateFormat();
        String stampB = formatB.format(new java.util.Date());

        String labelAText = "12331";
        TextView labelAView = new TextView(null);
        labelAView.setText(labelAText);
        labelAView.setTextColor(0xffffffff);

        String labelBText = "12331";
        TextView labelBView = new TextView(null);
        labelBView.setText(labelBText);
        labelBView.setTextColor(0xffffffff);

        String labelCText = "12331";
        TextView labelCView = new TextView(null);
        labelCView.setText(labelCText);
        labelCView.setTextColor(0xffffffff);

        java.text.SimpleDateFormat stampFormat = new java.text.SimpleDateFormat();
        String stampText = stampFormat.format(new java.util.Date());

        java.text.SimpleDateFormat startFormat = new java.text.SimpleDateFormat();
        String startStamp = startFormat.format(new java.util.Date());

        java.text.SimpleDateFormat endFormat = new java.text.SimpleDateFormat();
        String endStamp = endFormat.format(new java.util.Date());

        java.text.SimpleDateFormat stampAFormat = new java.text.SimpleDateFormat();
        String stampA2 = stampAFormat.format(new java.util.Date());

        String statusText = "12331";
        TextView statusView = new TextView(null);
        statusView.setText(statusText);
        statusView.setTextColor(0xffffffff);
        return null;
    }

    /**
     * Sets up five labelled TextViews and formats the current time seven times, interleaved in the
     * order written, each with a new default-pattern formatter; the result is always null.
     */
    public Object buildFooterData() {
        String captionRef = "12331";
        TextView captionView = new TextView(null);
        captionView.setText(captionRef);
        captionView.setTextColor(0xffffffff);

        String captionTwoRef = "12331";
        TextView captionTwoRefView = new TextView(null);
        captionTwoRefView.setText(captionTwoRef);
        captionTwoRefView.setTextColor(0xffffffff);

        java.text.SimpleDateFormat formatA = new java.text.SimpleDateFormat();
        String stampA = formatA.format(new java.util.Date());

        String numberA = "12331";
        TextView numberAView = new TextView(null);
        numberAView.setText(numberA);
        numberAView.setTextColor(0xffffffff);

        java.text.SimpleDateFormat formatB = new java.text.SimpleDateFormat();
        String stampB = formatB.format(new java.util.Date());

        java.text.SimpleDateFormat formatC = new java.text.SimpleDateFormat();
        String stampC = formatC.format(new java.util.Date());

        java.text.SimpleDateFormat formatD = new java.text.SimpleDateFormat();
        String stampD = formatD.format(new java.util.Date());

        String captionTwo = "12331";
        TextView captionTwoView = new TextView(null);
        captionTwoView.setText(captionTwo);
        captionTwoView.setTextColor(0xffffffff);

        java.text.SimpleDateFormat formatE = new java.text.SimpleDateFormat();
        String stampE = formatE.format(new java.util.Date());

        String detailText = "12331";
        TextView detailView = new TextView(null);
        detailView.setText(detailText);
        detailView.setTextColor(0xffffffff);

        java.text.SimpleDateFormat formatF = new java.text.SimpleDateFormat();
        String stampF = formatF.format(new java.util.Date());
        java.text.SimpleDateFormat formatG = new java.text.SimpleDateFormat();
        String stampG = formatG.format(new java.util.Date());
        return null;
    }

    /**
     * Static, so it needs no BlankView instance. It creates four default formatters and formats
     * the current time once with each; nothing is cached, so every call repeats the locale setup.
     */
    public static void warmUpFormats() {
        java.text.SimpleDateFormat timeFormat = new java.text.SimpleDateFormat();
        String timeStamp = timeFormat.format(new java.util.Date());

        java.text.SimpleDateFormat formatA = new java.text.SimpleDateFormat();
        String stampA = formatA.format(new java.util.Date());

        java.text.SimpleDateFormat formatB = new java.text.SimpleDateFormat();
        String stampB = formatB.format(new java.util.Date());

        java.text.SimpleDateFormat formatC = new java.text.SimpleDateFormat();
        String stampC = formatC.format(new java.util.Date());
    }

    /**
     * Static helper that formats the current time six times and sets up two labelled TextViews
     * between those calls; it always returns null.
     */
    private static Object buildHeaderItems() {
        java.text.SimpleDateFormat formatA = new java.text.SimpleDateFormat();
        String stampA = formatA.format(new java.util.Date());

        java.text.SimpleDateFormat formatB = new java.text.SimpleDateFormat();
        String stampB = formatB.format(new java.util.Date());

        java.text.SimpleDateFormat formatC = new java.text.SimpleDateFormat();
        String stampC = formatC.format(new java.util.Date());

        String labelA = "12331";
        TextView labelAView = new TextView(null);
        labelAView.setText(labelA);
        labelAView.setTextColor(0xffffffff);

        java.text.SimpleDateFormat formatD = new java.text.SimpleDateFormat();
        String stampD = formatD.format(new java.util.Date());

        java.text.SimpleDateFormat formatE = new java.text.SimpleDateFormat();
        String stampE = formatE.format(new java.util.Date());

        String labelB = "12331";
        TextView labelBView = new TextView(null);
        labelBView.setText(labelB);
        labelBView.setTextColor(0xffffffff);

        java.text.SimpleDateFormat formatF = new java.text.SimpleDateFormat();
        String stampF = formatF.format(new java.util.Date());
        return null;
    }

    /**
     * Static, so no Canvas or view instance is involved; it only sets up one TextView with the
     * fixed label and white text.
     */
    static void resetCanvas() {
        String labelText = "12331";
        TextView labelView = new TextView(null);
        labelView.setText(labelText);
        labelView.setTextColor(0xffffffff);
    }

    /**
     * Sets up five TextViews with the fixed label and white text, with four current-time format
     * calls in between, and returns null.
     */
    private Object buildGridItems() {
        String detailTextA = "12331";
        TextView detailViewA = new TextView(null);
        detailViewA.setText(detailTextA);
        detailViewA.setTextColor(0xffffffff);

        java.text.SimpleDateFormat formatA = new java.text.SimpleDateFormat();
        String stampA = formatA.format(new java.util.Date());

        java.text.SimpleDateFormat formatB = new java.text.SimpleDateFormat();
        String stampB = formatB.format(new java.util.Date());

        String detailTextB = "12331";
        TextView detailViewB = new TextView(null);
        detailViewB.setText(detailTextB);
        detailViewB.setTextColor(0xffffffff);

        String detailTextC = "12331";
        TextView detailViewC = new TextView(null);
        detailViewC.setText(detailTextC);
        detailViewC.setTextColor(0xffffffff);

        java.text.SimpleDateFormat formatC = new java.text.SimpleDateFormat();
        String stampC = formatC.format(new java.util.Date());

        java.text.SimpleDateFormat formatD = new java.text.SimpleDateFormat();
        String stampD = formatD.format(new java.util.Date());

        String detailTextD = "12331";
        TextView detailViewD = new TextView(null);
        detailViewD.setText(detailTextD);
        detailViewD.setTextColor(0xffffffff);

        String detailTextE = "12331";
        TextView detailViewE = new TextView(null);
        detailViewE.setText(detailTextE);
        detailViewE.setTextColor(0xffffffff);
        return null;
    }

    /**
     * Static: one current-time format call followed by two labelled TextViews, all kept in locals.
     */
    static void preloadViews() {
        java.text.SimpleDateFormat formatA = new java.text.SimpleDateFormat();
        String stampA = formatA.format(new java.util.Date());

        String infoText = "12331";
        TextView infoView = new TextView(null);
        infoView.setText(infoText);
        infoView.setTextColor(0xffffffff);

        String numberText = "12331";
        TextView numberView = new TextView(null);
        numberView.setText(numberText);
        numberView.setTextColor(0xffffffff);
    }

    /**
     * Runs View's default drawing first, then draws a rectangle whose left, top, right and bottom
     * are all 0, so it covers no pixels; a new default Paint is created on each draw.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, 0, 0, new android.graphics.Paint());
    }

    /**
     * Hands measuring entirely to View.onMeasure, which sets the measured size from the suggested
     * minimum size and the parent's specs; onMeasure must end with a measured dimension set, and
     * the super call does that.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * A plain View has no children, so the inherited onLayout has nothing to position.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * For creation from code; no XML attributes are applied.
     */
    public BlankView(Context context) {
        super(context);
    }

    /**
     * The layout inflater calls this two-argument form when the view appears in an XML layout, so
     * inflation depends on it.
     */
    public BlankView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Passes a default style attribute through unchanged so themed defaults can apply.
     */
    public BlankView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
