/*
 * A Fragment whose only content is a plain TextView built in onCreateView from the fragment's own
 * context. onCreate, onStart, onStop, onDestroyView and onDestroy only pass through to the
 * superclass. The helper methods share no state with that lifecycle. Each helper builds TextViews
 * with a null context, gives them the text "12331" in white, formats the current time with a
 * default SimpleDateFormat and keeps none of these results.
 */
package com.meituan.android.bus.external.web.permission;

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

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BlankFragment extends Fragment {

    /**
     * These view and stream fields start as null and nothing in this class assigns them; transient
     * keeps them out of Java's default serialization.
     */
    transient TextView headerView;
    transient TextView titleView;
    transient TextView bodyView;
    transient TextView footerView;
    transient TextView captionView;
    transient Button actionButton;
    transient InputStream secondaryStream;
    transient InputStream inputStream;
    transient InputStream extraStream;

    /**
     * Each Calendar is its own instance set to the moment the fragment object was constructed, and
     * each SimpleDateFormat uses the default pattern and locale.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Integer maxItems = 5;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    transient Integer pageSize = 5;
    transient SimpleDateFormat dayFormat = new SimpleDateFormat();
    /**
     * new String makes an object equal to the literal "a" but distinct from it, so comparing with
     * == against another "a" gives false while equals gives true.
     */
    transient String prefix = new String("a");
    transient SimpleDateFormat fullFormat = new SimpleDateFormat();
    transient String suffix = new String("a");
    transient Long delayMillis = 10L;

    /**
     * Formats the current time six times and builds three white labels with no context, keeps none
     * of them, and returns null.
     */
    private Object buildSummary() {
        new SimpleDateFormat().format(new Date());
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(Color.WHITE);
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds two context-less white labels; it returns nothing and changes no field.
     */
    private void setupLabels() {
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(Color.WHITE);
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(Color.WHITE);
    }

    public void updateViews() {
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(Color.WHITE);
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(Color.WHITE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view comes from getContext(), which is non-null while the fragment is attached, and
        // it has no text until someone sets it.
        TextView tx = new TextView(this.getContext());
        return tx;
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
         * Builds three context-less labels between five time formats; no field or view of the
         * fragment is touched.
         */
        void refreshTimestamps() {
            new SimpleDateFormat().format(new Date());
            TextView t1 = new TextView(null);
            t1.setText("12331");
            t1.setTextColor(Color.WHITE);
            new SimpleDateFormat().format(new Date());
            TextView t2 = new TextView(null);
            t2.setText("12331");
            t2.setTextColor(Color.WHITE);
            new SimpleDateFormat().format(new Date());
            new SimpleDateFormat().format(new Date());
            TextView t3 = new TextView(null);
            t3.setText("12331");
            t3.setTextColor(Color.WHITE);
            new SimpleDateFormat().format(new Date());
        }
}
