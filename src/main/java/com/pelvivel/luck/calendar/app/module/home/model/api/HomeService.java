/*
 * Declares a Retrofit interface with one POST that sends a raw OkHttp body and three GETs. Each
 * request carries the same "Domain-Name: luck" header. Each method returns an RxJava Observable of
 * a BaseResponse wrapper, and the request is only made once that Observable is subscribed to.
 */
package com.pelvivel.luck.calendar.app.module.home.model.api;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import com.pelvivel.luck.calendar.app.base.response.BaseResponse;
import com.pelvivel.luck.calendar.app.module.home.model.entity.TodyFortune;
import com.pelvivel.luck.calendar.app.module.newweather.entity.WeatherResponseContent;

import io.reactivex.Observable;

public interface HomeService {

    /**
     * 获取城市天气
     */
    @POST("/weather/today")
    @Headers({"Domain-Name: luck"})
    Observable<BaseResponse<String>> getCityWeather(@Body okhttp3.RequestBody requestBody);

    /**
     * The realtime and fifteen-day calls take the same areaCode query and decode into the same
     * WeatherResponseContent; only their paths differ.
     */
    @GET("/weather/v2/realTime")
    @Headers({"Domain-Name: luck"})
    Observable<BaseResponse<WeatherResponseContent>> getRealTimeWeather(@Query("areaCode") String areaCode);

    @GET("/weather/v2/fifteenDay")
    @Headers({"Domain-Name: luck"})
    Observable<BaseResponse<WeatherResponseContent>> getWeather15DayList(@Query("areaCode") String areaCode);

    /**
     * Takes no parameters, so every call requests the same path.
     */
    @GET("/fortune/star")
    @Headers({"Domain-Name: luck"})
    Observable<BaseResponse<TodyFortune>> getTodyFortune();
}
