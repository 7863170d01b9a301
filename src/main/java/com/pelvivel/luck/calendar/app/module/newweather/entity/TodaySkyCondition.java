package com.pelvivel.luck.calendar.app.module.newweather.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One day's sky condition code, e.g. {"date": "2026-12-17", "value": "CLEAR_DAY"}.
 */
public class TodaySkyCondition {

    private String date;
    @SerializedName("value")
    private String skyConditionValue;

    public String getSkyConditionValue() {
        return skyConditionValue;
    }
}
