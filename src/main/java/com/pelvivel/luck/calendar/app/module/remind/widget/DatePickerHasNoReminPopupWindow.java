/*
 * Date-and-time picker popup that adds a toggle, shown as a selectable image, and reports the
 * chosen date, the time and a remind type to its own six-argument listener. The type is 0 while
 * the checkbox image is selected and 1 otherwise. The no_remind row toggles it, and a change on
 * the date or time picker deselects it, so picking a new time yields type 1. Clicks from cancel,
 * determine and no_remind all go through this class's onViewClicked, which replaces the parent's
 * handler. Cancel here only dismisses and notifies no listener.
 */
package com.pelvivel.luck.calendar.app.module.remind.widget;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvivel.jilsli.R;

/**
 * 选择日期PopupWindow
 */

public class DatePickerHasNoReminPopupWindow extends DatePickerPopupWindow {
    @BindView(R.id.no_remind)
    LinearLayout noRemind;
    /**
     * The layout must declare the checkbox id.
     */
    @BindView(R.id.checkbox)
    ImageView checkbox;

    /**
     * This field is separate from the parent's listener field of the same name. This class's
     * onViewClicked never calls the parent's five-argument listener.
     */
    protected OnDatePickerListener mOnDatePickerListener;
    /**
     * 0 selects the checkbox, and any other value deselects it.
     */
    private int mSelectRemindType = 0;

    /**
     * Applies the type to the checkbox at once, so the checkbox must already be bound.
     */
    public void setmSelectRemindType(int selectRemindType) {
        this.mSelectRemindType = selectRemindType;
        showSelectRemindType();
    }

    public void setmOnDatePickerListener(OnDatePickerListener onDatePickerListener) {
        this.mOnDatePickerListener = onDatePickerListener;
    }

    public DatePickerHasNoReminPopupWindow(Context context) {
        super(context);
    }



    @Override
    protected void setupView(View target) {
        super.setupView(target);

    }

    @Override
    public void show(View layout) {
        super.show(layout);

        // Runs after super.show so that the stored type is applied after showDefaultDate has reset
        // the pickers. This overrides any deselection that their change callbacks may cause.
        showSelectRemindType();
    }

    protected void showSelectRemindType() {
        if (mSelectRemindType == 0) {
            checkbox.setSelected(true);
        } else {
            checkbox.setSelected(false);
        }
    }

    @OnClick({R.id.cancel, R.id.determine, R.id.no_remind})
    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.determine:
                if (mOnDatePickerListener != null) {
                    // The month is zero-based, as DatePicker reports it, so March is 2.
                    int year = remindDatePicker.getYear();
                    int month = remindDatePicker.getMonth();
                    int day = remindDatePicker.getDayOfMonth();

                    int hour;
                    // getHour and getMinute exist from API 23 (M). Older releases offer only
                    // getCurrentHour and getCurrentMinute.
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

                    // The type is read from the checkbox at confirm time rather than taken from
                    // the field, so a date or time edit made earlier is reflected.
                    mSelectRemindType = !checkbox.isSelected() ? 1 : 0;
                    mOnDatePickerListener.confirm(
                            year,
                            month,
                            day,
                            hour,
                            minute,
                            mSelectRemindType
                    );
                }
                // Dismisses even when no listener is set.
                dismiss();

                break;
            case R.id.no_remind:
                // Toggles the checkbox: a selected checkbox becomes deselected and the type
                // becomes 1, and the reverse.
                checkbox.setSelected(!checkbox.isSelected());

                mSelectRemindType = !checkbox.isSelected() ? 1 : 0;

                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.remind_date_has_no_remind_picker_popup;
    }

    @Override
    protected void onDateChangedByChlid(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        super.onDateChangedByChlid(view, year, monthOfYear, dayOfMonth);
        // A date edit clears the selection, so the next confirm reports type 1.
        checkbox.setSelected(false);
    }

    @Override
    protected void onTimeChangedByChlid(TimePicker view, int hour, int minute) {
        super.onTimeChangedByChlid(view, hour, minute);
        // Time edits follow the same rule as date edits.
        checkbox.setSelected(false);



    }

    /**
     * The six-argument callback, where remindType is 0 or 1 as computed at confirm.
     */
    public interface OnDatePickerListener {
        void confirm(int year, int month, int day, int hour, int minute, int remindType);
    }
}
