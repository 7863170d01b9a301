/*
 * Persists weather JSON, a permission flag, a background id, latitude/longitude strings and a
 * "cesuan" string as entries in one private preferences file named by FILE_NAME, reached through
 * the MainApp context. Every save opens a fresh editor, puts a single key and passes it to the
 * nested EditorCompat, which calls Editor.apply found by reflection. Every read returns a fixed
 * default when the key is absent. The fixed keys "lat", "lon" and "cesuan" share this file with
 * caller-chosen keys, so a caller key equal to one of them replaces that entry.
 */
package com.pelvivel.luck.calendar.app.module.newweather.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.app.MainApp;

import java.lang.reflect.Method;
import java.util.concurrent.Executors;

public class Hour72CacheUtils {


    public static final String FILE_NAME = "Hour72Cache";


    //得到缓存对象
    private static SharedPreferences getSharedPreferences() {
        return MainApp.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }


    //得到编辑器
    private static SharedPreferences.Editor getEditor() {
        return getSharedPreferences().edit();
    }

    //保存72小时天气
    public static void saveHour72Weather(String key, String json) {
        SharedPreferences.Editor editor = getEditor();
        editor.putString(key, json);
        EditorCompat.applyEditor(editor);
    }


    //获取72小时天气
    public static String getHour72Weather(String key) {
        // String concatenation turns a null key into the text "null", so getHour72Weather(null)
        // reads the entry stored under "null" instead of throwing.
        String keyTime = key + "";
        String json = getSharedPreferences().getString(keyTime, "");
        return json;
    }



    public static void saveLocationPermisson(String key,boolean isApply){
        SharedPreferences.Editor editor=getEditor();
        editor.putBoolean(key,isApply);
        EditorCompat.applyEditor(editor);
    }


    public static boolean getLocationPermisson(String key) {

        // Returns false until saveLocationPermisson has stored a value for this key.
        boolean isApply =getSharedPreferences().getBoolean(key,false);
        return isApply;

    }

    //保存背景key
    public static void saveHomeBg(String key,int bgId){
        SharedPreferences.Editor editor=getEditor();
        editor.putInt(key,bgId);
        EditorCompat.applyEditor(editor);

    }


    public static int getHomeBg(String key){
        // An absent key yields the resource id of R.mipmap.defult_bg, so callers always receive a
        // drawable id to display.
        return getSharedPreferences().getInt(key,R.mipmap.defult_bg);

    }


    public static void saveLat(String lat){
        SharedPreferences.Editor editor=getEditor();
        editor.putString("lat",lat);
        EditorCompat.applyEditor(editor);
    }


    public static String getLat(){
        // An empty string means no latitude was saved yet; getLon and getCesuan follow the same
        // rule.
        return getSharedPreferences().getString("lat","");
    }


    public static void saveLon(String lon){
        SharedPreferences.Editor editor=getEditor();
        editor.putString("lon",lon);
        EditorCompat.applyEditor(editor);
    }


    public static String getLon(){
        return getSharedPreferences().getString("lon","");
    }

    public static void saveCesuan(String cesuan) {
        SharedPreferences.Editor editor = getEditor();
        editor.putString("cesuan", cesuan);
        EditorCompat.applyEditor(editor);
    }

    public static String getCesuan() {
        return getSharedPreferences().getString("cesuan","");
    }

    //兼容旧版本apply，代替commit优化
    private static class EditorCompat {
        /**
         * Looked up once, when EditorCompat is first used, and stays null if Editor exposes no
         * public apply method.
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
                // Only an exception from invoking apply leads here; commit then runs on a newly
                // created single-thread executor, so its blocking write stays off the caller's
                // thread.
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
