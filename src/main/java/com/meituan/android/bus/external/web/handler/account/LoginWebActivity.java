/*
 * Ties a login-result listener to the lifetime of a web activity: onCreate subscribes a
 * LoginReceiver bound to this activity for the "tychebus:loginResult" action, and onDestroy
 * removes it again.
 */
package com.meituan.android.bus.external.web.handler.account;

import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;

import com.meituan.android.bus.external.web.WebActivity;

public abstract class LoginWebActivity extends WebActivity {
    private LoginReceiver receiver;

    // Listens for login results broadcast within the app
    private void registerLoginReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("tychebus:loginResult");
        receiver = new LoginReceiver(this);
        // The application context reaches the same LocalBroadcastManager instance in onCreate and
        // onDestroy, and unregistering needs that instance and this exact receiver object.
        LocalBroadcastManager.getInstance(getApplication()).registerReceiver(receiver, intentFilter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerLoginReceiver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver is unregistered here so broadcasts stop reaching an activity that is being
        // destroyed.
        LocalBroadcastManager.getInstance(getApplication()).unregisterReceiver(receiver);
    }
}
