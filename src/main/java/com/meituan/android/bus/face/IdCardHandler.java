/*
 * Handles the ID card upload call. exec checks that the host's activity is a FragmentActivity and
 * hands FaceVerifier the name, the ID number and two File objects built from the page's path
 * strings. It then turns the IdCardCallback outcome into the reply: a success result goes through
 * Gson and back into a JSONObject, and a failure replies with the exception's message.
 */
package com.meituan.android.bus.face;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.google.gson.Gson;
import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.face.model.IdCardResult;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/**
 * usePayIdentifyIdCard: uploads the page's "name", "idNumber" and the two photo files
 * ("idcardPositivePhoto", "idcardBackPhoto": paths) and replies with the IdCardResult or the
 * FaceException's message.
 */
public class IdCardHandler extends BaseHandler {

    public IdCardHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    @Override
    public void exec(BridgeTransferData bridgeTransferData) {
        final Activity activity = getActivity();
        if (!(activity instanceof FragmentActivity)) {
            jsCallbackError("activity is not a FragmentActivity");
            return;
        }
        final JSONObject args = bridgeTransferData.argsJson;
        // A missing argument becomes an empty string through optString, so a missing photo path
        // becomes new File(""). No argument is checked here before the upload starts.
        FaceVerifier.uploadIdCard((FragmentActivity) activity, args.optString("name"), args.optString("idNumber"),
                new File(args.optString("idcardPositivePhoto")), new File(args.optString("idcardBackPhoto")),
                new FaceVerifier.IdCardCallback() {
                    @Override
                    public void onSuccess(IdCardResult result) {
                        try {
                            // Gson leaves out null fields, so a result without a customerId gives
                            // a reply object without that key.
                            jsCallbackSuccess(new JSONObject(new Gson().toJson(result)));
                        } catch (JSONException e) {
                            jsCallbackError(e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(FaceException exception) {
                        jsCallbackError(exception.getMessage());
                    }
                });
    }
}
