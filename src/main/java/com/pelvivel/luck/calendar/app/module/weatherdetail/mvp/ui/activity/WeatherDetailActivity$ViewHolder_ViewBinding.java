/*
 * Binds one indicator tab of WeatherDetailActivity with ButterKnife: it looks up two text views
 * and the underline view inside the inflated tab and stores them on the ViewHolder, and unbind
 * clears them again.
 */
package com.pelvivel.luck.calendar.app.module.weatherdetail.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jilsli.R;

public class WeatherDetailActivity$ViewHolder_ViewBinding implements Unbinder {
  private WeatherDetailActivity.ViewHolder target;

  public WeatherDetailActivity$ViewHolder_ViewBinding(WeatherDetailActivity.ViewHolder target,
      View source) {
    this.target = target;

    target.tvBig = Utils.findRequiredViewAsType(source, R.id.tv_big, "field 'tvBig'", TextView.class);
    target.tvSmall = Utils.findRequiredViewAsType(source, R.id.tv_small, "field 'tvSmall'", TextView.class);
    target.llLine = Utils.findRequiredView(source, R.id.ll_line, "field 'llLine'");
  }

  @Override
  public void unbind() {
    WeatherDetailActivity.ViewHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBig = null;
    target.tvSmall = null;
    target.llLine = null;
  }
}
