/*
 * Makes an activity draw under the status bar, covers the bar with a black view of a chosen alpha,
 * and pushes one chosen view down by the bar's height. The four setTranslucent methods all end in
 * the three-argument setTranslucentForImageView, which runs three steps in order. It first sets
 * the window flags, then adds or reuses the tagged cover view inside android.R.id.content, then
 * adds the bar height to the target's top margin. The static OFFSET_VIEWS map is shared by all
 * calls, so calling again on the same view does not stack its margin.
 */
package com.pelvivel.luck.calendar.app.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Draws the layout under a transparent status bar, with a translucent black bar on top, and moves
 * a chosen view down by the bar's height.
 */
public class StatusBarUtil {

    /**
     * Alpha out of 255 for the black cover; 112 is about 44% opacity.
     */
    public static final int DEFAULT_STATUS_BAR_ALPHA = 112;
    /**
     * Lets addTranslucentView find the cover it added earlier instead of adding a second one.
     */
    private static final String FAKE_TRANSLUCENT_VIEW_TAG = "StatusBarUtil_fake_translucent_view";

    /** Views already moved down, so a second call does not add the offset again. */
    private static final Map<View, Boolean> OFFSET_VIEWS = new WeakHashMap<>();

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimension by name. When it is missing the
        // result is 0, so callers add no offset and the cover has no height.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public static void setTranslucentForImageView(Activity activity, View needOffsetView) {
        setTranslucentForImageView(activity, DEFAULT_STATUS_BAR_ALPHA, needOffsetView);
    }

    /**
     * Lays the activity out under the status bar, covers the bar with black at statusBarAlpha
     * (0-255) and moves needOffsetView (may be null) down by the bar's height.
     */
    public static void setTranslucentForImageView(Activity activity, int statusBarAlpha, View needOffsetView) {
        if (activity == null) {
            return;
        }
        setTransparentForWindow(activity);
        addTranslucentView(activity, statusBarAlpha);
        // A view whose params are not MarginLayoutParams is neither moved nor recorded, so a later
        // call tries it again.
        if (needOffsetView != null && !OFFSET_VIEWS.containsKey(needOffsetView)) {
            ViewGroup.LayoutParams params = needOffsetView.getLayoutParams();
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) params;
                // Adds to the existing top margin: a 16px margin with a 72px bar becomes 88px, and
                // the map entry below stops a second call from making it 160px.
                layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin + getStatusBarHeight(activity),
                        layoutParams.rightMargin, layoutParams.bottomMargin);
                needOffsetView.setLayoutParams(layoutParams);
                OFFSET_VIEWS.put(needOffsetView, Boolean.TRUE);
            }
        }
    }

    public static void setTranslucentForImageViewInFragment(Activity activity, View needOffsetView) {
        setTranslucentForImageViewInFragment(activity, DEFAULT_STATUS_BAR_ALPHA, needOffsetView);
    }

    /**
     * As setTranslucentForImageView, for an activity whose fragments draw their own top area.
     */
    public static void setTranslucentForImageViewInFragment(Activity activity, int statusBarAlpha, View needOffsetView) {
        setTranslucentForImageView(activity, statusBarAlpha, needOffsetView);
    }

    private static void setTransparentForWindow(Activity activity) {
        Window window = activity.getWindow();
        // From Lollipop on, the bar is made transparent and the content is laid out behind it;
        // older versions only get the translucent-status flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    private static void addTranslucentView(Activity activity, int statusBarAlpha) {
        ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
        int color = Color.argb(statusBarAlpha, 0, 0, 0);
        // Reused when present, so repeated calls only change its colour and visibility.
        View fakeView = contentView.findViewWithTag(FAKE_TRANSLUCENT_VIEW_TAG);
        if (fakeView == null) {
            fakeView = new View(activity);
            fakeView.setTag(FAKE_TRANSLUCENT_VIEW_TAG);
            // Full width and one bar high, appended as the last child of the content view so it
            // draws over earlier children at the top edge.
            fakeView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity)));
            contentView.addView(fakeView);
        }
        fakeView.setVisibility(View.VISIBLE);
        fakeView.setBackgroundColor(color);
    }
}
