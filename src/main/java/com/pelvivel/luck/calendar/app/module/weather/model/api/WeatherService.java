/*
 * Declares the Retrofit endpoints for weather data. Each method posts a prebuilt request body with
 * a fixed header and returns an observable of the wrapped server response: a typed record for the
 * fifteen-day forecast and a raw string for today.
 */
package com.pelvivel.luck.calendar.app.module.weather.model.api;

import com.pelvivel.luck.calendar.app.base.response.BaseResponse;
import com.pelvivel.luck.calendar.app.module.weather.bean.WeatherRecord;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface WeatherService {

    @Headers("Domain-Name: luck")
    @POST("/weather/fifteenDay")
    Observable<BaseResponse<WeatherRecord>> getCityWeatherFifteenDay(@Body RequestBody param);

    @Headers("Domain-Name: luck")
    @POST("/weather/today")
    Observable<BaseResponse<String>> getCityWeather(@Body RequestBody param);
}
