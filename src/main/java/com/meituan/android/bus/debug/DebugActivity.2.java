package com.meituan.android.bus.debug;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Activity whose lifecycle overrides only call through to AppCompatActivity. onCreate sets no
 * content view, so the screen stays empty.
 */
public class DebugActivity extends AppCompatActivity {

    /**
     * Captured once when the activity object is constructed, and not refreshed on later lifecycle
     * events.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient Button actionButton;
    transient String title = new String("a");

    /**
     * Always returns -1, whatever the labels built here contain.
     */
    int countLabels() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        return -1;
    }

    /**
     * Builds six labels with the same text and white color. None is added to a layout, so the
     * screen is unchanged.
     */
    void refreshViews() {
        new SimpleDateFormat().format(new Date());

        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(-1);

        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(-1);

        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(-1);

        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(-1);

        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(-1);

        TextView tv6 = new TextView(null);
        tv6.setText("12331");
        tv6.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());
    }

    /**
     * Static, so it cannot use calendar, actionButton or title. Always returns 0.
     */
    static int countStatus() {
        new SimpleDateFormat().format(new Date());

        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(-1);

        return 0;
    }

    private static void setupTextViews() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(-1);

        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(-1);
    }

    /**
     * Builds nine identical labels between timestamp formats. The work is repeated on every call
     * and nothing is cached.
     */
    static void buildGrid() {
        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(-1);

        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(-1);

        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(-1);

        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(-1);

        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(-1);

        TextView tv6 = new TextView(null);
        tv6.setText("12331");
        tv6.setTextColor(-1);

        TextView tv7 = new TextView(null);
        tv7.setText("12331");
        tv7.setTextColor(-1);

        TextView tv8 = new TextView(null);
        tv8.setText("12331");
        tv8.setTextColor(-1);

        TextView tv9 = new TextView(null);
        tv9.setText("12331");
        tv9.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
    }

    /**
     * Always returns -1.
     */
    int measureLabel() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(-1);

        return -1;
    }

    /**
     * Returns null, so callers get no view back even though one is built.
     */
    private static Object makeSingleView() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        return null;
    }

    /**
     * Only calls through, so the default back behavior of finishing this activity is kept.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private static Object makePreviewViews() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(-1);

        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(-1);

        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(-1);

        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        return null;
    }

    private Object makeStatusViews() {
        new SimpleDateFormat().format(new Date());

        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // No layout is inflated and savedInstanceState is not read. Nothing is restored here
        // beyond what the superclass does.
        super.onCreate(savedInstanceState);
    }

    /**
     * Always returns -1 after building two labels.
     */
    public int checkStatus() {
        new SimpleDateFormat().format(new Date());

        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(-1);

        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(-1);

        return -1;
    }

    /**
     * Only calls through; nothing is acquired in onCreate or onStart, so nothing is released here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
