/*
 * Glide bitmap transformation that blurs an image with a given radius. The blurring is done by
 * FastBlurUtils.doBlur. For Glide's caches, the disk cache key, equals and hashCode all combine
 * the class name with the radius. Two instances with the same radius therefore count as the same
 * transformation, and instances with different radii never share a cached result.
 */
package com.pelvivel.luck.calendar.app.image;

import android.graphics.Bitmap;

import com.agile.frame.utils.FastBlurUtils;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class BlurBitmapTransformation extends BitmapTransformation {

    private static final String ID = BlurBitmapTransformation.class.getName();
    /**
     * The class name is encoded once with Glide's key charset and reused in every cache key.
     */
    private static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);
    private int radius = 15;

    public BlurBitmapTransformation(int radius) {
        this.radius = radius;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius is added as 4 big-endian bytes. For example, radius 15 adds 00 00 00 0F, so a
        // different radius gives a different disk cache key.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The pool and target size are not used; the output comes only from the source bitmap and
        // the radius.
        return FastBlurUtils.doBlur(toTransform,radius, true);
    }

    @Override
    public boolean equals(Object o) {
        // Equality depends only on the radius, which matches the cache key above. Glide requires
        // equal transformations to produce equal keys.
        return o instanceof BlurBitmapTransformation && ((BlurBitmapTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // Equal radii give equal hashes, consistent with equals.
        return ID.hashCode() + radius;
    }
}
