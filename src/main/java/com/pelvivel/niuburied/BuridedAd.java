/*
 * Sends ad analytics to NiuDataAPI. Each method serializes the ad entity with Gson, reparses the
 * text into an org.json JSONObject and passes that to trackEvent or trackClick. The constants pair
 * event codes with display names for ADRLA callers.
 */
package com.pelvivel.niuburied;

import com.pelvivel.niuburied.entry.ADEntry;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.xiaoniu.statistic.NiuDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告埋点
 */
public class BuridedAd {
    public static final String AD_ADD_EVENT_CODE = "ad_add";
    public static final String AD_ADD_EVEN_NAME = "广告请求日志";
    public static final String AD_INVIEW_EVENT_CODE = "ad_inview";
    public static final String AD_INVIEW_EVEN_NAME = "广告入屏日志";
    public static final String AD_LOAD_EVENT_CODE = "ad_load";
    public static final String AD_LOAD_EVEN_NAME = "广告加载日志";

    /**
     * @param eventCode 事件编码
     * @param eventName 事件名称
     * @param entry     广告实体类
     */
    public static void ADRLA(String eventCode, String eventName, ADEntry entry) {

        // A null entry serializes to the text null, which the JSONObject constructor rejects, so
        // the event is dropped after the stack trace is printed.
        String jsonEntry = new Gson().toJson(entry);

        try {
            JSONObject jsonObject = new JSONObject(jsonEntry);
            NiuDataAPI.trackEvent(eventCode, eventName, jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void ADClick(ADEntry entry) {
        JsonObject object = new JsonObject();
        String s = new Gson().toJson(entry);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(s);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The click code and name are fixed here and are not taken as parameters.
        NiuDataAPI.trackClick("ad_click", "广告点击日志", jsonObject);
    }

}
