package com.pelvivel.luck.calendar.app.module.weather.bean;

/**
 * Event posted when the city manager closes with a new default city: that city's low and high
 * temperature of today.
 */
public class CityMaxWeather {

    private double min;
    private double max;

    public CityMaxWeather(double min, double max) {
        this.min = min;
        this.max = max;
    }

    public double getMin() {
        return min;
    }

    public double getMax() {
        return max;
    }
}
