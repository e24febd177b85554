/*
 * A FrameLayout that shows either an icon or a text label and darkens the icon while it is
 * pressed. Three entry points decide what is shown. setIcon stores a resource and calls
 * updateView. setBitmapIcon shows a given bitmap directly. setContent chooses between an icon URL
 * and text, loads http URLs in a task on TaskUtils.ExecutorHolder.INSTANCE, and posts the bitmap
 * back through iconView. The fields iconResId, text and clickListener are read only by updateView;
 * setContent and setBitmapIcon leave them unchanged.
 */
package com.meituan.android.bus.web.core.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.android.bus.web.core.utils.BitmapUtils;
import com.meituan.android.bus.web.core.utils.TaskUtils;

public class ComplexButton extends FrameLayout {
    public TextView textView;
    public ImageView iconView;
    private PerformClickListener performClickListener;

    /**
     * -1 means no icon resource, so updateView falls back to the text.
     */
    private int iconResId = -1;
    private String text = "";
    //是否只显示图标而不显示文字
    private boolean imageMode;

    /**
     * Stored by setIcon and attached to the whole button when updateView runs.
     */
    private OnClickListener clickListener;

    public ComplexButton(Context context) {
        this(context, null);
    }

    public ComplexButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ComplexButton(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        this.textView = new TextView(getContext());
        this.iconView = new ImageView(getContext());
        // Both children share one LayoutParams instance: the width wraps its content and the
        // height fills the button.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        textView.setLayoutParams(layoutParams);
        iconView.setLayoutParams(layoutParams);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setTextColor(Color.parseColor(""));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        iconView.setBackgroundColor(Color.TRANSPARENT);
        iconView.setScaleType(ImageView.ScaleType.CENTER);
        // In a FrameLayout the child added last is drawn on top, so textView sits above iconView
        // whenever both are visible.
        addView(iconView);
        addView(textView);
    }

    /**
     * Returns null when BitmapUtils produces no bitmap for the URL; otherwise it returns that
     * bitmap scaled by BitmapUtils.scaleBitmap. setContent calls it inside an executor task rather
     * than directly.
     */
    public static Bitmap loadBitmap(Context context, String url) {
        Bitmap pic = BitmapUtils.getBitmapFromUrl(url);
        if (pic == null) {
            return null;
        }
        return BitmapUtils.scaleBitmap(context, pic);
    }

    /**
     * Precedence is icon resource, then non-empty text, then hidden. With iconResId 5 and text
     * "Share", only the icon shows; with iconResId -1 and text null, the whole button becomes
     * GONE. A null clickListener is skipped, so it never clears an earlier listener.
     */
    public final void updateView() {
        this.setVisibility(VISIBLE);
        if (iconResId != -1) {
            iconView.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);
            iconView.setImageResource(iconResId);
        } else if (!TextUtils.isEmpty(text)) {
            textView.setVisibility(View.VISIBLE);
            iconView.setVisibility(View.GONE);
            textView.setText(text);
        } else {
            this.setVisibility(GONE);
        }
        if (clickListener != null) {
            setOnClickListener(clickListener);
        }
    }

    public final void setIcon(int iconResId, OnClickListener listener) {
        this.iconResId = iconResId;
        // Clearing text means that passing -1 here hides the button instead of falling back to an
        // earlier label.
        text = null;
        clickListener = listener;
        updateView();
    }

    /**
     * Bypasses updateView and the stored fields. A null bitmap still makes the icon view visible
     * but keeps its previous image. The listener is set even when it is null, which replaces any
     * earlier one.
     */
    public final void setBitmapIcon(Bitmap bitmap, OnClickListener listener) {
        this.setVisibility(VISIBLE);
        imageMode = true;
        textView.setVisibility(View.GONE);
        iconView.setVisibility(View.VISIBLE);
        setOnClickListener(listener);
        if (bitmap != null) {
            Bitmap scaledBitmap = BitmapUtils.scaleBitmap(getContext(), bitmap);
            iconView.setImageBitmap(scaledBitmap);
        }
    }

    /**
     * With hide true, the button becomes GONE and nothing else changes. A non-empty iconUrl wins
     * over text. If both are empty, imageMode keeps its previous value, so the visibility lines
     * below repeat whichever mode was used last.
     */
    public final void setContent(final String text, final String iconUrl, boolean hide, OnClickListener listener) {
        if (hide) {
            this.setVisibility(GONE);
            return;
        }
        this.setVisibility(VISIBLE);

        if (!TextUtils.isEmpty(iconUrl)) {
            imageMode = true;
            // Any URL starting with "http", including "https", is fetched in the background; any
            // other string goes to setImageURI on the calling thread.
            if (iconUrl.startsWith("http")) {
                TaskUtils.ExecutorHolder.INSTANCE.execute(new Runnable() {
                    @Override
                    public void run() {
                        final Bitmap bitmap = loadBitmap(getContext(), iconUrl);
                        if (bitmap != null) {
                            // Posting through iconView moves setImageBitmap onto the view's UI
                            // thread; a null result leaves the current image in place.
                            iconView.post(new Runnable() {
                                @Override
                                public void run() {
                                    iconView.setImageBitmap(bitmap);
                                }
                            });
                        }
                    }
                });
            } else {
                iconView.setImageURI(Uri.parse(iconUrl));
            }
        } else if (!TextUtils.isEmpty(text)) {
            imageMode = false;
            textView.setText(text);
        }
        textView.setVisibility(imageMode ? GONE : VISIBLE);
        iconView.setVisibility(imageMode ? VISIBLE : GONE);
        // A null listener leaves any earlier click listener attached.
        if (listener != null) {
            setOnClickListener(listener);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The gray MULTIPLY filter darkens the icon on press, and UP or CANCEL removes it so the
        // icon never stays dark.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            iconView.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
        }
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            iconView.setColorFilter(null);
        }
        // The super call keeps the normal click handling, so a click still fires on release.
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        if (super.performClick()) {
            return true;
        } else {
            return false;
        }
    }

    public void setPerformClickListener(PerformClickListener performClickListener) {
        this.performClickListener = performClickListener;
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    /**
     * TextView.setTextSize(float) reads the value in scaled pixels.
     */
    public void setTextSize(int dp) {
        textView.setTextSize(dp);
    }

    public interface PerformClickListener {
    }
}
