/*
 * Draws a horizontal progress bar. onMeasure asks for 6dp plus vertical padding unless the parent
 * sets the height. onDraw paints a full-width rounded track, then a rounded fill in proportion to
 * progress over it, both inside the padding. setProgress clamps to 0..100 and invalidates.
 */
package com.pelvivel.luck.calendar.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A flat horizontal bar with rounded ends: a light track filled from the left up to the progress
 * (0 to 100), as used for the love, money and work star ratings.
 */
public class UpdataAPPProgressBar extends View {

    private static final int MAX = 100;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float progress;

    public UpdataAPPProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.parseColor("#F5E3E3"));
        progressPaint.setColor(Color.parseColor("#D92C2B"));
    }

    /**
     * Sets the filled part, clamped to 0..100, and redraws.
     */
    public void setProgress(float progress) {
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultHeight = (int) (6 * getResources().getDisplayMetrics().density);
        // resolveSize uses 6dp plus padding when unconstrained, the smaller of that and the limit
        // under AT_MOST, and the exact size under EXACTLY.
        int height = resolveSize(defaultHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        // When the padding leaves no area, nothing is drawn.
        if (right <= left || bottom <= top) {
            return;
        }
        // Half the bar height makes both ends semicircles.
        float radius = (bottom - top) / 2f;
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        if (progress > 0) {
            // The fill width scales with progress: a 300px track at 40 fills 120px.
            rect.set(left, top, left + (right - left) * progress / MAX, bottom);
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }
    }
}
