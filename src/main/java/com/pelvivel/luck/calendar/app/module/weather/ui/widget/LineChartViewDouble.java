/*
 * Draws two 15-point temperature curves, day and night, across the view with a numeric label at
 * each point. Each onDraw recomputes column x positions from the current width and y positions
 * from the current height, then draws the day series with labels above its points and the night
 * series with labels below. Both curves share one vertical scale running from the lowest to the
 * highest value of either series. The value -1000 marks a missing temperature; a day missing
 * either value is dropped from both curves, and lines join only neighbouring days that are both
 * present. The setters only swap the arrays, and new values appear at the next onDraw.
 */
package com.pelvivel.luck.calendar.app.module.weather.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.pelvivel.jilsli.R;

/**
 * @描述 未来15天温度趋势曲线
 */

public class LineChartViewDouble extends View {


    /**
     * Centres of 15 equal columns, refilled by computeXPositions on every draw.
     */
    private final float[] xPositions = new float[15];
    /**
     * Pixel y of each day point, or -1000 when that day is skipped; drawSeries tests for that
     * value.
     */
    private final float[] dayYPositions = new float[15];
    private final float[] nightYPositions = new float[15];
    private final Paint linePaint;
    private final Paint pointPaint;
    private final Paint textPaint;
    /**
     * Derived from scaledDensity, so labels follow the user's font scale: 14sp, e.g. 42px at
     * scaledDensity 3.
     */
    private final float labelTextSize;
    private final float pointRadius;
    /**
     * Used only for the point at index 1 and is 5dp, larger than the 3dp pointRadius used
     * elsewhere.
     */
    private final float smallPointRadius;
    private final float padding;
    private final float labelOffset;
    private final int dayColor;
    private final int nightColor;
    private final float density;
    /**
     * Written by computeXPositions and read by computeYPositions, so the former must run first.
     */
    private int viewHeight;
    /**
     * Start as all zeros, so before the setters run the chart draws both curves flat at
     * mid-height, labelled 0°.
     */
    private int[] dayTemps = new int[15];
    private int[] nightTemps = new int[15];


    public LineChartViewDouble(Context context, AttributeSet attrs) {
        super(context, attrs);

        /**
         * 取得屏幕分辫率
         */
        this.density = getResources().getDisplayMetrics().density;
        this.labelTextSize = 14 * getResources().getDisplayMetrics().scaledDensity;
        this.pointRadius = 3 * density;
        this.smallPointRadius = 5 * density;
        this.padding = 3 * density;
        this.labelOffset = 10 * density;

        this.dayColor = getResources().getColor(R.color.white);
        this.nightColor = getResources().getColor(R.color.white);
        int labelColor = getResources().getColor(R.color.white);
        //画线画笔
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(2 * density);
        linePaint.setStyle(Paint.Style.STROKE);

        pointPaint = new Paint();
        pointPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(labelColor);
        textPaint.setTextSize(labelTextSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Order matters: computeXPositions stores viewHeight, which computeYPositions uses.
        computeXPositions();
        computeYPositions();

        // The last argument picks label placement: 0 above the point for day, 1 below for night.
        drawSeries(canvas, dayColor, dayTemps, dayYPositions, 0);
        drawSeries(canvas, nightColor, nightTemps, nightYPositions, 1);
    }

    /**
     * 计算Y轴坐标
     */
    private void computeYPositions() {
        int dayMaxTemp, dayMinTemp, nightMaxTemp, nightMinTemp;
        // Sentinels for the scans below. If every value is -1000 they stay unchanged and range is
        // nonzero, but every position becomes -1000, so nothing is drawn.
        dayMaxTemp = nightMaxTemp = Integer.MIN_VALUE;
        dayMinTemp = nightMinTemp = Integer.MAX_VALUE;

        for (int temp : dayTemps) {
            if (temp != -1000) {
                if (temp < dayMinTemp) dayMinTemp = temp;
                if (temp > dayMaxTemp) dayMaxTemp = temp;
            }
        }
        for (int temp : nightTemps) {
            if (temp != -1000) {
                if (temp < nightMinTemp) nightMinTemp = temp;
                if (temp > nightMaxTemp) nightMaxTemp = temp;
            }
        }
        // Merging the extremes gives both curves one scale: lowest of either series at the bottom,
        // highest at the top.
        if (nightMinTemp < dayMinTemp) {
            dayMinTemp = nightMinTemp;
        }
        if (dayMaxTemp <= nightMaxTemp) {
            dayMaxTemp = nightMaxTemp;
        }
        float max = dayMaxTemp;
        float min = dayMinTemp;
        float range = max - min;

        // Margins leave room for a label plus gap and point radius. E.g. density 2 and
        // scaledDensity 2 give 6+28+20+6 = 60px, so with viewHeight 400, y0 = 60, y1 = 340 and
        // 280px are usable.
        float y0 = padding + labelTextSize + labelOffset + pointRadius;
        float y1 = viewHeight - (padding + labelTextSize + labelOffset + pointRadius);
        float availableHeight = y1 - y0;
        //温差为0时，所有点都画在可用高度的中间
        if (range == 0) {
            for (int i = 0; i < 15; i++) {
                if (dayTemps[i] == -1000 || nightTemps[i] == -1000) {
                    dayYPositions[i] = -1000;
                    nightYPositions[i] = -1000;
                    continue;
                }
                dayYPositions[i] = y0 + availableHeight / 2;
                nightYPositions[i] = y0 + availableHeight / 2;
            }
            return;
        }
        // E.g. min 10, max 24 over 280px gives 20px per degree, so 24° lands at 400 − 280 − 60 =
        // 60 (y0) and 10° at 340 (y1); warmer is higher.
        float heightPerDegree = availableHeight / range;

        for (int i = 0; i < 15; i++) {
            // A gap in either series removes the day from both, so the curves always have the same
            // set of points.
            if (dayTemps[i] == -1000 || nightTemps[i] == -1000) {
                dayYPositions[i] = -1000;
                nightYPositions[i] = -1000;
                continue;
            }
            dayYPositions[i] = viewHeight - (dayTemps[i] - min) * heightPerDegree - (padding + labelTextSize + labelOffset + pointRadius);
            nightYPositions[i] = viewHeight - (nightTemps[i] - min) * heightPerDegree - (padding + labelTextSize + labelOffset + pointRadius);
        }
    }

    /**
     * 计算X轴坐标
     */
    private void computeXPositions() {
        viewHeight = getHeight();
        // getWidth() / 30 is integer division before widening to float. 1080px gives 36, placing
        // points at odd multiples 36, 108 … 1044; a width of 1070 truncates to 35, leaving a small
        // right margin.
        float width = getWidth() / 30;
        xPositions[0] = width;
        xPositions[1] = width * 3;
        xPositions[2] = width * 5;
        xPositions[3] = width * 7;
        xPositions[4] = width * 9;
        xPositions[5] = width * 11;
        xPositions[6] = width * 13;
        xPositions[7] = width * 15;
        xPositions[8] = width * 17;
        xPositions[9] = width * 19;
        xPositions[10] = width * 21;
        xPositions[11] = width * 23;
        xPositions[12] = width * 25;
        xPositions[13] = width * 27;
        xPositions[14] = width * 29;
    }

    /**
     * 绘制一条温度曲线的线条、点及温度文本
     */
    private void drawSeries(Canvas canvas, int color, int[] temps, float[] yPositions, int type) {
        // The paints are shared by both series; alpha and path effect are set on every branch
        // below, so nothing carries over from the previous series.
        linePaint.setColor(color);
        pointPaint.setColor(color);

        for (int i = 0; i < 15; i++) {
            //所有的坐标都是-1000的设计，正是为了这里判断是否进行绘制
            if (yPositions[i] == -1000)
                continue;

            //画线，并判断第一条线是否调用虚线画笔
            if (i < 14 && yPositions[i + 1] != -1000) {
                if (i == 0) {
                    // Alpha 102 of 255 is about 40% opacity; with a 2dp-on, 2dp-off dash, the
                    // segment from the first day stands out as faded.
                    linePaint.setAlpha(102);
                    linePaint.setPathEffect(new DashPathEffect(new float[]{2 * density, 2 * density}, 0));

                    Path line = new Path();
                    line.moveTo(xPositions[i], yPositions[i]);
                    line.lineTo(xPositions[i + 1], yPositions[i + 1]);
                    canvas.drawPath(line, linePaint);
                } else {
                    // Reset here because the same paint was given a dash effect and lower alpha
                    // for the first segment.
                    linePaint.setAlpha(255);
                    linePaint.setPathEffect(null);
                    canvas.drawLine(xPositions[i], yPositions[i], xPositions[i + 1], yPositions[i + 1], linePaint);
                }
            }

            //画点，并判断第一个点是否调用透明色画笔
            if (i != 1) {
                if (i == 0) {
                    pointPaint.setAlpha(102);
                    canvas.drawCircle(xPositions[i], yPositions[i], pointRadius, pointPaint);
                } else {
                    pointPaint.setAlpha(255);
                    canvas.drawCircle(xPositions[i], yPositions[i], pointRadius, pointPaint);
                }
            } else {
                pointPaint.setAlpha(255);
                canvas.drawCircle(xPositions[i], yPositions[i], smallPointRadius, pointPaint);
            }

            //是否调用透明文本画笔
            if (i == 0) {
                textPaint.setAlpha(102);
                drawLabel(canvas, textPaint, i, temps, yPositions, type);
            } else {
                textPaint.setAlpha(255);
                drawLabel(canvas, textPaint, i, temps, yPositions, type);
            }
        }
    }

    /**
     * @param type 为0时在点上方绘制温度文本，为1时在点下方绘制温度文本
     */
    private void drawLabel(Canvas canvas, Paint paint, int i, int[] temps, float[] yPositions, int type) {
        // Any type other than 0 or 1 draws no label.
        switch (type) {
            case 0:
                // The baseline sits pointRadius + labelOffset above the point. For the night case
                // the baseline is labelOffset + labelTextSize below it, so the text's top sits
                // about labelOffset under the point.
                canvas.drawText(temps[i] + "°", xPositions[i], yPositions[i] - pointRadius - labelOffset, paint);
                break;
            case 1:
                canvas.drawText(temps[i] + "°", xPositions[i], yPositions[i] + labelOffset + labelTextSize, paint);
                break;
        }
    }

    /**
     * Keeps the caller's array rather than a copy and does not invalidate the view. The array
     * needs at least 15 entries, or the indexed loops throw ArrayIndexOutOfBoundsException.
     */
    public void setTempDay(int[] temp) {
        this.dayTemps = temp;
    }

    public void setTempNight(int[] temp) {
        this.nightTemps = temp;
    }
}
