package com.pelvivel.luck.calendar.app.widget.viewPager;

import android.content.Context;
import android.support.v7.widget.af;

/**
 * Only change from its superclass is that d() always answers -1.
 */
public class NoScrollLayoutManager extends af {

    public NoScrollLayoutManager(Context context) {
        super(context);
    }

    @Override
    public int d() {
        return -1;
    }

}
