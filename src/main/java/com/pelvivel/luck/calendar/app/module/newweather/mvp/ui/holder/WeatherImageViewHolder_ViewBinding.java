/*
 * Sets WeatherImageViewHolder's ivWeather from the iv_weather view, failing if that view is
 * missing or not an ImageView. unbind nulls the field once and throws IllegalStateException on any
 * repeat call.
 */
package com.pelvivel.luck.calendar.app.module.newweather.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jilsli.R;

public class WeatherImageViewHolder_ViewBinding implements Unbinder {
  private WeatherImageViewHolder target;

  public WeatherImageViewHolder_ViewBinding(WeatherImageViewHolder target, View source) {
    this.target = target;

    target.ivWeather = Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'ivWeather'", ImageView.class);
  }

  @Override
  public void unbind() {
    WeatherImageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWeather = null;
  }
}
