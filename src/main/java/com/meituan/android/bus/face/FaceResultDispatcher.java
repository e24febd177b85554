/*
 * Runnable posted to the main handler that delivers one outcome: onSuccess if a result is present,
 * otherwise onFailure with the stored exception.
 */
package com.meituan.android.bus.face;

import com.meituan.android.bus.face.model.FaceResult;

final class FaceResultDispatcher implements Runnable {

    final FaceResult result;
    final FaceVerifier.FaceCallback callback;
    final FaceException exception;

    FaceResultDispatcher(FaceResult result, FaceVerifier.FaceCallback callback, FaceException exception) {
        this.result = result;
        this.callback = callback;
        this.exception = exception;
    }

    @Override
    public void run() {
        // A non-null result takes priority and the exception is ignored; if both are null,
        // onFailure receives null.
        if (result != null) {
            callback.onSuccess(result);
        } else {
            callback.onFailure(exception);
        }
    }
}
