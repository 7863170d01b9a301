// Stand-in for the Android-PickerView library (not served by any registry): only the members this app calls, written from its callers.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Hears the confirm button of a {@link com.bigkoo.pickerview.view.TimePickerView}. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
