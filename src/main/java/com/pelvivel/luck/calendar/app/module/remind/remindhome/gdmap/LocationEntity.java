package com.pelvivel.luck.calendar.app.module.remind.remindhome.gdmap;

/**
 * One place in the map search result list: its name, address and coordinates, and whether its row
 * is checked.
 */
public class LocationEntity {

    private String name;
    private String address;
    private double latitude;
    private double longitude;
    /**
     * Selection state of the row, kept here so it survives view recycling.
     */
    private boolean checked;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
