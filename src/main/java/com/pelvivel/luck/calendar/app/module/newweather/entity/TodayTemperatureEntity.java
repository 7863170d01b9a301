/*
 * Gson-decoded value object for one day's temperatures; the SerializedName annotations map the
 * JSON keys max and min onto the longer field names, and a missing key leaves the field at 0.0.
 */
package com.pelvivel.luck.calendar.app.module.newweather.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One day's temperature range, e.g. {"date": "2026-12-17", "max": 6.0, "min": -4.0}.
 */
public class TodayTemperatureEntity {

    private String date;
    @SerializedName("max")
    private double maxTemperature;
    @SerializedName("min")
    private double minTemperature;

    public String getDate() {
        return date;
    }

    public double getMaxTemperature() {
        return maxTemperature;
    }

    public double getMinTemperature() {
        return minTemperature;
    }
}
