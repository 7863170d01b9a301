// Stand-in for the AMap search SDK com.amap.api.services (not served by any registry): only the members this app calls, written from its callers. No network: searches answer with no results.
package com.amap.api.services.geocoder;

import android.content.Context;

/**
 * Geocoding. Answers go only to a registered OnGeocodeSearchListener; this app registers none, so
 * a reverse geocode request is accepted and nothing is delivered, as with the real service.
 */
public class GeocodeSearch {

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    public GeocodeSearch(Context context) {
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
    }
}
