// Stand-in for the Android-PickerView library (not served by any registry): only the members this app calls, written from its callers.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/** Collects the options of a {@link TimePickerView}, then builds it. */
public class TimePickerBuilder {

    public final Context context;
    public final OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    public View.OnClickListener cancelListener;
    /** Which wheels show: year, month, day, hour, minute, second. */
    public boolean[] type = {true, true, true, false, false, false};
    public boolean isDialog;
    public boolean outSideCancelable = true;
    public int textColorCenter = 0xFF2A2A2A;
    public int textColorOut = 0xFFA8A8A8;
    public int dividerColor = Color.LTGRAY;
    public String[] labels = {"年", "月", "日", "时", "分", "秒"};
    public Calendar startDate;
    public Calendar endDate;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.timeSelectListener = listener;
    }

    public TimePickerBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener listener) {
        this.timeSelectChangeListener = listener;
        return this;
    }

    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    /** Shows the picker in its own dialog rather than over the activity's window. */
    public TimePickerBuilder isDialog(boolean isDialog) {
        this.isDialog = isDialog;
        return this;
    }

    public TimePickerBuilder addOnCancelClickListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    /** Whether a tap outside the picker closes it. */
    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        this.outSideCancelable = cancelable;
        return this;
    }

    /** Colour of the selected values and of the confirm button. */
    public TimePickerBuilder setTextColorCenter(int color) {
        this.textColorCenter = color;
        return this;
    }

    /** Colour of the other values and of the cancel button. */
    public TimePickerBuilder setTextColorOut(int color) {
        this.textColorOut = color;
        return this;
    }

    /** Colour of the line between the buttons and the wheels. */
    public TimePickerBuilder setDividerColor(int color) {
        this.dividerColor = color;
        return this;
    }

    /** The units after year, month, day, hour, minute and second ("" for none). */
    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        this.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(this);
    }
}
