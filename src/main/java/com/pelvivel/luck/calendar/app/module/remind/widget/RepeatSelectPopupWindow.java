/*
 * Lets the user choose how a reminder repeats and when it stops, then reports the choice as one
 * encoded int plus an end time in milliseconds. The chosen category (0 to 6) and the set of chosen
 * weekdays live in fields that the click handler changes and that selectView and selectWeekView
 * read to highlight buttons. The month, week and day choices open sub-pages through swichLayout,
 * and the back buttons return to the home page. On confirm, remindToInt packs category times 1000
 * plus a detail value, and getmEndAlarmTime reads the end date from the DatePicker.
 */
package com.pelvivel.luck.calendar.app.module.remind.widget;

import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.agile.frame.utils.LogUtils;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.base.popup.PickerPopupWindow;
import com.pelvivel.luck.calendar.app.module.remind.utils.BinaryWeekUtils;
import com.pelvivel.luck.calendar.app.utils.AppTimeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RepeatSelectPopupWindow extends PickerPopupWindow {

    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.determine)
    TextView determine;
    @BindView(R.id.no_remind)
    LinearLayout noRemind;
    @BindView(R.id.checkbox)
    ImageView checkbox;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_working_day)
    TextView tvWorkingDay;
    @BindView(R.id.tv_holidays)
    TextView tvHolidays;
    @BindView(R.id.tv_set_again_time)
    TextView tvSetAgainTime;
    @BindView(R.id.day_title)
    TextView dayTitle;
    @BindView(R.id.day_tip_1)
    TextView dayTip1;
    @BindView(R.id.day_tip_2)
    TextView dayTip2;
    @BindView(R.id.layout_repeat_home)
    LinearLayout layoutRepeatHome;
    @BindView(R.id.month_title)
    TextView monthTitle;
    @BindView(R.id.month_tip_1)
    TextView monthTip1;
    @BindView(R.id.month_tip_2)
    TextView monthTip2;
    @BindView(R.id.month_numberPicker)
    NumberPicker monthNumberPicker;
    @BindView(R.id.layout_repeat_month)
    LinearLayout layoutRepeatMonth;
    @BindView(R.id.week_title)
    TextView weekTitle;
    @BindView(R.id.week_1)
    TextView week1;
    @BindView(R.id.week_2)
    TextView week2;
    @BindView(R.id.week_3)
    TextView week3;
    @BindView(R.id.week_4)
    TextView week4;
    @BindView(R.id.week_5)
    TextView week5;
    @BindView(R.id.week_6)
    TextView week6;
    @BindView(R.id.week_7)
    TextView week7;
    @BindView(R.id.layout_repeat_week)
    LinearLayout layoutRepeatWeek;
    @BindView(R.id.day_numberPicker)
    NumberPicker dayNumberPicker;
    @BindView(R.id.layout_repeat_day)
    LinearLayout layoutRepeatDay;
    @BindView(R.id.finish_datePicker)
    DatePicker finishDatePicker;
    @BindView(R.id.layout_repeat_finish_date)
    LinearLayout layoutRepeatFinishDate;
    @BindView(R.id.layout_bottom)
    FrameLayout layoutBottom;
    @BindView(R.id.week_back)
    ImageView weekBack;
    @BindView(R.id.month_back)
    ImageView monthBack;
    @BindView(R.id.day_back)
    ImageView dayBack;

    /**
     * Weekday numbers 1 to 7, in click order. A week button removes its number if present and adds
     * it otherwise, so the list never holds duplicates.
     */
    private List<Integer> mSelectWeekList = new ArrayList<>();
    /**
     * Chosen category: 0 none, 1 year, 2 month, 3 week, 4 day, 5 working day, 6 holidays, matching
     * the home-page buttons.
     */
    private int mSelectIndex;
    /**
     * Last encoded repeat value. It is kept between confirms because some branches of remindToInt
     * leave it unchanged.
     */
    private int mSelectRepeat;
    private int mType = 0;
    /**
     * End time in milliseconds. Only values above 0 are pushed back into the date picker by
     * showDefaultView.
     */
    private long mEndAlarmTime;

    /**
     * Integer division recovers the category from a saved code, for example 2003 / 1000 gives 2.
     * The full code stays in mSelectRepeat, so it is returned again when remindToInt leaves that
     * field unchanged.
     */
    public void setSelectDefault(int defautSelectIndex, long endAlarmTime) {
        mSelectIndex = defautSelectIndex / 1000;
        mSelectRepeat = defautSelectIndex;
        mEndAlarmTime = endAlarmTime;
        showDefaultView();
    }

    /**
     * May be null. The cancel and confirm buttons still dismiss the popup, but nothing is
     * reported.
     */
    private RepeatSelectPopupWindow.OnRepeatListener mOnRepeatListener;

    public RepeatSelectPopupWindow(Context context) {
        super(context);
    }

    public void setmOnRepeatListener(OnRepeatListener onRepeatListener) {
        mOnRepeatListener = onRepeatListener;
    }

    /**
     * Resets to the home page with the saved choices highlighted, then empties the weekday list so
     * picks start from none.
     */
    @Override
    public void show(View v) {
        super.show(v);
        showDefaultView();
        mSelectWeekList.clear();
    }

    /**
     * Month picker runs 1 to 12 and day picker 1 to 365. Blocking descendant focus keeps the
     * pickers' inner text fields from taking focus, so values change by scrolling.
     */
    @Override
    protected void setupView(View v) {
        super.setupView(v);
        monthNumberPicker.setMinValue(1);
        monthNumberPicker.setMaxValue(12);
        setNumberPickerDivider(monthNumberPicker);

        setDatePickerDividerColor(finishDatePicker);

        dayNumberPicker.setMinValue(1);
        dayNumberPicker.setMaxValue(365);
        setNumberPickerDivider(dayNumberPicker);

        monthNumberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        dayNumberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        finishDatePicker.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);
    }

    /**
     * Dispatches on the clicked view's id. Category buttons set mSelectIndex and refresh
     * highlights, the month, week and day buttons also open their sub-page, and the back buttons
     * show the home page again.
     */
    @OnClick({2131296381, 2131296462, 2131297288, 2131297220, 2131297283, 2131297190, 2131297286, 2131297203,
            2131297253, 2131296792, 2131296794, 2131296672, 2131297403, 2131297396, 2131297397, 2131297398, 2131297399,
            2131297400, 2131297401, 2131297402, 2131296673, 2131296440, 2131296441, 2131296669, 2131296811})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                if (mOnRepeatListener != null) {
                    mOnRepeatListener.cancel();
                }
                dismiss();
                break;
            case R.id.determine:
                if (mOnRepeatListener != null) {
                    // The end date is read from the picker only when a listener exists, just
                    // before it is reported.
                    mEndAlarmTime = getmEndAlarmTime();
                    mOnRepeatListener.confirm(remindToInt(), mEndAlarmTime);
                }
                dismiss();
                break;
            // Clearing the weekdays here means a later week choice starts from an empty set.
            case R.id.no_remind:
                mSelectIndex = 0;
                mSelectWeekList.clear();
                selectView();
                break;
            case R.id.tv_year:
                mSelectIndex = 1;
                selectView();
                break;
            case R.id.tv_month:
                mSelectIndex = 2;
                selectView();
                // Page numbers for swichLayout: 1 month, 2 week, 3 day, 4 finish date, 0 home.
                swichLayout(1);
                break;
            case R.id.tv_week:
                mSelectIndex = 3;
                selectView();
                swichLayout(2);
                break;
            case R.id.tv_day:
                mSelectIndex = 4;
                selectView();
                swichLayout(3);
                break;
            case R.id.tv_working_day:
                mSelectIndex = 5;
                selectView();

                break;
            case R.id.tv_holidays:
                mSelectIndex = 6;
                selectView();
                break;
            case R.id.tv_set_again_time:
                swichLayout(4);
                break;
            case R.id.week_back:
                swichLayout(0);
                break;
            case R.id.month_back:
                swichLayout(0);
                break;
            case R.id.day_back:
                swichLayout(0);
                break;
            // Picking any weekday also sets the category to week. remove(new Integer(1)) removes
            // by value; remove(1) would remove by list position instead.
            case R.id.week_1:
                mSelectIndex = 3;
                if (mSelectWeekList.contains(1))
                    mSelectWeekList.remove(new Integer(1));
                else
                    mSelectWeekList.add(1);
                selectWeekView();
                break;
            case R.id.week_2:
                mSelectIndex = 3;
                if (mSelectWeekList.contains(2))
                    mSelectWeekList.remove(new Integer(2));
                else
                    mSelectWeekList.add(2);

                selectWeekView();
                break;
            case R.id.week_3:
                mSelectIndex = 3;
                if (mSelectWeekList.contains(3))
                    mSelectWeekList.remove(new Integer(3));
                else
                    mSelectWeekList.add(3);
                selectWeekView();
                break;
            case R.id.week_4:
                mSelectIndex = 3;
                if (mSelectWeekList.contains(4))
                    mSelectWeekList.remove(new Integer(4));
                else
                    mSelectWeekList.add(4);
                selectWeekView();
                break;
            case R.id.week_5:
                mSelectIndex = 3;
                if (mSelectWeekList.contains(5))
                    mSelectWeekList.remove(new Integer(5));
                else
                    mSelectWeekList.add(5);
                selectWeekView();
                break;
            case R.id.week_6:
                mSelectIndex = 3;
                if (mSelectWeekList.contains(6))
                    mSelectWeekList.remove(new Integer(6));
                else
                    mSelectWeekList.add(6);
                selectWeekView();
                break;
            case R.id.week_7:
                mSelectIndex = 3;
                if (mSelectWeekList.contains(7))
                    mSelectWeekList.remove(new Integer(7));
                else
                    mSelectWeekList.add(7);
                selectWeekView();
                break;
        }
    }


    protected void showDefaultView() {
        // Always returns to the home page before restoring the end date and highlights.
        swichLayout(0);
        // A saved end date is shown again; otherwise the picker keeps the day it shows.
        if (mEndAlarmTime > 0) {
            Calendar end = AppTimeUtils.getCalendarForDate(new Date(mEndAlarmTime));
            finishDatePicker.updateDate(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH));
        }

        selectView();
        selectWeekView();
    }

    /**
     * Builds the chosen day at hour 0 and minute 0, so the result does not depend on when confirm
     * is pressed. The picker's year, month and day are passed to AppTimeUtils unchanged.
     */
    private long getmEndAlarmTime() {
        return AppTimeUtils.getDateByYMDHM(finishDatePicker.getYear(), finishDatePicker.getMonth(),
                finishDatePicker.getDayOfMonth(), 0, 0).getTime();
    }

    /**
     * At most one of the five pages is visible. A value outside 0 to 4 hides all of them.
     */
    private void swichLayout(int type) {
        layoutRepeatHome.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        layoutRepeatMonth.setVisibility(1 == type ? View.VISIBLE : View.GONE);
        layoutRepeatWeek.setVisibility(2 == type ? View.VISIBLE : View.GONE);
        layoutRepeatDay.setVisibility(3 == type ? View.VISIBLE : View.GONE);
        layoutRepeatFinishDate.setVisibility(4 == type ? View.VISIBLE : View.GONE);
    }

    /**
     * The no-repeat checkbox counts as selected exactly when the category is 0. The weekday
     * highlights are refreshed with it.
     */
    private void selectView() {
        checkbox.setSelected(mSelectIndex == 0);
        tvYear.setSelected(1 == mSelectIndex);
        tvMonth.setSelected(2 == mSelectIndex);
        tvWeek.setSelected(3 == mSelectIndex);
        tvDay.setSelected(4 == mSelectIndex);
        tvWorkingDay.setSelected(5 == mSelectIndex);
        tvHolidays.setSelected(6 == mSelectIndex);
        selectWeekView();
    }

    /**
     * Repeats the checkbox update because showDefaultView and the week buttons call this method
     * directly.
     */
    private void selectWeekView() {
        checkbox.setSelected(mSelectIndex == 0);
        week1.setSelected(mSelectWeekList.contains(1));
        week2.setSelected(mSelectWeekList.contains(2));
        week3.setSelected(mSelectWeekList.contains(3));
        week4.setSelected(mSelectWeekList.contains(4));
        week5.setSelected(mSelectWeekList.contains(5));
        week6.setSelected(mSelectWeekList.contains(6));
        week7.setSelected(mSelectWeekList.contains(7));
    }

    /**
     * Examples: month with the picker at 3 gives 2003, day with the picker at 30 gives 4030, year
     * gives 1000. For week, an empty weekday list and any index outside 0 to 6 both leave
     * mSelectRepeat unchanged, so the previous code is returned.
     */
    private int remindToInt() {
        switch (mSelectIndex) {
            case 1:
                mSelectRepeat = 1000;
                break;
            case 2:
                mSelectRepeat = 2000 + monthNumberPicker.getValue();
                break;
            case 3:
                if (getdecInt() > 0)
                    mSelectRepeat = 3000 + getdecInt();
                break;
            case 4:
                mSelectRepeat = 4000 + dayNumberPicker.getValue();
                break;
            case 5:
                mSelectRepeat = 5000;
                break;
            case 6:
                mSelectRepeat = 6000;
                break;
            case 0:
                mSelectRepeat = 0;
                break;
            default:

                break;
        }
        return mSelectRepeat;
    }

    /**
     * Returns 0 for an empty list without calling BinaryWeekUtils. Otherwise it copies the
     * weekdays in click order into an int array, turns it into a binary string, and converts that
     * string to a decimal number. That number becomes the detail part of a week code such as 3000
     * plus it.
     */
    private int getdecInt() {
        int len = mSelectWeekList.size();
        int dec = 0;
        if (len > 0) {
            int[] intArray = new int[len];
            for (int i = 0; i < len; i++) {
                intArray[i] = mSelectWeekList.get(i);
            }
            // Logs the weekday array before conversion.
            LogUtils.e("intArray>>>:" + Arrays.toString(intArray));
            String binarys = BinaryWeekUtils.intArrayTobinary(intArray);
            dec = BinaryWeekUtils.binary2dec(binarys);
        }

        return dec;

    }

    /**
     * Layout that PickerPopupWindow inflates and binds the views above from.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.remind_repeat_popwindow;
    }

    /**
     * Callback for the two buttons. confirm gets the encoded repeat value from remindToInt and the
     * end time in milliseconds from the date picker.
     */
    public interface OnRepeatListener {

        void cancel();

        void confirm(int remind, long endAlarmTime);
    }

}
