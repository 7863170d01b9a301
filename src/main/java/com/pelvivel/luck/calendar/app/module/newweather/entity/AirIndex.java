package com.pelvivel.luck.calendar.app.module.newweather.entity;

/**
 * One air pollutant reading: its name, value, and the colour resource of its pollution level.
 */
public class AirIndex {

    private String title;
    private double value;
    private int color;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    /**
     * A colour resource id (R.color).
     */
    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
