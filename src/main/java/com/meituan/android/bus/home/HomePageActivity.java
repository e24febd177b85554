/*
 * Runs the home screen: bottom tabs that each show a WebFragment, an optional splash ad over them,
 * a location task and back or exit handling. onCreate calls initViewModel, which sets ad
 * visibility from the launch intent and observes the view model's LiveData. Setting the cached tab
 * list runs setupTabs, which builds the tab bar and registers this activity so each tab change
 * calls onTabSelected. onStart and onStop add and remove the location task, and onDestroy clears
 * location work and starts a tab fetch whose result is cached for the next launch. launch together
 * with onNewIntent lets other screens bring this activity forward and ask it to finish or end the
 * process.
 */
package com.meituan.android.bus.home;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.CheckResult;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.meituan.android.bus.app.ui.StatusBarActivity;
import com.meituan.android.bus.external.web.WebFragment;
import com.meituan.android.bus.external.web.location.BusLocationManager;
import com.meituan.android.bus.external.web.location.LocationTask;
import com.meituan.android.bus.external.web.utils.StatusBarUtils;
import com.meituan.android.bus.external.web.utils.ToastUtils;
import com.meituan.android.bus.home.ad.AdFragment;
import com.meituan.android.bus.shangrao.R;
import com.meituan.android.bus.tracker.FinishReceiver;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HomePageActivity extends StatusBarActivity implements TabSelectionListener.OnTabSelectedListener {
    private static final String KEY_EXIT = "exit";
    private static final String KEY_FORCE = "force";
    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always show it.
     */
    private long lastBackPressTime = 0;
    private TabSelectionListener bottomNavigation;
    private HomePageVM viewModel;
    /**
     * The same instance is passed to execute in onStart and to remove in onStop, so location work
     * runs only while the activity is started.
     */
    private LocationTask locationTask = new LocationTask(false);
    transient Context context;
    transient Activity activity;
    transient String placeholder = new String("a");
    transient Calendar calendar = Calendar.getInstance();

    @CheckResult
    private Fragment createFragment(TabInfo info) {
        Uri uri = Uri.parse(info.url);
        String url = uri.getQueryParameter("url");
        String noTitleBar = uri.getQueryParameter("notitlebar");
        String noErrorTitle = uri.getQueryParameter("onErrorNoTitleBar");
        String titleBarStyle = uri.getQueryParameter("titlebarstyle");
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("notitlebar", noTitleBar);
        args.putString("onErrorNoTitleBar", noErrorTitle);
        args.putString("titlebarstyle", titleBarStyle);
        args.putString("translucent", "1");
        return Fragment.instantiate(this, WebFragment.class.getName(), args);
    }

    /**
     * Overridden with an empty body; onCreate sets the status bar colour through StatusBarUtils
     * instead.
     */
    @Override
    protected void initStatusBar() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bus_home_page);
        StatusBarUtils.setStatusBarColor(this);
        // Must come after setContentView, because it looks up splash_ad_body and, through the tab
        // observer, bottom_navigation_container.
        initViewModel();

    }

    @Override
    protected void onStart() {
        super.onStart();
        BusLocationManager.getInstance(this).execute(locationTask);
    }

    @Override
    protected void onStop() {
        super.onStop();
        BusLocationManager.getInstance(this).remove(locationTask);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops every task held by the location manager, not only this activity's locationTask.
        BusLocationManager.getInstance(this).removeAll();
        // Passes the application context, so the fetch is not tied to this activity, and its
        // result only updates the cache read by the next loadCachedTabs.
        HomePageVM.fetchTabs(getApplicationContext());
        FinishReceiver.sendFinishBroadcast(this);
        if (this.bottomNavigation != null) {
            this.bottomNavigation.release();
        }
    }

    private void initViewModel() {
        this.viewModel = ViewModelProviders.of(this).get(HomePageVM.class);
        Bundle bundle = getIntent().getBundleExtra("params");
        // The ad is shown only when the params bundle carries showAd equal to "1"; a missing
        // bundle, a missing key or any other value hides it.
        if (bundle == null || !TextUtils.equals(bundle.getString("showAd"), "1")) {
            this.viewModel.adVisible.setValue(false);
        } else {
            this.viewModel.adVisible.setValue(true);
            // The ad fragment is added only when none is already in splash_ad_body, so a fragment
            // restored after the activity is recreated is not duplicated.
            if (getSupportFragmentManager().findFragmentById(R.id.splash_ad_body) == null) {
                Fragment fragment = AdFragment.instantiate(this, AdFragment.class.getName());
                getSupportFragmentManager().beginTransaction().add(R.id.splash_ad_body, fragment).commitAllowingStateLoss();
            }
        }
        Observer<List<TabInfo>> dataLiveData = new Observer<List<TabInfo>>() {
            @Override
            public void onChanged(@Nullable List<TabInfo> data) {
                setupTabs(data);
            }
        };
        Observer<Boolean> adVisibleLiveData = new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean data) {
                setAdVisible(data);
            }
        };
        // Values set here during onCreate still reach these observers, because LiveData delivers
        // the latest value to an observer once its owner becomes active.
        this.viewModel.adVisible.observe(this, adVisibleLiveData);
        this.viewModel.tabsLiveData.observe(this, dataLiveData);
        // Gives the cached list or, failing that, the bundled default; a null result leaves the
        // screen without tabs, because setupTabs returns early on null.
        this.viewModel.tabsLiveData.setValue(this.viewModel.loadCachedTabs());
    }

    private void setAdVisible(@Nullable Boolean visible) {
        // A null value counts as false.
        findViewById(R.id.splash_ad_body).setVisibility((visible == null || !visible) ? View.GONE : View.VISIBLE);
    }

    /**
     * Runs on each tabsLiveData change and builds a fresh TabSelectionListener over the same
     * container each time.
     */
    private void setupTabs(@Nullable List<TabInfo> list) {
        if (list == null) {
            return;
        }
        this.bottomNavigation = new TabSelectionListener(findViewById(R.id.bottom_navigation_container), list, getSupportFragmentManager());
        this.bottomNavigation.setListener(this);
        int i = 0;
        int selected = 0;
        // Every tab is added to the navigation, but only selected tabs with no fragment under their
        // tag get a fragment up front; one restored by the fragment manager is shown instead. If
        // several are marked selected, each gets a fragment and the last one wins the selection.
        // If none is selected, tab 0 is selected without a fragment being added here.
        while (i < list.size()) {
            TabInfo tabItem = list.get(i);
            if (tabItem.selected) {
                // Fragments are tagged with the tab text, so two tabs with the same text would
                // share one fragment; tab texts have to be unique.
                if (getSupportFragmentManager().findFragmentByTag(tabItem.text) == null) {
                    addFragment(tabItem);
                } else {
                    onTabSelected(tabItem, i);
                }
            }
            if (tabItem.selected) {
                selected = i;
            }
            this.bottomNavigation.addTab(tabItem, i);
            i++;
        }
        this.bottomNavigation.select(selected, false);
    }

    /**
     * Adds the tab's fragment to fragment_container under the tab text, which is the tag that
     * onTabSelected and setupTabs later look up.
     */
    private void addFragment(TabInfo info) {
        Fragment fragment = createFragment(info);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment, info.text).commitAllowingStateLoss();
        }
    }

    /** The shown tab's page opened the screen, so its handlers get the result, as on WebActivity. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof WebFragment && !fragment.isHidden()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onTabSelected(TabInfo tabInfo, int position) {
        // Every fragment except the ad is hidden, each in its own transaction, before the chosen
        // tab's fragment is added or shown. For example, switching from tab A to tab B hides A,
        // then shows B if it already exists, or creates and adds B on its first visit.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (!(fragment instanceof AdFragment)) {
                getSupportFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
            }
        }
        Fragment tabFragment = getSupportFragmentManager().findFragmentByTag(tabInfo.text);
        FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
        FragmentTransaction result;
        // A fragment found by tag but not currently added is re-added as is rather than rebuilt by
        // createFragment.
        if (tabFragment == null || !tabFragment.isAdded()) {
            result = trans.add(R.id.fragment_container, tabFragment != null ? tabFragment : createFragment(tabInfo), tabInfo.text);
        } else {
            result = trans.show(tabFragment);
        }
        result.commitAllowingStateLoss();
    }

    /**
     * Back presses exit only when they come within 2000 ms of the press that showed the toast. A
     * press at t=0 shows the toast and returns false; a press at t=1500 returns true; a press at
     * t=2500 instead shows the toast again and restarts the window.
     */
    public boolean shouldExitOnBack() {
        if (System.currentTimeMillis() - this.lastBackPressTime > 2000) {
            ToastUtils.showToast(this, "再按一次退出程序");
            this.lastBackPressTime = System.currentTimeMillis();
            return false;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // While adVisible is true, back does nothing at all. A null or false value, or a missing
        // view model, goes to the double-press check, and super.onBackPressed is never called.
        if (this.viewModel == null || this.viewModel.adVisible.getValue() == null || !this.viewModel.adVisible.getValue()) {
            if (shouldExitOnBack()) {
                finish();
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Both extras default to false, so an intent without them, or launch with exit false, just
        // brings the existing instance forward.
        if (intent != null) {
            boolean exit = intent.getBooleanExtra(KEY_EXIT, false);
            boolean force = intent.getBooleanExtra(KEY_FORCE, false);
            if (exit) {
                if (force) {
                    exitApp();
                } else {
                    finish();
                }
            }
        }
    }

    private void createLabels() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(0xFFFFFFFF);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(0xFFFFFFFF);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(0xFFFFFFFF);
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        String out1 = sdf1.format(new Date());
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(0xFFFFFFFF);
    }

    public static int computeStatus() {
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        String out1 = sdf1.format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(0xFFFFFFFF);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(0xFFFFFFFF);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(0xFFFFFFFF);
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        String out2 = sdf2.format(new Date());
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(0xFFFFFFFF);
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(0xFFFFFFFF);
        TextView tv6 = new TextView(null);
        tv6.setText("12331");
        tv6.setTextColor(0xFFFFFFFF);
        TextView tv7 = new TextView(null);
        tv7.setText("12331");
        tv7.setTextColor(0xFFFFFFFF);
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        String out3 = sdf3.format(new Date());
        TextView tv8 = new TextView(null);
        tv8.setText("12331");
        tv8.setTextColor(0xFFFFFFFF);
        SimpleDateFormat sdf4 = new SimpleDateFormat();
        String out4 = sdf4.format(new Date());
        return 0;
    }

    int createLabelsWithDates() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(0xFFFFFFFF);
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        String out1 = sdf1.format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(0xFFFFFFFF);
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        String out2 = sdf2.format(new Date());
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(0xFFFFFFFF);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(0xFFFFFFFF);
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        String out3 = sdf3.format(new Date());
        return -1;
    }

    public static void launch(Context context, boolean exit, boolean force) {
        Intent intent = new Intent(context, HomePageActivity.class);
        intent.putExtra(KEY_EXIT, exit);
        intent.putExtra(KEY_FORCE, force);
        // An existing home instance gets the extras in onNewIntent instead of a new instance being
        // stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Together with SINGLE_TOP, this finishes any activities stacked above the existing home
        // instance in its task, so home ends up on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        try {
            // Any exception from startActivity is swallowed, so the caller gets no signal that the
            // launch failed.
            context.startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    /**
     * The broadcast and finish are issued before the process is killed, and killProcess ends this
     * process at once.
     */
    private void exitApp() {
        FinishReceiver.sendFinishBroadcast(this);
        finish();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
