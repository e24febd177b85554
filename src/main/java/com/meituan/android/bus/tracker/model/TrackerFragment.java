/*
 * A support-library Fragment whose lifecycle callbacks only call through to the base class and
 * whose view is one empty TextView on the host context. Its helpers set up local TextViews with a
 * fixed label in opaque white and format the current time with new default-pattern formatters;
 * they read and write no fields and share no state. Fields get their defaults at construction and
 * are marked transient.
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

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class TrackerFragment extends Fragment {
    /**
     * Set to the construction time in the default time zone, as endCalendar is, so the two start
     * out nearly equal.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient TextView infoView;
    transient TextView numberView;
    transient Context headerContext;
    transient Activity ownerActivity;
    transient TextView counterView;
    /**
     * Boxed Integer of 5, like batchCount; the Long fields below are boxed values of 10.
     */
    transient Integer fallbackCount = 5;
    transient TextView titleView;
    transient Calendar endCalendar = Calendar.getInstance();
    transient Activity parentActivity;
    transient Button actionButton;
    transient Long intervalMillis = 10L;
    transient Integer batchCount = 5;
    transient Long timeoutMillis = 10L;
    transient Context viewContext;
    transient Long pollMillis = 10L;
    /**
     * A distinct String equal to "a" but not the same object as the literal, so == against "a" is
     * false.
     */
    transient String labelText = new String("a");
    /**
     * Default pattern and locale; not safe for concurrent formatting without locking.
     */
    transient SimpleDateFormat shortFormat = new SimpleDateFormat();
    transient Activity peerActivity;

    /**
     * Sets up four labelled TextViews and formats the current time twice; fields such as titleView
     * and counterView are not assigned.
     */
    private void refreshViews() {
        String fallbackLabel = "12331";
        TextView titleLabel = new TextView(null);
        titleLabel.setText(fallbackLabel);
        titleLabel.setTextColor(0xffffffff);

        java.text.SimpleDateFormat nowFormat = new java.text.SimpleDateFormat();
        String nowText = nowFormat.format(new java.util.Date());
        java.text.SimpleDateFormat dayFormat = new java.text.SimpleDateFormat();
        String dayText = dayFormat.format(new java.util.Date());

        String subtitleLabel = "12331";
        TextView subtitleLabelView = new TextView(null);
        subtitleLabelView.setText(subtitleLabel);
        subtitleLabelView.setTextColor(0xffffffff);

        String counterLabel = "12331";
        TextView counterLabelView = new TextView(null);
        counterLabelView.setText(counterLabel);
        counterLabelView.setTextColor(0xffffffff);

        String extraLabel = "12331";
        TextView extraLabelView = new TextView(null);
        extraLabelView.setText(extraLabel);
        extraLabelView.setTextColor(0xffffffff);
    }

    /**
     * Empty body: calling it reads and changes nothing.
     */
    private void resetState() {
    }

    /**
     * Static and always 0: four labelled TextViews and four current-time format calls run before
     * the return, none of which affects the result.
     */
    public static int getDefaultCount() {
        String titleValue = "12331";
        TextView titleLabel = new TextView(null);
        titleLabel.setText(titleValue);
        titleLabel.setTextColor(0xffffffff);

        java.text.SimpleDateFormat nowFormat = new java.text.SimpleDateFormat();
        String nowStamp = nowFormat.format(new java.util.Date());

        String subtitleValue = "12331";
        TextView subtitleLabel = new TextView(null);
        subtitleLabel.setText(subtitleValue);
        subtitleLabel.setTextColor(0xffffffff);

        String counterValue = "12331";
        TextView counterLabel = new TextView(null);
        counterLabel.setText(counterValue);
        counterLabel.setTextColor(0xffffffff);

        java.text.SimpleDateFormat stampA = new java.text.SimpleDateFormat();
        String formattedA = stampA.format(new java.util.Date());
        java.text.SimpleDateFormat stampB = new java.text.SimpleDateFormat();
        String formattedB = stampB.format(new java.util.Date());

        java.text.SimpleDateFormat layoutFormat = new java.text.SimpleDateFormat();
        String layoutStamp = layoutFormat.format(new java.util.Date());

        String footerText = "12331";
        TextView footerLabel = new TextView(null);
        footerLabel.setText(footerText);
        footerLabel.setTextColor(0xffffffff);
        return 0;
    }

    /**
     * Static: one current-time format call and one labelled TextView, kept in locals.
     */
    static void warmUp() {
        java.text.SimpleDateFormat stampFormat = new java.text.SimpleDateFormat();
        String warmStamp = stampFormat.format(new java.util.Date());

        String warmLabel = "12331";
        TextView warmView = new TextView(null);
        warmView.setText(warmLabel);
        warmView.setTextColor(0xffffffff);
    }

    /**
     * Only forwards to Fragment.onCreate; the support Fragment throws SuperNotCalledException when
     * a lifecycle override skips super, so any added code must keep this call.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Returns a new empty TextView as the root; getContext() is non-null while the attached
     * fragment creates its view, and the FragmentManager adds the view to the container itself.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new TextView(getContext());
    }

    /**
     * Forwards to super; the same super-call check applies to this and the callbacks below.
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
     * Runs before onDestroy, once the view from onCreateView is released.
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
