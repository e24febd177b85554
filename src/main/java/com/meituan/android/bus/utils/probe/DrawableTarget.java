package com.meituan.android.bus.utils.probe;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * The hp and bee types are used as they stand.
 */
public abstract class DrawableTarget extends com.bumptech.glide.u.t.hp<Drawable> {

    @Override
    public void t(@Nullable Drawable errorDrawable) {

    }

    @Override
    public void t(@NonNull Drawable drawable, @Nullable com.bumptech.glide.u.bus.bee<? super Drawable> transition) {
        showDrawable(drawable);
    }

    public abstract void showDrawable(@NonNull Drawable drawable);
}
