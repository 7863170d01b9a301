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

    public void setDate(String date) {
        this.date = date;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
