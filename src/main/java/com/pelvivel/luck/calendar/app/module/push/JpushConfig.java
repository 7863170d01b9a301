/*
 * Holds push-tagging constants and builds tag strings. getTag maps the app environment to a tag
 * name. getCityTag and getCityAreaCode read the default city from the weather database.
 * getConstellationTag reads the stored birthday and converts it with AppTimeUtils.
 */
package com.pelvivel.luck.calendar.app.module.push;

import com.pelvivel.luck.calendar.app.module.debugtool.support.AppEnvironment;
import com.pelvivel.luck.calendar.app.module.newweather.db.GreenDaoManager;
import com.pelvivel.luck.calendar.app.module.newweather.entity.WeatherCity;
import com.pelvivel.luck.calendar.app.utils.AppTimeUtils;
import com.pelvivel.luck.calendar.app.utils.CommonMethon;

import java.util.Date;

/**
 * JPush Config
 */

public class JpushConfig {

    public static final String SET_TAG_ALL = "jirili";

    /**
     * Four distinct integer codes, one per tag operation.
     */
    public static final int CHECK_TAG_TYPE = 1001;
    public static final int SET_TAG_TYPE = 1002;
    public static final int CLEAN_TAG_TYPE = 1003;
    public static final int GET_ALL_TAGS = 1004;

    public static final String TYPE = "type";
    public static final String VALUE_NEWS = "news";
    public static final String VALUE_WEATHER = "weather";


    public static final String URL = "url";

    /**
     * The UUID parameter is joined with "&", so the result is a well-formed URL only when id
     * already has a query part.
     */
    public static String getUrlByNewsId(String id) {
        return id + "&ime=" + CommonMethon.getUUID();
    }

    public static String getTag() {


        String tag = "";
        // Dev and Test share "development". Any other environment value falls back to "release".
        switch (AppEnvironment.getEnvironment()) {
            case Dev:
            case Test:
                tag = "development";
                break;
            case Uat:
                tag = "uat";
                break;
            case Product:
                tag = "release";
                break;
            default:
                tag = "release";
                break;
        }
        return tag;
    }

    /**
     * 获取城市标签：省 + "|" + 市 + "|" + 县
     */
    public static String getCityTag() {
        WeatherCity city = GreenDaoManager.getInstance().getDefalutCity();
        // Returns "" when there is no default city; otherwise a string such as
        // "province|city|district".
        return city != null? city.getProvince() + "|" + city.getCity() + "|" + city.getDistrict() :"";
    }

    public static String getCityAreaCode() {
        WeatherCity city = GreenDaoManager.getInstance().getDefalutCity();
        return city != null? city.getAreaCode():"";
    }

    public static String getConstellationTag() {
        // Fully qualified to pick the app-level GreenDaoManager rather than the imported weather
        // one.
        long time = com.pelvivel.luck.calendar.app.db.GreenDaoManager.getInstance().getBirthday();
        // A stored time of 0 is treated as no birthday and yields "".
        if (time == 0){
            return "";
        }
        return AppTimeUtils.getZodiacPY(new Date(time));
    }

}
