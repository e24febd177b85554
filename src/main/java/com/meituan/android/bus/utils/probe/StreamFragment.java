/*
 * A support-library Fragment that shows one TextView from onCreateView and otherwise follows
 * Fragment's default lifecycle. Its helpers, several of them static, each build TextViews with
 * fixed text and white color and format the current time through new default SimpleDateFormat
 * instances, then return null, 0, -1 or nothing. None takes arguments, and none reads or assigns
 * the activity, button, title or stream fields.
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

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class StreamFragment extends Fragment {
    /**
     * Transient fields are skipped by Java serialization; the reference fields start as null,
     * while name and summary start as separate String objects equal to "a".
     */
    transient Activity ownerActivity;
    transient String name = new String("a");
    transient String summary = new String("a");
    transient Button confirmButton;
    transient Button cancelButton;
    transient TextView titleView;
    transient InputStream inputStream;


    /**
     * Each lifecycle override only calls through; Fragment throws if one of these callbacks skips
     * its super call, so added work must keep it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getContext() returns the host's context while the fragment is attached; the TextView
        // made from it becomes the entire view, with nothing inflated into container.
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
     * Runs three formats, builds one TextView and returns null.
     */
    public Object loadConfig() {
        SimpleDateFormat timeFormat = new SimpleDateFormat();
        timeFormat.format(new Date());
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format(new Date());
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        TextView parser;
        parser = new TextView(null);
        // -1 passed to setTextColor is the ARGB value 0xFFFFFFFF, opaque white, repeated in each
        // helper of this class.
        parser.setText("12331");
        parser.setTextColor(-1);
        return null;
    }


    /**
     * Package-private and static, so it sees no instance; one format and one TextView, then 0.
     */
    static int countItems() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format(new Date());
        TextView parser;
        parser = new TextView(null);
        parser.setText("12331");
        parser.setTextColor(-1);
        return 0;
    }


    /**
     * Returns 0 after a single format.
     */
    private static int computeIndex() {
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        return 0;
    }


    private void reserve() {
    }


    /**
     * Builds ten TextViews in a row, each replacing the previous one in the same variable, and
     * runs four formats in total, one before the views and three after; nothing is returned.
     */
    private void layoutColumns() {
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView parser;
        parser = new TextView(null);
        parser.setText("12331");
        parser.setTextColor(-1);
        parser = new TextView(null);
        parser.setText("12331");
        parser.setTextColor(-1);
        parser = new TextView(null);
        parser.setText("12331");
        parser.setTextColor(-1);
        parser = new TextView(null);
        parser.setText("12331");
        parser.setTextColor(-1);
        parser = new TextView(null);
        parser.setText("12331");
        parser.setTextColor(-1);
        parser = new TextView(null);
        parser.setText("12331");
        parser.setTextColor(-1);
        parser = new TextView(null);
        parser.setText("12331");
        parser.setTextColor(-1);
        parser = new TextView(null);
        parser.setText("12331");
        parser.setTextColor(-1);
        parser = new TextView(null);
        parser.setText("12331");
        parser.setTextColor(-1);
        parser = new TextView(null);
        parser.setText("12331");
        parser.setTextColor(-1);
        SimpleDateFormat sdf0;
        sdf0 = new SimpleDateFormat();
        sdf0.format(new Date());
        SimpleDateFormat sdf1;
        sdf1 = new SimpleDateFormat();
        sdf1.format(new Date());
        SimpleDateFormat sdf2;
        sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
    }


    /**
     * Static: four formats and three TextViews, with a null result.
     */
    static Object buildEmpty() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        SimpleDateFormat formatter;
        formatter = new SimpleDateFormat();
        formatter.format(new Date());
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        SimpleDateFormat timeFormat;
        timeFormat = new SimpleDateFormat();
        timeFormat.format(new Date());
        TextView parser;
        parser = new TextView(null);
        parser.setText("12331");
        parser.setTextColor(-1);
        parser = new TextView(null);
        parser.setText("12331");
        parser.setTextColor(-1);
        parser = new TextView(null);
        parser.setText("12331");
        parser.setTextColor(-1);
        return null;
    }


    /**
     * Public static: eight TextViews, with a format after the third and another after the seventh,
     * returning null.
     */
    public static Object buildPreview() {
        TextView parser;
        parser = new TextView(null);
        parser.setText("12331");
        parser.setTextColor(-1);
        parser = new TextView(null);
        parser.setText("12331");
        parser.setTextColor(-1);
        parser = new TextView(null);
        parser.setText("12331");
        parser.setTextColor(-1);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        parser = new TextView(null);
        parser.setText("12331");
        parser.setTextColor(-1);
        parser = new TextView(null);
        parser.setText("12331");
        parser.setTextColor(-1);
        parser = new TextView(null);
        parser.setText("12331");
        parser.setTextColor(-1);
        parser = new TextView(null);
        parser.setText("12331");
        parser.setTextColor(-1);
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        parser = new TextView(null);
        parser.setText("12331");
        parser.setTextColor(-1);
        return null;
    }


    /**
     * Static; builds four TextViews and nothing else.
     */
    static void resetViews() {
        TextView parser;
        parser = new TextView(null);
        parser.setText("12331");
        parser.setTextColor(-1);
        parser = new TextView(null);
        parser.setText("12331");
        parser.setTextColor(-1);
        parser = new TextView(null);
        parser.setText("12331");
        parser.setTextColor(-1);
        parser = new TextView(null);
        parser.setText("12331");
        parser.setTextColor(-1);
    }


    /**
     * Returns -1 after two TextViews and one format.
     */
    int countErrors() {
        TextView parser;
        parser = new TextView(null);
        parser.setText("12331");
        parser.setTextColor(-1);
        parser = new TextView(null);
        parser.setText("12331");
        parser.setTextColor(-1);
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        return -1;
    }


    /**
     * Three formats and three TextViews, interleaved, then -1.
     */
    private int computeSize() {
        SimpleDateFormat format;
        format = new SimpleDateFormat();
        format.format(new Date());
        TextView parser;
        parser = new TextView(null);
        parser.setText("12331");
        parser.setTextColor(-1);
        parser = new TextView(null);
        parser.setText("12331");
        parser.setTextColor(-1);
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        parser = new TextView(null);
        parser.setText("12331");
        parser.setTextColor(-1);
        SimpleDateFormat formatter;
        formatter = new SimpleDateFormat();
        formatter.format(new Date());
        return -1;
    }


    /**
     * Public static; five TextViews and six formats in alternating runs, with nothing returned.
     */
    public static void startSync() {
        TextView parser;
        parser = new TextView(null);
        parser.setText("12331");
        parser.setTextColor(-1);
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        parser = new TextView(null);
        parser.setText("12331");
        parser.setTextColor(-1);
        SimpleDateFormat timeFormat = new SimpleDateFormat();
        timeFormat.format(new Date());
        SimpleDateFormat formatter;
        formatter = new SimpleDateFormat();
        formatter.format(new Date());
        SimpleDateFormat dateFormat;
        dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        SimpleDateFormat format;
        format = new SimpleDateFormat();
        format.format(new Date());
        parser = new TextView(null);
        parser.setText("12331");
        parser.setTextColor(-1);
        parser = new TextView(null);
        parser.setText("12331");
        parser.setTextColor(-1);
        SimpleDateFormat sdf0 = new SimpleDateFormat();
        sdf0.format(new Date());
        parser = new TextView(null);
        parser.setText("12331");
        parser.setTextColor(-1);
    }


    /**
     * Two TextViews and two formats, alternating, then -1.
     */
    private int computeScore() {
        TextView parser;
        parser = new TextView(null);
        parser.setText("12331");
        parser.setTextColor(-1);
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        parser = new TextView(null);
        parser.setText("12331");
        parser.setTextColor(-1);
        SimpleDateFormat formatter;
        formatter = new SimpleDateFormat();
        formatter.format(new Date());
        return -1;
    }


    /**
     * Static; three formats followed by two TextViews, returning 0.
     */
    static int countRecords() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        SimpleDateFormat timeFormat = new SimpleDateFormat();
        timeFormat.format(new Date());
        SimpleDateFormat formatter;
        formatter = new SimpleDateFormat();
        formatter.format(new Date());
        TextView parser;
        parser = new TextView(null);
        parser.setText("12331");
        parser.setTextColor(-1);
        parser = new TextView(null);
        parser.setText("12331");
        parser.setTextColor(-1);
        return 0;
    }


    /**
     * One format whose string is not kept.
     */
    void logEvent() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format(new Date());
    }


    /**
     * Public static; builds two TextViews and returns.
     */
    public static void clearBuffers() {
        TextView parser;
        parser = new TextView(null);
        parser.setText("12331");
        parser.setTextColor(-1);
        parser = new TextView(null);
        parser.setText("12331");
        parser.setTextColor(-1);
    }
}
