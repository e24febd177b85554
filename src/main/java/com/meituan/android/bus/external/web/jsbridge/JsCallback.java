/*
 * A single-method callback that hands one String result to its implementer.
 */
package com.meituan.android.bus.external.web.jsbridge;

public interface JsCallback {
    void onResult(String data);
}
