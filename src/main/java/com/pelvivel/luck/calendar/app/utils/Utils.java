package com.pelvivel.luck.calendar.app.utils;

import android.os.Looper;

/**
 * Small general helpers.
 */
public class Utils {

    private static final long FAST_CLICK_INTERVAL = 500;
    private static long lastClickTime;

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * True when called again within 500 ms of the previous call that was let through.
     */
    public static synchronized boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < FAST_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * Turns half-width characters into full-width ones so mixed Chinese text lines up and wraps
     * evenly in a TextView, e.g. "a,1" gives "ａ，１". Null stays null.
     */
    public static String transport(String input) {
        if (input == null) {
            return null;
        }
        char[] chars = input.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] == ' ') {
                chars[i] = '\u3000';
            } else if (chars[i] > 32 && chars[i] < 127) {
                chars[i] = (char) (chars[i] + 65248);
            }
        }
        return new String(chars);
    }
}
