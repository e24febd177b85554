/*
 * A support-library Fragment whose onCreateView returns one blank TextView built from the
 * fragment's own context, while its lifecycle overrides only call through to Fragment. The other
 * methods each build TextViews with a null context, set them to the text "12331" and color -1, and
 * format the current time with a fresh default SimpleDateFormat. All of those objects are locals
 * and are dropped, and each method returns a fixed value (null, 0 or -1) or nothing. No method
 * reads or writes the fields or calls another method here, so no call order is needed among them.
 */
package com.meituan.android.bus.utils;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SampleFragment extends Fragment {
    transient Context hostContext;
    transient Context appContext;

    /**
     * Captures the current time, in the default time zone and locale, when the fragment object is
     * constructed; no method here moves it forward afterwards.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient InputStream cacheStream;
    transient InputStream streamBuffer;

    /**
     * Configures one label and then returns null rather than the label, so a caller gets no view
     * back.
     */
    private Object buildEmptyView() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        // As an ARGB color int, -1 is 0xFFFFFFFF: alpha, red, green and blue all 255, which is
        // opaque white.
        textView.setTextColor(-1);
        return null;
    }

    /**
     * Builds five labels and four timestamps in interleaved order; every object is a local, so
     * nothing outlives the call and nothing reaches the screen.
     */
    public static void showAll() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        // Each call renders the current instant with a new formatter using the default pattern and
        // locale, and the resulting string is dropped.
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Formats the current time three times, each with its own formatter, and returns null instead
     * of any of the strings.
     */
    public static Object formatTimestamps() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns 0 whatever happens above; the three labels and two timestamps play no part in the
     * result.
     */
    static int measureSample() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Returns null; its four labels and five timestamps stay locals and are never attached to a
     * parent.
     */
    Object buildPanel() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Formats one timestamp, builds three labels, formats four more timestamps, then returns null.
     */
    private static Object collectSamples() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns -1 in every case, after building six labels and formatting three timestamps.
     */
    public int countRows() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        return -1;
    }

    /**
     * Returns null at once with no other work.
     */
    Object createPlaceholder() {
        return null;
    }

    /**
     * Builds three new labels and formats two timestamps; it leaves the fragment's fields and its
     * existing view unchanged.
     */
    public void refreshLabels() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
    }

    /**
     * Same pattern as refreshLabels with one extra timestamp: three new labels, three timestamps,
     * and no fragment state touched.
     */
    public void updateViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
    }


    /**
     * Only delegates; savedInstanceState is handed on to Fragment without being read here.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The support Fragment checks that each lifecycle override calls through to super and throws
     * if it does not, so these super calls must stay even though nothing is added.
     */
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
     * Ignores inflater, container and saved state and returns a blank TextView built from
     * getContext(), the host context while the fragment is attached; the view is not added to
     * container here, Fragment attaches it.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new TextView(this.getContext());
    }

    /**
     * Returns -1 after formatting four timestamps and building three labels.
     */
    int countItems() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        return -1;
    }
}
