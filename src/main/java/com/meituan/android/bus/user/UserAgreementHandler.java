/*
 * Answers a web page's request for user-agreement consent. If consent was already given, it
 * replies at once with isConfirm true. Otherwise it shows UserAgreementDialog and replies true on
 * confirm or false on cancel. Any exception thrown in exec is reported through the error callback
 * with its message.
 */
package com.meituan.android.bus.user;

import android.app.Activity;
import android.support.annotation.Keep;
import android.support.v4.app.FragmentActivity;

import com.meituan.android.bus.web.core.handler.BaseJsHandler;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class UserAgreementHandler extends BaseJsHandler {

    /**
     * Adds isConfirm to the given object and sends it. If put throws, the exception is swallowed
     * and no reply is sent at all.
     */
    private void callBack(JSONObject jsonObject, boolean isConfirm) {
        try {
            jsonObject.put("isConfirm", isConfirm);
            jsCallback(jsonObject);
        } catch (JSONException ignore) {
        }
    }

    @Override
    public void exec() {
        try {
            // One result object is shared by the early reply and by both dialog listener
            // callbacks.
            final JSONObject res = new JSONObject();

            if (UserAgreementDialog.isAgreed()) {
                callBack(res, true);
                return;
            }

            UserAgreementDialog dialog = UserAgreementDialog.newInstance();
            dialog.setListener(new UserAgreementDialog.OnAgreementListener() {
                @Override
                public void onConfirm() {
                    callBack(res, true);
                }

                @Override
                public void onCancel() {
                    callBack(res, false);
                }
            });

            // If the host is not a FragmentActivity the dialog cannot be shown, so an error is
            // sent instead.
            Activity activity = jsHost().getActivity();
            if (activity instanceof FragmentActivity) {
                dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "UserAgreementHandler");
            } else {
                jsCallbackErrorMsg("host activity cannot show the agreement dialog");
            }
        } catch (Exception e) {
            jsCallbackErrorMsg(e.getMessage());
        }
    }
}
