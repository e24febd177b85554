/*
 * Handles the page's face check call. exec reads the arguments from the bridge data and builds one
 * FaceCallback that turns the outcome into the page's reply. It then starts FaceVerifier either
 * with a configuration or without one. On success, the result is serialized by Gson and parsed
 * again as a JSONObject for jsCallbackSuccess.
 */
package com.meituan.android.bus.face;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.google.gson.Gson;
import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.face.model.FaceResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * useYodaLivenessDetection: runs the face check for the page's "requestCode" (with its "uiConfig"
 * and "needSubmit" when given) and replies with the FaceResult or the FaceException's message.
 */
public class FaceHandler extends BaseHandler {

    public FaceHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    @Override
    public void exec(BridgeTransferData bridgeTransferData) {
        final Activity activity = getActivity();
        // FaceVerifier takes a FragmentActivity, so with any other activity the page gets an error
        // reply and no check starts.
        if (!(activity instanceof FragmentActivity)) {
            jsCallbackError("activity is not a FragmentActivity");
            return;
        }
        final JSONObject args = bridgeTransferData.argsJson;
        // optString gives "" when requestCode is missing, and that empty code is passed on as is.
        final String requestCode = args.optString("requestCode");
        final FaceVerifier.FaceCallback callback = new FaceVerifier.FaceCallback() {
            @Override
            public void onSuccess(FaceResult result) {
                try {
                    // Gson writes FaceResult's private fields by name and leaves out nulls. For
                    // example, the result gives {"requestCode":"r1","responseCode":"c1"} when no
                    // faceUrl was set.
                    jsCallbackSuccess(new JSONObject(new Gson().toJson(result)));
                } catch (JSONException e) {
                    jsCallbackError(e.getMessage());
                }
            }

            @Override
            public void onFailure(FaceException exception) {
                jsCallbackError(exception.getMessage());
            }
        };
        // Either key selects the configured call. A missing or non-object uiConfig becomes an
        // empty object, and a missing needSubmit defaults to true. For example,
        // {"needSubmit":false} runs with an empty config and no submit.
        if (args.has("uiConfig") || args.has("needSubmit")) {
            final JSONObject uiConfig = args.optJSONObject("uiConfig");
            FaceVerifier.startFaceVerifyWithConfig((FragmentActivity) activity, callback, requestCode,
                    uiConfig == null ? new JSONObject() : uiConfig, args.optBoolean("needSubmit", true));
        } else {
            FaceVerifier.startFaceVerify((FragmentActivity) activity, callback, requestCode);
        }
    }
}
