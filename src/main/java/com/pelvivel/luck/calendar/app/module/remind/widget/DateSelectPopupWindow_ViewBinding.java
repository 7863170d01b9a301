/*
 * Binds a DateSelectPopupWindow to its inflated layout. It looks up the cancel and confirm text
 * views and the date picker by id, stores them in the target's fields, and sends clicks on both
 * text views to the target's onViewClicked. unbind reverses this and may run only once per
 * binding.
 */
package com.pelvivel.luck.calendar.app.module.remind.widget;

import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvivel.jilsli.R;

public class DateSelectPopupWindow_ViewBinding implements Unbinder {
  private DateSelectPopupWindow target;

  /**
   * Kept apart from the target's fields so that unbind can still detach the click listeners after
   * it has nulled those fields.
   */
  private View cancelView;
  private View determineView;

  public DateSelectPopupWindow_ViewBinding(final DateSelectPopupWindow target, View source) {
    this.target = target;

    View view;
    // A missing id makes ButterKnife throw at once, with this description naming the field, rather
    // than leaving the field null.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    cancelView = view;
    // The debouncing listener drops a second click that arrives while one is still being handled,
    // so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.determine, "field 'determine' and method 'onViewClicked'");
    target.determine = Utils.castView(view, R.id.determine, "field 'determine'", TextView.class);
    determineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The date picker only gets a field and no click listener, so unbind has no view reference to
    // keep for it.
    target.datePicker = Utils.findRequiredViewAsType(source, R.id.datePicker, "field 'datePicker'", DatePicker.class);
  }

  @Override
  public void unbind() {
    DateSelectPopupWindow target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.determine = null;
    target.datePicker = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    determineView.setOnClickListener(null);
    determineView = null;
  }
}
