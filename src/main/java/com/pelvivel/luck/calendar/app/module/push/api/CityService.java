/*
 * Retrofit endpoint that posts a prebuilt request body to /user/update, sending a Domain-Name
 * header, and returns the response as a String.
 */
package com.pelvivel.luck.calendar.app.module.push.api;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import okhttp3.RequestBody;

public interface CityService {

    @Headers("Domain-Name: luck")
    @POST("/user/update")
    Call<String> reportCity(@Body RequestBody body);
}
