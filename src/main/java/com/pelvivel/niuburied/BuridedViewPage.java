/*
 * Brackets page views for NiuDataAPI under the shared view_page code: onPageStart marks entry, and
 * onPageEnd closes the view with the page id and source page attached.
 */
package com.pelvivel.niuburied;

import com.xiaoniu.statistic.NiuDataAPI;

import org.json.JSONObject;

/**
 * 页面的埋点
 */
public class BuridedViewPage {

    private static String eventCode = "view_page";

    public static void onPageStart(String pageName){
        NiuDataAPI.onPageStart(eventCode, pageName);
    }

    public static void onPageEnd(String pageName, String pageId, String fromPageName){
        // Any exception from building the JSON or from tracking is printed and swallowed.
        try {
            JSONObject object = new JSONObject();
            object.put("page_id",pageId);//	当前页面
            object.put("source_page",fromPageName);//跳转来源页面
            NiuDataAPI.onPageEnd(eventCode, pageName, object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
