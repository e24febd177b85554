/*
 * Concrete title-bar button handler. Once the base class has parsed an H5 request, applyTitleBar
 * copies disabled, text, icon and the decoded bitmap into the web view model's LRBtnParam and
 * chooses the click listener. It then asks the host to redraw the button. With customCallBack the
 * listener answers the page through the retained callback; otherwise it uses the listener the base
 * class prepared, if any.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.WebViewModel;
import com.meituan.android.bus.external.web.jsbridge.BridgeProcessResult;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TitleBarHandler extends BaseTitleButtonHandler {
    transient String tagName = new String("a");
    transient Integer retryCount = 5;
    transient Activity hostActivity;
    transient Button rightButton;
    transient Button menuButton;
    transient String defaultTitle = new String("a");
    transient Button leftButton;
    transient InputStream iconStream;
    transient TextView titleLabel;

    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient SimpleDateFormat dayFormat = new SimpleDateFormat();
    transient String defaultLabel = new String("a");
   /**
    * Always returns -1.
    */
   private int menuFlag(){
        return -1;
    }
    
    public TitleBarHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    /**
     * Two white TextViews and one discarded date format.
     */
    public void buildTitleViews (){
        {TextView tv1 = new TextView(null); tv1.setText("12331"); tv1.setTextColor(Color.WHITE);}
        {TextView tv2 = new TextView(null); tv2.setText("12331"); tv2.setTextColor(Color.WHITE);}
        new SimpleDateFormat().format(new Date());
    }

    @Override
    public void applyTitleBar() {
        WebViewModel viewModel = getSuperWebHost().getWebViewModel();
        viewModel.getTitleBarParams().getLRBtnParam().disabled = disabled;
        // Wrapping the bitmap with the app's Resources lets the drawable take the display density,
        // and a null bitmap clears any earlier drawable.
        viewModel.getTitleBarParams().getLRBtnParam().iconDrawable = iconBitmap == null ? null : new BitmapDrawable(getApplicationContext().getResources(), iconBitmap);
        viewModel.getTitleBarParams().getLRBtnParam().text = text;
        viewModel.getTitleBarParams().getLRBtnParam().icon = icon;
        if (customCallBack) {
            // Each tap sends a success result with status "action" through the retained callback,
            // so a single H5 callback hears every tap.
            viewModel.getTitleBarParams().getLRBtnParam().listener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BridgeProcessResult jsResult = BridgeProcessResult.getSuccessBean();
                    jsResult.status = "action";
                    jsRetainCallback(jsResult);
                }
            };
        } else {
            viewModel.getTitleBarParams().getLRBtnParam().listener = clickListener;
        }
        // Called last so the host redraws from fully updated parameters.
        getSuperWebHost().updateTitleBtn();
    }


}
