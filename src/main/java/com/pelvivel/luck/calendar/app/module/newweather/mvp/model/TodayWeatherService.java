package com.pelvivel.luck.calendar.app.module.newweather.mvp.model;

import b.c.f;
import b.c.k;
import b.c.t;

import com.pelvivel.luck.calendar.app.base.response.BaseResponse;
import com.pelvivel.luck.calendar.app.module.newweather.entity.WeatherResponseContent;

import io.reactivex.Observable;

import java.util.List;

public interface TodayWeatherService {
    /**
     * The caller encodes the parameter before passing it; the value is sent as given.
     */
    @f(a = "/weather/today")
    @k(a = "Domain-Name: luck")
    Observable<BaseResponse<List<WeatherResponseContent>>> getTodayWeather(@t(a = "areaCodesStr") String areaCodesStr);
}
