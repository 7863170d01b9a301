/*
 * Sends click analytics to NiuDataAPI. click wraps one page id in the nested PageID class so Gson
 * produces an object with a single page_id field. videoClickBuriedPoint serializes a
 * VideoClickBuried and reports it under the video_top code with the shared app-click name.
 */
package com.pelvivel.niuburied;

import com.pelvivel.niuburied.entry.VideoClickBuried;
import com.google.gson.Gson;
import com.xiaoniu.statistic.NiuDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 点击事件埋点
 */
public class BuriedPointClick {

    private static String event_code = "click";

    private static String eventName = "APP点击事件日志";

    private static String videoCode = "video_top";

    public static void click(String pageEventCode, String eventCode, String obj) {
        // Example: obj calendar serializes to {"page_id":"calendar"}, and a null obj gives {}
        // because Gson leaves out null fields by default.
        PageID pageID = new PageID(obj);
        String jsonEntry = new Gson().toJson(pageID);
        try {
            JSONObject jsonObject = new JSONObject(jsonEntry);
            // Despite the parameter names, pageEventCode is sent as the event code and eventCode
            // as the event name.
            NiuDataAPI.trackClick(pageEventCode, eventCode, jsonObject);//点击事件的埋点
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Gson reads the field by reflection, so the field name sets the JSON key.
     */
    public static class PageID {
        PageID(String page_id) {
            this.page_id = page_id;
        }

        String page_id;
    }

    public static void videoClickBuriedPoint(VideoClickBuried videoClickBuried) {

        String jsonEntry = new Gson().toJson(videoClickBuried);
        try {
            JSONObject jsonObject = new JSONObject(jsonEntry);
            NiuDataAPI.trackClick(videoCode, eventName, jsonObject);//点击事件的埋点
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
