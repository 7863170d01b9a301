package com.pelvivel.luck.calendar.app.module.newweather.utils;

import android.content.Context;

/**
 * Screen size and dp conversion for laying out the weather grids and hour strips.
 */
public class DisplayUtil {

    public static int getWidthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * dp to pixels, rounded to the nearest pixel: 20dp at density 3 gives 60.
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
