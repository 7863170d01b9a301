// Stand-in for the AMap search SDK com.amap.api.services (not served by any registry): only the members this app calls, written from its callers. No network: searches answer with no results.
package com.amap.api.services.core;

/** One place found by a POI search: its name (title), its address (snippet) and its point. */
public class PoiItem {
    private String title;
    private String snippet;
    private LatLonPoint latLonPoint;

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
