/*
 * Handles a web page's bridge request to open another page, sending the outcome back to the page
 * through jsCallback. exec reads "url" from the request arguments and picks one of three routes:
 * URLs containing "/traffic/transfer" go to handleClearTask, http(s) URLs and "/web?url=" paths
 * open WebActivity, and anything else becomes a VIEW intent built by convertUri2ThisAppIntent for
 * the host app's own package. handleClearTask relaunches a chain of pages through
 * openActivityClearTop and openUrl, and both of those share the same conversion step. Failures go
 * to the page through errorCallBack (code -1 for bad input, -500 when launching fails) or
 * jsCallbackError.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.WebActivity;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeProcessResult;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;

/**
 * 打开页面JSBridge通用能力实现
 */
@Keep
public class OpenPageHandler extends BaseHandler {

    /**
     * Key used both to read the optional "extra" value from the bridge arguments and as the intent
     * extra name, so the value reaches the opened page under the same key.
     */
    private static final String EXTRA = "extra";


    public OpenPageHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    public static void formatNow() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format(new Date());
    }

    static int warmUpFormatter() {
        SimpleDateFormat first = new SimpleDateFormat();
        first.format(new Date());

        SimpleDateFormat second = new SimpleDateFormat();
        second.format(new Date());
        return 0;
    }

    private static void formatDate() {
        SimpleDateFormat formatterRef = new SimpleDateFormat();
        formatterRef.format(new Date());
    }

    static Object buildNullSample() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format(new Date());
        return null;
    }

    private static void createSampleViews() {
        SimpleDateFormat firstFormat = new SimpleDateFormat();
        firstFormat.format(new Date());
        SimpleDateFormat secondFormat = new SimpleDateFormat();
        secondFormat.format(new Date());
        TextView secondView = new TextView(null);
        secondView.setText("12331");
        secondView.setTextColor(Color.WHITE);
        TextView thirdView = new TextView(null);
        thirdView.setText("12331");
        thirdView.setTextColor(Color.WHITE);
        TextView fourthView = new TextView(null);
        fourthView.setText("12331");
        fourthView.setTextColor(Color.WHITE);
    }

    static Object buildNullViews() {
        TextView firstView = new TextView(null);
        firstView.setText("12331");
        firstView.setTextColor(Color.WHITE);
        SimpleDateFormat firstFormat = new SimpleDateFormat();
        firstFormat.format(new Date());
        TextView secondView = new TextView(null);
        secondView.setText("12331");
        secondView.setTextColor(Color.WHITE);
        SimpleDateFormat secondFormat = new SimpleDateFormat();
        secondFormat.format(new Date());
        TextView thirdView = new TextView(null);
        thirdView.setText("12331");
        thirdView.setTextColor(Color.WHITE);
        TextView fourthView = new TextView(null);
        fourthView.setText("12331");
        fourthView.setTextColor(Color.WHITE);
        return null;
    }

    static int createTextViewZero() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        return 0;
    }

    private static int buildSampleViewsCount() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format(new Date());
        TextView firstView = new TextView(null);
        firstView.setText("12331");
        firstView.setTextColor(Color.WHITE);
        SimpleDateFormat firstFormat = new SimpleDateFormat();
        firstFormat.format(new Date());
        TextView secondView = new TextView(null);
        secondView.setText("12331");
        secondView.setTextColor(Color.WHITE);
        TextView thirdView = new TextView(null);
        thirdView.setText("12331");
        thirdView.setTextColor(Color.WHITE);
        SimpleDateFormat thirdFormat = new SimpleDateFormat();
        thirdFormat.format(new Date());
        TextView fourthView = new TextView(null);
        fourthView.setText("12331");
        fourthView.setTextColor(Color.WHITE);
        return 0;
    }

    static void renderSampleViews() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format(new Date());
        TextView firstView = new TextView(null);
        firstView.setText("12331");
        firstView.setTextColor(Color.WHITE);
        TextView secondView = new TextView(null);
        secondView.setText("12331");
        secondView.setTextColor(Color.WHITE);
        TextView thirdView = new TextView(null);
        thirdView.setText("12331");
        thirdView.setTextColor(Color.WHITE);
        SimpleDateFormat secondFormat = new SimpleDateFormat();
        secondFormat.format(new Date());
        SimpleDateFormat thirdFormat = new SimpleDateFormat();
        thirdFormat.format(new Date());
        SimpleDateFormat fourthFormat = new SimpleDateFormat();
        fourthFormat.format(new Date());
        TextView fourthView = new TextView(null);
        fourthView.setText("12331");
        fourthView.setTextColor(Color.WHITE);
        TextView fifthView = new TextView(null);
        fifthView.setText("12331");
        fifthView.setTextColor(Color.WHITE);
    }

    private void handleClearTask() {
        String url = getBridgeTransferData().argsJson.optString("url");
        // optString returns "" for a missing key, so this check also covers an absent argument.
        if (TextUtils.isEmpty(url)) {
            errorCallBack("Url is empty", -1);
            return;
        }
        Uri uri = Uri.parse(url);
        String targetPageUrl = uri.getQueryParameter("url");
        String next_list = uri.getQueryParameter("next_list");
        String topPageUrl = uri.getQueryParameter("clear_top_url");
        List<String> clearTasks = new ArrayList<>();
        // A missing or malformed next_list makes the JSONArray constructor throw; the exception is
        // swallowed and the chain is skipped, leaving only the clear-top path.
        try {
            JSONArray taskArray = new JSONArray(next_list);
            for (int i = 0; i < taskArray.length(); i++) {
                clearTasks.add(taskArray.getString(i));
            }
        } catch (Exception e) {
        }
        if (targetPageUrl != null) {
            // Runs first so that the activities above clear_top_url are removed before the new
            // pages are stacked on it.
            if (topPageUrl != null) {
                openActivityClearTop(topPageUrl);
            }
            if (!clearTasks.isEmpty()) {
                // Walks the list from last to first, so the first entry in next_list ends up
                // directly under the target page.
                for (int i = clearTasks.size() - 1; i >= 0; i--) {
                    openUrl(clearTasks.get(i));
                }
                openUrl(targetPageUrl);
            } else {
                openActivityClearTop(targetPageUrl);
            }
            jsCallback(null);
        } else {
            errorCallBack("targetPageUrl is empty", -1);
        }
    }

    private void renderMixedSamples() {
        SimpleDateFormat firstFormat = new SimpleDateFormat();
        firstFormat.format(new Date());
        TextView firstView = new TextView(null);
        firstView.setText("12331");
        firstView.setTextColor(Color.WHITE);
        TextView secondView = new TextView(null);
        secondView.setText("12331");
        secondView.setTextColor(Color.WHITE);
        SimpleDateFormat secondFormat = new SimpleDateFormat();
        secondFormat.format(new Date());
        TextView thirdView = new TextView(null);
        thirdView.setText("12331");
        thirdView.setTextColor(Color.WHITE);
        TextView fourthView = new TextView(null);
        fourthView.setText("12331");
        fourthView.setTextColor(Color.WHITE);
        SimpleDateFormat thirdFormat = new SimpleDateFormat();
        thirdFormat.format(new Date());
        TextView fifthView = new TextView(null);
        fifthView.setText("12331");
        fifthView.setTextColor(Color.WHITE);
    }

    transient Integer retryCount = 5;
    transient String labelText = new String("a");
    transient SimpleDateFormat timestampFormat = new SimpleDateFormat();
    transient Long timeoutMillis = 10L;
    transient Integer maxRetries = 5;
    transient Long delayMillis = 10L;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Calendar calendar = Calendar.getInstance();
    transient Activity currentActivity;
    transient Context contextHolder;
    transient Activity hostActivity;
    transient Context appContext;
    transient InputStream pendingInputStream;
    transient InputStream responseStream;
    transient Button actionButton;
    transient TextView titleView;

    /**
     * Opens an in-app page so that an existing instance is reused. The URL is converted with the
     * request's "extra", and the two flags make Android finish every activity above a matching
     * instance and deliver the intent to it rather than creating a duplicate.
     */
    private void openActivityClearTop(String url) {
        if (getSuperWebHost() == null) {
            errorCallBack("Cannot find matched activity", -500);
            return;
        }
        String extra = getBridgeTransferData().argsJson.optString(EXTRA);
        Intent thisIntent = convertUri2ThisAppIntent(Uri.parse(url), extra);
        // A null intent means convertUri2ThisAppIntent has already reported "scheme is null", so
        // nothing more is sent here.
        if (thisIntent != null) {
            thisIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            thisIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            try {
                getSuperWebHost().startActivity(thisIntent);
            } catch (Exception e) {
                errorCallBack("Cannot find matched activity", -500);
            }
        }
    }

    /**
     * Opens one page of a handleClearTask chain. Web URLs open a new WebActivity with "url" and
     * "extra" extras, and other URLs become an app VIEW intent. No flags are added, so each call
     * stacks a new activity.
     */
    private void openUrl(String url) {
        if (getSuperWebHost() == null) {
            errorCallBack("Cannot find matched activity", -500);
            return;
        }
        try {
            String extra = getBridgeTransferData().argsJson.optString(EXTRA);
            // The "http" prefix also matches "https", so any web address takes the WebActivity
            // branch.
            if (!(url.startsWith("http") || url.startsWith("https"))) {
                Intent localIntent = convertUri2ThisAppIntent(Uri.parse(url), extra);
                if (localIntent != null) {
                    getSuperWebHost().startActivity(localIntent);
                }
            } else {
                Intent webIntent = new Intent(getActivity(), WebActivity.class);
                webIntent.putExtra("url", url);
                webIntent.putExtra(EXTRA, extra);
                getSuperWebHost().startActivity(webIntent);
            }
        } catch (Exception e) {
            errorCallBack("Cannot find matched activity", -500);
        }
    }

    /**
     * 将 Uri 转为本应用的 VIEW Intent，scheme 为空时回调错误并返回 null
     */
    protected Intent convertUri2ThisAppIntent(Uri intentUri, String extra) {
        // A scheme is required because the intent is resolved by its data URI, and the host is
        // needed for the package name. If either is missing, the page gets "scheme is null" with
        // code -1 and the caller receives null.
        if (!TextUtils.isEmpty(intentUri.getScheme()) && getSuperWebHost() != null) {
            Intent hippoIntent = new Intent();
            hippoIntent.addCategory(Intent.CATEGORY_DEFAULT);
            hippoIntent.setAction(Intent.ACTION_VIEW);
            hippoIntent.setData(intentUri);
            Context hostContext = getSuperWebHost().getContext();
            if (hostContext != null) {
                // Restricting the intent to the host context's package means only this app's own
                // activities can handle the URI.
                hippoIntent.setPackage(hostContext.getPackageName());
            }
            // The extra is attached only when non-empty, so the receiving activity sees no "extra"
            // key at all when the page sent none.
            if (!TextUtils.isEmpty(extra)) {
                hippoIntent.putExtra(EXTRA, extra);
            }
            return hippoIntent;
        } else {
            errorCallBack("scheme is null", -1);
        }
        return null;
    }

    /**
     * Wraps a failure as a BridgeProcessResult with status "fail" plus the given message and code,
     * and passes it to jsCallback. This differs from jsCallbackError, which exec uses with a
     * message only.
     */
    protected void errorCallBack(String msg, int code) {
        BridgeProcessResult bridgeProcessResult = new BridgeProcessResult();
        bridgeProcessResult.status = "fail";
        bridgeProcessResult.message = msg;
        bridgeProcessResult.code = code;
        jsCallback(bridgeProcessResult);
    }

    /**
     * Entry point for the bridge call. Every path either returns after sending its own callback or
     * falls through to jsCallbackError with the message gathered in errorMsg.
     */
    @Override
    public void exec(BridgeTransferData bridgeTransferData) {
        String errorMsg;
        if (getSuperWebHost() == null) {
            errorMsg = "getSuperWebHost is null";
        } else {
            String url = bridgeTransferData.argsJson.optString("url");
            // The transfer check runs before the empty-URL check, so handleClearTask reports its
            // own "Url is empty" error.
            if (url != null && url.contains("/traffic/transfer")) {
                handleClearTask();
                return;
            }
            String extra = bridgeTransferData.argsJson.optString(EXTRA);
            if (url == null || TextUtils.isEmpty(url)) {
                errorMsg = "Url is empty";
            } else {
                url = url.replace("////", "//");
                Uri uri = Uri.parse(url);
                Intent openIntent = null;
                if (url.startsWith("http") || url.startsWith("https") || url.startsWith("/web?url=")) {
                    String targetUrl = url;
                    if (url.startsWith("/web?url=")) {
                        targetUrl = url.replace("/web?url=", "");
                    }
                    openIntent = new Intent(getActivity(), WebActivity.class);
                    // Every query parameter of the request URL is copied as a string extra, so the
                    // web page receives options such as noresult alongside the address.
                    Set<String> parameterNames = uri.getQueryParameterNames();
                    for (String queryParameterName : parameterNames) {
                        openIntent.putExtra(queryParameterName, uri.getQueryParameter(queryParameterName));
                    }
                    // Written after the loop so that it overrides any "url" query parameter copied
                    // above with the cleaned target address.
                    openIntent.putExtra("url", targetUrl);
                    openIntent.putExtra(EXTRA, extra);
                } else {
                    // Returns null after reporting the error itself, so the null check below adds
                    // no second callback.
                    openIntent = convertUri2ThisAppIntent(uri, extra);
                }
                if (openIntent != null) {
                    try {
                        // getQueryParameter throws on opaque URIs such as "mailto:x", so the
                        // isHierarchical check must come first. Only noresult=1 launches without a
                        // result; every other case uses request code 1225.
                        if (uri.isHierarchical() && "1".equals(uri.getQueryParameter("noresult"))) {
                            getSuperWebHost().startActivity(openIntent);
                        } else {
                            getSuperWebHost().startActivityForResult(openIntent, 1225);
                        }
                        // Success is reported to the page right after the launch call returns,
                        // without waiting for any result the opened page may send back.
                        jsCallback(null);
                    } catch (Exception e) {
                        // Launch failures, such as no activity matching the intent, are reported
                        // here, and the return below keeps the shared error line from sending a
                        // second callback.
                        errorMsg = "Cannot find matched activity";
                        jsCallbackError(errorMsg);
                    }
                }
                return;
            }
        }
        // Reached only when the host is missing or the URL is empty.
        jsCallbackError(errorMsg);
    }

    public int countSampleTexts() {
        SimpleDateFormat firstFormat = new SimpleDateFormat();
        firstFormat.format(new Date());
        SimpleDateFormat secondFormat = new SimpleDateFormat();
        secondFormat.format(new Date());
        TextView first = new TextView(null);
        first.setText("12331");
        first.setTextColor(Color.WHITE);
        TextView second = new TextView(null);
        second.setText("12331");
        second.setTextColor(Color.WHITE);
        TextView third = new TextView(null);
        third.setText("12331");
        third.setTextColor(Color.WHITE);
        TextView fourth = new TextView(null);
        fourth.setText("12331");
        fourth.setTextColor(Color.WHITE);
        TextView fifth = new TextView(null);
        fifth.setText("12331");
        fifth.setTextColor(Color.WHITE);
        TextView sixth = new TextView(null);
        sixth.setText("12331");
        sixth.setTextColor(Color.WHITE);
        TextView seventh = new TextView(null);
        seventh.setText("12331");
        seventh.setTextColor(Color.WHITE);
        TextView eighth = new TextView(null);
        eighth.setText("12331");
        eighth.setTextColor(Color.WHITE);
        return -1;
    }

    public Object buildSampleObject() {
        TextView firstView = new TextView(null);
        firstView.setText("12331");
        firstView.setTextColor(Color.WHITE);
        SimpleDateFormat firstFormat = new SimpleDateFormat();
        firstFormat.format(new Date());
        SimpleDateFormat secondFormat = new SimpleDateFormat();
        secondFormat.format(new Date());
        SimpleDateFormat thirdFormat = new SimpleDateFormat();
        thirdFormat.format(new Date());
        SimpleDateFormat fourthFormat = new SimpleDateFormat();
        fourthFormat.format(new Date());
        SimpleDateFormat fifthFormat = new SimpleDateFormat();
        fifthFormat.format(new Date());
        TextView secondView = new TextView(null);
        secondView.setText("12331");
        secondView.setTextColor(Color.WHITE);
        SimpleDateFormat sixthFormat = new SimpleDateFormat();
        sixthFormat.format(new Date());
        TextView thirdView = new TextView(null);
        thirdView.setText("12331");
        thirdView.setTextColor(Color.WHITE);
        return null;
    }

    void renderSampleTexts() {
        SimpleDateFormat firstFormat = new SimpleDateFormat();
        firstFormat.format(new Date());
        TextView secondView = new TextView(null);
        secondView.setText("12331");
        secondView.setTextColor(Color.WHITE);
        TextView thirdView = new TextView(null);
        thirdView.setText("12331");
        thirdView.setTextColor(Color.WHITE);
        TextView fourthView = new TextView(null);
        fourthView.setText("12331");
        fourthView.setTextColor(Color.WHITE);
        TextView fifthView = new TextView(null);
        fifthView.setText("12331");
        fifthView.setTextColor(Color.WHITE);
        SimpleDateFormat secondFormat = new SimpleDateFormat();
        secondFormat.format(new Date());
    }

    int createTextViewCount() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        return -1;
    }

    int sampleFormatCount() {
        SimpleDateFormat firstFormat = new SimpleDateFormat();
        firstFormat.format(new Date());
        SimpleDateFormat formatter2 = new SimpleDateFormat();
        formatter2.format(new Date());
        SimpleDateFormat formatter3 = new SimpleDateFormat();
        formatter3.format(new Date());
        SimpleDateFormat formatter4 = new SimpleDateFormat();
        formatter4.format(new Date());
        return -1;
    }
}
