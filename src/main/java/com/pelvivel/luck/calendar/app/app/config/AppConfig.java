/*
 * Constant strings: a user agreement page URL, an SP_KEY, and three SP_ keys named for weather,
 * today's weather and weather city.
 */
package com.pelvivel.luck.calendar.app.app.config;

public class AppConfig {

    public static final String URL_XIEYI = "http://calendar-h5.example/userAgreement.html";

    public static final String SP_KEY = "";

    public static final String SP_WEATHER="SP_WEATHER";
    public static final String SP_WEATHER_TODY="SP_WEATHER_TODY";
    public static final String SP_WEATHER_CITY="SP_WEATHER_CITY";
}
