/*
 * A Glide transformation that rounds an image's corners through
 * TransformationUtils.roundedCorners. The radius is converted once at construction, and the cache
 * key, equals and hashCode all use the converted value.
 */
package com.appkit.base.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import common.base.lib.util.DensityUtil;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Rounds an image's corners; the radius is in dp.
 */
public class RoundCornerTransform extends BitmapTransformation {
    public final int radius;

    public RoundCornerTransform(Context context, int radiusDp) {
        // Converted to pixels through DensityUtil once, so the stored radius is the converted
        // value, not the dp passed in.
        this.radius = DensityUtil.dp2px(context, radiusDp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Glide's helper draws into a bitmap from the pool using the pixel radius.
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key holds the converted radius, so two dp values that convert to the same pixels
        // share cache entries.
        messageDigest.update(("RoundCornerTransform" + radius).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        // Agrees with hashCode, which is built from the same radius.
        return o instanceof RoundCornerTransform && ((RoundCornerTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ("RoundCornerTransform" + radius).hashCode();
    }
}
