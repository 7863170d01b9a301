/*
 * Wraps a TTFeedAd with a string id, a list position and the flags isOnclick and isAddView. The
 * flags start false and the position starts at 0. Every field is set only through its setter, with
 * no checks.
 */
package com.pelvivel.luck.calendar.app.module.home.model.entity;

import com.bytedance.sdk.openadsdk.TTFeedAd;

public class InfoTTFeedAd {
    private String id;
    private TTFeedAd ttFeedAd;
    private boolean isOnclick = false;
    private boolean isAddView = false;
    /**
     * Defaults to 0, so an instance that was never given a position cannot be told apart from one
     * at index 0.
     */
    private int position;

    public TTFeedAd getTtFeedAd() {
        return ttFeedAd;
    }

    public void setTtFeedAd(TTFeedAd ttFeedAd) {
        this.ttFeedAd = ttFeedAd;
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

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
