/*
 * Declares an empty class with no fields or methods, carrying no data.
 */
package com.pelvivel.luck.calendar.app.module.home.model.entity;

public class HomeWeather {
}
