package com.pelvivel.luck.calendar.app.module.newweather.entity;

import java.util.List;

/**
 * The decoded content of one city in /weather/today: the day's sky condition and temperature
 * range; entry 0 of each list is today.
 */
public class TodayWeatherConditionEntity {

    private List<TodaySkyCondition> skycon;
    private List<TodayTemperatureEntity> temperature;

    public List<TodaySkyCondition> getSkycon() {
        return skycon;
    }

    public List<TodayTemperatureEntity> getTemperature() {
        return temperature;
    }
}
