// Stand-in for the NCalendar library (not served by any registry): only the members this app calls, written from its callers.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

import com.necer.entity.NDate;
import com.necer.listener.OnMonthSelectListener;

import org.joda.time.LocalDate;
import org.joda.time.Months;

import java.util.ArrayList;
import java.util.List;

/** Month pages, each a grid of the weeks (Sunday first) that hold the month's days. */
public class MonthCalendar extends BaseCalendar {

    private OnMonthSelectListener mOnMonthSelectListener;

    public MonthCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnMonthSelectListener(OnMonthSelectListener listener) {
        mOnMonthSelectListener = listener;
    }

    @Override
    int getPageCount() {
        return Months.monthsBetween(START, END.withDayOfMonth(1)).getMonths() + 1;
    }

    @Override
    int getPagePosition(LocalDate date) {
        return Months.monthsBetween(START, date.withDayOfMonth(1)).getMonths();
    }

    @Override
    List<LocalDate> getPageDates(int position) {
        LocalDate first = getPageMonth(position);
        // Joda weekdays run 1 (Monday) to 7 (Sunday); the grid starts on the Sunday on or before the 1st.
        LocalDate start = first.minusDays(first.getDayOfWeek() % 7);
        LocalDate last = first.plusMonths(1).minusDays(1);
        List<LocalDate> dates = new ArrayList<>();
        for (LocalDate d = start; !d.isAfter(last) || dates.size() % 7 != 0; d = d.plusDays(1)) {
            dates.add(d);
        }
        return dates;
    }

    @Override
    LocalDate getPageMonth(int position) {
        return START.plusMonths(position);
    }

    @Override
    LocalDate getDateForPage(int position, LocalDate from) {
        LocalDate first = getPageMonth(position);
        int day = Math.min(from.getDayOfMonth(), first.dayOfMonth().getMaximumValue());
        return first.withDayOfMonth(day);
    }

    @Override
    int getRowCount() {
        return 6;
    }

    @Override
    void onSelected(NDate date, boolean isClick) {
        if (mOnMonthSelectListener != null) {
            mOnMonthSelectListener.onMonthSelect(date, isClick);
        }
    }
}
