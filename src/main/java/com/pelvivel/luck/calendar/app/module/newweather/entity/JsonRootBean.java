/*
 * Holds a single Date, pub_date, with a getter and a setter.
 */
package com.pelvivel.luck.calendar.app.module.newweather.entity;

import java.util.Date;

public class JsonRootBean {

    private Date pub_date;

    public void setPub_date(Date pub_date) {
        this.pub_date = pub_date;
    }

    public Date getPub_date() {
        return pub_date;
    }
}
