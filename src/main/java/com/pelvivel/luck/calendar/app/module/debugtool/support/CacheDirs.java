/*
 * Resolves a named subdirectory under the app's cache and creates it when absent. It returns the
 * absolute path, or null when there is no cache root or the directory is not both readable and
 * writable.
 */
package com.pelvivel.luck.calendar.app.module.debugtool.support;

import com.pelvivel.luck.calendar.app.app.MainApp;

import java.io.File;

public class CacheDirs {

    // Prefers the external cache dir; the internal one is used only when there is no external one
    public static String getCacheDir2(String name) {
        File dir = MainApp.getContext().getExternalCacheDir();
        if (dir != null) {
            return resolveDir(dir, name);
        }

        // The internal cache is tried only when there is no external one. An external directory
        // that fails the access check returns null without trying the internal one.
        dir = MainApp.getContext().getCacheDir();
        if (dir != null) {
            return resolveDir(dir, name);
        }
        return null;
    }

    private static String resolveDir(File parentDir, String name) {
        File dir = new File(parentDir, name);
        if (!dir.exists()) {
            // The result of mkdirs is not checked, so a failed creation shows up only as the
            // access check below returning null.
            dir.mkdirs();
        }
        if (dir.canRead() && dir.canWrite()) {
            return dir.getAbsolutePath();
        } else {
            return null;
        }
    }
}
