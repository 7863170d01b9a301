/*
 * Connects each view field of TabooModernHolder to its view in the row layout, including the two
 * RecyclerViews, and clears those fields on unbind. The constructor looks up every id under
 * source, with a string naming the field. That string is used in the error raised when a view is
 * missing or has the wrong type.
 */
package com.pelvivel.luck.calendar.app.module.taboo.ui.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jilsli.R;

public class TabooModernHolder_ViewBinding implements Unbinder {
  private TabooModernHolder target;

  /**
   * Any lookup that fails throws immediately, so the layout must provide all ten ids, with
   * yi_recycler and ji_recycler being RecyclerViews.
   */
  public TabooModernHolder_ViewBinding(TabooModernHolder target, View source) {
    this.target = target;

    target.topLine = Utils.findRequiredView(source, R.id.top_line, "field 'topLine'");
    target.timeCicle = Utils.findRequiredViewAsType(source, R.id.time_cicle, "field 'timeCicle'", TextView.class);
    target.bottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
    target.timeAxis = Utils.findRequiredViewAsType(source, R.id.time_axis, "field 'timeAxis'", RelativeLayout.class);
    target.timeMessage = Utils.findRequiredViewAsType(source, R.id.time_message, "field 'timeMessage'", TextView.class);
    target.xj = Utils.findRequiredViewAsType(source, R.id.xj, "field 'xj'", TextView.class);
    target.xcfShen = Utils.findRequiredViewAsType(source, R.id.xcf_shen, "field 'xcfShen'", TextView.class);
    target.yiRecycler = Utils.findRequiredViewAsType(source, R.id.yi_recycler, "field 'yiRecycler'", RecyclerView.class);
    target.jiRecycler = Utils.findRequiredViewAsType(source, R.id.ji_recycler, "field 'jiRecycler'", RecyclerView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    TabooModernHolder target = this.target;
    // Only one unbind is allowed: the first call clears target, so a repeat throws, and the holder
    // is no longer referenced from here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLine = null;
    target.timeCicle = null;
    target.bottomLine = null;
    target.timeAxis = null;
    target.timeMessage = null;
    target.xj = null;
    target.xcfShen = null;
    target.yiRecycler = null;
    target.jiRecycler = null;
    target.layoutContent = null;
  }
}
