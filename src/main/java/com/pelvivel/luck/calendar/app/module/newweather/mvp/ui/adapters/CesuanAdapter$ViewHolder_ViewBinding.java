/*
 * Fills the four view fields of CesuanAdapter.ViewHolder from an item view by id, and clears them
 * again on unbind. The constructor fails if a required view is missing or has the wrong type.
 * unbind may run only once, because it nulls the target.
 */
package com.pelvivel.luck.calendar.app.module.newweather.mvp.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jilsli.R;

public class CesuanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CesuanAdapter.ViewHolder target;

  public CesuanAdapter$ViewHolder_ViewBinding(CesuanAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivItem1 = Utils.findRequiredViewAsType(source, R.id.iv_item1, "field 'ivItem1'", ImageView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.llItem1 = Utils.findRequiredViewAsType(source, R.id.ll_item1, "field 'llItem1'", LinearLayout.class);
    target.viewRight = Utils.findRequiredView(source, R.id.view_right, "field 'viewRight'");
  }

  @Override
  public void unbind() {
    CesuanAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so any repeated call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItem1 = null;
    target.tvTitle1 = null;
    target.llItem1 = null;
    target.viewRight = null;
  }
}
