/*
 * Looks up the host's web view and the system input-method service, then either focuses the view
 * and asks for the keyboard or hides it through the view's window token, replying success either
 * way.
 */
package com.meituan.android.bus.external.web.handler;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

/**
 * Bridge handler that shows the soft keyboard for the page ("show" true, the default) or hides it
 * ("show" false).
 */
public class ShowKeyboardHandler extends BaseHandler {

    public ShowKeyboardHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        View webView = getSuperWebHost().getWebView();
        InputMethodManager manager = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (data.argsJson.optBoolean("show", true)) {
            // The view takes focus first because the input method shows the keyboard for the
            // focused view; SHOW_IMPLICIT marks the request as not one the user asked for
            // directly.
            webView.requestFocus();
            manager.showSoftInput(webView, InputMethodManager.SHOW_IMPLICIT);
        } else {
            // Hiding needs only the window token, so focus is left as it is.
            manager.hideSoftInputFromWindow(webView.getWindowToken(), 0);
        }
        jsCallback(null);
    }
}
