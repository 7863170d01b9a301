package com.pelvivel.luck.calendar.app.module.newweather.events;

import com.pelvivel.luck.calendar.app.module.newweather.entity.WeatherCity;

/**
 * Posted when a city is picked on the search screen, so the weather tab follows it and shows its
 * page.
 */
public class AddAttentionDistrictEvent {

    private WeatherCity weatherCity;

    public AddAttentionDistrictEvent(WeatherCity weatherCity) {
        this.weatherCity = weatherCity;
    }

    public WeatherCity getWeatherCity() {
        return weatherCity;
    }
}
