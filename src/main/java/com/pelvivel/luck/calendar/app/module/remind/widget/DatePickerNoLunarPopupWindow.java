/*
 * Behaves exactly like DatePickerPopupWindow but inflates a different layout, which must still
 * hold every view that the parent binding requires.
 */
package com.pelvivel.luck.calendar.app.module.remind.widget;

import android.content.Context;

import com.pelvivel.jilsli.R;

/**
 * 不带农历的DatePickerPopup
 */
public class DatePickerNoLunarPopupWindow extends DatePickerPopupWindow {
    public DatePickerNoLunarPopupWindow(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        // The layout is the only change here; binding and click handling come from the parent.
        return R.layout.remind_date_no_lunar_picker_popup;
    }
}
