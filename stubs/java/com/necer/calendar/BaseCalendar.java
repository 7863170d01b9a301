// Stand-in for the NCalendar library (not served by any registry): only the members this app calls, written from its callers.
package com.necer.calendar;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.necer.entity.NDate;
import com.necer.utils.CalendarUtil;
import com.necer.view.BaseCalendarView;

import org.joda.time.LocalDate;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A pager of calendar pages (months or weeks) from 1901 to 2099, with one selected day.
 * Paging keeps a matching day selected; tapping a day selects it. Both are reported through
 * {@link #onSelected}.
 */
public abstract class BaseCalendar extends ViewPager implements BaseCalendarView.OnDateClickListener {

    static final LocalDate START = new LocalDate(1901, 2, 1);
    static final LocalDate END = new LocalDate(2099, 12, 31);

    private final SparseArray<BaseCalendarView> mViews = new SparseArray<>();
    private final Set<LocalDate> mPoints = new HashSet<>();
    LocalDate mSelectDate = LocalDate.now();
    private boolean mSettingPage;

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return getPageCount();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                BaseCalendarView view = new BaseCalendarView(getContext(), getPageDates(position),
                        getPageMonth(position), BaseCalendar.this);
                view.setSelectDate(mSelectDate);
                view.setPointList(mPoints);
                container.addView(view);
                mViews.put(position, view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
                if (mViews.get(position) == object) {
                    mViews.remove(position);
                }
            }
        });
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mSettingPage) {
                    return;
                }
                select(getDateForPage(position, mSelectDate), false, false);
            }
        });
        setCurrentItem(getPagePosition(mSelectDate), false);
    }

    abstract int getPageCount();

    abstract int getPagePosition(LocalDate date);

    /** The days shown on a page. */
    abstract List<LocalDate> getPageDates(int position);

    /** The month whose days are not greyed on a page, or null. */
    abstract LocalDate getPageMonth(int position);

    /** The day to select on a page reached by paging from the current selection. */
    abstract LocalDate getDateForPage(int position, LocalDate from);

    /** Tells the listener about a selection. */
    abstract void onSelected(NDate date, boolean isClick);

    /** Rows drawn on a page, for the height when the layout does not fix it. */
    abstract int getRowCount();

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = (int) (getRowCount() * 52 * getResources().getDisplayMetrics().density);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onDateClick(LocalDate date) {
        select(date, true, true);
    }

    /** Selects today and shows its page. */
    public void toToday() {
        select(LocalDate.now(), true, false);
    }

    /** Selects the date given as "yyyy-MM-dd" and shows its page. */
    public void jumpDate(String date) {
        LocalDate localDate = CalendarUtil.parse(date);
        if (localDate != null) {
            select(localDate, true, false);
        }
    }

    /** The selected day. */
    public LocalDate getDate() {
        return mSelectDate;
    }

    /** The page now shown. */
    public BaseCalendarView getmCurrView() {
        return mViews.get(getCurrentItem());
    }

    /** Days ("yyyy-MM-dd") that get a dot. */
    public void setPointList(List<String> pointList) {
        mPoints.clear();
        if (pointList != null) {
            for (String s : pointList) {
                LocalDate d = CalendarUtil.parse(s);
                if (d != null) {
                    mPoints.add(d);
                }
            }
        }
        for (int i = 0; i < mViews.size(); i++) {
            mViews.valueAt(i).setPointList(mPoints);
        }
    }

    private void select(LocalDate date, boolean movePage, boolean isClick) {
        if (date.isBefore(START)) {
            date = START;
        } else if (date.isAfter(END)) {
            date = END;
        }
        mSelectDate = date;
        int position = getPagePosition(date);
        if (movePage && position != getCurrentItem()) {
            mSettingPage = true;
            setCurrentItem(position, Math.abs(position - getCurrentItem()) == 1);
            mSettingPage = false;
        }
        for (int i = 0; i < mViews.size(); i++) {
            mViews.valueAt(i).setSelectDate(date);
        }
        onSelected(CalendarUtil.getNDate(date), isClick);
    }
}
