package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.R;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bridge handler that shows the page's "title" and "message" in a dialog with an ok button,
 * styled like the app's DialogUtils dialogs (which take no title). The reply, sent when a button
 * is pressed, names it: {"button": "ok"}. The dialog can't be dismissed without a button, so the
 * page always gets a reply.
 */
public class AlertHandler extends BaseHandler {

    public AlertHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        Activity activity = getActivity();
        if (activity == null) {
            jsCallbackError("activity is null");
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppTheme_Alert)
                .setTitle(data.argsJson.optString("title"))
                .setCancelable(false);
        setContent(builder, data);
        builder.show();
    }

    /**
     * The message and the ok button; the other dialogs add their parts to these.
     */
    void setContent(AlertDialog.Builder builder, BridgeTransferData data) {
        builder.setMessage(data.argsJson.optString("message"))
                .setPositiveButton("确定", replyOnClick("ok"));
    }

    DialogInterface.OnClickListener replyOnClick(final String button) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                JSONObject result = new JSONObject();
                try {
                    result.put("button", button);
                    putReply(result);
                } catch (JSONException ignored) {
                }
                jsCallbackSuccess(result);
            }
        };
    }

    /**
     * Adds what the dialog collected to the reply; an alert collects nothing.
     */
    void putReply(JSONObject result) throws JSONException {
    }
}
