/*
 * Binds HomeFragmentTopViewHolder's views. The constructor looks up each id in source with
 * findRequiredViewAsType and assigns the view to the matching public field of the holder. unbind
 * sets the same fields back to null, so the holder no longer references the view tree. The binding
 * keeps its own target reference and unbind clears it first, so each binding object can be unbound
 * only once.
 */
package com.pelvivel.luck.calendar.app.module.newweather.mvp.ui.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.widget.LineChartView;

/**
 * @Description: 首页天气 top
 */
public class HomeFragmentTopViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is what marks the binding as already
   * cleared.
   */
  private HomeFragmentTopViewHolder target;

  public HomeFragmentTopViewHolder_ViewBinding(HomeFragmentTopViewHolder target, View source) {
    this.target = target;

    // Each lookup both finds the view and checks its class. An absent id or a view of another type
    // raises an error naming the field in the message string, such as field 'tvArea', instead of
    // leaving the field null.
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.llPoint = Utils.findRequiredViewAsType(source, R.id.ll_point, "field 'llPoint'", LinearLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvHt = Utils.findRequiredViewAsType(source, R.id.tv_ht, "field 'tvHt'", TextView.class);
    target.tvTem = Utils.findRequiredViewAsType(source, R.id.tv_tem, "field 'tvTem'", TextView.class);
    target.tvWeatherStatus = Utils.findRequiredViewAsType(source, R.id.tv_weather_status, "field 'tvWeatherStatus'", TextView.class);
    target.tvS1 = Utils.findRequiredViewAsType(source, R.id.tv_s1, "field 'tvS1'", TextView.class);
    target.tvQ1 = Utils.findRequiredViewAsType(source, R.id.tv_q1, "field 'tvQ1'", TextView.class);
    target.tvS2 = Utils.findRequiredViewAsType(source, R.id.tv_s2, "field 'tvS2'", TextView.class);
    target.tvQ2 = Utils.findRequiredViewAsType(source, R.id.tv_q2, "field 'tvQ2'", TextView.class);
    target.tvS3 = Utils.findRequiredViewAsType(source, R.id.tv_s3, "field 'tvS3'", TextView.class);
    target.tvQ3 = Utils.findRequiredViewAsType(source, R.id.tv_q3, "field 'tvQ3'", TextView.class);
    target.tvS4 = Utils.findRequiredViewAsType(source, R.id.tv_s4, "field 'tvS4'", TextView.class);
    target.tvQ4 = Utils.findRequiredViewAsType(source, R.id.tv_q4, "field 'tvQ4'", TextView.class);
    // The 24-hour chart is looked up as the app's LineChartView, so the layout must use that class
    // for this id.
    target.hour24Tempture = Utils.findRequiredViewAsType(source, R.id.hour_24_tempture, "field 'hour24Tempture'", LineChartView.class);
    target.llPic = Utils.findRequiredViewAsType(source, R.id.ll_pic, "field 'llPic'", LinearLayout.class);
    target.horSc = Utils.findRequiredViewAsType(source, R.id.hor_sc, "field 'horSc'", HorizontalScrollView.class);
    target.fl_hour24 = Utils.findRequiredViewAsType(source, R.id.fl_hour24, "field 'fl_hour24'", FrameLayout.class);
    target.llHour = Utils.findRequiredViewAsType(source, R.id.ll_hour, "field 'llHour'", LinearLayout.class);
    target.tvWeatherWarning = Utils.findRequiredViewAsType(source, R.id.tv_weather_warning, "field 'tvWeatherWarning'", TextView.class);
    target.llWeatherWarning = Utils.findRequiredViewAsType(source, R.id.ll_weather_warning, "field 'llWeatherWarning'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying to a local before the check lets the method clear this.target before it starts
    // nulling fields.
    HomeFragmentTopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the order they were bound; any later access through the holder sees
    // null rather than a detached view.
    target.tvArea = null;
    target.llPoint = null;
    target.tvDate = null;
    target.iv = null;
    target.tvHt = null;
    target.tvTem = null;
    target.tvWeatherStatus = null;
    target.tvS1 = null;
    target.tvQ1 = null;
    target.tvS2 = null;
    target.tvQ2 = null;
    target.tvS3 = null;
    target.tvQ3 = null;
    target.tvS4 = null;
    target.tvQ4 = null;
    target.hour24Tempture = null;
    target.llPic = null;
    target.horSc = null;
    target.fl_hour24 = null;
    target.llHour = null;
    target.tvWeatherWarning = null;
    target.llWeatherWarning = null;
  }
}
