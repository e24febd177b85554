/*
 * Answers a page's question of whether a named bridge method is supported. exec reads "method"
 * from the call's JSON arguments and asks JsBridgeManager.isBridgeSupport. It then replies with an
 * object holding one "isSupport" flag through jsCallbackSuccess from BaseHandler. The other
 * methods build views and date strings they throw away and return fixed values, and exec calls
 * none of them.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * exec works only from its argument and reads none of the fields below.
 */
public class BridgeSupportHandler extends BaseHandler {
    transient TextView subtitleView;
    transient InputStream payloadStream;

    transient TextView messageView;

    transient Context context;

    transient Activity hostActivity;

    transient TextView headerView;

    transient Button confirmButton;

    /**
     * Starts as a boxed 10; no method here reads it.
     */
    transient Long timeoutMs = 10L;

    transient SimpleDateFormat logFormat = new SimpleDateFormat();

    /**
     * The host is handed to BaseHandler's constructor; this class sets up nothing else.
     */
    public BridgeSupportHandler(@NonNull ISuperWebHost webHost) {
        super(webHost);
    }

    /**
     * Creates six TextViews with a null Context, each given the same text and white color, and
     * formats the current date four times with the default pattern; every result is discarded and
     * null is always returned.
     */
    private static Object buildDetails() {
        new SimpleDateFormat().format(new Date());

        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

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
        return null;
    }

    /**
     * Same pattern with eight TextViews and one formatted date; the method always returns null.
     */
    private Object buildFooter() {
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
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(Color.WHITE);
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Formats the current date four times around five throwaway TextViews and returns null
     * regardless.
     */
    public static Object buildSummary() {
        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        return null;
    }

    /**
     * Builds two TextViews and two date strings, keeps none of them, and returns null.
     */
    public Object buildExtra() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        return null;
    }

    @Override
    public void exec(BridgeTransferData data) {
        // optString yields an empty string when "method" is absent, so the support lookup still
        // runs, on "", instead of failing.
        String methodName = data.argsJson.optString("method");
        JSONObject result = new JSONObject();
        // If put throws, the trace is printed and the still-empty object is sent anyway, so the
        // page always receives a success callback.
        try {
            result.put("isSupport", JsBridgeManager.isBridgeSupport(methodName));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // For arguments {"method":"x"} the reply is {"isSupport":true} or {"isSupport":false},
        // whichever JsBridgeManager.isBridgeSupport returned for "x".
        jsCallbackSuccess(result);
    }

    /**
     * Formats the date seven times and builds one TextView, then always returns 0.
     */
    static int getStatusCode() {
        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        return 0;
    }

}
