package com.pelvivel.luck.calendar.app.utils;

import android.content.pm.PackageManager;

import com.pelvivel.luck.calendar.app.app.MainApp;

/**
 * Facts about the installed app.
 */
public class AppInfoUtils {

    /**
     * The manifest's versionName, or "" if the package cannot be read.
     */
    public static String getVersionName() {
        try {
            return MainApp.getContext().getPackageManager()
                    .getPackageInfo(MainApp.getContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
