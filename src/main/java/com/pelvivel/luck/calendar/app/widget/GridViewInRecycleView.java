package com.pelvivel.luck.calendar.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A GridView placed inside a RecyclerView row: it measures itself tall enough for all its rows,
 * so the outer list does the scrolling.
 */
public class GridViewInRecycleView extends GridView {

    public GridViewInRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The largest size the two high bits of a measure spec leave, with AT_MOST: the grid
        // takes the full height of its content.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
