package com.pelvivel.luck.calendar.app.module.newweather.entity;

/**
 * One air quality index entry. Daily entries carry date with max, min and avg; hourly entries
 * carry datetime with value. Each reading holds the Chinese and the US index.
 */
public class AqiBean {

    private String date;
    private String datetime;
    private UsaChnBean value;
    private UsaChnBean max;
    private UsaChnBean min;
    private UsaChnBean avg;

    public UsaChnBean getValue() {
        return value;
    }

    public UsaChnBean getAvg() {
        return avg;
    }
}
