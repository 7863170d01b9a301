// Stand-in for the xiaoniu statistics SDK (not served by any registry): only the members this app calls, written from its callers.
// Nothing is sent; events are only logged when logging is open.
package com.xiaoniu.statistic;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public class NiuDataAPI {
    private static final String TAG = "NiuDataAPI";
    private static Configuration sConfiguration = new Configuration();

    public static void init(Context context, Configuration configuration) {
        sConfiguration = configuration;
        log("init channel=" + configuration.channel);
    }

    public static void trackEvent(String eventCode, String eventName, JSONObject properties) {
        log("event " + eventCode + " " + eventName + " " + properties);
    }

    public static void trackClick(String eventCode, String eventName) {
        log("click " + eventCode + " " + eventName);
    }

    public static void trackClick(String eventCode, String eventName, JSONObject properties) {
        log("click " + eventCode + " " + eventName + " " + properties);
    }

    public static void onPageStart(String eventCode, String pageName) {
        log("page start " + eventCode + " " + pageName);
    }

    public static void onPageEnd(String eventCode, String pageName, JSONObject properties) {
        log("page end " + eventCode + " " + pageName + " " + properties);
    }

    public static void setGPSLocation(double latitude, double longitude) {
    }

    public static void setUserId(String userId) {
    }

    public static void logout() {
    }

    private static void log(String message) {
        if (sConfiguration.log) {
            Log.d(TAG, message);
        }
    }
}
