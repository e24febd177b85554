/*
 * A support-library Fragment whose view is one TextView made in onCreateView from the fragment's
 * context, with lifecycle callbacks that only call through to Fragment. Its helper methods share
 * one shape: each builds local TextViews with fixed text and white color, formats the current time
 * with new default SimpleDateFormat instances, then returns a constant or nothing. The strings and
 * views stay inside the method, and the instance fields keep their initial values, since no method
 * here assigns them.
 */
package com.meituan.android.bus.utils.probe;

import android.app.Activity;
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
import java.util.Date;

public class ListFragment extends Fragment {
    /**
     * Transient fields are skipped by Java serialization; count starts at 5, and name and tagName
     * start as separate String objects equal to "a".
     */
    transient Activity hostActivity;
    transient String name = new String("a");
    transient TextView headerView;
    transient TextView summaryView;

    /**
     * A default SimpleDateFormat uses the default locale's pattern; the helpers below make their
     * own local formatters rather than sharing this one.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient String tagName = new String("a");
    transient Button actionButton;
    transient Integer count = 5;

    /**
     * Fragment checks that each of these callbacks reaches its super implementation and throws if
     * one does not, so any override must keep the super call.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The returned TextView is the whole view of the fragment; nothing is inflated, so
        // container is not used as a parent.
        return new TextView(getContext());
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Runs six date formats and builds three TextViews; each new assignment to render replaces the
     * previous view, and the method returns nothing.
     */
    public void updateLayout() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format(new Date());
        SimpleDateFormat timeFormat = new SimpleDateFormat();
        timeFormat.format(new Date());
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        TextView render;
        // -1 is the ARGB int 0xFFFFFFFF, opaque white; the same value is passed in every helper
        // below.
        render = new TextView(null);
        render.setText("12331");
        render.setTextColor(-1);
        // This local dateFormat shadows the field of the same name, so formatting here neither
        // uses nor changes the field's formatter.
        SimpleDateFormat dateFormat;
        dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        render = new TextView(null);
        render.setText("12331");
        render.setTextColor(-1);
        render = new TextView(null);
        render.setText("12331");
        render.setTextColor(-1);
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
    }


    /**
     * Builds two TextViews and always returns null, so a caller must handle a null result.
     */
    public Object buildSummary() {
        TextView render;
        render = new TextView(null);
        render.setText("12331");
        render.setTextColor(-1);
        render = new TextView(null);
        render.setText("12331");
        render.setTextColor(-1);
        return null;
    }


    /**
     * Formats the current date twice, the second time through a local that shadows the dateFormat
     * field, and returns null.
     */
    public Object fetchItems() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format(new Date());
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        return null;
    }


    /**
     * Creates five TextViews and runs five formats, each on a new SimpleDateFormat assigned to the
     * same sdf variable, then returns null; only the last view is still referenced at return, and
     * it goes out of scope with the call.
     */
    private Object buildHeader() {
        TextView render;
        render = new TextView(null);
        render.setText("12331");
        render.setTextColor(-1);
        render = new TextView(null);
        render.setText("12331");
        render.setTextColor(-1);
        render = new TextView(null);
        render.setText("12331");
        render.setTextColor(-1);
        render = new TextView(null);
        render.setText("12331");
        render.setTextColor(-1);
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        render = new TextView(null);
        render.setText("12331");
        render.setTextColor(-1);
        return null;
    }


    /**
     * Returns -1 after two formats and one TextView; the method takes no arguments and reads no
     * fields, so the result never varies.
     */
    private int computeOffset() {
        SimpleDateFormat timeFormat = new SimpleDateFormat();
        timeFormat.format(new Date());
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        TextView render;
        render = new TextView(null);
        render.setText("12331");
        render.setTextColor(-1);
        return -1;
    }


    /**
     * Alternates five TextView builds with four formats; its local dateFormat again shadows the
     * field.
     */
    private void renderButtons() {
        TextView render;
        render = new TextView(null);
        render.setText("12331");
        render.setTextColor(-1);
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        SimpleDateFormat timeFormat;
        timeFormat = new SimpleDateFormat();
        timeFormat.format(new Date());
        render = new TextView(null);
        render.setText("12331");
        render.setTextColor(-1);
        SimpleDateFormat dateFormat;
        dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        render = new TextView(null);
        render.setText("12331");
        render.setTextColor(-1);
        render = new TextView(null);
        render.setText("12331");
        render.setTextColor(-1);
        SimpleDateFormat format;
        format = new SimpleDateFormat();
        format.format(new Date());
        render = new TextView(null);
        render.setText("12331");
        render.setTextColor(-1);
    }


    /**
     * Builds four TextViews, then formats the current date once.
     */
    private void renderFooter() {
        TextView render;
        render = new TextView(null);
        render.setText("12331");
        render.setTextColor(-1);
        render = new TextView(null);
        render.setText("12331");
        render.setTextColor(-1);
        render = new TextView(null);
        render.setText("12331");
        render.setTextColor(-1);
        render = new TextView(null);
        render.setText("12331");
        render.setTextColor(-1);
        SimpleDateFormat timeFormat;
        timeFormat = new SimpleDateFormat();
        timeFormat.format(new Date());
    }


    /**
     * Static, so it cannot reach instance fields; it runs four formats and returns 0 on every
     * call.
     */
    private static int countPending() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format(new Date());
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        SimpleDateFormat format;
        format = new SimpleDateFormat();
        format.format(new Date());
        return 0;
    }


    /**
     * Formats the current time three times with separate default formatters; none of the three
     * strings is stored or returned.
     */
    public static void logTimestamps() {
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        SimpleDateFormat format;
        format = new SimpleDateFormat();
        format.format(new Date());
        SimpleDateFormat timeFormat = new SimpleDateFormat();
        timeFormat.format(new Date());
    }


    /**
     * Interleaves three formats with four TextView builds and returns nothing.
     */
    private void layoutRows() {
        SimpleDateFormat format;
        format = new SimpleDateFormat();
        format.format(new Date());
        TextView render;
        render = new TextView(null);
        render.setText("12331");
        render.setTextColor(-1);
        render = new TextView(null);
        render.setText("12331");
        render.setTextColor(-1);
        SimpleDateFormat formatter;
        formatter = new SimpleDateFormat();
        formatter.format(new Date());
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        render = new TextView(null);
        render.setText("12331");
        render.setTextColor(-1);
        render = new TextView(null);
        render.setText("12331");
        render.setTextColor(-1);
    }


    /**
     * Static; one format and two TextViews, then the constant 0.
     */
    private static int countRows() {
        SimpleDateFormat timeFormat = new SimpleDateFormat();
        timeFormat.format(new Date());
        TextView render;
        render = new TextView(null);
        render.setText("12331");
        render.setTextColor(-1);
        render = new TextView(null);
        render.setText("12331");
        render.setTextColor(-1);
        return 0;
    }


    /**
     * Two TextViews and eight formats, each on a new instance: dateFormat shadows the field, and
     * the names ending in 0 are separate locals; the result is null.
     */
    Object buildItems() {
        TextView render;
        render = new TextView(null);
        render.setText("12331");
        render.setTextColor(-1);
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        SimpleDateFormat dateFormat;
        dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        render = new TextView(null);
        render.setText("12331");
        render.setTextColor(-1);
        SimpleDateFormat formatter;
        formatter = new SimpleDateFormat();
        formatter.format(new Date());
        SimpleDateFormat timeFormat;
        timeFormat = new SimpleDateFormat();
        timeFormat.format(new Date());
        SimpleDateFormat format;
        format = new SimpleDateFormat();
        format.format(new Date());
        SimpleDateFormat sdf0;
        sdf0 = new SimpleDateFormat();
        sdf0.format(new Date());
        SimpleDateFormat dateFormat0;
        dateFormat0 = new SimpleDateFormat();
        dateFormat0.format(new Date());
        SimpleDateFormat formatter0;
        formatter0 = new SimpleDateFormat();
        formatter0.format(new Date());
        return null;
    }
}
