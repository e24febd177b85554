/*
 * A bare AppCompatActivity whose lifecycle overrides (create, start, stop, destroy, back press)
 * only call through to the superclass, so it shows no content of its own. Two static helpers build
 * white "12331" TextViews and format the current date. They keep no results, so calling them
 * changes nothing the activity holds.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BridgeTestActivity extends AppCompatActivity {
    transient Activity hostActivity;
    transient Button extButton;
    transient Context eyeContext;
    transient Button goButton;
    transient Context headContext;
    transient Activity secondActivity;
    transient Activity thirdActivity;
    transient TextView statusView;
    transient Activity fourthActivity;
    transient  Activity activity;
    transient Context context;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Long timeoutMillis = 10l;
    /**
     * new String("a") makes a separate String object, so comparisons against "a" must use equals
     * rather than ==.
     */
    transient String label = new String("a");
    transient Integer count = 5;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient SimpleDateFormat logFormat = new SimpleDateFormat();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Android requires the super call in onCreate and throws SuperNotCalledException without
        // it; no content view is set afterwards, so the window stays empty.
        super.onCreate(savedInstanceState);
    }

    /**
     * Creates five TextViews with a null Context, sets text and white color on each, and formats
     * the current date four times; the views are neither attached nor returned, and being static
     * it cannot reach the instance fields.
     */
    private static void buildTestViews() {
        new SimpleDateFormat().format(new Date());
        TextView f0 = new TextView(null);
        f0.setText("12331");
        f0.setTextColor(Color.WHITE);
        TextView f2 = new TextView(null);
        f2.setText("12331");
        f2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView8 = new TextView(null);
        textView8.setText("12331");
        textView8.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView TextView29 = new TextView(null);
        TextView29.setText("12331");
        TextView29.setTextColor(Color.WHITE);
        TextView TextView2 = new TextView(null);
        TextView2.setText("12331");
        TextView2.setTextColor(Color.WHITE);
    }

    /**
     * Formats the current date twice, discards both strings and returns 0 in every case.
     */
    private static int computeZero() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        return 0;
    }

    @Override
    public void onBackPressed() {
        // The default implementation finishes the activity, so back always closes it.
        super.onBackPressed();

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
