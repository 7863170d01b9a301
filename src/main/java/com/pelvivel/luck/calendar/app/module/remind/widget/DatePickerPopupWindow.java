/*
 * Popup with a date picker and a 24-hour time picker that opens at a default moment and reports
 * the chosen year, month, day, hour and minute to an OnDatePickerListener. setupView configures
 * the pickers. Each show, and each setmDefaultDate, reloads the pickers from mDefaultDate and
 * re-registers change callbacks. Those callbacks forward to the protected hooks
 * onDateChangedByChlid and onTimeChangedByChlid, which do nothing here and which subclasses
 * override. Confirm and cancel both notify the listener when one is set and then dismiss.
 */
package com.pelvivel.luck.calendar.app.module.remind.widget;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.base.popup.PickerPopupWindow;
import com.pelvivel.luck.calendar.app.utils.AppTimeUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * 选择日期PopupWindow
 */

public class DatePickerPopupWindow extends PickerPopupWindow {
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.determine)
    TextView determine;
    @BindView(R.id.remind_date_picker)
    DatePicker remindDatePicker;
    @BindView(R.id.remind_time_picker)
    TimePicker remindTimePicker;

    /**
     * The moment the pickers show. When it is null, showDefaultDate fills it in and keeps it for
     * later shows.
     */
    protected Date mDefaultDate;

    protected OnDatePickerListener mOnDatePickerListener;

    /**
     * Updates the pickers at once, so they must already be bound.
     */
    public void setmDefaultDate(Date defaultDate) {
        this.mDefaultDate = defaultDate;
        showDefaultDate();
    }

    public void setmOnDatePickerListener(OnDatePickerListener onDatePickerListener) {
        this.mOnDatePickerListener = onDatePickerListener;
    }

    public DatePickerPopupWindow(Context context) {
        super(context);
    }

    @Override
    protected void setupView(View target) {
        super.setupView(target);


        // Days before today cannot be picked. The bound is computed from the clock when setupView
        // runs.
        remindDatePicker.setMinDate(new Date().getTime() - 1000);
        remindTimePicker.setIs24HourView(true);

        setDatePickerDividerColor(remindDatePicker);
        setTimerPickerDiverColor(remindTimePicker);

        // 选择器内部子控件不获取焦点
        remindDatePicker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        remindTimePicker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    }

    @Override
    public void show(View layout) {
        super.show(layout);

        showDefaultDate();
    }

    protected void showDefaultDate() {
        if (mDefaultDate == null) {
            // The fallback comes from AppTimeUtils.nextWholePointDate applied to the current time.
            // It is stored in the field, so it is computed only once.
            mDefaultDate = AppTimeUtils.nextWholePointDate(new Date());
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(mDefaultDate);
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based like DatePicker, so it passes through unchanged.
        // HOUR_OF_DAY gives 0 to 23, which matches the 24-hour view.
        int monthOfYear = calendar.get(Calendar.MONTH);
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // init sets the date and replaces the change listener in one call. The listener only
        // forwards to the hook.
        remindDatePicker.init(year, monthOfYear, dayOfMonth, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                onDateChangedByChlid(view, year, monthOfYear, dayOfMonth);
            }
        });

        // The 24-hour mode is set again before the hour, so a value such as 18 shows as 18 and not
        // as 6 PM.
        remindTimePicker.setIs24HourView(true);
        // setHour and setMinute need API 23 (M). Older releases use the deprecated setters
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            remindTimePicker.setHour(hour);
            remindTimePicker.setMinute(minute);
        } else {
            remindTimePicker.setCurrentHour(hour);
            remindTimePicker.setCurrentMinute(minute);
        }
        // Replaces any listener left from an earlier call, so each time change reaches the hook
        // once.
        remindTimePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hour, int minute) {
                onTimeChangedByChlid(view, hour, minute);
            }
        });
    }

    @OnClick({R.id.cancel, R.id.determine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                // Cancel notifies the listener before dismissing.
                if (mOnDatePickerListener != null) {
                    mOnDatePickerListener.cancel();
                }
                dismiss();
                break;
            case R.id.determine:
                // Values are read straight from the pickers. The month is zero-based, so December
                // is 11.
                int year = remindDatePicker.getYear();
                int month = remindDatePicker.getMonth();
                int day = remindDatePicker.getDayOfMonth();

                int hour;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    hour = remindTimePicker.getHour();
                } else {
                    hour = remindTimePicker.getCurrentHour();
                }

                int minute;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    minute = remindTimePicker.getMinute();
                } else {
                    minute = remindTimePicker.getCurrentMinute();
                }
                if (mOnDatePickerListener != null) {
                    mOnDatePickerListener.confirm(
                            year,
                            month,
                            day,
                            hour,
                            minute
                    );
                }
                // Dismisses even without a listener.
                dismiss();

                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.remind_date_picker_popup;
    }

    /**
     * Hook called on each date change. It is empty here, and subclasses override it to react to
     * user edits.
     */
    protected void onDateChangedByChlid(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

    }

    protected void onTimeChangedByChlid(TimePicker view, int hour, int minute) {

    }

    /**
     * confirm receives a zero-based month and an hour from 0 to 23. cancel fires only from the
     * cancel button.
     */
    public interface OnDatePickerListener {
        void confirm(int year, int month, int day, int hour, int minute);

        void cancel();
    }
}
