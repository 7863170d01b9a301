/*
 * Sets a TextView's text with its last character drawn at a smaller absolute size.
 */
package com.pelvivel.luck.calendar.app.module.newweather.utils;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

public class SubscriptUtils {


    public static void setSubScript(TextView textView, String text) {
        if (G.isEmpty(text)) {
            return;
        }
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);
        // AbsoluteSizeSpan(20) is in pixels. For "25°", only "°" is shrunk.
        spannable.setSpan(new AbsoluteSizeSpan(20), text.length() - 1, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
    }

}
