/*
 * Binds PopupWindowUtils.onViewClicked to the R.id.month view inside a given source view through a
 * debouncing click listener, and undoes that binding in unbind, which may run once.
 */
package com.pelvivel.luck.calendar.app.module.remind.utils;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvivel.jilsli.R;

public class PopupWindowUtils_ViewBinding implements Unbinder {
  private PopupWindowUtils target;

  private View monthView;

  public PopupWindowUtils_ViewBinding(final PopupWindowUtils popupWindowUtils, View source) {
    this.target = popupWindowUtils;

    View view;
    // findRequiredView throws if source has no R.id.month view; the text names the bound method in
    // that error.
    view = Utils.findRequiredView(source, R.id.month, "method 'onViewClicked'");
    monthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        popupWindowUtils.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    monthView.setOnClickListener(null);
    monthView = null;
  }
}
