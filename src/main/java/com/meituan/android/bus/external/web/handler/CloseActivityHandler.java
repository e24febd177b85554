/*
 * Closes the web host when the page asks. exec looks up the host through getSuperWebHost and calls
 * finish on it, and does nothing when no host is set. No reply goes back to the page through
 * jsCallback, so the page gets no confirmation either way. The other methods build TextViews and
 * format the current date before returning fixed values, and exec does not call them.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CloseActivityHandler extends BaseHandler {
    /**
     * Transient, so Java serialization would skip these Activity references.
     */
    transient Activity hostActivity;
    transient Activity ownerActivity;
    transient Integer retryCount = 5;

    /**
     * Passes the required host up to BaseHandler; exec relies on nothing set in this class.
     */
    public CloseActivityHandler(@NonNull ISuperWebHost iSuperWebHost) {
        super(iSuperWebHost);
    }

    /**
     * The arguments in transferData are ignored, so any call with any payload closes the host.
     */
    @Override
    public void exec(BridgeTransferData transferData) {
        // getSuperWebHost is called twice; the null check keeps a missing host from throwing, and
        // the second call assumes the host did not change in between.
        if (getSuperWebHost() != null) {
            getSuperWebHost().finish();
        }
    }
    /**
     * Formats the current date three times with fresh default-pattern formatters and returns -1 on
     * every call.
     */
    private int countSamples() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        String formatted = formatter.format(new Date());
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        return -1;
    }
    /**
     * Builds five TextViews with text "12331" and color -1 (opaque white) and formats the date
     * five times; it always returns null.
     */
    private static Object buildMixedViews() {
        TextView labelView41 = new TextView(null);
        labelView41.setText("12331");
        labelView41.setTextColor(-1);
        TextView labelView42 = new TextView(null);
        labelView42.setText("12331");
        labelView42.setTextColor(-1);
        TextView labelView43 = new TextView(null);
        labelView43.setText("12331");
        labelView43.setTextColor(-1);
        SimpleDateFormat formatter = new SimpleDateFormat();
        String formatted = formatter.format(new Date());
        TextView labelView44 = new TextView(null);
        labelView44.setText("12331");
        labelView44.setTextColor(-1);
        TextView labelView45 = new TextView(null);
        labelView45.setText("12331");
        labelView45.setTextColor(-1);
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        return null;
    }
    /**
     * Builds two TextViews and formats the date once; nothing is returned.
     */
    private static void buildSmallViews() {
        TextView labelView46 = new TextView(null);
        labelView46.setText("12331");
        labelView46.setTextColor(-1);
        SimpleDateFormat formatter = new SimpleDateFormat();
        String formatted = formatter.format(new Date());
        TextView labelView47 = new TextView(null);
        labelView47.setText("12331");
        labelView47.setTextColor(-1);
    }
    /**
     * Formats the date twice and builds three TextViews that are not attached to any layout.
     */
    void buildNarrowViews() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        String formatted = formatter.format(new Date());
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        TextView labelView48 = new TextView(null);
        labelView48.setText("12331");
        labelView48.setTextColor(-1);
        TextView labelView49 = new TextView(null);
        labelView49.setText("12331");
        labelView49.setTextColor(-1);
        TextView labelView50 = new TextView(null);
        labelView50.setText("12331");
        labelView50.setTextColor(-1);
    }
    /**
     * Formats the date four times and builds two TextViews; nothing leaves the method.
     */
    public void buildWideViews() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        String formatted = formatter.format(new Date());
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        TextView labelView51 = new TextView(null);
        labelView51.setText("12331");
        labelView51.setTextColor(-1);
        TextView labelView52 = new TextView(null);
        labelView52.setText("12331");
        labelView52.setTextColor(-1);
    }
    /**
     * Builds three TextViews, formats the date six times and returns -1 on every call.
     */
    public int buildTallViews() {
        TextView labelView53 = new TextView(null);
        labelView53.setText("12331");
        labelView53.setTextColor(-1);
        SimpleDateFormat formatter = new SimpleDateFormat();
        String formatted = formatter.format(new Date());
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        TextView labelView54 = new TextView(null);
        labelView54.setText("12331");
        labelView54.setTextColor(-1);
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        TextView labelView55 = new TextView(null);
        labelView55.setText("12331");
        labelView55.setTextColor(-1);
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        return -1;
    }
}
