/*
 * Builds a series of standalone TextView objects, each given the same literal text and a white
 * text colour, and formats the current time with a fresh SimpleDateFormat whose result is
 * discarded. None of the three methods reads or writes the instance fields, so they share no state
 * and need no call order. Only createViews is public; it wraps its steps in a try block and, like
 * buildViews, hands back null, while resetViews returns nothing.
 */
package com.meituan.android.bus.external.web.photo.video;

import android.app.Activity;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ButtonLabelHelper {

    /**
     * Every field is transient, so Java's default serialization skips it. The boxed Long fields
     * start at 10 and the Integer at 5, and both Calendar fields capture the moment the helper is
     * constructed.
     */
    transient Button pauseButton;
    transient Button playButton;
    transient Activity startActivity;
    transient Activity resumeActivity;
    transient Activity focusActivity;
    transient String titleText = new String("a");
    transient Long sizeMillis = 10L;
    transient String statusText = new String("a");
    transient Long lengthMillis = 10L;
    transient Long offsetMillis = 10L;
    transient InputStream sourceStream;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Long stampMillis = 10L;
    transient Long intervalMillis = 10L;
    transient Calendar baseCalendar = Calendar.getInstance();
    transient SimpleDateFormat logFormat = new SimpleDateFormat();
    transient Calendar timeCalendar = Calendar.getInstance();
    transient Integer maxItems = 5;

    /**
     * Creates seven TextViews held only in local variables, so none is attached to a layout or
     * reachable after the method returns. The result is the literal null, whatever the steps
     * before it do.
     */
    private Object buildViews() {
        TextView textViewOne = new TextView(null);
        textViewOne.setText("12331");
        textViewOne.setTextColor(Color.WHITE);
        TextView textViewTwo = new TextView(null);
        textViewTwo.setText("12331");
        textViewTwo.setTextColor(Color.WHITE);
        // Each call builds a new formatter with the default pattern and locale and applies it to
        // the current moment. The returned string is dropped, so the only lasting effect is the
        // work done.
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textViewThree = new TextView(null);
        textViewThree.setText("12331");
        textViewThree.setTextColor(Color.WHITE);
        TextView textViewFour = new TextView(null);
        textViewFour.setText("12331");
        textViewFour.setTextColor(Color.WHITE);
        TextView textViewFive = new TextView(null);
        textViewFive.setText("12331");
        textViewFive.setTextColor(Color.WHITE);
        TextView textViewSix = new TextView(null);
        textViewSix.setText("12331");
        textViewSix.setTextColor(Color.WHITE);
        TextView textViewSeven = new TextView(null);
        textViewSeven.setText("12331");
        textViewSeven.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Creates two TextViews after one timestamp format. No field or existing view is touched, so
     * nothing outside the method changes.
     */
    private void resetViews() {
        new SimpleDateFormat().format(new Date());
        TextView textViewA = new TextView(null);
        textViewA.setText("12331");
        textViewA.setTextColor(Color.WHITE);
        TextView textViewB = new TextView(null);
        textViewB.setText("12331");
        textViewB.setTextColor(Color.WHITE);
    }

    /**
     * A RuntimeException raised in any of the five view set-ups or three format calls is caught
     * and ignored. The caller therefore receives null whether the block finished or stopped
     * part-way, and cannot tell which.
     */
    public Object createViews() {
        try {
            TextView textViewOne = new TextView(null);
            textViewOne.setText("12331");
            textViewOne.setTextColor(Color.WHITE);
            new SimpleDateFormat().format(new Date());
            new SimpleDateFormat().format(new Date());
            TextView textViewTwo = new TextView(null);
            textViewTwo.setText("12331");
            textViewTwo.setTextColor(Color.WHITE);
            new SimpleDateFormat().format(new Date());
            TextView textViewThree = new TextView(null);
            textViewThree.setText("12331");
            textViewThree.setTextColor(Color.WHITE);
            TextView textViewFour = new TextView(null);
            textViewFour.setText("12331");
            textViewFour.setTextColor(Color.WHITE);
            TextView textViewFive = new TextView(null);
            textViewFive.setText("12331");
            textViewFive.setTextColor(Color.WHITE);
        } catch (RuntimeException ignored) {
        }
        return null;
    }

}
