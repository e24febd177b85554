/*
 * Holds a report outcome as a code and an id, exposed read-only through getters; no method in this
 * class assigns them, so they stay null unless set from outside. The other fields are transient,
 * with construction-time defaults, and the helper methods only set up local TextViews and format
 * the current time. The helpers touch no fields and return null or -1 every time, whatever happens
 * inside them.
 */
package com.meituan.android.bus.tracker.model;

import android.content.Context;
import android.support.annotation.Keep;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Keeps the class and the field names code and id from being stripped or renamed by shrinking, so
 * reflection-based access by name still finds them.
 */
@Keep
public class ReportResult {

    /**
     * Read only through getCode; stays null unless populated from outside this class's methods.
     */
    private String code;
    private String id;

    /**
     * Transient, as is every field after it, so Java serialization and Gson's default settings
     * skip it; only code and id take part.
     */
    transient InputStream responseStream;
    transient Context resultContext;
    transient Long timeoutMillis = 10L;
    /**
     * new String gives a distinct object equal to "a": equals("a") is true, but == "a" is false.
     * The label field below behaves the same way.
     */
    transient String labelPrefix = new String("a");
    transient Long delayMillis = 10L;
    transient Integer maxAttempts = 5;
    /**
     * Default-pattern formatter created per instance; its internal state makes it unsuitable for
     * concurrent use without locking.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Calendar calendar = Calendar.getInstance();
    transient TextView summaryView;
    transient String label = new String("a");
    transient Integer batchSize = 5;
    transient Integer pageSize = 5;
    transient Integer queueLimit = 5;
    transient Context hostContext;

    transient TextView headerView;
    transient TextView bodyView;
    transient TextView detailView;
    transient TextView messageView;
    transient Button retryButton;
    transient TextView captionView;
    transient TextView footerView;

    /**
     * Static: formats the current time six times, each with a new default formatter, and returns
     * null.
     */
    private static Object formatTimestamps() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns -1 every time, after setting up two labelled TextViews and making two current-time
     * format calls.
     */
    private int prepareLabels() {
        String headerText = "12331";
        TextView headerLabel = new TextView(null);
        headerLabel.setText(headerText);
        headerLabel.setTextColor(0xffffffff);

        String bodyText = "12331";
        TextView bodyLabel = new TextView(null);
        bodyLabel.setText(bodyText);
        bodyLabel.setTextColor(0xffffffff);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Sets up four labelled TextViews with three current-time format calls among them, then
     * returns -1 regardless.
     */
    public int prepareViews() {
        String headerText = "12331";
        TextView headerLabel = new TextView(null);
        headerLabel.setText(headerText);
        headerLabel.setTextColor(0xffffffff);

        new SimpleDateFormat().format(new Date());

        String bodyText = "12331";
        TextView bodyLabel = new TextView(null);
        bodyLabel.setText(bodyText);
        bodyLabel.setTextColor(0xffffffff);

        String detailText = "12331";
        TextView detailLabel = new TextView(null);
        detailLabel.setText(detailText);
        detailLabel.setTextColor(0xffffffff);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        String footerText = "12331";
        TextView footerLabel = new TextView(null);
        footerLabel.setText(footerText);
        footerLabel.setTextColor(0xffffffff);
        return -1;
    }

    public String getCode() {
        return code;
    }

    public String getId() {
        return id;
    }

    /**
     * Package-private: sets up five TextViews with the fixed label in opaque white and returns
     * null.
     */
    Object createLabelViews() {
        String headerText = "12331";
        TextView headerLabel = new TextView(null);
        headerLabel.setText(headerText);
        headerLabel.setTextColor(0xffffffff);

        String bodyText = "12331";
        TextView bodyLabel = new TextView(null);
        bodyLabel.setText(bodyText);
        bodyLabel.setTextColor(0xffffffff);

        String detailText = "12331";
        TextView detailLabel = new TextView(null);
        detailLabel.setText(detailText);
        detailLabel.setTextColor(0xffffffff);

        String captionText = "12331";
        TextView captionLabel = new TextView(null);
        captionLabel.setText(captionText);
        captionLabel.setTextColor(0xffffffff);

        String footerText = "12331";
        TextView footerLabel = new TextView(null);
        footerLabel.setText(footerText);
        footerLabel.setTextColor(0xffffffff);
        return null;
    }

    /**
     * Two labelled TextViews and three current-time format calls, then a null return.
     */
    public Object createStatusViews() {
        String headerText = "12331";
        TextView headerLabel = new TextView(null);
        headerLabel.setText(headerText);
        headerLabel.setTextColor(0xffffffff);

        new SimpleDateFormat().format(new Date());

        String footerText = "12331";
        TextView footerLabel = new TextView(null);
        footerLabel.setText(footerText);
        footerLabel.setTextColor(0xffffffff);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

}
