package com.pelvivel.luck.calendar.app.module.newweather.entity;

/**
 * One day's wind: the strongest, weakest and average direction/speed pairs.
 */
public class WindBean {

    private String date;
    private DirectionSpeedBean max;
    private DirectionSpeedBean min;
    private DirectionSpeedBean avg;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public DirectionSpeedBean getMax() {
        return max;
    }

    public void setMax(DirectionSpeedBean max) {
        this.max = max;
    }

    public DirectionSpeedBean getMin() {
        return min;
    }

    public void setMin(DirectionSpeedBean min) {
        this.min = min;
    }

    public DirectionSpeedBean getAvg() {
        return avg;
    }

    public void setAvg(DirectionSpeedBean avg) {
        this.avg = avg;
    }
}
