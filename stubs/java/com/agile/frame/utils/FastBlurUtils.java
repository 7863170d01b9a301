// Stand-in for the maker's MVP framework com.agile.frame (not served by any registry): only the members this app calls, written from its callers.
package com.agile.frame.utils;

import android.graphics.Bitmap;

/** Blurs a bitmap: a box blur run across the rows, then down the columns. */
public final class FastBlurUtils {
    private FastBlurUtils() {
    }

    /**
     * Blurs with the given radius in pixels; returns null when the radius is below 1. The app
     * always passes canReuseInBitmap true: the given bitmap is blurred in place and returned.
     */
    public static Bitmap doBlur(Bitmap bitmap, int radius, boolean canReuseInBitmap) {
        if (radius < 1) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        boxBlur(pixels, tmp, w, h, radius, true);
        boxBlur(tmp, pixels, w, h, radius, false);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /** Each pixel becomes the mean of the pixels within radius along its row (or column). */
    private static void boxBlur(int[] in, int[] out, int w, int h, int radius, boolean horizontal) {
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            int a = 0, r = 0, g = 0, b = 0, n = 0;
            // a running sum over the window [i - radius, i + radius], clipped to the line
            for (int k = 0; k < Math.min(len, radius); k++) {
                int p = horizontal ? in[line * w + k] : in[k * w + line];
                a += p >>> 24;
                r += (p >> 16) & 0xFF;
                g += (p >> 8) & 0xFF;
                b += p & 0xFF;
                n++;
            }
            for (int i = 0; i < len; i++) {
                int add = i + radius;
                if (add < len) {
                    int p = horizontal ? in[line * w + add] : in[add * w + line];
                    a += p >>> 24;
                    r += (p >> 16) & 0xFF;
                    g += (p >> 8) & 0xFF;
                    b += p & 0xFF;
                    n++;
                }
                int drop = i - radius - 1;
                if (drop >= 0) {
                    int p = horizontal ? in[line * w + drop] : in[drop * w + line];
                    a -= p >>> 24;
                    r -= (p >> 16) & 0xFF;
                    g -= (p >> 8) & 0xFF;
                    b -= p & 0xFF;
                    n--;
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
