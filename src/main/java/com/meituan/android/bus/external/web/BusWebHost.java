/*
 * Hosts a bridged web page inside an Android screen by taking the container's lifecycle callbacks
 * and passing them to a bridge, a page model and a page layout, all three built in the private
 * constructor. onCreate stores the context, fills the model from the arguments and registers a
 * screenshot listener. onCreateView then builds the root view, and onActivityCreated loads the
 * page or restores it from saved state. Boolean flags shared across the callbacks decide when
 * script is told the page appeared or disappeared, and when "foreground" or "background" actions
 * are sent. Activity and permission results reach the bridge first, and results for one request
 * code are also kept for getResult.
 */
package com.meituan.android.bus.external.web;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.widget.TextView;

import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeWebView;
import com.meituan.android.bus.external.web.jsbridge.DefaultJsHandler;
import com.meituan.android.bus.external.web.jsbridge.WebBridge;
import com.meituan.android.bus.external.web.utils.media.MediaObserverHelper;
import com.meituan.android.bus.external.web.utils.ToastUtils;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class BusWebHost implements ISuperWebHost {

    public static void prepareLayout() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * The guard makes notifyAppear fire only on a change from inactive to active, so repeated
     * onResume or onHiddenChanged calls do not notify script twice.
     */
    private void activate() {
        if (!active) {
            active = true;
            getJsHandlerManager().notifyAppear();
        }
    }

    public static Object buildPlaceholder() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private static Object buildHeaderPanel() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    public static Object createFiller() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    public static int computeSlot() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        return 0;
    }

    private Object buildFooterPanel() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        return null;
    }

    private static Object buildSidePanel() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        return null;
    }

    /**
     * All three conditions must hold: a non-empty URL in the page params, a WebView that exists,
     * and back history in it. When this is false, goBack closes the host instead.
     */
    private boolean canGoBack() {
        return !TextUtils.isEmpty(getWebViewModel().getPageParams().getUrl())
                && pageView.getWebView() != null
                && pageView.getWebView().canGoBack();
    }

    private static Object buildExtraPanel() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        return null;
    }

    /**
     * This mirrors activate: notifyDisappear is sent only when the host was active, so onPause,
     * onStop and hiding can each call it without duplicates.
     */
    private void deactivate() {
        if (active) {
            active = false;
            getJsHandlerManager().notifyDisappear();
        }
    }

    public static Object buildFloatingPanel() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view8 = new TextView(null);
        view8.setText("12331");
        view8.setTextColor(-1);
        TextView view9 = new TextView(null);
        view9.setText("12331");
        view9.setTextColor(-1);
        return null;
    }

    /**
     * The constructor is private, so instances come from here. onCreate must run before any method
     * that reads the context.
     */
    public static BusWebHost newInstance() {
        return new BusWebHost();

    }

    public static Object createPanel() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private void buildLayers() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    public static int countTabs() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        return 0;
    }

    public void refreshTitle() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
    }

    public void refreshViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    int countRows() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    int countColumns() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        return -1;
    }

    /**
     * The finished flag is set first so that loadJs stops evaluating script. Pending callbacks and
     * messages on the WebView's handler are then cleared, so runnables queued through post do not
     * run while the screen closes.
     */
    @Override
    public void finish() {
        finished = true;
        if (pageView.getWebView() != null) {
            Handler handler = pageView.getWebView().getHandler();
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        }
        Activity a = getActivity();
        // getActivity returns null when the context is not an Activity, so this test works as a
        // null check. An Activity that is already finishing is left alone.
        if (a instanceof Activity) {
            if (!a.isFinishing()) {
                a.finish();
            }
        }
    }

    /**
     * This returns null before onCreate, or when the stored context is some other Context such as
     * an application context.
     */
    @Override
    public Activity getActivity() {
        if (context instanceof Activity) {
            return (Activity) context;
        } else {
            return null;
        }
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public WebBridge getJsHandlerManager() {
        return jsHandlerManager;
    }

    @Override
    public JSONObject getResult() {
        return result;
    }

    @Override
    public View getRootView() {
        return pageView.getRootView();
    }

    @Override
    public String getUrl() {
        return webViewModel.getPageParams().getUrl();
    }

    /**
     * The cast assumes the layout's WebView is a BridgeWebView. Callers check for null because the
     * layout may hold no WebView.
     */
    @Override
    public BridgeWebView getWebView() {
        return (BridgeWebView) pageView.getWebView();
    }

    @Override
    public WebViewModel getWebViewModel() {
        return webViewModel;
    }

    /**
     * The back action steps through page history first and falls back to finish only when
     * canGoBack is false.
     */
    @Override
    public void goBack() {
        if (canGoBack()) {
            pageView.getWebView().goBack();
        } else {
            finish();
        }
    }

    /**
     * This undoes showMask: it restores the title bar style saved as the origin, clears the mask
     * flag, rebinds the title layout, then reloads the page. The reload expects a WebView to
     * exist.
     */
    @Override
    public void hideMask() {
        webViewModel.getTitleBarParams().setTitleBarStyle(webViewModel.getTitleBarParams().getOriginTitleBarStyle());
        webViewModel.getPageParams().setMaskViewShow(false);
        updateView();
        getWebView().reload();
    }

    void buildHeader() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * A hidden host always reports false. Otherwise the answer depends on whether the current
     * activity is alive.
     */
    @Override
    public boolean isActivated() {
        return hidden ? false : com.meituan.android.bus.external.web.utils.AppUtils.isActivityAlive(getActivity());
    }

    /**
     * After finish or onDestroy, or with no WebView, this does nothing. The value returned by
     * evaluateJavascript is ignored. If evaluateJavascript throws, the same string is passed to
     * loadUrl instead.
     */
    @Override
    public void loadJs(String js) {
        if (!finished && getWebView() != null) {
            try {
                getWebView().evaluateJavascript(js, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        handleValue(value);
                    }

                    public void handleValue(String value) {

                    }
                });
            } catch (Exception e) {
                getWebView().loadUrl(js);
            }
        }
    }

    @Override
    public void loadUrl(String url) {
        // TextUtils.isEmpty is true for null as well as "", so neither starts a load.
        if (!TextUtils.isEmpty(url) && getWebView() != null) {
            getWebView().loadUrl(url);
        }
    }

    /**
     * The URL comes from wrapUrl on the page params with the current context. On a fresh start it
     * is loaded directly.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        String url = webViewModel.getPageParams().wrapUrl(context);
        if (savedInstanceState == null) {
            if (!(TextUtils.isEmpty(url))) {
                loadUrl(url);
            }
        } else {
            // WebView.restoreState returns null when it cannot restore history. Only in that case
            // is the wrapped URL loaded again, so a successful restore keeps the restored page
            // without a reload.
            if (getWebView() != null && getWebView().restoreState(savedInstanceState) == null && !(TextUtils.isEmpty(url))) {
                loadUrl(url);
            }
        }
    }

    /**
     * The bridge sees every result first. Request code 1225 also replaces the stored result: data
     * with an extra gives a JSON object, and no data clears the result to null.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        jsHandlerManager.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1225) {
            if (data != null) {
                String dataStr = data.getStringExtra("resultData");
                result = new JSONObject();
                try {
                    result.put("resultCode", resultCode);
                    result.put("resultData", dataStr);
                } catch (JSONException e) {
                    // If a put fails, the error fields go into the same object, so it may already
                    // hold resultCode next to them. A failure here too is swallowed.
                    try {
                        result.put("errorCode", "-1");
                        result.put("errorMsg", "internal error.");
                        result.put("status", "fail");
                    } catch (JSONException e1) {
                    }
                }
            } else {
                result = null;
            }
        }
    }

    /**
     * The back key goes through the layout's left title button handler, so it does whatever that
     * button is set up to do.
     */
    @Override
    public void onBackPressed() {
        pageView.clickLeftButton();
    }

    /**
     * The context is stored before anything else because the default handler and later callbacks
     * read it. The screenshot listener registered here is removed again in onDestroy.
     */
    @Override
    public void onCreate(Context context, final Bundle args) {
        this.context = context;
        webViewModel.updateWebParam(args);
        getJsHandlerManager().setDefaultHandler(new DefaultJsHandler(this));
        MediaObserverHelper.INSTANCE.register(screenListener);
    }

    /**
     * The root view comes from the page layout rather than the inflater. onViewCreated is then
     * called directly so the title bar is set up before the view is returned.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        View view = pageView.createRootView();
        onViewCreated(view);
        return view;
    }

    /**
     * Each part is null-checked before teardown. Setting finished makes later loadJs calls do
     * nothing.
     */
    @Override
    public void onDestroy() {
        finished = true;
        if (pageView != null) {
            pageView.destroyWebView();
        }
        if (jsHandlerManager != null) {
            jsHandlerManager.destroy();
        }
        if (screenListener != null) {
            MediaObserverHelper.INSTANCE.removeListener(screenListener);
        }
    }

    /**
     * hidden is stored first because isActivated, onPause and onResume all read it. Showing
     * resumes the WebView and activates. Hiding only deactivates and does not pause the WebView.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        this.hidden = hidden;
        if (hidden) {
            deactivate();
        } else {
            getWebView().onResume();
            activate();
        }
    }

    /**
     * A hidden host does not pause here. When startActivity or startActivityForResult set
     * launchingActivity, this pause counts as leaving: script is deactivated and stopped is set,
     * so the onStop that follows returns early.
     */
    @Override
    public void onPause() {
        if (getWebView() != null && !hidden) {
            if (launchingActivity) {
                deactivate();
                launchingActivity = false;
                stopped = true;
            }
            getWebView().onPause();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        jsHandlerManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        // The window style is applied again on every resume when the page params say the page is
        // not translucent.
        if (getWebViewModel().getPageParams().notTranslucent()) {
            com.meituan.android.bus.external.web.utils.WindowUtils.applyWindowStyle(getActivity(), true);
        }
        // Clearing stopped lets the next onStop check the app's background state again.
        stopped = false;
        if (getWebView() != null && !hidden) {
            getWebView().onResume();
            // pendingForeground is true only when onStop found the app in the background. That
            // path sent "background" without deactivating, so returning sends "foreground" instead
            // of a second notifyAppear. For example, home then return gives onStop → background,
            // then onResume → foreground, with active true throughout.
            if (pendingForeground) {
                publish("foreground");
                pendingForeground = false;
            } else {
                activate();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (getWebView() != null) {
            getWebView().saveState(outState);
        }
    }

    @Override
    public void onStart() {

    }

    /**
     * Nothing happens after the stopped flag is set, whether by onPause after launching an
     * activity or by an earlier onStop. Otherwise the app's background state is sampled once and
     * kept in pendingForeground for onResume.
     */
    @Override
    public void onStop() {
        if (stopped) {
            return;
        } else {
            stopped = true;
            pendingForeground = com.meituan.android.bus.external.web.utils.AppUtils.isAppInBackground(getContext());

        }
        // When the app is still in front, for example because another screen covers this one, the
        // page is deactivated. When the whole app went to the background, only the "background"
        // action is sent.
        if (!pendingForeground) {
            deactivate();
        } else {
            publish("background");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view) {
        pageView.initTitleBar();
    }

    /**
     * This assumes a WebView exists. Runnables that have not run yet are removed by finish through
     * the WebView's handler.
     */
    @Override
    public void post(Runnable runnable) {
        getWebView().post(runnable);
    }

    /**
     * A string event is sent through the bridge's sendAction. The JSON overload below instead
     * hands a message to the bridge's retained-message handling.
     */
    @Override
    public void publish(String event) {
        getJsHandlerManager().sendAction(event);
    }

    @Override
    public void publish(JSONObject object) {
        getJsHandlerManager().handleRetainedMessage(object);
    }

    /**
     * Before onCreate this does nothing. Otherwise it returns the model to its origin values and
     * destroys the bridge.
     */
    @Override
    public void resetHost() {
        if (getContext() == null) {
            return;
        }
        webViewModel.recoverOriginWebViewModel();
        getJsHandlerManager().destroy();
    }

    @Override
    public void setBackgroundColor(int color) {
        getWebViewModel().getPageParams().setBackgroundColor(color);
        updateView();
    }

    @Override
    public void setUrl(String url) {
        getWebViewModel().getPageParams().setUrl(url);
    }

    /**
     * The mask flag is set first. The error text is one of two fixed messages, chosen by whether
     * the network is unavailable. The progress bar is hidden, and when the title params ask for no
     * title bar on error, the style becomes "notitleprogress". hideMask later restores the origin
     * style.
     */
    @Override
    public void showMask() {
        webViewModel.getPageParams().setMaskViewShow(true);
        PageParams pageParams;
        String errorText;
        if (com.meituan.android.bus.external.web.utils.AppUtils.isNetworkUnavailable(getContext())) {
            pageParams = webViewModel.getPageParams();
            errorText = "\u7f51\u7edc\u8fde\u63a5\u5931\u8d25 \u70b9\u51fb\u91cd\u65b0\u52a0\u8f7d";
        } else {
            pageParams = webViewModel.getPageParams();
            errorText = "\u670d\u52a1\u6682\u65f6\u4e0d\u53ef\u7528\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5...";
        }
        pageParams.setErrorText(errorText);
        webViewModel.getTitleBarParams().setShowProgressBar(false);
        if (webViewModel.getTitleBarParams().isOnErrorNoTitleBar()) {
            webViewModel.getTitleBarParams().setTitleBarStyle("notitleprogress");
        }
        updateView();
    }

    /**
     * Starting an activity from a Context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK. In
     * this branch getActivity was null, so the flag is added whenever a context is present.
     */
    @Override
    public void startActivity(Intent intent) {
        if (getActivity() != null) {
            getActivity().startActivity(intent);
        } else {
            if (!(getContext() instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            getContext().startActivity(intent);
        }
        // The flag is raised even when the context path was taken, so the next onPause treats the
        // pause as leaving the page.
        launchingActivity = true;
    }

    /**
     * Without an Activity nothing is started and launchingActivity stays unchanged. Results arrive
     * through onActivityResult.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        if (getActivity() != null) {
            getActivity().startActivityForResult(intent, requestCode);
            launchingActivity = true;
        }
    }

    /**
     * Handlers are kept in the bridge by event name. unsubscribe removes the one for the same
     * name.
     */
    @Override
    public void subscribe(String event, BaseHandler handler) {
        getJsHandlerManager().putRetainedHandler(event, handler);
    }

    @Override
    public void unsubscribe(String event) {
        getJsHandlerManager().removeRetainedHandler(event);
    }

    @Override
    public void updateTitleBtn() {
        pageView.bindTitleButtons();
    }

    @Override
    public void updateTitleProgress() {
        pageView.updateProgressBar();
    }

    @Override
    public void updateView() {
        pageView.bindTitleLayout();
    }

    /**
     * Holding the activity through a WeakReference keeps this callback from keeping the activity
     * alive after it is destroyed.
     */
    private static class ErrorPageHandler implements com.meituan.android.bus.external.web.utils.ResultCallback {
        private WeakReference<Activity> activityRef;

        ErrorPageHandler(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onResult(JSONObject result) {
            String defaultMsg = "\u7f51\u9875\u5185\u90e8\u52a0\u8f7d\u51fa\u9519\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5...";
            // The handler acts only when the result's "code" is "404" and the activity is still
            // referenced. It then shows a fixed message and finishes the activity. result is
            // expected to be non-null.
            if (activityRef != null && activityRef.get() != null && "404".equals(result.optString("code"))) {
                ToastUtils.showToast(activityRef.get(), defaultMsg);
                activityRef.get().finish();
            }
        }
    }

    /**
     * True while script has been told the page appeared. It changes only through activate and
     * deactivate and is read by the screenshot listener.
     */
    private boolean active;

    private Context context;

    /**
     * Set only by onActivityResult for request code 1225, and null when that result came without
     * data.
     */
    private JSONObject result;

    private WebBridge jsHandlerManager;

    private WebViewModel webViewModel;

    private WebPageLayout pageView;

    /**
     * Media changes may arrive off the main thread, so the work is posted to the main thread.
     * Script hears about a capture only while the host is active.
     */
    private MediaObserverHelper.ScreenshotListener screenListener = new MediaObserverHelper.ScreenshotListener() {
        @Override
        public void onMediaChanged(final Uri uri) {
            String path = uri.toString();
            com.meituan.android.bus.external.web.utils.MainThreadExecutor.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    if (active) {
                        Log.e("onScreenShot", path);
                        getJsHandlerManager()
                                .evaluateJsFunction("KNB:screenCaptured", "");
                    }
                }
            });
        }

        @Override
        public ContentResolver getResolver() {
            // This goes through the application context, so it needs onCreate to have stored a
            // context.
            return getContext().getApplicationContext().getContentResolver();
        }

    };

    private boolean finished;
    private boolean hidden;
    /**
     * Set by startActivity and startActivityForResult, and cleared by the next onPause, which
     * treats that pause as leaving the page.
     */
    private boolean launchingActivity;
    /**
     * Set by onStop when the app is in the background, and cleared by onResume after it sends
     * "foreground".
     */
    private boolean pendingForeground;

    /**
     * Set by onStop, or by onPause after an activity launch, so onStop acts once per stop.
     * onResume clears it.
     */
    private boolean stopped;

    /**
     * The bridge, model and layout each receive this host. They exist from construction on, which
     * is why the getters need no null checks before onCreate.
     */
    private BusWebHost() {
        this.jsHandlerManager = new WebBridge(this);

        this.webViewModel = new WebViewModel(this);
        this.pageView = new WebPageLayout(this);

    }

    transient InputStream bufferStream;
    transient InputStream backupStream;
    transient String tagA = new String("a");
    transient String tagB = new String("a");
    transient Long timeoutMs = 10L;

}
