/*
 * Holds the hour label of one 24-hour item; the constructor binds tvHour from contentView through
 * ButterKnife.
 */
package com.pelvivel.luck.calendar.app.module.newweather.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvivel.jilsli.R;

/**
 * @Description: 首页 24小时 holder
 */
public class HourViewHolder {
    @BindView(R.id.tv_hour)
    public TextView tvHour;

    public HourViewHolder(View contentView) {
        ButterKnife.bind(this, contentView);
    }

}
