/*
 * Holds the string values a click tracking event carries as its first-level module, grouped by
 * screen in the comments. Several groups share a value, such as calendar, weather, topnav and
 * relist, so the value alone does not tell which screen an event came from.
 */
package com.pelvivel.niuburied;

/**
 * 埋点点击事件的一级模块（mod1）取值，按页面分组。
 */
public class ClickMod1 {
    //底部导航 bottomnav
    public static final String BOTTOMNAV_MOD1_CALENDAR = "calendar";
    public static final String BOTTOMNAV_MOD1_FATE = "fate";
    public static final String BOTTOMNAV_MOD1_WEATHER = "weather";
    public static final String BOTTOMNAV_MOD1_ME = "me";
    //万年历 calendar
    public static final String CALENDAR_MOD1_CALENDAR = "calendar";
    public static final String CALENDAR_MOD1_AFFAIR = "affair";
    public static final String CALENDAR_MOD1_WEATHER = "weather";
    //日历视频 ca_video
    public static final String CA_VIDEO_TOPNAV = "topnav";
    public static final String CA_VIDEO_RELIST = "relist";
    //老黄历视频 old_video
    public static final String OLD_VIDEO_RELIST = "relist";
    //老黄历 old_calendar
    public static final String OLDCALENDAR_STOPNAV = "stopnav";
    public static final String OLDCALENDAR_HOT = "hot";
    //运势 fate
    public static final String FATE_FATE = "fate";
    //编辑待办 editawait
    public static final String EDITAWAIT_TOPNAV = "topnav";
    //记录待办 record
    public static final String RECORD_AWAIT = "await";
}
