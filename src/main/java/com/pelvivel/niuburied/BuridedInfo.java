/*
 * Reports an ad event to NiuDataAPI by serializing an AdInfor with Gson and reparsing it into an
 * org.json object sent with the caller's code and name.
 */
package com.pelvivel.niuburied;

import com.pelvivel.niuburied.entry.AdInfor;
import com.google.gson.Gson;
import com.xiaoniu.statistic.NiuDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class BuridedInfo {
    /**
     * Names pair by position with the code just above them, not by constant name: AD_INVIEW goes
     * with AD_ADD_WINDOW, and AD_LOAD goes with AD_INTO_WINDOW.
     */
    public static final String AD_ADD = "ad_add";
    public static final String AD_REUQEST = "广告请求日志";
    public static final String AD_INVIEW = "ad_inview";
    public static final String AD_ADD_WINDOW = "广告入屏日志";
    public static final String AD_LOAD = "ad_load";
    public static final String AD_INTO_WINDOW = "广告加载日志";


    /**
     * @param eventCode     事件编码
     * @param eventName     事件名称
     * @param infor         广告信息的实体类
     */
    public static void ADTrackEvent(String eventCode, String eventName, AdInfor infor) {
        String jsonEntry = new Gson().toJson(infor);
        // If parsing fails, the stack trace is printed and no event is sent.
        try {
            JSONObject jsonObject = new JSONObject(jsonEntry);
            NiuDataAPI.trackEvent(eventCode, eventName, jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
