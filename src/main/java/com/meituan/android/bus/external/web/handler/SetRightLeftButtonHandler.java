/*
 * Reuses the far-left handler's whole applyTitleBar logic and overrides only which button
 * parameters it writes, so the parsed icon, text and click behaviour land on the other button.
 */
package com.meituan.android.bus.external.web.handler;

import android.support.annotation.NonNull;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.ui.TitleButton;

/**
 * The setLLButton handler for the right-hand button beside the far-right one.
 */
public class SetRightLeftButtonHandler extends SetLeftLeftButtonHandler {

    public SetRightLeftButtonHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    TitleButton.TitleButtonParams buttonParams() {
        return getSuperWebHost().getWebViewModel().getTitleBarParams().getRLBtnParam();
    }
}
