/*
 * Connects NumerologyActivity's rvList, stickyLayout and title fields to views found by ID, and
 * clears them on unbind. The one-argument constructor searches the window's decor view. Each
 * lookup is required and type-checked, so a missing or mismatched view fails at construction.
 */
package com.pelvivel.luck.calendar.app.module.huangli.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.pelvivel.jilsli.R;

public class NumerologyActivity_ViewBinding implements Unbinder {
  private NumerologyActivity target;

  @UiThread
  public NumerologyActivity_ViewBinding(NumerologyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NumerologyActivity_ViewBinding(NumerologyActivity target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.stickyLayout = Utils.findRequiredViewAsType(source, R.id.sticky_layout, "field 'stickyLayout'", StickyHeaderLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NumerologyActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because the first call nulls
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.stickyLayout = null;
    target.title = null;
  }
}
