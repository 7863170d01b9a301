package com.pelvivel.luck.calendar.app.module.newweather.events;

/**
 * Posted when a city page refreshes, asking for the followed cities' weather to be loaded again.
 */
public class RefreshAttentionCityInfoEvent {

    public RefreshAttentionCityInfoEvent() {
    }
}
