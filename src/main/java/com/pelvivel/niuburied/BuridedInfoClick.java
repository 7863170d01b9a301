/*
 * Reports clicks to NiuDataAPI, either with ad details serialized from an AdInfor through Gson and
 * org.json, or as a bare code and name with no properties.
 */
package com.pelvivel.niuburied;

import com.pelvivel.niuburied.entry.AdInfor;
import com.google.gson.Gson;
import com.xiaoniu.statistic.NiuDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 点击事件的埋点
 */
public class BuridedInfoClick {
    /**
     * Constants come in code and display-name pairs: NEWS_LIST with NEWS_CLICK, and AD_CLICK with
     * AD_CLICK_NAME.
     */
    public static final String NEWS_LIST = "news_list";
    public static final String NEWS_CLICK = "新闻点击日志";
    public static final String AD_CLICK = "ad_click";
    public static final String AD_CLICK_NAME = "广告点击日志";


    /**
     *
     * @param eventCode 事件编码，
     * @param eventName 事件名字
     * @param infor     广告信息
     */
    public static void ADClick(String eventCode, String eventName, AdInfor infor) {
        String jsonEntry = new Gson().toJson(infor);
        // A null infor becomes the text null, which fails to parse, so nothing is tracked.
        try {
            JSONObject jsonObject = new JSONObject(jsonEntry);
            NiuDataAPI.trackClick(eventCode, eventName, jsonObject);//点击事件的埋点
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void InforClick(String eventCode,String eventName){
        NiuDataAPI.trackClick(eventCode, eventName);//点击事件的埋点
    }



}
