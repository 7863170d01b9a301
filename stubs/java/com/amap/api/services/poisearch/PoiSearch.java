// Stand-in for the AMap search SDK com.amap.api.services (not served by any registry): only the members this app calls, written from its callers. No network: searches answer with no results.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

/**
 * Place search by keyword, type and city, optionally inside a circle. Without the map service every
 * search answers on the main thread with success (1000) and an empty page for the same query.
 */
public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    /** What to search for; results come back with this same object as their query. */
    public static class Query {
        public Query(String queryString, String category, String city) {
        }

        public void setPageSize(int pageSize) {
        }

        public void setPageNum(int pageNum) {
        }
    }

    /** A circle of the given radius in metres around a centre; results may be sorted by distance. */
    public static class SearchBound {
        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
        }
    }

    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
    }

    public void searchPOIAsyn() {
        final OnPoiSearchListener l = listener;
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onPoiSearched(new PoiResult(query, new ArrayList<PoiItem>()), 1000);
            }
        });
    }
}
