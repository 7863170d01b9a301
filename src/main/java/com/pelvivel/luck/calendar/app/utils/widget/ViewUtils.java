/*
 * Static helpers for focus, touch listeners, dp and pixel conversion, and top drawables on
 * TextViews.
 */
package com.pelvivel.luck.calendar.app.utils.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 描述：view相关工具类
 */

public class ViewUtils {

    public static void requestFocus(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }

    /**
     * Turns off focusability as well as focus, so the view cannot take focus again until
     * requestFocus turns it back on.
     */
    public static void clearFocus(View view) {
        view.setFocusable(false);
        view.setFocusableInTouchMode(false);
        view.clearFocus();
    }

    /**
     * 给view下面的子view>>所有view设置回调监听器
     * 默认情况，onClick监听下面的View无法触发listener. 如果需要触发listener，则需要将所有View都设置上监听器。
     * 本方法是对 view上所有含有点击事件的view 添加监听器
     */
    public static void setAllViewTouchListener(View view, View.OnTouchListener listener) {
        // Only views that already have a click listener get the touch listener. The recursion then
        // visits every child of each ViewGroup, so clickable views nested at any depth are
        // covered.
        if (view.hasOnClickListeners()) {
            view.setOnTouchListener(listener);
        }
        if (ViewGroup.class.isAssignableFrom(view.getClass())) {
            ViewGroup group = (ViewGroup) view;
            int count = group.getChildCount();
            for (int i = 0; i < count; i++) {
                setAllViewTouchListener(group.getChildAt(i), listener);
            }
        }
    }

    /**
     * dp和像素
     */
    private static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int dp2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds to the nearest value for non-negative input: 10 dp
        // at density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dpValue * getDensity(context) + 0.5f);
    }

    public static int px2dp(Context context, float pxValue) {
        // Same rounding in reverse: 28 px at density 2.75 gives about 10.18 + 0.5, which truncates
        // to 10 dp.
        return (int) (pxValue / getDensity(context) + 0.5f);
    }

    public static void setTextViewTopDrawable(TextView textView, int res) {
        // res is a drawable resource id for the top slot; the zeros leave the left, right and
        // bottom slots empty.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, res, 0, 0);
    }

    public static void setTextViewTopDrawable(TextView textView, Drawable drawable) {
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
    }
}
