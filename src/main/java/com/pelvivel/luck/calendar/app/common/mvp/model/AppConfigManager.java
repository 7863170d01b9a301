package com.pelvivel.luck.calendar.app.common.mvp.model;

import com.pelvivel.luck.calendar.app.base.http.ApiManage;

/**
 * App-wide settings held for the running process: the start time, the feature switches the home
 * and almanac lists read (all on: news stream, its placeholder rows, the one-image preload row),
 * and the base URL that relative media paths from the server are resolved against.
 */
public class AppConfigManager {

    private static final AppConfigManager INSTANCE = new AppConfigManager();

    private long startTime;
    private int inforStreamSwitch = 1;
    private int everOld = 1;
    private int prestrainType = 1;

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * 1: the news stream is requested and shown.
     */
    public int getInforStreamSwitch() {
        return inforStreamSwitch;
    }

    /**
     * 1: the home list shows the news stream rows (and the retry row after a video error).
     */
    public int getEverOld() {
        return everOld;
    }

    /**
     * 1: a one-image placeholder row is shown while the stream loads.
     */
    public int getPrestrainType() {
        return prestrainType;
    }

    public String getBaseUrl() {
        return ApiManage.getLuckURL();
    }

    /**
     * The request time in milliseconds, sent with signed requests.
     */
    public long getTimestamp() {
        return System.currentTimeMillis();
    }
}
