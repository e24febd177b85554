/*
 * Connects a WebView's browser-chrome events to a JsHost. Geolocation requests, alerts and
 * confirms become native dialogs shown on the host's activity. Prompt messages with a fixed prefix
 * are turned into bridge calls through JsHandlerFactory. Load progress goes to the host's title
 * bar and page titles go to the host. The dialog paths first check that the host is active and has
 * an activity.
 */
package com.meituan.android.bus.web.core.client;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.Keep;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.meituan.android.bus.web.core.R;
import com.meituan.android.bus.web.core.handler.JsHandler;
import com.meituan.android.bus.web.core.handler.JsHandlerFactory;
import com.meituan.android.bus.web.core.handler.JsHost;
import com.meituan.android.bus.web.core.ui.TitleBarHost;

import mt.protect.Installer;

@Keep
public class MyWebChromeClient extends WebChromeClient {
    /**
     * Host that supplies the activity, activation state, title bar and handler registry; it is set
     * once in the constructor and is protected so subclasses can use it.
     */
    protected JsHost jsHost;

    public MyWebChromeClient(JsHost jsHost) {
        this.jsHost = jsHost;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
        // On these early returns no dialog is shown and the callback is not invoked.
        if (!jsHost.isActivated()) return;
        final Activity activity = jsHost.getActivity();
        if(activity == null) return;
        // The application context is used only to load the message string; the dialog builder
        // itself needs the activity.
        Context c = activity.getApplicationContext();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(Installer.decodeString(""));
        // The requesting origin is substituted into the resource format string, so the user sees
        // which page asks for location.
        builder.setMessage(String.format(c.getString(R.string.bus_whether_access_location), origin));
        builder.setPositiveButton(Installer.decodeString(""), new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                // Arguments are origin, allow=true and retain=false, so the grant is not
                // remembered and a later request prompts again.
                callback.invoke(origin, true, false);
            }
        });
        builder.setNegativeButton(Installer.decodeString(""), new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                callback.invoke(origin, false, false);
            }
        });
        builder.setCancelable(true);
        try {
            // show() can throw if the activity window is already gone; the exception is swallowed
            // so the WebView callback returns normally.
            builder.show();

        } catch (Exception e) {
            // ignore
        }
    }

    @Override
    public boolean onJsAlert(final WebView view, final String url, final String message, final JsResult result) {
        // Cancelling lets the page's alert() return, and returning true stops the WebView from
        // showing its own dialog.
        if (!jsHost.isActivated()) {
            result.cancel();
            return true;
        }
        Activity activity = jsHost.getActivity();
        // When the activity is null, true is returned without confirming or cancelling the result.
        if(activity == null) return true;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(Installer.decodeString("")).setMessage(message)
                .setPositiveButton(Installer.decodeString(""), new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                result.confirm();
            }
        });
        // Not cancelable, so the page stays blocked until the single button confirms the result.
        builder.setCancelable(false);
        try {

            builder.show();
        } catch (Exception e) {

        }

        // True tells the WebView that this client handled the alert.
        return true;
    }

    @Override
    public boolean onJsConfirm(final WebView view, final String url, final String message, final JsResult result) {
        // Cancelling here makes the page's confirm() return false while the host is inactive.
        if (!jsHost.isActivated()) {
            result.cancel();
            return true;
        }

        final Activity activity = jsHost.getActivity();
        if(activity == null) return true;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(Installer.decodeString("")).setMessage(message)
            .setPositiveButton(Installer.decodeString(""), new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    // confirm() makes the page's window.confirm return true.
                    result.confirm();
                }
            }).setNegativeButton(Installer.decodeString(""), new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                // cancel() makes the page's window.confirm return false.
                result.cancel();
            }
        });
        // Back-press cannot dismiss the dialog, so one of the two buttons always settles the
        // result.
        builder.setCancelable(false);
        try {
            builder.show();
        } catch (Exception e) {
        }
        return true;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        // Prompts that start with the bridge prefix carry a full scheme URL, which is handed
        // unchanged to the factory.
        if (message.startsWith(Installer.decodeString(""))) {
            // The factory falls back to an unknown-method handler instead of returning null when
            // the method is not registered.
            final JsHandler jsHandler = JsHandlerFactory.createJsHandler(jsHost, message);
            if (jsHandler != null) {
                // The handler runs first, and the host keeps a reference to it afterwards.
                jsHandler.doExec();
                jsHost.putJsHandler(jsHandler);
                // Cancelling ends the prompt, so the page's prompt() returns null, and true
                // suppresses the default prompt dialog.
                result.cancel();
                return true;
            }
        }
        // Ordinary prompts get the WebView's default handling.
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        super.onProgressChanged(webView, newProgress);
        // The title bar may be absent, and then progress (0 to 100) is simply dropped.
        TitleBarHost titleBarHost = jsHost.getTitleBarHost();
        if (titleBarHost != null) {
            titleBarHost.setProgress(newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        // The title is forwarded as received, with no null or empty check.
        jsHost.onWebViewTitleReceived(title);
    }
}
