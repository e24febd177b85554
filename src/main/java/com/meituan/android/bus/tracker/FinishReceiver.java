/*
 * Every screen that calls register hears the one FINISH action, and a single sendFinishBroadcast
 * finishes each screen registered at that moment. Each must call unregister before it goes away,
 * since LocalBroadcastManager keeps the receiver, and with it the activity, until then.
 */
package com.meituan.android.bus.tracker;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

/**
 * Finishes the screen it was registered for when the home screen closes or the app exits.
 */
public class FinishReceiver extends BroadcastReceiver {
    /**
     * Sent and received through LocalBroadcastManager, so it stays inside the app's process.
     */
    private static final String ACTION_FINISH = "com.meituan.android.bus.action.FINISH";
    private final Activity activity;

    public FinishReceiver(Activity activity) {
        this.activity = activity;
    }

    public static void sendFinishBroadcast(Context context) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(ACTION_FINISH));
    }

    public void register() {
        LocalBroadcastManager.getInstance(activity).registerReceiver(this, new IntentFilter(ACTION_FINISH));
    }

    public void unregister() {
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.finish();
    }
}
