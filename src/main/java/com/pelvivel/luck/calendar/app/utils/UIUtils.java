/*
 * Converts dp and sp to pixels with the resources' display metrics, and reports the pixel width
 * and height from the same metrics.
 */
package com.pelvivel.luck.calendar.app.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Unit conversions and screen size.
 */
public class UIUtils {

    /**
     * Keeps the fraction for drawing code; dp2px rounds this value.
     */
    public static float dp2pxF(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int dp2px(Context context, float dp) {
        // Rounds to the nearest pixel: 1.5dp at density 1.5 is 2.25px and gives 2.
        return Math.round(dp2pxF(context, dp));
    }

    public static float sp2pxF(Context context, float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public static int getWindowWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getWindowHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }
}
