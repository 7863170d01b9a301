// Stand-in for the AMap search SDK com.amap.api.services (not served by any registry): only the members this app calls, written from its callers. No network: places come from the small list in core/PlaceList.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceList;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Place search by keyword within a city, optionally inside a circle. Answers on the main thread with
 * success (1000) and the asked page of the places whose name or address holds the keyword (all of
 * them for an empty keyword), in the query's city, inside the bound, nearest to its centre first.
 */
public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    /** What to search for; results come back with this same object as their query. */
    public static class Query {
        private final String keyword;
        private final String city;
        private int pageSize = 20;
        private int pageNum;

        public Query(String queryString, String category, String city) {
            this.keyword = queryString == null ? "" : queryString.trim();
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    /** A circle of the given radius in metres around a centre; results may be sorted by distance. */
    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.radius = radiusInMeters;
            this.distanceSort = isDistanceSort;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        final OnPoiSearchListener l = listener;
        if (l == null) {
            return;
        }
        final PoiResult result = new PoiResult(query, search());
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onPoiSearched(result, 1000);
            }
        });
    }

    private ArrayList<PoiItem> search() {
        List<PlaceList.Place> found = new ArrayList<>();
        for (PlaceList.Place place : PlaceList.all()) {
            PoiItem item = place.item;
            boolean named = item.getTitle().contains(query.keyword) || item.getSnippet().contains(query.keyword);
            boolean inCity = TextUtils.isEmpty(query.city) || place.city.startsWith(query.city) || query.city.startsWith(place.city);
            boolean inBound = bound == null || PlaceList.distance(bound.center, item.getLatLonPoint()) <= bound.radius;
            if (named && inCity && inBound) {
                found.add(place);
            }
        }
        if (bound != null && bound.distanceSort) {
            Collections.sort(found, (a, b) -> Double.compare(PlaceList.distance(bound.center, a.item.getLatLonPoint()),
                    PlaceList.distance(bound.center, b.item.getLatLonPoint())));
        }
        ArrayList<PoiItem> page = new ArrayList<>();
        for (int i = query.pageNum * query.pageSize; i < found.size() && page.size() < query.pageSize; i++) {
            page.add(found.get(i).item);
        }
        return page;
    }
}
