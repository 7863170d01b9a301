/*
 * Holds one weather image view, which ButterKnife binds from contentView in the constructor.
 */
package com.pelvivel.luck.calendar.app.module.newweather.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvivel.jilsli.R;

public class WeatherImageViewHolder {
    @BindView(R.id.iv_weather)
    public ImageView ivWeather;

    public WeatherImageViewHolder(View contentView) {
        ButterKnife.bind(this, contentView);
    }
}
