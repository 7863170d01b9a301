/*
 * Generated ButterKnife binder that assigns the seven detail views of a WeatherDetailFragment from
 * its root view and nulls them again when unbound.
 */
package com.pelvivel.luck.calendar.app.module.weatherdetail.mvp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jilsli.R;

public class WeatherDetailFragment_ViewBinding implements Unbinder {
  private WeatherDetailFragment target;

  public WeatherDetailFragment_ViewBinding(WeatherDetailFragment target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type makes the constructor
    // throw, naming the field in the message.
    target.ivWeather = Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'ivWeather'", ImageView.class);
    target.tvWeatherStatus = Utils.findRequiredViewAsType(source, R.id.tv_weather_status, "field 'tvWeatherStatus'", TextView.class);
    target.tvQ1 = Utils.findRequiredViewAsType(source, R.id.tv_q1, "field 'tvQ1'", TextView.class);
    target.tvQ2 = Utils.findRequiredViewAsType(source, R.id.tv_q2, "field 'tvQ2'", TextView.class);
    target.tvQ3 = Utils.findRequiredViewAsType(source, R.id.tv_q3, "field 'tvQ3'", TextView.class);
    target.tvQ4 = Utils.findRequiredViewAsType(source, R.id.tv_q4, "field 'tvQ4'", TextView.class);
    // The hourly strip is looked up as ViewPagerIndicator, so the layout must declare that custom
    // view under this id.
    target.vpHourtem = Utils.findRequiredViewAsType(source, R.id.vp_hourtem, "field 'vpHourtem'", ViewPagerIndicator.class);
  }

  @Override
  public void unbind() {
    WeatherDetailFragment target = this.target;
    // Clearing target first makes a repeated unbind fail fast instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWeather = null;
    target.tvWeatherStatus = null;
    target.tvQ1 = null;
    target.tvQ2 = null;
    target.tvQ3 = null;
    target.tvQ4 = null;
    target.vpHourtem = null;
  }
}
