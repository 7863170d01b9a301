/*
 * Records where a touch went down, and on each move declines to intercept once the horizontal
 * travel exceeds both the touch slop and the vertical travel. In every other case
 * NestedScrollView's own interception decides.
 */
package com.pelvivel.luck.calendar.app.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * A NestedScrollView that takes over a touch only when it moves mostly vertically, so horizontal
 * swipes still reach the pagers and carousels inside it.
 */
public class MyNestedScrollView extends NestedScrollView {

    private final int touchSlop;
    private float downX;
    private float downY;

    public MyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // Break rather than return, so the parent still sees the down event and can set up
                // its drag state.
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                // With dx 30, dy 10 and slop 16, this returns false and leaves the gesture to the
                // child.
                if (dx > touchSlop && dx > dy) {
                    return false;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
