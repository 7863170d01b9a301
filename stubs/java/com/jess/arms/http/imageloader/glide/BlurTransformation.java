// Stand-in for the MVPArms framework (me.jessyan arms, not served by any registry) that the maker's framework was renamed from: only the class this app names, written from its caller.
package com.jess.arms.http.imageloader.glide;

import android.graphics.Bitmap;

import com.agile.frame.utils.FastBlurUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/** Glide transformation that stack-blurs the bitmap with the given radius. */
public class BlurTransformation extends BitmapTransformation {
    private static final String ID = BlurTransformation.class.getName();
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);
    private final int radius;

    public BlurTransformation(int radius) {
        this.radius = radius;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return FastBlurUtils.doBlur(toTransform, radius, true);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }
}
