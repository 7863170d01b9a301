/*
 * Detects the system's notification text colours. It builds a notification whose title and content
 * are the placeholders "title" and "content", inflates its content view, and finds the TextViews
 * showing those texts. Results go to static fields. Each getter starts detection lazily, and
 * detection runs at most once per process once a non-null context is given. backgroundColor is
 * derived from the title colour.
 */
package com.pelvivel.luck.calendar.app.module.push;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

public class NotificationUtils {
    /**
     * Limit on the Euclidean RGB distance; the largest possible distance, from black to white, is
     * about 441.7.
     */
    private static final float COLOR_THRESHOLD = 180;

    private static boolean checkDeviceColors;


    /**
     * Stays -1 unless detection finds the matching TextView.
     */
    private static int titleColor = -1;
    private static int contentColor = -1;

    //通知栏背景色  -1  白色  0  系统默认
    private static int backgroundColor;

    private static final String TITLE = "title";
    private static final String CONTENT = "content";

    public static int getBackgroundColor(Context context) {
        checkDeviceColors(context);
        return backgroundColor;
    }

    // 系统通知title的颜色
    public static int getTitleColor(Context context) {
        checkDeviceColors(context);
        return titleColor;
    }

    // 系统通知content的颜色
    public static int getContentColor(Context context) {
        checkDeviceColors(context);
        return contentColor;
    }

    private NotificationUtils() {
    }

    private static void checkDeviceColors(Context context) {
        // A null context returns without setting the flag, so a later call with a context still
        // runs detection.
        if (checkDeviceColors || context == null) {
            return;
        }
        // Set before any work, so a missing content view or unmatched text is not retried; the
        // defaults stay.
        checkDeviceColors = true;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context).setContentTitle(TITLE).setContentText(CONTENT);
        // When the built notification has no contentView, titleColor and contentColor stay -1 and
        // backgroundColor stays 0.
        RemoteViews remoteViews = builder.build().contentView;
        if (remoteViews == null) {
            return;
        }
        // Inflated with a throwaway LinearLayout as parent, only so the view tree can be searched.
        View contentView = remoteViews.apply(context, new LinearLayout(context));
        if (contentView instanceof ViewGroup) {
            ViewGroup contentViewGroup = (ViewGroup) contentView;
            TextView titleText = findTextViewByText(contentViewGroup, TITLE);
            if (titleText != null) {
                titleColor = titleText.getCurrentTextColor();
                // A title colour of 0xFF212121 is about 57 away from black, below 180, so
                // backgroundColor becomes -1. A white title is about 441.7 away, so it becomes 0.
                boolean similarColorBlack = isSimilarColor(Color.BLACK, titleColor);
                if (similarColorBlack) {
                    backgroundColor = -1;
                } else {
                    backgroundColor = 0;
                }
            }

            TextView contentText = findTextViewByText(contentViewGroup, CONTENT);
            if (contentText != null) {
                contentColor = contentText.getCurrentTextColor();
            }
        }

    }

    /**
     * Depth-first search that returns the first TextView whose text equals text, or null.
     */
    private static TextView findTextViewByText(ViewGroup vGroup, String text) {
        if (vGroup == null) {
            return null;
        }
        int childCount = vGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = vGroup.getChildAt(i);
            if (childView instanceof TextView) {
                TextView textView = (TextView) childView;
                if (TextUtils.equals(textView.getText(), text)) {
                    return textView;
                }
            } else if (childView instanceof ViewGroup) {
                TextView gChild = findTextViewByText((ViewGroup) childView, text);
                if (gChild != null) {
                    return gChild;
                }
            }
        }
        return null;
    }

    /**
     * check if two colors is similar.
     */
    private static boolean isSimilarColor(int baseColor, int color) {

        // Alpha is forced to 0xff, so only the RGB channels affect the distance.
        int simpleBaseColor = baseColor | 0xff000000;
        int simpleColor = color | 0xff000000;
        int baseR = Color.red(simpleBaseColor);
        int baseG = Color.green(simpleBaseColor);
        int baseB = Color.blue(simpleBaseColor);
        int r = Color.red(simpleColor);
        int g = Color.green(simpleColor);
        int b = Color.blue(simpleColor);
        double distance = Math.sqrt((baseR - r) * (baseR - r)
                + (baseG - g) * (baseG - g)
                + (baseB - b) * (baseB - b));
        return distance < COLOR_THRESHOLD;
    }
}
