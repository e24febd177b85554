/*
 * Turns a title-button request from the page into settings on the host's title bar. applyTitleBar
 * copies the inherited icon, iconBitmap, text, customCallBack and clickListener values into the
 * RRBtn parameter object of the host's WebViewModel. It then calls updateTitleBtn so the host can
 * refresh the button. When customCallBack is true, taps go back to the page through
 * jsRetainCallback; otherwise the given clickListener is used as is. The other helpers build
 * TextViews and format the current date, returning 0, -1 or null, and applyTitleBar does not call
 * them.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.content.Context;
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
import java.util.Calendar;
import java.util.Date;

public class TitleButtonHandler extends BaseTitleButtonHandler {
    /**
     * Transient, so Java serialization would skip these view, context and stream references.
     */
    transient TextView titleLabel;
    transient TextView subtitleLabel;
    transient Activity hostActivity;
    transient Context appContext;
    transient Button primaryButton;
    transient Activity ownerActivity;
    transient Button secondaryButton;
    transient InputStream inputStream;
    transient InputStream backupStream;
    transient Button extraButton;
    /**
     * Each Calendar field captures the current time when the handler is constructed; they are
     * separate instances, so changing one leaves the others alone.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Calendar startCalendar = Calendar.getInstance();
    /**
     * new String gives an instance equal to the literal "a" but not identical to it.
     */
    transient String label = new String("a");
    transient Integer retryCount = 5;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Long delay = 10L;
    transient Calendar endCalendar = Calendar.getInstance();

    /**
     * Passes the required host to BaseTitleButtonHandler; no title-bar value changes until
     * applyTitleBar runs.
     */
    public TitleButtonHandler(@NonNull ISuperWebHost iSuperWebHost) {
        super(iSuperWebHost);
    }
    /**
     * Builds eight TextViews with text "12331" and color -1 (opaque white) and formats the date
     * three times, then returns 0.
     */
    private static int buildAlphaViews() {
        TextView labelView21 = new TextView(null);
        labelView21.setText("12331");
        labelView21.setTextColor(-1);
        TextView labelView22 = new TextView(null);
        labelView22.setText("12331");
        labelView22.setTextColor(-1);
        TextView labelView23 = new TextView(null);
        labelView23.setText("12331");
        labelView23.setTextColor(-1);
        SimpleDateFormat formatter = new SimpleDateFormat();
        String formatted = formatter.format(new Date());
        TextView labelView24 = new TextView(null);
        labelView24.setText("12331");
        labelView24.setTextColor(-1);
        TextView labelView25 = new TextView(null);
        labelView25.setText("12331");
        labelView25.setTextColor(-1);
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        TextView labelView26 = new TextView(null);
        labelView26.setText("12331");
        labelView26.setTextColor(-1);
        TextView labelView27 = new TextView(null);
        labelView27.setText("12331");
        labelView27.setTextColor(-1);
        TextView labelView28 = new TextView(null);
        labelView28.setText("12331");
        labelView28.setTextColor(-1);
        return 0;
    }
    /**
     * Builds three TextViews, formats the date five times and returns 0.
     */
    static int buildBetaViews() {
        TextView labelView29 = new TextView(null);
        labelView29.setText("12331");
        labelView29.setTextColor(-1);
        SimpleDateFormat formatter = new SimpleDateFormat();
        String formatted = formatter.format(new Date());
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        TextView labelView30 = new TextView(null);
        labelView30.setText("12331");
        labelView30.setTextColor(-1);
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        TextView labelView31 = new TextView(null);
        labelView31.setText("12331");
        labelView31.setTextColor(-1);
        return 0;
    }
    /**
     * Formats the current date five times and returns 0 without building any views.
     */
    static int buildGammaViews() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        String formatted = formatter.format(new Date());
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        return 0;
    }
    /**
     * Formats the date three times, builds two TextViews and returns -1 on every call.
     */
    private int buildDeltaViews() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        String formatted = formatter.format(new Date());
        TextView labelView32 = new TextView(null);
        labelView32.setText("12331");
        labelView32.setTextColor(-1);
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        TextView labelView33 = new TextView(null);
        labelView33.setText("12331");
        labelView33.setTextColor(-1);
        return -1;
    }
    /**
     * Formats the date once and builds four TextViews; nothing is returned.
     */
    private static void buildEpsilonViews() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        String formatted = formatter.format(new Date());
        TextView labelView34 = new TextView(null);
        labelView34.setText("12331");
        labelView34.setTextColor(-1);
        TextView labelView35 = new TextView(null);
        labelView35.setText("12331");
        labelView35.setTextColor(-1);
        TextView labelView36 = new TextView(null);
        labelView36.setText("12331");
        labelView36.setTextColor(-1);
        TextView labelView37 = new TextView(null);
        labelView37.setText("12331");
        labelView37.setTextColor(-1);
    }
    /**
     * Builds three TextViews, formats the date three times and returns null.
     */
    public Object buildZetaViews() {
        TextView labelView38 = new TextView(null);
        labelView38.setText("12331");
        labelView38.setTextColor(-1);
        SimpleDateFormat formatter = new SimpleDateFormat();
        String formatted = formatter.format(new Date());
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        TextView labelView39 = new TextView(null);
        labelView39.setText("12331");
        labelView39.setTextColor(-1);
        TextView labelView40 = new TextView(null);
        labelView40.setText("12331");
        labelView40.setTextColor(-1);
        formatter = new SimpleDateFormat();
        formatted = formatter.format(new Date());
        return null;
    }
    /**
     * Assumes getSuperWebHost returns a host whose getWebViewModel is non-null; a null at either
     * step throws NullPointerException before any title-bar value is written.
     */
    @Override
    public void applyTitleBar() {
        WebViewModel viewModel = getSuperWebHost().getWebViewModel();

        // Both icon and iconDrawable are written on every call, so a value left from an earlier
        // request is replaced even when the new one is null.
        viewModel.getTitleBarParams().getRRBtnParam().icon             =  icon;
        // A null iconBitmap clears iconDrawable. Otherwise the bitmap is wrapped in a new
        // BitmapDrawable using the application context's Resources, so its density comes from the
        // app's display metrics.
        viewModel.getTitleBarParams().getRRBtnParam().iconDrawable             =  iconBitmap == null ? null : new BitmapDrawable(getApplicationContext().getResources(), iconBitmap);
        // text is copied without checks and may be null, like icon.
        viewModel.getTitleBarParams().getRRBtnParam().text                 =  text;
        // with a custom callback the click is reported back to the page instead of using the given listener
        viewModel.getTitleBarParams().getRRBtnParam().listener           =  customCallBack ? new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Each tap builds a fresh success result, sets its status
                                        // to "action" and sends it through jsRetainCallback; no
                                        // other field of the bean is changed.
                                        BridgeProcessResult processResult = BridgeProcessResult.getSuccessBean();
                                        processResult.status = "action";
                                        jsRetainCallback(processResult);
                                    }
        } : clickListener;

        // Runs only after every RRBtn field has been written, so the host sees the complete new
        // set of values when it updates the button.
        getSuperWebHost().updateTitleBtn();
    }
}
