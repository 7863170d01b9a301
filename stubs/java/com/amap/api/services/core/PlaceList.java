// Stand-in for the AMap search SDK com.amap.api.services (not served by any registry): only the members this app calls, written from its callers. No network: places come from the small list in core/PlaceList.
package com.amap.api.services.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The places the search stand-in knows, in place of the map service's data: name, address, city,
 * latitude and longitude. Searches filter and sort this list; nothing else is answered.
 */
public final class PlaceList {
    private static final String[] ROWS = {
            "天安门广场|北京市东城区东长安街|北京市|39.903740|116.397827",
            "故宫博物院|北京市东城区景山前街4号|北京市|39.916345|116.397155",
            "王府井百货大楼|北京市东城区王府井大街255号|北京市|39.914577|116.411354",
            "北京协和医院|北京市东城区帅府园1号|北京市|39.912557|116.416883",
            "北京站|北京市东城区毛家湾胡同甲13号|北京市|39.902892|116.427117",
            "北京朝阳医院|北京市朝阳区工人体育场南路8号|北京市|39.924840|116.450100",
            "三里屯太古里|北京市朝阳区三里屯路19号|北京市|39.934630|116.454350",
            "北京南站|北京市丰台区永外大街车站路12号|北京市|39.865195|116.378985",
            "北京西站|北京市丰台区莲花池东路118号|北京市|39.894582|116.321302",
            "国家图书馆|北京市海淀区中关村南大街33号|北京市|39.944270|116.324150",
            "北京大学|北京市海淀区颐和园路5号|北京市|39.992820|116.310316",
            "颐和园|北京市海淀区新建宫门路19号|北京市|39.999982|116.275461",
            "上海站|上海市静安区秣陵路303号|上海市|31.249930|121.455708",
            "外滩|上海市黄浦区中山东一路|上海市|31.240018|121.490468",
            "上海虹桥站|上海市闵行区申贵路1500号|上海市|31.194146|121.320271",
            "广州塔|广州市海珠区阅江西路222号|广州市|23.106414|113.324553",
            "广州南站|广州市番禺区南站北路|广州市|22.989310|113.269060",
    };

    private PlaceList() {
    }

    /** One place: its item as the search answers it, and its city. */
    public static final class Place {
        public final PoiItem item;
        public final String city;

        Place(String[] f) {
            item = new PoiItem(new LatLonPoint(Double.parseDouble(f[3]), Double.parseDouble(f[4])), f[0], f[1]);
            city = f[2];
        }
    }

    public static List<Place> all() {
        List<Place> places = new ArrayList<>();
        for (String row : ROWS) {
            places.add(new Place(row.split("\\|")));
        }
        return places;
    }

    /** Distance in metres between two points on the earth's surface. */
    public static double distance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
