package com.pelvivel.luck.calendar.app.module.home.model.entity;

import java.util.Date;

/**
 * Event carrying a date chosen elsewhere, which the calendar pages then select.
 */
public class Select {

    private Date date;

    public Date getDate() {
        return date;
    }
}
