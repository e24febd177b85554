/*
 * Declares what bridge handlers can reach on the page's host beyond its lifecycle: activity,
 * context, web view and model, the URL and a page result, navigation, script and URL loading,
 * event publishing and subscribing, the error mask, and refreshes of the title bar and view.
 */
package com.meituan.android.bus.external.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeWebView;
import com.meituan.android.bus.external.web.jsbridge.WebBridge;

import org.json.JSONObject;

/**
 * The web page's host as the bridge and its handlers see it (BusWebHost).
 */
public interface ISuperWebHost extends ILifecycle {
    Activity getActivity();

    Context getContext();

    WebBridge getJsHandlerManager();

    BridgeWebView getWebView();

    WebViewModel getWebViewModel();

    View getRootView();

    String getUrl();

    void setUrl(String url);

    /**
     * GetResultHandler replies with this object and treats null as "no result".
     */
    JSONObject getResult();

    boolean isActivated();

    void finish();

    void goBack();

    void loadJs(String js);

    void loadUrl(String url);

    void post(Runnable runnable);

    void publish(String event);

    void publish(JSONObject object);

    void subscribe(String event, BaseHandler handler);

    void unsubscribe(String event);

    void resetHost();

    void setBackgroundColor(int color);

    void showMask();

    void hideMask();

    void startActivity(Intent intent);

    void startActivityForResult(Intent intent, int requestCode);

    void updateTitleBtn();

    void updateTitleProgress();

    /**
     * NavigationBarHandler calls this after changing the title bar style so the change becomes
     * visible.
     */
    void updateView();
}
