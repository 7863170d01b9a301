// Stand-in for the AMap search SDK com.amap.api.services (not served by any registry): only the members this app calls, written from its callers. No network: places come from the small list in core/PlaceList.
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;

import java.util.ArrayList;
import java.util.List;

/** One page of a POI search: the query it answers and the places found. */
public class PoiResult {
    private final PoiSearch.Query query;
    private final ArrayList<PoiItem> pois;
    private final List<SuggestionCity> suggestionCitys = new ArrayList<>();

    PoiResult(PoiSearch.Query query, ArrayList<PoiItem> pois) {
        this.query = query;
        this.pois = pois;
    }

    public PoiSearch.Query getQuery() {
        return query;
    }

    public ArrayList<PoiItem> getPois() {
        return pois;
    }

    public List<SuggestionCity> getSearchSuggestionCitys() {
        return suggestionCitys;
    }
}
