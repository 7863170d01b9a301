// Stand-in for the NCalendar library (not served by any registry): only the members this app calls, written from its callers.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

/** The week calendar: the app only takes it as a parameter type and asks for its current page; nothing creates one. */
public abstract class WeekCalendar extends BaseCalendar {

    public WeekCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
