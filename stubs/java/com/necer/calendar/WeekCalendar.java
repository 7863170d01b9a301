// Stand-in for the NCalendar library (not served by any registry): only the members this app calls, written from its callers.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

import com.necer.entity.NDate;
import com.necer.listener.OnWeekSelectListener;

import org.joda.time.Days;
import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

/** Week pages, Sunday to Saturday. */
public class WeekCalendar extends BaseCalendar {

    private OnWeekSelectListener mOnWeekSelectListener;

    public WeekCalendar(Context context) {
        this(context, null);
    }

    public WeekCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnWeekSelectListener(OnWeekSelectListener listener) {
        mOnWeekSelectListener = listener;
    }

    private static LocalDate weekStart(LocalDate date) {
        return date.minusDays(date.getDayOfWeek() % 7);
    }

    @Override
    int getPageCount() {
        return getPagePosition(END) + 1;
    }

    @Override
    int getPagePosition(LocalDate date) {
        return Days.daysBetween(weekStart(START), weekStart(date)).getDays() / 7;
    }

    @Override
    List<LocalDate> getPageDates(int position) {
        LocalDate start = weekStart(START).plusWeeks(position);
        List<LocalDate> dates = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            dates.add(start.plusDays(i));
        }
        return dates;
    }

    @Override
    LocalDate getPageMonth(int position) {
        return null;
    }

    @Override
    LocalDate getDateForPage(int position, LocalDate from) {
        return weekStart(START).plusWeeks(position).plusDays(from.getDayOfWeek() % 7);
    }

    @Override
    int getRowCount() {
        return 1;
    }

    @Override
    void onSelected(NDate date, boolean isClick) {
        if (mOnWeekSelectListener != null) {
            mOnWeekSelectListener.onWeekSelect(date, isClick);
        }
    }
}
