// Stand-in for the AMap search SDK com.amap.api.services (not served by any registry): only the members this app calls, written from its callers. No network: searches answer with no results.
package com.amap.api.services.geocoder;

/** Result of a reverse geocode: the address found for the point. */
public class RegeocodeResult {
    private RegeocodeAddress regeocodeAddress;

    public RegeocodeAddress getRegeocodeAddress() {
        return regeocodeAddress;
    }
}
