/*
 * Shows the home-screen weather card and opens the weather screen when the card is tapped. The
 * constructor looks up the views and registers the holder as the card's click listener. setData
 * copies values from a HomeWeatherBean into the views and keeps the minimum and maximum
 * temperature, city, date, week and lunar text in fields. A click sends a tracking event and then
 * starts WeatherActivity with those stored values, so the extras hold 0 or null until a setData
 * call with a city has run.
 */
package com.pelvivel.luck.calendar.app.module.home.ui.holder;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.module.weather.bean.HomeWeatherBean;
import com.pelvivel.luck.calendar.app.module.weather.ui.activity.WeatherActivity;
import com.pelvivel.luck.calendar.app.module.newweather.utils.WeatherUtils;
import com.pelvivel.niuburied.ClickMod1;
import com.pelvivel.niuburied.entry.ClickBuriedPoint;

public class WeatherHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    TextView temperature;
    TextView textWeather;
    TextView ntc;
    TextView location;
    TextView tmWeather;
    RelativeLayout weatherCard;
    ImageView weather_aqi_img;
    TextView weather_aqi;

    /**
     * These are cached by setData only so that jumpToWeather can put them into the intent; they
     * keep the values from the last bind whose city was not null.
     */
    private int tempertureMin;
    private int tempertureMax;
    private String city;
    private String date;
    private String week;
    private String lunarCalendar;

    public WeatherHolder(View itemView) {
        super(itemView);

        temperature = itemView.findViewById(R.id.temperature);
        textWeather = itemView.findViewById(R.id.text_weather);
        ntc = itemView.findViewById(R.id.ntc);
        location = itemView.findViewById(R.id.location);
        tmWeather = itemView.findViewById(R.id.tm_weather);
        weatherCard = itemView.findViewById(R.id.weather_card);
        // Only the card view takes clicks, not the whole item view.
        weatherCard.setOnClickListener(this);
        weather_aqi_img = itemView.findViewById(R.id.weather_aqi_img);
        weather_aqi = itemView.findViewById(R.id.weather_aqi);

    }


    public void setData(HomeWeatherBean homeWeatherBean){
        // The whole update is skipped when the city is null; the views and cached fields then keep
        // what an earlier bind set.
        if (homeWeatherBean.getCity() != null) {
            if (!TextUtils.isEmpty("" + homeWeatherBean.getTemperatureAvg())) {
                temperature.setText(""+homeWeatherBean.getTemperatureAvg());
            }
            textWeather.setText(homeWeatherBean.getWeather().toString().trim());
            tempertureMin = homeWeatherBean.getTemperatureMin();
            tempertureMax = homeWeatherBean.getTemperatureMax();
            // A minimum of 3 and a maximum of 12 are shown as "3℃/12℃".
            ntc.setText(tempertureMin + "℃" + "/" + tempertureMax + "℃");
            city = homeWeatherBean.getCity();
            location.setText(city);
            // Tomorrow's weather text, two spaces, then tomorrow's range in the same min/max
            // format.
            tmWeather.setText(homeWeatherBean.getTomorrowWeather() + "  " + homeWeatherBean.getTomorrowTemperatureMin() + "℃" + "/" + homeWeatherBean.getTomorrowTemperatureMax() + "℃");
            weather_aqi.setText(homeWeatherBean.getWeatherAqiInt() + homeWeatherBean.getWeatherAqi());
            // The AQI icon is chosen by WeatherUtils from the AQI label, not from the number.
            weather_aqi_img.setBackgroundResource(WeatherUtils.getWeatherAqiImage(homeWeatherBean.getWeatherAqi()));

            date = homeWeatherBean.getDate();
            week = homeWeatherBean.getWeek();
            lunarCalendar = homeWeatherBean.getLunarCalendar();
        }
    }

    @Override
    public void onClick(View v) {
        // The tracking event is sent before navigation, so it is recorded on every tap.
        new ClickBuriedPoint.Builder()
                .page("calendar")
                .mod1(ClickMod1.CALENDAR_MOD1_WEATHER)
                .build();

        jumpToWeather();
    }

    private void jumpToWeather() {
        // The context is taken from the card view, so the holder needs no stored context.
        Intent intent = new Intent(weatherCard.getContext(), WeatherActivity.class);
        intent.putExtra("tempertureMin", tempertureMin);
        intent.putExtra("tempertureMax", tempertureMax);
        // Joins date, week, a fixed label and the lunar text with spaces; any part that is still
        // null appears as the text "null".
        intent.putExtra("date", "" + date + " " + week +" "+"农历"+ lunarCalendar);
        intent.putExtra("city", city);
        weatherCard.getContext().startActivity(intent);
    }
}
