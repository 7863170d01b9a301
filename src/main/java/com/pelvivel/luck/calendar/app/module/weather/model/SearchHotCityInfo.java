/*
 * Holds a hot city's display name and whether it is the current city, with plain getters and
 * setters.
 */
package com.pelvivel.luck.calendar.app.module.weather.model;

public class SearchHotCityInfo {

    private String name;
    private boolean isCurrentCity;

    public boolean isCurrentCity() {
        return isCurrentCity;
    }

    public void setCurrentCity(boolean currentCity) {
        isCurrentCity = currentCity;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
