package com.pelvivel.luck.calendar.app.module.newweather.entity;

/**
 * The data part of every weather response. content (and living, on the 15-day call) hold Base64
 * text of gzip-compressed JSON, read with WeatherResponeUtils.getResponseStr. areaCode names the
 * city when one response carries several cities (/weather/today).
 */
public class WeatherResponseContent {

    private String areaCode;
    private String content;
    private String living;

    public String getAreaCode() {
        return areaCode;
    }

    public String getContent() {
        return content;
    }

    public String getLiving() {
        return living;
    }
}
