package com.pelvivel.luck.calendar.app.module.newweather.entity;

/**
 * One day's sunrise and sunset, each as {"time": "HH:mm"}.
 */
public class Astro {

    private String date;
    private TimeBean sunrise;
    private TimeBean sunset;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public TimeBean getSunrise() {
        return sunrise;
    }

    public void setSunrise(TimeBean sunrise) {
        this.sunrise = sunrise;
    }

    public TimeBean getSunset() {
        return sunset;
    }

    public void setSunset(TimeBean sunset) {
        this.sunset = sunset;
    }

    public static class TimeBean {
        private String time;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
