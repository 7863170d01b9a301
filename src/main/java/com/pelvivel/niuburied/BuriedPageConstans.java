/*
 * Holds fixed string identifiers for the app's pages, one public constant per page, with no
 * behaviour of its own.
 */
package com.pelvivel.niuburied;

/**
 * 埋点页面ID
 */
public class BuriedPageConstans {
    //启动页
    public static final String PAGE_START = "start";
    //万年历
    public static final String PAGE_CALENDAR = "calendar";
    //老黄历
    public static final String PAGE_OLD_CALENDAR = "old_calendar";
    //节日胜景
    public static final String PAGE_GOODDAY = "goodday";
    //节日胜景详情页
    public static final String PAGE_GOODDAY_DETAIL = "goodday_detail";
    //日历视频
    public static final String PAGE_CALENDAR_VIDEO = "calendar_video";
    //宜忌页
    public static final String PAGE_TIME_YIJI = "time_yiji";
    //老黄历详情页
    public static final String PAGE_OLD_CALENDAR_DETAIL = "old_calendar_detai";
    //新黄历页
    public static final String PAGE_OLD_CALENDAR_MODERN = "old_calendar_modern";
    //日历视频
    public static final String PAGE_OLD_VIDEO = "old_video";
    //黄历宜忌
    public static final String PAGE_TIME_YIJI_MODERN = "time_yiji_modern";
    //用户中心
    public static final String PAGE_USER_CENTER = "user_centre";
    //用户头像页面
    public static final String PAGE_HEAD = "head";
    public static final String PAGE_NAME = "name";
    /**
     * The constant name says EMAIL but the value is mail, so anything matching on the value must
     * use mail.
     */
    public static final String PAGE_EMAIL = "mail";
    //历史上的今天
    public static final String PAGE_HISTORY = "history";
    //提醒页面
    public static final String PAGE_REMIND = "remind";
    //天气页面
    public static final String PAGE_WEATHAR = "weather";
    //收藏页面
    public static final String PAGE_COLLECT = "collect";
    //更多页
    public static final String PAGE_MORE = "more";
    //反馈
    public static final String PAGE_RESPONSE = "response";
    //投诉
    public static final String PAGE_COMPLAINT = "complaint";
    //设置
    public static final String PAGE_SET = "set";
    //提醒列表
    public static final String PAGE_REMIND_LIST = "remind_list";
    //伟大人物
    public static final String PAGE_GREAT = "great";
    //地图
    public static final String PAGE_MAP = "map";
    //城市管理
    public static final String PAGE_CITY = "city";
    //添加城市
    public static final String PAGE_ADD_CITY = "add_city";
    //编辑提醒
    public static final String PAGE_EDIT_REMIND = "edit_remind";

}
