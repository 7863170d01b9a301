/*
 * Caches real-time weather JSON under caller-chosen keys in a private preferences file named by
 * FILE_NAME, reached through the MainApp context. saveRealTimeWeather writes one entry per call
 * through the nested EditorCompat, which invokes Editor.apply found by reflection.
 * getRealTimeWeather returns an empty string for a key that was never saved.
 */
package com.pelvivel.luck.calendar.app.module.newweather.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvivel.luck.calendar.app.app.MainApp;

import java.lang.reflect.Method;
import java.util.concurrent.Executors;

public class RealTimeCacheUtils {


    public static final String FILE_NAME = "RealTimeCache";


    //得到缓存对象
    private static SharedPreferences getSharedPreferences() {
        return MainApp.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);

    }


    //得到编辑器
    private static SharedPreferences.Editor getEditor() {
        return getSharedPreferences().edit();
    }



    //保存实时天气
    public static void saveRealTimeWeather(String key, String json) {
        SharedPreferences.Editor editor = getEditor();
        editor.putString(key, json);
        EditorCompat.applyEditor(editor);
    }


    //获取实时天气，json
    public static String getRealTimeWeather(String key) {
        // An empty result stands for a missing entry, so callers cannot tell it apart from an
        // empty JSON string that was saved.
        String json = getSharedPreferences().getString(key, "");
        return json;
    }


    //兼容旧版本apply，代替commit优化
    private static class EditorCompat {
        /**
         * Resolved once, at class initialisation, and null when Editor has no public apply method.
         */
        private static final Method applyMethod = findApplyMethod();

        private static Method findApplyMethod() {
            try {
                Class<SharedPreferences.Editor> cls = SharedPreferences.Editor.class;
                return cls.getMethod("apply");
            } catch (NoSuchMethodException unused) {
                return null;
            }
        }

        public static void applyEditor(final SharedPreferences.Editor editor) {
            try {
                if (applyMethod != null) {
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (Exception unused) {
                // Reached only when invoking apply throws; commit then runs on a new single-thread
                // executor, so the blocking write stays off the calling thread.
                Executors.newSingleThreadExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        editor.commit();
                    }
                });

            }
        }
    }

}
