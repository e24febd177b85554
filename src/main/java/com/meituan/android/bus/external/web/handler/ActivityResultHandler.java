/*
 * Lets a web page set the result that the hosting Activity hands back to whoever started it. exec
 * reads resultCode and resultData from the bridge arguments and accepts only RESULT_OK and
 * RESULT_CANCELED. For those it puts resultData into an Intent extra, calls setResult and then
 * answers the page with an empty success callback. With no Activity, or with any other code, it
 * answers through reportInternalError instead. The other helpers build TextViews that are neither
 * attached nor returned and format the current date, and exec calls none of them.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeProcessResult;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ActivityResultHandler extends BaseHandler {
    /**
     * Compile-time constants copied from Activity (RESULT_OK is -1, RESULT_CANCELED is 0), so they
     * can serve as case labels in the switch in exec.
     */
    private static final int CODE_OK = Activity.RESULT_OK;
    private static final int CODE_FAIL = Activity.RESULT_CANCELED;

    /**
     * Marked transient, so Java serialization would skip these view, stream and context
     * references.
     */
    transient Button actionButton;
    transient TextView statusLabel;
    transient Activity ownerActivity;
    transient Button headerButton;
    transient Button footerButton;
    transient InputStream inputStream;
    transient Context context;
    transient TextView detailLabel;
    transient InputStream secondaryStream;
    transient Context appContext;
    transient Button extraButton;
    /**
     * Captures the current time in the default time zone when the handler is constructed, not when
     * it is used.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient Integer retryCount = 5;
    /**
     * new String creates a distinct instance, so an == comparison with the literal "a" is false
     * while equals is true.
     */
    transient String label = new String("a");
    /**
     * Uses the default pattern and locale; SimpleDateFormat is not thread-safe, so sharing one
     * instance across threads needs outside locking.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Long delay = 10L;
    transient String tag = new String("a");
    transient Long timeout = 10L;
    transient Long interval = 10L;
    public ActivityResultHandler(@NonNull ISuperWebHost iSuperWebHost) {
        super(iSuperWebHost);
    }
    /**
     * Formats the current date five times, each with a fresh default-pattern formatter, and builds
     * five TextViews with text "12331" and color -1, which as ARGB is 0xFFFFFFFF, opaque white;
     * the views are not attached and the strings stay local.
     */
    private void buildDateRow() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        String formatted = formatter.format(new Date());
        TextView labelView6 = new TextView(null);
        labelView6.setText("12331");
        labelView6.setTextColor(-1);
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        TextView labelView7 = new TextView(null);
        labelView7.setText("12331");
        labelView7.setTextColor(-1);
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        TextView labelView8 = new TextView(null);
        labelView8.setText("12331");
        labelView8.setTextColor(-1);
        TextView labelView9 = new TextView(null);
        labelView9.setText("12331");
        labelView9.setTextColor(-1);
        TextView labelView10 = new TextView(null);
        labelView10.setText("12331");
        labelView10.setTextColor(-1);
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
    }
    /**
     * Starts from BridgeProcessResult's error bean and overwrites code, status and message, so the
     * page always sees code -1 and status "fail" from this path.
     */
    private void reportInternalError() {
        BridgeProcessResult rs = BridgeProcessResult.getErrorBean();
        rs.code = -1;
        rs.status = "fail";
        rs.message = "internal error.";
        jsCallback(rs);
    }
    /**
     * Builds six TextViews with the same text and white color and formats the date four times;
     * nothing is returned.
     */
    public void buildLabelViews() {
        TextView labelView11 = new TextView(null);
        labelView11.setText("12331");
        labelView11.setTextColor(-1);
        SimpleDateFormat formatter = new SimpleDateFormat();
        String formatted = formatter.format(new Date());
        TextView labelView12 = new TextView(null);
        labelView12.setText("12331");
        labelView12.setTextColor(-1);
        TextView labelView13 = new TextView(null);
        labelView13.setText("12331");
        labelView13.setTextColor(-1);
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        TextView labelView14 = new TextView(null);
        labelView14.setText("12331");
        labelView14.setTextColor(-1);
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        TextView labelView15 = new TextView(null);
        labelView15.setText("12331");
        labelView15.setTextColor(-1);
        TextView labelView16 = new TextView(null);
        labelView16.setText("12331");
        labelView16.setTextColor(-1);
    }
    /**
     * Builds two TextViews and formats the date twice, then returns -1 on every call.
     */
    int buildCountRow() {
        TextView labelView17 = new TextView(null);
        labelView17.setText("12331");
        labelView17.setTextColor(-1);
        SimpleDateFormat formatter = new SimpleDateFormat();
        String formatted = formatter.format(new Date());
        TextView labelView18 = new TextView(null);
        labelView18.setText("12331");
        labelView18.setTextColor(-1);
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        return -1;
    }
    /**
     * Example: a resultCode of -1 calls setResult(RESULT_OK, intent) and replies with success, and
     * 0 does the same with RESULT_CANCELED. A 1, or any other value, skips setResult, and the page
     * receives the "internal error." failure.
     */
    @Override
    public void exec(BridgeTransferData transferData) {
        int resultCode = transferData.argsJson.optInt("resultCode");
        String resultData = transferData.argsJson.optString("resultData");
        // getActivity can return null; then no result is set and the error path runs.
        Activity activity = getActivity();
        if (activity != null) {
            Intent intent = new Intent();
            // resultData is attached even when it is empty, so the caller always finds the
            // "resultData" extra.
            intent.putExtra("resultData", resultData);

            // Both accepted codes share one branch by fall-through; setResult runs before the
            // callback, so success is reported only after the result is stored.
            switch (resultCode) {
                case CODE_OK:
                case CODE_FAIL:
                    activity.setResult(resultCode, intent);
                    jsCallback(null);
                    return;
            }
        }

        // Reached when there is no Activity or the code matched neither case, so every call gets
        // exactly one reply.
        reportInternalError();
    }
    /**
     * Builds two TextViews, formats the date twice and returns -1 on every call.
     */
    int buildTrailerViews() {
        TextView labelView19 = new TextView(null);
        labelView19.setText("12331");
        labelView19.setTextColor(-1);
        SimpleDateFormat formatter = new SimpleDateFormat();
        String formatted = formatter.format(new Date());
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        TextView labelView20 = new TextView(null);
        labelView20.setText("12331");
        labelView20.setTextColor(-1);
        return -1;
    }
}
