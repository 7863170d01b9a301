/*
 * Lets horizontal drags reach child views instead of being read as pull-to-refresh gestures.
 * ACTION_DOWN records the start point, and each ACTION_MOVE compares the distance travelled with
 * the touch slop. Once a drag is judged horizontal, a flag keeps the layout from intercepting
 * until the gesture ends.
 */
package com.pelvivel.luck.calendar.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class VpSwipeRefreshLayout extends SmartRefreshLayout {

    /**
     * Device-scaled distance in pixels that a finger must move before a drag can count as
     * horizontal.
     */
    private final int touchSlop;
    private float downX;
    private float downY;
    /**
     * Set once per gesture and cleared on DOWN, UP and CANCEL, so it never carries over to the
     * next gesture.
     */
    private boolean horizontalSwipe;

    public VpSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        setRefreshHeader(new ClassicsHeader(context));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downX = event.getX();
                horizontalSwipe = false;
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                horizontalSwipe = false;
                break;

            case MotionEvent.ACTION_MOVE:
                if (horizontalSwipe) {
                    return false;
                }
                float moveY = event.getY();
                float moveX = event.getX();
                float deltaX = Math.abs(moveX - downX);
                float deltaY = Math.abs(moveY - downY);

                // Leave horizontal drags to the child (e.g. a ViewPager)
                if (deltaX > touchSlop && deltaX > deltaY) {
                    horizontalSwipe = true;
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(event);
    }
}
