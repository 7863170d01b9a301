/*
 * Holds one day's astronomical times from the weather data; only sunrise and sunset are exposed,
 * each wrapping a single time string.
 */
package com.pelvivel.luck.calendar.app.module.newweather.entity;

/**
 * One day's sunrise and sunset, each as {"time": "HH:mm"}.
 */
public class Astro {

    private String date;
    private TimeBean sunrise;
    private TimeBean sunset;

    public TimeBean getSunrise() {
        return sunrise;
    }

    public TimeBean getSunset() {
        return sunset;
    }

    public static class TimeBean {
        private String time;

        public String getTime() {
            return time;
        }
    }
}
