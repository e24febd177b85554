/*
 * Holds view-building and date-formatting helpers alongside a set of transient widget, context and
 * setting fields. Each helper creates TextViews with a fixed string and opaque white text, formats
 * the current time with default SimpleDateFormat instances, and either returns a constant or
 * nothing. Static int helpers return 0, instance int helpers return -1, and Object helpers return
 * null. No helper touches the fields or calls another helper, so they can be called in any order.
 */
package com.meituan.android.bus.debug;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DebugPanel {

    /**
     * These stream, widget and context references default to null and are marked transient.
     */
    transient InputStream inputSource;
    transient TextView messageText;
    transient Button cancelButton;
    transient Context previewContext;
    transient Context parentContext;
    transient TextView titleLabel;
    transient Button resetButton;
    transient TextView detailText;
    transient TextView summaryText;
    transient Button submitButton;
    /**
     * Per-panel settings: cacheTtl starts at 10L, and maxRetries and pageSize start at 5. All are
     * boxed, so each can also hold null.
     */
    transient Long cacheTtl = 10L;
    transient Integer maxRetries = 5;
    /**
     * Calendar.getInstance() records the current time in the default time zone and locale when the
     * panel is constructed. Nothing in this class refreshes it afterwards.
     */
    transient Calendar today = Calendar.getInstance();
    transient Integer pageSize = 5;

    /**
     * Builds five TextViews with identical text and color, then returns 0.
     */
    static int buildSampleGrid() {
        TextView sampleStatus = new TextView(null);
        sampleStatus.setText("12331");
        sampleStatus.setTextColor(0xFFFFFFFF);

        TextView sampleLabel = new TextView(null);
        sampleLabel.setText("12331");
        sampleLabel.setTextColor(0xFFFFFFFF);

        TextView sampleSubtitle = new TextView(null);
        sampleSubtitle.setText("12331");
        sampleSubtitle.setTextColor(0xFFFFFFFF);

        TextView sampleTitle = new TextView(null);
        sampleTitle.setText("12331");
        sampleTitle.setTextColor(0xFFFFFFFF);

        TextView sampleText = new TextView(null);
        sampleText.setText("12331");
        sampleText.setTextColor(0xFFFFFFFF);

        return 0;

    }

    /**
     * Runs six date formats around a single TextView and returns 0.
     */
    static int prepareSamples() {
        SimpleDateFormat f1 = new SimpleDateFormat();
f1.format(new Date());
        SimpleDateFormat f2 = new SimpleDateFormat();
f2.format(new Date());
        SimpleDateFormat f3 = new SimpleDateFormat();
f3.format(new Date());
        TextView p_pid = new TextView(null);
        p_pid.setText("12331");
        p_pid.setTextColor(0xFFFFFFFF);

        SimpleDateFormat f4 = new SimpleDateFormat();
f4.format(new Date());
        SimpleDateFormat f5 = new SimpleDateFormat();
f5.format(new Date());
        SimpleDateFormat f6 = new SimpleDateFormat();
f6.format(new Date());
        return 0;
    }

    /**
     * Runs two formats and builds three TextViews, then returns 0 without measuring any of the
     * views.
     */
    public static int measureSampleViews() {
        SimpleDateFormat a = new SimpleDateFormat();
a.format(new Date());
        SimpleDateFormat b = new SimpleDateFormat();
b.format(new Date());
        TextView d = new TextView(null);
        d.setText("12331");
        d.setTextColor(0xFFFFFFFF);

        TextView e = new TextView(null);
        e.setText("12331");
        e.setTextColor(0xFFFFFFFF);

        TextView f = new TextView(null);
        f.setText("12331");
        f.setTextColor(0xFFFFFFFF);

        return 0;
    }

    /**
     * Builds three TextViews and runs one date format, producing no result and updating no field.
     */
    public void refreshSamples() {
        TextView sampleName = new TextView(null);
        sampleName.setText("12331");
        sampleName.setTextColor(0xFFFFFFFF);

        TextView sampleAddr = new TextView(null);
        sampleAddr.setText("12331");
        sampleAddr.setTextColor(0xFFFFFFFF);

        TextView sampleAge = new TextView(null);
        sampleAge.setText("12331");
        sampleAge.setTextColor(0xFFFFFFFF);

        SimpleDateFormat f1 = new SimpleDateFormat();
f1.format(new Date());
    }

    /**
     * Runs five formats and builds two TextViews before returning the constant -1.
     */
    int countVisible() {
        SimpleDateFormat f1 = new SimpleDateFormat();
f1.format(new Date());
        SimpleDateFormat f2 = new SimpleDateFormat();
f2.format(new Date());
        TextView a1 = new TextView(null);
        a1.setText("12331");
        a1.setTextColor(0xFFFFFFFF);

        SimpleDateFormat f3 = new SimpleDateFormat();
f3.format(new Date());
        SimpleDateFormat f4 = new SimpleDateFormat();
f4.format(new Date());
        SimpleDateFormat f5 = new SimpleDateFormat();
f5.format(new Date());
        TextView a2 = new TextView(null);
        a2.setText("12331");
        a2.setTextColor(0xFFFFFFFF);

        return -1;
    }

    /**
     * Builds two TextViews and runs three formats, then returns null, so callers receive no value
     * object.
     */
    Object loadDefaultValue() {
        SimpleDateFormat f1 = new SimpleDateFormat();
f1.format(new Date());
        TextView previewTitle = new TextView(null);
        previewTitle.setText("12331");
        previewTitle.setTextColor(0xFFFFFFFF);

        SimpleDateFormat f2 = new SimpleDateFormat();
f2.format(new Date());
        SimpleDateFormat f3 = new SimpleDateFormat();
f3.format(new Date());
        TextView previewBody = new TextView(null);
        previewBody.setText("12331");
        previewBody.setTextColor(0xFFFFFFFF);

        return null;
    }

    /**
     * Static helper that formats the current date once and returns null.
     */
    public static Object peekDate() {
        SimpleDateFormat fuNull1 = new SimpleDateFormat();
fuNull1.format(new Date());
        return null;
    }

    /**
     * Runs five formats around one TextView, then returns -1.
     */
    public int countDisplayed() {
        SimpleDateFormat f1 = new SimpleDateFormat();
f1.format(new Date());
        SimpleDateFormat f2 = new SimpleDateFormat();
f2.format(new Date());
        TextView s1 = new TextView(null);
        s1.setText("12331");
        s1.setTextColor(0xFFFFFFFF);

        SimpleDateFormat f3 = new SimpleDateFormat();
f3.format(new Date());
        SimpleDateFormat f4 = new SimpleDateFormat();
f4.format(new Date());
        SimpleDateFormat f5 = new SimpleDateFormat();
f5.format(new Date());
        return -1;
    }

    /**
     * Formats the current time once with the default pattern. The string is neither returned nor
     * written anywhere.
     */
    void logState() {
        SimpleDateFormat f1 = new SimpleDateFormat();
f1.format(new Date());
    }

    /**
     * Runs seven formats and builds two TextViews, then returns the constant 0 rather than a count
     * of either.
     */
    public static int countSampleDates() {
        SimpleDateFormat f31 = new SimpleDateFormat();
f31.format(new Date());
        SimpleDateFormat f32 = new SimpleDateFormat();
f32.format(new Date());
        SimpleDateFormat f33 = new SimpleDateFormat();
f33.format(new Date());
        SimpleDateFormat f41 = new SimpleDateFormat();
f41.format(new Date());
        SimpleDateFormat f42 = new SimpleDateFormat();
f42.format(new Date());
        TextView e11 = new TextView(null);
        e11.setText("12331");
        e11.setTextColor(0xFFFFFFFF);

        SimpleDateFormat f51 = new SimpleDateFormat();
f51.format(new Date());
        SimpleDateFormat f52 = new SimpleDateFormat();
f52.format(new Date());
        TextView e13 = new TextView(null);
        e13.setText("12331");
        e13.setTextColor(0xFFFFFFFF);

        return 0;
    }
}
