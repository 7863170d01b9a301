/*
 * Maps a page name from a push payload to the Activity class to open.
 */
package com.pelvivel.luck.calendar.app.module.push;

import android.text.TextUtils;

import com.pelvivel.luck.calendar.app.module.home.ui.activity.MainActivity;
import com.pelvivel.luck.calendar.app.module.huanglis.mvp.ui.activity.HuanglisActivity;

public class PageUtils {

    public static Class getPage(String pageStr) {
        Class clz = MainActivity.class;
        if (TextUtils.isEmpty(pageStr))
            return MainActivity.class;

        // Only "old_calendar" maps to HuanglisActivity. "calendar", "fate", "weather", null, empty
        // and unknown names all give MainActivity, and the empty check keeps null away from the
        // string switch.
        switch (pageStr) {
            case "calendar":
                clz = MainActivity.class;
                break;
            case "fate":
                clz = MainActivity.class;
                break;
            case "weather":
                clz = MainActivity.class;
                break;
            case "old_calendar":
                clz =  HuanglisActivity.class;
                break;
        }
        return clz;
    }
}
