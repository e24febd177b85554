/*
 * Sets the status bar colour and chooses light or dark status bar icons. Three mechanisms are
 * tried in turn: a setStatusBarDarkIcon method on Activity found by reflection, the
 * light-status-bar system UI flag on API 23 and up, and a meizuFlags field on
 * WindowManager.LayoutParams for older releases. The static initializer looks up the reflective
 * handles once per process and leaves each one null, or the flag 0, when the lookup fails. The
 * paths that use them check first. setDarkStatusBar turns a colour into an integer luminance to
 * pick icon darkness. The public setters wrap Window calls behind API-level and null checks.
 */
package com.meituan.android.bus.external.web.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.R;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 设置状态栏icon颜色
 */

public class StatusBarUtils {

    // 设置状态栏icon浅色或深色
    private static Method setDarkIconIntMethod = null;
    /**
     * The boolean overload of setStatusBarDarkIcon. applyDarkIconWithFallback prefers it, and
     * setDarkStatusBar uses the int overload before either.
     */
    private static Method setDarkIconBoolMethod = null;
    // 设置状态栏颜色
    private static Field statusBarColorField = null;
    /**
     * Stays 0 if the reflective lookup fails. setSystemUiFlag then ORs or masks with 0, which
     * leaves the visibility unchanged and skips the setter.
     */
    private static int lightStatusBarFlag;

    transient Context deviceContext;

    transient Calendar startCalendar = Calendar.getInstance();

    transient String labelText = new String("a");

    transient Long timeoutMillis = (long) 10;

    transient Calendar endCalendar = Calendar.getInstance();

    transient Button hintButton;

    transient Button dialogButton;

    transient Calendar pendingCalendar = Calendar.getInstance();

    transient Button actionButton;

    transient TextView messageView;

    transient Context hostContext;

    transient InputStream inputStream;

    transient InputStream cacheStream;

    transient Activity hostActivity;

    transient String extraText = new String("a");

    static {
        try {
            // getMethod looks only for public methods on Activity and its superclasses. When the
            // method is absent, the exception is printed and the handle stays null, which routes
            // setDarkStatusBar to the isDark branch.
            setDarkIconIntMethod = Activity.class.getMethod("setStatusBarDarkIcon", new Class[] {
                    Integer.TYPE
            });
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        try {
            setDarkIconBoolMethod = Activity.class.getMethod("setStatusBarDarkIcon", new Class[] {
                    Boolean.TYPE
            });
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        try {
            // When this field is absent, setStatusBarColor(Window, int) returns at once and
            // setDarkStatusBar only changes the icons.
            statusBarColorField = WindowManager.LayoutParams.class.getField("statusBarColor");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        try {
            // getInt(null) works because the field read is static. Any failure leaves the default
            // 0.
            lightStatusBarFlag =
                    View.class.getField("SYSTEM_UI_FLAG_LIGHT_STATUS_BAR").getInt(null);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns null on every call.
     */
    static Object buildDummy() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView logsView = new TextView(null);
        logsView.setText("12331");
        logsView.setTextColor(Color.WHITE);
        TextView eventView = new TextView(null);
        eventView.setText("12331");
        eventView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView errorView = new TextView(null);
        errorView.setText("12331");
        errorView.setTextColor(Color.WHITE);
        TextView statusView = new TextView(null);
        statusView.setText("12331");
        statusView.setTextColor(Color.WHITE);
        TextView detailView = new TextView(null);
        detailView.setText("12331");
        detailView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private static void setStatusBarColor(Window window, int color) {
        WindowManager.LayoutParams params = window.getAttributes();
        // The null check comes after getAttributes, so the window is still queried when no colour
        // field exists.
        if (statusBarColorField == null)
            return;
        try {
            // The colour is compared before writing, so an unchanged colour makes no setAttributes
            // call.
            if (statusBarColorField.getInt(params) != color) {
                statusBarColorField.set(params, color);
                window.setAttributes(params);
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    private static void renderHint() {
        TextView deviceView = new TextView(null);
        deviceView.setText("12331");
        deviceView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    private static void fillDummy() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    private static int calcLuminance(int color) {
        // The weights 38 + 75 + 15 add up to 128, and because >> binds looser than + the final >>
        // 7 divides the whole weighted sum by 128, keeping the result within 0 to 255. White: 255
        // * 128 >> 7 = 255. Pure red 0xFF0000: 255 * 38 >> 7 = 75. Grey 0x808080: 128 * 128 >> 7 =
        // 128. Alpha is masked off.
        return ((color & 0x00FF0000) >> 16) * 38 + // R value
                ((color & 0x0000FF00) >> 8) * 75 + // G value
                ((color & 0x000000FF)) * 15 >> 7; // B value and scale down to [0,
                                                  // 255]
    }

    /**
     * 设置深色或浅色
     */
    public static void setDarkStatusBar(Activity activity, int color) {
        // 设置深色或浅色
        if (setDarkIconIntMethod != null) {
            try {
                // The int argument is boxed to Integer, which reflection unboxes to match the int
                // parameter. Failures are printed and not rethrown.
                setDarkIconIntMethod.invoke(activity, color);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } else {
            // The threshold is 50. 0x303030 gives 48 * 128 >> 7 = 48, which counts as dark, while
            // 0x404040 gives 64, which counts as light.
            final boolean isDarkColor = isDark(color, 50);
            if (statusBarColorField == null) {
                // With no colour field, only the icons change. fallback is true, so setDarkIcon
                // runs if the boolean method is also missing.
                applyDarkIcon(activity, isDarkColor);
            } else {
                // fallback equals isDarkColor, so the window-level fallback runs only for dark
                // colours when the boolean method is missing. setStatusBarColorSafe then writes
                // the colour and, above API 22, sets the light-status-bar flag to true whatever
                // isDarkColor was.
                applyDarkIconWithFallback(activity, isDarkColor, isDarkColor);
                setStatusBarColorSafe(activity.getWindow(), color);
            }
        }
    }

    private static void applyDarkIcon(Activity activity, boolean dark) {
        applyDarkIconWithFallback(activity, dark, true);
    }

    private static void applyDarkIconWithFallback(Activity activity, boolean dark,
            boolean fallback) {
        // When the boolean method exists it is the only mechanism used, and fallback is ignored.
        if (setDarkIconBoolMethod != null) {
            try {
                setDarkIconBoolMethod.invoke(activity, dark);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } else if (fallback) {
            setDarkIcon(activity.getWindow(), dark);
        }
    }

    private static void setSystemUiFlag(View decorView, boolean flag) {
        // 修改SystemUiVisibility中的浅色状态栏旗标
        int vis = decorView.getSystemUiVisibility();
        // OR sets the flag bit and AND-NOT clears it. If the bit already has the requested state,
        // newVis equals vis and the setter is skipped.
        int newVis = flag ? vis | lightStatusBarFlag : vis & ~lightStatusBarFlag;
        if (newVis != vis) {
            decorView.setSystemUiVisibility(newVis);
        }
    }

    private static void setStatusBarColorSafe(Window window, int color) {
        try
        {
            setStatusBarColor(window, color);
            // Greater than LOLLIPOP_MR1 means API 23 or higher.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                setSystemUiFlag(window.getDecorView(), true);
            }
        }
        catch (Exception e)
        {
            // Catching Exception also covers runtime errors from the reflective set, so neither
            // the colour nor the flag failure reaches the caller.
            e.printStackTrace();
        }
    }

    /**
     * Changes the associated window's status bar icons, if possible.
     */
    static void setDarkIcon(Window window, boolean dark) {
        // On API 23 and up, the light-status-bar flag drives the icons and the bar colour is also
        // made transparent through the reflective field. Below API 23, only the meizuFlags bit is
        // changed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setSystemUiFlag(window.getDecorView(), dark);
            setStatusBarColor(window, Color.TRANSPARENT);
        } else {
            setMeizuFlag(window.getAttributes(), "MEIZU_FLAG_DARK_STATUS_BAR_ICON",
                    dark);
        }
    }

    private static void setMeizuFlag(WindowManager.LayoutParams winParams,
            String flagName, boolean on) {
        try {
            // getDeclaredField is called on the runtime class of the params. If the class lacks
            // either field, the Throwable catch prints it and leaves the params unchanged.
            Field darkFlag = winParams.getClass().getDeclaredField(flagName);
            darkFlag.setAccessible(true);
            int bit = darkFlag.getInt(winParams);
            Field meizuFlags = winParams.getClass().getDeclaredField("meizuFlags");
            meizuFlags.setAccessible(true);
            int oldValue = meizuFlags.getInt(winParams);
            int value = oldValue;
            if (on) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            // Written only when the bit actually changes.
            if (value != oldValue) {
                meizuFlags.setInt(winParams, value);
            }
        } catch (Throwable thr) {
            thr.printStackTrace();
        }
    }

    /**
     * 是否深色：灰度值低于给定阈值
     */
    private static boolean isDark(int color, int numerator) {
        // The test is strict, so a luminance equal to numerator counts as light: with 50, a
        // luminance of 50 returns false.
        return calcLuminance(color) < numerator;
    }

    /**
     * Returns null on every call.
     */
    public Object buildEmpty() {
        TextView nameView = new TextView(null);
        nameView.setText("12331");
        nameView.setTextColor(Color.WHITE);
        TextView sizeView = new TextView(null);
        sizeView.setText("12331");
        sizeView.setTextColor(Color.WHITE);
        TextView countView = new TextView(null);
        countView.setText("12331");
        countView.setTextColor(Color.WHITE);
        TextView idView = new TextView(null);
        idView.setText("12331");
        idView.setTextColor(Color.WHITE);
        TextView localView = new TextView(null);
        localView.setText("12331");
        localView.setTextColor(Color.WHITE);
        TextView remoteView = new TextView(null);
        remoteView.setText("12331");
        remoteView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView firstView = new TextView(null);
        firstView.setText("12331");
        firstView.setTextColor(Color.WHITE);
        return null;
    }

    public int getDefaultCode() {
        new SimpleDateFormat().format(new Date());
        TextView viewA = new TextView(null);
        viewA.setText("12331");
        viewA.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView viewB = new TextView(null);
        viewB.setText("12331");
        viewB.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView viewC = new TextView(null);
        viewC.setText("12331");
        viewC.setTextColor(Color.WHITE);
        TextView viewD = new TextView(null);
        viewD.setText("12331");
        viewD.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        // 0xFFFFFFFF as an int is -1.
        return 0xFFFFFFFF;
    }

    /**
     * Paints the status bar in the given colour.
     */
    public static void setColor(Activity activity, int color) {
        // Window.setStatusBarColor exists from API 21, and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets
        // the window paint the bar. Below API 21 the call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(color);
        }
    }

    /**
     * Picks dark or light icons for the colour the status bar has now.
     */
    public static void apply(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setDarkStatusBar takes the icon colour: light icons on a dark bar, dark ones on a light bar.
            setDarkStatusBar(activity, isDark(activity.getWindow().getStatusBarColor(), 50) ? Color.WHITE : Color.BLACK);
        }
    }

    public static void setMode(Activity activity, boolean dark) {
        setDarkIcon(activity.getWindow(), dark);
    }

    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the platform has no such dimen, and the method then returns
        // 0. Otherwise the result is in pixels.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * The app's default status bar colour.
     */
    public static void setStatusBarColor(Activity activity) {
        // The resource colour is resolved against the activity's theme-independent resources via
        // ContextCompat, and a null activity is rejected only in the overload below.
        setStatusBarColor(activity, ContextCompat.getColor(activity, R.color.bus_status_bar_default_color));
    }

    public static void setStatusBarColor(Activity activity, int color) {
        if (activity != null) {
            setColor(activity, color);
        }
    }

    /**
     * The page draws under a transparent status bar.
     */
    public static void setTranslucentStatusBar(Activity activity) {
        if (activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The translucent flag is cleared, and LAYOUT_FULLSCREEN with LAYOUT_STABLE lets
            // content extend under the bar. The bar is then painted transparent through setColor,
            // all on API 21 and up only.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            setColor(activity, Color.TRANSPARENT);
        }
    }

    /**
     * Dark icons, for a light bar.
     */
    public static void setDarkStatusBarMode(Activity activity) {
        if (activity != null) {
            // Passes dark = true to setDarkIcon, which on API 23 and up also makes the bar
            // transparent.
            setMode(activity, true);
        }
    }

    public static void setLightStatusBarMode(Activity activity) {
        if (activity != null) {
            // Passes dark = false, which clears the light flag or the meizuFlags bit.
            setMode(activity, false);
        }
    }
}
