/*
 * Holds one URL mapping, a before string and an after string, plus a selected flag that the
 * mapping screen ties to a checkbox. Gson turns lists of these into JSON for storage and back. It
 * skips the transient fields, so only before, after and selected are written. Equality and hashing
 * use before and after alone. That lets a stored selection match its entry in the full list and
 * lets duplicate pairs be rejected.
 */
package com.meituan.android.bus.debug.urlmap;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Keep;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

@Keep
public class UrlMapItem {
    public String before;
    public String after;
    /**
     * Not part of equals or hashCode, so an item with selected true still equals the same pair
     * with selected false.
     */
    public boolean selected;

    /**
     * These fields are transient, so Gson neither writes them nor fills them in from JSON.
     */
    transient TextView hostTextView;
    transient TextView previewTextView;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Context hostContext;
    transient Activity hostActivity;

    /**
     * Leaves selected false; the mapping screen uses this for built-in defaults and for pairs
     * typed into its dialog.
     */
    UrlMapItem(String before, String after) {
        this.before = before;
        this.after = after;
    }

    UrlMapItem(String before, String after, boolean selected) {
        this.before = before;
        this.after = after;
        this.selected = selected;
    }

    private void logTimestamps() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    static void buildSampleViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
    }

    public Object createSampleView() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return null;
    }

    private static Object buildDummyViews() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    static Object buildPlaceholderViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        return null;
    }

    /**
     * Compares before and after with null-safe equals and ignores the selected flag. For example,
     * two items with null before and equal after are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UrlMapItem that = (UrlMapItem) o;

        return (before != null ? before.equals(that.before) : that.before == null) && (after != null ? after.equals(that.after) : that.after == null);

    }

    /**
     * Consistent with equals. For before null and after null the result is 31 * 0 + 0 = 0, and
     * selected never affects it.
     */
    @Override
    public int hashCode() {
        int result = before != null ? before.hashCode() : 0;
        result = 31 * result + (after != null ? after.hashCode() : 0);
        return result;
    }
}
