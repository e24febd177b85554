/*
 * Builds and drives the page view for a web container. createRootView inflates the layout and
 * caches the title-bar views and the BridgeWebView, and it must run before any other method that
 * reads those fields. initTitleBar then applies status-bar styling, sets up the four title
 * buttons, lays out the title bar through bindTitleLayout, and wires the WebView's clients,
 * JavaScript bridge, download listener and resize events. Every setting is read from the host's
 * WebViewModel, so bindTitleLayout, bindTitleButtons and updateProgressBar can run again to
 * reapply changed title or page parameters, and destroyWebView tears down the WebView and the
 * download receiver.
 */
package com.meituan.android.bus.external.web;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meituan.android.bus.external.web.jsbridge.BridgeWebView;
import com.meituan.android.bus.external.web.jsbridge.JsBridgeDispatcher;
import com.meituan.android.bus.external.web.jsbridge.JsBridgeWebViewClient;
import com.meituan.android.bus.external.web.jsbridge.JsWebChromeClient;
import com.meituan.android.bus.external.web.ui.TitleButton;
import com.meituan.android.bus.external.web.utils.DisplayUtils;
import com.meituan.android.bus.external.web.utils.StatusBarUtils;
import com.meituan.android.bus.external.web.utils.WebDownloadListener;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * layout页面
 */
public class WebPageLayout {
    transient Button extraButton;
    transient InputStream dataStream;
    transient Activity hostActivity;
    transient Context hostContext;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    /**
     * The four title buttons sit two on each side of the title and are bound to the ll_btn,
     * lr_btn, rl_btn and rr_btn views in createRootView.
     */
    private TitleButton leftLeftButton;
    private TitleButton leftRightButton;
    private TitleButton rightLeftButton;
    private TitleButton rightRightButton;
    private TextView titleText;
    private ImageView titleImage;
    private ImageView titleShadow;
    private ProgressBar progressBar;
    private ImageView titleBackground;
    private BridgeWebView webView;
    private View rootView;
    private View titleBody;
    /**
     * Kept so destroyWebView can unregister the receiver it may have registered.
     */
    private WebDownloadListener mDownloadListener;
    /**
     * Set only by addDebugLabel when debug mode is on; bindTitleLayout checks it for null before
     * writing the URL into its first child.
     */
    private FrameLayout debugContainer;

    /**
     * Supplies the model, context, activity, URL and the publish channel that every method here
     * reads from.
     */
    private ISuperWebHost superWebHost;

    /**
     * Only stores the host; every view field stays null until createRootView runs.
     */
    WebPageLayout(ISuperWebHost superWebHost) {
        this.superWebHost = superWebHost;
    }

    static void buildFooterPanel() {
        TextView tipView = new TextView(null);
        tipView.setText("12331");
        tipView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Resets the title bar to a base state before bindTitleLayout applies the title mode: three
     * buttons and the title image are hidden, the body, shadow and progress bar are shown, and
     * bindTitleButtons later decides each button's final visibility.
     */
    private void showPlainTitleBar() {
        leftRightButton.setVisibility(View.GONE);
        rightRightButton.setVisibility(View.GONE);
        rightLeftButton.setVisibility(View.GONE);
        titleImage.setVisibility(View.GONE);
        titleBody.setVisibility(View.VISIBLE);
        titleShadow.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
    }

    private void configureWebView() {
        // setAcceptThirdPartyCookies exists only from API 21, so older devices keep the platform
        // default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }
        webView.setWebViewClient(new JsBridgeWebViewClient(superWebHost));
        webView.setWebChromeClient(new JsWebChromeClient(superWebHost));

        // Pages reach the native side through the global object named here, which dispatches calls
        // to the host.
        webView.addJavascriptInterface(new JsBridgeDispatcher(superWebHost), "NewWebViewJavascriptBridge");
        mDownloadListener = new WebDownloadListener(superWebHost);
        webView.setDownloadListener(mDownloadListener);

        // Each size change is sent to the host as a JSON event, for example a shrink from
        // 1080x1920 to 1080x1200 publishes
        // {"action":"resize","from":{"width":1080,"height":1920},"to":{"width":1080,"height":1200}}.
        webView.setResizeListener(new BridgeWebView.ResizeListener() {
            @Override
            public void onResize(int newWidth, int newHeight, int oldWidth, int oldHeight) {
                JSONObject data = new JSONObject();
                try {
                    data.put("action", "resize");
                    JSONObject from = new JSONObject();
                    from.put("width", oldWidth);
                    from.put("height", oldHeight);
                    JSONObject to = new JSONObject();
                    to.put("width", newWidth);
                    to.put("height", newHeight);
                    data.put("from", from);
                    data.put("to", to);
                    // If building the JSON throws, the catch below drops the event and nothing is
                    // published.
                    superWebHost.publish(data);
                } catch (JSONException e) {
                    //ignore exception
                }
            }
        });

        // Lets a page background set on rootView show through the WebView.
        if (superWebHost.getWebViewModel().getPageParams().isTransparentWeb()) {
            webView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * Hides only the title body and its shadow, leaving the progress bar alone, unlike
     * hideTitleViews.
     */
    private void hideOnlyTitleViews() {
        titleShadow.setVisibility(View.GONE);
        titleBody.setVisibility(View.GONE);
    }

    private void hideTitleViews() {
        titleBody.setVisibility(View.GONE);
        titleShadow.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Pushes the title body and progress bar down by the status bar height, so content drawn under
     * a translucent status bar is not covered; a height of 72 px gives both views a top margin of
     * 72 px.
     */
    private void applyTopMargins() {
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(superWebHost.getContext());
        // The cast requires both views to sit in a parent whose layout params support margins.
        ViewGroup.MarginLayoutParams bodyLayoutParams = (ViewGroup.MarginLayoutParams) titleBody.getLayoutParams();
        bodyLayoutParams.topMargin = statusBarHeight;
        titleBody.setLayoutParams(bodyLayoutParams);
        ViewGroup.MarginLayoutParams progressLayoutParams = (ViewGroup.MarginLayoutParams) progressBar.getLayoutParams();
        progressLayoutParams.topMargin = statusBarHeight;
        progressBar.setLayoutParams(progressLayoutParams);
    }

    private void applyStatusBarStyle(WebViewModel webViewModel) {
        // Compat-translucent pages get only the margin shift, while true translucent pages also
        // make the status bar translucent.
        if (webViewModel.getPageParams().isTranslucentStatusBar() || webViewModel.getPageParams().isCompatTranslucent()) {
            if (webViewModel.getPageParams().isTranslucentStatusBar()) {
                StatusBarUtils.setTranslucentStatusBar(superWebHost.getActivity());
            }
            applyTopMargins();
        } else if (!TextUtils.isEmpty(webViewModel.getPageParams().getStatusBarColor())) {
            // An unparseable color string makes Color.parseColor throw, and the catch falls back
            // to a fixed color instead of leaving the bar unstyled.
            try {
                StatusBarUtils.setStatusBarColor(superWebHost.getActivity(), Color.parseColor(webViewModel.getPageParams().getStatusBarColor()));
            } catch (Exception e) {
                StatusBarUtils.setStatusBarColor(superWebHost.getActivity(), Color.parseColor("#333333"));
            }
        }

        // Only the exact strings "dark" and "light" change the status bar mode; any other value,
        // including null, leaves it as it is.
        if ("dark".equals(webViewModel.getPageParams().getStatusBarMode())) {
            StatusBarUtils.setDarkStatusBarMode(superWebHost.getActivity());
        } else if ("light".equals(webViewModel.getPageParams().getStatusBarMode())) {
            StatusBarUtils.setLightStatusBarMode(superWebHost.getActivity());
        }
    }

    /**
     * True when either the text or the icon string is non-empty.
     */
    private boolean hasButtonText(TitleButton.TitleButtonParams buttonInfo) {
        return !TextUtils.isEmpty(buttonInfo.text)
                || !TextUtils.isEmpty(buttonInfo.icon);
    }

    /**
     * Adds an unstyled label as the container's first child, which bindTitleLayout later finds at
     * index 0.
     */
    private void addDebugLabel() {
        debugContainer = (FrameLayout) rootView.findViewById(R.id.fl_dev);
        TextView label = new TextView(rootView.getContext());
        label.setPadding(10, 10, 10, 10);
        debugContainer.addView(label);
    }

    WebView getWebView() {
        return webView;
    }

    /**
     * 初始化title bar
     */
    void initTitleBar() {
        // Must run after createRootView, because every step below uses the cached view fields.
        WebViewModel webViewModel = superWebHost.getWebViewModel();
        applyStatusBarStyle(webViewModel);
        TitleBarParams titleBarParams = webViewModel.getTitleBarParams();
        // Each button gets its text, default icon and listener first; bindTitleLayout then
        // overrides content and visibility through bindTitleButtons.
        leftLeftButton.setup(titleBarParams.getLLBtnParam().text, titleBarParams.getLLBtnParam().defaultIcon, titleBarParams.getLLBtnParam().listener, true);
        leftRightButton.setup(titleBarParams.getLRBtnParam().text, titleBarParams.getLRBtnParam().defaultIcon, titleBarParams.getLRBtnParam().listener, true);
        rightLeftButton.setup(titleBarParams.getRLBtnParam().text, titleBarParams.getRLBtnParam().defaultIcon, titleBarParams.getRLBtnParam().listener, true);
        rightRightButton.setup(titleBarParams.getRRBtnParam().text, titleBarParams.getRRBtnParam().defaultIcon, titleBarParams.getRRBtnParam().listener, true);
        bindTitleLayout();
        configureWebView();
        // The debug label is created after bindTitleLayout, so on this first pass it stays empty
        // until bindTitleLayout runs again and fills it with the URL.
        if (DebugConfig.getInstance(superWebHost.getContext()).isDebugEnabled()) {
            addDebugLabel();
        }
    }

    View getRootView() {
        return rootView;
    }

    /**
     * 绑定按钮数据
     */
    void bindTitleButtons() {
        TitleBarParams titleBarParams = superWebHost.getWebViewModel().getTitleBarParams();

        // A drawable icon wins over text and icon strings; when a button has neither, its earlier
        // content stays and only the listener and visibility change.
        TitleButton.TitleButtonParams btnInfo = titleBarParams.getLLBtnParam();
        if (btnInfo.iconDrawable != null) {
            leftLeftButton.setIconDrawable(btnInfo.iconDrawable, btnInfo.listener);
        } else if (hasButtonText(btnInfo)) {
            leftLeftButton.setTextAndIcon(btnInfo.text, btnInfo.icon);
        }
        leftLeftButton.setListener(btnInfo.listener);
        leftLeftButton.setVisibility(btnInfo.hidden ? View.GONE : View.VISIBLE);

        btnInfo = titleBarParams.getLRBtnParam();
        if (btnInfo.iconDrawable != null) {
            leftRightButton.setIconDrawable(btnInfo.iconDrawable, btnInfo.listener);
        } else if (hasButtonText(btnInfo)) {
            leftRightButton.setTextAndIcon(btnInfo.text, btnInfo.icon);
        }
        leftRightButton.setListener(btnInfo.listener);
        leftRightButton.setVisibility(btnInfo.hidden ? View.GONE : View.VISIBLE);

        btnInfo = titleBarParams.getRLBtnParam();
        if (btnInfo.iconDrawable != null) {
            rightLeftButton.setIconDrawable(btnInfo.iconDrawable, btnInfo.listener);
        } else if (hasButtonText(btnInfo)) {
            rightLeftButton.setTextAndIcon(btnInfo.text, btnInfo.icon);
        }
        rightLeftButton.setListener(btnInfo.listener);
        rightLeftButton.setVisibility(btnInfo.hidden ? View.GONE : View.VISIBLE);

        btnInfo = titleBarParams.getRRBtnParam();
        if (btnInfo.iconDrawable != null) {
            rightRightButton.setIconDrawable(btnInfo.iconDrawable, btnInfo.listener);
        } else if (hasButtonText(btnInfo)) {
            rightRightButton.setTextAndIcon(btnInfo.text, btnInfo.icon);
        }
        rightRightButton.setListener(btnInfo.listener);
        rightRightButton.setVisibility(btnInfo.hidden ? View.GONE : View.VISIBLE);
    }

    void clickLeftButton() {
        // performClick plays the click sound when sound effects are on, so they are switched off
        // around a programmatic click and restored afterwards.
        if (leftLeftButton.isSoundEffectsEnabled()) {
            leftLeftButton.setSoundEffectsEnabled(false);
            leftLeftButton.performClick();
            leftLeftButton.setSoundEffectsEnabled(true);
        } else {
            leftLeftButton.performClick();
        }
    }

    void destroyWebView() {
        if (webView != null) {
            // rootView is cast to ViewGroup, so the WebView is detached from it before being
            // destroyed.
            if (rootView != null) {
                ((ViewGroup) rootView).removeView(webView);
            }
            webView.removeAllViews();
            webView.destroy();
            // Clearing the field makes a second call skip the WebView teardown.
            webView = null;
        }

        // Unregisters through the application context, so registration is expected to have used
        // that same context.
        if (mDownloadListener != null && mDownloadListener.isReceiverRegistered()) {
            superWebHost.getContext().getApplicationContext().unregisterReceiver(mDownloadListener.getReceiver());
        }
    }

    void bindTitleLayout() {
        WebViewModel webViewModel = superWebHost.getWebViewModel();
        final TitleBarParams titleBarParams = webViewModel.getTitleBarParams();
        // Starting from the base state lets repeated calls switch between title modes without
        // leftovers from the last mode.
        showPlainTitleBar();

        // Passing 0 as the anchor clears any earlier BELOW rule, so the WebView fills from the top
        // unless the normal-title branch adds the rule back.
        View webView = rootView.findViewById(R.id.webview);
        ((RelativeLayout.LayoutParams) webView.getLayoutParams()).addRule(RelativeLayout.BELOW, 0);
        webView.requestLayout();
        if (titleBarParams.isNormalTitle()) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) webView.getLayoutParams();
            layoutParams.addRule(RelativeLayout.BELOW, titleBody.getId());
            webView.setLayoutParams(layoutParams);
        } else if (titleBarParams.isNoTitle()) {
            hideTitleViews();
        } else if (titleBarParams.isOnlyNoTitle()) {
            hideOnlyTitleViews();
        } else if (titleBarParams.isTranslucentTitle()) {
            titleShadow.setVisibility(View.GONE);
        }

        // Runs after the mode branches, so this flag alone decides the progress bar's final
        // visibility.
        progressBar.setVisibility(titleBarParams.isShowProgressBar() ? View.VISIBLE : View.GONE);
        progressBar.setProgressDrawable(superWebHost.getContext().getResources().getDrawable(titleBarParams.getProgressDrawableResId()));

        // A height of zero or less keeps the layout's own height; otherwise dp is converted to
        // pixels, for example 48 dp at density 3.0 gives 144 px.
        if (titleBarParams.getTitleBarHeight() > 0) {
            ViewGroup.LayoutParams titleBarLayoutParams = titleBody.getLayoutParams();
            titleBarLayoutParams.height = DisplayUtils.dpToPx(superWebHost.getContext(), titleBarParams.getTitleBarHeight());
            titleBody.setLayoutParams(titleBarLayoutParams);
        }
        titleText.setText(titleBarParams.getTitleText());
        // Zero means no color was set, so a fully transparent color cannot be applied here.
        if (titleBarParams.getTitleBackgroundColor() != 0)
            titleBackground.setBackgroundColor(titleBarParams.getTitleBackgroundColor());

        // The listener is looked up on each click, so one set later on the same params object
        // still takes effect.
        titleBody.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //标题点击事件
                if (titleBarParams.getOnTitleBarClickListener() != null) {
                    titleBarParams.getOnTitleBarClickListener().onTitleClick();
                }
            }
        });

        PageParams pageParams = webViewModel.getPageParams();
        // A background drawable takes precedence over a color, and a color of zero leaves the
        // background unchanged.
        if (pageParams.getBackgroundDrawable() != null) {
            rootView.setBackground(pageParams.getBackgroundDrawable());
        } else if (pageParams.getBackgroundColor() != 0) {
            rootView.setBackgroundColor(pageParams.getBackgroundColor());
        }
        // The mask and the WebView are mutually exclusive: showing the mask hides the page.
        rootView.findViewById(R.id.webview).setVisibility(pageParams.isMaskViewShow() ? View.GONE : View.VISIBLE);
        rootView.findViewById(R.id.mask).setVisibility(pageParams.isMaskViewShow() ? View.VISIBLE : View.GONE);
        rootView.findViewById(R.id.mask).setOnClickListener(pageParams.getMaskViewClickListener());

        ((TextView) rootView.findViewById(R.id.text1)).setText(pageParams.getErrorText());
        // Runs last so each button's visibility follows its hidden flag rather than the reset in
        // showPlainTitleBar.
        bindTitleButtons();

        if (debugContainer != null) {
            TextView debugView = (TextView) debugContainer.getChildAt(0);
            debugView.setText(superWebHost.getUrl());
        }
    }

    View createRootView() {
        // Inflated with no parent, so the caller is expected to attach the returned view itself.
        rootView = View.inflate(superWebHost.getContext(), R.layout.bus_web_layout, null);
        leftLeftButton = (TitleButton) rootView.findViewById(R.id.ll_btn);
        leftRightButton = (TitleButton) rootView.findViewById(R.id.lr_btn);
        rightLeftButton = (TitleButton) rootView.findViewById(R.id.rl_btn);
        rightRightButton = (TitleButton) rootView.findViewById(R.id.rr_btn);
        titleText = (TextView) rootView.findViewById(R.id.tv_title);
        titleImage = (ImageView) rootView.findViewById(R.id.iv_title);
        titleShadow = (ImageView) rootView.findViewById(R.id.iv_titleshadow);
        progressBar = (ProgressBar) rootView.findViewById(R.id.pb_web_progress);
        titleBackground = (ImageView) rootView.findViewById(R.id.bg);
        titleBody = rootView.findViewById(R.id.title_body);
        webView = (BridgeWebView) rootView.findViewById(R.id.webview);
        return rootView;
    }

    void updateProgressBar() {
        // Guards calls made before createRootView has cached the progress bar.
        if (progressBar == null) {
            return;
        }
        TitleBarParams titleBarParams = superWebHost.getWebViewModel().getTitleBarParams();
        progressBar.setProgress(titleBarParams.getProgress());
        progressBar.setVisibility(titleBarParams.isShowProgressBar() ? View.VISIBLE : View.GONE);
    }

    /**
     * Has a single callback, fired when the title area is tapped.
     */
    public interface TitleClickListener {
        void onTitleClick();
    }
}
