// Stand-in for the BlurredView library (not served by any registry): only the members this app calls, written from its callers.
package com.qiushui.blurredview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Shows an image and a blurred copy over it; the blur level (0..100) is the blurred copy's
 * opacity, so 0 shows the sharp image and 100 the fully blurred one.
 */
public class BlurredView extends FrameLayout {

    /** The image is shrunk by this factor before blurring, which also widens the blur. */
    private static final int SCALE = 8;
    private static final int RADIUS = 4;

    private final ImageView mOriginal;
    private final ImageView mBlurred;

    public BlurredView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mOriginal = new ImageView(context);
        mOriginal.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mBlurred = new ImageView(context);
        mBlurred.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mBlurred.setAlpha(0f);
        addView(mOriginal, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mBlurred, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setBlurredImg(Drawable drawable) {
        mOriginal.setImageDrawable(drawable);
        Bitmap bitmap = toBitmap(drawable);
        mBlurred.setImageBitmap(bitmap == null ? null : blur(bitmap));
    }

    /** 0 (sharp) to 100 (fully blurred). */
    public void setBlurredLevel(int level) {
        mBlurred.setAlpha(Math.max(0, Math.min(100, level)) / 100f);
    }

    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            Bitmap src = ((BitmapDrawable) drawable).getBitmap();
            w = src.getWidth();
            h = src.getHeight();
            return Bitmap.createScaledBitmap(src, Math.max(1, w / SCALE), Math.max(1, h / SCALE), true);
        }
        if (w <= 0 || h <= 0) {
            w = h = 64 * SCALE;
        }
        Bitmap small = Bitmap.createBitmap(Math.max(1, w / SCALE), Math.max(1, h / SCALE), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(small);
        Drawable copy = drawable.getConstantState() != null ? drawable.getConstantState().newDrawable().mutate() : drawable;
        copy.setBounds(0, 0, small.getWidth(), small.getHeight());
        copy.draw(canvas);
        return small;
    }

    /** Two passes of a box blur, horizontal then vertical. */
    private static Bitmap blur(Bitmap src) {
        int w = src.getWidth();
        int h = src.getHeight();
        int[] pixels = new int[w * h];
        src.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        for (int pass = 0; pass < 2; pass++) {
            boxBlur(pixels, tmp, w, h, true);
            boxBlur(tmp, pixels, w, h, false);
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    private static void boxBlur(int[] in, int[] out, int w, int h, boolean horizontal) {
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < len; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - RADIUS); k <= Math.min(len - 1, i + RADIUS); k++) {
                    int p = horizontal ? in[line * w + k] : in[k * w + line];
                    a += p >>> 24;
                    r += (p >> 16) & 0xFF;
                    g += (p >> 8) & 0xFF;
                    b += p & 0xFF;
                    n++;
                }
                int value = ((a / n) << 24) | ((r / n) << 16) | ((g / n) << 8) | (b / n);
                if (horizontal) {
                    out[line * w + i] = value;
                } else {
                    out[i * w + line] = value;
                }
            }
        }
    }
}
