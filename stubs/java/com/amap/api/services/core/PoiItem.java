// Stand-in for the AMap search SDK com.amap.api.services (not served by any registry): only the members this app calls, written from its callers. No network: places come from the small list in core/PlaceList.
package com.amap.api.services.core;

/** One place found by a POI search: its name (title), its address (snippet) and its point. */
public class PoiItem {
    private final String title;
    private final String snippet;
    private final LatLonPoint latLonPoint;

    public PoiItem(LatLonPoint point, String title, String snippet) {
        this.latLonPoint = point;
        this.title = title;
        this.snippet = snippet;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }
}
