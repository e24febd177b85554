package com.meituan.android.bus.external.web;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.meituan.android.bus.external.web.jsbridge.BridgeWebView;
import com.meituan.android.bus.external.web.jsbridge.JsBridgeDispatcher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Field;
import java.net.URLEncoder;

/**
 * Plays a web page in the app's container under Robolectric: the page's side of the JS bridge.
 *
 * <pre>
 * WebPageTester page = WebPageTester.open("https://page.test/a"); // WebActivity, page loaded
 * JSONObject reply = page.call("toast", new JSONObject().put("text", "hi"));
 * assertEquals("success", reply.getString("status"));
 * </pre>
 *
 * call() sends a yy:// page message through JsBridgeDispatcher.call (as the page's
 * NewWebViewJavascriptBridge.call does), lets the main looper run, and returns the reply that
 * reached the page as a javascript: URL: the BridgeProcessResult JSON (status, code, message,
 * data, retain), or null when the handler has not replied (yet). A handler that replies later
 * (after a dialog, a permission, an activity result) is read with reply() once the test has made it
 * reply. Native -> page calls are read with lastMessage().
 */
public final class WebPageTester {
    public final Activity activity;
    public final BridgeWebView webView;
    private int callbacks;

    private WebPageTester(Activity activity, BridgeWebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    /** Starts WebActivity on the URL (extra "url") and finishes the page's load. */
    public static WebPageTester open(String url) {
        return open(new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("url", url));
    }

    /**
     * Starts the intent's activity (WebActivity or a subclass), lets its fragment come up and
     * finishes the page's load.
     */
    public static WebPageTester open(Intent intent) {
        Class<? extends Activity> type;
        try {
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return attach(activity, (BridgeWebView) activity.findViewById(R.id.webview));
    }

    /** A page already shown in the activity (e.g. a WebFragment of another screen); finishes its load. */
    public static WebPageTester attach(Activity activity, BridgeWebView webView) {
        WebPageTester page = new WebPageTester(activity, webView);
        page.finishLoad();
        return page;
    }

    /** Runs the page's load callbacks (started, progress 100, finished) on the web view's clients. */
    public void finishLoad() {
        String url = shadow().getLastLoadedUrl();
        shadow().getWebViewClient().onPageStarted(webView, url, null);
        shadow().getWebChromeClient().onProgressChanged(webView, 100);
        shadow().getWebViewClient().onPageFinished(webView, url);
        idle();
    }

    /** The host the page's handlers are built with. */
    public ISuperWebHost host() {
        try {
            Field field = JsBridgeDispatcher.class.getDeclaredField("webHost");
            field.setAccessible(true);
            return (ISuperWebHost) field.get(dispatcher());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The view with the id in the page's layout (title bar, mask, ...). */
    public <T extends View> T view(int id) {
        return webView.getRootView().findViewById(id);
    }

    /**
     * The page calls the bridge method with the arguments; returns the reply it got at once, or
     * null.
     */
    public JSONObject call(String method, JSONObject args) {
        pageSends("yy://__QUEUE_MESSAGE__/");
        if (!String.valueOf(lastScript()).contains("_fetchQueue")) {
            throw new AssertionError("the bridge did not fetch the page's queue: " + lastScript());
        }
        String callbackId = "cb_" + (++callbacks);
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", method).put("callbackId", callbackId).put("data", args == null ? null : args.toString());
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
        pageSends("yy://return/_fetchQueue/" + new JSONArray().put(message));
        return reply();
    }

    /** The reply in the last script the page received, if that script answers the last call. */
    public JSONObject reply() {
        JSONObject message = lastMessage();
        if (message == null || !("cb_" + callbacks).equals(message.optString("responseId"))) {
            return null;
        }
        try {
            return new JSONObject(message.getString("responseData"));
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
    }

    /** The bridge message in the last script the page received, or null if it was no message. */
    public JSONObject lastMessage() {
        String script = lastScript();
        String prefix = "javascript:WebViewJavascriptBridge._handleMessageFromNative(";
        if (script == null || !script.startsWith(prefix)) {
            return null;
        }
        try {
            String quoted = script.substring(prefix.length(), script.length() - 2);
            return new JSONObject(new JSONArray("[" + quoted + "]").getString(0));
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
    }

    /** The last javascript: the page received. */
    public String lastScript() {
        return shadow().getLastEvaluatedJavascript();
    }

    /** The page hands the URL-encoded yy:// URL to NewWebViewJavascriptBridge.call. */
    public void pageSends(String yyUrl) {
        try {
            dispatcher().call(URLEncoder.encode(yyUrl, "UTF-8"));
        } catch (java.io.UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
        idle();
    }

    public ShadowWebView shadow() {
        return shadowOf(webView);
    }

    private JsBridgeDispatcher dispatcher() {
        return (JsBridgeDispatcher) shadow().getJavascriptInterface("NewWebViewJavascriptBridge");
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
