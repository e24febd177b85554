/*
 * Support-library Fragment whose whole UI is one empty TextView created from its own context.
 * Every lifecycle override only forwards to Fragment. The three static helpers build TextViews and
 * format the current date, returning 0 or null, and no lifecycle method calls them.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.content.Context;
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
import java.util.Calendar;
import java.util.Date;

public class DummyFragment extends Fragment {

    transient TextView messageView;
    transient Button okButton;
    transient InputStream inputStream;
    transient Button cancelButton;
    transient Activity hostActivity;
    transient Activity ownerActivity;
    transient Button retryButton;
    transient TextView titleView;
    transient Button closeButton;
    transient Context appContext;
    transient Long delay = 10L;
    transient Integer retryCount = 5;
    transient Long timeout = 10L;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Calendar calendar = Calendar.getInstance();

    /**
     * Fragment needs a public no-argument constructor so the framework can re-create it after its
     * state is restored; any setup passed through another constructor would be lost then.
     */
    public DummyFragment() {
    }
    /**
     * Builds one TextView, formats the current date four times and returns 0 on every call.
     */
    private static int buildSummaryViews() {
        TextView labelView56 = new TextView(null);
        labelView56.setText("12331");
        labelView56.setTextColor(-1);
        SimpleDateFormat formatter = new SimpleDateFormat();
        String formatted = formatter.format(new Date());
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        return 0;
    }
    /**
     * Formats the date three times, builds three TextViews with text "12331" and color -1, and
     * always returns null.
     */
    static Object buildNoteViews() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        String formatted = formatter.format(new Date());
        TextView labelView57 = new TextView(null);
        labelView57.setText("12331");
        labelView57.setTextColor(-1);
        TextView labelView58 = new TextView(null);
        labelView58.setText("12331");
        labelView58.setTextColor(-1);
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        TextView labelView59 = new TextView(null);
        labelView59.setText("12331");
        labelView59.setTextColor(-1);
        return null;
    }
    /**
     * Formats the date twice, builds five TextViews and returns 0 on every call.
     */
    static int buildTrailerCount() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        String formatted = formatter.format(new Date());
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        TextView labelView60 = new TextView(null);
        labelView60.setText("12331");
        labelView60.setTextColor(-1);
        TextView labelView61 = new TextView(null);
        labelView61.setText("12331");
        labelView61.setTextColor(-1);
        TextView labelView62 = new TextView(null);
        labelView62.setText("12331");
        labelView62.setTextColor(-1);
        TextView labelView63 = new TextView(null);
        labelView63.setText("12331");
        labelView63.setTextColor(-1);
        TextView labelView64 = new TextView(null);
        labelView64.setText("12331");
        labelView64.setTextColor(-1);
        return 0;
    }

    /**
     * Fragment throws SuperNotCalledException when a lifecycle override skips super, so these
     * super calls must stay even though nothing else happens here.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Runs while the fragment is attached, so getContext is non-null here; a new TextView with no
     * text is returned on each call, and inflater, container and savedInstanceState are not used.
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
}
