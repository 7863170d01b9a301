/*
 * Fills NotNeedDoHolder's annotated view fields from the inflated row and clears them again on
 * unbind. The constructor fails at once if any required id is absent or has the wrong view type.
 */
package com.pelvivel.luck.calendar.app.module.home.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jilsli.R;

public class NotNeedDoHolder_ViewBinding implements Unbinder {
  private NotNeedDoHolder target;

  public NotNeedDoHolder_ViewBinding(NotNeedDoHolder target, View source) {
    this.target = target;

    target.tvContentRemind = Utils.findRequiredViewAsType(source, R.id.tv_content_remind, "field 'tvContentRemind'", TextView.class);
    target.tvRemindTime = Utils.findRequiredViewAsType(source, R.id.tv_remind_time, "field 'tvRemindTime'", TextView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'bg'", LinearLayout.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.buttom = Utils.findRequiredView(source, R.id.buttom, "field 'buttom'");
  }

  /**
   * Drops the holder reference first, so a second unbind finds null and throws instead of clearing
   * twice.
   */
  @Override
  public void unbind() {
    NotNeedDoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContentRemind = null;
    target.tvRemindTime = null;
    target.bg = null;
    target.line = null;
    target.ll = null;
    target.buttom = null;
  }
}
