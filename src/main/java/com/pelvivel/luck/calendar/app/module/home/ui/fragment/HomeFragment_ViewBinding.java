/*
 * Binds the home fragment's views by id into its fields when constructed, and clears them in
 * unbind. Five views also get a debounced click listener that forwards to
 * HomeFragment.onViewClicked, which must tell them apart by view id: layout_select_time, today,
 * title_add, rl_weather and bt_cecaiyun. Those five are kept in private fields so that unbind can
 * detach their listeners. unbind works once: it nulls the target first, so a second call throws.
 */
package com.pelvivel.luck.calendar.app.module.home.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.pelvivel.jilsli.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * These are the same views as the target's fields. They are kept untyped so that unbind can
   * remove their click listeners.
   */
  private View layoutSelectTimeView;
  private View todayView;
  private View titleAddView;
  private View rlWeatherView;
  private View btCecaiyunView;

  /**
   * Each findRequired call throws if the id is missing from source or the view has the wrong type,
   * so the layout must contain every id used here. The message strings name the field for that
   * error.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.titleData = Utils.findRequiredViewAsType(source, R.id.title_data, "field 'titleData'", TextView.class);
    // Views that are both fields and click targets are looked up untyped first and then cast. The
    // listener goes on the plain View, and that reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.layout_select_time, "field 'layoutSelectTime' and method 'onViewClicked'");
    target.layoutSelectTime = Utils.castView(view, R.id.layout_select_time, "field 'layoutSelectTime'", LinearLayout.class);
    layoutSelectTimeView = view;
    // The debouncing listener ignores clicks on any debounced view until its re-enable step runs
    // on the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.today, "field 'today' and method 'onViewClicked'");
    target.today = Utils.castView(view, R.id.today, "field 'today'", ImageView.class);
    todayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_add, "field 'titleAdd' and method 'onViewClicked'");
    target.titleAdd = Utils.castView(view, R.id.title_add, "field 'titleAdd'", ImageView.class);
    titleAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.videoRecommend = Utils.findRequiredViewAsType(source, R.id.video_recommend, "field 'videoRecommend'", TextView.class);
    target.tvBackTop = Utils.findRequiredViewAsType(source, R.id.tv_back_top, "field 'tvBackTop'", TextView.class);
    target.rcHome = Utils.findRequiredViewAsType(source, R.id.rc_home, "field 'rcHome'", RecyclerView.class);
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.video_list_refresh, "field 'xRefreshView'", XRefreshView.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_weather, "field 'rlWeather' and method 'onViewClicked'");
    target.rlWeather = Utils.castView(view, R.id.rl_weather, "field 'rlWeather'", RelativeLayout.class);
    rlWeatherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivWeahter = Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'ivWeahter'", ImageView.class);
    target.tvWeather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tvWeather'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.flCecaiyun = Utils.findRequiredViewAsType(source, R.id.fl_cecaiyun, "field 'flCecaiyun'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_cecaiyun, "field 'btCecaiyun' and method 'onViewClicked'");
    target.btCecaiyun = Utils.castView(view, R.id.bt_cecaiyun, "field 'btCecaiyun'", Button.class);
    btCecaiyunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // statusBar is bound as a plain View, so fake_status_bar may be any view type.
    target.statusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'statusBar'");
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Reading and nulling this.target before anything else makes unbind single-use: a second call
    // sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to its old view tree, so any code that
    // reads them after unbind gets null.
    target.titleData = null;
    target.layoutSelectTime = null;
    target.today = null;
    target.titleAdd = null;
    target.videoRecommend = null;
    target.tvBackTop = null;
    target.rcHome = null;
    target.xRefreshView = null;
    target.fl = null;
    target.rlWeather = null;
    target.ivWeahter = null;
    target.tvWeather = null;
    target.tvCity = null;
    target.flCecaiyun = null;
    target.btCecaiyun = null;
    target.statusBar = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the fragment.
    layoutSelectTimeView.setOnClickListener(null);
    layoutSelectTimeView = null;
    todayView.setOnClickListener(null);
    todayView = null;
    titleAddView.setOnClickListener(null);
    titleAddView = null;
    rlWeatherView.setOnClickListener(null);
    rlWeatherView = null;
    btCecaiyunView.setOnClickListener(null);
    btCecaiyunView = null;
  }
}
