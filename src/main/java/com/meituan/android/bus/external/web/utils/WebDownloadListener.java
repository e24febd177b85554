/*
 * Takes WebView download requests and builds a DownloadManager request with the page's MIME type
 * and a file name guessed from the URL and Content-Disposition. It enqueues that request with a
 * notification shown while the download runs and after it completes. When the first download is
 * enqueued, it registers a completion receiver on the application context. isReceiverRegistered
 * and getReceiver expose that registration state and the receiver.
 */
package com.meituan.android.bus.external.web.utils;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import com.meituan.android.bus.external.web.ISuperWebHost;

/**
 * Hands a page's download to the system's DownloadManager and tells the user when it is done.
 */
public class WebDownloadListener implements DownloadListener {
    private final ISuperWebHost host;
    private boolean receiverRegistered;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The receiver ignores the intent's download id, so every completion broadcast it
            // receives shows the same toast.
            ToastUtils.showToast(context, "下载完成");
        }
    };

    public WebDownloadListener(ISuperWebHost host) {
        this.host = host;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        // The service lookup and the receiver registration both use the application context, not
        // the host's own context.
        Context context = host.getContext().getApplicationContext();
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null) {
            return;
        }
        DownloadManager.Request request;
        try {
            // Request throws IllegalArgumentException for URIs that are not http or https, and
            // such downloads end here without a reply.
            request = new DownloadManager.Request(Uri.parse(url));
        } catch (IllegalArgumentException e) {
            return;
        }
        request.setMimeType(mimeType);
        request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimeType));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        manager.enqueue(request);
        // The flag limits registration to once per listener instance, however many downloads
        // start.
        if (!receiverRegistered) {
            context.registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            receiverRegistered = true;
        }
    }

    public boolean isReceiverRegistered() {
        return receiverRegistered;
    }

    public BroadcastReceiver getReceiver() {
        return receiver;
    }
}
