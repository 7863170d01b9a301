package com.pelvivel.luck.calendar.app.module.inforstream.bean;

/**
 * Marker item for the news stream's title row; it has no fields, only its type matters.
 */
public class InfroTitleBean {
}
