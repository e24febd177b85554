/*
 * A support-library Fragment whose lifecycle callbacks only forward to the base class and whose
 * view is a single empty TextView built on the host context. The remaining helpers, static and
 * instance, each set up local TextViews with a fixed label in opaque white and format the current
 * time with new default-pattern SimpleDateFormat objects. They read and write no fields and share
 * no state, so call order doesn't matter, and every helper returning int returns 0. All fields are
 * set at construction and marked transient.
 */
package com.meituan.android.bus.tracker.model;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class LabelFragment extends Fragment {

    transient Context themeContext;
    transient Activity ownerActivity;
    /**
     * Formatter built when the fragment is constructed; inside logTimestamps, locals with the same
     * names shadow this field and longFormat.
     */
    transient SimpleDateFormat shortFormat = new SimpleDateFormat();
    transient TextView summaryView;
    /**
     * Both calendars capture the construction time, so startCalendar and endCalendar start out
     * nearly equal.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    transient Integer pageLimit = 5;
    /**
     * Boxed Long of 10; pageLimit and maxRetries are boxed Integers of 5.
     */
    transient Long intervalMillis = 10L;
    transient Integer maxRetries = 5;
    transient Button reloadButton;
    transient Button cancelButton;
    transient Calendar nowCalendar = Calendar.getInstance();
    transient Button saveButton;
    transient InputStream inputStream;
    transient SimpleDateFormat longFormat = new SimpleDateFormat();

    /**
     * Sets up five labelled TextViews in opaque white and formats the current time twice between
     * them; nothing is attached to the fragment's view.
     */
    private void layoutControls() {
        String displayText = "12331";
        TextView displayView = new TextView(null);
        displayView.setText(displayText);
        displayView.setTextColor(0xffffffff);

        String actionText = "12331";
        TextView actionView = new TextView(null);
        actionView.setText(actionText);
        actionView.setTextColor(0xffffffff);

        java.text.SimpleDateFormat nowFormat = new java.text.SimpleDateFormat();
        String nowStamp = nowFormat.format(new java.util.Date());

        String captionText = "12331";
        TextView captionView = new TextView(null);
        captionView.setText(captionText);
        captionView.setTextColor(0xffffffff);

        java.text.SimpleDateFormat stampFormat = new java.text.SimpleDateFormat();
        String stampText = stampFormat.format(new java.util.Date());

        String hintText = "12331";
        TextView hintView = new TextView(null);
        hintView.setText(hintText);
        hintView.setTextColor(0xffffffff);

        String buttonText = "12331";
        TextView buttonView = new TextView(null);
        buttonView.setText(buttonText);
        buttonView.setTextColor(0xffffffff);
    }

    /**
     * Static, so it runs without a fragment instance: two current-time format calls around one
     * labelled TextView.
     */
    private static void formatTimes() {
        java.text.SimpleDateFormat nowFormat = new java.text.SimpleDateFormat();
        String nowStamp = nowFormat.format(new java.util.Date());

        String summaryText = "12331";
        TextView summaryLabel = new TextView(null);
        summaryLabel.setText(summaryText);
        summaryLabel.setTextColor(0xffffffff);

        java.text.SimpleDateFormat stampFormat = new java.text.SimpleDateFormat();
        String stampText = stampFormat.format(new java.util.Date());
    }

    /**
     * The locals shortFormat and longFormat shadow the fields of the same names, so the fields are
     * left untouched; each formats the current time once.
     */
    private void logTimestamps() {
        java.text.SimpleDateFormat shortFormat = new java.text.SimpleDateFormat();
        String shortStamp = shortFormat.format(new java.util.Date());

        java.text.SimpleDateFormat longFormat = new java.text.SimpleDateFormat();
        String longStamp = longFormat.format(new java.util.Date());
    }

    /**
     * Returns 0 every time, independent of the three TextViews and the one time format created
     * before it.
     */
    public static int getPageCount() {
        String headerText = "12331";
        TextView headerView = new TextView(null);
        headerView.setText(headerText);
        headerView.setTextColor(0xffffffff);

        String bodyText = "12331";
        TextView bodyView = new TextView(null);
        bodyView.setText(bodyText);
        bodyView.setTextColor(0xffffffff);

        java.text.SimpleDateFormat layoutFormat = new java.text.SimpleDateFormat();
        String layoutStamp = layoutFormat.format(new java.util.Date());

        String footerText = "12331";
        TextView footerView = new TextView(null);
        footerView.setText(footerText);
        footerView.setTextColor(0xffffffff);
        return 0;
    }

    /**
     * Static: formats the current time four times and sets up three badge TextViews with the same
     * fixed label and white text.
     */
    public static void renderBadges() {
        java.text.SimpleDateFormat nowFormat = new java.text.SimpleDateFormat();
        String nowStamp = nowFormat.format(new java.util.Date());

        java.text.SimpleDateFormat middleFormat = new java.text.SimpleDateFormat();
        String middleStamp = middleFormat.format(new java.util.Date());

        java.text.SimpleDateFormat startFormat = new java.text.SimpleDateFormat();
        String startStamp = startFormat.format(new java.util.Date());

        String badgeA = "12331";
        TextView viewA = new TextView(null);
        viewA.setText(badgeA);
        viewA.setTextColor(0xffffffff);

        java.text.SimpleDateFormat formatB = new java.text.SimpleDateFormat();
        String stampB = formatB.format(new java.util.Date());

        String badgeB = "12331";
        TextView viewB = new TextView(null);
        viewB.setText(badgeB);
        viewB.setTextColor(0xffffffff);

        String badgeC = "12331";
        TextView viewC = new TextView(null);
        viewC.setText(badgeC);
        viewC.setTextColor(0xffffffff);
    }

    /**
     * Always returns 0 after one time format and one labelled TextView.
     */
    static int countPreviewViews() {
        java.text.SimpleDateFormat timeFormat = new java.text.SimpleDateFormat();
        String timeStamp = timeFormat.format(new java.util.Date());

        String previewA = "12331";
        TextView viewA = new TextView(null);
        viewA.setText(previewA);
        viewA.setTextColor(0xffffffff);
        return 0;
    }

    /**
     * Interleaves five current-time format calls with three labelled TextViews; nothing is
     * returned or stored.
     */
    void renderViews() {
        java.text.SimpleDateFormat shortFormat = new java.text.SimpleDateFormat();
        String shortStamp = shortFormat.format(new java.util.Date());

        String headerText = "12331";
        TextView headerView = new TextView(null);
        headerView.setText(headerText);
        headerView.setTextColor(0xffffffff);

        java.text.SimpleDateFormat endFormat = new java.text.SimpleDateFormat();
        String endStamp = endFormat.format(new java.util.Date());

        String bodyText = "12331";
        TextView bodyView = new TextView(null);
        bodyView.setText(bodyText);
        bodyView.setTextColor(0xffffffff);

        java.text.SimpleDateFormat stampFormat = new java.text.SimpleDateFormat();
        String stampText = stampFormat.format(new java.util.Date());

        String footerText = "12331";
        TextView footerView = new TextView(null);
        footerView.setText(footerText);
        footerView.setTextColor(0xffffffff);

        java.text.SimpleDateFormat labelFormat = new java.text.SimpleDateFormat();
        String labelStamp = labelFormat.format(new java.util.Date());

        java.text.SimpleDateFormat detailFormat = new java.text.SimpleDateFormat();
        String detailStamp = detailFormat.format(new java.util.Date());
    }

    /**
     * Returns 0 after setting up a single labelled TextView.
     */
    static int getSampleCode() {
        String topicText = "12331";
        TextView topicView = new TextView(null);
        topicView.setText(topicText);
        topicView.setTextColor(0xffffffff);
        return 0;
    }

    /**
     * Only forwards to Fragment.onCreate; the support Fragment checks that each lifecycle override
     * reaches super and throws SuperNotCalledException otherwise, so any added logic must keep
     * this call.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Returns a new empty TextView as the root view; getContext() is non-null here because the
     * fragment is attached while its view is created. The inflater, container and saved state are
     * not used, and the FragmentManager adds the returned view to the container itself.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new TextView(getContext());
    }

    /**
     * Forwards to super; the same SuperNotCalledException check applies to this and each callback
     * below.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Runs before onDestroy when the view returned by onCreateView is released.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
