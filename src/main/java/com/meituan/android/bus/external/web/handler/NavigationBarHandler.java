package com.meituan.android.bus.external.web.handler;

import android.support.annotation.NonNull;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.TitleBarParams;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

/**
 * Bridge handler that hides the page's title bar ("hidden" true, the default) or shows it again
 * ("hidden" false).
 */
public class NavigationBarHandler extends BaseHandler {

    public NavigationBarHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        getSuperWebHost().getWebViewModel().getTitleBarParams().setTitleBarStyle(data.argsJson.optBoolean("hidden", true)
                ? TitleBarParams.ONLY_NO_TITLE_BAR : TitleBarParams.TITLE_BAR_NORMAL);
        getSuperWebHost().updateView();
        jsCallback(null);
    }
}
