/*
 * Runnable posted to the main handler that calls onSuccess when an ID-card result is present,
 * otherwise onFailure with the stored exception, which is null if none was given.
 */
package com.meituan.android.bus.face;

import com.meituan.android.bus.face.model.IdCardResult;

final class IdCardResultDispatcher implements Runnable {

    final IdCardResult result;
    final FaceVerifier.IdCardCallback callback;
    final FaceException exception;

    IdCardResultDispatcher(IdCardResult result, FaceVerifier.IdCardCallback callback, FaceException exception) {
        this.result = result;
        this.callback = callback;
        this.exception = exception;
    }

    @Override
    public void run() {
        if (result != null) {
            callback.onSuccess(result);
        } else {
            callback.onFailure(exception);
        }
    }
}
