/*
 * Pairs an int view type with one followed-city entity so that a list can hold typed rows;
 * CITY_ITEM_TYPE is the one type value defined here.
 */
package com.pelvivel.luck.calendar.app.module.newweather.entity;

public class AttentionCityWeatherModel {
    /**
     * Value 1 marks a row that holds a city entity.
     */
    public static final int CITY_ITEM_TYPE = 1;
    private int type;
    private AttentionCityWeatherEntity attentionCityWeatherEntity;

    public AttentionCityWeatherModel(int type, AttentionCityWeatherEntity attentionCityWeatherEntity) {
        this.type = type;
        this.attentionCityWeatherEntity = attentionCityWeatherEntity;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public AttentionCityWeatherEntity getAttentionCityWeatherEntity() {
        return this.attentionCityWeatherEntity;
    }

    public void setAttentionCityWeatherEntity(AttentionCityWeatherEntity attentionCityWeatherEntity) {
        this.attentionCityWeatherEntity = attentionCityWeatherEntity;
    }
}
