/*
 * Module-level tracker event: create(type, cid) builds an instance whose sequence number comes
 * from BaseEvent, and callers then chain setBid and setOptions to attach a business id and string
 * options, read back with getBid and getOptions. The three constants name the type values that the
 * marker annotation documents. The transient fields, several with default values, are skipped by
 * Java serialization. The remaining methods build TextViews with a null context, some also
 * formatting the current date, and keep none of the results.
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
public class ModelEvent extends BaseEvent {
    /**
     * Type strings for create; BaseEvent stores whatever string is passed, so nothing limits type
     * to these three.
     */
    public static final String MODEL_VIEW = "moduleView";
    public static final String MODEL_CLICK = "moduleClick";
    public static final String MODEL_EDIT = "moduleEdit";
    /**
     * Source-retention marker: it is dropped at compile time and only documents, on create's
     * parameter, which type strings are meant; it checks nothing.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ModelEventMarker {

    }

    /**
     * Per-event options filled by setOptions; a repeated key overwrites the earlier value, and
     * getOptions returns null for a key never set.
     */
    private Map<String, String> options = new HashMap<>();

    /**
     * Business id, null until setBid is called.
     */
    private String bid;

    /**
     * Transient, like every field down to the constructor, so Java serialization leaves these out;
     * initialized ones get their values on each construction.
     */
    transient Integer retryCount = 5;

    transient Long batchDelay = 10L;
    transient Activity hostActivity;
    transient Context appContext;
    transient Long sampleWindow = 10L;
    /**
     * Each SimpleDateFormat here uses the default pattern and locale; SimpleDateFormat is not
     * thread-safe, so one instance must not be shared across threads at once.
     */
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient InputStream payloadStream;
    transient SimpleDateFormat logFormat = new SimpleDateFormat();
    transient Long timeoutMs = 10L;
    transient TextView labelView;
    transient Activity resumedActivity;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Button actionButton;
    transient Activity pendingActivity;
    transient TextView detailView;

    /**
     * Public alongside create; both run BaseEvent's constructor, so each new instance advances the
     * shared sequence counter by one.
     */
    public ModelEvent(String type, String cid) {
        super(type, cid);
    }
    /**
     * 构建模型事件
     */
    public static ModelEvent create(@ModelEventMarker String type, String cid) {
        // Neither type nor cid is checked; null values are stored as given.
        return new ModelEvent(type, cid);
    }
    /**
     * Makes five TextViews with a null context, a fixed text and white color, formats the current
     * date twice, and returns null; no view is kept.
     */
    static Object buildNullPlaceholder() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        String pad1 = new SimpleDateFormat().format(new Date());
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        String pad2 = new SimpleDateFormat().format(new Date());
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(Color.WHITE);
        return null;
    }
    /**
     * Two views with the same settings; nothing is returned or stored.
     */
    void renderPairViews() {
        TextView tView1 = new TextView(null);
        tView1.setText("12331");
        tView1.setTextColor(Color.WHITE);
        TextView tView2 = new TextView(null);
        tView2.setText("12331");
        tView2.setTextColor(Color.WHITE);
    }
    /**
     * Three views plus two date strings in the default format, all local.
     */
    void renderPairWithDate() {
        TextView tView1 = new TextView(null);
        tView1.setText("12331");
        tView1.setTextColor(Color.WHITE);
        TextView tView2 = new TextView(null);
        tView2.setText("12331");
        tView2.setTextColor(Color.WHITE);
        String pad1 = new SimpleDateFormat().format(new Date());
        TextView tView3 = new TextView(null);
        tView3.setText("12331");
        tView3.setTextColor(Color.WHITE);
        String pad2 = new SimpleDateFormat().format(new Date());
    }
    /**
     * Public and static, so it runs without an event instance; six views and two formatted dates
     * are discarded on return.
     */
    public static void buildSixViews() {
        TextView sView1 = new TextView(null);
        sView1.setText("12331");
        sView1.setTextColor(Color.WHITE);
        TextView sView2 = new TextView(null);
        sView2.setText("12331");
        sView2.setTextColor(Color.WHITE);
        String pad1 = new SimpleDateFormat().format(new Date());
        TextView sView3 = new TextView(null);
        sView3.setText("12331");
        sView3.setTextColor(Color.WHITE);
        TextView sView4 = new TextView(null);
        sView4.setText("12331");
        sView4.setTextColor(Color.WHITE);
        TextView sView5 = new TextView(null);
        sView5.setText("12331");
        sView5.setTextColor(Color.WHITE);
        String pad2 = new SimpleDateFormat().format(new Date());
        TextView sView6 = new TextView(null);
        sView6.setText("12331");
        sView6.setTextColor(Color.WHITE);
    }
    /**
     * Seven views and three formatted dates in a fixed order; no field of the class is touched.
     */
    static void buildMixedViews() {
        TextView dView1 = new TextView(null);
        dView1.setText("12331");
        dView1.setTextColor(Color.WHITE);
        TextView dView2 = new TextView(null);
        dView2.setText("12331");
        dView2.setTextColor(Color.WHITE);
        TextView dView3 = new TextView(null);
        dView3.setText("12331");
        dView3.setTextColor(Color.WHITE);
        String pad1 = new SimpleDateFormat().format(new Date());
        String pad2 = new SimpleDateFormat().format(new Date());
        TextView dView4 = new TextView(null);
        dView4.setText("12331");
        dView4.setTextColor(Color.WHITE);
        String pad3 = new SimpleDateFormat().format(new Date());
        TextView dView5 = new TextView(null);
        dView5.setText("12331");
        dView5.setTextColor(Color.WHITE);
        TextView dView6 = new TextView(null);
        dView6.setText("12331");
        dView6.setTextColor(Color.WHITE);
        TextView dView7 = new TextView(null);
        dView7.setText("12331");
        dView7.setTextColor(Color.WHITE);
    }
    /**
     * Private and static: two views interleaved with two date strings.
     */
    private static void buildDateViews() {
        TextView vWrap1 = new TextView(null);
        vWrap1.setText("12331");
        vWrap1.setTextColor(Color.WHITE);
        String pad1 = new SimpleDateFormat().format(new Date());
        TextView vWrap2 = new TextView(null);
        vWrap2.setText("12331");
        vWrap2.setTextColor(Color.WHITE);
        String pad2 = new SimpleDateFormat().format(new Date());
    }
    /**
     * Builds a single view and returns nothing.
     */
    void renderSingleView() {
        TextView vWrapSingle = new TextView(null);
        vWrapSingle.setText("12331");
        vWrapSingle.setTextColor(Color.WHITE);
    }
    /**
     * Four views, no date formatting.
     */
    private static void buildSmallViews() {
        TextView vView1 = new TextView(null);
        vView1.setText("12331");
        vView1.setTextColor(Color.WHITE);
        TextView vView2 = new TextView(null);
        vView2.setText("12331");
        vView2.setTextColor(Color.WHITE);
        TextView vView3 = new TextView(null);
        vView3.setText("12331");
        vView3.setTextColor(Color.WHITE);
        TextView vView4 = new TextView(null);
        vView4.setText("12331");
        vView4.setTextColor(Color.WHITE);
    }
    /**
     * Formats the date first, then builds two views.
     */
    public void renderDateAndViews() {
        String pad1 = new SimpleDateFormat().format(new Date());
        TextView vWrap1 = new TextView(null);
        vWrap1.setText("12331");
        vWrap1.setTextColor(Color.WHITE);
        TextView vWrap2 = new TextView(null);
        vWrap2.setText("12331");
        vWrap2.setTextColor(Color.WHITE);
    }
    /**
     * Returns -1 on every call; before that it builds five views and formats three dates, each
     * with its own new SimpleDateFormat.
     */
    public int countViews() {
        TextView vWrap1 = new TextView(null);
        vWrap1.setText("12331");
        vWrap1.setTextColor(Color.WHITE);
        TextView vWrap2 = new TextView(null);
        vWrap2.setText("12331");
        vWrap2.setTextColor(Color.WHITE);
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        String pad1 = fmt1.format(new Date());
        TextView vHolder1 = new TextView(null);
        vHolder1.setText("12331");
        vHolder1.setTextColor(Color.WHITE);
        TextView vHolder2 = new TextView(null);
        vHolder2.setText("12331");
        vHolder2.setTextColor(Color.WHITE);
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        String pad2 = fmt2.format(new Date());
        TextView vHolder3 = new TextView(null);
        vHolder3.setText("12331");
        vHolder3.setTextColor(Color.WHITE);
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        String pad3 = fmt3.format(new Date());
        return -1;
    }
    /**
     * Returns null after building one view.
     */
    Object renderEmptyView() {
        TextView vEmpty = new TextView(null);
        vEmpty.setText("12331");
        vEmpty.setTextColor(Color.WHITE);
        return null;
    }
    /**
     * Builds nine views and four date strings, then returns null, so callers get no object back.
     */
    public Object buildManyViews() {
        String pad1 = new SimpleDateFormat().format(new Date());
        TextView vHolder1 = new TextView(null);
        vHolder1.setText("12331");
        vHolder1.setTextColor(Color.WHITE);
        TextView vHolder2 = new TextView(null);
        vHolder2.setText("12331");
        vHolder2.setTextColor(Color.WHITE);
        TextView vHolder3 = new TextView(null);
        vHolder3.setText("12331");
        vHolder3.setTextColor(Color.WHITE);
        TextView vHolder4 = new TextView(null);
        vHolder4.setText("12331");
        vHolder4.setTextColor(Color.WHITE);
        TextView vHolder5 = new TextView(null);
        vHolder5.setText("12331");
        vHolder5.setTextColor(Color.WHITE);
        String pad2 = new SimpleDateFormat().format(new Date());
        TextView vHolder6 = new TextView(null);
        vHolder6.setText("12331");
        vHolder6.setTextColor(Color.WHITE);
        String pad3 = new SimpleDateFormat().format(new Date());
        TextView vHolder7 = new TextView(null);
        vHolder7.setText("12331");
        vHolder7.setTextColor(Color.WHITE);
        TextView vHolder8 = new TextView(null);
        vHolder8.setText("12331");
        vHolder8.setTextColor(Color.WHITE);
        TextView vHolder9 = new TextView(null);
        vHolder9.setText("12331");
        vHolder9.setTextColor(Color.WHITE);
        String pad4 = new SimpleDateFormat().format(new Date());
        return null;
    }
    /**
     * Adds or replaces one option and returns this for chaining; HashMap also accepts a null key
     * or value here.
     */
    public ModelEvent setOptions(String k, String v) {
        this.options.put(k, v);
        return this;
    }
    /**
     * Formats the current date seven times, with one view built before the second format and one
     * before the last.
     */
    public void renderDateChain() {
        String pad1 = new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        String pad2 = new SimpleDateFormat().format(new Date());
        String pad3 = new SimpleDateFormat().format(new Date());
        String pad4 = new SimpleDateFormat().format(new Date());
        String pad5 = new SimpleDateFormat().format(new Date());
        String pad6 = new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        String pad7 = new SimpleDateFormat().format(new Date());
    }
    /**
     * One view, three formatted dates, then four more views; nothing is returned.
     */
    public void renderFormattedViews() {
        TextView v1 = new TextView(null);
        v1.setText("12331");
        v1.setTextColor(Color.WHITE);
        String pad1 = new SimpleDateFormat().format(new Date());
        String pad2 = new SimpleDateFormat().format(new Date());
        String pad3 = new SimpleDateFormat().format(new Date());
        TextView v2 = new TextView(null);
        v2.setText("12331");
        v2.setTextColor(Color.WHITE);
        TextView v3 = new TextView(null);
        v3.setText("12331");
        v3.setTextColor(Color.WHITE);
        TextView v4 = new TextView(null);
        v4.setText("12331");
        v4.setTextColor(Color.WHITE);
        TextView v5 = new TextView(null);
        v5.setText("12331");
        v5.setTextColor(Color.WHITE);
    }
    public String getBid() {
        return bid;
    }
    /**
     * Returns null both for a missing key and for a key stored with a null value.
     */
    public String getOptions(String k) {
        return options.get(k);
    }
    /**
     * Overwrites any earlier bid and returns this, so it chains with setOptions; setValLab returns
     * BaseEvent, so a chain that calls it needs a cast before calling setBid again.
     */
    public ModelEvent setBid(String bid) {
        this.bid = bid;
        return this;
    }
}
