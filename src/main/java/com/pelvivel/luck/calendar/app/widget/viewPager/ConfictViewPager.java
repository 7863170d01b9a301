/*
 * A ViewPager subclass whose only override passes dispatchTouchEvent straight to the superclass,
 * so it pages like a plain ViewPager.
 */
package com.pelvivel.luck.calendar.app.widget.viewPager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ConfictViewPager extends ViewPager {

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    public ConfictViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
