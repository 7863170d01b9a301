/*
 * Fills WeatherFragment's view fields from the inflated view and wires the add-city image to the
 * fragment's onclick; unbind undoes both. The clicked view is kept in a field of its own, so its
 * listener can still be removed after the fragment's references have been cleared.
 */
package com.pelvivel.luck.calendar.app.module.newweather.mvp.ui.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvivel.jilsli.R;
import com.qiushui.blurredview.BlurredView;

/**
 * @Description: 天气主页面、滑动切换界面
 */
public class WeatherFragment_ViewBinding implements Unbinder {
  private WeatherFragment target;

  /**
   * Kept apart from target.weatherAddCity because unbind nulls that field before it detaches the
   * listener.
   */
  private View weatherAddCityView;

  public WeatherFragment_ViewBinding(final WeatherFragment target, View source) {
    this.target = target;

    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.llPoint = Utils.findRequiredViewAsType(source, R.id.ll_point, "field 'llPoint'", LinearLayout.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    target.tvNetwork = Utils.findRequiredViewAsType(source, R.id.tv_network, "field 'tvNetwork'", TextView.class);
    target.llNetwork = Utils.findRequiredViewAsType(source, R.id.ll_network, "field 'llNetwork'", LinearLayout.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.ivBlur = Utils.findRequiredViewAsType(source, R.id.iv_blur, "field 'ivBlur'", BlurredView.class);
    // Fetched untyped first, because this view serves both as a click source and, after castView,
    // as an ImageView field.
    View view = Utils.findRequiredView(source, R.id.weather_add_city, "field 'weatherAddCity' and method 'onclick'");
    target.weatherAddCity = Utils.castView(view, R.id.weather_add_city, "field 'weatherAddCity'", ImageView.class);
    weatherAddCityView = view;
    // DebouncingOnClickListener drops clicks that come too soon after the previous one, so rapid
    // taps reach onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    WeatherFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp = null;
    target.tvCity = null;
    target.llPoint = null;
    target.fl = null;
    target.tvNetwork = null;
    target.llNetwork = null;
    target.ll_top = null;
    target.ivBlur = null;
    target.weatherAddCity = null;

    // Removing the listener ends the anonymous class's hold on the fragment.
    weatherAddCityView.setOnClickListener(null);
    weatherAddCityView = null;
  }
}
