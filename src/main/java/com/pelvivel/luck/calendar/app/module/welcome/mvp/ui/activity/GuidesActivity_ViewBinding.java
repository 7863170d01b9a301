/*
 * ButterKnife binding for GuidesActivity. It looks up three views by id and fails at bind time if
 * one is missing or has the wrong type. Clicks on the next button and the birthday layout go to
 * onViewClicked through debouncing listeners. Both clickable views are kept so unbind can detach
 * their listeners. unbind works once; a second call throws.
 */
package com.pelvivel.luck.calendar.app.module.welcome.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvivel.jilsli.R;

public class GuidesActivity_ViewBinding implements Unbinder {
  private GuidesActivity target;

  private View nextView;
  private View selectBirthdayView;

  public GuidesActivity_ViewBinding(final GuidesActivity target, View source) {
    this.target = target;

    // The quoted description is used in the exception message when the view is missing or is not a
    // TextView.
    target.selectBirthday = Utils.findRequiredViewAsType(source, R.id.select_birthday, "field 'selectBirthday'", TextView.class);
    // next_tv is both a field and a click source, so it is looked up once and then cast
    // separately.
    View nextTv=Utils.findRequiredView(source, R.id.next_tv, "field 'nextTv' and method 'onViewClicked'");
    target.nextTv = Utils.castView(nextTv, R.id.next_tv, "field 'nextTv'", TextView.class);
    nextView=nextTv;
    // Debouncing ignores further clicks until a re-enable post has run on the main thread, so a
    // double tap cannot open MainActivity twice.
    nextTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    // The birthday layout is not stored on the activity; it is only kept here to receive the click
    // handler.
    View selectView = Utils.findRequiredView(source, R.id.layout_select_birthday, "method 'onViewClicked'");
    selectBirthdayView=selectView;
    selectBirthdayView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    GuidesActivity target = this.target;
    // target doubles as the bound flag, so a second unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectBirthday = null;
    target.nextTv = null;
    target.rootView = null;

    // Removing the listeners stops the views from keeping the activity alive through the anonymous
    // classes.
    nextView.setOnClickListener(null);
    nextView=null;
    selectBirthdayView.setOnClickListener(null);
    selectBirthdayView=null;
  }
}
