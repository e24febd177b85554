/*
 * Holds one page's state for its web host as plain fields: the URL, whether it has loaded, the
 * error mask with its text and click listener, the background, and the status bar style. wrapUrl
 * holds the only real logic, rewriting the URL through the debug URL mappings. The translucent
 * code is read only through three derived checks.
 */
package com.meituan.android.bus.external.web;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.meituan.android.bus.debug.urlmap.UrlMapItem;
import com.meituan.android.bus.debug.urlmap.UrlMappingActivity;
import com.meituan.android.bus.utils.storage.JsonUtils;
import com.meituan.android.bus.utils.thread.SpUtils;

import java.util.List;

/**
 * The page's state in a web host: its URL, window style and error mask.
 */
public class PageParams {
    private String url;
    private boolean loaded;
    private boolean maskViewShow;
    private View.OnClickListener maskViewClickListener;
    private String errorText;
    private int backgroundColor;
    private Drawable backgroundDrawable;
    /**
     * "1": the page lies under a translucent status bar; "2": the window is already translucent and
     * the page only keeps clear of the status bar; anything else: not translucent.
     */
    private String translucent = "0";
    private boolean transparentWeb;
    private String statusBarColor;
    private String statusBarMode;

    /**
     * The host argument is not kept.
     */
    PageParams(BusWebHost host) {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The URL to load. With debug on, the first URL mapping selected in the debug screen whose
     * "before" starts the URL puts its "after" in that place.
     */
    String wrapUrl(Context context) {
        // With no URL, or with debug off, the stored URL comes back unchanged.
        if (url != null && DebugConfig.getInstance(context).isDebugEnabled()) {
            // The selected mappings are a JSON list stored under UrlMappingActivity.SELECTED_KEY.
            // The "[]" default parses to an empty list, so nothing is mapped when none was saved.
            String selected = SpUtils.getString(context, UrlMappingActivity.SELECTED_KEY, "[]");
            for (UrlMapItem mapping : JsonUtils.fromJson(selected, new TypeToken<List<UrlMapItem>>() {})) {
                // List order matters and the first prefix match wins. For example, before "A/" and
                // after "B/" turn "A/page?x=1" into "B/page?x=1"; only the leading prefix is
                // swapped.
                if (url.startsWith(mapping.before)) {
                    return mapping.after + url.substring(mapping.before.length());
                }
            }
        }
        return url;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public boolean isMaskViewShow() {
        return maskViewShow;
    }

    public void setMaskViewShow(boolean maskViewShow) {
        this.maskViewShow = maskViewShow;
    }

    public View.OnClickListener getMaskViewClickListener() {
        return maskViewClickListener;
    }

    public void setMaskViewClickListener(View.OnClickListener maskViewClickListener) {
        this.maskViewClickListener = maskViewClickListener;
    }

    public String getErrorText() {
        return errorText;
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public Drawable getBackgroundDrawable() {
        return backgroundDrawable;
    }

    public void setTranslucent(String translucent) {
        this.translucent = translucent;
    }

    public boolean isTranslucentStatusBar() {
        return "1".equals(translucent);
    }

    public boolean isCompatTranslucent() {
        return "2".equals(translucent);
    }

    /**
     * True for any code other than "1" and "2", including the default "0" and null.
     */
    public boolean notTranslucent() {
        return !isTranslucentStatusBar() && !isCompatTranslucent();
    }

    public boolean isTransparentWeb() {
        return transparentWeb;
    }

    public void setTransparentWeb(boolean transparentWeb) {
        this.transparentWeb = transparentWeb;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public void setStatusBarColor(String statusBarColor) {
        this.statusBarColor = statusBarColor;
    }

    public String getStatusBarMode() {
        return statusBarMode;
    }

    public void setStatusBarMode(String statusBarMode) {
        this.statusBarMode = statusBarMode;
    }
}
