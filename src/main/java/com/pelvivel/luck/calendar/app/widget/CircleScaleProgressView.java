/*
 * Draws a gauge: setValue clamps the index to 0..500 and invalidates. onDraw lays ticks around a
 * 270° arc that starts at 135°, at the lower left in y-down canvas coordinates, and runs clockwise
 * to the lower right. It colours ticks up to the value in the level colour and the rest in faint
 * white. Then it writes the rounded value, and the level text from WeatherUtils.getWeatherAqi
 * below it.
 */
package com.pelvivel.luck.calendar.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.pelvivel.luck.calendar.app.module.newweather.utils.WeatherUtils;

/**
 * The air quality dial of a city page: a 270° scale of ticks from 0 to 500, the part up to the
 * current index drawn in the colour of its level, and the index with its level in the middle.
 */
public class CircleScaleProgressView extends View {

    private static final float MAX_VALUE = 500f;
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;
    /**
     * Counts gaps, not ticks: the loop runs 0..TICKS inclusive, so 61 ticks are drawn 4.5° apart.
     */
    private static final int TICKS = 60;

    private final Paint tickPaint;
    private final Paint valuePaint;
    private final Paint levelPaint;
    private final float density;
    private float value;

    public CircleScaleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tickPaint.setStrokeWidth(2 * density);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        valuePaint.setColor(Color.WHITE);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setFakeBoldText(true);
        levelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        levelPaint.setColor(Color.WHITE);
        levelPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * The Chinese air quality index (0..500) shown by the dial; redraws.
     */
    public void setValue(float value) {
        // Clamped so the lit tick count and colour stay in range; 620 shows as 500.
        this.value = Math.max(0, Math.min(MAX_VALUE, value));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Ticks end 2dp inside half the smaller side and are 8dp long.
        float outer = size / 2f - 2 * density;
        float inner = outer - 8 * density;
        int levelColor = levelColor(value);
        // Index of the last lit tick: value 125 gives round(15.0) = 15, so ticks 0..15 take the
        // level colour.
        int reached = Math.round(value / MAX_VALUE * TICKS);
        for (int i = 0; i <= TICKS; i++) {
            double angle = Math.toRadians(START_ANGLE + SWEEP_ANGLE * i / TICKS);
            // The value > 0 check keeps tick 0 unlit at zero, where reached is 0 and i <= reached
            // would otherwise light it.
            tickPaint.setColor(i <= reached && value > 0 ? levelColor : 0x55FFFFFF);
            canvas.drawLine(cx + (float) (inner * Math.cos(angle)), cy + (float) (inner * Math.sin(angle)),
                    cx + (float) (outer * Math.cos(angle)), cy + (float) (outer * Math.sin(angle)), tickPaint);
        }
        valuePaint.setTextSize(size / 4f);
        // The number's baseline is a twelfth of the size below centre, and the level text sits a
        // quarter below.
        canvas.drawText(String.valueOf(Math.round(value)), cx, cy + size / 12f, valuePaint);
        levelPaint.setTextSize(size / 10f);
        canvas.drawText(WeatherUtils.getWeatherAqi(value), cx, cy + size / 4f, levelPaint);
    }

    /**
     * The colour of the level of the Chinese standard (0-50, 51-100, 101-150, 151-200, 201-300,
     * above).
     */
    private static int levelColor(float aqi) {
        // Each bound is an inclusive upper end, so 50 is the first level and 50.5 the second.
        if (aqi <= 50) return 0xFF6BCD07;
        if (aqi <= 100) return 0xFFFBD029;
        if (aqi <= 150) return 0xFFFE8800;
        if (aqi <= 200) return 0xFFFE0000;
        if (aqi <= 300) return 0xFF970454;
        return 0xFF62001E;
    }
}
