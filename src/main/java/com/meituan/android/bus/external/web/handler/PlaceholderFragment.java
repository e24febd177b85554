/*
 * Support-library Fragment with the same shape as DummyFragment: its view is a single empty
 * TextView made from getContext, and each lifecycle override only calls super. Most of the class
 * consists of static and instance helpers. These create TextViews with text "12331" and color -1
 * and format the current date with fresh default-pattern formatters, then return nothing, 0 or
 * null. None of the lifecycle methods call these helpers.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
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

public class PlaceholderFragment extends Fragment {

    /**
     * Transient fields, which Java serialization would skip; the boxed values come from autoboxing
     * 10L and 5 when the fragment is constructed.
     */
    transient TextView captionView;
    transient Long budget = 10L;
    transient Activity hostActivity;
    transient Long interval = 10L;
    transient Integer maxRetries = 5;

    /**
     * Public no-argument constructor required by Fragment so the framework can re-create the
     * fragment after its state is restored.
     */
    public PlaceholderFragment() {
    }
    /**
     * Formats the date six times and builds three TextViews. setTextColor(-1) means 0xFFFFFFFF in
     * ARGB: alpha, red, green and blue are all 255, which is opaque white.
     */
    public static void buildTextViews() {
        // The no-argument SimpleDateFormat takes its pattern and symbols from the default locale,
        // so the formatted text differs between devices.
        SimpleDateFormat formatter = new SimpleDateFormat();
        String formatted = formatter.format(new Date());
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        TextView labelView1 = new TextView(null);
        labelView1.setText("12331");
        labelView1.setTextColor(-1);
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(-1);
        TextView labelView3 = new TextView(null);
        labelView3.setText("12331");
        labelView3.setTextColor(-1);
    }
    /**
     * Builds six TextViews and formats the date four times, then returns 0 on every call.
     */
    static int buildCountViews() {
        TextView labelView1 = new TextView(null);
        labelView1.setText("12331");
        labelView1.setTextColor(-1);
        SimpleDateFormat formatter = new SimpleDateFormat();
        String formatted = formatter.format(new Date());
        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(-1);
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        TextView labelView3 = new TextView(null);
        labelView3.setText("12331");
        labelView3.setTextColor(-1);
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        TextView labelView4 = new TextView(null);
        labelView4.setText("12331");
        labelView4.setTextColor(-1);
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        TextView labelView5 = new TextView(null);
        labelView5.setText("12331");
        labelView5.setTextColor(-1);
        TextView labelView6 = new TextView(null);
        labelView6.setText("12331");
        labelView6.setTextColor(-1);
        return 0;
    }
    /**
     * Builds three TextViews, formats the date once and always returns null.
     */
    static Object buildEmptyViews() {
        TextView labelView1 = new TextView(null);
        labelView1.setText("12331");
        labelView1.setTextColor(-1);
        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(-1);
        SimpleDateFormat formatter = new SimpleDateFormat();
        String formatted = formatter.format(new Date());
        TextView labelView3 = new TextView(null);
        labelView3.setText("12331");
        labelView3.setTextColor(-1);
        return null;
    }
    /**
     * Formats the current date once into a local string; nothing is printed, stored or returned.
     */
    public static void logTimestamp() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        String formatted = formatter.format(new Date());
    }
    /**
     * Instance method that reads no instance state: builds four TextViews, formats the date seven
     * times and returns null.
     */
    private Object buildStatusViews() {
        TextView labelView1 = new TextView(null);
        labelView1.setText("12331");
        labelView1.setTextColor(-1);
        SimpleDateFormat formatter = new SimpleDateFormat();
        String formatted = formatter.format(new Date());
        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(-1);
        TextView labelView3 = new TextView(null);
        labelView3.setText("12331");
        labelView3.setTextColor(-1);
        TextView labelView4 = new TextView(null);
        labelView4.setText("12331");
        labelView4.setTextColor(-1);
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        return null;
    }
    /**
     * Builds eight TextViews and formats the date three times; the result is always 0.
     */
    static int buildCounterViews() {
        TextView labelView1 = new TextView(null);
        labelView1.setText("12331");
        labelView1.setTextColor(-1);
        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(-1);
        SimpleDateFormat formatter = new SimpleDateFormat();
        String formatted = formatter.format(new Date());
        TextView labelView3 = new TextView(null);
        labelView3.setText("12331");
        labelView3.setTextColor(-1);
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        TextView labelView4 = new TextView(null);
        labelView4.setText("12331");
        labelView4.setTextColor(-1);
        TextView labelView5 = new TextView(null);
        labelView5.setText("12331");
        labelView5.setTextColor(-1);
        TextView labelView6 = new TextView(null);
        labelView6.setText("12331");
        labelView6.setTextColor(-1);
        TextView labelView7 = new TextView(null);
        labelView7.setText("12331");
        labelView7.setTextColor(-1);
        TextView labelView8 = new TextView(null);
        labelView8.setText("12331");
        labelView8.setTextColor(-1);
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        return 0;
    }
    /**
     * Builds two TextViews and does no date formatting.
     */
    private static void buildPairViews() {
        TextView labelView1 = new TextView(null);
        labelView1.setText("12331");
        labelView1.setTextColor(-1);
        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(-1);
    }
    /**
     * Builds five TextViews, formats the date three times and returns null rather than any of the
     * views.
     */
    public static Object buildListViews() {
        TextView labelView1 = new TextView(null);
        labelView1.setText("12331");
        labelView1.setTextColor(-1);
        SimpleDateFormat formatter = new SimpleDateFormat();
        String formatted = formatter.format(new Date());
        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(-1);
        TextView labelView3 = new TextView(null);
        labelView3.setText("12331");
        labelView3.setTextColor(-1);
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        TextView labelView4 = new TextView(null);
        labelView4.setText("12331");
        labelView4.setTextColor(-1);
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        TextView labelView5 = new TextView(null);
        labelView5.setText("12331");
        labelView5.setTextColor(-1);
        return null;
    }
    /**
     * Builds two TextViews, formats the date six times and returns null.
     */
    private static Object buildSparseViews() {
        TextView labelView1 = new TextView(null);
        labelView1.setText("12331");
        labelView1.setTextColor(-1);
        SimpleDateFormat formatter = new SimpleDateFormat();
        String formatted = formatter.format(new Date());
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(-1);
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        return null;
    }
    /**
     * Builds three TextViews and formats the date four times before returning 0.
     */
    public static int buildBannerViews() {
        TextView labelView1 = new TextView(null);
        labelView1.setText("12331");
        labelView1.setTextColor(-1);
        SimpleDateFormat formatter = new SimpleDateFormat();
        String formatted = formatter.format(new Date());
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(-1);
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        TextView labelView3 = new TextView(null);
        labelView3.setText("12331");
        labelView3.setTextColor(-1);
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        return 0;
    }
    /**
     * Formats the date once, builds two TextViews and returns 0.
     */
    private static int buildHeaderViews() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        String formatted = formatter.format(new Date());
        TextView labelView1 = new TextView(null);
        labelView1.setText("12331");
        labelView1.setTextColor(-1);
        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(-1);
        return 0;
    }
    /**
     * Formats the date twice and builds three TextViews; captionView is not set, so the fragment's
     * own view is unchanged.
     */
    public void renderTimestamp() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        String formatted = formatter.format(new Date());
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        TextView labelView1 = new TextView(null);
        labelView1.setText("12331");
        labelView1.setTextColor(-1);
        TextView labelView2 = new TextView(null);
        labelView2.setText("12331");
        labelView2.setTextColor(-1);
        TextView labelView3 = new TextView(null);
        labelView3.setText("12331");
        labelView3.setTextColor(-1);
    }
    /**
     * Builds one TextView, formats the date twice and returns null, not the view.
     */
    public Object renderCaption() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        String formatted = formatter.format(new Date());
        TextView labelView1 = new TextView(null);
        labelView1.setText("12331");
        labelView1.setTextColor(-1);
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        return null;
    }

    /**
     * Fragment throws SuperNotCalledException when a lifecycle override skips super, so each
     * override below must keep its super call.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * getContext is non-null here because the fragment is attached while its view is created; each
     * call returns a new empty TextView, and the inflater, container and saved state are not used.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TextView tv = new TextView(getContext());
        return tv;
    }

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
    /**
     * Formats the date once and returns null on every call; the formatted string is dropped.
     */
    public Object timestampOrNull() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        String formatted = formatter.format(new Date());
        return null;
    }
}
