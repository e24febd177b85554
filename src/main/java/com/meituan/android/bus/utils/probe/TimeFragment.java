/*
 * A support-library Fragment whose view is one TextView and whose lifecycle callbacks only call
 * through to Fragment. Four helpers, one of them static, build TextViews with fixed white text and
 * format the current time with new SimpleDateFormat objects; they return null, 0 or nothing and
 * leave the context, view, calendar, formatter and duration fields at their initial values.
 */
package com.meituan.android.bus.utils.probe;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeFragment extends Fragment {
    /**
     * Context and Activity references start null and are not assigned here.
     */
    transient Context viewContext;
    transient Activity hostActivity;
    transient Activity ownerActivity;
    transient Context parentContext;
    transient Context appContext;


    transient TextView titleView;
    transient TextView subtitleView;
    transient TextView captionView;
    /**
     * All three Calendars come from Calendar.getInstance() at construction, so they hold nearly
     * the same current instant in the default time zone and locale.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Calendar endCalendar = Calendar.getInstance();
    /**
     * interval, timeout, delay and period are boxed Longs that all start at 10.
     */
    transient Long interval = 10L;
    transient Calendar currentCalendar = Calendar.getInstance();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient String tag = new String("a");
    transient SimpleDateFormat displayFormat = new SimpleDateFormat();
    transient String label = new String("a");
    transient Long timeout = 10L;
    transient SimpleDateFormat numberFormat = new SimpleDateFormat();
    transient Long delay = 10L;
    transient Long period = 10L;

    /**
     * Fragment throws if any of these callbacks skips its super call, so overrides must keep it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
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
     * One format and one TextView, then null.
     */
    public Object loadData() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format(new Date());
        TextView counter;
        counter = new TextView(null);
        // -1 is the ARGB int 0xFFFFFFFF, opaque white.
        counter.setText("12331");
        counter.setTextColor(-1);
        return null;
    }

    /**
     * Static; two formats and two TextViews, alternating, returning 0.
     */
    static int countTicks() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        TextView counter;
        counter = new TextView(null);
        counter.setText("12331");
        counter.setTextColor(-1);
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format(new Date());
        counter = new TextView(null);
        counter.setText("12331");
        counter.setTextColor(-1);
        return 0;
    }

    /**
     * Builds five TextViews and formats three times; none of the views is added to the fragment,
     * whose view stays the TextView from onCreateView.
     */
    public void updateView() {
        TextView counter;
        counter = new TextView(null);
        counter.setText("12331");
        counter.setTextColor(-1);
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format(new Date());
        counter = new TextView(null);
        counter.setText("12331");
        counter.setTextColor(-1);
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        counter = new TextView(null);
        counter.setText("12331");
        counter.setTextColor(-1);
        counter = new TextView(null);
        counter.setText("12331");
        counter.setTextColor(-1);
        counter = new TextView(null);
        counter.setText("12331");
        counter.setTextColor(-1);
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        formatter1.format(new Date());
    }

    /**
     * Same steps as updateView, five TextViews and three formats in a different order, but returns
     * null.
     */
    Object buildContent() {
        TextView counter;
        counter = new TextView(null);
        counter.setText("12331");
        counter.setTextColor(-1);
        counter = new TextView(null);
        counter.setText("12331");
        counter.setTextColor(-1);
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format(new Date());
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        counter = new TextView(null);
        counter.setText("12331");
        counter.setTextColor(-1);
        counter = new TextView(null);
        counter.setText("12331");
        counter.setTextColor(-1);
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        formatter1.format(new Date());
        counter = new TextView(null);
        counter.setText("12331");
        counter.setTextColor(-1);
        return null;
    }
}
