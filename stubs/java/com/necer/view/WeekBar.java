// Stand-in for the NCalendar library (not served by any registry): only the members this app calls, written from its callers.
package com.necer.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The row of weekday names over the calendar, Sunday first like the calendar pages. */
public class WeekBar extends LinearLayout {

    private static final String[] DAYS = {"日", "一", "二", "三", "四", "五", "六"};

    public WeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        for (int i = 0; i < DAYS.length; i++) {
            TextView tv = new TextView(context);
            tv.setText(DAYS[i]);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tv.setTextColor(i == 0 || i == 6 ? 0xFFD92B2B : Color.DKGRAY);
            addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
