package com.pelvivel.luck.calendar.app.module.newweather.entity;

/**
 * The data of /weather/v2/alarminfo: the warning text shown in the scrolling bar of a city page.
 */
public class WeatherWarning {

    private String subDesc;

    public String getSubDesc() {
        return subDesc;
    }
}
