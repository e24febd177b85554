package com.meituan.android.bus.external.web.handler;

import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

/**
 * The alert dialog with a cancel button beside ok; the reply is {"button": "ok"} or
 * {"button": "cancel"}.
 */
public class ConfirmHandler extends AlertHandler {

    public ConfirmHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    void setContent(AlertDialog.Builder builder, BridgeTransferData data) {
        super.setContent(builder, data);
        builder.setNegativeButton("取消", replyOnClick("cancel"));
    }
}
