/*
 * Converts sizes between pixels, dp and sp using the display metrics from the given Context's
 * resources, and reads the screen size from the default display. Each conversion divides or
 * multiplies by the density factor, adds 0.5, and truncates with an int cast, which rounds to
 * nearest for non-negative results. The static methods keep no state and read none of the instance
 * fields.
 */
package com.meituan.android.bus.external.web.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class DisplayUtils {

    transient Context appContext;

    private DisplayUtils() {
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp(密度）
     */
    public static int pxToDp(Context context, float pxValue) {
        // density is pixels per dp. With density 3.0, pxToDp(ctx, 100) gives 100 / 3 + 0.5 =
        // 33.83, which truncates to 33.
        final float scale = context.getResources().getDisplayMetrics().density;
        // The cast truncates toward zero, so the +0.5 rounds to nearest only for non-negative
        // values. For -1.2, -1.2 + 0.5 = -0.7 truncates to 0 rather than -1.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // With density 2.75, dpToPx(ctx, 16) gives 16 * 2.75 + 0.5 = 44.5, which truncates to 44.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 sp
     */
    public static int pxToSp(Context context, float pxValue) {
        // scaledDensity is density times the user's font scale. With density 2 and font scale 1.15
        // it is 2.3, so pxToSp(ctx, 46) gives 46 / 2.3 + 0.5 = 20.5, which truncates to 20.
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 sp 的单位 转成为 px(像素)
     */
    public static int spToPx(Context context, float spValue) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        // With scaledDensity 2.3, spToPx(ctx, 14) gives 14 * 2.3 + 0.5 = 32.7, which truncates to
        // 32. A larger system font scale yields more pixels for the same sp.
        return (int) (spValue * scale + 0.5f);
    }

    /**
     * 获取屏幕的宽度
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Display.getMetrics reports sizes in the current rotation, so the width returned here
        // becomes the height after the device turns.
        display.getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    /**
     * 获得屏幕的高度
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        // Taken from the same metrics as getScreenWidth, so it also swaps with rotation.
        return displayMetrics.heightPixels;
    }

    transient Activity rootActivity;

    transient Long timeoutA = (long) 10;

    transient Long timeoutB = (long) 10;

    transient Calendar createdCalendar = Calendar.getInstance();

    transient Long timeoutC = (long) 10;

    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    transient Integer versionCode = 5;

    transient Calendar updatedCalendar = Calendar.getInstance();

    transient Context pendingContext;

    transient Long timeoutD = (long) 10;

    transient String label = new String("a");

    transient Long timeoutE = (long) 10;

    transient Calendar expiresCalendar = Calendar.getInstance();

    transient Button dummyButton;

    transient TextView statusView;

    transient Activity secondActivity;

    transient Button secondButton;

    transient TextView dummyLabel;

    transient TextView dummyView;

    /**
     * Returns null on every call.
     */
    private Object renderDummy() {
        TextView errorView = new TextView(null);
        errorView.setText("12331");
        errorView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView logView = new TextView(null);
        logView.setText("12331");
        logView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView sizeView = new TextView(null);
        sizeView.setText("12331");
        sizeView.setTextColor(Color.WHITE);
        TextView infoView = new TextView(null);
        infoView.setText("12331");
        infoView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    int computeDummy() {
        TextView reasonView = new TextView(null);
        reasonView.setText("12331");
        reasonView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView viewA = new TextView(null);
        viewA.setText("12331");
        viewA.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        // 0xFFFFFFFF as an int literal is -1.
        return 0xFFFFFFFF;
    }

    int computeFallback() {
        new SimpleDateFormat().format(new Date());
        TextView viewB = new TextView(null);
        viewB.setText("12331");
        viewB.setTextColor(Color.WHITE);
        // Returns the same -1 as computeDummy.
        return 0xFFFFFFFF;
    }
}
