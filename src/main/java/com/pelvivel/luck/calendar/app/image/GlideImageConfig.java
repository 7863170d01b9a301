/*
 * Image request options read by GlideImageLoader: disk cache mode, crop and corner settings, blur
 * radius, fallback resource, a custom transformation and cache clearing. It only exposes getters.
 * The URL, target view, placeholder and error image come from the ImageConfig base class. Until
 * set, the numeric fields are 0, the flags false and the references null.
 */
package com.pelvivel.luck.calendar.app.image;

import android.widget.ImageView;

import com.agile.frame.http.imageloader.ImageConfig;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class GlideImageConfig extends ImageConfig {
    /**
     * cacheStrategy 0 to 4 selects a disk cache mode in GlideImageLoader, and other values fall
     * back to ALL. roundedRadius and blurRadius act as switches, with 0 meaning off. A fallbackRes
     * of 0 means no fallback image.
     */
    private int cacheStrategy,roundedRadius,blurRadius,fallbackRes;
    @Deprecated
    private BitmapTransformation transformation;
    /**
     * Extra views whose Glide requests clearWithConfig cancels, in addition to the main image
     * view.
     */
    private ImageView[] clearViews;
    /**
     * clearMemory and clearDisk are used only by clearWithConfig; the other three flags only
     * affect loading.
     */
    private boolean transition,centerCrop,circleCrop,clearMemory,clearDisk;

    public int getCacheStrategy() {
        return cacheStrategy;
    }

    public BitmapTransformation getTransformation() {
        return transformation;
    }

    public ImageView[] getClearViews() {
        return clearViews;
    }

    public boolean isClearMemory() {
        return clearMemory;
    }

    public boolean isClearDisk() {
        return clearDisk;
    }

    public int getFallbackRes() {
        return fallbackRes;
    }

    public int getBlurRadius() {
        return blurRadius;
    }

    public boolean isBlur() {
        // Any radius of 0 or below turns blurring off, so negative values are treated as disabled.
        return blurRadius > 0;
    }

    public int getRoundedRadius() {
        return roundedRadius;
    }

    public boolean isRoundedCorners() {
        // Same rule as isBlur: corners are rounded only for a radius above 0.
        return roundedRadius > 0;
    }

    public boolean isTransition() {
        return transition;
    }

    public boolean isCenterCrop() {
        return centerCrop;
    }

    public boolean isCircleCrop() {
        return circleCrop;
    }
}
