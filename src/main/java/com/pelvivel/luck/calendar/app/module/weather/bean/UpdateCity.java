/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.pelvivel.luck.calendar.app.module.weather.bean;

public class UpdateCity {
}
