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

    public UsaChnBean getValue() {
        return value;
    }

    public void setValue(UsaChnBean value) {
        this.value = value;
    }

    public UsaChnBean getMax() {
        return max;
    }

    public void setMax(UsaChnBean max) {
        this.max = max;
    }

    public UsaChnBean getMin() {
        return min;
    }

    public void setMin(UsaChnBean min) {
        this.min = min;
    }

    public UsaChnBean getAvg() {
        return avg;
    }

    public void setAvg(UsaChnBean avg) {
        this.avg = avg;
    }
}
