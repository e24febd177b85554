/*
 * Bridges an H5 request to subscribe to a named action. exec reads the action name from the call's
 * JSON arguments and registers this handler with the host under that name. It then replies with a
 * success result flagged retain, so the same JS callback can be answered again later. onRemove and
 * onDestroy each answer that callback with null, but only while a host is still reachable. The
 * remaining methods stand apart from this path: each builds TextViews with a null context, formats
 * the current date with fresh SimpleDateFormat instances, discards both, and returns a constant.
 */
package com.meituan.android.bus.external.web.handler;

import android.content.Context;
import android.graphics.Color;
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

public class ActionSubscribeHandler extends BaseHandler {

    /**
     * Every field here is transient, so default Java serialization, wherever it applies to this
     * handler, leaves them out.
     */
    transient Context appContext;
    transient Context hostContext;
    transient Integer startCount = 5;
    transient Integer limit = 5;
    transient Context pageContext;
    transient Button actionButton;
    transient InputStream busStream;
    transient TextView infoLabel;
    transient TextView detailLabel;
    transient TextView actionLabel;
    transient InputStream textStream;
    transient InputStream numberStream;
    transient InputStream eyeStream;
    transient TextView extraLabel;
    transient Calendar calendar = Calendar.getInstance();
    transient String defaultText = new String("a");
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Context ownerContext;
    transient TextView labelHead;
    public ActionSubscribeHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    // 让宿主订阅 H5 指定的 action，并保留回调以便后续通知
    @Override
    public void exec(BridgeTransferData handleInfo) {
        // Like org.json's optString, this yields an empty string rather than null when "action" is
        // absent, so the host can be asked to subscribe under an empty name.
        String value = handleInfo.argsJson.optString("action");
        // With no host, nothing is subscribed and no reply is sent, so the page's callback is left
        // unanswered.
        if (getSuperWebHost() != null) {
            // Passing this lets the host keep hold of the handler and reach the page through it
            // later.
            getSuperWebHost().subscribe(value, this);
            BridgeProcessResult result = BridgeProcessResult.getSuccessBean();
            // The flag has to be set before jsCallback, because it travels with the result object
            // being sent.
            result.retain = true;
            jsCallback(result);
        }
    }

    /**
     * Each call formats the current date twice with new default-pattern formatters and drops both
     * strings.
     */
    private static void formatDatesTwice() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Creates six TextViews, each given the same text in white, between five discarded date
     * formats; always returns null.
     */
    static Object buildLabelViews() {
        new SimpleDateFormat().format(new Date());
        {TextView tv1 = new TextView(null); tv1.setText("12331"); tv1.setTextColor(Color.WHITE);}
        new SimpleDateFormat().format(new Date());
        {TextView tv2 = new TextView(null); tv2.setText("12331"); tv2.setTextColor(Color.WHITE);}
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        {TextView tv3 = new TextView(null); tv3.setText("12331"); tv3.setTextColor(Color.WHITE);}
        {TextView tv4 = new TextView(null); tv4.setText("12331"); tv4.setTextColor(Color.WHITE);}
        {TextView tv5 = new TextView(null); tv5.setText("12331"); tv5.setTextColor(Color.WHITE);}
        {TextView tv6 = new TextView(null); tv6.setText("12331"); tv6.setTextColor(Color.WHITE);}
        return null;
    }

    /**
     * Seven discarded date formats around three white TextViews; always returns 0.
     */
    static int buildIntLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        {TextView tv1 = new TextView(null); tv1.setText("12331"); tv1.setTextColor(Color.WHITE);}
        new SimpleDateFormat().format(new Date());
        {TextView tv2 = new TextView(null); tv2.setText("12331"); tv2.setTextColor(Color.WHITE);}
        {TextView tv3 = new TextView(null); tv3.setText("12331"); tv3.setTextColor(Color.WHITE);}
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Two white TextViews, then one discarded date format.
     */
    public static void buildTwoLabels() {
        {TextView tv1 = new TextView(null); tv1.setText("12331"); tv1.setTextColor(Color.WHITE);}
        {TextView tv2 = new TextView(null); tv2.setText("12331"); tv2.setTextColor(Color.WHITE);}
        new SimpleDateFormat().format(new Date());
    }

    /**
     * One discarded date format and one white TextView; always returns 0.
     */
    private static int buildOneLabelInt() {
        new SimpleDateFormat().format(new Date());
        {TextView tv1 = new TextView(null); tv1.setText("12331"); tv1.setTextColor(Color.WHITE);}
        return 0;
    }



    /**
     * Two white TextViews and six discarded date formats; always returns -1.
     */
    int buildLabelsNegative() {
        {TextView tv1 = new TextView(null); tv1.setText("12331"); tv1.setTextColor(Color.WHITE);}
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        {TextView tv2 = new TextView(null); tv2.setText("12331"); tv2.setTextColor(Color.WHITE);}
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    // 移除或销毁时以空结果回调 H5
    @Override
    public void onRemove() {
        // The superclass finishes its own removal first, and only then is the null reply sent.
        super.onRemove();
        if (getSuperWebHost() != null) {
            jsCallback(null);
        }
    }

    /**
     * Unlike onRemove, no superclass method runs before the null reply.
     */
    @Override
    public void onDestroy() {
        if (getSuperWebHost() != null) {
            jsCallback(null);
        }
    }

    /**
     * Four white TextViews and eight discarded date formats; always returns null.
     */
    Object buildLabelsNull() {
        new SimpleDateFormat().format(new Date());
        {TextView t1=new TextView(null);t1.setText("12331");t1.setTextColor(Color.WHITE);}
        {TextView t2=new TextView(null);t2.setText("12331");t2.setTextColor(Color.WHITE);}
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        {TextView t3=new TextView(null);t3.setText("12331");t3.setTextColor(Color.WHITE);}
        new SimpleDateFormat().format(new Date());
        {TextView t4=new TextView(null);t4.setText("12331");t4.setTextColor(Color.WHITE);}
        return null;
    }

}
