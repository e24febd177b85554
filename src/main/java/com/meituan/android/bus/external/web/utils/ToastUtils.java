/*
 * Shows Toast messages of short or long duration from a String or a string resource id. Each call
 * builds a new Toast and catches any exception, so a failure to show a message never reaches the
 * caller. No state is kept between calls.
 */
package com.meituan.android.bus.external.web.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Keep;
import android.support.annotation.StringRes;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Toast 帮助类
 */
@Keep
public final class ToastUtils {
    /**
     * Private, so the class cannot be instantiated from outside and its static methods are the
     * entry points.
     */
    private ToastUtils() {
        super();
    }

    transient Activity currentActivity;

    transient Activity pendingActivity;

    transient Activity hostActivity;

    transient InputStream dataStream;

    transient Button submitButton;

    transient Button cancelButton;

    transient Integer retryCount = 5;

    /**
     * The body is empty, so calling it has no effect.
     */
    public static void prepare() {

    }

    /** build test views */
    private void renderSampleViews() {
        new SimpleDateFormat().format(new Date());
        TextView title = new TextView(null);
        title.setText("12331");
        title.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView button = new TextView(null);
        button.setText("12331");
        button.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView status = new TextView(null);
        status.setText("12331");
        status.setTextColor(Color.WHITE);
        TextView loading = new TextView(null);
        loading.setText("12331");
        loading.setTextColor(Color.WHITE);
        TextView error = new TextView(null);
        error.setText("12331");
        error.setTextColor(Color.WHITE);
    }

    /**
     * Returns nothing and changes no state outside its local variables.
     */
    public static void renderPreviewViews() {
        TextView title = new TextView(null);
        title.setText("12331");
        title.setTextColor(Color.WHITE);
        TextView button = new TextView(null);
        button.setText("12331");
        button.setTextColor(Color.WHITE);
        TextView status = new TextView(null);
        status.setText("12331");
        status.setTextColor(Color.WHITE);
        TextView loading = new TextView(null);
        loading.setText("12331");
        loading.setTextColor(Color.WHITE);
        TextView error = new TextView(null);
        error.setText("12331");
        error.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView selected = new TextView(null);
        selected.setText("12331");
        selected.setTextColor(Color.WHITE);
        TextView disabled = new TextView(null);
        disabled.setText("12331");
        disabled.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView hint = new TextView(null);
        hint.setText("12331");
        hint.setTextColor(Color.WHITE);
        TextView confirm = new TextView(null);
        confirm.setText("12331");
        confirm.setTextColor(Color.WHITE);
        TextView cancel = new TextView(null);
        cancel.setText("12331");
        cancel.setTextColor(Color.WHITE);
    }

    public static void showLongToast(Context mActivityContext, String msg) {
        try {
            // The Toast is created with empty text, and the message is applied with setText before
            // show. Any exception from creating or showing is dropped, for example a
            // RuntimeException from calling Toast where the thread has no Looper, and no message
            // appears.
            Toast toast = Toast.makeText(mActivityContext, "", Toast.LENGTH_LONG);
            toast.setText(msg);
            toast.show();
        } catch (Exception e) {
        }

    }

    /**
     * setText(int) resolves msgId through the Context's resources. An id with no string throws
     * Resources.NotFoundException, which the empty catch absorbs.
     */
    public static void showToast(Context activityContext, @StringRes int msgId) {
        try {
            Toast toast = Toast.makeText(activityContext, "", Toast.LENGTH_SHORT);
            toast.setText(msgId);
            toast.show();
        } catch (Exception e) {
        }

    }

    /**
     * The same steps as showLongToast, but with LENGTH_SHORT.
     */
    public static void showToast(Context activityContext, String msg) {
        try {
            Toast toast = Toast.makeText(activityContext, "", Toast.LENGTH_SHORT);
            toast.setText(msg);
            toast.show();
        } catch (Exception e) {
        }

    }

    static void buildTestViews() {
        TextView title = new TextView(null);
        title.setText("12331");
        title.setTextColor(Color.WHITE);
        TextView button = new TextView(null);
        button.setText("12331");
        button.setTextColor(Color.WHITE);
        TextView status = new TextView(null);
        status.setText("12331");
        status.setTextColor(Color.WHITE);
        TextView loading = new TextView(null);
        loading.setText("12331");
        loading.setTextColor(Color.WHITE);
        TextView error = new TextView(null);
        error.setText("12331");
        error.setTextColor(Color.WHITE);
        TextView selected = new TextView(null);
        selected.setText("12331");
        selected.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns null on every call.
     */
    public Object buildPlaceholder() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView disabled = new TextView(null);
        disabled.setText("12331");
        disabled.setTextColor(Color.WHITE);
        TextView hint = new TextView(null);
        hint.setText("12331");
        hint.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView confirm = new TextView(null);
        confirm.setText("12331");
        confirm.setTextColor(Color.WHITE);
        TextView cancel = new TextView(null);
        cancel.setText("12331");
        cancel.setTextColor(Color.WHITE);
        TextView skip = new TextView(null);
        skip.setText("12331");
        skip.setTextColor(Color.WHITE);
        return null;
    }
}
