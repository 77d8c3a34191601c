/*
 * A Glide transformation that blurs an image. It shrinks the bitmap by the sampling factor, blurs
 * the pixel array with one horizontal and one vertical box pass, and writes the result into a
 * bitmap taken from the pool. The cache key, equals and hashCode are all built from radius and
 * sampling, so Glide reuses a cached result only for the same settings.
 */
package com.app.ui.transform;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Blurred background of a head image: scaled down by sampling, then box-blurred with the radius
 * (in pixels of the scaled image) across and down.
 */
public class BlurTransform extends BitmapTransformation {
    public final int radius;
    /**
     * Divisor for the width and height; must be at least 1, since 0 makes the division at 175
     * throw ArithmeticException.
     */
    public final int sampling;

    public BlurTransform(Context context, int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Example: a 400x300 image with sampling 4 becomes 100x75. Math.max keeps each side at
        // least 1 pixel when the image is smaller than the sampling factor. The result has this
        // scaled size, whatever outWidth and outHeight are.
        int width = Math.max(1, toTransform.getWidth() / sampling);
        int height = Math.max(1, toTransform.getHeight() / sampling);
        Bitmap scaled = Bitmap.createScaledBitmap(toTransform, width, height, true);
        int[] pixels = new int[width * height];
        scaled.getPixels(pixels, 0, width, 0, 0, width, height);
        // Horizontal pass: each row is one line, its pixels 1 apart and rows width apart.
        blur(pixels, width, height, 1, width);
        // Vertical pass: each column is one line of height pixels, width apart, with columns 1
        // apart. The order of the two passes hardly changes the outcome.
        blur(pixels, height, width, width, 1);
        // setPixels overwrites every pixel, so whatever the pooled bitmap held before does not
        // matter.
        Bitmap blurred = pool.get(width, height, Bitmap.Config.ARGB_8888);
        blurred.setPixels(pixels, 0, width, 0, 0, width, height);
        return blurred;
    }

    /**
     * Averages each pixel with its neighbours within radius along one direction: lines of length
     * `length`, `step` apart in the array from one pixel to the next, `lineStep` from line to line.
     */
    public void blur(int[] pixels, int length, int lines, int step, int lineStep) {
        // The line is copied first because pixels are written back in place; without the copy,
        // already-averaged values would feed the averages of the pixels after them.
        int[] line = new int[length];
        for (int l = 0; l < lines; l++) {
            int start = l * lineStep;
            for (int i = 0; i < length; i++) {
                line[i] = pixels[start + i * step];
            }
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the ends and n counts the pixels actually summed. For
                // example, with radius 2, i = 0 averages j = 0..2, so n = 3.
                for (int j = Math.max(0, i - radius); j <= Math.min(length - 1, i + radius); j++, n++) {
                    // An unsigned shift keeps alpha in 0..255; a signed shift would sign-extend
                    // opaque pixels to a negative value.
                    a += line[j] >>> 24;
                    r += (line[j] >> 16) & 0xff;
                    g += (line[j] >> 8) & 0xff;
                    b += line[j] & 0xff;
                }
                // Integer division rounds each channel down, and each channel stays within 0..255.
                pixels[start + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Both settings go into the disk key, so a blur with other settings is never served from
        // the cache.
        messageDigest.update(("BlurTransform" + radius + "," + sampling).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        // Agrees with hashCode, which is built from the same two values.
        return o instanceof BlurTransform && ((BlurTransform) o).radius == radius && ((BlurTransform) o).sampling == sampling;
    }

    @Override
    public int hashCode() {
        return ("BlurTransform" + radius + "," + sampling).hashCode();
    }
}
