/*
 * Draws an hourly temperature chart as a polyline with a dot and a temperature label for each
 * hour, and lets the user drag or fling it sideways. setData stores the hour list, and refreshData
 * groups runs of equal weather strings, then asks for layout and a redraw. onMeasure sets the
 * width from the hour count and the height from the measure spec, then calculateScale turns the
 * temperature range into pixels per degree. Each onDraw rebuilds the point list that
 * drawTemperatureText then reads, and touch handling plus computeScroll keep the scroll offset
 * between 0 and viewWidth minus screenWidth.
 */
package com.pelvivel.luck.calendar.app.module.weather.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.pelvivel.luck.calendar.app.module.weather.model.WeatherHourBean;
import com.pelvivel.luck.calendar.app.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class MiuiWeatherView extends View {

    private int viewWidth;
    private int viewHeight;
    // 左右填充
    private int horizontalPadding;
    private int paddingTop;
    private static int lineColor=-5455912;
    private int pointBorderColor;
    private float pointRadius;
    private float textSize;
    private Paint linePaint;
    private Paint pointPaint;
    private Paint textPaint;
    private float strokeWidth;

    private int minTemperature;
    private int maxTemperature;
    private List<PointF> points = new ArrayList<>();
    private float tempScale;
    private Scroller scroller;
    private float lastTouchX;
    private int screenWidth;
    private int screenHeight;
    private int itemSpacing;
    private int minHeight;
    private static int dimColor=-7829368;

    private List<Float> groupOffsets = new ArrayList<>();

    private VelocityTracker velocityTracker;
    private ViewConfiguration viewConfiguration;
    private float touchX;
    private List<Pair<Integer, String>> weatherGroups = new ArrayList<>();
    private List<WeatherHourBean> weatherHours;
    private int paddingStart;


    public MiuiWeatherView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public MiuiWeatherView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linePaint = new Paint();
        pointPaint = new Paint();
        textPaint = new Paint();
        scroller = new Scroller(context);
        viewConfiguration = ViewConfiguration.get(context);
        // The first measure comes before onSizeChanged, so the sizes it reads are set here too.
        initDimensions(context);
    }


    /**
     * Finds the lowest and highest temperature in one pass and turns their spread into tempScale,
     * the pixels per degree. Example: hours from 18 to 24 degrees with viewHeight 300, textSize
     * 30, paddingTop 0 and horizontalPadding 30 give (300-30-0-60)/6 = 35 px per degree.
     */
    private void calculateScale() {
        if (weatherHours == null) return;
        // 计算最高和最低温度
        int maxTemp=-2147483647;
        int minTemp=Integer.MAX_VALUE;
        for (WeatherHourBean weatherHourBean : weatherHours) {
            if(weatherHourBean.temperature >maxTemp){
                maxTemperature =weatherHourBean.temperature;
                maxTemp= weatherHourBean.temperature;
            }
            if(weatherHourBean.temperature <minTemp){
                minTemperature =weatherHourBean.temperature;
                minTemp= weatherHourBean.temperature;
            }

        }

        int tempRange = (maxTemperature - minTemperature);

        // 计算温标比例
        float temperatureRange = 1.0f * tempRange;

        // A range of zero happens when every hour has the same temperature, and it would divide by
        // zero below.
        if (temperatureRange == 0) {
            temperatureRange = 1.0f;
        }

        // 计算每度对应的像素值
        tempScale = (viewHeight - textSize - paddingTop
                - horizontalPadding * 2) / temperatureRange;

    }
    /**
     * Runs from the constructor and again on each size change; every value comes from the screen
     * metrics or fixed numbers, never from the view's own size.
     */
    private void initDimensions(Context context) {
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        // 预留温度空间
        paddingStart = paddingTop;

        // 初始化图形尺寸
        pointRadius =UIUtils.dp2pxF(context, 2.5f);
        textSize = UIUtils.sp2pxF(context, 10f);
        horizontalPadding = 30;
        // Raw pixels between two hourly points.
        itemSpacing = 237;
        // The height used for wrap_content: 300 px at density 3.
        minHeight = UIUtils.dp2px(context, 100);
        // One third of itemSpacing, about 79 px.
        strokeWidth = itemSpacing *0.33333334f;

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        initDimensions(getContext());
        calculateScale();
    }
    public List<WeatherHourBean> getData() {
        return weatherHours;
    }
    /**
     * A null list is ignored and the previous data stays. The list is kept as given, so later
     * edits by the caller appear on the next refresh.
     */
    public void setData(List<WeatherHourBean> data) {
        if (data == null) return;
        this.weatherHours = data;
        refreshData();
    }
    /**
     * Layout is requested, not just a redraw, because the measured width grows with the number of
     * hours.
     */
    public void refreshData() {
        if (weatherHours ==null) return;

        weatherGroups.clear();
        points.clear();
        groupOffsets.clear();
        buildWeatherGroups();

        requestLayout();
        invalidate();
    }
    // 按照天气情况聚集
    private void buildWeatherGroups() {
        weatherGroups.clear();
        int weatherCount = 0;
        String lastWeather = "";

        for (int i = 0; i < weatherHours.size(); i++) {
            WeatherHourBean weatherHour = weatherHours.get(i);
            if (i == 0) {
                lastWeather = weatherHour.weather;
            }

            // A change of weather closes the previous run, and the current hour starts a new run
            // of 1.
            if (!TextUtils.equals(weatherHour.weather, lastWeather)) {
                Pair<Integer, String> weatherPair = new Pair<>(weatherCount, lastWeather);
                weatherGroups.add(weatherPair);
                weatherCount = 1;
            }
            else {
                weatherCount++;
            }

            lastWeather = weatherHour.weather;

            // The last run is added here because the loop only emits a run when the weather
            // changes.
            if (i == weatherHours.size() - 1) {
                Pair<Integer, String> weatherPair = new Pair<>(weatherCount, lastWeather);
                weatherGroups.add(weatherPair);
            }
        }

        for (int i = 0; i < weatherGroups.size(); i++) {
            Log.d("WeatherView","weatherMap i ="+i+";count = "+weatherGroups.get(i).first+";weather = "+weatherGroups.get(i).second );

        }
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 获取父容器对控件的高度限制
        int parentHeight = MeasureSpec.getSize(heightMeasureSpec);

        // 计算控件高度
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            // MATCH_PARENT 或者指定具体数值时，使用父容器限制的高度，但不小于最小高度
            viewHeight = Math.max(parentHeight, minHeight);
        } else {
            // WRAP_CONTENT 时，默认选择需要的最小高度
            viewHeight = minHeight;
        }

        int widthSize = 0;
        if (weatherHours != null && weatherHours.size() > 1) {
            widthSize = itemSpacing * (weatherHours.size() - 1) + horizontalPadding * 2;
        }
        // 宽度不小于屏幕宽度
        viewWidth = Math.max(screenWidth, widthSize);

        setMeasuredDimension(viewWidth, viewHeight);
        // Called here because viewHeight has just changed and tempScale depends on it.
        calculateScale();
        Log.d("WeatherView","viewHeight = "+viewHeight+";viewWidth = "+viewWidth);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (weatherHours == null || weatherHours.isEmpty()) return;
        drawLinesAndPoints(canvas);
        drawTemperatureText(canvas);
    }
    /**
     * Fills points from scratch on every draw, so drawTemperatureText, which reads the list, must
     * run after this in the same onDraw.
     */
    private void drawLinesAndPoints(Canvas canvas) {
        canvas.save();
        linePaint.setColor(lineColor);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setAntiAlias(true);
        Path lines = new Path();
        points.clear();
        // 所有点的高度偏移
        int offset = horizontalPadding + paddingTop;
        int dataListSize=weatherHours.size();
        for (int i = 0; i < dataListSize; i++) {
            float yHeight;
            float x;
            int normalizeTemperature;
            normalizeTemperature = weatherHours.get(i).temperature - minTemperature;
            // Y grows downward, so the coldest hour sits offset px above the bottom and each
            // degree lifts the point by tempScale; the int cast drops fractions. Example:
            // viewHeight 300, offset 30, tempScale 35, 21 degrees with minimum 18 gives 300 - (30
            // + 105) = 165.
            yHeight = (int) (viewHeight - (offset + tempScale  * normalizeTemperature));
            // Points are itemSpacing apart from horizontalPadding on, the width that onMeasure
            // gives the view.
            x=horizontalPadding+i*itemSpacing;

            points.add(new PointF(x, yHeight));
            if (i == 0) {
                lines.moveTo(x, yHeight);
            } else {
                lines.lineTo(x, yHeight);
            }
            Log.d("drawLinesAndPoints", "drawLinesAndPoints: "+weatherHours.size()+"~~~~~~"+i);
            canvas.drawPath(lines, linePaint);
        }
        float x;
        float y;
        // A circle 1 dp wider in pointBorderColor is drawn first, and the smaller circle in
        // lineColor goes on top of it, leaving a ring.
        for (int i=0;i<points.size();i++) {
            x=points.get(i).x;
            y=points.get(i).y;
            pointPaint.setStyle(Paint.Style.FILL_AND_STROKE);

            pointPaint.setColor(pointBorderColor);
            canvas.drawCircle(x, y, pointRadius + UIUtils.dp2pxF(getContext(),1), pointPaint);
            pointPaint.setStyle(Paint.Style.FILL);
            pointPaint.setColor(lineColor);
            canvas.drawCircle(x, y, pointRadius, pointPaint);

        }
        canvas.restore();
    }
    /**
     * Index i matches in points and weatherHours because both come from the same list. The text is
     * centred vertically 13 dp above its point by shifting the baseline by half of ascent plus
     * descent, and x is the text's left edge under the default alignment.
     */
    private void drawTemperatureText(Canvas canvas) {
        canvas.save();
        // The enlarged size is set back to textSize after the loop.
        textPaint.setTextSize(textSize*1.2f);
        for (int i = 0; i <points.size(); i++) {
             String tempText = weatherHours.get(i).temperatureStr;
            float x = points.get(i).x;
            float y = points.get(i).y - UIUtils.dp2pxF(getContext(),13);
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            float baseline = y - (fontMetrics.ascent + fontMetrics.descent) / 2;

            canvas.drawText(tempText, x, baseline, textPaint);
        }
        textPaint.setTextSize(textSize);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        // 添加触摸事件到Velocity
        velocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 终止惯性滚动
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                lastTouchX = touchX = event.getX();
                return true;
            // 开始移动
            case MotionEvent.ACTION_MOVE:
                touchX = event.getX();
                // A finger moving left gives a positive deltaX and raises scrollX, which shows
                // later hours.
                int deltaX = (int) (lastTouchX - touchX);
                if (getScrollX() + deltaX < 0) {
                    scrollTo(0, 0);
                    lastTouchX = touchX;
                    return true;
                }
                else if (getScrollX() + deltaX > viewWidth - screenWidth) {
                    scrollTo(viewWidth - screenWidth, 0);
                    lastTouchX = touchX;
                    return true;
                }
                scrollBy(deltaX, 0);
                lastTouchX = touchX;
                break;
            // 处理惯性滑动
            case MotionEvent.ACTION_UP:
                touchX = event.getX();
                velocityTracker.computeCurrentVelocity(1000);
                int xVelocity = (int) velocityTracker.getXVelocity();
                // 移动速度超过最小速度，则执行甩动
                if (Math.abs(xVelocity) > viewConfiguration.getScaledMinimumFlingVelocity()) {
                    scroller.fling(getScrollX(), 0, -xVelocity, 0, 0,
                            viewWidth - screenWidth, 0, 0);
                    invalidate();
                }
                break;
        }

        return super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // 判断Scroller是否执行完毕
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }
    }

}
