/*
 * Reports and deletes the app's cached files. getTotalCacheSize sums the file lengths under the
 * internal cache directory, plus the external one when storage is mounted, and formats the total.
 * clearAllCache deletes the same directories recursively.
 */
package com.pelvivel.luck.calendar.app.module.mine.manager;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * Measures and clears the app's caches: the internal cache dir and, when storage is mounted, the
 * external cache dir.
 */
public class DataCleanManager {

    /**
     * Total size of both caches, formatted such as "0kB", "12.5kB", "3.21MB".
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long cacheSize = getFolderSize(context.getCacheDir());
        // The external cache is counted only when storage is mounted, matching what clearAllCache
        // deletes.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }

    public static void clearAllCache(Context context) {
        // The cache directories themselves are deleted along with their contents.
        deleteDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * Deletes everything inside dir, then dir itself.
     */
    private static boolean deleteDir(File dir) {
        if (dir == null) {
            return false;
        }
        if (dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    // The walk is depth first. A child that fails to delete stops it at once,
                    // leaving the remaining siblings and this directory in place, and false
                    // reaches the caller.
                    if (!deleteDir(new File(dir, child))) {
                        return false;
                    }
                }
            }
        }
        return dir.delete();
    }

    private static long getFolderSize(File file) {
        long size = 0;
        if (file == null) {
            return 0;
        }
        File[] fileList = file.listFiles();
        // listFiles gives null for a plain file or for a directory that cannot be read. A plain
        // file counts its own length; anything else counts as 0.
        if (fileList == null) {
            return file.isFile() ? file.length() : 0;
        }
        for (File f : fileList) {
            if (f.isDirectory()) {
                size += getFolderSize(f);
            } else {
                size += f.length();
            }
        }
        return size;
    }

    /**
     * Bytes as kB/MB/GB/TB with two decimals; anything under 1kB is "0kB".
     */
    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0kB";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Worked example: 12800 bytes is 12.5 kB, and scale 2 prints it as 12.50kB. 1048576
            // bytes is exactly 1 MB, so it skips this branch and gives 1.00MB.
            return new BigDecimal(Double.toString(kiloByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "kB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(Double.toString(megaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return new BigDecimal(Double.toString(gigaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        return new BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }
}
