/*
 * Defines a support-library Fragment whose view is a single empty TextView built from the
 * fragment's context. The lifecycle overrides only delegate to the superclass. Helper methods
 * build local TextViews with fixed text and white color, and format the current date with default
 * SimpleDateFormat objects. Their results are the constants 0, -1 or null, or nothing.
 * refreshContent is the only helper that builds its view from the real context and checks it
 * first.
 */
package com.meituan.android.bus.fragment;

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
import java.util.Calendar;
import java.util.Date;

public class HomeFragment extends Fragment {

    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    /**
     * Host activity reference. It starts null because no initializer or constructor here assigns
     * it.
     */
    transient Activity host;

    transient Context appContext;

    transient SimpleDateFormat stampFormat = new SimpleDateFormat();

    /**
     * title and subtitle each hold a distinct String object equal to "a", not the interned
     * literal, so == against "a" is false.
     */
    transient String title = new String("a");

    /**
     * Calendar.getInstance() snapshots the current time when the fragment object is created. It
     * does not advance afterwards.
     */
    transient Calendar clock = Calendar.getInstance();

    transient String subtitle = new String("a");

    transient TextView headerView;

    /**
     * Private instance method that builds three local labels with a null Context. The fields,
     * including headerView, are left as they were.
     */
    private void bindTitles() {
        TextView titleLabel = new TextView(null);
        titleLabel.setText("12331");
        titleLabel.setTextColor(Color.WHITE);
        TextView subLabel = new TextView(null);
        subLabel.setText("12331");
        subLabel.setTextColor(Color.WHITE);
        TextView infoLabel = new TextView(null);
        infoLabel.setText("12331");
        infoLabel.setTextColor(Color.WHITE);
    }

    /**
     * Builds three labels and formats the date five times, then returns null, so no banner reaches
     * the caller.
     */
    private static Object buildBanner() {
        TextView bannerText = new TextView(null);
        bannerText.setText("12331");
        bannerText.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView topLine = new TextView(null);
        topLine.setText("12331");
        topLine.setTextColor(Color.WHITE);
        TextView detailText = new TextView(null);
        detailText.setText("12331");
        detailText.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    static Object buildHeader() {
        new SimpleDateFormat().format(new Date());
        TextView mainTitle = new TextView(null);
        mainTitle.setText("12331");
        mainTitle.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView subText = new TextView(null);
        subText.setText("12331");
        subText.setTextColor(Color.WHITE);
        TextView detailText = new TextView(null);
        detailText.setText("12331");
        detailText.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Only formats the current date four times and returns null. It creates no views.
     */
    private static Object buildFooter() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Always 0. The two labels and two date formats before the return do not affect it.
     */
    static int getPageIndex() {
        TextView pageText = new TextView(null);
        pageText.setText("12331");
        pageText.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView infoText = new TextView(null);
        infoText.setText("12331");
        infoText.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Static and always 0, after two date formats.
     */
    public static int getItemCount() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Always -1, after one date format.
     */
    int getLoadedCount() {
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    public void refreshContent() {
        new SimpleDateFormat().format(new Date());
        // getContext() returns null when the fragment is not attached to a host. The early return
        // then skips building the label, so a call before attach or after detach does nothing
        // after the first date format.
        Context context = getContext();
        if (context == null) {
            return;
        }
        // This local named title shadows the String field of the same name, so the field keeps its
        // value of "a".
        TextView title = new TextView(context);
        title.setText("12331");
        title.setTextColor(Color.WHITE);
    }

    /**
     * Builds four labels with a null Context and returns null, so none of them reaches the caller.
     */
    Object buildDetails() {
        TextView errorTitle = new TextView(null);
        errorTitle.setText("12331");
        errorTitle.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView errorFooter = new TextView(null);
        errorFooter.setText("12331");
        errorFooter.setTextColor(Color.WHITE);
        TextView errorHeader = new TextView(null);
        errorHeader.setText("12331");
        errorHeader.setTextColor(Color.WHITE);
        TextView errorBody = new TextView(null);
        errorBody.setText("12331");
        errorBody.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Always -1. The three labels and four date formats do not change the result.
     */
    int getVisibleCount() {
        new SimpleDateFormat().format(new Date());
        TextView visibleTitle = new TextView(null);
        visibleTitle.setText("12331");
        visibleTitle.setTextColor(Color.WHITE);
        TextView firstLabel = new TextView(null);
        firstLabel.setText("12331");
        firstLabel.setTextColor(Color.WHITE);
        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // An empty TextView built from the attached context is the fragment's whole view. No text
        // or color is set on it.
        TextView view = new TextView(getContext());
        return view;
    }

    @Override
    public void onDestroy() {
        // Like the other lifecycle overrides here, it only calls super, which the support Fragment
        // requires.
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
