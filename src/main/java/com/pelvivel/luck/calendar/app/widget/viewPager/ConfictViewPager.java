package com.pelvivel.luck.calendar.app.widget.viewPager;

import android.support.v4.view.ViewPager;
import android.view.MotionEvent;

public class ConfictViewPager extends ViewPager {

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    /**
     * Only subclasses or same-package code can create this pager.
     */
    protected ConfictViewPager() {
        super(null, null);
    }
}
