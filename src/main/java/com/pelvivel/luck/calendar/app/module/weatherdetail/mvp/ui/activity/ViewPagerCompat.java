package com.pelvivel.luck.calendar.app.module.weatherdetail.mvp.ui.activity;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The day pager of the weather detail screen (layout id vp): a plain support ViewPager, so
 * ViewPagerCompat.OnPageChangeListener is ViewPager's listener.
 */
public class ViewPagerCompat extends ViewPager {

    public ViewPagerCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
