package com.pelvivel.luck.calendar.app.module.weather.bean;

/**
 * One cell of the hourly forecast row: the time label ("现在", "13:00", "明天01:00" ...), the sky
 * condition code and the temperature in °C.
 */
public class HourWeather {

    private String time;
    private String skycon;
    private Double temperature;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSkycon() {
        return skycon;
    }

    public void setSkycon(String skycon) {
        this.skycon = skycon;
    }

    public Double getTemperature() {
        return temperature;
    }

    public void setTemperature(Double temperature) {
        this.temperature = temperature;
    }
}
