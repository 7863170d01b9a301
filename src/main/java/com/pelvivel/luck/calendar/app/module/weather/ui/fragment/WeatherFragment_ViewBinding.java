/*
 * Binds the views of an inflated weather layout to WeatherFragment's fields by resource id, and
 * routes taps on four of them (back, city title, add city, network error panel) to the fragment's
 * onViewClicked. The constructor does every lookup at once, so a layout missing any id, or holding
 * a view of another type, fails at bind time rather than later in the fragment. The four tappable
 * views are also kept in this class's own fields. That lets unbind detach their listeners after it
 * has already cleared the fragment's references, and unbind may run only once per binding.
 */
package com.pelvivel.luck.calendar.app.module.weather.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.module.weather.ui.widget.LineChartViewDouble;
import com.pelvivel.luck.calendar.app.module.weather.ui.widget.SunriseView;

public class WeatherFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind; null is how a second unbind is detected.
   */
  private WeatherFragment target;

  /**
   * Kept separately from the fragment's fields because unbind nulls those first and still needs
   * these views to remove their click listeners.
   */
  private View weatherMainBackView;
  private View weatherTitleCityView;
  private View weatherAddCityView;
  private View llNetErrorView;

  public WeatherFragment_ViewBinding(final WeatherFragment target, View source) {
    this.target = target;

    // Reused for each tappable view, so that one reference both receives the typed cast and gets
    // the listener.
    View view;
    // Butter Knife's findRequiredViewAsType throws if the id is absent under source or the view is
    // not the given class; the quoted string only names the field in that error message.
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
    // Looked up as a plain View first, then cast, because the listener is attached to the same
    // view; the description names both the field and the click method for the error text.
    view = Utils.findRequiredView(source, R.id.weather_main_back, "field 'weatherMainBack' and method 'onViewClicked'");
    target.weatherMainBack = Utils.castView(view, R.id.weather_main_back, "field 'weatherMainBack'", ImageView.class);
    weatherMainBackView = view;
    // The debouncing listener drops a tap that follows another debounced tap before the main
    // thread has re-enabled clicks, so rapid double taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method, so the fragment has to tell the sources apart
        // from the id of p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weather_title_city, "field 'weatherTitleCity' and method 'onViewClicked'");
    target.weatherTitleCity = Utils.castView(view, R.id.weather_title_city, "field 'weatherTitleCity'", TextView.class);
    weatherTitleCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weather_add_city, "field 'weatherAddCity' and method 'onViewClicked'");
    target.weatherAddCity = Utils.castView(view, R.id.weather_add_city, "field 'weatherAddCity'", ImageView.class);
    weatherAddCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // Bound as a plain View with no type check, so any view class in the layout is accepted; the
    // same holds for weatherADline and statusBar.
    target.weatherSunriseBottomLine = Utils.findRequiredView(source, R.id.weather_sunrise_bottom_line, "field 'weatherSunriseBottomLine'");
    target.weatherSunriseUpTime = Utils.findRequiredViewAsType(source, R.id.weather_sunrise_up_time, "field 'weatherSunriseUpTime'", TextView.class);
    target.weatherSunriseDownTime = Utils.findRequiredViewAsType(source, R.id.weather_sunrise_down_time, "field 'weatherSunriseDownTime'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'linearLayout'", LinearLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.weatherADline = Utils.findRequiredView(source, R.id.weather_ad_line, "field 'weatherADline'");
    // The network error panel is tappable as a whole, so a tap anywhere inside it reaches
    // onViewClicked with this panel as p0.
    view = Utils.findRequiredView(source, R.id.ll_net_error, "field 'llNetError' and method 'onViewClicked'");
    target.llNetError = Utils.castView(view, R.id.ll_net_error, "field 'llNetError'", LinearLayout.class);
    llNetErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llWeatherBody = Utils.findRequiredViewAsType(source, R.id.ll_weather_body, "field 'llWeatherBody'", LinearLayout.class);
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xRefreshView, "field 'xRefreshView'", XRefreshView.class);
    target.statusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'statusBar'");
  }

  @Override
  public void unbind() {
    WeatherFragment target = this.target;
    // A second unbind throws instead of silently clearing fields that may belong to a newer
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above holds even if a later step throws.
    this.target = null;

    // After this point any fragment code that reads these fields gets null. It has to check for
    // that or avoid touching them once the view is gone.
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
    target.ll = null;
    target.weatherADline = null;
    target.llNetError = null;
    target.llWeatherBody = null;
    target.xRefreshView = null;
    target.statusBar = null;

    // Removing the listeners drops the anonymous classes' references to the fragment, so the views
    // no longer keep it reachable.
    weatherMainBackView.setOnClickListener(null);
    weatherMainBackView = null;
    weatherTitleCityView.setOnClickListener(null);
    weatherTitleCityView = null;
    weatherAddCityView.setOnClickListener(null);
    weatherAddCityView = null;
    llNetErrorView.setOnClickListener(null);
    llNetErrorView = null;
  }
}
