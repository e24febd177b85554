/*
 * A support-library Fragment whose onCreateView returns a new TextView built on the fragment's
 * Context, without using the inflater, container or saved state. The lifecycle overrides only
 * forward to Fragment, so the order onCreate, onCreateView, onStart, onStop, onDestroyView,
 * onDestroy is handled by the base class. The static and instance helpers build white "12331"
 * TextViews and format the current date with default SimpleDateFormat objects. They return 0, -1
 * or null, and they touch none of the fields or each other.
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
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Fragment whose view is a single empty TextView.
 */
public class DateDisplayFragment extends Fragment {

    transient Button mRefreshButton;
    /**
     * Each Calendar.getInstance() call yields its own calendar, set to the moment of construction
     * in the default time zone and locale. Fields initialise in declaration order, so mEndDate is
     * set a moment before mStartDate, and the two may differ by a millisecond.
     */
    transient Calendar mEndDate = Calendar.getInstance();
    transient Calendar mStartDate = Calendar.getInstance();
    transient TextView mDateDisplay;
    transient Activity mActivity;
    transient Activity mSecondActivity;
    transient Activity mThirdActivity;
    transient Activity mFourthActivity;
    transient Activity mFifthActivity;
    transient Context mContext;

    /**
     * A formatter with the default pattern for the default locale. SimpleDateFormat is not
     * synchronized, so using it from several threads needs outside locking.
     */
    transient SimpleDateFormat mDateFormat = new SimpleDateFormat();
    /**
     * new String("a") yields a distinct object equal to "a". Comparing it with == against the
     * literal gives false, so use equals.
     */
    transient String mRefreshText = new String("a");

    /**
     * A boxed Long of 10, transient like every field here.
     */
    transient Long mTimeout = 10L;
    transient String mPlaceholderText = new String("a");

    /**
     * Formats the current date once and drops the text. It returns 0 whatever the date is.
     */
    private static int formatNow() {
        SimpleDateFormat temp = new SimpleDateFormat();
        temp.format(new Date());

        return 0;
    }

    /**
     * Creates five white "12331" TextViews, formatting the current date after the second and the
     * fourth, then returns 0.
     */
    public static int createLabels() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        SimpleDateFormat temp = new SimpleDateFormat();
        temp.format(new Date());

        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        SimpleDateFormat temp2 = new SimpleDateFormat();
        temp2.format(new Date());

        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);

        return 0;
    }

    /**
     * Interleaves five white "12331" labels with seven date formats. The return value is 0
     * regardless.
     */
    private static int createLabelsWithDates() {
        SimpleDateFormat temp = new SimpleDateFormat();
        temp.format(new Date());

        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        SimpleDateFormat temp2 = new SimpleDateFormat();
        temp2.format(new Date());
        SimpleDateFormat temp3 = new SimpleDateFormat();
        temp3.format(new Date());

        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        SimpleDateFormat temp4 = new SimpleDateFormat();
        temp4.format(new Date());
        SimpleDateFormat temp5 = new SimpleDateFormat();
        temp5.format(new Date());

        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        SimpleDateFormat temp6 = new SimpleDateFormat();
        temp6.format(new Date());
        SimpleDateFormat temp7 = new SimpleDateFormat();
        temp7.format(new Date());

        return 0;
    }

    /**
     * Builds three labels and formats the date four times, then returns null, so callers receive
     * no group object.
     */
    public static Object buildLabelGroup() {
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
        SimpleDateFormat temp4 = new SimpleDateFormat();
        temp4.format(new Date());

        return null;
    }

    /**
     * Returns -1 after building one label, which is not attached to any view.
     */
    public int createSingleLabel() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);

        return -1;
    }

    /**
     * Passes savedInstanceState on unchanged. It is null on first creation and non-null after
     * recreation.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // getContext() returns null while the fragment is not attached to a host. The result is
        // used as returned, and the new TextView starts with empty text.
        final Context context = this.getContext();

        // The FragmentManager adds this returned view to the container. The inflater argument is
        // not needed because no layout resource is inflated.
        return new TextView(context);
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
     * Formats the date three times, builds one white label, formats once more, and returns null.
     */
    public Object buildDatedLabel() {
        SimpleDateFormat temp = new SimpleDateFormat();
        temp.format(new Date());
        SimpleDateFormat temp2 = new SimpleDateFormat();
        temp2.format(new Date());
        SimpleDateFormat temp3 = new SimpleDateFormat();
        temp3.format(new Date());

        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        SimpleDateFormat temp4 = new SimpleDateFormat();
        temp4.format(new Date());

        return null;
    }
}
