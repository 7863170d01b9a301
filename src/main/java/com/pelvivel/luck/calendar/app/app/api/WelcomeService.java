/*
 * Retrofit call to /ads/location; its Domain-Name header routes it to the base URL registered as
 * luck.
 */
package com.pelvivel.luck.calendar.app.app.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;

import com.pelvivel.luck.calendar.app.base.response.BaseResponse;

public interface WelcomeService {

    @Headers("Domain-Name: luck")
    @GET("/ads/location")
    Call<BaseResponse> getADid();
}
