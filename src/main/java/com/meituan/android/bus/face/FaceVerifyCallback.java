/*
 * Handles the server's answer to a submitted Yoda result and turns it into one
 * FaceResultDispatcher posted on FaceVerifier.mainHandler. Only a 2xx response whose envelope
 * status is "success" gives a FaceResult, which holds the stored codes and, when present, the face
 * image URL. Every other case becomes a FaceException. It relies on FaceVerifier having already
 * set appContext and mainHandler.
 */
package com.meituan.android.bus.face;

import android.text.TextUtils;

import com.meituan.android.bus.face.model.Envelope;
import com.meituan.android.bus.face.model.FaceResult;
import com.meituan.android.bus.shangrao.R;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class FaceVerifyCallback implements Callback<Envelope<Object>> {

	final FaceVerifier.FaceCallback callback;
	final String requestCode;
	final String responseCode;

	FaceVerifyCallback(FaceVerifier.FaceCallback callback, String requestCode, String responseCode) {
		this.callback = callback;
		this.requestCode = requestCode;
		this.responseCode = responseCode;
	}

	@Override
	public void onFailure(Call<Envelope<Object>> call, Throwable t) {

		if (callback != null) {
			FaceVerifier.mainHandler.post(new FaceResultDispatcher(null, callback,
					new FaceException(FaceVerifier.appContext.getResources().getString(R.string.bus_face_net_default_error), t)));
		}
	}

	@Override
	public void onResponse(Call<Envelope<Object>> call, Response<Envelope<Object>> response) {
		final String defaultError = FaceVerifier.appContext.getResources().getString(R.string.bus_face_default_error);
		// A null response, a non-2xx status and an empty body all produce the same default error.
		if (response == null) {
			if (callback != null) {
				FaceVerifier.mainHandler.post(new FaceResultDispatcher(null, callback,
						new FaceException(defaultError, null)));
			}
			return;
		}

		if (response.isSuccessful()) {
			final Envelope<Object> envelope = response.body();
			if (envelope != null) {

				if ("success".equals(envelope.getStatus())) {
					// With Gson, an Object-typed field holding a JSON object arrives as a map, so
					// "faceImage" is read by key; a missing or null entry leaves the face URL
					// unset.
					final Map<String, Object> data = (Map<String, Object>) envelope.getData();
					final FaceResult faceResult = new FaceResult();
					faceResult.setRequestCode(requestCode);
					faceResult.setResponseCode(responseCode);

					if (data != null && data.get("faceImage") != null) {
						faceResult.setFaceUrl(data.get("faceImage").toString());
					}

					if (callback != null) {
						FaceVerifier.mainHandler.post(new FaceResultDispatcher(faceResult, callback, null));
					}
				} else {

					// The server's error message is used when present and non-empty, otherwise the
					// generic verify-error string.
					final String error = FaceVerifier.appContext.getResources().getString(R.string.bus_face_verify_error);
					String eMessage = error;
					if (envelope.getError() != null && !TextUtils.isEmpty(envelope.getError().getMessage())) {
						eMessage = envelope.getError().getMessage();
					}

					if (callback != null) {
						FaceVerifier.mainHandler.post(new FaceResultDispatcher(null, callback, new FaceException(eMessage, null)));
					}
				}
			} else {
				if (callback != null) {
					FaceVerifier.mainHandler.post(new FaceResultDispatcher(null, callback,
							new FaceException(defaultError, null)));
				}
			}
		} else {
			if (callback != null) {
				FaceVerifier.mainHandler.post(new FaceResultDispatcher(null, callback,
						new FaceException(defaultError, null)));
			}
		}
	}
}
