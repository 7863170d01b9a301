/*
 * Binds WeatherDetailActivity's nine annotated view fields with ButterKnife by looking each id up
 * in the source view and checking its type. unbind later clears the same fields so the activity
 * stops holding the views.
 */
package com.pelvivel.luck.calendar.app.module.weatherdetail.mvp.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.widget.VpSwipeRefreshLayout;
import com.qiushui.blurredview.BlurredView;

public class WeatherDetailActivity_ViewBinding implements Unbinder {
  private WeatherDetailActivity target;

  public WeatherDetailActivity_ViewBinding(WeatherDetailActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of a different type throws, and the message
    // names the field.
    target.ivBlur = Utils.findRequiredViewAsType(source, R.id.iv_blur_detail, "field 'ivBlur'", BlurredView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.llPoint = Utils.findRequiredViewAsType(source, R.id.ll_point, "field 'llPoint'", LinearLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPagerCompat.class);
    target.tvNetwork = Utils.findRequiredViewAsType(source, R.id.tv_network, "field 'tvNetwork'", TextView.class);
    target.llNetwork = Utils.findRequiredViewAsType(source, R.id.ll_network, "field 'llNetwork'", LinearLayout.class);
    target.swipeReLayout = Utils.findRequiredViewAsType(source, R.id.swipeReLayout, "field 'swipeReLayout'", VpSwipeRefreshLayout.class);
    target.llOut = Utils.findRequiredViewAsType(source, R.id.ll_out, "field 'llOut'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WeatherDetailActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw rather than repeat the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBlur = null;
    target.tvTitle = null;
    target.toolBar = null;
    target.llPoint = null;
    target.vp = null;
    target.tvNetwork = null;
    target.llNetwork = null;
    target.swipeReLayout = null;
    target.llOut = null;
  }
}
