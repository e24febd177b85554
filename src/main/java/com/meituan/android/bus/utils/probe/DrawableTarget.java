/*
 * Adapts Glide's SimpleTarget for Drawables so a subclass only implements showDrawable:
 * onResourceReady forwards each loaded drawable there and ignores the transition, while
 * onLoadFailed is empty, so a failed load never reaches the subclass.
 */
package com.meituan.android.bus.utils.probe;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide target that hands a loaded drawable to showDrawable.
 */
public abstract class DrawableTarget extends SimpleTarget<Drawable> {

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {

    }

    @Override
    public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
        showDrawable(drawable);
    }

    public abstract void showDrawable(@NonNull Drawable drawable);
}
