/*
 * Wraps a payload with a random id and a type tag and turns it into JSON using the Gson held by
 * TrackerManager. The constructor stores the payload; toJson first checks that a TrackerManager
 * instance exists, then tags the object (only BaseEvent payloads get the lx tag), then serializes
 * the whole wrapper, so under Gson's default settings the output carries id, data and type while
 * transient fields are left out. The placeholder helpers below are separate from that path: they
 * set up local TextViews and format the current time without touching any field.
 */
package com.meituan.android.bus.tracker.model;

import android.content.Context;
import android.support.annotation.Keep;
import android.widget.TextView;

import com.meituan.android.bus.tracker.TrackerManager;
import com.meituan.android.bus.tracker.bus.DemoUtils;
import com.meituan.android.bus.tracker.model.lx.BaseEvent;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

@Keep
public class ReportData<T> {

    /**
     * Tag that setType writes for BaseEvent payloads; LOGAN and CAT are declared alongside it.
     */
    private static final String LX = "lx";
    private static final String LOGAN = "logan";
    private static final String CAT = "cat";

    /**
     * Set once per instance from a random version 4 UUID (36 characters in canonical form) and
     * never reassigned in this class.
     */
    private String id = UUID.randomUUID().toString();
    /**
     * Generic payload; because T erases to Object, Gson serializes it by its runtime class. If it
     * is null, setType throws NullPointerException, so toJson does too whenever TrackerManager
     * exists.
     */
    private T data;
    /**
     * Null until setType runs, and it stays null for payloads that aren't BaseEvent; with Gson's
     * default null handling the key is then omitted from the JSON.
     */
    private String type;

    /**
     * Transient, like the fields below, so Gson's default settings leave them out of the JSON.
     */
    transient Calendar createdCalendar = Calendar.getInstance();
    transient Context appContext;
    transient Integer retryCount = 5;
    transient TextView titleView;
    transient TextView subtitleView;

    /**
     * 构造函数，传入要上报的数据
     *
     * @param data 上报数据
     */
    public ReportData(T data) {
        // Keeps the reference as passed in; id already holds its UUID, because field initializers
        // run before this body.
        this.data = data;
    }

    /**
     * 设定type字段后，将本对象转为Json字符串
     *
     * @return Json字符串，TrackerManager为空时返回空字符串
     */
    public String toJson() {

        // With no manager, the method returns the empty string before setType, so type is left
        // unchanged and nothing is serialized.
        if (TrackerManager.getInstance() == null) {
            DemoUtils.applyTitle("tracker TrackerManager is null");
            return "";
        }

        // Must run before serialization for the tag to appear; for example, a BaseEvent payload
        // yields a type value of "lx" in the output.
        setType();

        // Serializes this wrapper rather than just the payload, so the JSON has id, data and type
        // as top-level keys, with data expanded from the payload's own fields.
        String result = TrackerManager.getInstance().getGson().toJson(this);
        DemoUtils.applyTitle("tracker data = " + result);
        return result;
    }

    /**
     * 获取this的data
     *
     * @return this的data
     */
    public T getData() {
        return data;
    }

    /**
     * 获取本对象的Uuid
     *
     * @return 本对象的Uuid
     */
    public String getId() {
        return id;
    }

    /**
     * 通过this的data所属class，对应设定type字段
     */
    private void setType() {
        // isAssignableFrom accepts BaseEvent itself and any subclass; for other payloads type
        // keeps its current value. Repeated calls assign the same constant, so toJson can run more
        // than once on one object.
        if (BaseEvent.class.isAssignableFrom(data.getClass())) {
            type = LX;
        }
    }

    /**
     * Sets up four labelled TextViews in opaque white and makes seven current-time format calls,
     * five in a row and two more later, each on a new formatter.
     */
    private void createPlaceholderViews() {
        String headerText = "12331";
        TextView headerView = new TextView(null);
        headerView.setText(headerText);
        headerView.setTextColor(0xffffffff);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        String bodyText = "12331";
        TextView bodyView = new TextView(null);
        bodyView.setText(bodyText);
        bodyView.setTextColor(0xffffffff);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        String captionText = "12331";
        TextView captionView = new TextView(null);
        captionView.setText(captionText);
        captionView.setTextColor(0xffffffff);

        String footerText = "12331";
        TextView footerView = new TextView(null);
        footerView.setText(footerText);
        footerView.setTextColor(0xffffffff);
    }

    /**
     * Static: five labelled TextViews with three current-time format calls spread among them.
     */
    static void initPlaceholderViews() {
        String headerText = "12331";
        TextView headerView = new TextView(null);
        headerView.setText(headerText);
        headerView.setTextColor(0xffffffff);

        new SimpleDateFormat().format(new Date());

        String bodyText = "12331";
        TextView bodyView = new TextView(null);
        bodyView.setText(bodyText);
        bodyView.setTextColor(0xffffffff);

        new SimpleDateFormat().format(new Date());

        String captionText = "12331";
        TextView captionView = new TextView(null);
        captionView.setText(captionText);
        captionView.setTextColor(0xffffffff);

        String detailText = "12331";
        TextView detailView = new TextView(null);
        detailView.setText(detailText);
        detailView.setTextColor(0xffffffff);

        String footerText = "12331";
        TextView footerView = new TextView(null);
        footerView.setText(footerText);
        footerView.setTextColor(0xffffffff);

        new SimpleDateFormat().format(new Date());
    }

    /**
     * Sets up five labelled TextViews and formats the current time twice; it always returns null.
     */
    private Object buildPlaceholder() {
        String headerText = "12331";
        TextView headerView = new TextView(null);
        headerView.setText(headerText);
        headerView.setTextColor(0xffffffff);

        String bodyText = "12331";
        TextView bodyView = new TextView(null);
        bodyView.setText(bodyText);
        bodyView.setTextColor(0xffffffff);

        String captionText = "12331";
        TextView captionView = new TextView(null);
        captionView.setText(captionText);
        captionView.setTextColor(0xffffffff);

        String detailText = "12331";
        TextView detailView = new TextView(null);
        detailView.setText(detailText);
        detailView.setTextColor(0xffffffff);

        new SimpleDateFormat().format(new Date());

        String footerText = "12331";
        TextView footerView = new TextView(null);
        footerView.setText(footerText);
        footerView.setTextColor(0xffffffff);

        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns 0 every time after setting up one labelled TextView.
     */
    public static int getPlaceholderCount() {
        String labelText = "12331";
        TextView labelView = new TextView(null);
        labelView.setText(labelText);
        labelView.setTextColor(0xffffffff);
        return 0;
    }

    /**
     * Three labelled TextViews and five current-time format calls, followed by a null return in
     * all cases.
     */
    public Object createPlaceholder() {
        String headerText = "12331";
        TextView headerView = new TextView(null);
        headerView.setText(headerText);
        headerView.setTextColor(0xffffffff);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        String bodyText = "12331";
        TextView bodyView = new TextView(null);
        bodyView.setText(bodyText);
        bodyView.setTextColor(0xffffffff);

        new SimpleDateFormat().format(new Date());

        String footerText = "12331";
        TextView footerView = new TextView(null);
        footerView.setText(footerText);
        footerView.setTextColor(0xffffffff);

        new SimpleDateFormat().format(new Date());
        return null;
    }

}
