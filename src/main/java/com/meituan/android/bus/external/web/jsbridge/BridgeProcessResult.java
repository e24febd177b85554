/*
 * A plain reply record with two factories, success (status "success", code 0) and error (status
 * "fail", code -1), that writes its five fields into one JSON object.
 */
package com.meituan.android.bus.external.web.jsbridge;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A handler's reply to the page. retain tells the page to keep its callback for later replies.
 */
public class BridgeProcessResult {
    public String status;
    public String message;
    public int code;
    public JSONObject data;
    public boolean retain;

    public static BridgeProcessResult getSuccessBean() {
        BridgeProcessResult result = new BridgeProcessResult();
        result.status = "success";
        return result;
    }

    public static BridgeProcessResult getErrorBean() {
        BridgeProcessResult result = new BridgeProcessResult();
        result.status = "fail";
        result.code = -1;
        return result;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("status", status);
            json.put("code", code);
            json.put("message", message);
            // JSONObject.put with a null value removes the key, so a reply without data or message
            // has no "data" or "message" field at all.
            json.put("data", data);
            json.put("retain", retain);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
