/*
 * Retrofit declaration of the user update call.
 */
package com.pelvivel.luck.calendar.app.module.welcome.mvp.model.api;

import com.pelvivel.luck.calendar.app.base.response.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface GuidesService {

    /**
     * The leading slash makes Retrofit resolve the path against the base URL's host, dropping any
     * path part of the base URL; the Domain-Name header is sent with each call.
     */
    @Headers("Domain-Name: luck")
    @POST("/user/update")
    Observable<BaseResponse<String>> updateUser(@Body RequestBody body);
}
