/*
 * Extends the web screen so that, while it exists, it listens on the app-local broadcast bus for
 * the action tychebus:loginResult and passes those broadcasts to a LoginResultReceiver built with
 * this activity.
 */
package com.meituan.android.bus.web.core.user;

import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Keep;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;

import com.meituan.android.bus.web.core.WebActivity;

@Keep
public class LoginActivity extends WebActivity {

    private LoginResultReceiver loginResultReceiver;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBroadcast();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the exact receiver instance created in initBroadcast, so the local broadcast
        // manager drops its reference once the screen is gone.
        LocalBroadcastManager.getInstance(getApplication()).unregisterReceiver(loginResultReceiver);
    }

    private void initBroadcast() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("tychebus:loginResult");

        loginResultReceiver = new LoginResultReceiver(this);
        LocalBroadcastManager.getInstance(getApplication()).
                registerReceiver(loginResultReceiver, intentFilter);
    }

}
