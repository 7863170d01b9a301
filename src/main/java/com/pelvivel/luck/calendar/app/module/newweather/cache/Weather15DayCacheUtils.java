/*
 * Stores 15-day forecast JSON and living-index JSON as strings in one private preferences file
 * named by FILE_NAME, reached through the MainApp context. Each save writes a single entry through
 * the nested EditorCompat, which calls Editor.apply found by reflection. Each read returns an
 * empty string when the key is absent.
 */
package com.pelvivel.luck.calendar.app.module.newweather.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvivel.luck.calendar.app.app.MainApp;

import java.lang.reflect.Method;
import java.util.concurrent.Executors;

public class Weather15DayCacheUtils {


    public static final String FILE_NAME = "Weather15DayCache";


    //得到缓存对象
    private static SharedPreferences getSharedPreferences() {
        return MainApp.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);

    }


    //得到编辑器
    private static SharedPreferences.Editor getEditor() {
        return getSharedPreferences().edit();
    }


    //保存15天天气
    public static void saveDay15Weather(String key, String json) {
        SharedPreferences.Editor editor = getEditor();
        editor.putString(key, json);
        EditorCompat.applyEditor(editor);
    }


    //获取15天天气
    public static String getDay15Weather(String key) {
        String json = getSharedPreferences().getString(key,"");
        return json;
    }

    //保存生活指数 15
    public static void saveDay15Living(String key, String json) {
        // Forecast and living entries share one key space in the same file, so saving living data
        // under a key already used by saveDay15Weather replaces that forecast.
        SharedPreferences.Editor editor = getEditor();
        editor.putString(key, json);
        EditorCompat.applyEditor(editor);
    }


    //获取生活指数 15
    public static String getDay15Living(String key) {
        String json = getSharedPreferences().getString(key,"");
        return json;
    }



    //兼容旧版本apply，代替commit优化
    private static class EditorCompat {
        /**
         * Resolved once, when EditorCompat is first used, and null if Editor has no public apply
         * method.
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
                // Only an exception from invoking apply leads here; commit then runs on a freshly
                // created single-thread executor instead of the caller's thread.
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
