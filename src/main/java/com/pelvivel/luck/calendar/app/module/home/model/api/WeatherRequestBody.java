package com.pelvivel.luck.calendar.app.module.home.model.api;

/**
 * JSON body of the weather requests (POST /weather/today, POST /weather/fifteenDay): the place by
 * province, city and county, optionally with its coordinates. Null fields are left out of the
 * JSON.
 */
public class WeatherRequestBody {

    private String province;
    private String city;
    private String county;
    private String longitude;
    private String latitude;

    public WeatherRequestBody(String province, String city, String county) {
        this.province = province;
        this.city = city;
        this.county = county;
    }

    public WeatherRequestBody(String province, String city, String county, String longitude, String latitude) {
        this(province, city, county);
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }
}
