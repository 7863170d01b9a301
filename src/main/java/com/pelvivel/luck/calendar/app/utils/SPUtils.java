/*
 * Typed get and put pairs over a single private preferences file. Each call fetches the file
 * again, and each write goes through its own editor finished with apply.
 */
package com.pelvivel.luck.calendar.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvivel.luck.calendar.app.app.MainApp;

/**
 * The app's general key-value store: one SharedPreferences file, read and written through
 * MainApp's context.
 */
public class SPUtils {

    /**
     * Changing this name would leave stored values behind in the old file, so reads would fall
     * back to their defaults.
     */
    private static final String FILE_NAME = "luck_calendar";

    private static SharedPreferences getPreferences() {
        return MainApp.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return getPreferences().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        // apply writes to disk in the background and returns at once. A get made right afterwards
        // still sees the new value in memory.
        getPreferences().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return getPreferences().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        getPreferences().edit().putInt(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return getPreferences().getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        getPreferences().edit().putLong(key, value).apply();
    }

    public static void remove(String key) {
        getPreferences().edit().remove(key).apply();
    }
}
