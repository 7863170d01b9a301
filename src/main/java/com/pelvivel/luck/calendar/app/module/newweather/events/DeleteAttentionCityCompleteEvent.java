package com.pelvivel.luck.calendar.app.module.newweather.events;

import com.pelvivel.luck.calendar.app.module.newweather.entity.AttentionCityWeatherEntity;

/**
 * Posted after a followed city's row has been deleted, e.g. the old position city when the
 * location changes.
 */
public class DeleteAttentionCityCompleteEvent {

    private AttentionCityWeatherEntity attentionCityWeatherEntity;

    public DeleteAttentionCityCompleteEvent(AttentionCityWeatherEntity attentionCityWeatherEntity) {
        this.attentionCityWeatherEntity = attentionCityWeatherEntity;
    }
}
