/*
 * Date-only picker popup that opens at a default date, reports each date change as it happens, and
 * calls an OnDateSelectListener on confirm or cancel before dismissing. updateDefaultDate loads
 * mDefaultDate into the picker and registers the change callback; it runs from setmDefaultDate and
 * on every show. setupView blocks focus inside the picker and restyles its dividers. Unlike
 * DatePickerPopupWindow, there is no minimum date and no time picker.
 */
package com.pelvivel.luck.calendar.app.module.remind.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.agile.frame.utils.LogUtils;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.base.popup.PickerPopupWindow;
import com.pelvivel.luck.calendar.app.utils.AppTimeUtils;

import java.util.Calendar;
import java.util.Date;

public class DateSelectPopupWindow extends PickerPopupWindow {


    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.determine)
    TextView determine;
    @BindView(R.id.datePicker)
    DatePicker datePicker;
    /**
     * May be null; each place that uses it checks first.
     */
    private OnDateSelectListener mOnDateSelectListener;
    /**
     * Stays null until it is set or until the first update fills in the fallback.
     */
    protected Date mDefaultDate;

    /**
     * Updates the picker at once, so datePicker must already be bound.
     */
    public void setmDefaultDate(Date date) {
        this.mDefaultDate = date;
        updateDefaultDate();
    }

    /**
     * Also called on show, so each time the popup opens the picker returns to mDefaultDate and an
     * unconfirmed change is discarded. Confirming does not update mDefaultDate.
     */
    private void updateDefaultDate() {
        if (mDefaultDate == null) {
            // The fallback comes from AppTimeUtils.nextWholePointDate on the current time and is
            // kept in the field for later calls.
            mDefaultDate = AppTimeUtils.nextWholePointDate(new Date());
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(mDefaultDate);
        int year = calendar.get(Calendar.YEAR);
        // The month is zero-based for both Calendar and DatePicker, so July is 6.
        int monthOfYear = calendar.get(Calendar.MONTH);
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        datePicker.init(year, monthOfYear, dayOfMonth, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Each change is logged and forwarded right away, before any confirm.
                LogUtils.e("年月日：" + year + ", " + monthOfYear + ", " + dayOfMonth + ", ");
                if (mOnDateSelectListener != null) {
                    mOnDateSelectListener.onDateChanged(year, monthOfYear, dayOfMonth);
                }
            }
        });
    }

    public DateSelectPopupWindow(Context context) {
        super(context);
    }

    public void setmOnDateSelectListener(OnDateSelectListener onDateSelectListener) {
        this.mOnDateSelectListener = onDateSelectListener;
    }

    @Override
    public void show(View layout) {
        super.show(layout);
        // Runs after super.show so the picker is reset on every opening.
        updateDefaultDate();
    }

    @Override
    protected void setupView(View target) {
        super.setupView(target);
        // 选择器内部子控件不获取焦点
        datePicker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

        // Inherited helper that recolours the picker's dividers.
        setDatePickerDividerColor(datePicker);
    }

    @OnClick({R.id.cancel, R.id.determine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                if (mOnDateSelectListener != null) {
                    mOnDateSelectListener.cancel();
                }
                dismiss();
                break;
            case R.id.determine:
                // Passes the picker values straight through. The popup is dismissed even without a
                // listener.
                if (mOnDateSelectListener != null) {
                    mOnDateSelectListener.confirm(
                            datePicker.getYear(),
                            datePicker.getMonth(),
                            datePicker.getDayOfMonth()
                    );
                }
                dismiss();

                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.remind_date_select_popup;
    }



    /**
     * onDateChanged fires on each edit, confirm fires once with the final zero-based month, and
     * cancel fires only from the cancel button.
     */
    public interface OnDateSelectListener {
        void onDateChanged(int year, int monthOfYear, int dayOfMonth);

        void confirm(int year, int monthOfYear, int dayOfMonth);

        void cancel();
    }

}
