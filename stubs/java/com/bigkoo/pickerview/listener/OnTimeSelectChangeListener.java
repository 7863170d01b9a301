// Stand-in for the Android-PickerView library (not served by any registry): only the members this app calls, written from its callers.
package com.bigkoo.pickerview.listener;

import java.util.Date;

/** Hears each change of the wheels of a {@link com.bigkoo.pickerview.view.TimePickerView}. */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
