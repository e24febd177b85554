/*
 * Forwards WebView callbacks to the host's title bar: a received title is stored in the model's
 * title bar params and the view is redrawn, while load progress is only stored.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.meituan.android.bus.external.web.ISuperWebHost;

/**
 * Puts the page's title and load progress into the host's title bar.
 */
public class JsWebChromeClient extends WebChromeClient {
    private ISuperWebHost host;

    public JsWebChromeClient(ISuperWebHost host) {
        this.host = host;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        host.getWebViewModel().getTitleBarParams().setTitleText(title);
        host.updateView();
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Progress does not call host.updateView().
        host.getWebViewModel().getTitleBarParams().setProgress(newProgress);
    }
}
