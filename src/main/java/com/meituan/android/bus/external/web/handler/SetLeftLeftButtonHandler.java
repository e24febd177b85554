package com.meituan.android.bus.external.web.handler;

import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.view.View;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BridgeProcessResult;
import com.meituan.android.bus.external.web.ui.TitleButton;

/**
 * Title button handler that puts the parsed icon, text and click behaviour on the far-left
 * button of the title bar and shows it (it starts hidden), as TitleBarHandler does for the button
 * beside it.
 */
public class SetLeftLeftButtonHandler extends BaseTitleButtonHandler {

    public SetLeftLeftButtonHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    TitleButton.TitleButtonParams buttonParams() {
        return getSuperWebHost().getWebViewModel().getTitleBarParams().getLLBtnParam();
    }

    @Override
    public void applyTitleBar() {
        TitleButton.TitleButtonParams params = buttonParams();
        params.disabled = disabled;
        params.iconDrawable = iconBitmap == null ? null : new BitmapDrawable(getApplicationContext().getResources(), iconBitmap);
        params.text = text;
        params.icon = icon;
        params.hidden = false;
        // With customCallBack each tap is reported to the page, with status "action", through the
        // retained callback.
        if (customCallBack) {
            params.listener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BridgeProcessResult jsResult = BridgeProcessResult.getSuccessBean();
                    jsResult.status = "action";
                    jsRetainCallback(jsResult);
                }
            };
        } else {
            params.listener = clickListener;
        }
        getSuperWebHost().updateTitleBtn();
    }
}
