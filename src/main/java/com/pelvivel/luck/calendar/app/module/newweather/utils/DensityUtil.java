package com.pelvivel.luck.calendar.app.module.newweather.utils;

import android.content.Context;

/**
 * dp to pixel conversion.
 */
public class DensityUtil {

    /**
     * dp to pixels, rounded to the nearest pixel: 10dp at density 3 gives 30.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
