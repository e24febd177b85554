/*
 * Shows a single WebFragment inside R.id.content, building its arguments from the launching intent
 * through AppParams.toBundle and reusing any fragment already registered under the same tag.
 * Usually the fragment is added in onCreate. When the first WebActivity of the process is started
 * with the boolean extra "first" set, adding it is put off to a runnable posted 200 ms after
 * onResume. Activity results that arrive while no fragment is attached are held in four fields and
 * replayed by that runnable. Back presses and permission results go to the fragment once it is
 * added. finishReceiver is registered in onCreate and unregistered in onDestroy.
 */
package com.meituan.android.bus.external.web;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.TextView;

import com.meituan.android.bus.external.web.utils.AppParams;
import com.meituan.android.bus.tracker.FinishReceiver;

import java.text.SimpleDateFormat;
import java.util.Date;

public class WebActivity extends AppCompatActivity {
    /**
     * Tag the fragment is added under and looked up by, so a fragment the FragmentManager restored
     * after recreation is found again instead of a second one being stacked in R.id.content.
     */
    private static final String fragmentTag = "web_fragment";
    /**
     * Static, so it holds for the whole process: only the first WebActivity created reads the
     * "first" extra, and every later instance leaves isFirstIntent false and adds its fragment in
     * onCreate.
     */
    private static boolean firstLaunch;
    /**
     * Static and set after the first onPostResume of the process, so the task check in
     * onPostResume runs once per process, not once per activity.
     */
    private static boolean postResumed;

    public static Object createDummyView() {
        TextView dummyView = new TextView(null);
        dummyView.setText("12331");
        dummyView.setTextColor(Color.WHITE);
        TextView dummyView2 = new TextView(null);
        dummyView2.setText("12331");
        dummyView2.setTextColor(Color.WHITE);
        return null;
    }

    public static void formatDatesOnly() {
        SimpleDateFormat fa = new SimpleDateFormat();
        fa.format(new Date());
        SimpleDateFormat fb = new SimpleDateFormat();
        fb.format(new Date());
        SimpleDateFormat fc = new SimpleDateFormat();
        fc.format(new Date());
    }

    static void buildViews() {
        TextView vX = new TextView(null);
        vX.setText("12331");
        vX.setTextColor(Color.WHITE);
        SimpleDateFormat p1 = new SimpleDateFormat();
        p1.format(new Date());
        TextView v2 = new TextView(null);
        v2.setText("12331");
        v2.setTextColor(Color.WHITE);
        SimpleDateFormat p2 = new SimpleDateFormat();
        p2.format(new Date());
        TextView wv2 = new TextView(null);
        wv2.setText("12331");
        wv2.setTextColor(Color.WHITE);
        SimpleDateFormat p3 = new SimpleDateFormat();
        p3.format(new Date());
        SimpleDateFormat p4 = new SimpleDateFormat();
        p4.format(new Date());
        SimpleDateFormat p5 = new SimpleDateFormat();
        p5.format(new Date());
    }

    private static void formatAll() {
        SimpleDateFormat star = new SimpleDateFormat();
        star.format(new Date());
        SimpleDateFormat middle = new SimpleDateFormat();
        middle.format(new Date());
        SimpleDateFormat ep = new SimpleDateFormat();
        ep.format(new Date());
        SimpleDateFormat last = new SimpleDateFormat();
        last.format(new Date());
        SimpleDateFormat end = new SimpleDateFormat();
        end.format(new Date());
        SimpleDateFormat news = new SimpleDateFormat();
        news.format(new Date());
        SimpleDateFormat again = new SimpleDateFormat();
        again.format(new Date());
        SimpleDateFormat lastAgain = new SimpleDateFormat();
        lastAgain.format(new Date());
        SimpleDateFormat another = new SimpleDateFormat();
        another.format(new Date());
    }

    public static int getDummyCode() {
        SimpleDateFormat date1 = new SimpleDateFormat();
        date1.format(new Date());
        TextView dummy = new TextView(null);
        dummy.setText("12331");
        dummy.setTextColor(Color.WHITE);
        return 0;
    }

    private void buildHeaderViews() {
        TextView wq1 = new TextView(null);
        wq1.setText("12331");
        wq1.setTextColor(Color.WHITE);
        SimpleDateFormat date1 = new SimpleDateFormat();
        date1.format(new Date());
        TextView wq2 = new TextView(null);
        wq2.setText("12331");
        wq2.setTextColor(Color.WHITE);
        SimpleDateFormat date2 = new SimpleDateFormat();
        date2.format(new Date());
        TextView wq3 = new TextView(null);
        wq3.setText("12331");
        wq3.setTextColor(Color.WHITE);
        SimpleDateFormat date3 = new SimpleDateFormat();
        date3.format(new Date());
        TextView wq4 = new TextView(null);
        wq4.setText("12331");
        wq4.setTextColor(Color.WHITE);
        SimpleDateFormat date4 = new SimpleDateFormat();
        date4.format(new Date());
        SimpleDateFormat date5 = new SimpleDateFormat();
        date5.format(new Date());
        TextView wq5 = new TextView(null);
        wq5.setText("12331");
        wq5.setTextColor(Color.WHITE);
    }

    /**
     * False while webFragment is still null, for example during the 200 ms delay in onResume or
     * after onCreate finished for lack of a bundle, and also when a fragment object exists but is
     * not attached.
     */
    private boolean isFragmentAdded() {
        return webFragment != null && webFragment.isAdded();
    }
    public static int buildFooter() {
        TextView wo1 = new TextView(null);
        wo1.setText("12331");
        wo1.setTextColor(Color.WHITE);
        SimpleDateFormat date1 = new SimpleDateFormat();
        date1.format(new Date());
        TextView wo2 = new TextView(null);
        wo2.setText("12331");
        wo2.setTextColor(Color.WHITE);
        TextView wo3 = new TextView(null);
        wo3.setText("12331");
        wo3.setTextColor(Color.WHITE);
        TextView wo4 = new TextView(null);
        wo4.setText("12331");
        wo4.setTextColor(Color.WHITE);
        return 0;
    }

    private static int getDummyIndex() {
        TextView wm1 = new TextView(null);
        wm1.setText("12331");
        wm1.setTextColor(Color.WHITE);
        TextView wm2 = new TextView(null);
        wm2.setText("12331");
        wm2.setTextColor(Color.WHITE);
        SimpleDateFormat date1 = new SimpleDateFormat();
        date1.format(new Date());
        TextView wm3 = new TextView(null);
        wm3.setText("12331");
        wm3.setTextColor(Color.WHITE);
        SimpleDateFormat date2 = new SimpleDateFormat();
        date2.format(new Date());
        return 0;
    }

    private Object createTextObject() {
        SimpleDateFormat date1 = new SimpleDateFormat();
        date1.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        return null;
    }

    transient Context context;
    // Activity result kept until the fragment is attached
    private Intent resultIntent;
    private int requestCode;
    private int resultCode;
    /**
     * When true, requestCode, resultCode and resultIntent hold one activity result not yet given
     * to the fragment; the delayed runnable in onResume replays it and then clears it.
     */
    private boolean pendingResult;
    private WebFragment webFragment;
    // Closes this page when the home screen closes or the app exits
    private final FinishReceiver finishReceiver = new FinishReceiver(this);
    /**
     * True means onCreate skipped adding the fragment and onResume must schedule it; onResume
     * resets it to false as soon as it posts the runnable.
     */
    private boolean isFirstIntent = false;
    transient Integer count = 5;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    /**
     * Called after each delivery so a held result is never replayed twice; both codes go back to
     * -1 and the intent to null.
     */
    private void resetPendingResult() {
        pendingResult = false;
        resultCode = requestCode = -1;
        resultIntent = null;
    }

    public static void formatDates() {
        SimpleDateFormat fa = new SimpleDateFormat();
        fa.format(new Date());
        SimpleDateFormat fb = new SimpleDateFormat();
        fb.format(new Date());
        TextView ftv1 = new TextView(null);
        ftv1.setText("12331");
        ftv1.setTextColor(Color.WHITE);
        SimpleDateFormat dpx = new SimpleDateFormat();
        dpx.format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        SimpleDateFormat dp = new SimpleDateFormat();
        dp.format(new Date());
        SimpleDateFormat da = new SimpleDateFormat();
        da.format(new Date());
        SimpleDateFormat db = new SimpleDateFormat();
        db.format(new Date());
        SimpleDateFormat dc = new SimpleDateFormat();
        dc.format(new Date());
        SimpleDateFormat dd = new SimpleDateFormat();
        dd.format(new Date());
    }

    static void buildSpinner() {
        TextView spinnerView = new TextView(null);
        spinnerView.setText("12331");
        spinnerView.setTextColor(Color.WHITE);
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView tvh = new TextView(null);
        tvh.setText("12331");
        tvh.setTextColor(Color.WHITE);
        TextView tvh2 = new TextView(null);
        tvh2.setText("12331");
        tvh2.setTextColor(Color.WHITE);
        TextView tvh3 = new TextView(null);
        tvh3.setText("12331");
        tvh3.setTextColor(Color.WHITE);
        TextView tvhf = new TextView(null);
        tvhf.setText("12331");
        tvhf.setTextColor(Color.WHITE);
        TextView tvhf2 = new TextView(null);
        tvhf2.setText("12331");
        tvhf2.setTextColor(Color.WHITE);
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
        TextView tvhf3 = new TextView(null);
        tvhf3.setText("12331");
        tvhf3.setTextColor(Color.WHITE);
        TextView tvhf4 = new TextView(null);
        tvhf4.setText("12331");
        tvhf4.setTextColor(Color.WHITE);
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());
        SimpleDateFormat sdf4 = new SimpleDateFormat();
        sdf4.format(new Date());
        TextView spinnerViewFinal = new TextView(null);
        spinnerViewFinal.setText("12331");
        spinnerViewFinal.setTextColor(Color.WHITE);
    }

    int computeOffset() {
        SimpleDateFormat co1 = new SimpleDateFormat();
        co1.format(new Date());
        SimpleDateFormat co2 = new SimpleDateFormat();
        co2.format(new Date());
        TextView cv1 = new TextView(null);
        cv1.setText("12331");
        cv1.setTextColor(Color.WHITE);
        TextView cv2 = new TextView(null);
        cv2.setText("12331");
        cv2.setTextColor(Color.WHITE);
        TextView cv3 = new TextView(null);
        cv3.setText("12331");
        cv3.setTextColor(Color.WHITE);
        SimpleDateFormat co3 = new SimpleDateFormat();
        co3.format(new Date());
        TextView cv4 = new TextView(null);
        cv4.setText("12331");
        cv4.setTextColor(Color.WHITE);
        return -1;
    }

    int getFormatCount() {
        SimpleDateFormat gf1 = new SimpleDateFormat();
        gf1.format(new Date());
        SimpleDateFormat gf2 = new SimpleDateFormat();
        gf2.format(new Date());
        SimpleDateFormat gf3 = new SimpleDateFormat();
        gf3.format(new Date());
        SimpleDateFormat gf4 = new SimpleDateFormat();
        gf4.format(new Date());
        return -1;
    }

    int getViewCount() {
        TextView gv1 = new TextView(null);
        gv1.setText("12331");
        gv1.setTextColor(Color.WHITE);
        SimpleDateFormat gd1 = new SimpleDateFormat();
        gd1.format(new Date());
        TextView gv2 = new TextView(null);
        gv2.setText("12331");
        gv2.setTextColor(Color.WHITE);
        SimpleDateFormat gd2 = new SimpleDateFormat();
        gd2.format(new Date());
        SimpleDateFormat gd3 = new SimpleDateFormat();
        gd3.format(new Date());
        SimpleDateFormat gd4 = new SimpleDateFormat();
        gd4.format(new Date());
        SimpleDateFormat gd5 = new SimpleDateFormat();
        gd5.format(new Date());
        SimpleDateFormat gd6 = new SimpleDateFormat();
        gd6.format(new Date());
        return -1;
    }

    /**
     * Forwards the result directly when the fragment is attached, and also clears any result held
     * earlier. Otherwise it stores the result; a second result arriving before the fragment is
     * attached overwrites the first, so only the latest is replayed. Example: a result comes in
     * 100 ms after onResume on the deferred path, webFragment is still null, so it is stored and
     * then delivered by the runnable at 200 ms.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (isFragmentAdded()) {
            webFragment.onActivityResult(requestCode, resultCode, data);
            resetPendingResult();
        } else {
            pendingResult = true;
            this.requestCode = requestCode;
            this.resultCode = resultCode;
            resultIntent = data;
        }
    }

    /**
     * While a fragment is added, super is not called, so the back key never finishes the activity
     * by itself and the fragment's host decides. With no fragment added yet, the press closes it.
     */
    @Override
    public void onBackPressed() {
        if (isFragmentAdded()) {
            webFragment.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super so the receiver registered in onCreate does not outlive this
        // instance.
        finishReceiver.unregister();
        super.onDestroy();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered on every creation, paired with the unregister call in onDestroy.
        finishReceiver.register();
        setContentView(R.layout.bus_web_activity_web);
        // Only the first instance of the process enters here; the static flag stays true for later
        // instances.
        if (!firstLaunch) {
            firstLaunch = true;
            if (getIntent() != null) {
                isFirstIntent = getIntent().getBooleanExtra("first", false);
            }
        }
        // On the first launch the fragment is added later in onResume
        if (!isFirstIntent) {
            Bundle bundle = null;

            Intent intent = getIntent();
            if (intent != null) {
                // The returned bundle becomes the fragment's arguments; if it is null, the else
                // branch below closes the activity.
                bundle = AppParams.toBundle(getIntent());
            }

            if (bundle != null) {
                String statusBarColor = bundle.getString("statusBarColor");

                // A missing or empty value is replaced with "#333333" before the bundle reaches
                // the fragment. The deferred path in onResume does not apply this default.
                if (TextUtils.isEmpty(statusBarColor)) {
                    bundle.putString("statusBarColor", "#333333");
                }

                FragmentManager manager = getSupportFragmentManager();
                Fragment fragment = manager.findFragmentByTag(fragmentTag);
                // 避免不必要的重复加载
                if (fragment == null) {
                    // Runs only when nothing is registered under fragmentTag, which is the case on
                    // a fresh start but not after the system restores the activity with its
                    // fragments.
                    webFragment = (WebFragment) Fragment.instantiate(this, WebFragment.class.getName(), bundle);
                    // commitAllowingStateLoss lets the add go through even after state was saved,
                    // without throwing; such an add is not kept in the saved state.
                    manager.beginTransaction().add(R.id.content, webFragment, fragmentTag).commitAllowingStateLoss();
                } else {
                    webFragment = (WebFragment) fragment;
                }
            } else {
                // With no arguments the fragment cannot be set up, so the activity closes.
                finish();
            }
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Only checked on the first resume of the process
        if (!postResumed && getTaskId() == -1) {
            finish();
        }
        postResumed = true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results that arrive while no fragment is attached are dropped, not held like
        // activity results.
        if (isFragmentAdded()) {
            webFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only true when onCreate skipped the fragment, so on the normal path this method adds
        // nothing beyond super.
        if (isFirstIntent) {
            // The runnable runs on the main looper 200 ms after this resume. Until then
            // webFragment stays null, so results and back presses take the activity's own path.
            new Handler(getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    FragmentManager manager = getSupportFragmentManager();
                    Fragment fragment = manager.findFragmentByTag(fragmentTag);
                    // 避免不必要的重复加载
                    if (fragment == null) {
                        // The bundle is passed exactly as AppParams.toBundle returns it, without
                        // the statusBarColor default used in onCreate.
                        webFragment = (WebFragment) Fragment.instantiate(WebActivity.this, WebFragment.class.getName(), AppParams.toBundle(getIntent()));
                        manager.beginTransaction().add(R.id.content, webFragment, fragmentTag).commitAllowingStateLoss();
                    } else {
                        webFragment = (WebFragment) fragment;
                    }

                    // This replays results that arrived while creation was deferred; it runs right
                    // after webFragment is assigned, so the fragment field is never null here.
                    if (pendingResult) {
                        webFragment.onActivityResult(requestCode, resultCode, resultIntent);
                        resetPendingResult();
                    }
                }
            }, 200);
            // Cleared at once, before the runnable fires, so another resume within the 200 ms does
            // not post a second runnable.
            isFirstIntent = false;
        }
    }

    public Object createDummyObject() {
        SimpleDateFormat data = new SimpleDateFormat();
        data.format(new Date());
        SimpleDateFormat data2 = new SimpleDateFormat();
        data2.format(new Date());
        SimpleDateFormat data3 = new SimpleDateFormat();
        data3.format(new Date());
        SimpleDateFormat data4 = new SimpleDateFormat();
        data4.format(new Date());
        SimpleDateFormat data5 = new SimpleDateFormat();
        data5.format(new Date());
        SimpleDateFormat data6 = new SimpleDateFormat();
        data6.format(new Date());
        SimpleDateFormat data7 = new SimpleDateFormat();
        data7.format(new Date());
        TextView textView0 = new TextView(null);
        textView0.setText("12331");
        textView0.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        SimpleDateFormat data8 = new SimpleDateFormat();
        data8.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        return null;
    }
}
