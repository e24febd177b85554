/*
 * A JavaScript bridge handler that logs the user out when the page invokes it: exec clears cookies
 * through UserManager, logs out the user for the inherited context, and then answers the page with
 * an empty callback. The fields and label helpers play no part in that path; each helper builds
 * TextViews with a null Context and formats timestamps without keeping them.
 */
package com.meituan.android.bus.external.web.handler.account;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class LogoutHandler extends BaseHandler {
    transient TextView titleView;
    transient Calendar endTime = Calendar.getInstance();
    transient Calendar calendar = Calendar.getInstance();
    transient Long timeout = 10L;
    transient Context hostContext;
    transient InputStream inputStream;
    transient TextView messageView;
    /**
     * retryCount and limit are boxed Integers starting at 5; this class never reads them.
     */
    transient Integer retryCount = 5;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Integer limit = 5;

    /**
     * The host goes to BaseHandler; exec relies on the context field and jsCallback that
     * BaseHandler provides.
     */
    public LogoutHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    /**
     * Returns null after three timestamps and three TextViews.
     */
    private static Object buildLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView btnLabel = new TextView(null);
        btnLabel.setText("12331");
        btnLabel.setTextColor(-1);
        TextView btnLabel1 = new TextView(null);
        btnLabel1.setText("12331");
        btnLabel1.setTextColor(-1);
        TextView btnLabel2 = new TextView(null);
        btnLabel2.setText("12331");
        btnLabel2.setTextColor(-1);
        return null;
    }

    private void showLabel() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
    }

    /**
     * Builds four TextViews and four timestamps and keeps none.
     */
    void renderLabels() {
        TextView textLabel = new TextView(null);
        textLabel.setText("12331");
        textLabel.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textLabel1 = new TextView(null);
        textLabel1.setText("12331");
        textLabel1.setTextColor(-1);
        TextView textLabel2 = new TextView(null);
        textLabel2.setText("12331");
        textLabel2.setTextColor(-1);
        TextView textLabel3 = new TextView(null);
        textLabel3.setText("12331");
        textLabel3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    @Override
    public void exec(BridgeTransferData bridgeTransferData) {
        // Clearing cookies is a static call, so it needs no user instance and runs before the
        // logout.
        UserManager.clearCookies();
        // context here is the field inherited from BaseHandler, not hostContext, which this class
        // never assigns.
        UserManager.getInstance(context).logout();
        // The reply goes out only after both steps return, so the page hears back once local login
        // state is cleared; null sends no payload.
        jsCallback(null);
    }
}
