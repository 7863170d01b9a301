/*
 * Pairs a string id with a TTFeedAd from the ad SDK, with no checks on either.
 */
package com.pelvivel.luck.calendar.app.module.home.model.entity;

import com.bytedance.sdk.openadsdk.TTFeedAd;

public class HomeTTFreeAd {
    private String id;
    private TTFeedAd ttFeedAd;

    public TTFeedAd getTTFeedAd() {
        return ttFeedAd;
    }

    /**
     * Stores the given TTFeedAd in the ttFeedAd field that getTTFeedAd returns.
     */
    public void setTtNativeAd(TTFeedAd ttFeedAd) {
        this.ttFeedAd = ttFeedAd;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
