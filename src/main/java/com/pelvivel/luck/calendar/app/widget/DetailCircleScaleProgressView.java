package com.pelvivel.luck.calendar.app.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The large air quality dial of the air quality screen (layout id cpdtailview): the same 0..500
 * scale, level colour and centre text as the city page dial.
 */
public class DetailCircleScaleProgressView extends CircleScaleProgressView {

    public DetailCircleScaleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
