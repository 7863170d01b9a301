/*
 * Stacks its first two children at full size, one below the other, shifted by offset: 0 shows the
 * first and -height the second. onInterceptTouchEvent takes a vertical drag only when the visible
 * panel cannot scroll further that way. onTouchEvent then moves offset with the finger within
 * -height..0. On release, animateTo slides to the chosen status.
 */
package com.pelvivel.luck.calendar.app.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Two panels stacked vertically, each as tall as the layout: the front one shows first, and
 * dragging up past the end of its content slides the behind one in (OPEN); dragging down at the
 * top of the behind panel slides back (CLOSE). A drag further than a fifth of the height switches,
 * a shorter one springs back.
 */
public class SlideDetailsLayout extends ViewGroup {

    public enum Status {
        OPEN, CLOSE
    }

    public interface SlideStateListener {
        void onStatusChanged(Status status);
    }

    /**
     * The fraction of the layout height the finger must travel; at a height of 1000px that is
     * 200px.
     */
    private static final float SWITCH_PERCENT = 0.2f;
    private static final long DURATION = 300;

    private final int touchSlop;
    /**
     * CLOSE means the front panel is showing.
     */
    private Status status = Status.CLOSE;
    /**
     * Vertical shift shared by both panels, from 0 (front) to -getHeight() (behind); onLayout
     * reads it.
     */
    private float offset;
    private float downX;
    private float downY;

    public SlideDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Each child gets exactly the layout's size, so both panels are one layout tall.
        int childWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidth, childHeight);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = (int) offset;
        // Only the first two children are laid out; any further ones are measured but not placed.
        for (int i = 0; i < getChildCount() && i < 2; i++) {
            View child = getChildAt(i);
            child.layout(0, top, child.getMeasuredWidth(), top + child.getMeasuredHeight());
            top += child.getMeasuredHeight();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (getChildCount() < 2) {
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                float dx = ev.getX() - downX;
                // Below the slop, or more horizontal than vertical: the gesture is left to the
                // children.
                if (Math.abs(dy) < touchSlop || Math.abs(dy) < Math.abs(dx)) {
                    return false;
                }
                // Up at the end of the front panel, or down at the top of the behind one.
                if (status == Status.CLOSE) {
                    return dy < 0 && !getChildAt(0).canScrollVertically(1);
                }
                return dy > 0 && !getChildAt(1).canScrollVertically(-1);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (getChildCount() < 2) {
            return super.onTouchEvent(ev);
        }
        // downY is recorded in onInterceptTouchEvent, so dy is the whole drag since the finger
        // went down, including the slop already travelled.
        float dy = ev.getY() - downY;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (status == Status.CLOSE) {
                    // When closed, dragging up 150px gives offset -150, and downward drags clamp
                    // to 0.
                    setOffset(Math.max(-getHeight(), Math.min(0, dy)));
                } else {
                    // When open, the drag is added to -height: pulling down 150px in a 1000px
                    // layout gives -850.
                    setOffset(Math.max(-getHeight(), Math.min(0, -getHeight() + dy)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Travel in the switching direction: when closed, dy -250 at height 1000 gives 250
                // > 200, so the layout opens.
                boolean farEnough = (status == Status.CLOSE ? -dy : dy) > getHeight() * SWITCH_PERCENT;
                Status target = farEnough ? (status == Status.CLOSE ? Status.OPEN : Status.CLOSE) : status;
                animateTo(target);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void setOffset(float offset) {
        this.offset = offset;
        requestLayout();
    }

    private void animateTo(final Status target) {
        // Starts from wherever the drag left offset; each frame calls setOffset, which requests a
        // new layout.
        ValueAnimator animator = ValueAnimator.ofFloat(offset, target == Status.OPEN ? -getHeight() : 0);
        animator.setDuration(DURATION);
        animator.addUpdateListener(animation -> setOffset((Float) animation.getAnimatedValue()));
        animator.start();
        // The status changes when the animation starts, so a drag during it is judged against the
        // new status.
        status = target;
    }
}
