package com.pelvivel.luck.calendar.app.module.newweather.entity;

/**
 * One day's wind: the strongest, weakest and average direction/speed pairs.
 */
public class WindBean {

    private String date;
    private DirectionSpeedBean max;
    private DirectionSpeedBean min;
    private DirectionSpeedBean avg;

    public DirectionSpeedBean getAvg() {
        return avg;
    }
}
