/*
 * Wraps one TTFeedAd together with two flags, isOnclick and idAddView. Both flags are false until
 * set, and each accessor only reads or writes its field.
 */
package com.pelvivel.luck.calendar.app.app.config;

import com.bytedance.sdk.openadsdk.TTFeedAd;

public class AD {
    private TTFeedAd ttFeedAd;
    private boolean isOnclick;
    private boolean idAddView;

    /**
     * Only the ad is set here; both flags start false.
     */
    public AD(TTFeedAd ttFeedAd) {
        this.ttFeedAd = ttFeedAd;
    }

    public TTFeedAd getTtFeedAd() {
        return ttFeedAd;
    }

    public void setTtFeedAd(TTFeedAd ttFeedAd) {
        this.ttFeedAd = ttFeedAd;
    }

    public boolean isOnclick() {
        return isOnclick;
    }

    public void setOnclick(boolean onclick) {
        isOnclick = onclick;
    }

    public boolean isIdAddView() {
        return idAddView;
    }

    public void setIdAddView(boolean idAddView) {
        this.idAddView = idAddView;
    }
}
