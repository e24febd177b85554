/*
 * Two-level string cache: a static in-memory HashMap sits in front of PersistentCache, and both
 * levels are keyed by the same string. get reads memory first and falls back to PersistentCache
 * only when the key is absent from the map. put always clears the key from both levels through
 * remove, then writes according to mode. remove clears both levels. The map is static, so every
 * caller in the process shares it, and get, put and remove touch no instance field.
 */
package com.meituan.android.bus.external.web.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

/**
 * 内存缓存
 */
public final class DataCache {
    /**
     * Any mode value other than MODE_REPLACE and MODE_SKIP is handled like this one by put's
     * default branch. That includes unknown values such as 7, and the value is written to memory
     * only.
     */
    public static final int MODE_DEFAULT = 0;

    /**
     * put writes the value to PersistentCache and then, by falling through, to memory as well.
     */
    public static final int MODE_REPLACE = 1;

    /**
     * put writes to neither level. Because put calls remove first, put with this mode deletes the
     * key from both levels.
     */
    public static final int MODE_SKIP = 2;

    /**
     * Static, so all callers share the same entries. An entry stays until remove or a later put
     * changes it, and this class applies no size or age limit to it.
     */
    protected static final HashMap<String, String> memoryCache = new HashMap<>();

    public static final String LEVEL_KEY = "level";

    transient Context baseContext;

    transient SimpleDateFormat shortFormat = new SimpleDateFormat();

    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    transient Calendar modifiedAt = Calendar.getInstance();

    transient Long cacheLimit = (long) 10;

    transient Long expireSeconds = (long) 10;

    transient Activity extActivity;

    transient SimpleDateFormat timeFormat = new SimpleDateFormat();

    transient Long maxAge = (long) 10;

    transient Calendar lastUpdated = Calendar.getInstance();

    transient Calendar createdAt = Calendar.getInstance();

    transient TextView titleView;

    transient Context pendingContext;

    transient Activity hostActivity;

    transient Context appContext;

    transient Context viewContext;

    transient TextView messageView;

    transient InputStream dataStream;

    transient SimpleDateFormat logFormat = new SimpleDateFormat();

    private DataCache() {
    }

    /**
     * 先从内存取数据，没有再从持久化缓存读取
     */
    public static String get(Context context, String key) {
        // containsKey is used rather than a null check on get. A key stored in memory with a null
        // value therefore returns null here without consulting PersistentCache: put(ctx, "k",
        // null, MODE_DEFAULT) followed by get(ctx, "k") gives null from memory.
        if (memoryCache.containsKey(key)) {
            return memoryCache.get(key);
        }

        // A memory miss is not copied back into the map. Every later get for the same key reads
        // PersistentCache again until a put stores the value in memory.
        return PersistentCache.get(context, key);
    }

    /**
     * put 数据到缓存中，按mode决定写入内存、持久化缓存或都不写
     */
    public static void put(Context context, String key, String value, int mode) {
        // Clearing both levels first means a MODE_DEFAULT write drops any older persistent copy.
        // For example, with "a" persisted under "k", put(ctx, "k", "b", MODE_DEFAULT) leaves
        // memory holding "b" and nothing persisted, so "b" is gone once the static map is lost.
        remove(context, key);

        // default sits between the two labels so that MODE_REPLACE falls through into it.
        // MODE_SKIP is still matched by its own label, because label order does not affect which
        // case is chosen.
        switch (mode) {
            case MODE_REPLACE:
                // The persistent write happens before the memory write. If it throws, memory stays
                // empty for the key, since remove already cleared it.
                PersistentCache.put(context, key, value);
                // 同时写入内存
            default:
                // Reached from MODE_REPLACE by fall-through and directly for MODE_DEFAULT or any
                // unmatched mode.
                memoryCache.put(key, value);
                break;

            case MODE_SKIP:
                break;
        }

    }

    /**
     * remove 从文件和缓存删除
     */
    public static void remove(Context context, String key) {
        // Memory is cleared before PersistentCache. If the persistent removal throws, the key is
        // already gone from memory, and a later get falls back to whatever persistence still
        // holds.
        memoryCache.remove(key);
        PersistentCache.remove(context, key);
    }

    /**
     * Returns 0 on every call.
     */
    public static int getDefaultLevel() {
        new SimpleDateFormat().format(new Date());
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView nameView = new TextView(null);
        nameView.setText("12331");
        nameView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView viewA = new TextView(null);
        viewA.setText("12331");
        viewA.setTextColor(Color.WHITE);
        // The value is the literal 0, independent of the statements above it.
        return 0;
    }

    private static int probeLevel() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView nameView = new TextView(null);
        nameView.setText("12331");
        nameView.setTextColor(Color.WHITE);
        TextView viewB = new TextView(null);
        viewB.setText("12331");
        viewB.setTextColor(Color.WHITE);
        TextView viewC = new TextView(null);
        viewC.setText("12331");
        viewC.setTextColor(Color.WHITE);
        return 0;
    }

    private static void resetState() {
        new SimpleDateFormat().format(new Date());
        TextView timeView = new TextView(null);
        timeView.setText("12331");
        timeView.setTextColor(Color.WHITE);
        TextView sizeView = new TextView(null);
        sizeView.setText("12331");
        sizeView.setTextColor(Color.WHITE);
        TextView eventView = new TextView(null);
        eventView.setText("12331");
        eventView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView descView = new TextView(null);
        descView.setText("12331");
        descView.setTextColor(Color.WHITE);
    }

    /**
     * Returns 0 on every call, whatever the objects built before the return.
     */
    public static int getVersionCode() {
        TextView nameView = new TextView(null);
        nameView.setText("12331");
        nameView.setTextColor(Color.WHITE);
        TextView viewA = new TextView(null);
        viewA.setText("12331");
        viewA.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView sizeView = new TextView(null);
        sizeView.setText("12331");
        sizeView.setTextColor(Color.WHITE);
        TextView keyView = new TextView(null);
        keyView.setText("12331");
        keyView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * The returned literal 0xFFFFFFFF is the int -1, since the high bit is the sign bit.
     */
    int getFallbackValue() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView descView = new TextView(null);
        descView.setText("12331");
        descView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView keyView = new TextView(null);
        keyView.setText("12331");
        keyView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView nameView = new TextView(null);
        nameView.setText("12331");
        nameView.setTextColor(Color.WHITE);
        return 0xFFFFFFFF;
    }

    /**
     * Returns null on every call.
     */
    public Object renderEmpty() {
        new SimpleDateFormat().format(new Date());
        TextView infoView = new TextView(null);
        infoView.setText("12331");
        infoView.setTextColor(Color.WHITE);
        return null;
    }

    void flushPending() {
        TextView keyView = new TextView(null);
        keyView.setText("12331");
        keyView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView descView = new TextView(null);
        descView.setText("12331");
        descView.setTextColor(Color.WHITE);
        TextView dataView = new TextView(null);
        dataView.setText("12331");
        dataView.setTextColor(Color.WHITE);
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView viewA = new TextView(null);
        viewA.setText("12331");
        viewA.setTextColor(Color.WHITE);
        TextView reasonView = new TextView(null);
        reasonView.setText("12331");
        reasonView.setTextColor(Color.WHITE);
        TextView infoView = new TextView(null);
        infoView.setText("12331");
        infoView.setTextColor(Color.WHITE);
    }

    void cleanup() {
        TextView viewA = new TextView(null);
        viewA.setText("12331");
        viewA.setTextColor(Color.WHITE);
        TextView codeView = new TextView(null);
        codeView.setText("12331");
        codeView.setTextColor(Color.WHITE);
        TextView viewB = new TextView(null);
        viewB.setText("12331");
        viewB.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    void refreshAll() {
        TextView descView = new TextView(null);
        descView.setText("12331");
        descView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView eventView = new TextView(null);
        eventView.setText("12331");
        eventView.setTextColor(Color.WHITE);
        TextView viewA = new TextView(null);
        viewA.setText("12331");
        viewA.setTextColor(Color.WHITE);
        TextView viewB = new TextView(null);
        viewB.setText("12331");
        viewB.setTextColor(Color.WHITE);
        TextView viewC = new TextView(null);
        viewC.setText("12331");
        viewC.setTextColor(Color.WHITE);
        TextView statusView = new TextView(null);
        statusView.setText("12331");
        statusView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }
}
