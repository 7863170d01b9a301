/*
 * Draws the sun's path as a dashed half circle above a baseline, with a sun bitmap placed by
 * setProgress. initViews fixes all geometry once from the window width. Progress 0 puts the sun at
 * the left end, 1 at the right end, and any other value animates it along the arc while a second
 * paint marks the part already passed. The flags atLeftEdge, isHidden and isAnimating, set
 * together in setProgress, choose the branch onDraw takes.
 */
package com.pelvivel.luck.calendar.app.module.weather.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.agile.frame.utils.LogUtils;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.utils.UIUtils;

public class SunriseView extends View {
    private Bitmap sunBitmap;
    private int leftX;
    private int baselineY;
    private int rightX;
    private int arcRadius;
    private Paint arcPaint;
    private Paint shadowPaint;
    private boolean atLeftEdge;
    private int sunX;
    private int sunY;
    private int endY;
    private boolean isAnimating;
    private int centerX;
    private int centerY;
    private boolean isHidden;
    private int bitmapHalfWidth;
    private int bitmapHeight;
    private RectF arcBounds;
    private ValueAnimator sunAnimator;

    public SunriseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SunriseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Clips to the area above the baseline between the two ends, cuts a box around the sun so
        // the arc doesn't pass through it, and draws the dashed arc. A narrower clip left of sunX
        // then redraws the passed part with shadowPaint. The bitmap is drawn after restore so no
        // clip cuts it, and since bitmapHeight is half the image here, the sun is centred on
        // (sunX, sunY).
        if (isAnimating) {
            canvas.save();
            canvas.clipRect(leftX, 0, rightX, baselineY, Region.Op.INTERSECT);
            canvas.clipRect(sunX - bitmapHalfWidth / 2, sunY - bitmapHeight / 2, sunX + bitmapHalfWidth / 2, sunY + bitmapHeight / 2, Region.Op.DIFFERENCE);
            canvas.drawArc(arcBounds, 180, 180, true, arcPaint);
            canvas.clipRect(leftX, 0, sunX, baselineY, Region.Op.INTERSECT);
            canvas.drawArc(arcBounds, 180, 180, true, shadowPaint);
            canvas.restore();
            canvas.drawBitmap(sunBitmap, sunX -bitmapHalfWidth, sunY - bitmapHeight, null);
        } else if(atLeftEdge || isHidden) {
            canvas.save();
            canvas.clipRect(sunX - bitmapHalfWidth / 2, sunY - bitmapHeight / 2, sunX + bitmapHalfWidth / 2, sunY + bitmapHeight / 2, Region.Op.DIFFERENCE);
            canvas.clipRect(0, 0, getWidth(), baselineY, Region.Op.INTERSECT);
            canvas.drawCircle(centerX, centerY, arcRadius, arcPaint);
            canvas.restore();
            if(atLeftEdge) {
                canvas.drawBitmap(sunBitmap, leftX - bitmapHalfWidth, baselineY - bitmapHeight, null);
            } else {
                canvas.drawBitmap(sunBitmap, rightX - bitmapHalfWidth, endY - bitmapHeight, null);
            }
        } else {
            // Until setProgress is first called, only the arc is drawn.
            canvas.save();
            canvas.clipRect(0, 0, getWidth(), baselineY, Region.Op.INTERSECT);
            canvas.drawCircle(centerX, centerY, arcRadius, arcPaint);
            canvas.restore();
        }
    }

    /**
     * Any running animation is cancelled first so two animators never move the sun. Only exactly 0
     * and 1 take the end states, and a negative value animates but never moves the sun from its
     * last position.
     */
    public void setProgress(final float progress) {
        if (sunAnimator != null) {
            sunAnimator.cancel();
        }
        if (progress == 0) {
            //到达左端结束点
            sunBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.daily_deatil_sun_up);
            bitmapHalfWidth = sunBitmap.getWidth() / 2;
            bitmapHeight = sunBitmap.getHeight();
            atLeftEdge = true;
            isAnimating = false;
            isHidden = false;
            invalidate();
        }else if(progress == 1) {
            sunBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.daily_deatil_sun_up);
            bitmapHalfWidth = sunBitmap.getWidth() / 2;
            bitmapHeight = sunBitmap.getHeight();
            atLeftEdge = false;
            isAnimating = false;
            isHidden = true;
            sunX = rightX;
            sunY = endY;
            invalidate();
        }else {
            sunBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.daily_deatil_sun);
            bitmapHalfWidth = sunBitmap.getWidth() / 2;
            bitmapHeight = sunBitmap.getHeight() / 2;
            atLeftEdge = false;
            isAnimating = true;
            isHidden = false;
            // Angles run from 210 to 330 degrees over 3000 ms linearly. Updates stop moving the
            // sun once the angle passes 210 + progress*120. Example: progress 0.5 freezes it at
            // 270 degrees after 1500 ms, where cos is about 0 and sin about -1, so the sun sits
            // near the top of the arc at (centerX, centerY - arcRadius).
            ValueAnimator va = ValueAnimator.ofFloat(210, 330);
            sunAnimator = va;
            va.setDuration(3000);
            va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(ValueAnimator arg0) {
                    float value = (Float) arg0.getAnimatedValue();
                    if((value - 210) > progress * 120) {
                        return;
                    }
                    // Degrees are turned into radians with the factor 3.14/180.
                    sunX = centerX + (int)(arcRadius * Math.cos(value * 3.14/180));
                    sunY = centerY + (int)(arcRadius * Math.sin(value * 3.14/180));
                    invalidate();

                }
            });
            va.setInterpolator(new LinearInterpolator());
            va.start();
        }
    }

    /**
     * Geometry uses the window width, not the view's width. Example: 1080 px at density 3 gives
     * leftX 195, rightX 885, centre 540 and radius (1080-390)/2 = 345, so the arc spans exactly
     * leftX to rightX. baselineY and centerY are both 375.
     */
    private void initViews() {
        int w = UIUtils.getWindowWidth(getContext());
        int h = UIUtils.getWindowHeight(getContext());
        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(2);
        arcPaint.setColor(getResources().getColor(R.color.color_FFB000));
        // Dashes of 10 px drawn, 10 px skipped.
        DashPathEffect dashPathEffect = new DashPathEffect(new float[]{10,10,10,10}, 0);
        arcPaint.setPathEffect(dashPathEffect);
        shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadowPaint.setStyle(Paint.Style.STROKE);
        shadowPaint.setColor(getResources().getColor(R.color.white_a30));
        LogUtils.d("sunrise",  "width:" + w + " height:" + h);
        leftX = dpToPx(65);
        baselineY = dpToPx(125);
        rightX = w - dpToPx(65);
        endY = baselineY;
        sunX = leftX;
        sunY = baselineY;
        arcRadius = (w - dpToPx(130))/2;
        centerX = w/2;
        centerY = dpToPx(125);
        arcBounds = new RectF(centerX - arcRadius, centerY- arcRadius, centerX + arcRadius, centerY + arcRadius);

    }

    /**
     * Converts through UIUtils.dp2px and is used for every fixed offset in initViews.
     */
    public int dpToPx(float dp) {
        return UIUtils.dp2px(getContext(), dp);
    }
}
