package com.pelvivel.luck.calendar.app.module.newweather.events;

import com.pelvivel.luck.calendar.app.module.newweather.entity.RealTimeWeatherBean;

/**
 * Posted by the visible city page with its current weather (carrying the city's area code), so
 * the weather tab can set the background for that city.
 */
public class ChangeCurrentCityEvent {

    private RealTimeWeatherBean bean;

    public ChangeCurrentCityEvent(RealTimeWeatherBean bean) {
        this.bean = bean;
    }

    public RealTimeWeatherBean getBean() {
        return bean;
    }
}
