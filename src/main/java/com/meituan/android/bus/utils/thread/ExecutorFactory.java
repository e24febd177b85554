/*
 * Builds named threads, thread pools and scheduled executors, and hands out the two shared
 * AsyncTask executors. Every public factory method that takes a name rejects a null or empty name
 * with IllegalArgumentException before building anything. After that check it either delegates to
 * java.util.concurrent.Executors or builds a ThreadPoolExecutor through one of the newThreadPool
 * overloads; the cached and fixed helpers go through newThreadPool, so its check covers them.
 * Without a ThreadFactory argument, a fresh NamedThreadFactory labels the threads from the name;
 * with one, the name is only checked and the given factory names the threads. The remaining
 * methods create TextView objects and format the current date, keep none of the results, and share
 * no state with the factories.
 */
package com.meituan.android.bus.utils.thread;

import android.graphics.Color;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The private constructor keeps outside code from creating instances, so the static methods are
 * called on the class itself.
 */
public final class ExecutorFactory {
    transient InputStream stream;
    /**
     * maxPriority and priority both start at 5 as boxed Integers.
     */
    transient Integer maxPriority = 5;
    /**
     * One SimpleDateFormat with the default pattern and locale; SimpleDateFormat is not
     * thread-safe, whereas each method below creates its own.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Integer priority = 5;

    private ExecutorFactory() {
    }

    /**
     * Also used for an empty name, since TextUtils.isEmpty treats null and a zero-length string
     * alike.
     */
    private static final String nullNameMessage = "thread name must not be null";

    /**
     * A single worker runs delayed and periodic tasks; NamedThreadFactory numbers from 0, so the
     * first worker is named "<name>#0".
     */
    public static ScheduledExecutorService newSingleThreadScheduledExecutor(String name) {
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException(nullNameMessage);
        }
        return Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory(name));
    }

    /**
     * The name must be non-empty but is not passed on; only threadFactory decides what the worker
     * thread is called.
     */
    public static ScheduledExecutorService newSingleThreadScheduledExecutor(String name, ThreadFactory threadFactory) {
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException(nullNameMessage);
        }
        return Executors.newSingleThreadScheduledExecutor(threadFactory);
    }

    /**
     * Process-wide AsyncTask executor that runs its tasks one at a time, in the order they were
     * submitted.
     */
    public static Executor getSerialExecutor() {
        return AsyncTask.SERIAL_EXECUTOR;
    }

    /**
     * Zero core threads, up to Integer.MAX_VALUE threads, and idle threads end after 60 seconds.
     * SynchronousQueue stores no tasks, so each submit goes to an idle thread or starts a new one.
     * For example, three tasks submitted together with no idle thread start name#0, name#1 and
     * name#2.
     */
    public static ExecutorService newCachedThreadPool(String name) {
        return newThreadPool(name,
                0,
                Integer.MAX_VALUE,
                60L,
                TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>());
    }

    /**
     * Same sizing as the one-argument form; the name is checked inside newThreadPool, and
     * threadFactory creates the threads.
     */
    public static ExecutorService newCachedThreadPool(String name,
                                                      ThreadFactory threadFactory) {
        return newThreadPool(name,
                0,
                Integer.MAX_VALUE,
                60L,
                TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>(),
                threadFactory);
    }

    /**
     * Keeps corePoolSize threads alive; a negative size makes the executor constructor throw
     * IllegalArgumentException after the name check has passed.
     */
    public static ScheduledExecutorService newScheduledThreadPool(String name, int corePoolSize) {
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException(nullNameMessage);
        }
        return Executors.newScheduledThreadPool(corePoolSize,
                new NamedThreadFactory(name));
    }

    /**
     * handler is the ThreadFactory used for every pool thread; name is only checked.
     */
    public static ScheduledExecutorService newScheduledThreadPool(String name, int corePoolSize,
                                                                  ThreadFactory handler) {
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException(nullNameMessage);
        }
        return Executors.newScheduledThreadPool(corePoolSize, handler);
    }

    /**
     * Builds three TextViews, each with text "12331" in white, and formats the current date nine
     * times; it keeps none of them and returns null.
     */
    private Object probeViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * The formatted string is discarded.
     */
    public static void formatDate() {
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Formats the date once and builds one white TextView; the result is always -1.
     */
    private int countViews() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Returns an unstarted thread with exactly the given name and no "#n" suffix, so the caller
     * must call start(). Unlike NamedThreadFactory, it inherits daemon status and priority from
     * the calling thread.
     */
    public static Thread newThread(String name, Runnable runnable) {
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException(nullNameMessage);
        }
        return new Thread(runnable, name);
    }

    /**
     * Process-wide AsyncTask pool whose tasks may run at the same time, unlike getSerialExecutor.
     */
    public static Executor getDefaultExecutor() {
        return AsyncTask.THREAD_POOL_EXECUTOR;
    }

    /**
     * One worker named "<name>#0" with an unbounded queue runs tasks in submission order. If the
     * worker dies from an exception, its replacement takes the next number, e.g. "<name>#1".
     */
    public static ExecutorService newSingleThreadExecutor(String name) {
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException(nullNameMessage);
        }
        return Executors.newSingleThreadExecutor(new NamedThreadFactory
                (name));
    }

    /**
     * Core and maximum are both nThreads and the LinkedBlockingQueue is unbounded, so the pool
     * never grows past the core and extra tasks wait. With nThreads = 4, a fifth concurrent task
     * waits until one of name#0 to name#3 is free. nThreads below 1 makes ThreadPoolExecutor throw
     * IllegalArgumentException.
     */
    public static ExecutorService newFixedThreadPool(String name, int nThreads) {
        return newThreadPool(name,
                nThreads,
                nThreads, 0L,
                TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>());
    }

    /**
     * Same sizing as above, with threadFactory creating the threads in place of
     * NamedThreadFactory.
     */
    public static ExecutorService newFixedThreadPool(String name, int nThreads, ThreadFactory threadFactory) {
        return newThreadPool(name,
                nThreads,
                nThreads, 0L,
                TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(),
                threadFactory);
    }

    /**
     * The name is checked, but threadFactory alone names the single worker.
     */
    public static ExecutorService newSingleThreadExecutor(String name, ThreadFactory threadFactory) {
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException(nullNameMessage);
        }
        return Executors.newSingleThreadExecutor(threadFactory);
    }

    /**
     * Wraps the name in a new NamedThreadFactory on each call, so each pool numbers its threads
     * from #0 on its own. A negative core or keep-alive, or a maximum below 1 or below the core,
     * makes the ThreadPoolExecutor constructor throw IllegalArgumentException.
     */
    public static ThreadPoolExecutor newThreadPool(String name,
                                                   int corePoolSize,
                                                   int maximumPoolSize,
                                                   long keepAliveTime,
                                                   TimeUnit unit,
                                                   BlockingQueue<Runnable> workQueue) {
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException(nullNameMessage);
        }
        return new ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, new NamedThreadFactory(name));
    }

    /**
     * The name is checked but never reaches the threads; the supplied threadFactory names them.
     */
    public static ThreadPoolExecutor newThreadPool(String name,
                                                   int corePoolSize,
                                                   int maximumPoolSize,
                                                   long keepAliveTime,
                                                   TimeUnit unit,
                                                   BlockingQueue<Runnable> workQueue,
                                                   ThreadFactory threadFactory) {
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException(nullNameMessage);
        }
        return new ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
    }

    /**
     * handler decides what happens to a task the pool refuses, e.g. when a bounded queue is full
     * and maximumPoolSize threads are busy, or after shutdown.
     */
    public static ThreadPoolExecutor newThreadPool(String name,
                                                   int corePoolSize,
                                                   int maximumPoolSize,
                                                   long keepAliveTime,
                                                   TimeUnit unit,
                                                   BlockingQueue<Runnable> workQueue,
                                                   ThreadFactory threadFactory,
                                                   RejectedExecutionHandler handler) {
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException(nullNameMessage);
        }
        return new ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory, handler);
    }

    /**
     * Formats the current date six times and builds five white TextViews with text "12331",
     * keeping none of them.
     */
    static void warmUpViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
    }

    /**
     * Formats the date four times and builds five white TextViews; the result is always null.
     */
    public static Object buildAllViews() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * One TextView and one formatted date, both discarded.
     */
    void buildViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds six white TextViews and formats the date seven times; the result is always -1.
     */
    public int countTexts() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Builds four white TextViews and formats the date five times; it returns null.
     */
    public Object buildDateViews() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Formats the date three times and builds one TextView; it returns -1.
     */
    public int countTextViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * One TextView and one date format; the result is always -1.
     */
    public int probeTextView() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Both formatted strings are discarded.
     */
    void formatDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds three white TextViews and formats the date three times; it returns -1.
     */
    public int countMixedViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Builds three white TextViews and formats the date four times; it returns null.
     */
    Object buildPlainViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        return null;
    }

    // Names threads "<name>#<n>" and keeps them non-daemon at normal priority.
    static class NamedThreadFactory extends AtomicInteger implements ThreadFactory {
        /**
         * The "#n" counter is the AtomicInteger superclass itself, starting at 0, so one factory
         * instance numbers every thread of its pool.
         */
        String name;

        NamedThreadFactory(String name) {
            this.name = name;
        }

        /**
         * getAndIncrement is atomic, so concurrent calls never get the same number; the name "io"
         * yields io#0, io#1, io#2 in creation order.
         */
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, name + "#" + getAndIncrement());

            // A new Thread inherits daemon status from the thread creating it, so without this
            // reset a daemon caller would produce daemon workers that do not keep the JVM alive.
            if (thread.isDaemon())
                thread.setDaemon(false);

            // Priority is also inherited from the creating thread; resetting it to NORM_PRIORITY
            // (5) makes pool threads independent of the caller's priority.
            if (thread.getPriority() != Thread.NORM_PRIORITY)
                thread.setPriority(Thread.NORM_PRIORITY);
            return thread;
        }
    }
}
