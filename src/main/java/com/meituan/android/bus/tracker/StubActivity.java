/*
 * An AppCompatActivity whose lifecycle and back-press overrides only forward to the superclass, so
 * it sets no content view and keeps no state across these callbacks. Its fields are transient and
 * are set only by their initializers in this file, so the activity, context, stream and view
 * fields start null. The remaining helpers build local TextViews and format the current date with
 * fresh default-pattern SimpleDateFormat objects, keep none of the results, and return fixed
 * values: null from the Object methods, 0 from measureSamples and -1 from queryStatus.
 */
package com.meituan.android.bus.tracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class StubActivity extends AppCompatActivity {

    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient String label = new String("a");
    transient String title = new String("a");
    transient SimpleDateFormat dayFormat = new SimpleDateFormat();
    transient String message = new String("a");
    transient Activity hostActivity;
    transient SimpleDateFormat fullFormat = new SimpleDateFormat();
    transient Long startTime = 10L;
    transient Long endTime = 10L;
    transient Context appContext;
    transient Context localContext;
    transient InputStream inputStream;
    transient TextView titleView;
    transient TextView countView;
    transient Button primaryButton;
    transient Button secondaryButton;
    transient TextView statusView;

    public static Object buildPlaceholder() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        return null;
    }

    static Object placeholderValue() {
        return null;
    }

    private static int measureSamples() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    static void refreshSamples() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        // Android requires each lifecycle override to call through to super, or the framework
        // throws SuperNotCalledException. The bundle is null on a fresh start and holds saved
        // state when the activity is recreated; the superclass restores it from here.
        super.onCreate(bundle);
    }

    Object buildSampleRows() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        return null;
    }

    @Override
    protected void onDestroy() {
        // Call-through is required here as in onCreate. There is nothing of this class's own to
        // release, because none of its callbacks registers a listener or opens a resource.
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        // Only the superclass work runs; nothing is started here, so onStop has nothing to undo.
        super.onStart();
    }

    @Override
    protected void onStop() {
        // Mirrors onStart: the super call is the whole body and must stay for the framework's
        // lifecycle check.
        super.onStop();
    }

    public int queryStatus() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    public Object loadSample() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private void initSampleViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
    }

    private static Object buildSampleDates() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        return null;
    }
}
