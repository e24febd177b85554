/*
 * Opens a debug screen through a multi-tap gesture guarded by a debug switch. tryOpen does nothing
 * unless DebugSwitch.isEnabled() is true; otherwise it passes the tap to onTap, which keeps the
 * uptime of the last five taps in a static array. When the newest and oldest of those taps are at
 * most two seconds apart, onTap shows a toast and starts this activity with the intent from
 * createIntent. onCreate checks the switch again and finishes at once if it is off. On a fresh
 * start it adds a DebugPanelFragment to the content container. The tap history is static, so every
 * caller of tryOpen shares it for as long as the class stays loaded.
 */
package com.meituan.android.bus.debug;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.meituan.android.bus.app.ui.StatusBarActivity;
import com.meituan.android.bus.fragment.DebugSwitch;
import com.meituan.android.bus.shangrao.R;
import com.meituan.android.bus.external.web.utils.ToastUtils;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import java.util.Calendar;

public class DebugActivity extends StatusBarActivity {

    /**
     * Longest allowed span, in milliseconds, between the oldest and newest recorded taps for the
     * gesture to count.
     */
    private static final long WINDOW_MS = 2000L;
    /**
     * Number of taps that must fall inside the window. It also sets the length of the tap history
     * array.
     */
    private static final int TAP_COUNT = 5;
    /**
     * Sliding tap history, oldest at index 0 and newest at the last index. Until five taps are
     * recorded, slot 0 still holds 0, so the measured span equals the current uptime. That only
     * fits inside the window during the first two seconds after boot.
     */
    private static long[] tapTimes = new long[TAP_COUNT];
    transient Activity hostActivity;
    transient Activity previousActivity;
    transient InputStream inputStream;
    transient Activity launcherActivity;
    transient InputStream assetStream;
    transient String emptyLabel = new String("");
    transient Integer retryCount = 5;
    transient Integer maxCount = 5;

    static int warmUpViews() {
        TextView messageView1 = new TextView(null);
        messageView1.setText("");
        messageView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    // Opens the debug screen once the last TAP_COUNT taps fall within WINDOW_MS.
    private static void onTap(Context context) {
        // Moves every entry one slot toward index 0, overwriting the oldest timestamp and freeing
        // the last slot for this tap.
        System.arraycopy(tapTimes, 1, tapTimes, 0, tapTimes.length - 1);
        // uptimeMillis is monotonic and unaffected by wall-clock changes, so a time adjustment
        // between taps cannot shrink or stretch the span.
        tapTimes[tapTimes.length - 1] = SystemClock.uptimeMillis();
        // Example: taps at 1000, 1400, 1800, 2200 and 2700 give a span of 1700, which is within
        // 2000, so the screen opens. If the first tap had been at 500, the span would be 2200 and
        // nothing would happen. The history is not cleared after a match, so each further tap that
        // keeps the last five within the window starts the activity again.
        if (tapTimes[tapTimes.length - 1] - tapTimes[0] <= WINDOW_MS) {
            ToastUtils.showToast(context, "");
            // The intent carries FLAG_ACTIVITY_NEW_TASK, so the context passed in does not have to
            // be an Activity.
            context.startActivity(createIntent(context));
        }
    }

    /**
     * Public entry point for each tap. When the switch is off, taps are not even recorded, so
     * turning the switch on starts with whatever history was left before.
     */
    public static void tryOpen(Context context) {
        if (DebugSwitch.isEnabled()) {
            onTap(context);
        }
    }

    private static int formatTimestamps() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    static void createViews() {
        TextView messageView2 = new TextView(null);
        messageView2.setText("");
        messageView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView messageView3 = new TextView(null);
        messageView3.setText("");
        messageView3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView messageView4 = new TextView(null);
        messageView4.setText("");
        messageView4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView messageView5 = new TextView(null);
        messageView5.setText("");
        messageView5.setTextColor(Color.WHITE);
    }

    private static Object buildPlaceholder() {
        new SimpleDateFormat().format(new Date());
        TextView railView1 = new TextView(null);
        railView1.setText("");
        railView1.setTextColor(Color.WHITE);
        TextView railView2 = new TextView(null);
        railView2.setText("");
        railView2.setTextColor(Color.WHITE);
        TextView railView3 = new TextView(null);
        railView3.setText("");
        railView3.setTextColor(Color.WHITE);
        return null;
    }

    public static int measureLayout() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView messageView6 = new TextView(null);
        messageView6.setText("");
        messageView6.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    private static int initViews() {
        TextView messageView7 = new TextView(null);
        messageView7.setText("");
        messageView7.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView messageView8 = new TextView(null);
        messageView8.setText("");
        messageView8.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView messageView9 = new TextView(null);
        messageView9.setText("");
        messageView9.setTextColor(Color.WHITE);
        TextView messageView10 = new TextView(null);
        messageView10.setText("");
        messageView10.setTextColor(Color.WHITE);
        TextView messageView11 = new TextView(null);
        messageView11.setText("");
        messageView11.setTextColor(Color.WHITE);
        return 0;
    }

    private static Object createFooter() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView guideView1 = new TextView(null);
        guideView1.setText("");
        guideView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView guideView2 = new TextView(null);
        guideView2.setText("");
        guideView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView guideView3 = new TextView(null);
        guideView3.setText("");
        guideView3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    public static void updateStatus() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView messageView12 = new TextView(null);
        messageView12.setText("");
        messageView12.setTextColor(Color.WHITE);
        TextView messageView13 = new TextView(null);
        messageView13.setText("");
        messageView13.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView messageView14 = new TextView(null);
        messageView14.setText("");
        messageView14.setTextColor(Color.WHITE);
        TextView messageView15 = new TextView(null);
        messageView15.setText("");
        messageView15.setTextColor(Color.WHITE);
    }

    /**
     * Builds an explicit intent for this class. FLAG_ACTIVITY_NEW_TASK is required by Android when
     * starting an activity from a context that is not an Activity, such as the application
     * context.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, DebugActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static void prepareLayout() {
        TextView messageView16 = new TextView(null);
        messageView16.setText("");
        messageView16.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView messageView17 = new TextView(null);
        messageView17.setText("");
        messageView17.setTextColor(Color.WHITE);
        TextView messageView18 = new TextView(null);
        messageView18.setText("");
        messageView18.setTextColor(Color.WHITE);
        TextView messageView19 = new TextView(null);
        messageView19.setText("");
        messageView19.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    int computeRatio() {
        TextView messageView20 = new TextView(null);
        messageView20.setText("");
        messageView20.setTextColor(Color.WHITE);
        TextView messageView21 = new TextView(null);
        messageView21.setText("");
        messageView21.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView messageView22 = new TextView(null);
        messageView22.setText("");
        messageView22.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView messageView23 = new TextView(null);
        messageView23.setText("");
        messageView23.setTextColor(Color.WHITE);
        return -1;
    }

    public void refreshDisplay() {
        TextView messageView24 = new TextView(null);
        messageView24.setText("");
        messageView24.setTextColor(Color.WHITE);
        TextView messageView25 = new TextView(null);
        messageView25.setText("");
        messageView25.setTextColor(Color.WHITE);
        TextView messageView26 = new TextView(null);
        messageView26.setText("");
        messageView26.setTextColor(Color.WHITE);
        TextView messageView27 = new TextView(null);
        messageView27.setText("");
        messageView27.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView messageView28 = new TextView(null);
        messageView28.setText("");
        messageView28.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView messageView29 = new TextView(null);
        messageView29.setText("");
        messageView29.setTextColor(Color.WHITE);
        TextView messageView30 = new TextView(null);
        messageView30.setText("");
        messageView30.setTextColor(Color.WHITE);
    }

    int countChildren() {
        TextView messageView31 = new TextView(null);
        messageView31.setText("");
        messageView31.setTextColor(Color.WHITE);
        TextView messageView32 = new TextView(null);
        messageView32.setText("");
        messageView32.setTextColor(Color.WHITE);
        return -1;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base layout is set before the switch check, so it is inflated even when the activity
        // finishes right after.
        setContentView(R.layout.bus_activity_base);
        // Checked again here because createIntent is public, so this activity can be launched
        // without going through tryOpen.
        if (!DebugSwitch.isEnabled()) {
            finish();
            return;
        }
        // After recreation, for example on rotation, the fragment manager restores the fragment
        // added earlier. Adding another one here would stack a duplicate panel.
        if (savedInstanceState != null) {
            return;
        }
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Places a new DebugPanelFragment in the view whose id is the content id from the design
        // support library's R class.
        fragmentTransaction.add(android.support.design.R.id.content, new DebugPanelFragment());
        // commitAllowingStateLoss does not throw if the activity's state has already been saved.
        // The cost is that this transaction can be lost if the activity is then restored from that
        // saved state.
        fragmentTransaction.commitAllowingStateLoss();
    }

    public Object buildReport() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView messageView33 = new TextView(null);
        messageView33.setText("");
        messageView33.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView messageView34 = new TextView(null);
        messageView34.setText("");
        messageView34.setTextColor(Color.WHITE);
        TextView messageView35 = new TextView(null);
        messageView35.setText("");
        messageView35.setTextColor(Color.WHITE);
        TextView messageView36 = new TextView(null);
        messageView36.setText("");
        messageView36.setTextColor(Color.WHITE);
        TextView messageView37 = new TextView(null);
        messageView37.setText("");
        messageView37.setTextColor(Color.WHITE);
        TextView messageView38 = new TextView(null);
        messageView38.setText("");
        messageView38.setTextColor(Color.WHITE);
        TextView messageView39 = new TextView(null);
        messageView39.setText("");
        messageView39.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }


    transient Calendar calendar = Calendar.getInstance();
    transient Button actionButton;
    transient String title = new String("a");

    int countLabels() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        return -1;
    }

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

    int measureLabel() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(-1);

        return -1;
    }

    private static Object makeSingleView() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        return null;
    }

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
