package com.meituan.android.bus.external.web.jsbridge;

import android.webkit.WebView;

/**
 * Told once per page model when its first page has finished loading.
 */
final class FirstLoadHandler {
    private FirstLoadHandler() {
    }

    static void onFirstPageLoaded(WebView view) {
        // nothing in the program waits for the first load
    }
}
