/*
 * Pairs a string id with a TTNativeAd and two flags, isOnclick and isAddView. Both flags are false
 * at construction, and each field is read and written through plain accessors with no checks.
 */
package com.pelvivel.luck.calendar.app.module.home.model.entity;

import com.bytedance.sdk.openadsdk.TTNativeAd;

public class HomeTTNativeAd {
    private String id;
    private TTNativeAd ttNativeAd;
    /**
     * Starts false, and only setOnclick changes it.
     */
    private boolean isOnclick = false;
    /**
     * Starts false, and only setAddView changes it.
     */
    private boolean isAddView = false;

    public TTNativeAd getTtNativeAd() {
        return ttNativeAd;
    }

    public void setTtNativeAd(TTNativeAd ttNativeAd) {
        this.ttNativeAd = ttNativeAd;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isOnclick() {
        return isOnclick;
    }

    public void setOnclick(boolean onclick) {
        isOnclick = onclick;
    }

    public boolean isAddView() {
        return isAddView;
    }

    public void setAddView(boolean addView) {
        isAddView = addView;
    }
}
