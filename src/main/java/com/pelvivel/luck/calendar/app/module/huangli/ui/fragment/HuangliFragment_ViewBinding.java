package com.pelvivel.luck.calendar.app.module.huangli.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.pelvivel.jilsli.R;

/**
 * findRequiredView* throws if a view is missing from the layout or has the wrong type, so every id
 * here must exist in huangli_main_fragment.
 */
public class HuangliFragment_ViewBinding implements Unbinder {
  private HuangliFragment target;

  private View layoutSelectTimeView;

  public HuangliFragment_ViewBinding(final HuangliFragment target, View source) {
    this.target = target;

    View view;
    target.titleData = Utils.findRequiredViewAsType(source, R.id.title_data, "field 'titleData'", TextView.class);
    target.titleWeek = Utils.findRequiredViewAsType(source, R.id.title_week, "field 'titleWeek'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_select_time, "field 'layoutSelectTime' and method 'onViewClicked'");
    target.layoutSelectTime = Utils.castView(view, R.id.layout_select_time, "field 'layoutSelectTime'", RelativeLayout.class);
    layoutSelectTimeView = view;
    // Butter Knife's debouncing listener ignores a second click arriving in the same frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rc_huangli, "field 'recyclerView'", RecyclerView.class);
    target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.video_list_refresh, "field 'xRefreshView'", XRefreshView.class);
    target.tvBackTop = Utils.findRequiredViewAsType(source, R.id.tv_back_top, "field 'tvBackTop'", TextView.class);
    target.videoRecommend = Utils.findRequiredViewAsType(source, R.id.video_recommend, "field 'videoRecommend'", TextView.class);
  }

  @Override
  public void unbind() {
    HuangliFragment target = this.target;
    // A second unbind() throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleData = null;
    target.titleWeek = null;
    target.layoutSelectTime = null;
    target.recyclerView = null;
    target.xRefreshView = null;
    target.tvBackTop = null;
    target.videoRecommend = null;

    // Clears the click listener and the reference so the view no longer holds the fragment through
    // target.
    layoutSelectTimeView.setOnClickListener(null);
    layoutSelectTimeView = null;
  }
}
