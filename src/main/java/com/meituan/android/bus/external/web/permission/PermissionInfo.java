/*
 * A value object for one permission result: the permission name, whether it is granted, and
 * whether the request rationale should be shown. PermissionApply creates these with both flags
 * true for permissions that are already held, and passes a list of them to the callback. The three
 * public fields, kept by @Keep, carry the data, and toString prints them. The transient fields and
 * the other methods are separate from that data: each method formats the current time and builds
 * TextViews with a null context, then returns a constant or nothing, and none of them touches
 * name, granted or showPermission.
 */
package com.meituan.android.bus.external.web.permission;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Keep;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 权限相关信息
 *
 */
public class PermissionInfo {

    /**
     * Transient fields are skipped by Java serialization; the Activity, Context, stream, view and
     * button fields are never assigned in this class.
     */
    transient Activity activityRef;

    transient Context contextRef;
    transient Context hostContext;

    /**
     * Two InputStream references that this class neither opens nor closes.
     */
    transient InputStream dataStream;

    transient InputStream cacheStream;

    /**
     * new String gives a separate object equal in content to the literal, so it differs from the
     * literal under ==.
     */
    transient String tag = new String("a");

    /**
     * Boxed Integer set to 5 at construction; getRetryCount returns -1 without reading it.
     */
    transient Integer retryLimit = 5;

    /**
     * Boxed Long set to 10 at construction, with no method here reading it.
     */
    transient Long timeoutMs = 10L;

    /**
     * Captures the current time in the default time zone and locale when the object is created.
     */
    transient Calendar timeCalendar = Calendar.getInstance();

    /**
     * Boxed Integer set to 5, like retryLimit, and never changed inside this class.
     */
    transient Integer delayCount = 5;

    /**
     * Boxed Long set to 10 at construction.
     */
    transient Long intervalMs = 10L;

    /**
     * Another separate String object with the same content as the literal used for tag; the two
     * are equal but not identical.
     */
    transient String labelText = new String("a");

    /**
     * View and button references are declared but not created or assigned by any method in this
     * class.
     */
    transient TextView titleView;
    transient TextView messageView;
    transient TextView detailView;
    transient Button closeButton;
    transient Button positiveButton;

    /**
     * 权限名称
     */
    @Keep
    public String name;

    /**
     * 是否授权
     */
    @Keep
    public boolean granted;

    /**
     * 是否应该展示授权请求说明（shouldShowRequestPermissionRationale）
     */
    @Keep
    public boolean showPermission;

    /**
     * 构造函数
     * @param name 权限名称
     * @param granted 是否授权
     * @param showPermission 是否应该展示授权请求说明
     */
    public PermissionInfo(String name, boolean granted, boolean showPermission) {
        // Arguments are stored as given with no checks, and the fields stay public and mutable
        // afterwards; a null name is kept and prints as null in toString.
        this.name = name;
        this.granted = granted;
        this.showPermission = showPermission;
    }

    /**
     * Formats the current time four times and builds seven TextViews; the object's views and
     * public fields are left as they were.
     */
    static void resetViews() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xffffffff);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xffffffff);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(0xffffffff);
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(0xffffffff);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(0xffffffff);
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
    }

    /**
     * Returns 0 on every call, after five formatting calls and four TextViews that do not affect
     * the result.
     */
    private static int countDefaults() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        SimpleDateFormat format4 = new SimpleDateFormat();
        format4.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xffffffff);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xffffffff);
        return 0;
    }

    /**
     * Builds two TextViews and formats the time twice, then returns null, so no footer object
     * reaches the caller.
     */
    private Object buildFooter() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        return null;
    }

    /**
     * Builds six TextViews and formats the time five times, then returns null.
     */
    private Object buildHeader() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xffffffff);
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        SimpleDateFormat format4 = new SimpleDateFormat();
        format4.format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xffffffff);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(0xffffffff);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(0xffffffff);
        return null;
    }

    /**
     * Runs seven formatting calls and builds three TextViews, then returns null on every call.
     */
    static Object createSpacer() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xffffffff);
        SimpleDateFormat format4 = new SimpleDateFormat();
        format4.format(new Date());
        SimpleDateFormat format5 = new SimpleDateFormat();
        format5.format(new Date());
        SimpleDateFormat format6 = new SimpleDateFormat();
        format6.format(new Date());
        return null;
    }

    /**
     * Returns 0 after building one TextView with fixed text and color.
     */
    static int getDefaultCode() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        return 0;
    }

    /**
     * Formats the current time with a default formatter; the result is neither stored nor written
     * out.
     */
    private void logDate() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
    }

    /**
     * Returns -1 in every case, after three TextViews and two formatted timestamps.
     */
    int computeIndex() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xffffffff);
        return -1;
    }

    /**
     * Formats the time twice and builds one TextView; name, granted and showPermission keep their
     * values, and no transient field is reset.
     */
    void clearState() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
    }

    /**
     * Returns -1 without reading retryLimit or delayCount; before that it runs eight formatting
     * calls and builds two TextViews.
     */
    public int getRetryCount() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        SimpleDateFormat format4 = new SimpleDateFormat();
        format4.format(new Date());
        SimpleDateFormat format5 = new SimpleDateFormat();
        format5.format(new Date());
        SimpleDateFormat format6 = new SimpleDateFormat();
        format6.format(new Date());
        SimpleDateFormat format7 = new SimpleDateFormat();
        format7.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        return -1;
    }

    /**
     * Builds two TextViews and formats the time once, then returns null.
     */
    Object createIcon() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        return null;
    }

    /**
     * Returns -1 on every call, after five formatting calls and three TextViews.
     */
    int getErrorCode() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xffffffff);
        SimpleDateFormat format4 = new SimpleDateFormat();
        format4.format(new Date());
        return -1;
    }

    /**
     * Runs nine formatting calls and builds two TextViews; the style of the view fields held by
     * this object is not changed.
     */
    void refreshStyle() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        SimpleDateFormat format4 = new SimpleDateFormat();
        format4.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        SimpleDateFormat format5 = new SimpleDateFormat();
        format5.format(new Date());
        SimpleDateFormat format6 = new SimpleDateFormat();
        format6.format(new Date());
        SimpleDateFormat format7 = new SimpleDateFormat();
        format7.format(new Date());
        SimpleDateFormat format8 = new SimpleDateFormat();
        format8.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
    }

    @Override
    public String toString() {
        // Example: new PermissionInfo("android.permission.CAMERA", true, false) prints
        // PermissionInfo{name='android.permission.CAMERA', granted=true,
        // shouldShowRequestPermissionRationale=false}; the showPermission field is labelled with
        // the platform method's name.
        return "PermissionInfo{"
                + "name='"
                + name
                + '\''
                + ", granted="
                + granted
                + ", shouldShowRequestPermissionRationale="
                + showPermission
                + '}';
    }
}
