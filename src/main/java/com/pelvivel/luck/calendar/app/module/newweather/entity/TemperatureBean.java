package com.pelvivel.luck.calendar.app.module.newweather.entity;

/**
 * One temperature entry. Daily entries carry date with max, min and avg; hourly entries carry
 * datetime with value.
 */
public class TemperatureBean {

    private String date;
    private String datetime;
    private double value;
    private double max;
    private double min;
    private double avg;

    public String getDate() {
        return date;
    }

    public String getDatetime() {
        return datetime;
    }

    public double getValue() {
        return value;
    }

    public double getMax() {
        return max;
    }

    public double getMin() {
        return min;
    }

    public double getAvg() {
        return avg;
    }
}
