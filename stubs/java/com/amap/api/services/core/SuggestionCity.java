// Stand-in for the AMap search SDK com.amap.api.services (not served by any registry): only the members this app calls, written from its callers. No network: places come from the small list in core/PlaceList.
package com.amap.api.services.core;

/** A city suggested when a keyword search finds nothing nearby. */
public class SuggestionCity {
    private String cityName;

    public String getCityName() {
        return cityName;
    }
}
