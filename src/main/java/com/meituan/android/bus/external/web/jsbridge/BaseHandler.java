/*
 * Keeps the host and its context from construction, and in handler stores the call's data and
 * callback before running exec, so every reply helper answers that call. The helpers all build a
 * BridgeProcessResult and pass it to jsCallback, which turns it into JSON text for the callback;
 * the lifecycle hooks are empty for subclasses to override.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.meituan.android.bus.external.web.ISuperWebHost;

import org.json.JSONObject;

/**
 * A page method: WebBridge builds one per call (JsBridgeManager names the class), hands it the
 * page's arguments and the callback, and exec does the work and replies through jsCallback*.
 */
public abstract class BaseHandler implements BridgeHandler {
    protected Context context;
    private ISuperWebHost superWebHost;
    private BridgeTransferData bridgeTransferData;
    private JsCallback callback;

    public BaseHandler(ISuperWebHost superWebHost) {
        this.superWebHost = superWebHost;
        // With a null host the context is null too, and getActivity and getApplicationContext then
        // return null.
        this.context = superWebHost == null ? null : superWebHost.getContext();
    }

    public abstract void exec(BridgeTransferData bridgeTransferData);

    @Override
    public void handler(BridgeTransferData data, JsCallback callback) {
        // Stored before exec so that replies sent during exec, and later ones from listeners,
        // reach this call's callback.
        this.bridgeTransferData = data;
        this.callback = callback;
        exec(data);
    }

    public ISuperWebHost getSuperWebHost() {
        return superWebHost;
    }

    public Activity getActivity() {
        return superWebHost == null ? null : superWebHost.getActivity();
    }

    public Context getApplicationContext() {
        return context == null ? null : context.getApplicationContext();
    }

    public BridgeTransferData getBridgeTransferData() {
        return bridgeTransferData;
    }

    /**
     * Replies to the page; null means plain success.
     */
    public void jsCallback(BridgeProcessResult result) {
        // While no callback is set, as before handler has run, replies are dropped without error.
        if (callback != null) {
            callback.onResult((result == null ? BridgeProcessResult.getSuccessBean() : result).toJson().toString());
        }
    }

    public void jsCallbackSuccess(JSONObject data) {
        BridgeProcessResult result = BridgeProcessResult.getSuccessBean();
        result.data = data;
        jsCallback(result);
    }

    public void jsCallbackError(String message) {
        BridgeProcessResult result = BridgeProcessResult.getErrorBean();
        result.message = message;
        jsCallback(result);
    }

    /**
     * Replies and asks the page to keep its callback for later replies; null means plain success.
     */
    @Override
    public void jsRetainCallback(BridgeProcessResult result) {
        BridgeProcessResult retained = result == null ? BridgeProcessResult.getSuccessBean() : result;
        // retain is forced true even on a result passed in, which is changed in place.
        retained.retain = true;
        jsCallback(retained);
    }

    @Override
    public void onRemove() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onAppear() {
    }

    @Override
    public void onDisappear() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
