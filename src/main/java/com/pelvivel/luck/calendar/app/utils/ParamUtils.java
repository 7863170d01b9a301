/*
 * Builds maps and OkHttp bodies for network requests: form parts from string maps, a JSON body
 * from an object map, and the fields and sorted text used for request signing. getAppSign collects
 * uuid, timestamp, source and version, and getaAppSign turns such a map into the sorted string to
 * be signed.
 */
package com.pelvivel.luck.calendar.app.utils;

import com.agile.frame.utils.LogUtils;
import com.pelvivel.luck.calendar.app.common.mvp.model.AppConfigManager;
import com.pelvivel.luck.calendar.app.module.home.video.mvp.model.entity.VideoRecommendEntity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ParamUtils {

    public static Map<String, RequestBody> requestBody(Map<String, String> param) {
        Map<String, RequestBody> params = new HashMap<>();
        for (String entry : param.keySet()) {
            // Each value becomes a multipart/form-data part keyed by its map key, and a null value
            // is sent as an empty body.
            params.put(entry, RequestBody.create(MediaType.parse("multipart/form-data"),
                    param.get(entry) == null ? "" : param.get(entry)));
        }
        return params;
    }

    public static RequestBody createRequestBody(Map<String, Object> requestParams) {
        if (requestParams == null) {
            LogUtils.e("requestParams is null");
            return null;
        }
        // The map is serialized with Gson through JsonUtils and sent with a UTF-8 JSON content
        // type.
        String jsonRequest = JsonUtils.encode(requestParams);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonRequest);
        return body;
    }

    public static String getaAppSign(Map<String, String> bizParameters) {
        String appsign = "";
        if (bizParameters == null) {
            return appsign;
        }
        // Copying into a TreeMap sorts keys in ascending order, so {b=2, a=1} yields
        // "a=1&b=2&key=" followed by AppSignUtils.getKey(). A null key makes the copy throw
        // NullPointerException.
        Map<String, String> tmpParam = new TreeMap<>(bizParameters);
        StringBuilder signSrc = new StringBuilder();
        Iterator<String> iterator = tmpParam.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            Object value = bizParameters.get(key);
            // Entries with null values are left out entirely rather than written as an empty pair.
            if (value != null) {
                signSrc.append(key).append("=").append(value).append("&");
            }
        }
        signSrc.append("key").append("=").append(AppSignUtils.getKey());
        return signSrc.toString();
    }

    public static Map<String, Object> wechetLogin(String authCode) {
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("code", authCode);
        return requestParams;
    }

    public static Map<String, String> getAppSign() {
        Map<String, String> requestParams = new TreeMap<>();
        requestParams.put("uuid", CommonMethon.getUUID());
        requestParams.put("timestamp",""+ AppConfigManager.getInstance().getTimestamp());
        requestParams.put("source", "3");
        requestParams.put("version", AppInfoUtils.getVersionName());
        return requestParams;
    }

    public static Map<String, Object> singleVideoCommon(VideoRecommendEntity entity) {
        // A null entity yields an empty map, so the request goes out without videoId and
        // videoSource.
        if(entity == null)
            return new HashMap<>();
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("videoId", entity.getId());
        requestParams.put("videoSource", entity.getSource());
        return requestParams;
    }

}
