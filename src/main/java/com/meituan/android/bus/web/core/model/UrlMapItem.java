/*
 * Holds one URL rewrite pair, a before URL and an after URL, plus a selected flag. Equality and
 * hashing use only the two URLs, so items that differ only in selected match each other in sets,
 * maps and list lookups.
 */
package com.meituan.android.bus.web.core.model;

import android.support.annotation.Keep;

@Keep
public class UrlMapItem {
    // 更改前的 URL
    public String before;
    // 更改后的 URL
    public String after;
    /**
     * Not part of equals or hashCode.
     */
    public boolean selected;

    UrlMapItem(String before, String after) {
        this.before = before;
        this.after = after;
    }

    UrlMapItem(String before, String after, boolean selected) {
        this.before = before;
        this.after = after;
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        UrlMapItem that = (UrlMapItem) o;

        // Null-safe comparison: two null before values are equal, but a null and a non-null value
        // are not.
        if (before != null ? !before.equals(that.before) : that.before != null) {
            return false;
        }
        return after != null ? after.equals(that.after) : that.after == null;

    }

    @Override
    public int hashCode() {
        // A null URL counts as 0; with before null and after "x" the result is 31 * 0 +
        // "x".hashCode().
        int result = before != null ? before.hashCode() : 0;
        result = 31 * result + (after != null ? after.hashCode() : 0);
        return result;
    }
}
