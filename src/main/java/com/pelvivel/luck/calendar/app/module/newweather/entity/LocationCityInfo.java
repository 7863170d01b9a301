/*
 * Holds a located place as three name strings with plain accessors; any of them is null until set.
 */
package com.pelvivel.luck.calendar.app.module.newweather.entity;

/**
 * A located place as province, city and district names, matched against the weather city table.
 */
public class LocationCityInfo {
    private String province;
    private String city;
    private String district;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    /**
     * For logging only: each value is quoted, and a null field prints as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "LocationCityInfo{" +
                "province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", district='" + district + '\'' +
                '}';
    }
}
