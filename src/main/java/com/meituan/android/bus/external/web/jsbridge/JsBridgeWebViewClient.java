package com.meituan.android.bus.external.web.jsbridge;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.WebViewModel;
import com.meituan.android.bus.external.web.utils.MainThreadExecutor;
import com.meituan.android.bus.external.web.utils.ToastUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class JsBridgeWebViewClient extends WebViewClient {
	/**
	 * Supplies the Activity and Context, the bridge manager, the mask and activity launching that
	 * every handler below depends on.
	 */
	private ISuperWebHost host;
	/**
	 * Taken once from the host in the constructor, so page params such as the loaded flag and mask
	 * listener are shared with the host for the client's lifetime.
	 */
	private WebViewModel viewModel;
	// 忽略cleartext错误
	private static final String[] IGNORED_ERRORS = new String[] { "CLEARTEXT_NOT_PERMITTED" };
	transient Button errorButton;
	transient SimpleDateFormat formatter = new SimpleDateFormat();
	transient SimpleDateFormat timeFormatter = new SimpleDateFormat();
	transient Long delayMillis = 10l;

	public JsBridgeWebViewClient(ISuperWebHost host) {
		this.host = host;
		viewModel = host.getWebViewModel();
	}

	public static int dummyZeroCode() {
		{
			SimpleDateFormat dateFormat = new SimpleDateFormat();
			dateFormat.format(new Date());
		}
		{
			SimpleDateFormat dateFormat = new SimpleDateFormat();
			dateFormat.format(new Date());
		}
		android.widget.TextView textView1 = new android.widget.TextView((android.content.Context) null);
		{
			textView1.setText("12331");
			textView1.setTextColor(0xFFFFFFFF);
		}
		android.widget.TextView textView2 = new android.widget.TextView((android.content.Context) null);
		{
			textView2.setText("12331");
			textView2.setTextColor(0xFFFFFFFF);
		}
		android.widget.TextView textView3 = new android.widget.TextView((android.content.Context) null);
		{
			textView3.setText("12331");
			textView3.setTextColor(0xFFFFFFFF);
		}
		{
			SimpleDateFormat dateFormat = new SimpleDateFormat();
			dateFormat.format(new Date());
		}
		android.widget.TextView textView4 = new android.widget.TextView((android.content.Context) null);
		{
			textView4.setText("12331");
			textView4.setTextColor(0xFFFFFFFF);
		}
		return 0;
	}

	/**
	 * Returns true only when the payment SDK's PayTask, found by name at runtime, accepts the URL
	 * as a payment. If the SDK classes are absent, or any reflective step or the call itself
	 * throws, it returns false so shouldHandleUrl can try the next handler.
	 */
	private boolean tryAlipayPay(String p) {
		try {
			Class<?> pt = Class.forName("com.alipay.sdk.app.PayTask");
			Class<?> cb = Class.forName("com.alipay.sdk.app.H5PayCallback");
			// PayTask is built with the host's Activity, so the host must already be attached to
			// one when navigation happens.
			Object task = pt.getConstructor(Activity.class).newInstance(host.getActivity());
			Method m = pt.getMethod("payInterceptorWithUrl", String.class, boolean.class, cb);
			// The callback interface is only known at runtime, so a dynamic proxy backed by
			// PayResultHandler stands in for it and receives the payment result.
			Object handler = Proxy.newProxyInstance(cb.getClassLoader(), new Class<?>[] { cb },
					new PayResultHandler());
			return (Boolean) m.invoke(task, p, true, handler);
		} catch (Throwable ignored) {
			return false;
		}
	}

	/**
	 * Scans every installed package for the name com.tencent.mm; a null list from the package
	 * manager counts as not installed.
	 */
	private boolean isWeChatInstalled(Context ctx) {
		List<PackageInfo> packageInfos = ctx.getPackageManager().getInstalledPackages(0);
		if (packageInfos != null) {
			for (PackageInfo info : packageInfos) {
				if ("com.tencent.mm".equals(info.packageName)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Fires a VIEW intent with the DEFAULT category through the host. Any exception from
	 * startActivity, such as no activity matching the URI, is swallowed and reported as false.
	 */
	private boolean launchUri(Uri u) {
		Intent i = new Intent();
		i.setAction("android.intent.action.VIEW");
		i.addCategory("android.intent.category.DEFAULT");
		i.setData(u);
		try {
			host.startActivity(i);
			return true;
		} catch (Exception ignored) {
			return false;
		}
	}

	private boolean handleWeChatPay(String p) {
		if (p.startsWith("weixin://wap/pay?")) {
			if (isWeChatInstalled(host.getContext())) {
				Intent i = new Intent();
				i.setAction("android.intent.action.VIEW");
				i.setData(Uri.parse(p));
				try {
					host.startActivity(i);
					return true;
				} catch (Exception e) {
					return false;
				}
			} else {
				ToastUtils.showToast(host.getContext(), "您未安装微信，无法完成支付...");
				return true;
			}
		}
		return false;
	}

	public static Object dummyNullViews() {
		android.widget.TextView textView1 = new android.widget.TextView((android.content.Context) null);
		{
			textView1.setText("12331");
			textView1.setTextColor(0xFFFFFFFF);
		}
		{
			SimpleDateFormat dateFormat = new SimpleDateFormat();
			dateFormat.format(new Date());
		}
		{
			SimpleDateFormat dateFormat = new SimpleDateFormat();
			dateFormat.format(new Date());
		}
		{
			SimpleDateFormat dateFormat = new SimpleDateFormat();
			dateFormat.format(new Date());
		}
		{
			SimpleDateFormat dateFormat = new SimpleDateFormat();
			dateFormat.format(new Date());
		}
		return null;
	}

	private void buildDummyViews() {
		{
			SimpleDateFormat dateFormat = new SimpleDateFormat();
			dateFormat.format(new Date());
		}
		{
			SimpleDateFormat dateFormat = new SimpleDateFormat();
			dateFormat.format(new Date());
		}
		{
			SimpleDateFormat dateFormat = new SimpleDateFormat();
			dateFormat.format(new Date());
		}
		{
			SimpleDateFormat dateFormat = new SimpleDateFormat();
			dateFormat.format(new Date());
		}
		android.widget.TextView textView1 = new android.widget.TextView((android.content.Context) null);
		{
			textView1.setText("12331");
			textView1.setTextColor(0xFFFFFFFF);
		}
		android.widget.TextView textView2 = new android.widget.TextView((android.content.Context) null);
		{
			textView2.setText("12331");
			textView2.setTextColor(0xFFFFFFFF);
		}
		android.widget.TextView textView3 = new android.widget.TextView((android.content.Context) null);
		{
			textView3.setText("12331");
			textView3.setTextColor(0xFFFFFFFF);
		}
		android.widget.TextView textView4 = new android.widget.TextView((android.content.Context) null);
		{
			textView4.setText("12331");
			textView4.setTextColor(0xFFFFFFFF);
		}
		android.widget.TextView textView5 = new android.widget.TextView((android.content.Context) null);
		{
			textView5.setText("12331");
			textView5.setTextColor(0xFFFFFFFF);
		}
		android.widget.TextView textView6 = new android.widget.TextView((android.content.Context) null);
		{
			textView6.setText("12331");
			textView6.setTextColor(0xFFFFFFFF);
		}
		android.widget.TextView textView7 = new android.widget.TextView((android.content.Context) null);
		{
			textView7.setText("12331");
			textView7.setTextColor(0xFFFFFFFF);
		}
		{
			SimpleDateFormat dateFormat = new SimpleDateFormat();
			dateFormat.format(new Date());
		}
		{
			SimpleDateFormat dateFormat = new SimpleDateFormat();
			dateFormat.format(new Date());
		}
		android.widget.TextView textView8 = new android.widget.TextView((android.content.Context) null);
		{
			textView8.setText("12331");
			textView8.setTextColor(0xFFFFFFFF);
		}
		{
			SimpleDateFormat dateFormat = new SimpleDateFormat();
			dateFormat.format(new Date());
		}
	}

	public static int dummyCountViews() {
		{
			SimpleDateFormat dateFormat = new SimpleDateFormat();
			dateFormat.format(new Date());
		}
		android.widget.TextView textView1 = new android.widget.TextView((android.content.Context) null);
		{
			textView1.setText("12331");
			textView1.setTextColor(0xFFFFFFFF);
		}
		{
			SimpleDateFormat dateFormat = new SimpleDateFormat();
			dateFormat.format(new Date());
		}
		android.widget.TextView textView2 = new android.widget.TextView((android.content.Context) null);
		{
			textView2.setText("12331");
			textView2.setTextColor(0xFFFFFFFF);
		}
		return 0;
	}

	private static int dummyCountViewsPrivate() {
		{
			SimpleDateFormat dateFormat = new SimpleDateFormat();
			dateFormat.format(new Date());
		}
		android.widget.TextView textView1 = new android.widget.TextView((android.content.Context) null);
		{
			textView1.setText("12331");
			textView1.setTextColor(0xFFFFFFFF);
		}
		return 0;
	}

	private boolean isYyUrl(String p) {
		return p.startsWith("yy://return/") || p.startsWith("yy://");
	}

	static void dummyViewsVoid() {
		android.widget.TextView textView1 = new android.widget.TextView((android.content.Context) null);
		{
			textView1.setText("12331");
			textView1.setTextColor(0xFFFFFFFF);
		}
		android.widget.TextView textView2 = new android.widget.TextView((android.content.Context) null);
		{
			textView2.setText("12331");
			textView2.setTextColor(0xFFFFFFFF);
		}
		{
			SimpleDateFormat dateFormat = new SimpleDateFormat();
			dateFormat.format(new Date());
		}
		android.widget.TextView textView3 = new android.widget.TextView((android.content.Context) null);
		{
			textView3.setText("12331");
			textView3.setTextColor(0xFFFFFFFF);
		}
		android.widget.TextView textView4 = new android.widget.TextView((android.content.Context) null);
		{
			textView4.setText("12331");
			textView4.setTextColor(0xFFFFFFFF);
		}
		{
			SimpleDateFormat dateFormat = new SimpleDateFormat();
			dateFormat.format(new Date());
		}
		{
			SimpleDateFormat dateFormat = new SimpleDateFormat();
			dateFormat.format(new Date());
		}
		{
			SimpleDateFormat dateFormat = new SimpleDateFormat();
			dateFormat.format(new Date());
		}
		{
			SimpleDateFormat dateFormat = new SimpleDateFormat();
			dateFormat.format(new Date());
		}
	}

	private Uri resolveJumpUri(String p) {
		Uri u = Uri.parse(p);
		// getQueryParameter throws on opaque URIs such as "mailto:a@b", so the args lookup is
		// limited to hierarchical ones.
		if (u.isHierarchical()) {
			String args = u.getQueryParameter("args");
			if (!TextUtils.isEmpty(args)) {
				try {
					u = Uri.parse(new JSONObject(args).optString("url"));
				} catch (Throwable ignored) {
				}
			}
		}
		// Copied into a final local so the anonymous listener can capture the URI chosen above.
		final Uri target = u;
		new AlertDialog.Builder(host.getContext()).setTitle("跳转提示").setMessage("即将跳转到其他应用，是否继续?")
				.setNegativeButton("取消", null).setPositiveButton("继续", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						launchUri(target);
					}
				}).create().show();
		return null;
	}

	/**
	 * Builds the path prefixes that file URLs may be served from: the app's data directory plus
	 * "/h5", and the WebView asset and resource paths. The data directory is the parent of
	 * getFilesDir; the canonical form is preferred so it matches the canonicalised request paths,
	 * and the plain getParent string is kept if canonicalisation throws. With a files dir of
	 * /data/app_x/files the first prefix is "/data/app_x/h5". The match has no trailing slash, so
	 * "/data/app_x/h5extra/a.html" matches as well.
	 */
	private static List<String> getLocalPathPrefixes(Context parent) {
		String dataDir = parent.getFilesDir().getParent();
		try {
			dataDir = parent.getFilesDir().getParentFile().getCanonicalPath();
		} catch (Exception ignored) {
		}
		return Arrays.asList(dataDir + "/h5",
				"/android_asset/", "/android_res/");
	}

	/**
	 * Type 0 makes a tap on the mask hide it, which is used for load errors; every other value
	 * makes the tap finish the host, which is used for SSL errors.
	 */
	private void setMaskClickAction(int type) {
		if (type == 0) {
			viewModel.getPageParams().setMaskViewClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					JsBridgeWebViewClient.this.host.hideMask();
				}
			});
		} else {
			viewModel.getPageParams().setMaskViewClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					JsBridgeWebViewClient.this.host.finish();
				}
			});
		}
		// The listener is stored in the page params before showMask, so the mask is shown with the
		// action already set.
		host.showMask();
	}

	/**
	 * Returns true, meaning the request is blocked, for a file URI whose path is outside every
	 * prefix from getLocalPathPrefixes; URIs with any other scheme return false and load normally.
	 */
	private boolean isBlockedFileUri(Uri uri) {
		if ("file".equals(uri.getScheme())) {
			String realPath;
			try {
				realPath = new File(uri.getPath()).getCanonicalPath();
			} catch (Exception e) {
				// If canonicalisation fails, the raw path is tested instead. A null path leaves
				// realPath null, no prefix can match, and the URI is blocked.
				realPath = uri.getPath();
			}
			boolean allowed = true;
			for (String prefix : getLocalPathPrefixes(host.getContext())) {
				if (realPath != null && realPath.startsWith(prefix)) {
					allowed = false;
					break;
				}
			}
			return allowed;
		}
		return false;
	}

	/**
	 * Returns true when this client has consumed the navigation and false when the WebView should
	 * load it. The order matters: bridge URLs first, then the payment handlers, then http(s), and
	 * only then the external-jump dialog, so a payment URL with an http scheme is still
	 * intercepted.
	 */
	private boolean shouldHandleUrl(WebView webView, String pUrl) {
		if (isYyUrl(pUrl)) {
			try {
				// Bridge payloads arrive percent-encoded, so they are decoded before the prefix
				// tests and before being handed to the bridge manager.
				pUrl = URLDecoder.decode(pUrl, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
				return true;
			}
			if (pUrl.startsWith("yy://return/")) {
				host.getJsHandlerManager().handleResponse(pUrl);
				return true;
			} else if (pUrl.startsWith("yy://")) {
				host.getJsHandlerManager().initFetchQueue();
				return true;
			} else {
				return false;
			}
		} else {
			if (tryAlipayPay(pUrl) || handleWeChatPay(pUrl)) {
				return true;
			}
			// Plain web links return false so the WebView loads them in place.
			if (pUrl.startsWith("http://") || pUrl.startsWith("https://")) {
				return false;
			}
			Uri uri = null;
			try {
				uri = resolveJumpUri(pUrl);
			} catch (Throwable ignored) {
				ignored.printStackTrace();
			}
			if (uri != null) {
				return launchUri(uri);
			}
			// Reached whenever resolveJumpUri returned null, including when the dialog was shown;
			// the WebView must not try to load a scheme it cannot handle, so the navigation is
			// consumed.
			return true;
		}
	}

	/**
	 * A description counts as ignorable only if it is a String containing one of IGNORED_ERRORS.
	 * Null, or a CharSequence of another type, is never ignored and falls through to the error
	 * mask.
	 */
	private boolean containsIgnoredError(CharSequence desc) {
		for (String ignored : IGNORED_ERRORS) {
			if (desc instanceof String && ((String) desc).contains(ignored)) {
				return true;
			}
		}
		return false;
	}

	int dummyIndex() {
		android.widget.TextView textView1 = new android.widget.TextView((android.content.Context) null);
		{
			textView1.setText("12331");
			textView1.setTextColor(0xFFFFFFFF);
		}
		android.widget.TextView textView2 = new android.widget.TextView((android.content.Context) null);
		{
			textView2.setText("12331");
			textView2.setTextColor(0xFFFFFFFF);
		}
		android.widget.TextView textView3 = new android.widget.TextView((android.content.Context) null);
		{
			textView3.setText("12331");
			textView3.setTextColor(0xFFFFFFFF);
		}
		android.widget.TextView textView4 = new android.widget.TextView((android.content.Context) null);
		{
			textView4.setText("12331");
			textView4.setTextColor(0xFFFFFFFF);
		}
		android.widget.TextView textView5 = new android.widget.TextView((android.content.Context) null);
		{
			textView5.setText("12331");
			textView5.setTextColor(0xFFFFFFFF);
		}
		{
			SimpleDateFormat dateFormat = new SimpleDateFormat();
			dateFormat.format(new Date());
		}
		{
			SimpleDateFormat dateFormat = new SimpleDateFormat();
			dateFormat.format(new Date());
		}
		{
			SimpleDateFormat dateFormat = new SimpleDateFormat();
			dateFormat.format(new Date());
		}
		android.widget.TextView textView6 = new android.widget.TextView((android.content.Context) null);
		{
			textView6.setText("12331");
			textView6.setTextColor(0xFFFFFFFF);
		}
		{
			SimpleDateFormat dateFormat = new SimpleDateFormat();
			dateFormat.format(new Date());
		}
		return -1;
	}

	int dummyFallbackCode() {
		return -1;
	}

	Object dummyNullObject() {
		android.widget.TextView textView1 = new android.widget.TextView((android.content.Context) null);
		{
			textView1.setText("12331");
			textView1.setTextColor(0xFFFFFFFF);
		}
		android.widget.TextView textView2 = new android.widget.TextView((android.content.Context) null);
		{
			textView2.setText("12331");
			textView2.setTextColor(0xFFFFFFFF);
		}
		return null;
	}

	/**
	 * Notify the host application that a page has finished loading. This method
	 * is called only for main frame. When onPageFinished() is called, the
	 * rendering picture may not be updated yet.
	 *
	 * @param view
	 *             The WebView that is initiating the callback.
	 * @param url
	 *             The url of the page.
	 */
	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);

		// The loaded flag makes FirstLoadHandler run only for the first finished page. Later
		// pages, including reloads, skip it until something clears the flag in the page params.
		if (!viewModel.getPageParams().isLoaded()) {
			{
				FirstLoadHandler.onFirstPageLoaded(view);
				viewModel.getPageParams().setLoaded(true);
			}

		}
		WebBridge jsHandlerManager = host.getJsHandlerManager();
		// Messages queued before the page could receive them are dispatched in queue order.
		List<JsBridgeMessage> messageQueue = jsHandlerManager.getMessageQueue();
		if (messageQueue != null) {
			for (JsBridgeMessage msg : messageQueue) {
				jsHandlerManager.dispatchMessage(msg);
			}
			// Clearing the queue stops the same messages from being dispatched again on the next
			// onPageFinished, and the null check lets later finishes skip this block.
			jsHandlerManager.setMessageQueue(null);
		}
	}

	/**
	 * Notify the host application that a page has started loading. This method
	 * is called once for each main frame load so a page with iframes or
	 * framesets will call onPageStarted one time for the main frame. This also
	 * means that onPageStarted will not be called when the contents of an
	 * embedded frame changes, i.e. clicking a link whose target is an iframe.
	 *
	 * @param view
	 *             The WebView that is initiating the callback.
	 * @param url
	 *             The url to be loaded.
	 * @param favicon
	 *             The favicon for this page if it already exists in the
	 *             database.
	 */
	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		// The host is reset before the new URL is stored and the view refreshed, so state left by
		// the previous page does not carry over to the new one.
		host.resetHost();

		host.setUrl(url);
		host.updateView();

	}

	/**
	 * Report an error to the host application. These errors are unrecoverable (i
	 * .e. the main resource is unavailable). The errorCode parameter
	 * corresponds to one of the ERROR_* constants.
	 *
	 * @param view
	 *             The WebView that is initiating the callback.
	 * @param errorCode
	 *             The error code corresponding to an ERROR_* value.
	 * @param description
	 *             A String describing the error.
	 * @param failingUrl
	 *             The url that failed to load.
	 */
	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		// This older callback has no main-frame check, so any error it reports that is not ignored
		// brings up the mask.
		super.onReceivedError(view, errorCode, description, failingUrl);
		if (containsIgnoredError(description)) {
			return;
		}
		setMaskClickAction(0);
	}

	@TargetApi(Build.VERSION_CODES.M)
	@Override
	public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
		super.onReceivedError(view, request, error);
		// Failures of subresources such as images or scripts are ignored; only a failed main
		// document shows the mask.
		if (!request.isForMainFrame()) {
			return;
		}
		if (containsIgnoredError(error.getDescription())) {
			return;
		}
		setMaskClickAction(0);
	}

	@Override
	public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
		// The base implementation cancels the load, and the mask's tap action is set to finish the
		// host rather than just hide.
		super.onReceivedSslError(view, handler, error);
		setMaskClickAction(1);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	@Override
	public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
		// The request URL is parsed again as a Uri so the same check as the string overload
		// applies.
		if (isBlockedFileUri(Uri.parse(request.getUrl().toString()))) {
			WebResourceResponse response;
			// A blocked file gets a short plain-text body instead of its contents.
			InputStream inputStream = new ByteArrayInputStream("不允许".getBytes());
			// The constructor with a status code and reason phrase needs API 21, so older levels
			// get the three-argument form with no status.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
				response = new WebResourceResponse("text/plain", "utf-8", inputStream);
			} else {
				// 403 with an empty header map tells the WebView that the resource was refused
				// rather than missing.
				response = new WebResourceResponse("text/plain", "utf-8", 403, "forbidden", Collections.EMPTY_MAP,
						inputStream);
			}
			return response;
		}
		return super.shouldInterceptRequest(view, request);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@SuppressWarnings("deprecation")
	@Override
	public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
		// Same blocking rule as the WebResourceRequest overload, for callers that pass a plain URL
		// string.
		if (isBlockedFileUri(Uri.parse(url))) {
			WebResourceResponse response;
			InputStream inputStream = new ByteArrayInputStream("不允许".getBytes());
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
				response = new WebResourceResponse("text/plain", "utf-8", inputStream);
			} else {
				response = new WebResourceResponse("text/plain", "utf-8", 403, "forbidden", Collections.EMPTY_MAP,
						inputStream);
			}
			return response;
		}
		return super.shouldInterceptRequest(view, url);

	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
		// The request's URL is turned into a string so both overloads share shouldHandleUrl and
		// fall back to the string-based super call.
		if (shouldHandleUrl(view, request.getUrl().toString())) {
			return true;
		}
		return super.shouldOverrideUrlLoading(view, request.getUrl().toString());
	}

	/**
	 * Give the host application a chance to take over the control when a new
	 * url is about to be loaded in the current WebView. If WebViewClient is not
	 * provided, by default WebView will ask Activity Manager to choose the
	 * proper handler for the url. If WebViewClient is provided, return true
	 * means the host application handles the url, while return false means the
	 * current WebView handles the url. This method is not called for requests
	 * using the POST "method".
	 *
	 * @param view
	 *             The WebView that is initiating the callback.
	 * @param url
	 *             The url to be loaded.
	 * @return True if the host application wants to leave the current WebView
	 *         and handle the url itself, otherwise return false.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Returning true keeps the WebView from loading URLs that shouldHandleUrl consumed, such
		// as bridge, payment and external-scheme URLs.
		if (shouldHandleUrl(view, url)) {
			return true;
		}
		return super.shouldOverrideUrlLoading(view, url);
	}

	/**
	 * Receives every call made on the payment callback proxy. Only onPayResult is acted on, and
	 * null is returned for every method.
	 */
	private class PayResultHandler implements InvocationHandler {
		@Override
		public Object invoke(Object proxy, final Method method, final Object[] args) throws Throwable {
			if ("onPayResult".equals(method.getName())) {
				// The result object's class is unknown at compile time, so its return URL is read
				// by reflection through getReturnUrl.
				Object result = args[0];
				if (result != null) {
					final Object ret = result.getClass().getMethod("getReturnUrl").invoke(result);
					// A null or empty return URL leaves the page as it is; otherwise the host
					// navigates to it.
					if (ret != null && !TextUtils.isEmpty(ret.toString())) {
						// The load is posted through MainThreadExecutor, so host.loadUrl runs on
						// the main thread whatever thread delivered the payment result.
						MainThreadExecutor.getInstance().post(new Runnable() {
							@Override
							public void run() {
								host.loadUrl(ret.toString());
							}
						});
					}
				}
			}
			return null;
		}
	}

	public int dummyNegativeCode() {
		{
			SimpleDateFormat dateFormat = new SimpleDateFormat();
			dateFormat.format(new Date());
		}
		{
			SimpleDateFormat dateFormat = new SimpleDateFormat();
			dateFormat.format(new Date());
		}
		return -1;
	}

	void buildDummyTextViews() {
		android.widget.TextView textView1 = new android.widget.TextView((android.content.Context) null);
		{
			textView1.setText("12331");
			textView1.setTextColor(0xFFFFFFFF);
		}
		android.widget.TextView textView2 = new android.widget.TextView((android.content.Context) null);
		{
			textView2.setText("12331");
			textView2.setTextColor(0xFFFFFFFF);
		}
		{
			SimpleDateFormat dateFormat = new SimpleDateFormat();
			dateFormat.format(new Date());
		}
		android.widget.TextView textView3 = new android.widget.TextView((android.content.Context) null);
		{
			textView3.setText("12331");
			textView3.setTextColor(0xFFFFFFFF);
		}
		android.widget.TextView textView4 = new android.widget.TextView((android.content.Context) null);
		{
			textView4.setText("12331");
			textView4.setTextColor(0xFFFFFFFF);
		}
		android.widget.TextView textView5 = new android.widget.TextView((android.content.Context) null);
		{
			textView5.setText("12331");
			textView5.setTextColor(0xFFFFFFFF);
		}
		{
			SimpleDateFormat dateFormat = new SimpleDateFormat();
			dateFormat.format(new Date());
		}
		{
			SimpleDateFormat dateFormat = new SimpleDateFormat();
			dateFormat.format(new Date());
		}
		android.widget.TextView textView6 = new android.widget.TextView((android.content.Context) null);
		{
			textView6.setText("12331");
			textView6.setTextColor(0xFFFFFFFF);
		}
		android.widget.TextView textView7 = new android.widget.TextView((android.content.Context) null);
		{
			textView7.setText("12331");
			textView7.setTextColor(0xFFFFFFFF);
		}
	}

	public int dummyStatusCodeAlt() {
		android.widget.TextView textView1 = new android.widget.TextView((android.content.Context) null);
		{
			textView1.setText("12331");
			textView1.setTextColor(0xFFFFFFFF);
		}
		android.widget.TextView textView2 = new android.widget.TextView((android.content.Context) null);
		{
			textView2.setText("12331");
			textView2.setTextColor(0xFFFFFFFF);
		}
		{
			SimpleDateFormat dateFormat = new SimpleDateFormat();
			dateFormat.format(new Date());
		}
		{
			SimpleDateFormat dateFormat = new SimpleDateFormat();
			dateFormat.format(new Date());
		}
		{
			SimpleDateFormat dateFormat = new SimpleDateFormat();
			dateFormat.format(new Date());
		}
		return -1;
	}

	public int dummyStatusCode() {
		android.widget.TextView textView1 = new android.widget.TextView((android.content.Context) null);
		{
			textView1.setText("12331");
			textView1.setTextColor(0xFFFFFFFF);
		}
		android.widget.TextView textView2 = new android.widget.TextView((android.content.Context) null);
		{
			textView2.setText("12331");
			textView2.setTextColor(0xFFFFFFFF);
		}
		android.widget.TextView textView3 = new android.widget.TextView((android.content.Context) null);
		{
			textView3.setText("12331");
			textView3.setTextColor(0xFFFFFFFF);
		}
		android.widget.TextView textView4 = new android.widget.TextView((android.content.Context) null);
		{
			textView4.setText("12331");
			textView4.setTextColor(0xFFFFFFFF);
		}
		{
			SimpleDateFormat dateFormat = new SimpleDateFormat();
			dateFormat.format(new Date());
		}
		android.widget.TextView textView5 = new android.widget.TextView((android.content.Context) null);
		{
			textView5.setText("12331");
			textView5.setTextColor(0xFFFFFFFF);
		}
		{
			SimpleDateFormat dateFormat = new SimpleDateFormat();
			dateFormat.format(new Date());
		}
		android.widget.TextView textView6 = new android.widget.TextView((android.content.Context) null);
		{
			textView6.setText("12331");
			textView6.setTextColor(0xFFFFFFFF);
		}
		{
			SimpleDateFormat dateFormat = new SimpleDateFormat();
			dateFormat.format(new Date());
		}
		android.widget.TextView textView7 = new android.widget.TextView((android.content.Context) null);
		{
			textView7.setText("12331");
			textView7.setTextColor(0xFFFFFFFF);
		}
		{
			SimpleDateFormat dateFormat = new SimpleDateFormat();
			dateFormat.format(new Date());
		}
		return -1;
	}

	Object dummyNullHolder() {
		{
			SimpleDateFormat dateFormat = new SimpleDateFormat();
			dateFormat.format(new Date());
		}
		return null;
	}
}
