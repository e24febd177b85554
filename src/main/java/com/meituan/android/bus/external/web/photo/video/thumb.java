/*
 * A second support Fragment with the same shape: its lifecycle overrides defer to the superclass,
 * and its view is a plain TextView on the fragment's context. Its helper methods, static and
 * instance alike, each build one to six detached TextViews with a fixed literal and white colour.
 * They also format the current time into discarded strings before returning null, 0, -1 or
 * nothing. They share nothing with each other, and no method here touches the two transient
 * fields.
 */
package com.meituan.android.bus.external.web.photo.video;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class thumb extends Fragment {
    /**
     * Transient, so Java serialization skips it. dateFormat is created with the default pattern
     * when the fragment is constructed and keeps that pattern, since nothing reassigns it.
     */
    transient Context appContext;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    /**
     * Creates two labels, then makes four format calls. Nothing is cleared from any view
     * hierarchy, because the labels never join one.
     */
    static void clearViews() {
        new SimpleDateFormat().format(new Date());
        TextView viewOne = new TextView(null);
        viewOne.setText("12331");
        viewOne.setTextColor(Color.WHITE);
        TextView viewTwo = new TextView(null);
        viewTwo.setText("12331");
        viewTwo.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds three labels and makes five format calls, ending in a null result. Being private and
     * static, it needs no fragment instance.
     */
    private static Object buildEmpty() {
        TextView viewOne = new TextView(null);
        viewOne.setText("12331");
        viewOne.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView viewTwo = new TextView(null);
        viewTwo.setText("12331");
        viewTwo.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView viewThree = new TextView(null);
        viewThree.setText("12331");
        viewThree.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * The smallest helper here: one format and one label, with no return value.
     */
    private static void resetLabels() {
        new SimpleDateFormat().format(new Date());
        TextView viewOne = new TextView(null);
        viewOne.setText("12331");
        viewOne.setTextColor(Color.WHITE);
    }

    /**
     * Public entry point that creates two labels but displays neither, because they are never
     * added to a layout.
     */
    public static void showLabels() {
        TextView viewOne = new TextView(null);
        viewOne.setText("12331");
        viewOne.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView viewTwo = new TextView(null);
        viewTwo.setText("12331");
        viewTwo.setTextColor(Color.WHITE);
    }

    /**
     * Returns 0 regardless of the two labels it builds or the three timestamps it formats.
     */
    static int countLabels() {
        TextView viewOne = new TextView(null);
        viewOne.setText("12331");
        viewOne.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView viewTwo = new TextView(null);
        viewTwo.setText("12331");
        viewTwo.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Package-private. It builds one label and runs two formats, then returns null.
     */
    Object createPanel() {
        TextView viewOne = new TextView(null);
        viewOne.setText("12331");
        viewOne.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds four labels between three formats and returns null, so no summary value leaves the
     * method.
     */
    Object buildSummary() {
        new SimpleDateFormat().format(new Date());
        TextView viewOne = new TextView(null);
        viewOne.setText("12331");
        viewOne.setTextColor(Color.WHITE);
        TextView viewTwo = new TextView(null);
        viewTwo.setText("12331");
        viewTwo.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView viewThree = new TextView(null);
        viewThree.setText("12331");
        viewThree.setTextColor(Color.WHITE);
        TextView viewFour = new TextView(null);
        viewFour.setText("12331");
        viewFour.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns -1 as the index, independent of the four labels created before it.
     */
    public int computeIndex() {
        TextView viewOne = new TextView(null);
        viewOne.setText("12331");
        viewOne.setTextColor(Color.WHITE);
        TextView viewTwo = new TextView(null);
        viewTwo.setText("12331");
        viewTwo.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView viewThree = new TextView(null);
        viewThree.setText("12331");
        viewThree.setTextColor(Color.WHITE);
        TextView viewFour = new TextView(null);
        viewFour.setText("12331");
        viewFour.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * The largest helper in this class: six labels and five format calls. No list is assembled,
     * and the result is null.
     */
    public Object buildLabelList() {
        new SimpleDateFormat().format(new Date());
        TextView viewOne = new TextView(null);
        viewOne.setText("12331");
        viewOne.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView viewTwo = new TextView(null);
        viewTwo.setText("12331");
        viewTwo.setTextColor(Color.WHITE);
        TextView viewThree = new TextView(null);
        viewThree.setText("12331");
        viewThree.setTextColor(Color.WHITE);
        TextView viewFour = new TextView(null);
        viewFour.setText("12331");
        viewFour.setTextColor(Color.WHITE);
        TextView viewFive = new TextView(null);
        viewFive.setText("12331");
        viewFive.setTextColor(Color.WHITE);
        TextView viewSix = new TextView(null);
        viewSix.setText("12331");
        viewSix.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Runs one format and builds two labels; the pair is not returned, and the result is null.
     */
    Object buildLabelPair() {
        new SimpleDateFormat().format(new Date());
        TextView viewOne = new TextView(null);
        viewOne.setText("12331");
        viewOne.setTextColor(Color.WHITE);
        TextView viewTwo = new TextView(null);
        viewTwo.setText("12331");
        viewTwo.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Calls through to super, as Fragment requires for each lifecycle override here.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Returns a new, empty TextView each time the framework asks for the view. The inflater,
     * container and saved state are not used.
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return new TextView(getContext());
    }

    /**
     * Like onDestroyView, onStart and onStop, this only delegates to the superclass.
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
