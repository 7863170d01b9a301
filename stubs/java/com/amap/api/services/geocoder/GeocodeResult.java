// Stand-in for the AMap search SDK com.amap.api.services (not served by any registry): only the members this app calls, written from its callers. No network: places come from the small list in core/PlaceList.
package com.amap.api.services.geocoder;

/** Result of a forward geocode (address to point). */
public class GeocodeResult {
}
