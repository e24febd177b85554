package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.WindowManager;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

/**
 * Bridge handler that sets the brightness of the page's window to the page's "brightness", from 0
 * (darkest) to 1 (brightest).
 */
public class ScreenLightHandler extends BaseHandler {

    public ScreenLightHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        // NaN when "brightness" is missing or not a number, and NaN fails the range check.
        double brightness = data.argsJson.optDouble("brightness");
        Activity activity = getActivity();
        if (!(brightness >= 0 && brightness <= 1)) {
            jsCallbackError("brightness must be between 0 and 1");
        } else if (activity == null) {
            jsCallbackError("activity is null");
        } else {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.screenBrightness = (float) brightness;
            activity.getWindow().setAttributes(params);
            jsCallback(null);
        }
    }
}
