/*
 * Builds a title bar button from two overlaid children, an icon and a text, which both fill the
 * frame. showText and showIcon each make one visible and hide the other. setup and setTextAndIcon
 * choose which one to show, with text taking priority, and setIconDrawable always shows the icon.
 * The click listener and the enabled state are set on the frame itself, not on the children.
 */
package com.meituan.android.bus.external.web.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * A title bar button: an icon, or a text when it has one.
 */
public class TitleButton extends FrameLayout {
    private final ImageView iconView;
    private final TextView textView;

    public TitleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        iconView = new ImageView(context);
        iconView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // Both children are added with MATCH_PARENT inside the FrameLayout, so they lie on top of
        // each other, and visibility decides which one is seen.
        addView(iconView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setup(String text, int defaultIcon, View.OnClickListener listener, boolean enabled) {
        // With no text and a defaultIcon of 0, neither branch runs. The children keep their
        // previous content and visibility, so a reused button can still show its old text or icon.
        if (!TextUtils.isEmpty(text)) {
            showText(text);
        } else if (defaultIcon != 0) {
            iconView.setImageResource(defaultIcon);
            showIcon();
        }
        // The listener and the enabled state are applied in every case, even when nothing new was
        // shown.
        setListener(listener);
        setEnabled(enabled);
    }

    public void setIconDrawable(Drawable drawable, View.OnClickListener listener) {
        iconView.setImageDrawable(drawable);
        showIcon();
        setListener(listener);
    }

    /**
     * The text wins; the icon is an "android.resource://" URI or an image URL.
     */
    public void setTextAndIcon(String text, String icon) {
        if (!TextUtils.isEmpty(text)) {
            showText(text);
        } else if (icon.startsWith("http")) {
            Glide.with(getContext()).load(icon).into(iconView);
            showIcon();
        } else {
            iconView.setImageURI(Uri.parse(icon));
            showIcon();
        }
    }

    public void setListener(View.OnClickListener listener) {
        setOnClickListener(listener);
    }

    private void showText(String text) {
        textView.setText(text);
        textView.setVisibility(VISIBLE);
        iconView.setVisibility(GONE);
    }

    private void showIcon() {
        iconView.setVisibility(VISIBLE);
        textView.setVisibility(GONE);
    }

    /**
     * What the page and the container set for one title button.
     */
    public static class TitleButtonParams {
        public String text;
        public String icon;
        public int defaultIcon;
        public Drawable iconDrawable;
        public View.OnClickListener listener;
        public boolean hidden;
        public boolean disabled;
    }
}
