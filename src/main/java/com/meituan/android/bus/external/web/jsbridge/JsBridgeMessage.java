/*
 * Carries bridge messages between native and page as JSON. toJson writes the five fields of one
 * message into an object, and fromJsonArray parses the page's queue, an array of such objects,
 * back into messages through fromJson and optText. A field that is null on one side comes back
 * null on the other: put with a null value leaves the key out, and optText turns an absent key
 * into null.
 */
package com.meituan.android.bus.external.web.jsbridge;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One message of the yy:// bridge, in either direction: a call (handlerName, data, callbackId) or
 * the reply to one (responseId, responseData).
 */
public class JsBridgeMessage {
    private String callbackId;
    private String responseId;
    private String responseData;
    private String data;
    private String handlerName;

    public String getCallbackId() {
        return callbackId;
    }

    public void setCallbackId(String callbackId) {
        this.callbackId = callbackId;
    }

    public String getResponseId() {
        return responseId;
    }

    public void setResponseId(String responseId) {
        this.responseId = responseId;
    }

    public String getResponseData() {
        return responseData;
    }

    public void setResponseData(String responseData) {
        this.responseData = responseData;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getHandlerName() {
        return handlerName;
    }

    public void setHandlerName(String handlerName) {
        this.handlerName = handlerName;
    }

    public String toJson() {
        JSONObject json = new JSONObject();
        // JSONException from put is swallowed here; with literal keys and String values, put
        // raises none, so the object is returned as built.
        try {
            json.put("callbackId", callbackId);
            json.put("responseId", responseId);
            json.put("responseData", responseData);
            json.put("data", data);
            json.put("handlerName", handlerName);
        } catch (JSONException ignored) {
        }
        return json.toString();
    }

    private static JsBridgeMessage fromJson(JSONObject json) {
        JsBridgeMessage message = new JsBridgeMessage();
        message.callbackId = optText(json, "callbackId");
        message.responseId = optText(json, "responseId");
        message.responseData = optText(json, "responseData");
        message.data = optText(json, "data");
        message.handlerName = optText(json, "handlerName");
        return message;
    }

    /**
     * An object or array value comes back as its JSON text.
     */
    private static String optText(JSONObject json, String key) {
        // isNull is true for a missing key and for JSON null, so neither becomes text. optString
        // alone would give "" for a missing key and "null" for a JSON null.
        return json.isNull(key) ? null : json.optString(key);
    }

    public static List<JsBridgeMessage> fromJsonArray(String jsonArray) throws JSONException {
        List<JsBridgeMessage> list = new ArrayList<>();
        // Throws JSONException when the text is not an array or any element is not an object, and
        // then none of the batch's messages is returned.
        JSONArray array = new JSONArray(jsonArray);
        for (int i = 0; i < array.length(); i++) {
            list.add(fromJson(array.getJSONObject(i)));
        }
        return list;
    }
}
