/*
 * Plots an int array as a polyline. setTempList stores the array, and onDraw finds its min and max
 * and spaces the points across the width in equal columns. It maps each temperature linearly into
 * a vertical band that leaves room for a label above the highest point, then draws the line, the
 * dots and the "°" labels.
 */
package com.pelvivel.luck.calendar.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.pelvivel.jilsli.R;

/**
 * The 24-hour temperature curve above the hour labels of a city page: one point per hour, each
 * centred in its column, with the temperature written above it.
 */
public class LineChartView extends View {

    private final Paint linePaint;
    private final Paint pointPaint;
    private final Paint textPaint;
    private final float labelTextSize;
    private final float pointRadius;
    private final float labelOffset;
    private final float padding;
    /**
     * Empty by default, so onDraw returns early until data is set.
     */
    private int[] temps = new int[0];

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // The label size uses scaledDensity so it follows the user's font scale, unlike the
        // dp-based sizes below.
        this.labelTextSize = 12 * getResources().getDisplayMetrics().scaledDensity;
        this.pointRadius = 3 * density;
        this.labelOffset = 6 * density;
        this.padding = 4 * density;
        int color = getResources().getColor(R.color.white);

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(color);
        linePaint.setStrokeWidth(1.5f * density);
        linePaint.setStyle(Paint.Style.STROKE);

        pointPaint = new Paint();
        pointPaint.setAntiAlias(true);
        pointPaint.setColor(color);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(color);
        textPaint.setTextSize(labelTextSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Keeps the array and does not redraw; call invalidate afterwards.
     */
    public void setTempList(int[] temps) {
        this.temps = temps;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = temps.length;
        if (count == 0) {
            return;
        }
        int min = temps[0];
        int max = temps[0];
        for (int t : temps) {
            if (t < min) min = t;
            if (t > max) max = t;
        }
        // Warmer hours sit higher; the label and the dot keep a margin at the top and bottom.
        float top = padding + labelTextSize + labelOffset + pointRadius;
        float bottom = getHeight() - padding - pointRadius;
        float available = bottom - top;
        // Each point sits at its column's centre: width 480 with 24 values gives 20px columns and
        // x = 10, 30, 50 and so on.
        float columnWidth = (float) getWidth() / count;
        float[] xs = new float[count];
        float[] ys = new float[count];
        for (int i = 0; i < count; i++) {
            xs[i] = columnWidth * i + columnWidth / 2;
            // The maximum maps to top and the minimum to bottom. A range of 10..20 over a 100px
            // band puts 15 at 50px above bottom. A flat series sits in the middle, which also
            // avoids dividing by zero.
            ys[i] = max == min ? top + available / 2 : bottom - (temps[i] - min) * available / (max - min);
        }
        Path path = new Path();
        path.moveTo(xs[0], ys[0]);
        for (int i = 1; i < count; i++) {
            path.lineTo(xs[i], ys[i]);
        }
        canvas.drawPath(path, linePaint);
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(xs[i], ys[i], pointRadius, pointPaint);
            // The baseline is labelOffset above the dot's top edge; top reserves this height so
            // the highest label stays in view.
            canvas.drawText(temps[i] + "°", xs[i], ys[i] - pointRadius - labelOffset, textPaint);
        }
    }
}
