// Stand-in for the AMap search SDK com.amap.api.services (not served by any registry): only the members this app calls, written from its callers. No network: places come from the small list in core/PlaceList.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PlaceList;

/**
 * Geocoding. A reverse geocode answers the registered listener on the main thread with success
 * (1000) and the address of the nearest known place within the query's radius (none when no place
 * is that close).
 */
public class GeocodeSearch {

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        final OnGeocodeSearchListener l = listener;
        if (l == null) {
            return;
        }
        String address = null;
        double nearest = query.radius;
        for (PlaceList.Place place : PlaceList.all()) {
            double d = PlaceList.distance(query.point, place.item.getLatLonPoint());
            if (d <= nearest) {
                nearest = d;
                address = place.item.getSnippet();
            }
        }
        final RegeocodeResult result = new RegeocodeResult(address == null ? null : new RegeocodeAddress(address));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onRegeocodeSearched(result, 1000);
            }
        });
    }
}
