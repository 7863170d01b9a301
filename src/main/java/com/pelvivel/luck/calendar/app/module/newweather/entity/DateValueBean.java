package com.pelvivel.luck.calendar.app.module.newweather.entity;

/**
 * A dated value, such as one sky condition code ("CLEAR_DAY", "LIGHT_RAIN" ...). Daily entries
 * carry date, hourly entries datetime.
 */
public class DateValueBean {

    private String date;
    private String datetime;
    private String value;

    public String getDate() {
        return date;
    }

    public String getValue() {
        return value;
    }
}
