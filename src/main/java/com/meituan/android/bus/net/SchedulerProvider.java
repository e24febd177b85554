/*
 * Gives one shared place to obtain RxJava schedulers: the io pool, the computation pool and the
 * Android main thread. getInstance lazily creates the single instance under a synchronized static
 * method. schedulerTransformer wraps applySchedulers so a stream built elsewhere can be passed
 * through compose() to subscribe on io and deliver on the main thread. warmUp and
 * refreshSchedulers only build local TextViews and format the date.
 */
package com.meituan.android.bus.net;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * スレッド切り替えが簡単になるラッパー。 <br/> スレッドの取得を一箇所に集約して管理しやすくなる。
 */
public final class SchedulerProvider {
    transient Long timeoutMillis = 10L;
    transient Integer retryCount = 5;
    transient InputStream inputStream;
    transient Activity activity;
    transient TextView label;

    /**
     * Null until the first getInstance call; it is read and written only inside that synchronized
     * static method, so the class lock guards it.
     */
    @Nullable
    private static SchedulerProvider instance;

    /**
     * Private so that instances come only from getInstance.
     */
    private SchedulerProvider() {

    }

    /**
     * Static; it builds seven local TextViews and five date strings and does not touch instance or
     * any scheduler.
     */
    public static void warmUp() {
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
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(Color.WHITE);
    }

    /**
     * Locking on every call keeps creation to one instance even when several threads call first at
     * once, at the cost of taking the lock on each later call too.
     */
    public static synchronized SchedulerProvider getInstance() {
        if (null == instance) {
            instance = new SchedulerProvider();
        }
        return instance;
    }

    /**
     * subscribeOn(io) makes the upstream's subscription work, such as a blocking network call, run
     * on the io pool; observeOn(main) then moves every emission, error and completion to the main
     * thread so downstream code may touch views. The raw types let the transformer below hand over
     * any element type.
     */
    private ObservableSource applySchedulers(Observable upstream) {
        return upstream.subscribeOn(ioScheduler()).observeOn(getMainScheduler());
    }

    /**
     * Leaves the schedulers unchanged; it formats the date three times and builds five local
     * views.
     */
    private void refreshSchedulers() {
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
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
    }

    @NonNull
    public Scheduler ioScheduler() {
        // Schedulers.io() is an unbounded, cached thread pool suited to blocking I/O.
        return Schedulers.io();
    }

    @NonNull
    public Scheduler computationScheduler() {
        // Schedulers.computation() is sized to the CPU count and meant for CPU-bound work, not
        // blocking calls.
        return Schedulers.computation();
    }

    @NonNull
    public <T> ObservableTransformer<T, T> schedulerTransformer() {
        // The lambda implements ObservableTransformer.apply; for example,
        // service.load().compose(provider.schedulerTransformer()).subscribe(callback) runs load on
        // io and calls callback on the main thread.
        return upstream -> applySchedulers(upstream);
    }

    @NonNull
    public Scheduler getMainScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
