/*
 * Plain data holder for one parsed bridge call: the method name, the raw argument string and its
 * JSON form, the callback id and the source URL.
 */
package com.meituan.android.bus.web.core.handler;

import android.support.annotation.Keep;

import org.json.JSONObject;

@Keep
public class JsBean {
    public String args;
    public String callbackId;
    public JSONObject argsJson;
    public String method;
    public String url;
}
