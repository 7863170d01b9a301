/*
 * Records one followed city with cached weather text for display, and can be serialized.
 * AttentionCityWeatherEntityDao stores it in SQLite with areaCode as the row key. compareTo orders
 * a list with a higher isPosition first. Within equal isPosition it puts later attentionTime
 * strings first and empty ones last.
 */
package com.pelvivel.luck.calendar.app.module.newweather.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class AttentionCityWeatherEntity implements Serializable, Comparable<AttentionCityWeatherEntity> {
    /**
     * Fixed so that serialized copies stay readable as long as the field layout is kept
     * compatible.
     */
    public static final long serialVersionUID = 1L;
    /**
     * Boxed, so null can mean no row key yet. When the DAO inserts such an entity it writes the
     * new SQLite row id back here.
     */
    private Long areaCode;
    private String cityName;
    private String skyCondition;
    private String lowestTemperature;
    private String highestTemperature;
    private String weatherDate;
    private String attentionTime;
    /**
     * Stored as an int, and compareTo uses it as the primary sort key.
     */
    private int isPosition;

    /**
     * Leaves the sky, temperature and date fields null until they are set.
     */
    public AttentionCityWeatherEntity(Long areaCode, String cityName, int isPosition, String attentionTime) {
        this.areaCode = areaCode;
        this.cityName = cityName;
        this.isPosition = isPosition;
        this.attentionTime = attentionTime;
    }

    /**
     * Takes its arguments in table column order, which is how readEntity in the DAO builds
     * instances from a cursor.
     */
    public AttentionCityWeatherEntity(Long areaCode, String cityName, String skyCondition, String lowestTemperature, String highestTemperature, String weatherDate, String attentionTime, int isPosition) {
        this.areaCode = areaCode;
        this.cityName = cityName;
        this.skyCondition = skyCondition;
        this.lowestTemperature = lowestTemperature;
        this.highestTemperature = highestTemperature;
        this.weatherDate = weatherDate;
        this.attentionTime = attentionTime;
        this.isPosition = isPosition;
    }

    public AttentionCityWeatherEntity() {
    }

    @Override
    public String toString() {
        return "AttentionCityWeatherEntity{" +
                "areaCode=" + areaCode +
                ", cityName='" + cityName + '\'' +
                ", skyCondition='" + skyCondition + '\'' +
                ", lowestTemperature='" + lowestTemperature + '\'' +
                ", highestTemperature='" + highestTemperature + '\'' +
                ", weatherDate='" + weatherDate + '\'' +
                ", attentionTime='" + attentionTime + '\'' +
                ", isPosition=" + isPosition +
                '}';
    }

    public Long getAreaCode() {
        return this.areaCode;
    }

    public void setAreaCode(Long areaCode) {
        this.areaCode = areaCode;
    }

    public String getCityName() {
        return this.cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getSkyCondition() {
        return this.skyCondition;
    }

    public void setSkyCondition(String skyCondition) {
        this.skyCondition = skyCondition;
    }

    public String getLowestTemperature() {
        return this.lowestTemperature;
    }

    public void setLowestTemperature(String lowestTemperature) {
        this.lowestTemperature = lowestTemperature;
    }

    public String getHighestTemperature() {
        return this.highestTemperature;
    }

    public void setHighestTemperature(String highestTemperature) {
        this.highestTemperature = highestTemperature;
    }

    public String getWeatherDate() {
        return this.weatherDate;
    }

    public void setWeatherDate(String weatherDate) {
        this.weatherDate = weatherDate;
    }

    public String getAttentionTime() {
        return this.attentionTime;
    }

    public void setAttentionTime(String attentionTime) {
        this.attentionTime = attentionTime;
    }

    public int getIsPosition() {
        return this.isPosition;
    }

    public void setIsPosition(int isPosition) {
        this.isPosition = isPosition;
    }

    //这里是排序条件。先按所在地排序，再按关注时间排序
    @Override
    public int compareTo(AttentionCityWeatherEntity attentionCityWeatherEntity) {
        // Example: this.isPosition = 0 and the other's is 1. The difference 1 - 0 = 1 is positive,
        // so this sorts after the other. A larger isPosition therefore comes first, and only a tie
        // falls through to the time comparison.
        if (attentionCityWeatherEntity.isPosition - this.isPosition == 0) {
            // A null or empty attentionTime sorts after a set one; two empty ones compare equal.
            boolean otherEmpty = TextUtils.isEmpty(attentionCityWeatherEntity.attentionTime);
            boolean thisEmpty = TextUtils.isEmpty(this.attentionTime);
            if (otherEmpty || thisEmpty) {
                return thisEmpty == otherEmpty ? 0 : (thisEmpty ? 1 : -1);
            }
            // Compares the other's string against this one's, which gives descending string order.
            // Example: this is "09" and the other is "10"; "10".compareTo("09") > 0, so this sorts
            // after. Strings of different widths compare by character and not by number: "9" sorts
            // as later than "10".
            return attentionCityWeatherEntity.attentionTime.compareTo(this.attentionTime);
        }
        // Same subtraction as the test above: a positive result moves this after the other.
        return attentionCityWeatherEntity.isPosition - this.isPosition;
    }
}
