package com.pelvivel.luck.calendar.app.module.huangli.bean;

import java.util.Date;

/**
 * Event posted when the home calendar's selected day changes; the almanac pages follow it.
 */
public class HuangliDate {

    private Date date;

    public HuangliDate(Date date) {
        this.date = date;
    }

    public Date getDate() {
        return date;
    }
}
