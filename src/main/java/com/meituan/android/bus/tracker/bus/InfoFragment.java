/*
 * A support-library Fragment that shows one TextView created from its Context in onCreateView,
 * ignoring the inflater, container and saved state. Its lifecycle overrides forward to Fragment
 * unchanged, and update has an empty body. The other helpers, static and instance, build white
 * TextViews reading "12331" and format the current date with new default SimpleDateFormat objects.
 * They return 0, -1, null or nothing, and they touch none of the fields.
 */
package com.meituan.android.bus.tracker.bus;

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
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Fragment whose view is a single empty TextView.
 */
public class InfoFragment extends Fragment {
    /**
     * These transient Activity and TextView references are skipped by Java serialization and stay
     * null until assigned.
     */
    transient Activity mActivity;
    transient Activity mSecondActivity;
    transient Activity mThirdActivity;
    transient TextView mInfoTextView;
    transient TextView mDescriptionTextView;
    /**
     * Each new String("a") is a separate object equal to "a". mInfo == mDescription is false while
     * mInfo.equals(mDescription) is true.
     */
    transient String mInfo = new String("a");
    transient String mDescription = new String("a");
    /**
     * Autoboxing 5 calls Integer.valueOf, which caches -128 to 127. Both limits therefore point to
     * the same Integer object, but compare them with equals or by unboxing, since values outside
     * that range are not shared.
     */
    transient Integer mInfoLimit = 5;
    transient Integer mDescriptionLimit = 5;
    /**
     * A boxed Long of 10, set when the fragment is constructed.
     */
    transient Long mRefreshInterval = 10L;

    /**
     * A static method with no fragment instance. It builds five white labels around three date
     * formats and keeps none of them.
     */
    private static void renderLabels() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        SimpleDateFormat temp = new SimpleDateFormat();
        temp.format(new Date());

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        SimpleDateFormat temp2 = new SimpleDateFormat();
        temp2.format(new Date());
        SimpleDateFormat temp3 = new SimpleDateFormat();
        temp3.format(new Date());

        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
    }

    /**
     * Builds one label and formats the date five times, then returns 0 whatever they produce.
     */
    static int formatDates() {
        SimpleDateFormat temp = new SimpleDateFormat();
        temp.format(new Date());

        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        SimpleDateFormat temp2 = new SimpleDateFormat();
        temp2.format(new Date());
        SimpleDateFormat temp3 = new SimpleDateFormat();
        temp3.format(new Date());
        SimpleDateFormat temp4 = new SimpleDateFormat();
        temp4.format(new Date());
        SimpleDateFormat temp5 = new SimpleDateFormat();
        temp5.format(new Date());

        return 0;
    }

    /**
     * Two date formats, two labels, one format and one label, then it returns null.
     */
    private static Object buildLabels() {
        SimpleDateFormat temp = new SimpleDateFormat();
        temp.format(new Date());
        SimpleDateFormat temp2 = new SimpleDateFormat();
        temp2.format(new Date());

        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        SimpleDateFormat temp3 = new SimpleDateFormat();
        temp3.format(new Date());

        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * Returns -1. The six date formats and two labels it makes are not counted.
     */
    private int countEntries() {
        SimpleDateFormat temp = new SimpleDateFormat();
        temp.format(new Date());
        SimpleDateFormat temp2 = new SimpleDateFormat();
        temp2.format(new Date());

        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        SimpleDateFormat temp3 = new SimpleDateFormat();
        temp3.format(new Date());
        SimpleDateFormat temp4 = new SimpleDateFormat();
        temp4.format(new Date());
        SimpleDateFormat temp5 = new SimpleDateFormat();
        temp5.format(new Date());

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        SimpleDateFormat temp6 = new SimpleDateFormat();
        temp6.format(new Date());

        return -1;
    }

    /**
     * Formats the date six times around two labels and returns nothing.
     */
    static void renderDatedLabels() {
        SimpleDateFormat temp = new SimpleDateFormat();
        temp.format(new Date());
        SimpleDateFormat temp2 = new SimpleDateFormat();
        temp2.format(new Date());

        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        SimpleDateFormat temp3 = new SimpleDateFormat();
        temp3.format(new Date());

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        SimpleDateFormat temp4 = new SimpleDateFormat();
        temp4.format(new Date());
        SimpleDateFormat temp5 = new SimpleDateFormat();
        temp5.format(new Date());
        SimpleDateFormat temp6 = new SimpleDateFormat();
        temp6.format(new Date());
    }

    /**
     * Formats the current date twice with separate formatters and drops both strings.
     */
    private static void formatNow() {
        SimpleDateFormat temp = new SimpleDateFormat();
        temp.format(new Date());
        SimpleDateFormat temp2 = new SimpleDateFormat();
        temp2.format(new Date());
    }

    /**
     * Builds four labels and six date formats in fixed order, with no try, so any exception
     * reaches the caller. Otherwise it returns null.
     */
    public Object buildSummary() {
        SimpleDateFormat temp = new SimpleDateFormat();
        temp.format(new Date());

        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        SimpleDateFormat temp2 = new SimpleDateFormat();
        temp2.format(new Date());
        SimpleDateFormat temp3 = new SimpleDateFormat();
        temp3.format(new Date());

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        SimpleDateFormat temp4 = new SimpleDateFormat();
        temp4.format(new Date());
        SimpleDateFormat temp5 = new SimpleDateFormat();
        temp5.format(new Date());

        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        SimpleDateFormat temp6 = new SimpleDateFormat();
        temp6.format(new Date());

        return null;
    }

    /**
     * The body is empty, so calling it at any lifecycle stage changes nothing.
     */
    public void update() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // savedInstanceState is null on first creation. It is forwarded as is.
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // getContext() is null while the fragment is detached. The TextView is built from whatever
        // it returns and has no text, so the fragment shows a blank view.
        final Context context = this.getContext();
        final TextView view = new TextView(context);

        return view;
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
        // Called after the view from onCreateView has been detached. No view reference was stored,
        // so nothing needs clearing here.
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
