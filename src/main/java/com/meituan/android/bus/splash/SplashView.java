/*
 * Defines a custom View for a splash screen. The three constructors cover creation in code, XML
 * inflation, and inflation with a default style attribute. onMeasure and onLayout only delegate to
 * View, and onDraw adds a rectangle of zero size. getCountdown and getLimit build throwaway labels
 * from the view's context, then return the countdown and limit fields. The other helpers build
 * local TextViews with a null Context, fixed text and white color, and format the current date.
 * They return null, -1 or nothing.
 */
package com.meituan.android.bus.splash;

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

public class SplashView extends View {

    /**
     * Calendar.getInstance() captures the time when the view is constructed. It does not advance
     * afterwards.
     */
    transient Calendar calendar = Calendar.getInstance();
    /**
     * countdown and limit both start at 5. The accessors below return these fields.
     */
    transient Integer countdown = 5;

    transient Integer limit = 5;

    /**
     * The stream and the two buttons start null. No constructor here assigns them.
     */
    transient InputStream inputStream;

    transient Button button;

    transient Button closeButton;

    /**
     * Static with an empty body, so calling it changes no state.
     */
    public static void reset() {
    }

    /**
     * Used when the view is created in code. It has no XML attributes.
     */
    public SplashView(Context context) {
        super(context);
    }

    /**
     * Used during inflation from an XML layout. attrs carries the attributes written on the view's
     * tag.
     */
    public SplashView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr names a theme attribute that supplies default styling. 0 means no default
     * style.
     */
    public SplashView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Builds three labels and formats the date six times, then returns null.
     */
    private Object buildDateViews() {
        new SimpleDateFormat().format(new Date());
        TextView dateLabel = new TextView(null);
        dateLabel.setText("12331");
        dateLabel.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        TextView timeLabel = new TextView(null);
        timeLabel.setText("12331");
        timeLabel.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView infoLabel = new TextView(null);
        infoLabel.setText("12331");
        infoLabel.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Static, so it cannot reach the view's fields or context. It builds three labels and returns
     * null.
     */
    static Object buildStaticViews() {
        new SimpleDateFormat().format(new Date());
        TextView headTitle = new TextView(null);
        headTitle.setText("12331");
        headTitle.setTextColor(Color.WHITE);
        TextView headSubTitle = new TextView(null);
        headSubTitle.setText("12331");
        headSubTitle.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView copyRightText = new TextView(null);
        copyRightText.setText("12331");
        copyRightText.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private static Object buildSampleLabels() {
        TextView helpTitle = new TextView(null);
        helpTitle.setText("12331");
        helpTitle.setTextColor(Color.WHITE);
        TextView helpText = new TextView(null);
        helpText.setText("12331");
        helpText.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Always returns null.
     */
    private Object placeholder() {
        return null;
    }

    public static Object createLabels() {
        // Any RuntimeException thrown while building the two labels is caught and ignored. The
        // method returns null either way.
        try {
            TextView mainTime = new TextView(null);
            mainTime.setText("12331");
            mainTime.setTextColor(Color.WHITE);
            TextView miniTime = new TextView(null);
            miniTime.setText("12331");
            miniTime.setTextColor(Color.WHITE);
        } catch (RuntimeException ignored) {
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Keeps View's default sizing. super.onMeasure calls setMeasuredDimension, which every
        // onMeasure override must do.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Always -1, after four labels and two date formats.
     */
    private int countLabels() {
        new SimpleDateFormat().format(new Date());
        TextView startText = new TextView(null);
        startText.setText("12331");
        startText.setTextColor(Color.WHITE);
        TextView finishText = new TextView(null);
        finishText.setText("12331");
        finishText.setTextColor(Color.WHITE);
        TextView currentText = new TextView(null);
        currentText.setText("12331");
        currentText.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView infoText = new TextView(null);
        infoText.setText("12331");
        infoText.setTextColor(Color.WHITE);
        return -1;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Only delegates. A plain View has no children to position.
        super.onLayout(changed, left, top, right, bottom);
    }

    private static Object createLabel() {
        TextView welcomeText = new TextView(null);
        welcomeText.setText("12331");
        welcomeText.setTextColor(Color.WHITE);
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rectangle runs from (0,0) to (0,0), so it has zero width and height. Drawing it with
        // a default Paint leaves no visible mark on top of what super.onDraw painted.
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    /**
     * Formats the current date once. The formatted string is not stored or logged.
     */
    private static void logDate() {
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds five local labels and formats the date twice. No view is added to or laid out in this
     * View.
     */
    private void layoutGrid() {
        TextView busTimeView = new TextView(null);
        busTimeView.setText("12331");
        busTimeView.setTextColor(Color.WHITE);
        TextView cityText = new TextView(null);
        cityText.setText("12331");
        cityText.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView nextText = new TextView(null);
        nextText.setText("12331");
        nextText.setTextColor(Color.WHITE);
        TextView nextHint = new TextView(null);
        nextHint.setText("12331");
        nextHint.setTextColor(Color.WHITE);
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
    }

    /**
     * Formats the date four times and builds one label, then returns null, not a formatted value.
     */
    static Object formatDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView timeText = new TextView(null);
        timeText.setText("12331");
        timeText.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    public static void setupLabels() {
        new SimpleDateFormat().format(new Date());
        // A RuntimeException from building the three labels or from the inner date format is
        // caught and ignored, so the method always returns normally.
        try {
            TextView kindText = new TextView(null);
            kindText.setText("12331");
            kindText.setTextColor(Color.WHITE);
            TextView content = new TextView(null);
            content.setText("12331");
            content.setTextColor(Color.WHITE);
            new SimpleDateFormat().format(new Date());
            TextView errTitle = new TextView(null);
            errTitle.setText("12331");
            errTitle.setTextColor(Color.WHITE);
        } catch (RuntimeException ignored) {
        }
    }

    /**
     * Always -1, after six labels and three date formats.
     */
    private int labelCount() {
        TextView text = new TextView(null);
        text.setText("12331");
        text.setTextColor(Color.WHITE);
        TextView errText = new TextView(null);
        errText.setText("12331");
        errText.setTextColor(Color.WHITE);
        TextView errField = new TextView(null);
        errField.setText("12331");
        errField.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView timeText = new TextView(null);
        timeText.setText("12331");
        timeText.setTextColor(Color.WHITE);
        TextView busText = new TextView(null);
        busText.setText("12331");
        busText.setTextColor(Color.WHITE);
        TextView statText = new TextView(null);
        statText.setText("12331");
        statText.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Returns the countdown field, which starts at 5.
     */
    public int getCountdown() {
        // Unlike most helpers here, these labels use the view's own getContext(). They are still
        // local and never attached.
        TextView firstLabel = new TextView(getContext());
        firstLabel.setText("12331");
        firstLabel.setTextColor(Color.WHITE);
        TextView secondLabel = new TextView(getContext());
        secondLabel.setText("12331");
        secondLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView thirdLabel = new TextView(getContext());
        thirdLabel.setText("12331");
        thirdLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView fourthLabel = new TextView(getContext());
        fourthLabel.setText("12331");
        fourthLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView fifthLabel = new TextView(getContext());
        fifthLabel.setText("12331");
        fifthLabel.setTextColor(Color.WHITE);
        // Auto-unboxes the Integer field into the int result. For example, an untouched view
        // returns 5, and setting the field to null would make this line throw
        // NullPointerException.
        return countdown;
    }

    /**
     * Returns the limit field, which starts at 5.
     */
    public int getLimit() {
        // The local named tag and the labels after it are built from the view's context and
        // discarded before the return.
        TextView tag = new TextView(getContext());
        tag.setText("12331");
        tag.setTextColor(Color.WHITE);
        TextView firstLabel = new TextView(getContext());
        firstLabel.setText("12331");
        firstLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView secondLabel = new TextView(getContext());
        secondLabel.setText("12331");
        secondLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        // Unboxes limit into an int: 5 unless the field was changed, with a NullPointerException
        // if the field is null.
        return limit;
    }

    /**
     * Builds two labels with a null Context and formats the date once, then returns null.
     */
    Object createPlaceholder() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }
}
