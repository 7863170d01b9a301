/*
 * Logs push arrival and push click to NiuDataAPI under fixed codes and names, with the PushEntry
 * serialized by Gson and reparsed into an org.json object.
 */
package com.pelvivel.niuburied;

import com.pelvivel.niuburied.entry.PushEntry;
import com.google.gson.Gson;
import com.xiaoniu.statistic.NiuDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class BuridedPush {

    /**
     * @param entry 推送的实体类
     */
    public static void pushShow(PushEntry entry) {
        // Serialization and parsing run on every call; a parse failure is printed and the event is
        // dropped without throwing to the caller.
        String jsonEntry = new Gson().toJson(entry);
        try {
            JSONObject jsonObject = new JSONObject(jsonEntry);
            NiuDataAPI.trackEvent("push_show", "push到达日志", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * @param pushEntry 推送的实体类
     */
    public static void pushClick(PushEntry pushEntry) {
        String jsonEntry = new Gson().toJson(pushEntry);
        try {
            JSONObject jsonObject = new JSONObject(jsonEntry);
            NiuDataAPI.trackClick("push_click", "push点击日志", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
