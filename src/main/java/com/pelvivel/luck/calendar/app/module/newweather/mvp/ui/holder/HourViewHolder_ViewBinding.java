/*
 * Sets HourViewHolder's tvHour from the tv_hour view, failing if that view is absent or not a
 * TextView. unbind clears the field and throws if it is called a second time.
 */
package com.pelvivel.luck.calendar.app.module.newweather.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jilsli.R;

/**
 * @Description: 首页 24小时 holder
 */
public class HourViewHolder_ViewBinding implements Unbinder {
  private HourViewHolder target;

  public HourViewHolder_ViewBinding(HourViewHolder target, View source) {
    this.target = target;

    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
  }

  @Override
  public void unbind() {
    HourViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHour = null;
  }
}
