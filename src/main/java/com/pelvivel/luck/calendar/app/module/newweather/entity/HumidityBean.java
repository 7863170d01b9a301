package com.pelvivel.luck.calendar.app.module.newweather.entity;

/**
 * One day's relative humidity as fractions (0.63 means 63%).
 */
public class HumidityBean {

    private String date;
    private double max;
    private double min;
    private double avg;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public double getMax() {
        return max;
    }

    public void setMax(double max) {
        this.max = max;
    }

    public double getMin() {
        return min;
    }

    public void setMin(double min) {
        this.min = min;
    }

    public double getAvg() {
        return avg;
    }

    public void setAvg(double avg) {
        this.avg = avg;
    }
}
