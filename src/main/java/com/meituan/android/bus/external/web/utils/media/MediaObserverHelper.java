/*
 * Keeps one ContentObserver per listener in the enum singleton's map. register watches the
 * external images URI and its descendants through the listener's own resolver, and removeListener
 * unregisters that observer and drops it. Registering the same listener again is ignored.
 */
package com.meituan.android.bus.external.web.utils.media;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.util.HashMap;
import java.util.Map;

/**
 * Tells each registered listener when the shared images change (a screenshot was taken).
 */
public enum MediaObserverHelper {
    INSTANCE;

    private final Map<ScreenshotListener, ContentObserver> observers = new HashMap<>();

    public void register(final ScreenshotListener listener) {
        if (observers.containsKey(listener)) {
            return;
        }
        // The observer's handler runs on the main looper, so onMediaChanged is called on the main
        // thread.
        ContentObserver observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                // When onChange carries no URI, the images collection URI is passed instead.
                listener.onMediaChanged(uri == null ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : uri);
            }
        };
        // true also reports changes under descendant URIs, such as a single newly inserted image.
        listener.getResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
        observers.put(listener, observer);
    }

    public void removeListener(ScreenshotListener listener) {
        // remove returns null for a listener that was never registered, and then nothing is
        // unregistered.
        ContentObserver observer = observers.remove(listener);
        if (observer != null) {
            listener.getResolver().unregisterContentObserver(observer);
        }
    }

    public interface ScreenshotListener {
        void onMediaChanged(Uri uri);

        ContentResolver getResolver();
    }
}
