/*
 * Holds constant names for ad slots and types and status codes for ad events, plus a mutable bean
 * with four ad tracking fields. Each field is read and written through a plain getter and setter
 * with no checks, so any value, including null, is accepted.
 */
package com.pelvivel.niuburied.entry;

/**
 * 描述: 广告埋点实体类
 */
public class ADEntry {

    //天气广告位
    public static final String WEATHER_POSITION = "weather";
    /**
     * Each slot's position and type constants share the same text, except for the news list pair
     * below.
     */
    public static final String WEATHER_TYPE = "weather";

    //kp广告位
    public static final String KP_POSITION = "";
    public static final String KP_TYPE = "";

    //welcome广告位
    public static final String WELCOME_POSITION = "welcome";
    public static final String WELCOME_TYPE = "welcome";

    //日历广告位
    public static final String CALENDAR_POSITION = "calendar";
    public static final String CALENDAR_TYPE = "calendar";

    //资讯列表广告位(用于广告类型的标识，具体广告位进行动态拼接)
    public static final String NEWS_LIST_POSITION = "news_list_";
    /**
     * The position keeps a trailing "_" so a slot number can be added after it, e.g. "news_list_"
     * + "3" gives "news_list_3", while the type has no underscore.
     */
    public static final String NEWS_LIST_TYPE = "news_list";

    /**
     * 广告状态描述
     */
    public static final String LOAD_SECCESS = "0";//0：广告加载成功
    /**
     * The load and request codes reuse "0" and "1", and ADD_WINDOW is also "0", so a code is only
     * meaningful together with the kind of event it belongs to.
     */
    public static final String LOAD_ERROR = "1";//1：广告加载失败/未加载
    public static final String REQUEST_SECCESS = "0";//0：运营请求成功
    public static final String REQUEST_ERROR = "1";//1：运营请求失败
    public static final String ADD_WINDOW = "0";//0：广告成功弹窗

    /**
     * 上个页面的名字
     */
    private String up_data;

    /**
     * 广告ID
     */
    private String ad_id;

    /**
     * 广告位
     */
    private String ad_position;

    /**
     * 广告类别
     */
    private String ad_type;

    /**
     * Accessors store and return values as given.
     */
    public String getUp_data() {
        return up_data;
    }

    public void setUp_data(String up_data) {
        this.up_data = up_data;
    }

    public String getAd_id() {
        return ad_id;
    }

    public void setAd_id(String ad_id) {
        this.ad_id = ad_id;
    }

    public String getAd_position() {
        return ad_position;
    }

    public void setAd_position(String ad_position) {
        this.ad_position = ad_position;
    }

    public String getAd_type() {
        return ad_type;
    }

    public void setAd_type(String ad_type) {
        this.ad_type = ad_type;
    }
}
