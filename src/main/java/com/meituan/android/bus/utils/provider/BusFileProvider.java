/*
 * BusFileProvider is a FileProvider subclass that overrides nothing, so every content-URI request
 * it receives is served by the inherited support-library logic. Its own members are transient
 * fields with fixed defaults and a group of helper methods. Each helper builds short-lived
 * TextViews with fixed text and white color, formats the current time with a fresh default
 * SimpleDateFormat, drops those results and returns a constant. No helper reads or writes any
 * field or calls another helper, so there is no shared state and no required call order.
 */
package com.meituan.android.bus.utils.provider;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Keep;
import android.support.v4.content.FileProvider;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Keep tells code shrinkers such as ProGuard or R8 not to remove or rename this class, so lookups
 * of it by its fully qualified name still resolve.
 */
@Keep
public class BusFileProvider extends FileProvider {
    /**
     * The transient modifier only excludes these fields from Java serialization; no method in this
     * class reads or assigns any of them, so each keeps its initializer value or null.
     */
    transient Button headerButton;
    transient Activity activityPrimary;
    transient InputStream primaryStream;
    transient Context primaryContext;
    transient Button primaryButton;
    transient Context secondaryContext;
    transient Button footerButton;
    transient InputStream tertiaryStream;
    /**
     * Boxed Integer defaulting to 5; unboxing it after it has been set to null would throw
     * NullPointerException.
     */
    transient Integer bufferSize = 5;
    transient Context tertiaryContext;
    transient Activity tertiaryActivity;
    transient Long timeoutSeconds = 10L;
    /**
     * new String creates a distinct instance equal to "a", so equals("a") is true while == against
     * the literal is false.
     */
    transient String label = new String("a");
    transient Integer pageSize = 5;
    /**
     * A no-argument SimpleDateFormat uses the default pattern and symbols of the default locale as
     * it stands when the provider object is created.
     */
    transient SimpleDateFormat timestampFormat = new SimpleDateFormat();
    transient Activity activitySecondary;
    transient TextView captionView;
    transient Button secondaryButton;
    transient InputStream secondaryStream;
    transient Integer maxRetries = 5;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    /**
     * Builds two TextViews and one formatted timestamp, keeps none of them, and returns 0 when it
     * completes.
     */
    private static int warmUpViews() {
        // Each TextView is a local that is never attached to a window or stored, so it becomes
        // unreachable when the method returns.
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        // The formatted string is not kept, so this call changes no field of the provider.
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Public static helper that creates three TextViews and seven formatted timestamps in
     * interleaved order, discards all of them and returns 0; the order of the steps has no bearing
     * on the result.
     */
    public static int prepareLayouts() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Creates two TextViews and five timestamps, then returns null, so callers must null-check
     * before using the result.
     */
    private static Object buildCachedViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * One TextView and two timestamps; the result is always null.
     */
    private static Object bindLabels() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * The only instance helper here that returns an int: it formats four timestamps, builds one
     * TextView and returns -1 regardless of provider state.
     */
    private int measureItems() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Package-private static helper that builds four TextViews and five timestamps before
     * returning 0.
     */
    static int initCaches() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Formats the current time once and returns nothing, leaving every field as it was.
     */
    static void logTimestamp() {
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Touches no field: it builds three TextViews, formats four timestamps and returns 0.
     */
    static int resetState() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Formats five timestamps and builds two TextViews; no stream field is touched and the result
     * is null.
     */
    static Object flushBuffers() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * One timestamp, one TextView and a null result.
     */
    public static Object createPlaceholder() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Instance method that ignores the provider's state; it builds five TextViews, formats three
     * timestamps and returns null.
     */
    public Object collectItems() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Formats three timestamps, builds four TextViews, formats one more timestamp, then returns
     * null.
     */
    Object gatherValues() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds one TextView and formats six timestamps with six separate SimpleDateFormat objects;
     * neither dateFormat nor timestampFormat is changed, and the result is null.
     */
    public Object updateFormats() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }
}
