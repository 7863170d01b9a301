package com.pelvivel.luck.calendar.app.widget.viewPager;

import android.content.Context;
import android.support.v7.widget.LinearSmoothScroller;

/**
 * Only change from its superclass is that getVerticalSnapPreference() always answers -1
 * (SNAP_TO_START).
 */
public class NoScrollLayoutManager extends LinearSmoothScroller {

    public NoScrollLayoutManager(Context context) {
        super(context);
    }

    @Override
    public int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }

}
