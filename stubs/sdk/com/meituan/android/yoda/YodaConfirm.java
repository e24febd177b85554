/*
 * Stand-in for the verification SDK's entry point (the maker's closed face check SDK, which can't
 * be had here). startConfirm shows a plain dialog in place of the camera check: confirming answers
 * the listener with the request code and a fresh response code, cancelling (button or back)
 * answers onCancel.
 */
package com.meituan.android.yoda;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;

import java.util.UUID;

public final class YodaConfirm {

    private final FragmentActivity activity;
    private final YodaResponseListener listener;
    private YodaUIConfig uiConfig;

    private YodaConfirm(FragmentActivity activity, YodaResponseListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public static YodaConfirm getInstance(FragmentActivity activity, YodaResponseListener listener) {
        return new YodaConfirm(activity, listener);
    }

    public void registerBusinessUIConfig(YodaUIConfig yodaUIConfig) {
        this.uiConfig = yodaUIConfig;
    }

    public void startConfirm(final String requestCode) {
        new AlertDialog.Builder(activity)
                .setTitle("Face check")
                .setPositiveButton("Verify", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onYodaResponse(requestCode, UUID.randomUUID().toString().replace("-", ""));
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        listener.onCancel(requestCode);
                    }
                })
                .show();
    }
}
