/*
 * Binds HomeWeatherFragment's list, refresh layout and slide layout from the inflated view into
 * the fragment's fields, and unbind clears those fields again.
 */
package com.pelvivel.luck.calendar.app.module.newweather.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.widget.SlideDetailsLayout;
import com.pelvivel.luck.calendar.app.widget.VpSwipeRefreshLayout;

/**
 * @Description: 首页天气
 */
public class HomeWeatherFragment_ViewBinding implements Unbinder {
  private HomeWeatherFragment target;

  public HomeWeatherFragment_ViewBinding(HomeWeatherFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has a different type.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipeReLayout = Utils.findRequiredViewAsType(source, R.id.swipeReLayout, "field 'swipeReLayout'", VpSwipeRefreshLayout.class);
    target.slideDetailsLayout = Utils.findRequiredViewAsType(source, R.id.slideDetailsLayout, "field 'slideDetailsLayout'", SlideDetailsLayout.class);
  }

  @Override
  public void unbind() {
    HomeWeatherFragment target = this.target;
    // A second unbind fails here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.swipeReLayout = null;
    target.slideDetailsLayout = null;
  }
}
