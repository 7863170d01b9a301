// Stand-in for the AMap search SDK com.amap.api.services (not served by any registry): only the members this app calls, written from its callers. No network: searches answer with no results.
package com.amap.api.services.geocoder;

/** The address found for a point. */
public class RegeocodeAddress {
    private String formatAddress;

    public String getFormatAddress() {
        return formatAddress;
    }
}
