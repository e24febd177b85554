/*
 * Shows the page's "items" array as a list dialog. exec rejects a missing or empty array before
 * the inherited exec builds the dialog. AlertHandler.exec then calls setContent, which here puts
 * the items and a cancel button in place of the message and ok button.
 */
package com.meituan.android.bus.external.web.handler;

import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bridge handler that lists the page's "items" (strings) in a dialog under its "title", with a
 * cancel button. The reply is {"index": n} for the item chosen, or {"button": "cancel"}.
 */
public class ActionSheetHandler extends AlertHandler {

    public ActionSheetHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        JSONArray items = data.argsJson.optJSONArray("items");
        // Checked before any dialog is built, so setContent can read the array with no null check.
        if (items == null || items.length() == 0) {
            jsCallbackError("items is empty");
            return;
        }
        super.exec(data);
    }

    @Override
    void setContent(AlertDialog.Builder builder, BridgeTransferData data) {
        JSONArray items = data.argsJson.optJSONArray("items");
        String[] labels = new String[items.length()];
        for (int i = 0; i < labels.length; i++) {
            // optString turns non-string entries into their text; for example, [1, "b"] shows "1"
            // and "b".
            labels[i] = items.optString(i);
        }
        builder.setItems(labels, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                JSONObject result = new JSONObject();
                try {
                    // which is the zero-based position in labels, so tapping "b" in the example
                    // replies {"index": 1}.
                    result.put("index", which);
                } catch (JSONException ignored) {
                }
                jsCallbackSuccess(result);
            }
        }).setNegativeButton("取消", replyOnClick("cancel"));
    }
}
