/*
 * Looks up the fragment's RecyclerView and error layout by id in the given view and assigns them
 * to its fields. unbind nulls both fields and may run only once; it throws on a second call
 * because target is cleared first.
 */
package com.pelvivel.luck.calendar.app.module.remind.commonlist.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jilsli.R;

public class AnniversaryListFragment_ViewBinding implements Unbinder {
  private AnniversaryListFragment target;

  public AnniversaryListFragment_ViewBinding(AnniversaryListFragment target, View source) {
    this.target = target;

    target.xrecyclerview = Utils.findRequiredViewAsType(source, R.id.xrecyclerview, "field 'xrecyclerview'", RecyclerView.class);
    target.llError = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'llError'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AnniversaryListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrecyclerview = null;
    target.llError = null;
  }
}
