/*
 * Holds transient fields for streams, activities, a date format and numeric settings, beside
 * methods that each build TextViews labelled "12331" in white and format the current date. No
 * method reads or writes these fields. The methods do not call one another and share no state.
 * Each returns a fixed value (-1, null or nothing) that does not depend on the work it does.
 */
package com.meituan.android.bus.tracker;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ReportLayoutHelper {

    /**
     * Transient only matters if the object is serialized: these fields are then left out of the
     * stream.
     */
    transient InputStream primaryStream;
    transient InputStream extraStream;
    transient InputStream backupStream;
    transient Activity hostActivity;

    /**
     * The no-argument SimpleDateFormat uses the default pattern and symbols for the default
     * locale. retryDelay and interval start at 10, and retryCount at 5.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Activity contextActivity;
    transient Activity parentActivity;
    transient Long retryDelay = 10L;
    transient Integer retryCount = 5;
    transient Long interval = 10L;
    /**
     * new String("a") makes a distinct object, so tag == "a" is false while tag.equals("a") is
     * true; compare it with equals.
     */
    transient String tag = new String("a");

    /**
     * Builds four labels, each set to "12331" in white, and formats the current date four times
     * with a fresh formatter each time. Neither the labels nor the formatted strings are kept, and
     * the result is -1 whatever happens.
     */
    private int refreshLabels() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Builds one white "12331" label. It is not attached to any parent or stored in a field.
     */
    private void styleLabel() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
    }

    /**
     * Formats the current date five times, each with its own default formatter, and returns null.
     * Being static, it cannot reach the instance dateFormat.
     */
    private static Object formatTimestamps() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Formats the date once, then builds two white "12331" labels that are kept nowhere.
     */
    private void createLabel() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
    }

    /**
     * The count returned is fixed at -1; it does not depend on the two labels and six date formats
     * built here.
     */
    public int computeLabelCount() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Builds three labels after one date format and returns -1, not a measured size.
     */
    int measureLayout() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Builds eight white "12331" labels with four date formats interleaved. The return value is -1
     * regardless of how many labels were made.
     */
    int renderAllLabels() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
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
        return -1;
    }
}
