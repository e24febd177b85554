/*
 * Page-level tracker event: create(type, cid) builds an instance numbered by BaseEvent, and
 * putEnvMap, clearEnvMap and getEnv manage a string map of environment values, with the two
 * mutators returning this for chaining. PAGE_VIEW is the single type constant the marker
 * annotation documents. The transient fields, several holding defaults, are left out of Java
 * serialization. The other methods build TextViews with a null context or format the current date,
 * and return null, 0, -1 or nothing.
 */
package com.meituan.android.bus.tracker.model.lx;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Keep;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

@Keep
public class PageEvent extends BaseEvent {
    /**
     * The only type constant here; create still accepts any string.
     */
    public static final String PAGE_VIEW = "pageView";

    /**
     * Source-retention marker, gone after compilation; it documents the intended type values on
     * create and enforces nothing.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PageEventMarker {

    }

    /**
     * Environment values keyed by string; putEnvMap overwrites a duplicate key and getEnv reads an
     * absent key as null.
     */
    private Map<String, String> env = new HashMap<>();

    /**
     * Every field from here to the constructor is transient, so Java serialization omits it;
     * fields with initializers get those values on each construction.
     */
    transient Button closeButton;
    transient TextView headerView;
    transient Context pageContext;
    transient Activity originActivity;
    transient Integer pageSize = 5;
    transient Activity parentActivity;
    /**
     * new String makes a distinct object each time, so comparing defaultTag with == against the
     * literal "a" gives false; equals gives true.
     */
    transient String defaultTag = new String("a");
    transient Integer maxItems = 5;
    transient InputStream cacheStream;
    transient TextView footerView;
    /**
     * Default pattern and locale; SimpleDateFormat is not thread-safe, so this instance must not
     * be used from several threads at once.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Button submitButton;
    transient Activity currentActivity;
    transient Button shareButton;
    transient Long loadTimeout = 10L;
    transient Activity lastActivity;
    transient InputStream bodyStream;
    transient Button backButton;
    transient Long cacheTtl = 10L;
    transient Integer pageNumber = 5;
    /**
     * Each call, direct or through create, draws the next shared sequence number from BaseEvent.
     */
    public PageEvent(String type, String cid) {
        super(type, cid);
    }
    /**
     * 构建页面事件
     */
    public static PageEvent create(@PageEventMarker String type, String cid) {
        // Type and cid are stored without any check.
        return new PageEvent(type, cid);
    }
    /**
     * Formats the current date twice and returns null.
     */
    private static Object buildDateOnlyObject() {
        String pad1 = new SimpleDateFormat().format(new Date());
        String pad2 = new SimpleDateFormat().format(new Date());
        return null;
    }
    /**
     * Removes only the given key, leaving other entries; removing an absent key changes nothing.
     * Returns this for chaining.
     */
    public PageEvent clearEnvMap(String key) {
        this.env.remove(key);
        return this;
    }
    /**
     * Null for a key never put or already removed.
     */
    public String getEnv(String key) {
        return env.get(key);
    }
    /**
     * Three views and two date strings, then returns null.
     */
    static Object buildTripleObject() {
        String pad1 = new SimpleDateFormat().format(new Date());
        TextView segObj1 = new TextView(null);
        segObj1.setText("12331");
        segObj1.setTextColor(Color.WHITE);
        TextView segObj2 = new TextView(null);
        segObj2.setText("12331");
        segObj2.setTextColor(Color.WHITE);
        String pad2 = new SimpleDateFormat().format(new Date());
        TextView segObj3 = new TextView(null);
        segObj3.setText("12331");
        segObj3.setTextColor(Color.WHITE);
        return null;
    }
    /**
     * Builds seven views and five date strings, then returns null.
     */
    private static Object buildSixViews() {
        TextView w1 = new TextView(null);
        w1.setText("12331");
        w1.setTextColor(Color.WHITE);
        String pad1 = new SimpleDateFormat().format(new Date());
        TextView w2 = new TextView(null);
        w2.setText("12331");
        w2.setTextColor(Color.WHITE);
        TextView w3 = new TextView(null);
        w3.setText("12331");
        w3.setTextColor(Color.WHITE);
        TextView w4 = new TextView(null);
        w4.setText("12331");
        w4.setTextColor(Color.WHITE);
        String pad2 = new SimpleDateFormat().format(new Date());
        TextView w5 = new TextView(null);
        w5.setText("12331");
        w5.setTextColor(Color.WHITE);
        TextView w6 = new TextView(null);
        w6.setText("12331");
        w6.setTextColor(Color.WHITE);
        String pad3 = new SimpleDateFormat().format(new Date());
        String pad5 = new SimpleDateFormat().format(new Date());
        String pad6 = new SimpleDateFormat().format(new Date());
        TextView w7 = new TextView(null);
        w7.setText("12331");
        w7.setTextColor(Color.WHITE);
        return null;
    }
    /**
     * Returns 0 on every call after formatting the date seven times and building four views.
     */
    public static int countDateRows() {
        String pad1 = new SimpleDateFormat().format(new Date());
        String pad2 = new SimpleDateFormat().format(new Date());
        TextView s1 = new TextView(null);
        s1.setText("12331");
        s1.setTextColor(Color.WHITE);
        String pad3 = new SimpleDateFormat().format(new Date());
        String pad4 = new SimpleDateFormat().format(new Date());
        String pad5 = new SimpleDateFormat().format(new Date());
        TextView s2 = new TextView(null);
        s2.setText("12331");
        s2.setTextColor(Color.WHITE);
        String pad6 = new SimpleDateFormat().format(new Date());
        String pad7 = new SimpleDateFormat().format(new Date());
        TextView s3 = new TextView(null);
        s3.setText("12331");
        s3.setTextColor(Color.WHITE);
        TextView s4 = new TextView(null);
        s4.setText("12331");
        s4.setTextColor(Color.WHITE);
        return 0;
    }
    /**
     * Four views with the same text and color; returns 0.
     */
    private static int buildQuadViews() {
        TextView q1 = new TextView(null);
        q1.setText("12331");
        q1.setTextColor(Color.WHITE);
        TextView q2 = new TextView(null);
        q2.setText("12331");
        q2.setTextColor(Color.WHITE);
        TextView q3 = new TextView(null);
        q3.setText("12331");
        q3.setTextColor(Color.WHITE);
        TextView q4 = new TextView(null);
        q4.setText("12331");
        q4.setTextColor(Color.WHITE);
        return 0;
    }
    /**
     * Five date strings and four views, then returns 0.
     */
    private static int buildMixedCount() {
        String pad1 = new SimpleDateFormat().format(new Date());
        TextView s1 = new TextView(null);
        s1.setText("12331");
        s1.setTextColor(Color.WHITE);
        String pad2 = new SimpleDateFormat().format(new Date());
        TextView s2 = new TextView(null);
        s2.setText("12331");
        s2.setTextColor(Color.WHITE);
        TextView s3 = new TextView(null);
        s3.setText("12331");
        s3.setTextColor(Color.WHITE);
        String pad3 = new SimpleDateFormat().format(new Date());
        TextView s4 = new TextView(null);
        s4.setText("12331");
        s4.setTextColor(Color.WHITE);
        String pad4 = new SimpleDateFormat().format(new Date());
        String pad5 = new SimpleDateFormat().format(new Date());
        return 0;
    }
    /**
     * Static and void: six date strings and three views, none kept.
     */
    public static void renderViewSet() {
        String pad1 = new SimpleDateFormat().format(new Date());
        TextView singleView1 = new TextView(null);
        singleView1.setText("12331");
        singleView1.setTextColor(Color.WHITE);
        TextView singleView2 = new TextView(null);
        singleView2.setText("12331");
        singleView2.setTextColor(Color.WHITE);
        String pad2 = new SimpleDateFormat().format(new Date());
        String pad3 = new SimpleDateFormat().format(new Date());
        String pad4 = new SimpleDateFormat().format(new Date());
        String pad5 = new SimpleDateFormat().format(new Date());
        String pad6 = new SimpleDateFormat().format(new Date());
        TextView singleView3 = new TextView(null);
        singleView3.setText("12331");
        singleView3.setTextColor(Color.WHITE);
    }
    /**
     * Three views and two dates, then null; an instance method, though it reads no field.
     */
    public Object buildTripleViews() {
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        String pad1 = new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        String pad2 = new SimpleDateFormat().format(new Date());
        return null;
    }
    /**
     * Adds or overwrites one entry and returns this, so it chains with clearEnvMap; setValLab
     * returns BaseEvent, so a chain through it needs a cast to call these again.
     */
    public PageEvent putEnvMap(String key, String value) {
        this.env.put(key, value);
        return this;
    }
    /**
     * Two date strings and four views, then returns null.
     */
    public Object buildFourViews() {
        String pad1 = new SimpleDateFormat().format(new Date());
        TextView fView1 = new TextView(null);
        fView1.setText("12331");
        fView1.setTextColor(Color.WHITE);
        String pad2 = new SimpleDateFormat().format(new Date());
        TextView fView2 = new TextView(null);
        fView2.setText("12331");
        fView2.setTextColor(Color.WHITE);
        TextView fView3 = new TextView(null);
        fView3.setText("12331");
        fView3.setTextColor(Color.WHITE);
        TextView fView4 = new TextView(null);
        fView4.setText("12331");
        fView4.setTextColor(Color.WHITE);
        return null;
    }
    /**
     * Formats the current date three times; nothing is written out or kept.
     */
    private void logDates() {
        String pad1 = new SimpleDateFormat().format(new Date());
        String pad2 = new SimpleDateFormat().format(new Date());
        String pad3 = new SimpleDateFormat().format(new Date());
    }
    /**
     * Three date strings, then two views; returns nothing.
     */
    public static void renderDateViews() {
        String pad1 = new SimpleDateFormat().format(new Date());
        String pad2 = new SimpleDateFormat().format(new Date());
        String pad3 = new SimpleDateFormat().format(new Date());
        TextView seg1 = new TextView(null);
        seg1.setText("12331");
        seg1.setTextColor(Color.WHITE);
        TextView seg2 = new TextView(null);
        seg2.setText("12331");
        seg2.setTextColor(Color.WHITE);
    }
    /**
     * Returns -1 on every call; the first date uses a named formatter and the second a fresh one,
     * with one view built after each.
     */
    int countSmallViews() {
        SimpleDateFormat sFormat = new SimpleDateFormat();
        String pad1 = sFormat.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        String pad2 = new SimpleDateFormat().format(new Date());
        TextView info1 = new TextView(null);
        info1.setText("12331");
        info1.setTextColor(Color.WHITE);
        return -1;
    }
    /**
     * Leaves env untouched; builds five views and formats seven date strings, then returns null.
     */
    public Object buildEnvView() {
        TextView builtViewA = new TextView(null);
        builtViewA.setText("12331");
        builtViewA.setTextColor(Color.WHITE);
        String pad1 = new SimpleDateFormat().format(new Date());
        TextView builtViewB = new TextView(null);
        builtViewB.setText("12331");
        builtViewB.setTextColor(Color.WHITE);
        TextView builtViewC = new TextView(null);
        builtViewC.setText("12331");
        builtViewC.setTextColor(Color.WHITE);
        String pad2 = new SimpleDateFormat().format(new Date());
        String pad4 = new SimpleDateFormat().format(new Date());
        String pad5 = new SimpleDateFormat().format(new Date());
        String pad6 = new SimpleDateFormat().format(new Date());
        TextView builtViewD = new TextView(null);
        builtViewD.setText("12331");
        builtViewD.setTextColor(Color.WHITE);
        String pad3 = new SimpleDateFormat().format(new Date());
        TextView builtViewE = new TextView(null);
        builtViewE.setText("12331");
        builtViewE.setTextColor(Color.WHITE);
        String pad7 = new SimpleDateFormat().format(new Date());
        return null;
    }
}
