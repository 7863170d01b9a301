/*
 * Sends single user fields to the /user/update endpoint: the city tag with its area code, the push
 * registration ID, or a birth stamp. Each public method builds a parameter map, turns it into a
 * request body with ParamUtils, and passes the call to startRequest, which queues it
 * asynchronously. SharedPreferences flags decide whether a report is sent and record the result.
 * The city report is skipped unless cityPushNew is set and cityPushStateNew is not yet "1". A
 * successful ID report stores "1" under ACTION_REGISTRATION_ID, which JpushReceiver checks before
 * it reports again.
 */
package com.pelvivel.luck.calendar.app.module.push.api;

import retrofit2.Call;
import retrofit2.Callback;

import com.agile.frame.utils.LogUtils;
import com.pelvivel.luck.calendar.app.base.http.ApiCreator;
import com.pelvivel.luck.calendar.app.base.http.callback.LuckCallback;
import com.pelvivel.luck.calendar.app.module.push.JpushConfig;
import com.pelvivel.luck.calendar.app.utils.JsonUtils;
import com.pelvivel.luck.calendar.app.utils.ParamUtils;
import com.pelvivel.luck.calendar.app.utils.SPUtils;
import com.pelvivel.luck.calendar.app.utils.Utils;

import java.util.HashMap;
import java.util.Map;

public class ReportPushCityTag {

    private static final String TAG = "ReportPushCityTag";

    /**
     * Created once when the class loads and shared by all three report methods.
     */
    static final CityService request = ApiCreator.createApi(CityService.class);

    /**
     * 上报
     */
    public static void reportPushCityTag() {
        Map<String, Object> param = new HashMap<>();
        param.put("city", JpushConfig.getCityTag());
        param.put("areaCode", JpushConfig.getCityAreaCode());
        // A missing cityPushNew value, read with the default "-1", ends the report before any
        // request is made, and the map built above is dropped.
        String description = SPUtils.getString("cityPushNew", "-1");
        if (description.equals("-1")) {
            return;
        }
        // cityPushStateNew becomes "1" only after a successful report. This check therefore sends
        // the city at most once, until the flag is written back to "0".
        String newDes = SPUtils.getString("cityPushStateNew", "0");
        if ("1".equals(newDes)) {
            return;
        }
        Call<String> refreshUser = request.reportCity(
                ParamUtils.createRequestBody(param));
        startRequest(refreshUser, new LuckCallback<String>() {
            @Override
            public void onSuccess(String info) {
                handleSuccess(info);
            }

            public void handleSuccess(String info) {
                LogUtils.d(TAG, "is main thread:" + Utils.isMainThread() + " user info:" + JsonUtils.encode(info));
                // Marks the city as reported so later calls stop at the cityPushStateNew check.
                SPUtils.putString("cityPushStateNew", "1");
            }

            @Override
            public void onFailure(String errorMsg) {
                LogUtils.e(TAG, "refreshUserInfo error:" + errorMsg);
                // Resetting the flag to "0" lets the next call try again.
                SPUtils.putString("cityPushStateNew", "0");
            }
        });
    }
    public static void reportPushID(String ID) {
        Map<String, Object> param = new HashMap<>();
        param.put("jpushId", ID);

        Call<String> refreshUser = request.reportCity(
                ParamUtils.createRequestBody(param));
        startRequest(refreshUser, new LuckCallback<String>() {
            @Override
            public void onSuccess(String info) {
                handleSuccess(info);
            }

            public void handleSuccess(String info) {
                LogUtils.d(TAG, "is main thread:" + Utils.isMainThread() + " user info:" + JsonUtils.encode(info));
                // The stored "1" differs from the "2" default that JpushReceiver looks for, so
                // later registration broadcasts skip this report.
                SPUtils.putString("ACTION_REGISTRATION_ID", "1");
            }

            @Override
            public void onFailure(String errorMsg) {
                // A failure leaves ACTION_REGISTRATION_ID unchanged, so the next registration
                // broadcast tries again.
                LogUtils.e(TAG, "refreshUserInfo error:" + errorMsg);
            }
        });
    }
    /**
     * Sends the argument as birthStamp. Nothing is stored on success or failure, so every call
     * makes a network request.
     */
    public static void reportBirday(String ID) {
        Map<String, Object> param = new HashMap<>();
        param.put("birthStamp", ID);

        Call<String> refreshUser = request.reportCity(
                ParamUtils.createRequestBody(param));
        startRequest(refreshUser, new LuckCallback<String>() {
            @Override
            public void onSuccess(String info) {
                handleSuccess(info);
            }

            public void handleSuccess(String info) {
                LogUtils.d(TAG, "is main thread:" + Utils.isMainThread() + " user info:" + JsonUtils.encode(info));
            }

            @Override
            public void onFailure(String errorMsg) {
                LogUtils.e(TAG, "refreshUserInfo error:" + errorMsg);
            }
        });
    }

    /**
     * A null call or callback is ignored without notice. Otherwise Retrofit runs the request
     * asynchronously and delivers the result to the callback.
     */
    public static void startRequest(Call call, Callback caller) {
        if (call == null || caller == null) {
            return;
        }

        call.enqueue(caller);
    }
}
