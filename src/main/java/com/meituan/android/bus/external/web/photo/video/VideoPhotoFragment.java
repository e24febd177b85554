/*
 * A support-library Fragment whose lifecycle callbacks pass straight to the superclass and whose
 * only visible output is a bare TextView returned as its view. A set of helper methods each build
 * detached TextViews carrying the same literal and white text colour, format the current time into
 * discarded strings, then return a constant: -1, 0 or null. The helpers neither read nor change
 * the transient fields and do not call each other, so they can run in any order.
 */
package com.meituan.android.bus.external.web.photo.video;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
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
import java.util.Date;

public class VideoPhotoFragment extends Fragment {
    /**
     * Transient fields are skipped by Java serialization. calendarMain is fixed at construction
     * time, the Long fields start at 10, the Integer fields at 5, and tag at "a".
     */
    transient Activity parentActivity;
    transient Context hostContext;
    transient InputStream cacheStream;
    transient Context contextA;
    transient Activity ownerActivity;
    transient Calendar calendarMain = Calendar.getInstance();
    transient Long pollMillis = 10L;
    transient Integer pageCount = 5;
    transient Integer levelCount = 5;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Context contextB;
    transient Integer retryCount = 5;
    transient Long timeoutMillis = 10L;
    transient String tag = new String("a");
    transient InputStream inputStreamB;
    transient Button actionButton;

    /**
     * Builds four labels around three formats, then returns a constant -1. That value does not
     * depend on any of the work before it.
     */
    private int buildCountLabel() {
        TextView textViewOne = new TextView(null);
        textViewOne.setText("12331");
        textViewOne.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textViewTwo = new TextView(null);
        textViewTwo.setText("12331");
        textViewTwo.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textViewThree = new TextView(null);
        textViewThree.setText("12331");
        textViewThree.setTextColor(Color.WHITE);
        TextView textViewFour = new TextView(null);
        textViewFour.setText("12331");
        textViewFour.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Being static, this runs without a fragment instance. Six labels alternate with five
     * formatting calls, and all results stay local.
     */
    static void fillLabels() {
        TextView textViewOne = new TextView(null);
        textViewOne.setText("12331");
        textViewOne.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textViewTwo = new TextView(null);
        textViewTwo.setText("12331");
        textViewTwo.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textViewThree = new TextView(null);
        textViewThree.setText("12331");
        textViewThree.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textViewA = new TextView(null);
        textViewA.setText("12331");
        textViewA.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textViewB = new TextView(null);
        textViewB.setText("12331");
        textViewB.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textViewC = new TextView(null);
        textViewC.setText("12331");
        textViewC.setTextColor(Color.WHITE);
    }

    /**
     * Runs six format calls and four label set-ups. Nothing is cleared, since no field or existing
     * view is involved.
     */
    static void clearLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textViewOne = new TextView(null);
        textViewOne.setText("12331");
        textViewOne.setTextColor(Color.WHITE);
        TextView textViewTwo = new TextView(null);
        textViewTwo.setText("12331");
        textViewTwo.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textViewThree = new TextView(null);
        textViewThree.setText("12331");
        textViewThree.setTextColor(Color.WHITE);
        TextView textViewFour = new TextView(null);
        textViewFour.setText("12331");
        textViewFour.setTextColor(Color.WHITE);
    }

    /**
     * Returns the constant 0, whatever the five label set-ups and two format calls do beforehand.
     */
    static int getZeroLevel() {
        new SimpleDateFormat().format(new Date());
        TextView textViewOne = new TextView(null);
        textViewOne.setText("12331");
        textViewOne.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textViewTwo = new TextView(null);
        textViewTwo.setText("12331");
        textViewTwo.setTextColor(Color.WHITE);
        TextView textViewThree = new TextView(null);
        textViewThree.setText("12331");
        textViewThree.setTextColor(Color.WHITE);
        TextView textViewA = new TextView(null);
        textViewA.setText("12331");
        textViewA.setTextColor(Color.WHITE);
        TextView textViewB = new TextView(null);
        textViewB.setText("12331");
        textViewB.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Public and static. The value it returns is null rather than a view, so any caller must
     * handle a null result.
     */
    public static Object createPlaceholder() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textViewOne = new TextView(null);
        textViewOne.setText("12331");
        textViewOne.setTextColor(Color.WHITE);
        TextView textViewTwo = new TextView(null);
        textViewTwo.setText("12331");
        textViewTwo.setTextColor(Color.WHITE);
        TextView textViewThree = new TextView(null);
        textViewThree.setText("12331");
        textViewThree.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Private. It formats the time four times around four labels and returns null, so nothing
     * built here reaches the caller.
     */
    private Object buildDateLabel() {
        new SimpleDateFormat().format(new Date());
        TextView textViewOne = new TextView(null);
        textViewOne.setText("12331");
        textViewOne.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textViewTwo = new TextView(null);
        textViewTwo.setText("12331");
        textViewTwo.setTextColor(Color.WHITE);
        TextView textViewThree = new TextView(null);
        textViewThree.setText("12331");
        textViewThree.setTextColor(Color.WHITE);
        TextView textViewFour = new TextView(null);
        textViewFour.setText("12331");
        textViewFour.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns null directly, with none of the label or formatting work the other helpers do.
     */
    Object getEmptyValue() {
        return null;
    }

    /**
     * The super call is required. A Fragment lifecycle override that does not call through makes
     * the framework throw once the callback returns, and the same holds for the overrides below.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds a fresh TextView on the fragment's context each time the view is requested. It has no
     * text set, and the inflater, container and saved state are ignored, so no prior state is
     * restored into it.
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return new TextView(getContext());
    }

    /**
     * This and the onDestroyView, onStart and onStop overrides add nothing beyond the superclass
     * behaviour.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
