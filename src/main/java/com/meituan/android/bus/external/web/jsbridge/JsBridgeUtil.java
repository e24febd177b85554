package com.meituan.android.bus.external.web.jsbridge;

import org.json.JSONObject;

/**
 * The yy:// wire format. The page signals waiting messages with any "yy://" URL; native then runs
 * FETCH_QUEUE_SCRIPT and the page answers "yy://return/_fetchQueue/" followed by a JSON array of
 * JsBridgeMessage. Other replies come as "yy://return/{callbackId}/{responseData}".
 */
public final class JsBridgeUtil {
    static final String RETURN_PREFIX = "yy://return/";
    static final String FETCH_QUEUE_SCRIPT = "javascript:WebViewJavascriptBridge._fetchQueue();";
    private static final String HANDLE_MESSAGE_SCRIPT = "javascript:WebViewJavascriptBridge._handleMessageFromNative(%s);";

    private JsBridgeUtil() {
    }

    static String extractCallbackId(String url) {
        String rest = url.substring(RETURN_PREFIX.length());
        int slash = rest.indexOf('/');
        return slash < 0 ? rest : rest.substring(0, slash);
    }

    static String extractResponseData(String url) {
        String rest = url.substring(RETURN_PREFIX.length());
        int slash = rest.indexOf('/');
        return slash < 0 ? null : rest.substring(slash + 1);
    }

    /**
     * A native -> page call of the page's handler, with no callback.
     */
    static String buildCallScript(String handlerName, String data) {
        JsBridgeMessage message = new JsBridgeMessage();
        message.setHandlerName(handlerName);
        message.setData(data);
        return String.format(HANDLE_MESSAGE_SCRIPT, JSONObject.quote(message.toJson()));
    }

    static String buildCallScriptJson(String handlerName, JSONObject json) {
        return buildCallScript(handlerName, json == null ? null : json.toString());
    }
}
