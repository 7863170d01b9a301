/*
 * Connects each view field of TabooHolder to its view in the row layout, and clears those fields
 * again on unbind. The constructor looks up every id under source, passing a string that names the
 * field. The library uses that string in the error when a view is missing or has the wrong type.
 */
package com.pelvivel.luck.calendar.app.module.taboo.ui.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jilsli.R;

public class TabooHolder_ViewBinding implements Unbinder {
  private TabooHolder target;

  /**
   * Any lookup that fails throws at once, so the row layout must contain all ten ids, with the
   * listed types for the cast ones.
   */
  public TabooHolder_ViewBinding(TabooHolder target, View source) {
    this.target = target;

    target.topLine = Utils.findRequiredView(source, R.id.top_line, "field 'topLine'");
    target.timeCicle = Utils.findRequiredViewAsType(source, R.id.time_cicle, "field 'timeCicle'", TextView.class);
    target.bottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
    target.timeAxis = Utils.findRequiredViewAsType(source, R.id.time_axis, "field 'timeAxis'", RelativeLayout.class);
    target.timeMessage = Utils.findRequiredViewAsType(source, R.id.time_message, "field 'timeMessage'", TextView.class);
    target.xj = Utils.findRequiredViewAsType(source, R.id.xj, "field 'xj'", TextView.class);
    target.xcfShen = Utils.findRequiredViewAsType(source, R.id.xcf_shen, "field 'xcfShen'", TextView.class);
    target.yiMessage = Utils.findRequiredViewAsType(source, R.id.yi_message, "field 'yiMessage'", TextView.class);
    target.jiMessage = Utils.findRequiredViewAsType(source, R.id.ji_message, "field 'jiMessage'", TextView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    TabooHolder target = this.target;
    // A second call throws because the first one cleared target; clearing it also releases this
    // object's reference to the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLine = null;
    target.timeCicle = null;
    target.bottomLine = null;
    target.timeAxis = null;
    target.timeMessage = null;
    target.xj = null;
    target.xcfShen = null;
    target.yiMessage = null;
    target.jiMessage = null;
    target.layoutContent = null;
  }
}
