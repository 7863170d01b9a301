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

    public void setDate(String date) {
        this.date = date;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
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
