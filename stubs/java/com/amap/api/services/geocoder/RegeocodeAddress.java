// Stand-in for the AMap search SDK com.amap.api.services (not served by any registry): only the members this app calls, written from its callers. No network: places come from the small list in core/PlaceList.
package com.amap.api.services.geocoder;

/** The address found for a point. */
public class RegeocodeAddress {
    private final String formatAddress;

    RegeocodeAddress(String formatAddress) {
        this.formatAddress = formatAddress;
    }

    public String getFormatAddress() {
        return formatAddress;
    }
}
