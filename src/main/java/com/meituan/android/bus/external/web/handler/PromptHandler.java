package com.meituan.android.bus.external.web.handler;

import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The confirm dialog with a text field below the message; the reply also carries the field's
 * "text", for example {"button": "ok", "text": "abc"}.
 */
public class PromptHandler extends ConfirmHandler {
    private EditText input;

    public PromptHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    void setContent(AlertDialog.Builder builder, BridgeTransferData data) {
        super.setContent(builder, data);
        input = new EditText(builder.getContext());
        builder.setView(input);
    }

    @Override
    void putReply(JSONObject result) throws JSONException {
        result.put("text", input.getText().toString());
    }
}
