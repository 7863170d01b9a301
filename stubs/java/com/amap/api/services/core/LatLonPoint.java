// Stand-in for the AMap search SDK com.amap.api.services (not served by any registry): only the members this app calls, written from its callers. No network: places come from the small list in core/PlaceList.
package com.amap.api.services.core;

/** A point given by latitude and longitude in degrees. */
public class LatLonPoint {
    private double latitude;
    private double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
