package com.meituan.android.bus.external.web.handler.account;
// SKELETON: filled by issue 7

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class LoginReceiver extends BroadcastReceiver {

    public LoginReceiver(LoginWebActivity activity) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
