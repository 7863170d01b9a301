// Stand-in for the NCalendar library (not served by any registry): only the members this app calls, written from its callers.
package com.necer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.necer.entity.NDate;
import com.necer.utils.CalendarUtil;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * One page of a calendar: a grid of days, seven a row, each with its number and lunar text. It
 * marks today, the selected day and the days in the point list, and reports taps.
 */
public class BaseCalendarView extends View {

    /** Hears a tap on a day cell: position is {row, column}. */
    public interface OnClickCallBack {
        void onClickCallBack(int[] position);
    }

    /** Hears which day a tap picked (used by the calendar that owns the page). */
    public interface OnDateClickListener {
        void onDateClick(LocalDate date);
    }

    private static final int COLOR_TEXT = Color.BLACK;
    private static final int COLOR_LUNAR = Color.GRAY;
    private static final int COLOR_OTHER_MONTH = 0xFFCCCCCC;
    private static final int COLOR_ACCENT = 0xFFD92B2B;
    private static final int COLOR_HOLIDAY = 0xFFD92B2B;

    private final List<LocalDate> mDates;
    private final List<NDate> mNDates = new ArrayList<>();
    private final LocalDate mMonth;
    private final OnDateClickListener mDateClickListener;
    private LocalDate mSelectDate;
    private Set<LocalDate> mPoints = Collections.emptySet();
    private OnClickCallBack mOnClickCallBack;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector mGestureDetector;

    /**
     * @param dates the days of the page, a multiple of seven
     * @param month a day of the month the page shows (days of other months are greyed), or null
     */
    public BaseCalendarView(Context context, List<LocalDate> dates, LocalDate month, OnDateClickListener listener) {
        super(context);
        mDates = dates;
        mMonth = month;
        mDateClickListener = listener;
        for (LocalDate d : dates) {
            mNDates.add(CalendarUtil.getNDate(d));
        }
        mPaint.setTextAlign(Paint.Align.CENTER);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTap(e.getX(), e.getY());
                return true;
            }
        });
    }

    public void setOnClickCallBack(OnClickCallBack onClickCallBack) {
        mOnClickCallBack = onClickCallBack;
    }

    public void setSelectDate(LocalDate date) {
        mSelectDate = date;
        invalidate();
    }

    public void setPointList(Set<LocalDate> points) {
        mPoints = points == null ? Collections.<LocalDate>emptySet() : new HashSet<>(points);
        invalidate();
    }

    private int getRows() {
        return Math.max(1, mDates.size() / 7);
    }

    private void onTap(float x, float y) {
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        int col = Math.min(6, Math.max(0, (int) (x * 7 / getWidth())));
        int row = Math.min(getRows() - 1, Math.max(0, (int) (y * getRows() / getHeight())));
        int index = row * 7 + col;
        if (index >= mDates.size()) {
            return;
        }
        if (mOnClickCallBack != null) {
            mOnClickCallBack.onClickCallBack(new int[]{row, col});
        }
        if (mDateClickListener != null) {
            mDateClickListener.onDateClick(mDates.get(index));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int rows = getRows();
        float cellW = getWidth() / 7f;
        float cellH = getHeight() / (float) rows;
        float density = getResources().getDisplayMetrics().density;
        LocalDate today = LocalDate.now();
        for (int i = 0; i < mDates.size(); i++) {
            LocalDate date = mDates.get(i);
            NDate nDate = mNDates.get(i);
            float cx = (i % 7) * cellW + cellW / 2;
            float top = (i / 7) * cellH;
            float cy = top + cellH / 2;
            boolean selected = date.equals(mSelectDate);
            boolean otherMonth = mMonth != null && (date.getMonthOfYear() != mMonth.getMonthOfYear()
                    || date.getYear() != mMonth.getYear());
            if (selected) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(COLOR_ACCENT);
                canvas.drawCircle(cx, cy, Math.min(cellW, cellH) / 2 - 2 * density, mPaint);
            } else if (date.equals(today)) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(density);
                mPaint.setColor(COLOR_ACCENT);
                canvas.drawCircle(cx, cy, Math.min(cellW, cellH) / 2 - 2 * density, mPaint);
            }
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setTextSize(16 * density);
            mPaint.setColor(selected ? Color.WHITE : otherMonth ? COLOR_OTHER_MONTH : COLOR_TEXT);
            canvas.drawText(String.valueOf(date.getDayOfMonth()), cx, cy, mPaint);

            String lunar = nDate.lunar.lunarDrawStr;
            boolean holiday = false;
            if (!nDate.solarTerm.isEmpty()) {
                lunar = nDate.solarTerm;
                holiday = true;
            } else if (!nDate.lunarHoliday.isEmpty()) {
                lunar = nDate.lunarHoliday;
                holiday = true;
            } else if (!nDate.solarHoliday.isEmpty()) {
                lunar = nDate.solarHoliday;
                holiday = true;
            }
            mPaint.setTextSize(10 * density);
            mPaint.setColor(selected ? Color.WHITE : otherMonth ? COLOR_OTHER_MONTH : holiday ? COLOR_HOLIDAY : COLOR_LUNAR);
            canvas.drawText(lunar.length() > 4 ? lunar.substring(0, 4) : lunar, cx, cy + 13 * density, mPaint);

            if (mPoints.contains(date)) {
                mPaint.setColor(selected ? Color.WHITE : COLOR_ACCENT);
                canvas.drawCircle(cx, cy + 19 * density, 2 * density, mPaint);
            }
        }
    }
}
