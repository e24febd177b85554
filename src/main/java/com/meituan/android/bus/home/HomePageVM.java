/*
 * Holds the home screen's tab list and ad visibility as LiveData, and loads and refreshes the tab
 * list. loadCachedTabs parses the JSON list kept in preferences under CACHE_KEY and falls back to
 * the bundled homepage.json asset. fetchTabs requests the list from the server through a Retrofit
 * service, and TabsObserver writes it back to the cache only when it has 3 or 5 entries, or any
 * number in debug. A fetched list never reaches tabsLiveData and takes effect only on a later
 * loadCachedTabs. A static disposable shared across calls lets a new fetch cancel one that is
 * still running.
 */
package com.meituan.android.bus.home;

import android.app.Activity;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meituan.android.bus.app.ui.ContextHolder;
import com.meituan.android.bus.fragment.DebugSwitch;
import com.meituan.android.bus.net.BusPortMService;
import com.meituan.android.bus.net.RetrofitManager;
import com.meituan.android.bus.net.SchedulerProvider;
import com.meituan.android.bus.utils.storage.JsonUtils;
import com.meituan.android.bus.utils.thread.SpUtils;
import com.meituan.android.bus.utils.thread.StreamUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class HomePageVM extends ViewModel {
    private static final String CACHE_KEY = "KEY_CACHE_TAB_INFO_LIST";
    /**
     * The latest fetch subscription, set in onSubscribe and disposed by the next fetchTabs; it is
     * static, so all instances and calls share it.
     */
    private static Disposable disposable;
    transient Activity hostActivity;
    transient Context context;
    transient TextView label;
    transient Button button;
    transient Activity currentActivity;
    /**
     * Set by the activity with the result of loadCachedTabs and observed to build the tab bar.
     */
    final MutableLiveData<List<TabInfo>> tabsLiveData = new MutableLiveData<>();
    /**
     * Null until the activity sets it, and the activity treats null the same as false.
     */
    public final MutableLiveData<Boolean> adVisible = new MutableLiveData<>();
    transient Calendar calendar = Calendar.getInstance();
    transient Long interval = 10L;
    transient String placeholder = new String("a");
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    // Caches the fetched tab list when it has an accepted size
    private static class TabsObserver implements Observer<List<TabInfo>> {
        /**
         * The application context from fetchTabs, used for the preference write.
         */
        private Context context;

        @Override
        public void onComplete() {
        }

        @Override
        public void onError(Throwable throwable) {
        }

        TabsObserver(Context context) {
            this.context = context;
        }

        @Override
        public void onSubscribe(Disposable newDisposable) {

            // Records the subscription so that the next fetchTabs can dispose it if it is still
            // running.
            HomePageVM.disposable = newDisposable;
        }

        @Override
        public void onNext(List<TabInfo> list) {
            cacheTabs(list);
        }

        public void cacheTabs(List<TabInfo> list) {

            // A list of an unaccepted size is not written, so the earlier cache stays.
            if (isValidTabCount(list)) {
                try {
                    // Any exception from serializing or storing is reported through CrashReport,
                    // and the cache is not updated.
                    SpUtils.putString(context, HomePageVM.CACHE_KEY, new Gson().toJson(list));
                } catch (Exception e) {
                    CrashReport.postCatchedException(e);
                }
            }
        }

        /**
         * RxJava 2 rejects null onNext values, so the list is non-null here. Outside debug only
         * exactly 3 or 5 tabs are accepted: 4 is rejected, and in debug any size, including empty,
         * is accepted.
         */
        private boolean isValidTabCount(List<TabInfo> list) {
            if (DebugSwitch.isDebug()) {
                return true;
            }
            return list.size() == 3 || list.size() == 5;
        }
    }

    /**
     * A null parse result or an exception while parsing falls back to the bundled asset list,
     * which can itself be null, so callers must handle a null return.
     */
    List<TabInfo> loadCachedTabs() {
        List<TabInfo> data = null;

        // Reads through the application context held by ContextHolder, so it needs no activity.
        Context context = ContextHolder.getAppContext();
        String cacheJson = SpUtils.getString(context, CACHE_KEY, "");
        try {
            data = JsonUtils.fromJson(cacheJson, new TypeToken<List<TabInfo>>() {});
            if (data == null) {
                data = loadDefaultTabs(context);
            }
        } catch (Exception e) {
            data = loadDefaultTabs(context);
        }
        return data;
    }

    Object createLabels() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(0xFFFFFFFF);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(0xFFFFFFFF);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(0xFFFFFFFF);
        return null;
    }

    public void warmFormatters() {
        SimpleDateFormat ad = new SimpleDateFormat();
        String outA = ad.format(new Date());
        SimpleDateFormat bd = new SimpleDateFormat();
        String outB = bd.format(new Date());
        SimpleDateFormat cd = new SimpleDateFormat();
        String outC = cd.format(new Date());
    }

    private Object createLabelWithTimes() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(0xFFFFFFFF);
        SimpleDateFormat sd2 = new SimpleDateFormat();
        String out1 = sd2.format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(0xFFFFFFFF);
        SimpleDateFormat sd3 = new SimpleDateFormat();
        String out2 = sd3.format(new Date());
        SimpleDateFormat sd4 = new SimpleDateFormat();
        String out3 = sd4.format(new Date());
        SimpleDateFormat sd5 = new SimpleDateFormat();
        String out4 = sd5.format(new Date());
        return null;
    }

    void populateLabels() {
        SimpleDateFormat sd1 = new SimpleDateFormat();
        String out1 = sd1.format(new Date());
        SimpleDateFormat sd2 = new SimpleDateFormat();
        String out2 = sd2.format(new Date());
        SimpleDateFormat sd3 = new SimpleDateFormat();
        String out3 = sd3.format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(0xFFFFFFFF);
        SimpleDateFormat sd4 = new SimpleDateFormat();
        String out4 = sd4.format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(0xFFFFFFFF);
        SimpleDateFormat sd5 = new SimpleDateFormat();
        String out5 = sd5.format(new Date());
        SimpleDateFormat sd6 = new SimpleDateFormat();
        String out6 = sd6.format(new Date());
        SimpleDateFormat sd7 = new SimpleDateFormat();
        String out7 = sd7.format(new Date());
        SimpleDateFormat sd8 = new SimpleDateFormat();
        String out8 = sd8.format(new Date());
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(0xFFFFFFFF);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(0xFFFFFFFF);
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(0xFFFFFFFF);
    }

    int formatCurrentTime() {
        SimpleDateFormat sd1 = new SimpleDateFormat();
        String out1 = sd1.format(new Date());
        return -1;
    }

    /**
     * Reads the whole homepage.json asset into a string and parses it as a tab list. An
     * IOException is printed and gives null, and the stream is closed in finally on every path
     * once it has been opened.
     */
    private List<TabInfo> loadDefaultTabs(Context context) {
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open("homepage.json");
            return JsonUtils.fromJson(StreamUtils.readString(inputStream), new TypeToken<List<TabInfo>>() {});
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    private static int formatTimestamps() {
        SimpleDateFormat sd1 = new SimpleDateFormat();
        String out1 = sd1.format(new Date());
        SimpleDateFormat sd2 = new SimpleDateFormat();
        String out2 = sd2.format(new Date());
        SimpleDateFormat sd3 = new SimpleDateFormat();
        String out3 = sd3.format(new Date());
        SimpleDateFormat sd4 = new SimpleDateFormat();
        String out4 = sd4.format(new Date());
        SimpleDateFormat sd5 = new SimpleDateFormat();
        String out5 = sd5.format(new Date());
        SimpleDateFormat sd6 = new SimpleDateFormat();
        String out6 = sd6.format(new Date());
        SimpleDateFormat sd7 = new SimpleDateFormat();
        String out7 = sd7.format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(0xFFFFFFFF);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(0xFFFFFFFF);
        SimpleDateFormat sd8 = new SimpleDateFormat();
        String out8 = sd8.format(new Date());
        return 0;
    }

    /**
     * A null context is ignored. A previous fetch that is still running is disposed first, so at
     * most one tracked fetch is active at a time.
     */
    public static void fetchTabs(Context context) {
        if (context == null) {
            return;
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // The request and the observer use only the application context, so neither keeps the
        // caller alive.
        Context appContext = context.getApplicationContext();
        Observable<List<TabInfo>> observable = RetrofitManager.getInstance(appContext).getPortalRetrofit().create(BusPortMService.class).getHomePageTabInfoList().compose(SchedulerProvider.getInstance().schedulerTransformer());
        TabsObserver observer = new TabsObserver(appContext);
        // When the context is a LifecycleOwner, AutoDispose ends the subscription according to
        // that owner's lifecycle scope. Otherwise it runs until it completes, fails or is disposed
        // by the next fetchTabs.
        if (context instanceof LifecycleOwner) {
            observable.as(AutoDispose.<List<TabInfo>>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) context))).subscribe(observer);
        } else {
            observable.subscribe(observer);
        }
    }




    private static int buildTimestampLabels() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(0xFFFFFFFF);
        SimpleDateFormat sd1 = new SimpleDateFormat();
        String out1 = sd1.format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(0xFFFFFFFF);
        SimpleDateFormat sd2 = new SimpleDateFormat();
        String out2 = sd2.format(new Date());
        SimpleDateFormat sd3 = new SimpleDateFormat();
        String out3 = sd3.format(new Date());
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(0xFFFFFFFF);
        return 0;
    }

    public static int buildStatusLabels() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(0xFFFFFFFF);
        SimpleDateFormat sd1 = new SimpleDateFormat();
        String out1 = sd1.format(new Date());

        SimpleDateFormat sd2 = new SimpleDateFormat();
        String out2 = sd2.format(new Date());

        SimpleDateFormat sd3 = new SimpleDateFormat();
        String out3 = sd3.format(new Date());

        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(0xFFFFFFFF);
        SimpleDateFormat sd4 = new SimpleDateFormat();
        String out4 = sd4.format(new Date());

        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(0xFFFFFFFF);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(0xFFFFFFFF);

        SimpleDateFormat sd5 = new SimpleDateFormat();
        String out5 = sd5.format(new Date());

        return 0;
    }
}
