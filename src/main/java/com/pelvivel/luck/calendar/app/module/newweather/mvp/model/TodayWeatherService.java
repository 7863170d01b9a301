package com.pelvivel.luck.calendar.app.module.newweather.mvp.model;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import com.pelvivel.luck.calendar.app.base.response.BaseResponse;
import com.pelvivel.luck.calendar.app.module.newweather.entity.WeatherResponseContent;

import io.reactivex.Observable;

import java.util.List;

public interface TodayWeatherService {
    /**
     * The caller encodes the parameter before passing it; marked as encoded, the value is sent as
     * given.
     */
    @GET("/weather/today")
    @Headers("Domain-Name: luck")
    Observable<BaseResponse<List<WeatherResponseContent>>> getTodayWeather(@Query(value = "areaCodesStr", encoded = true) String areaCodesStr);
}
