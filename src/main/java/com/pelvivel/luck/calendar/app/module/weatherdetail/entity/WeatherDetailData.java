/*
 * Holds the data for one weather-detail page: the real-time reading, a forecast list and the day's
 * bean. Serializable applies to the whole object only when the referenced bean types are
 * serializable too.
 */
package com.pelvivel.luck.calendar.app.module.weatherdetail.entity;

import com.pelvivel.luck.calendar.app.module.newweather.entity.DayWeatherBean;
import com.pelvivel.luck.calendar.app.module.newweather.entity.RealTimeWeatherBean;

import java.io.Serializable;
import java.util.List;

public class WeatherDetailData implements Serializable {

    /**
     * WeatherDetailAdapter reads this only for page 0.
     */
    private RealTimeWeatherBean realTimeWeather;
    /**
     * The adapter may change an entry of this list in place when it refreshes "现在", so the caller
     * sees those edits.
     */
    private List<DayWeatherBean> dailyForecasts;

    /**
     * Source of the temperature range on every page, and of all detail fields on pages after 0.
     */
    private DayWeatherBean currentDay;

    public RealTimeWeatherBean getRealTimeWeather() {
        return realTimeWeather;
    }

    public void setRealTimeWeather(RealTimeWeatherBean realTimeWeather) {
        this.realTimeWeather = realTimeWeather;
    }

    public List<DayWeatherBean> getDailyForecasts() {
        return dailyForecasts;
    }

    public void setDailyForecasts(List<DayWeatherBean> dailyForecasts) {
        this.dailyForecasts = dailyForecasts;
    }

    public DayWeatherBean getCurrentDay() {
        return currentDay;
    }

    public void setCurrentDay(DayWeatherBean currentDay) {
        this.currentDay = currentDay;
    }
}
