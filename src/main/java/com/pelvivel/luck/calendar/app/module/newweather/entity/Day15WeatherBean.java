package com.pelvivel.luck.calendar.app.module.newweather.entity;

import java.util.List;

/**
 * The decoded content of the 15-day and the 72-hour responses: parallel series matched by
 * position. The 15-day series are daily (date, max/min/avg), the 72-hour ones hourly (datetime,
 * value).
 */
public class Day15WeatherBean {

    private List<Astro> astro;
    private List<TemperatureBean> temperature;
    private List<DateValueBean> skycon;
    private List<HumidityBean> humidity;
    private List<WindBean> wind;
    private List<AqiBean> aqi;
    private List<UltravioletBean> ultraviolet;

    public List<Astro> getAstro() {
        return astro;
    }

    public List<TemperatureBean> getTemperature() {
        return temperature;
    }

    public List<DateValueBean> getSkycon() {
        return skycon;
    }

    public List<HumidityBean> getHumidity() {
        return humidity;
    }

    public List<WindBean> getWind() {
        return wind;
    }

    public List<AqiBean> getAqi() {
        return aqi;
    }

    public List<UltravioletBean> getUltraviolet() {
        return ultraviolet;
    }
}
