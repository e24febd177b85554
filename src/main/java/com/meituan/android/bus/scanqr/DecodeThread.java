package com.meituan.android.bus.scanqr;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.DecodeHintType;

import java.util.EnumMap;
import java.util.concurrent.CountDownLatch;

/**
 * Runs on the main thread and drives the decode loop: starts the preview and the decode thread,
 * then takes DecodeHandler's replies (1 nothing found, 2 text found) and the screen's restart (5).
 */
final class DecodeThread extends Handler {
    enum State {
        PREVIEW,
        SUCCESS,
        DONE
    }

    private final QrCaptureActivity activity;
    final CameraManager cameraManager;
    final Worker thread;
    State state;

    DecodeThread(QrCaptureActivity activity, CameraManager cameraManager) {
        super(Looper.getMainLooper());
        this.activity = activity;
        this.cameraManager = cameraManager;
        thread = new Worker(activity);
        thread.start();
        state = State.SUCCESS;
        cameraManager.startPreview();
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                // Only while scanning: a failure that follows a found code does not ask for more.
                if (state == State.PREVIEW) {
                    cameraManager.requestPreviewFrame(thread.getHandler());
                }
                break;
            case 2:
                state = State.SUCCESS;
                activity.handleScanResult((String) message.obj);
                break;
            case 5:
                restartPreviewAndDecode();
                break;
        }
    }

    private void restartPreviewAndDecode() {
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            cameraManager.requestPreviewFrame(thread.getHandler());
            activity.invalidateViewfinder();
        }
    }

    /**
     * The decode thread: its looper runs a DecodeHandler until message 4 ends it.
     */
    static final class Worker extends Thread {
        private final CaptureHost host;
        private final CountDownLatch ready = new CountDownLatch(1);
        private Handler handler;

        Worker(CaptureHost host) {
            this.host = host;
        }

        Handler getHandler() {
            try {
                ready.await();
            } catch (InterruptedException e) {
            }
            return handler;
        }

        @Override
        public void run() {
            Looper.prepare();
            handler = new DecodeHandler(host, new EnumMap<DecodeHintType, Object>(DecodeHintType.class));
            ready.countDown();
            Looper.loop();
        }
    }
}
