package com.meituan.android.bus.external.web.handler.account;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.json.JSONObject;

/**
 * Takes the login page's result ("tychebus:loginResult", the user's JSON in the "data" extra):
 * signs the user in, or cancels when there is no user in it, and closes the login screen.
 */
public class LoginReceiver extends BroadcastReceiver {
    private final LoginWebActivity activity;

    public LoginReceiver(LoginWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        UserInfo info = null;
        try {
            info = UserInfo.fromJson(new JSONObject(intent.getStringExtra("data")));
        } catch (Exception e) {
        }
        UserManager manager = UserManager.getInstance(context);
        if (info != null) {
            manager.loginSuccess(info);
        } else {
            manager.loginCancel();
        }
        activity.finish();
    }
}
