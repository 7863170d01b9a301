/*
 * Binds the views of a WeatherActivity layout to the activity's fields and wires three of them to
 * its click handler, in the manner of Butter Knife generated code. The constructor looks up each
 * view by resource id inside the given source view and assigns it to the matching target field. It
 * also attaches a debouncing click listener to the back, city title and add-city views. unbind
 * reverses this: it nulls every field, detaches those three listeners and forgets the target, so
 * it can succeed only once per binding.
 */
package com.pelvivel.luck.calendar.app.module.weather.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.module.weather.ui.widget.LineChartViewDouble;
import com.pelvivel.luck.calendar.app.module.weather.ui.widget.SunriseView;

public class WeatherActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the binding as already cleared.
   */
  private WeatherActivity target;

  /**
   * The three clickable views are kept here, not only in the activity's fields, so unbind can
   * still remove their listeners after it has nulled those fields.
   */
  private View weatherMainBackView;

  private View weatherTitleCityView;

  private View weatherAddCityView;

  /**
   * source must contain every id looked up below. findRequiredView and findRequiredViewAsType
   * throw IllegalStateException, naming the field in the message, when an id is missing. The typed
   * variant also fails when the view is of a different class, so a layout change breaks binding at
   * construction rather than later at use.
   */
  public WeatherActivity_ViewBinding(WeatherActivity target, View source) {
    this.target = target;

    target.todayTemperature = Utils.findRequiredViewAsType(source, R.id.weather_large_temperature, "field 'todayTemperature'", TextView.class);
    target.todayClime = Utils.findRequiredViewAsType(source, R.id.weather_climate, "field 'todayClime'", TextView.class);
    target.todayTemperatureLH = Utils.findRequiredViewAsType(source, R.id.weather_temperature_low_high, "field 'todayTemperatureLH'", TextView.class);
    target.todayWindLevel = Utils.findRequiredViewAsType(source, R.id.weather_today_wind_level, "field 'todayWindLevel'", TextView.class);
    target.todayWindDirection = Utils.findRequiredViewAsType(source, R.id.weather_today_wind_direction, "field 'todayWindDirection'", TextView.class);
    target.todaySomatosensory = Utils.findRequiredViewAsType(source, R.id.weather_today_somatosensory, "field 'todaySomatosensory'", TextView.class);
    target.todayHumidity = Utils.findRequiredViewAsType(source, R.id.weather_today_humidity, "field 'todayHumidity'", TextView.class);
    target.todayDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'todayDate'", TextView.class);
    target.hourTemperatureListView = Utils.findRequiredViewAsType(source, R.id.weather_hour_temperature, "field 'hourTemperatureListView'", RecyclerView.class);
    target.dailyWeatherLl = Utils.findRequiredViewAsType(source, R.id.daily_weather_ll, "field 'dailyWeatherLl'", LinearLayout.class);
    target.adlogo = Utils.findRequiredViewAsType(source, R.id.adlogo, "field 'adlogo'", ImageView.class);
    target.dailyWindLl = Utils.findRequiredViewAsType(source, R.id.daily_wind_ll, "field 'dailyWindLl'", LinearLayout.class);
    target.sunriseView = Utils.findRequiredViewAsType(source, R.id.weather_sun_rise_view, "field 'sunriseView'", SunriseView.class);
    target.mCharView = Utils.findRequiredViewAsType(source, R.id.weather_week_days_temperature, "field 'mCharView'", LineChartViewDouble.class);
    // The clickable views use a two-step lookup. The untyped view is found first so the same
    // object can get the listener and be stored for unbind, then castView narrows it for the
    // activity's field.
    View view;
    view = Utils.findRequiredView(source, R.id.weather_main_back, "field 'weatherMainBack' and method 'onViewClicked'");
    target.weatherMainBack = Utils.castView(view, R.id.weather_main_back, "field 'weatherMainBack'", ImageView.class);
    weatherMainBackView = view;
    // All three listeners forward to the same target.onViewClicked, so that method has to tell the
    // back, city title and add-city views apart by the View it receives. DebouncingOnClickListener
    // drops a tap that comes while an earlier one from any debounced view is still being handled,
    // so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.weather_title_city, "field 'weatherTitleCity' and method 'onViewClicked'");
    target.weatherTitleCity = Utils.castView(view, R.id.weather_title_city, "field 'weatherTitleCity'", TextView.class);
    weatherTitleCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.weather_add_city, "field 'weatherAddCity' and method 'onViewClicked'");
    target.weatherAddCity = Utils.castView(view, R.id.weather_add_city, "field 'weatherAddCity'", ImageView.class);
    weatherAddCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining lookups only set display fields; no listeners are attached to them.
    target.weatherAqiImg1 = Utils.findRequiredViewAsType(source, R.id.weather_aqi_img, "field 'weatherAqiImg1'", ImageView.class);
    target.weatherAqiTextview = Utils.findRequiredViewAsType(source, R.id.weather_aqi, "field 'weatherAqiTextview'", TextView.class);
    target.weatherWeekDayTxt = Utils.findRequiredViewAsType(source, R.id.weather_week_day_txt, "field 'weatherWeekDayTxt'", TextView.class);
    target.weatherWeekDayIcon = Utils.findRequiredViewAsType(source, R.id.weather_week_day_icon, "field 'weatherWeekDayIcon'", ImageView.class);
    target.tvADimg = Utils.findRequiredViewAsType(source, R.id.iv_ad_image, "field 'tvADimg'", ImageView.class);
    target.tvADTitle = Utils.findRequiredViewAsType(source, R.id.tv_ad_title, "field 'tvADTitle'", TextView.class);
    target.weatherWeekDayWindDirection = Utils.findRequiredViewAsType(source, R.id.weather_week_day_wind_direction, "field 'weatherWeekDayWindDirection'", TextView.class);
    target.weatherWeekDayWindLevel = Utils.findRequiredViewAsType(source, R.id.weather_week_day_wind_level, "field 'weatherWeekDayWindLevel'", TextView.class);
    target.weatherWeekDayIndex = Utils.findRequiredViewAsType(source, R.id.weather_week_day_index, "field 'weatherWeekDayIndex'", TextView.class);
    target.weatherForecastDaysItem = Utils.findRequiredViewAsType(source, R.id.weather_forecast_days_item, "field 'weatherForecastDaysItem'", HorizontalScrollView.class);
    target.weatherFromSunsetTime = Utils.findRequiredViewAsType(source, R.id.weather_from_sunset_time, "field 'weatherFromSunsetTime'", TextView.class);
    target.weatherSunrisePoint = Utils.findRequiredViewAsType(source, R.id.weather_sunrise_point, "field 'weatherSunrisePoint'", TextView.class);
    // Bound as a plain View with no cast, as is weatherADline below, so any view type with this id
    // is accepted.
    target.weatherSunriseBottomLine = Utils.findRequiredView(source, R.id.weather_sunrise_bottom_line, "field 'weatherSunriseBottomLine'");
    target.weatherSunriseUpTime = Utils.findRequiredViewAsType(source, R.id.weather_sunrise_up_time, "field 'weatherSunriseUpTime'", TextView.class);
    target.weatherSunriseDownTime = Utils.findRequiredViewAsType(source, R.id.weather_sunrise_down_time, "field 'weatherSunriseDownTime'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'linearLayout'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.weatherADline = Utils.findRequiredView(source, R.id.weather_ad_line, "field 'weatherADline'");
  }

  @Override
  public void unbind() {
    // Reading and then clearing the target first makes a second unbind call throw instead of
    // touching the activity again.
    WeatherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the views so they are not kept alive through the
    // activity.
    target.todayTemperature = null;
    target.todayClime = null;
    target.todayTemperatureLH = null;
    target.todayWindLevel = null;
    target.todayWindDirection = null;
    target.todaySomatosensory = null;
    target.todayHumidity = null;
    target.todayDate = null;
    target.hourTemperatureListView = null;
    target.dailyWeatherLl = null;
    target.adlogo = null;
    target.dailyWindLl = null;
    target.sunriseView = null;
    target.mCharView = null;
    target.weatherMainBack = null;
    target.weatherTitleCity = null;
    target.weatherAddCity = null;
    target.weatherAqiImg1 = null;
    target.weatherAqiTextview = null;
    target.weatherWeekDayTxt = null;
    target.weatherWeekDayIcon = null;
    target.tvADimg = null;
    target.tvADTitle = null;
    target.weatherWeekDayWindDirection = null;
    target.weatherWeekDayWindLevel = null;
    target.weatherWeekDayIndex = null;
    target.weatherForecastDaysItem = null;
    target.weatherFromSunsetTime = null;
    target.weatherSunrisePoint = null;
    target.weatherSunriseBottomLine = null;
    target.weatherSunriseUpTime = null;
    target.weatherSunriseDownTime = null;
    target.linearLayout = null;
    target.loading = null;
    target.ll = null;
    target.weatherADline = null;

    // Each anonymous listener captures target, so a view kept alive elsewhere would still reach
    // the activity through it. Clearing the listeners breaks that link, and nulling the stored
    // views drops this binding's own references.
    weatherMainBackView.setOnClickListener(null);
    weatherMainBackView = null;
    weatherTitleCityView.setOnClickListener(null);
    weatherTitleCityView = null;
    weatherAddCityView.setOnClickListener(null);
    weatherAddCityView = null;
  }
}
