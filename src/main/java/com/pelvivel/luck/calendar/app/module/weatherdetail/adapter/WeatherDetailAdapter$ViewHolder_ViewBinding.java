/*
 * Connects each view field of WeatherDetailAdapter.ViewHolder to its view in a page layout, and
 * later disconnects them. The constructor looks up every field by its resource id under the given
 * source view and assigns it with the expected widget type. unbind drops the holder reference and
 * sets every field to null. The order of calls is fixed: bind once through the constructor, then
 * unbind at most once.
 */
package com.pelvivel.luck.calendar.app.module.weatherdetail.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.widget.DetailViewPagerIndicator;

public class WeatherDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null here marks the binding as already cleared.
   */
  private WeatherDetailAdapter.ViewHolder target;

  public WeatherDetailAdapter$ViewHolder_ViewBinding(WeatherDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the error raised when the id is absent under source or
    // names a view of another type, so every id below must exist in the page layout.
    target.ivWeather = Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'ivWeather'", ImageView.class);
    target.tvWeatherStatus = Utils.findRequiredViewAsType(source, R.id.tv_weather_status, "field 'tvWeatherStatus'", TextView.class);
    target.tvWendu = Utils.findRequiredViewAsType(source, R.id.tv_wendu, "field 'tvWendu'", TextView.class);
    target.tvS1 = Utils.findRequiredViewAsType(source, R.id.tv_s1, "field 'tvS1'", TextView.class);
    target.tvS2 = Utils.findRequiredViewAsType(source, R.id.tv_s2, "field 'tvS2'", TextView.class);
    target.tvQ1 = Utils.findRequiredViewAsType(source, R.id.tv_q1, "field 'tvQ1'", TextView.class);
    target.tvQ2 = Utils.findRequiredViewAsType(source, R.id.tv_q2, "field 'tvQ2'", TextView.class);
    target.tvS3 = Utils.findRequiredViewAsType(source, R.id.tv_s3, "field 'tvS3'", TextView.class);
    target.tvS4 = Utils.findRequiredViewAsType(source, R.id.tv_s4, "field 'tvS4'", TextView.class);
    target.tvQ3 = Utils.findRequiredViewAsType(source, R.id.tv_q3, "field 'tvQ3'", TextView.class);
    target.tvQ4 = Utils.findRequiredViewAsType(source, R.id.tv_q4, "field 'tvQ4'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.vpHourtem = Utils.findRequiredViewAsType(source, R.id.vp_hourtem, "field 'vpHourtem'", DetailViewPagerIndicator.class);
  }

  @Override
  public void unbind() {
    WeatherDetailAdapter.ViewHolder target = this.target;
    // A second unbind finds the reference already null and fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind call takes the failure path
    // above.
    this.target = null;

    target.ivWeather = null;
    target.tvWeatherStatus = null;
    target.tvWendu = null;
    target.tvS1 = null;
    target.tvS2 = null;
    target.tvQ1 = null;
    target.tvQ2 = null;
    target.tvS3 = null;
    target.tvS4 = null;
    target.tvQ3 = null;
    target.tvQ4 = null;
    target.tvTips = null;
    target.vpHourtem = null;
  }
}
