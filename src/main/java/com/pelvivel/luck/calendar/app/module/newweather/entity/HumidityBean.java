package com.pelvivel.luck.calendar.app.module.newweather.entity;

/**
 * One day's relative humidity as fractions (0.63 means 63%).
 */
public class HumidityBean {

    private String date;
    private double max;
    private double min;
    private double avg;

    public double getAvg() {
        return avg;
    }
}
