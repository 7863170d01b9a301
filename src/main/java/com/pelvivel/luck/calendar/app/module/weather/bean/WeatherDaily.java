/*
 * One day row of the week forecast, filled through setters. High and low are whole degrees held as
 * int, so a fractional forecast value is rounded or cut before setMaxTemperature and
 * setMinTemperature. The raw aqi can be set but has no getter. Readers use the weatherAqi text and
 * the weatherAqiImg badge instead.
 */
package com.pelvivel.luck.calendar.app.module.weather.bean;

/**
 * One day of the week forecast: the day label ("昨天", "今天", "周三" ...), high and low in °C, the
 * sky condition code, the wind, and the air quality index with its level text and badge image.
 */
public class WeatherDaily {

    private String week;
    private int maxTemperature;
    private int minTemperature;
    private String skycon;
    private String windDirection;
    /**
     * Wind direction and speed are Strings here, while WeatherRecordContent gives both as doubles,
     * so they are turned into text before being set.
     */
    private String windSpeed;
    private double aqi;
    private String weatherAqi;
    /**
     * Int id of the badge image; 0 if never set.
     */
    private int weatherAqiImg;

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public int getMaxTemperature() {
        return maxTemperature;
    }

    public void setMaxTemperature(int maxTemperature) {
        this.maxTemperature = maxTemperature;
    }

    public int getMinTemperature() {
        return minTemperature;
    }

    public void setMinTemperature(int minTemperature) {
        this.minTemperature = minTemperature;
    }

    public String getSkycon() {
        return skycon;
    }

    public void setSkycon(String skycon) {
        this.skycon = skycon;
    }

    public String getWindDirection() {
        return windDirection;
    }

    public void setWindDirection(String windDirection) {
        this.windDirection = windDirection;
    }

    public String getWindSpeed() {
        return windSpeed;
    }

    public void setWindSpeed(String windSpeed) {
        this.windSpeed = windSpeed;
    }

    public void setAqi(double aqi) {
        this.aqi = aqi;
    }

    public String getWeatherAqi() {
        return weatherAqi;
    }

    public void setWeatherAqi(String weatherAqi) {
        this.weatherAqi = weatherAqi;
    }

    public int getWeatherAqiImg() {
        return weatherAqiImg;
    }

    public void setWeatherAqiImg(int weatherAqiImg) {
        this.weatherAqiImg = weatherAqiImg;
    }
}
