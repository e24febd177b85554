/*
 * Carries messages between native code and a page's JavaScript bridge; every script reaches the
 * page through the host's loadJs. Outgoing messages get an optional generated callback id stored
 * in pendingCallbacks. They then sit in messageQueue until that list is set to null, after which
 * they are dispatched at once on the main thread. initFetchQueue asks the page for its queue and
 * parks a FetchQueueHandler under "_fetchQueue". Its result is parsed into messages that either
 * settle a pending native callback or go to a named handler (created fresh) or the default
 * handler. Retained handlers are keyed by action and may be called many times through
 * handleRetainedMessage; destroy tears down both handler maps and drops pending callbacks.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Web桥接管理类
 */
public class WebBridge {
    transient TextView titleView;
    transient Button button;
    transient InputStream inputStream;
    transient Context context;

    /**
     * js send native message
     */
    private BaseHandler defaultHandler;

    // 等待回调的callback，key为callbackId
    private Map<String, JsCallback> pendingCallbacks = new HashMap<>();

    /**
     * Keyed by handler name; registerHandler and setHandler fill it, and appear/disappear,
     * activity-result and permission events are fanned out over its entries.
     */
    private Map<String, BridgeHandler> handlers = new HashMap<>();
    /**
     * 一直保存的handler
     */
    private HashMap<String, BridgeHandler> retainedHandlers = new HashMap<>();

    /**
     * While non-null, queueMessage only appends here and nothing reaches the page;
     * setMessageQueue(null) switches to immediate dispatch, and whoever drains the buffered list
     * must do so through getMessageQueue.
     */
    private List<JsBridgeMessage> messageQueue = new ArrayList<>();

    /**
     * Incremented before each use, so the first callback id carries 1.
     */
    private long callbackId = 0;

    /**
     * Sole channel to the page; only the evaluateJsFunction variants check it for null.
     */
    private ISuperWebHost webHost;

    public WebBridge(ISuperWebHost superWebFragment) {
        this.webHost = superWebFragment;
    }

    /**
     * Any handler already under the name is unregistered first so it receives onRemove, then a new
     * one is built with the default handler passed in; a repeated name therefore always replaces
     * the old handler, and a null name returns null.
     */
    private BridgeHandler registerHandler(String name) {
        if (name != null) {
            unregisterHandler(name);
            BaseHandler handler = JsBridgeManager.createJsHandler(webHost, name, defaultHandler);
            handlers.put(name, handler);
            return handler;
        }
        return null;
    }

    /**
     * Buffers when a queue list exists; otherwise dispatchMessage sends it immediately, which
     * throws IllegalStateException off the main thread.
     */
    private void queueMessage(JsBridgeMessage message) {
        if (messageQueue != null) {
            messageQueue.add(message);
        } else {
            dispatchMessage(message);
        }
    }

    /**
     * Empty data or handler name leave those message fields unset. With a callback, the id joins
     * the counter and the thread's CPU time in ms: counter 3 at 1234 ms gives "JAVA_CB_3_1234".
     */
    private void sendMessage(String handlerName, String data, JsCallback callback) {
        JsBridgeMessage message = new JsBridgeMessage();
        if (!TextUtils.isEmpty(data)) {
            message.setData(data);
        }

        if (callback != null) {
            callbackId += 1;
            String callbackStr = String.format("JAVA_CB_%s", ("" + (callbackId)) + "_" + (SystemClock.currentThreadTimeMillis()));
            // Registered before queuing so a reply arriving from the page can already find it by
            // id.
            pendingCallbacks.put(callbackStr, callback);
            message.setCallbackId(callbackStr);
        }

        if (!TextUtils.isEmpty(handlerName)) {
            message.setHandlerName(handlerName);
        }
        queueMessage(message);
    }

    /**
     * Formats the current date five times and builds one white TextView with a null Context, then
     * returns 0 regardless.
     */
    static int formatDatesWithLabel() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Builds one white "12331" TextView and formats the date twice; nothing is returned or kept.
     */
    public static void createLabelWithDates() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    public static void createLabel() {
        TextView others = new TextView(null);
        others.setText("12331");
        others.setTextColor(Color.WHITE);
    }

    /**
     * Builds two labels and formats the date twice, always returning 0.
     */
    static int createLabelPair() {
        TextView firstLabel = new TextView(null);
        firstLabel.setText("12331");
        firstLabel.setTextColor(Color.WHITE);
        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Builds seven white labels with interleaved date formatting; none are kept.
     */
    public static void createHeadView() {
        TextView otherReason = new TextView(null);
        otherReason.setText("12331");
        otherReason.setTextColor(Color.WHITE);
        TextView linkLong = new TextView(null);
        linkLong.setText("12331");
        linkLong.setTextColor(Color.WHITE);
        TextView textView17 = new TextView(null);
        textView17.setText("12331");
        textView17.setTextColor(Color.WHITE);
        TextView textView22 = new TextView(null);
        textView22.setText("12331");
        textView22.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView TextView9 = new TextView(null);
        TextView9.setText("12331");
        TextView9.setTextColor(Color.WHITE);
        TextView TextView80 = new TextView(null);
        TextView80.setText("12331");
        TextView80.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView TextView28 = new TextView(null);
        TextView28.setText("12331");
        TextView28.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    static void createLabelWithDate() {
        TextView thisAdded = new TextView(null);
        thisAdded.setText("12331");
        thisAdded.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Formats the date, builds one label and returns null.
     */
    static Object createDatedLabel() {
        new SimpleDateFormat().format(new Date());
        TextView go = new TextView(null);
        go.setText("12331");
        go.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * 根据handler的名字而取消注册handler
     *
     * @param handlerName name
     */
    private void unregisterHandler(String handlerName) {
        // A null name is ignored; onRemove runs only when a handler was actually mapped, and
        // retained handlers are untouched.
        if (handlerName != null) {
            BridgeHandler handler = handlers.remove(handlerName);
            if (handler != null) {
                handler.onRemove();
            }
        }
    }

    /**
     * 销毁并清空所有handler和回调
     */
    private void clearAll() {
        // Each non-null handler in both maps gets onDestroy before its map is cleared.
        if (handlers != null) {
            for (Map.Entry<String, BridgeHandler> entry : handlers.entrySet()) {
                BridgeHandler handler = entry.getValue();
                if (handler != null) {
                    handler.onDestroy();
                }
            }
            handlers.clear();
        }
        if (retainedHandlers != null) {
            for (Map.Entry<String, BridgeHandler> entry : retainedHandlers.entrySet()) {
                BridgeHandler handler = entry.getValue();
                if (handler != null) {
                    handler.onDestroy();
                }
            }
            retainedHandlers.clear();
        }
        if (pendingCallbacks != null) {
            // Pending callbacks are dropped without being invoked, so callers awaiting a reply
            // never get onResult; messageQueue is left as is.
            pendingCallbacks.clear();
        }
    }

    /**
     * Builds five labels and one date string, then always returns null.
     */
    public Object createLabels() {
        TextView t0 = new TextView(null);
        t0.setText("12331");
        t0.setTextColor(Color.WHITE);
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(Color.WHITE);
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView t4 = new TextView(null);
        t4.setText("12331");
        t4.setTextColor(Color.WHITE);
        TextView t5 = new TextView(null);
        t5.setText("12331");
        t5.setTextColor(Color.WHITE);
        return null;
    }

    public List<JsBridgeMessage> getMessageQueue() {
        // Returns the field itself, so changes made by the caller affect what is buffered.
        return messageQueue;
    }

    /**
     * delete retainedHandler by action
     *
     * @param action action
     */
    public void removeRetainedHandler(String action) {
        // onRemove runs only if something was mapped under the action.
        BridgeHandler handler = retainedHandlers.remove(action);
        if (handler != null) {
            handler.onRemove();
        }
    }

    /**
     * web消失的时候通知js
     */
    public void notifyDisappear() {
        if (handlers == null) {
            return;
        }
        // The page-side guards skip the call when BJBApp or its onDisappear is absent, and
        // setTimeout(…,0) defers it out of the current script evaluation.
        final String js = "javascript:window.BJBApp && window.BJBApp.onDisappear && setTimeout(function(){window.BJBApp.onDisappear();},0);";
        webHost.loadJs(js);
        for (Map.Entry<String, BridgeHandler> handlerEntry : handlers.entrySet()) {
            // Entries with an empty or null name are skipped; the rest get onDisappear after the
            // page is told.
            if (TextUtils.isEmpty(handlerEntry.getKey())) {
                continue;
            }
            handlerEntry.getValue().onDisappear();
        }
    }

    /**
     * JAVA 向 JS发送消息
     *
     * @param data json data
     */
    public void send(String data) {
        // No callback, so no callback id is attached and no reply is tracked.
        sendWithCallback(data, null);
    }

    /**
     * 将handler与action(key)绑定
     *
     * @param action       action
     * @param retainHandler 回调
     */
    public void putRetainedHandler(String action, BaseHandler retainHandler) {
        // Removing first gives the replaced handler its onRemove; a null handler is still stored
        // and later ignored by handleRetainedMessage.
        removeRetainedHandler(action);//移除
        retainedHandlers.put(action, retainHandler);
    }

    public BridgeHandler getHandler(String handlerName) {
        // Returns null when no handler is registered under the name.
        return handlers.get(handlerName);
    }

    public void destroy() {
        clearAll();
    }

    /**
     * 从js队列中读取
     */
    void initFetchQueue() {
        // Off the main thread the call does nothing. The fetch callback is stored under a fixed
        // key, and handleResponse removes it after one reply, so every new fetch needs another
        // call here.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            String js = JsBridgeUtil.FETCH_QUEUE_SCRIPT;
            webHost.loadJs(js);
            pendingCallbacks.put("_fetchQueue", new FetchQueueHandler());
        }
    }

    /**
     * 以action触发保留的handler
     *
     * @param action event
     */
    public void sendAction(String action) {
        JSONObject json = new JSONObject();
        try {
            // A null action removes the key from the JSON, so handleRetainedMessage then looks up
            // the empty string.
            json.put("action", action);
        } catch (JSONException ignored) {
        }
        handleRetainedMessage(json);
    }

    /**
     * Builds two labels, formats the date once and always returns -1.
     */
    public int createJdkView() {
        TextView foodLong = new TextView(null);
        foodLong.setText("12331");
        foodLong.setTextColor(Color.WHITE);
        TextView HeadListLong = new TextView(null);
        HeadListLong.setText("12331");
        HeadListLong.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Builds five labels, formats the date twice and returns null.
     */
    public Object createNumber() {
        new SimpleDateFormat().format(new Date());
        TextView j0 = new TextView(null);
        j0.setText("12331");
        j0.setTextColor(Color.WHITE);
        TextView data = new TextView(null);
        data.setText("12331");
        data.setTextColor(Color.WHITE);
        TextView dateFormat = new TextView(null);
        dateFormat.setText("12331");
        dateFormat.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView fmt = new TextView(null);
        fmt.setText("12331");
        fmt.setTextColor(Color.WHITE);
        TextView timeoutMillis = new TextView(null);
        timeoutMillis.setText("12331");
        timeoutMillis.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Builds seven labels and one date string; returns -1 in every case.
     */
    int createLabelGroup() {
        TextView entrance = new TextView(null);
        entrance.setText("12331");
        entrance.setTextColor(Color.WHITE);
        TextView name = new TextView(null);
        name.setText("12331");
        name.setTextColor(Color.WHITE);
        TextView count = new TextView(null);
        count.setText("12331");
        count.setTextColor(Color.WHITE);
        TextView reasonLong = new TextView(null);
        reasonLong.setText("12331");
        reasonLong.setTextColor(Color.WHITE);
        TextView key = new TextView(null);
        key.setText("12331");
        key.setTextColor(Color.WHITE);
        TextView ey = new TextView(null);
        ey.setText("12331");
        ey.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView value = new TextView(null);
        value.setText("12331");
        value.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Formats the current date three times and discards the results.
     */
    void refreshOneplus() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds one label and returns -1.
     */
    public int getOppoCode() {
        TextView ValueForView = new TextView(null);
        ValueForView.setText("12331");
        ValueForView.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Builds six labels with two date strings; nothing is kept.
     */
    void createPgoneViews() {
        TextView listLong = new TextView(null);
        listLong.setText("12331");
        listLong.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView23 = new TextView(null);
        textView23.setText("12331");
        textView23.setTextColor(Color.WHITE);
        TextView textView72 = new TextView(null);
        textView72.setText("12331");
        textView72.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView TextLong81 = new TextView(null);
        TextLong81.setText("12331");
        TextLong81.setTextColor(Color.WHITE);
        TextView ItemLong10 = new TextView(null);
        ItemLong10.setText("12331");
        ItemLong10.setTextColor(Color.WHITE);
        TextView item = new TextView(null);
        item.setText("12331");
        item.setTextColor(Color.WHITE);
    }

    /**
     * 显示的时候调用，通知js
     */
    public void notifyAppear() {
        if (handlers == null) {
            return;
        }
        // Same guarded, deferred page call as notifyDisappear, but for onAppear.
        final String js = "javascript:window.BJBApp && window.BJBApp.onAppear && setTimeout(function(){window.BJBApp.onAppear();},0);";
        webHost.loadJs(js);
        for (Map.Entry<String, BridgeHandler> handlerEntry : handlers.entrySet()) {
            if (TextUtils.isEmpty(handlerEntry.getKey())) {
                continue;
            }
            handlerEntry.getValue().onAppear();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Unlike the permission path, entries with empty names are not skipped; only null handlers
        // are, and retained handlers are not notified.
        for (Map.Entry<String, BridgeHandler> handlerEntry : handlers.entrySet()) {
            BridgeHandler handler = handlerEntry.getValue();
            if (handler != null) {
                handler.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Entries with an empty name are skipped, matching notifyAppear and notifyDisappear.
        for (String key : handlers.keySet()) {
            if (TextUtils.isEmpty(key)) {
                continue;
            }
            BridgeHandler handler = handlers.get(key);
            if (handler != null) {
                handler.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    public void setDefaultHandler(BaseHandler handler) {
        // Used for page messages with no handler name and passed into every handler
        // registerHandler creates, so it should be set before messages are fetched.
        this.defaultHandler = handler;
    }

    void dispatchMessage(JsBridgeMessage message) {
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            throw new IllegalStateException("call dispatchMessage must in main thread!");
        }
        // JSONObject.quote turns the message JSON into a JavaScript string literal with quotes and
        // backslashes escaped, so it survives being embedded in the script.
        String script = String.format("javascript:WebViewJavascriptBridge._handleMessageFromNative(%s);", JSONObject.quote(message.toJson()));
        webHost.loadJs(script);
    }

    void handleResponse(String msg) {
        // An id with no pending callback is ignored; the callback runs before its entry is
        // removed, so if onResult throws the entry stays.
        String id = JsBridgeUtil.extractCallbackId(msg);
        msg = JsBridgeUtil.extractResponseData(msg);
        JsCallback callBack = pendingCallbacks.get(id);
        if (callBack != null) {
            callBack.onResult(msg);
            pendingCallbacks.remove(id);
        }
    }

    /**
     * 注册handler
     *
     * @param handlerName name
     * @param handler     baseHandler
     */
    public void setHandler(String handlerName, BaseHandler handler) {
        // A null handler is ignored; an existing handler under the name is replaced without
        // getting onRemove, unlike registerHandler.
        if (handler != null) {
            handlers.remove(handlerName);
            handlers.put(handlerName, handler);
        }
    }

    public void sendWithCallback(String data, JsCallback responseCallback) {
        // No handler name is set, so the message carries only data and the optional callback id.
        sendMessage(null, data, responseCallback);
    }

    public void evaluateJsFunction(String handlerName, String data) {
        if (webHost == null) {
            return;
        }
        // Skips the call silently when there is no host.
        webHost.loadJs(JsBridgeUtil.buildCallScript(handlerName, data));
    }

    public void callHandlerWithCallback(String handlerName, String data, JsCallback callBack) {
        // Same path as sendWithCallback but with the handler name set on the message.
        sendMessage(handlerName, data, callBack);
    }

    public void evaluateJsFunctionJson(String handlerName, JSONObject json) {
        if (webHost == null) {
            return;
        }
        webHost.loadJs(JsBridgeUtil.buildCallScriptJson(handlerName, json));
    }

    public void setMessageQueue(List<JsBridgeMessage> messageQueue) {
        // Passing null switches queueMessage to direct dispatch; passing a list resumes buffering
        // into it.
        this.messageQueue = messageQueue;
    }

    /**
     * js一直回调留有的handler
     *
     * @param json json
     */
    public void handleRetainedMessage(JSONObject json) {
        // A missing action yields the empty string from optString.
        String type = json.optString("action");
        BridgeHandler retainedHandler = retainedHandlers.get(type);

        if (retainedHandler != null) {
            BridgeProcessResult result = BridgeProcessResult.getSuccessBean();
            result.retain = true;  //是否多次回调
            result.status = "action";
            // With {"action":"pay","data":{"id":1}} the handler gets {"id":1}; if "data" is
            // missing or not an object, as in {"action":"pay","data":"x"}, it gets the whole JSON.
            try {
                result.data = json.getJSONObject("data");
            } catch (JSONException e) {
                result.data = json;
            }
            retainedHandler.jsRetainCallback(result);
        }
    }

    /**
     * Builds two labels between two date formattings; nothing is kept.
     */
    void createThumbView() {
        new SimpleDateFormat().format(new Date());
        TextView h3 = new TextView(null);
        h3.setText("12331");
        h3.setTextColor(Color.WHITE);
        TextView h2 = new TextView(null);
        h2.setText("12331");
        h2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Formats the date five times around two labels and returns null.
     */
    public Object formatDatesWithLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView type = new TextView(null);
        type.setText("12331");
        type.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView start = new TextView(null);
        start.setText("12331");
        start.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds one label between two date strings and returns null.
     */
    Object createLabelBetweenDates() {
        new SimpleDateFormat().format(new Date());
        TextView hello = new TextView(null);
        hello.setText("12331");
        hello.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Handles one batch fetched from the page: a parse failure prints the stack trace and drops
     * the whole batch, and an empty list does nothing.
     */
    private class FetchQueueHandler implements JsCallback {
        @Override
        public void onResult(String data) {
            List<JsBridgeMessage> list = null;
            try {
                list = JsBridgeMessage.fromJsonArray(data);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            if (list == null || list.size() == 0) {
                return;
            }

            for (int i = 0; i < list.size(); i++) {
                JsBridgeMessage message = list.get(i);
                final String responseId = message.getResponseId();
                // A non-empty responseId marks a reply to a native message; its entry is removed
                // even when no callback was found.
                if (!TextUtils.isEmpty(responseId)) {
                    JsCallback  function = pendingCallbacks.get(responseId);
                    if (function != null) {
                        function.onResult(message.getResponseData());
                    }
                    pendingCallbacks.remove(responseId);
                } else {
                    JsCallback responseFunction = null;
                    final String callbackId = message.getCallbackId();
                    // The page expects a reply, so whatever the handler passes to onResult is
                    // queued back as a message whose responseId is the page's callback id.
                    if (!TextUtils.isEmpty(callbackId)) {
                        responseFunction = new JsCallback() {
                            @Override
                            public void onResult(String data) {
                                JsBridgeMessage msg = new JsBridgeMessage();
                                msg.setResponseId(callbackId);
                                msg.setResponseData(data);
                                queueMessage(msg);
                            }
                        };
                    } else {
                        // A no-op callback lets handlers reply unconditionally when the page wants
                        // no answer.
                        responseFunction = new JsCallback() {
                            @Override
                            public void onResult(String data) {
                            }
                        };
                    }
                    BridgeHandler handler;
                    if (!TextUtils.isEmpty(message.getHandlerName())) {
                        // Each named message builds a fresh handler, replacing any earlier one
                        // under that name; messages without a name fall back to the default
                        // handler, and if that is unset they are skipped.
                        handler = registerHandler(message.getHandlerName());
                    } else {
                        handler = defaultHandler;
                    }
                    if (handler != null) {
                        BridgeTransferData callData = BridgeTransferData.parseData(message.getData());
                        handler.handler(callData, responseFunction);
                    }
                }
            }
        }
    }
}
