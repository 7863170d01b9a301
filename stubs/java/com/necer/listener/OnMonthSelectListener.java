// Stand-in for the NCalendar library (not served by any registry): only the members this app calls, written from its callers.
package com.necer.listener;

import com.necer.entity.NDate;

/** Hears the month calendar select a date (isClick: picked by a tap rather than by paging or code). */
public interface OnMonthSelectListener {
    void onMonthSelect(NDate date, boolean isClick);
}
