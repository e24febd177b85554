package com.meituan.android.bus.external.web.handler.account;

import android.support.annotation.NonNull;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

/**
 * Bridge handler "getUserInfo": replies with the signed-in user, or an error when nobody is
 * signed in.
 */
public class UserInfoHandler extends BaseHandler {

    public UserInfoHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData bridgeTransferData) {
        UserManager manager = UserManager.getInstance(context);
        if (manager.isLoggedIn()) {
            jsCallbackSuccess(manager.getUser().toJson());
        } else {
            jsCallbackError("not login");
        }
    }
}
