package com.pelvivel.luck.calendar.app.module.home.model.entity;

/**
 * 天气实体
 *
 */
public class WeatherEntity {}
