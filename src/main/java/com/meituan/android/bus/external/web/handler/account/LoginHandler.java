package com.meituan.android.bus.external.web.handler.account;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.R;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

/**
 * Bridge handler "login". On the login screen it is how the login page reports its result (the
 * user's userId, token and uuid as arguments; none means cancel): it broadcasts
 * "tychebus:loginResult". On any other page it replies with the signed-in user, opening the login
 * page first when nobody is signed in and replying when the login ends.
 */
public class LoginHandler extends BaseHandler {

    public LoginHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData bridgeTransferData) {
        if (getActivity() instanceof LoginWebActivity) {
            Intent intent = new Intent("tychebus:loginResult");
            intent.putExtra("data", bridgeTransferData.argsJson.toString());
            jsCallback(null);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            return;
        }
        final UserManager manager = UserManager.getInstance(context);
        if (manager.isLoggedIn()) {
            jsCallbackSuccess(manager.getUser().toJson());
            return;
        }
        manager.open(context, context.getString(R.string.bus_login_url), new UserManager.LoginListener() {
            @Override
            public void onEvent(UserManager.UserEvent event) {
                manager.removeListener(this);
                if (event.type == UserManager.EventType.login && event.data != null) {
                    jsCallbackSuccess(event.data.toJson());
                } else {
                    jsCallbackError("login " + event.type);
                }
            }
        });
    }
}
