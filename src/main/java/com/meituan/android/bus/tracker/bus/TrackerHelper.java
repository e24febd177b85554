/*
 * Static helpers for a tracker. sendReport fetches a report page over HTTPS on a background thread
 * and writes it to cache/tracker/report.html. getReportUrl later points callers at that file, or
 * at the bundled asset until it exists. loadCacheSeq and saveCacheSeq keep BaseEvent.cacheSeq in
 * private SharedPreferences named by TAG, keyed by the BaseEvent class name, through loadLong and
 * storeLong. The private constructor means instances can be created only inside this class. The
 * other methods build white "12331" TextViews and format the current date, returning fixed values.
 */
package com.meituan.android.bus.tracker.bus;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.tracker.model.lx.BaseEvent;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.net.ssl.HttpsURLConnection;

public final class TrackerHelper {
    /**
     * Also serves as the SharedPreferences file name, so changing it would leave values stored
     * under the old name unread.
     */
    private static final String TAG = "Tracker";

    transient Context appContext;
    transient Button retryButton;
    transient TextView statusView;
    transient TextView messageView;

    /**
     * timeoutMs and maxAgeMs start at 10; batchSize, maxRetries and priority at 5. Each calendar
     * holds the time at which the object was built.
     */
    transient Long timeoutMs = 10L;
    transient Integer batchSize = 5;

    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    transient Long maxAgeMs = 10L;
    transient Integer maxRetries = 5;
    transient Calendar lastCalendar = Calendar.getInstance();
    transient Integer priority = 5;
    transient Activity hostActivity;

    private TrackerHelper() {

    }

    /**
     * Builds two labels between two date formats and returns null.
     */
    public static Object buildFooter() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Starts the fetch on an AsyncTask and returns at once, before any download finishes. Only the
     * application context is captured by the task, so a passed Activity is not kept alive by it.
     * AsyncTask.execute must be called on the main thread.
     */
    public static void sendReport(Context context) {
        Context applicationContext = context.getApplicationContext();

        AsyncTask<String, Void, String> asyncTask = new AsyncTask<String, Void, String>() {
            @Override
            protected String doInBackground(String[] strings) {
                // Runs on a worker thread, so the blocking network and file work below stays off
                // the main thread.
                return fetch(strings);
            }

            @Override
            protected void onPostExecute(String s) {
                // Runs on the main thread with fetch's result: "" once a report was handed to
                // writeReportFile, otherwise null.
                onFetched(s);
            }

            // Expects the URL in params[0]. The connection is cast to HttpsURLConnection, so the
            // URL must be https; another scheme throws ClassCastException, which the IOException
            // catch does not handle. A malformed URL, a timeout or a read failure is an
            // IOException, and the method returns null.
            protected String fetch(String[] params) {
                HttpsURLConnection httpConn = null;
                InputStream inputStream = null;
                try {
                    String url = params[0];
                    URL u = new URL(url);
                    httpConn = (HttpsURLConnection) u.openConnection();
                    httpConn.setDoInput(true);
                    httpConn.setRequestMethod("GET");
                    httpConn.setUseCaches(false);
                    httpConn.setRequestProperty("Connection", "Keep-Alive");
                    httpConn.setRequestProperty("Charset", "UTF-8");
                    httpConn.setRequestProperty("accept", "application/json");
                    // Both limits are 10000 ms, that is 10 seconds. On expiry a
                    // SocketTimeoutException, which is an IOException, is thrown, so fetch ends
                    // with null.
                    httpConn.setConnectTimeout(10000);
                    httpConn.setReadTimeout(10000);

                    // Asking for the response code sends the request and waits for the status
                    // line.
                    int responseCode = httpConn.getResponseCode();
                    // For any status other than 200 the error body is read instead. That body is
                    // not written to the report file below.
                    if (responseCode == 200) {
                        // 数据
                        inputStream = httpConn.getInputStream();

                    } else {
                        // 错误信息
                        inputStream = httpConn.getErrorStream();
                    }
                    // getErrorStream returns null when the server sent no error body, so this
                    // guard turns that case into the IOException path.
                    if (inputStream == null) {
                        throw new IOException("InputStream is null");
                    }
                    // With no charset given, InputStreamReader decodes with the platform default,
                    // which is UTF-8 on Android.
                    final BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                    StringBuilder response = new StringBuilder();

                    String readLine;
                    // readLine strips line terminators, so a newline is appended after each line.
                    while((readLine = reader.readLine()) != null) {
                        response.append(readLine).append('\n');
                    }

                    // Returning here still runs the finally block, which closes the stream and
                    // disconnects.
                    if (responseCode != 200) {
                        return null;
                    }

                    // writeReportFile catches its own IOExceptions, so "" is returned even when
                    // the file could not be written.
                    writeReportFile(applicationContext, response.toString());
                    return "";
                } catch (IOException e) {
                    // After the trace is printed, the finally block cleans up and control falls
                    // through to return null.
                    e.printStackTrace();
                } finally {
                    // The stream is closed before the connection is disconnected. Either may be
                    // null if the failure came before it was set.
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (httpConn != null) {
                        httpConn.disconnect();
                    }
                }
                return null;
            }

            protected void onFetched(String result) {

            }
        };
        // This single string becomes params[0] in fetch.
        asyncTask.execute("https://portal.example/bus/external-app/report?v=1.0.0&f=android");
    }

    /**
     * Overwrites cache/tracker/report.html with html. It does nothing for null or empty text, or
     * when there is no cache directory. Errors while opening or writing are printed and not passed
     * on. The path must stay in step with getReportUrl.
     */
    private static void writeReportFile(Context context, String html) {
        if (TextUtils.isEmpty(html)) return;
        if (context.getCacheDir() == null) return;
        File parent = new File(context.getCacheDir().getPath() + "/tracker");
        // If mkdirs fails, the FileWriter below throws FileNotFoundException, an IOException that
        // the catch handles.
        if (!parent.exists()) //noinspection ResultOfMethodCallIgnored
            parent.mkdirs();
        File reportFile = new File(parent.getPath() + "/report.html");
        BufferedWriter writer = null;
        try {
            // FileWriter truncates any existing report and encodes with the platform default
            // charset.
            FileWriter w = new FileWriter(reportFile);
            writer = new BufferedWriter(w);
            writer.write(html, 0, html.length());
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    // Closing the BufferedWriter also closes the FileWriter beneath it. If the
                    // FileWriter constructor threw, writer is still null and there is nothing to
                    // close.
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Formats the date four times and builds one label, then returns 0.
     */
    static int computeTotal() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Returns 0 when the key has never been stored. SharedPreferences.getLong throws
     * ClassCastException if the key holds a non-long value.
     */
    private static long loadLong(Context context, String key) {
        SharedPreferences preferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        return preferences.getLong(key, 0L);
    }

    /**
     * Stores the current BaseEvent.cacheSeq under the BaseEvent class name, the same key
     * loadCacheSeq reads.
     */
    public static void saveCacheSeq(Context context) {
        storeLong(context, BaseEvent.class.getName(), BaseEvent.cacheSeq);
    }

    /**
     * Builds one label and formats the date twice; the result is always 0.
     */
    public static int buildStats() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Builds two labels and formats the date twice, returning null.
     */
    public static Object createDebugInfo() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Formats the date once and returns 0.
     */
    private static int countEvents() {
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    static int clearCounters() {
        return 0;
    }

    /**
     * Returns the report that sendReport cached (cache/tracker/report.html) once one is there, the
     * bundled asset before that, and "" when there is no cache directory.
     */
    public static String getReportUrl(Context context) {
        if (context.getCacheDir() == null) return "";
        File reportFile = new File(context.getCacheDir().getPath() + "/tracker/report.html");
        return reportFile.exists() ? "file://" + reportFile.getPath() : "file:///android_asset/report.html";
    }

    /**
     * Builds two labels and formats the date twice, then returns null.
     */
    private static Object buildSummary() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    public static void loadCacheSeq(Context context) {
        // Replaces the in-memory counter with the stored value, so it becomes 0 when nothing has
        // been saved yet.
        BaseEvent.cacheSeq = loadLong(context, BaseEvent.class.getName());
    }

    private static void storeLong(Context context, String key, long value) {
        SharedPreferences preferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // apply updates the in-memory preferences at once and writes to disk asynchronously,
        // reporting no success or failure.
        preferences.edit().putLong(key, value).apply();

    }

    /**
     * Builds three white labels with three date formats and returns null.
     */
    public static Object buildHeader() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * The height returned is fixed at -1, not measured from the two labels built here.
     */
    private int computeHeight() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        return -1;
    }

    Object buildLegend() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Builds five white labels around one date format; none is attached to a parent.
     */
    void renderLegend() {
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

    /**
     * Builds four labels and formats the date four times; no layout pass is requested.
     */
    public void refreshLayout() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds eight labels with six date formats interleaved and returns -1 regardless.
     */
    public int measureContent() {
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
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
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
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(Color.WHITE);
        return -1;
    }
}
