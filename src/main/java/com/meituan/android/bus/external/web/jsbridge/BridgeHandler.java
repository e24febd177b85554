package com.meituan.android.bus.external.web.jsbridge;

import android.content.Intent;

/**
 * What WebBridge calls on a handler it keeps: the page's call, the retained replies and the
 * host's lifecycle events.
 */
public interface BridgeHandler {

    void handler(BridgeTransferData data, JsCallback callback);

    void jsRetainCallback(BridgeProcessResult result);

    void onRemove();

    void onDestroy();

    void onAppear();

    void onDisappear();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
