package com.pelvivel.luck.calendar.app.module.weather.model;

/**
 * One point of the hourly temperature chart: the sky condition (points with the same one are
 * grouped), the whole-degree temperature and the text drawn above the point.
 */
public class WeatherHourBean {

    public String weather;
    public int temperature;
    public String temperatureStr;
}
