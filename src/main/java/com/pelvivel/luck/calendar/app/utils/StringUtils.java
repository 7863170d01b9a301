/*
 * Checks whether a URL starts with "http", which also matches "https"; null or empty input gives
 * false.
 */
package com.pelvivel.luck.calendar.app.utils;

import android.text.TextUtils;

public class StringUtils {
    /*
    * 判断url 是否以http开头
    * */
    public static boolean strContainHttp(String url) {
        boolean falg = false;
        if (TextUtils.isEmpty(url)) {
            return falg;
        }
        if (url.startsWith("http")) {
            falg = true;
        }
        return falg;
    }
}
