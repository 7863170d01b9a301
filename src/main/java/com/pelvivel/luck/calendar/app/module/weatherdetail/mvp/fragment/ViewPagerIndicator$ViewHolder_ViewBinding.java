/*
 * Generated ButterKnife binder that fills the three views of an hourly item holder from its
 * inflated layout and clears them again on unbind.
 */
package com.pelvivel.luck.calendar.app.module.weatherdetail.mvp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jilsli.R;

public class ViewPagerIndicator$ViewHolder_ViewBinding implements Unbinder {
  private ViewPagerIndicator.ViewHolder target;

  public ViewPagerIndicator$ViewHolder_ViewBinding(ViewPagerIndicator.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source view, so the item layout must contain
    // all three ids.
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.ivWeather = Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'ivWeather'", ImageView.class);
    target.tvWendu = Utils.findRequiredViewAsType(source, R.id.tv_wendu, "field 'tvWendu'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewPagerIndicator.ViewHolder target = this.target;
    // A second unbind call fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHour = null;
    target.ivWeather = null;
    target.tvWendu = null;
  }
}
