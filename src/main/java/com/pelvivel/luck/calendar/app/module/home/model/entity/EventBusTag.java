package com.pelvivel.luck.calendar.app.module.home.model.entity;

/**
 * Event-bus tags. A tag can carry one object (setObject) and one string (setTag); since each tag
 * is a single enum constant, the values last set on it are the ones subscribers read.
 */
public enum EventBusTag {
    //生日已修改
    BRITHDAYUPDATE,
    //切换当前城市（tag 为 areaCode）
    CITYCURRENT,
    //城市管理删除城市（object 为 WeatherCity）
    CITYMANAGER,
    //默认城市已更新
    DEFAULECITYUPDATE,
    //默认城市天气需刷新
    DEFAULTCITYREFRESH,
    //首页天气请求失败
    HOMEWEATERHERROR,
    //首页天气请求完成（object 为 HomeWeatherBean）
    HOMEWEATHERFINISH,
    //首页天气需刷新
    HOMEWEATHERREFRESH,
    //首页天气开始请求
    HOMEWEATHERSTART,
    //首页天气图标
    HOMEWEATHERIMG,
    //定位位置已更新
    POSTIONUPDATE;

    private Object object;
    private String tag;

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
