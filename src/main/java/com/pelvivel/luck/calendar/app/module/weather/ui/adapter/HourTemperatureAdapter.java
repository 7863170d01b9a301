/*
 * Shows hourly weather as a list, one HourWeather per row, using one layout for every view type.
 * Each holder fills in the time text, an icon picked from the hour's skycon by WeatherUtils, and
 * the temperature rounded to whole degrees.
 */
package com.pelvivel.luck.calendar.app.module.weather.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.agile.frame.holder.BaseHolder;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.base.adapter.DiffAdapter;
import com.pelvivel.luck.calendar.app.base.holder.BaseViewHolder2;
import com.pelvivel.luck.calendar.app.module.weather.bean.HourWeather;
import com.pelvivel.luck.calendar.app.module.newweather.utils.WeatherUtils;

import java.util.List;

public class HourTemperatureAdapter extends DiffAdapter<HourWeather> {
    private static final String TAG = "HourTemperatureAdapter";

    public  HourTemperatureAdapter(List<HourWeather> data) {
        super(data);
    }

    @Override
    public int getLayoutId(int i) {
        return R.layout.weather_hour_temperature_item;
    }

    @Override
    public BaseHolder<HourWeather> getHolder(View view, int i) {
        return new HourTemperatureHolder(view);
    }


    public class HourTemperatureHolder extends BaseViewHolder2 {
        @BindView(R.id.hour_item_time)TextView hourTime;
        @BindView(R.id.hour_item_icon)ImageView weatherIcon;
        @BindView(R.id.hour_item_temperature) TextView hourTemperature;

        public HourTemperatureHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(Object data, int position) {
            bindWeather((HourWeather) data,position);
        }

        public void bindWeather(HourWeather hourWeather, int position) {
            hourTime.setText(hourWeather.getTime());
            // Uses the first entry of the resource-id array that WeatherUtils returns for this
            // skycon, set as the view background.
            weatherIcon.setBackgroundResource(WeatherUtils.getWeatherImgID(hourWeather.getSkycon())[0]);
            // Math.round rounds half up toward positive infinity, so 23.5 shows "24℃" and -2.5
            // shows "-2℃". The long result is cast to int.
            hourTemperature.setText((int)Math.round(hourWeather.getTemperature().doubleValue())+"℃");
        }
    }
}
