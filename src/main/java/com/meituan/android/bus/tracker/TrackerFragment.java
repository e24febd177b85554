/*
 * A support-library Fragment whose lifecycle overrides only pass through to the superclass, apart
 * from onCreateView, which returns a bare TextView built on the fragment's Context. Its transient
 * fields (a count of 5, a SimpleDateFormat, a button, the label "a" and an input stream) are not
 * touched by any method here. The other static and instance helpers each build local TextViews
 * with a null Context, give them the text "12331" and colour -1, format the current date, and
 * return 0, -1, null or nothing. None of them calls another, so no call order is needed.
 */
package com.meituan.android.bus.tracker;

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

public class TrackerFragment extends Fragment {
    transient Integer count = 5;
    /**
     * Created once per fragment. The helpers below do not reuse it; each format call makes its own
     * default-pattern SimpleDateFormat.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Button actionButton;
    /**
     * new String makes a distinct object, so label == "a" is false even though label.equals("a")
     * is true.
     */
    transient String label = new String("a");
    transient InputStream inputStream;

    /**
     * Returns 0 every time. The four date strings it formats are not kept, and its one view is
     * local.
     */
    public static int formatSampleDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView0;
        textView0 = new TextView(null);
        textView0.setText("12331");
        textView0.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Constant 0 with no side effects, unlike the helpers around it.
     */
    public static int sampleStatus() {
        return 0;
    }

    /**
     * Builds one view and formats the date three times. It changes no field.
     */
    private void buildSampleViews() {
        TextView textView0;
        textView0 = new TextView(null);
        textView0.setText("12331");
        textView0.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds seven views, textView0 through textView6, and formats the date twice, then returns
     * null, so callers must handle null.
     */
    public static Object createSampleObject() {
        TextView textView0;
        textView0 = new TextView(null);
        textView0.setText("12331");
        textView0.setTextColor(-1);
        TextView textView1;
        textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2;
        textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3;
        textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView4;
        textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView5;
        textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        TextView textView6;
        textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Static and private. It builds three local views around two date formats and leaves no state
     * behind.
     */
    private static void buildStaticViews() {
        TextView textView0;
        textView0 = new TextView(null);
        textView0.setText("12331");
        textView0.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView1;
        textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2;
        textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
    }

    /**
     * Returns -1 whether or not the two views are built.
     */
    private int countStaticRows() {
        new SimpleDateFormat().format(new Date());
        TextView textView0;
        textView0 = new TextView(null);
        textView0.setText("12331");
        textView0.setTextColor(-1);
        TextView textView1;
        textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        return -1;
    }

    /**
     * Three date formats and one view, then null.
     */
    private static Object formatStaticDate() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView0;
        textView0 = new TextView(null);
        textView0.setText("12331");
        textView0.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Package-private. It builds four views and formats the date three times, with nothing stored.
     */
    void buildHeaderViews() {
        TextView textView0;
        textView0 = new TextView(null);
        textView0.setText("12331");
        textView0.setTextColor(-1);
        TextView textView1;
        textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2;
        textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView3;
        textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Public. It builds three views and one date string, then always returns null.
     */
    public Object createFooterObject() {
        TextView textView0;
        textView0 = new TextView(null);
        textView0.setText("12331");
        textView0.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView1;
        textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2;
        textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        return null;
    }

    /**
     * Returns -1 regardless of the two views it creates.
     */
    int countFooterViews() {
        TextView textView0;
        textView0 = new TextView(null);
        textView0.setText("12331");
        textView0.setTextColor(-1);
        TextView textView1;
        textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        return -1;
    }

    /**
     * No setup beyond the superclass. savedInstanceState is passed through unread, so nothing is
     * restored when the fragment is recreated.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Ignores the inflater, container and saved state. getContext() gives the host Context while
     * the fragment is attached, and the TextView it returns has no text set.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new TextView(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The view from onCreateView is not kept in a field, so there is nothing to release here
     * beyond the superclass teardown.
     */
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

    /**
     * Formats the current time twice and drops both strings. The output of a default
     * SimpleDateFormat depends on the device's default locale.
     */
    public void logDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds six views, textView0 through textView5, and returns null.
     */
    Object buildListViews() {
        TextView textView0;
        textView0 = new TextView(null);
        textView0.setText("12331");
        textView0.setTextColor(-1);
        TextView textView1;
        textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2;
        textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3;
        textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4;
        textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView5;
        textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        return null;
    }
}
