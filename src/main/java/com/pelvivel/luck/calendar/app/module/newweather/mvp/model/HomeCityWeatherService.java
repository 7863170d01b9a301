/*
 * Retrofit declarations for the city weather endpoints: fifteen-day forecast, real-time
 * conditions, seventy-two-hour forecast and alarm info. Each call passes the area code as the
 * areaCode query parameter and returns an RxJava Observable of a BaseResponse wrapper. Every
 * endpoint carries the same Domain-Name header value.
 */
package com.pelvivel.luck.calendar.app.module.newweather.mvp.model;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import com.pelvivel.luck.calendar.app.base.response.BaseResponse;
import com.pelvivel.luck.calendar.app.module.newweather.entity.WeatherResponseContent;
import com.pelvivel.luck.calendar.app.module.newweather.entity.WeatherWarning;

import io.reactivex.Observable;

public interface HomeCityWeatherService {
    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";

    @GET("/weather/v2/fifteenDay")
    @Headers("Domain-Name: luck")
    Observable<BaseResponse<WeatherResponseContent>> getWeather15DayList(@Query("areaCode") String areaCode);

    @GET("/weather/v2/realTime")
    @Headers("Domain-Name: luck")
    Observable<BaseResponse<WeatherResponseContent>> getRealTimeWeather(@Query("areaCode") String areaCode);

    /**
     * Overload of the real-time call on the same path; it also appends longitude and latitude as
     * query parameters, in that parameter order, after areaCode.
     */
    @GET("/weather/v2/realTime")
    @Headers("Domain-Name: luck")
    Observable<BaseResponse<WeatherResponseContent>> getRealTimeWeather(@Query("areaCode") String areaCode, @Query("longitude") String longitude, @Query("latitude") String latitude);

    @GET("/weather/v2/seventyTwoHours")
    @Headers("Domain-Name: luck")
    Observable<BaseResponse<WeatherResponseContent>> getWeather72HourList(@Query("areaCode") String areaCode);

    @GET("/weather/v2/alarminfo")
    @Headers("Domain-Name: luck")
    Observable<BaseResponse<WeatherWarning>> getWeatherWarning(@Query("areaCode") String areaCode);
}
