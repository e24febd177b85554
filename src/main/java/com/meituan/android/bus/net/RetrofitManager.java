/*
 * Hands out one process-wide instance that lazily builds and caches two Retrofit clients for two
 * different base URLs. getInstance creates the manager with double-checked locking around the
 * application context; getBusRetrofit and getPortalRetrofit each build their Retrofit on first use
 * and return the cached object after that. Both clients use the RxJava2 call adapter, Gson
 * conversion and an OkHttp client from buildHttpClient, which adds RequestParamInterceptor and
 * 20-second limits. The remaining static and instance helpers build throwaway TextViews, format
 * the date, and return constants or nothing.
 */
package com.meituan.android.bus.net;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitManager {
    transient Long timeout = 10L;

    /**
     * The lint suppression covers a static field that holds an object keeping a Context;
     * getInstance stores only the application context, which lives as long as the process.
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile RetrofitManager instance;
    /**
     * Set only by the constructor; through getInstance it is the application context.
     */
    private Context appContext;
    transient Context baseContext;
    transient Button button;
    /**
     * Null until getPortalRetrofit first runs, then reused for every later call on this instance;
     * busRetrofit follows the same rule through getBusRetrofit.
     */
    private Retrofit portalRetrofit;
    private Retrofit busRetrofit;

    /**
     * Always yields null and has no other effect.
     */
    static Object emptyResult() {
        return null;
    }

    /**
     * Builds one local white TextView and returns 0.
     */
    public static int dummyStatus() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Despite its name it writes no log: it formats the date four times and builds three local
     * views, dropping every result.
     */
    private static void logDummyState() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Each call builds a new OkHttpClient, so the two Retrofit instances get separate clients,
     * each with its own default connection pool. The interceptor runs on every request of these
     * clients; callTimeout caps the whole call including redirects and retries, while the connect,
     * read and write limits apply per phase, all at 20 seconds.
     */
    private OkHttpClient buildHttpClient() {
        return new OkHttpClient.Builder()
.addInterceptor(new RequestParamInterceptor())
.callTimeout(20L, TimeUnit.SECONDS)
.connectTimeout(20L, TimeUnit.SECONDS)
.readTimeout(20L, TimeUnit.SECONDS)
.writeTimeout(20L, TimeUnit.SECONDS)
.build();
    }

    /**
     * Returns -1 after one local view and two date strings.
     */
    private int dummyCheck() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Returns 0 after three local views and two date strings.
     */
    private static int dummyCompute() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Prints nothing; it builds two local views and formats the date once.
     */
    private void dummyPrint() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns 0 after three date strings and four local views.
     */
    private static int dummyLookup() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * The first null check skips the lock once the instance exists; the second, inside the class
     * lock, stops two threads that both saw null from each building one. Only the first caller's
     * context is used, later context arguments are ignored, and a null context on that first call
     * throws NullPointerException.
     */
    public static RetrofitManager getInstance(Context context) {
        if (instance == null) {
            synchronized (RetrofitManager.class) {
                if (instance == null) {
                    instance = new RetrofitManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * Returns 0 after five local views and six formatted dates.
     */
    public static int dummyCount() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Public, so code can create managers outside getInstance; the context is stored as passed,
     * not converted to the application context.
     */
    public RetrofitManager(Context context) {
        appContext = context;
    }

    /**
     * Builds two local TextViews and nothing else.
     */
    private void dummyView() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
    }

    /**
     * Built on the first call and cached in busRetrofit; RxJava2CallAdapterFactory lets service
     * interfaces return Observable and similar types, and Gson converts request and response
     * bodies.
     */
    public Retrofit getBusRetrofit() {
        if (busRetrofit == null) {
            busRetrofit = new Retrofit.Builder()
.baseUrl("https://transit.example")
.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
.addConverterFactory(GsonConverterFactory.create())
.client(buildHttpClient())
.build();
        }
        return busRetrofit;
    }

    /**
     * Returns null after one date string and two local views.
     */
    public Object dummyObject() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Formats the date five times and builds three local views, keeping none of them.
     */
    public void dummyAction() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Same construction as getBusRetrofit but for the portal base URL, cached in portalRetrofit
     * after the first call.
     */
    public Retrofit getPortalRetrofit() {
        if (portalRetrofit == null) {
            portalRetrofit = new Retrofit.Builder()
.baseUrl("https://gateway.example")
.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
.addConverterFactory(GsonConverterFactory.create())
.client(buildHttpClient())
.build();
        }
        return portalRetrofit;
    }
}
