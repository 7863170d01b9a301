/*
 * Sizes a view so that six items share the screen width minus 40dp.
 */
package com.pelvivel.luck.calendar.app.module.newweather.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.pelvivel.luck.calendar.app.module.newweather.utils.DisplayUtil;

/**
 * @Description: 24小时天气适配器适配
 */

public class LayoutHour24Params {

    public static void addLayout(Context context, View view) {
        // Example: on a 1080px screen where dp2px gives 120 for 40dp, 960px remain, so each item
        // is 160px; integer division drops any remainder.
        int width = DisplayUtil.getWidthPixels(context) - DisplayUtil.dp2px(context, 40.0F);
        int itemWidth = 6;//每一行的条目数
        int itemWidthPixels = width / itemWidth;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // A view not yet attached may have no params; new ones get wrap_content height.
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(itemWidthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.width = itemWidthPixels;
        view.setLayoutParams(layoutParams);
    }
}
