/*
 * Declares the one POST call to /video/recommend. It sends a prebuilt request body with a
 * Domain-Name header and returns a call that yields a BaseResponse.
 */
package com.pelvivel.luck.calendar.app.module.singlevideo.mvp.model.api;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import com.pelvivel.luck.calendar.app.base.response.BaseResponse;

import okhttp3.RequestBody;

public interface SingleVideoService {

    @Headers({"Domain-Name: luck"})
    @POST("/video/recommend")
    Call<BaseResponse> getVideoCommon(@Body RequestBody requestBody);
}
