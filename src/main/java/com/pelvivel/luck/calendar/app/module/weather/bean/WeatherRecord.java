package com.pelvivel.luck.calendar.app.module.weather.bean;

/**
 * The data of POST /weather/fifteenDay: weatherContent is Base64 text of gzip-compressed JSON,
 * read as WeatherRecordContent.
 */
public class WeatherRecord {

    private String weatherContent;

    public String getWeatherContent() {
        return weatherContent;
    }
}
