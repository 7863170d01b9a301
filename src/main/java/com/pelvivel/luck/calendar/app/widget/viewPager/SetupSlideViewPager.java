/*
 * Both touch hooks return false while the flag is off, so the pager neither pages on swipes nor
 * takes touches from its children.
 */
package com.pelvivel.luck.calendar.app.widget.viewPager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager whose swiping can be switched on or off.
 */
public class SetupSlideViewPager extends ViewPager {
    /**
     * Starts false, so a newly inflated pager ignores swipes until setmCanSlide(true) is called.
     */
    private boolean canSlide = false;

    public SetupSlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setmCanSlide(boolean canSlide){
        this.canSlide = canSlide;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return canSlide && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return canSlide && super.onInterceptTouchEvent(ev);
    }
}
