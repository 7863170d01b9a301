package com.pelvivel.luck.calendar.app.module.weather.bean;

/**
 * Event posted when a city card is tapped in the city manager: the place the weather screen should
 * show next.
 */
public class EventWeather {

    private String city;
    private String district;
    private String province;

    public EventWeather(String city, String district, String province) {
        this.city = city;
        this.district = district;
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getProvince() {
        return province;
    }
}
