package com.pelvivel.luck.calendar.app.module.newweather.mvp.model;

import b.c.f;
import b.c.k;
import b.c.t;

import com.pelvivel.luck.calendar.app.base.response.BaseResponse;
import com.pelvivel.luck.calendar.app.module.newweather.entity.WeatherResponseContent;
import com.pelvivel.luck.calendar.app.module.newweather.entity.WeatherWarning;

import io.reactivex.Observable;

/**
 * Every call takes the area code as a query parameter named "areaCode"; each call returns one
 * BaseResponse per subscription.
 */
public interface HomeCityWeatherService {
    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";

    @f(a = "/weather/v2/fifteenDay")
    @k(a = "Domain-Name: luck")
    Observable<BaseResponse<WeatherResponseContent>> getWeather15DayList(@t(a = "areaCode") String areaCode);

    @f(a = "/weather/v2/realTime")
    @k(a = "Domain-Name: luck")
    Observable<BaseResponse<WeatherResponseContent>> getRealTimeWeather(@t(a = "areaCode") String areaCode);

    /**
     * Overload for the positioned city. The argument order is areaCode, longitude, latitude, so
     * callers must pass longitude before latitude.
     */
    @f(a = "/weather/v2/realTime")
    @k(a = "Domain-Name: luck")
    Observable<BaseResponse<WeatherResponseContent>> getRealTimeWeather(@t(a = "areaCode") String areaCode, @t(a = "longitude") String longitude, @t(a = "latitude") String latitude);

    @f(a = "/weather/v2/seventyTwoHours")
    @k(a = "Domain-Name: luck")
    Observable<BaseResponse<WeatherResponseContent>> getWeather72HourList(@t(a = "areaCode") String areaCode);

    @f(a = "/weather/v2/alarminfo")
    @k(a = "Domain-Name: luck")
    Observable<BaseResponse<WeatherWarning>> getWeatherWarning(@t(a = "areaCode") String areaCode);
}
