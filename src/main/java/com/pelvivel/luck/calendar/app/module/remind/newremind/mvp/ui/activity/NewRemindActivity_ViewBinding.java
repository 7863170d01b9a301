/*
 * Connects NewRemindActivity's annotated fields to views in its layout and routes return button
 * clicks to onViewClicked. The constructor looks up each view and fails if a required one is
 * missing. unbind nulls the fields and removes the click listener so the views no longer point at
 * the activity.
 */
package com.pelvivel.luck.calendar.app.module.remind.newremind.mvp.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.pelvivel.jilsli.R;

public class NewRemindActivity_ViewBinding implements Unbinder {
  private NewRemindActivity target;

  private View returnBtnView;

  public NewRemindActivity_ViewBinding(NewRemindActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public NewRemindActivity_ViewBinding(final NewRemindActivity target, View source) {
    this.target = target;

    View view;
    target.xtablayout = Utils.findRequiredViewAsType(source, R.id.xtablayout, "field 'xtablayout'", XTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // The return button is looked up once and kept in returnBtnView, so unbind can detach its
    // listener later.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    returnBtnView = view;
    // The debouncing listener drops extra taps that arrive before the previous one is handled, so
    // the result is set and finish is called once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    NewRemindActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xtablayout = null;
    target.viewpager = null;
    target.returnBtn = null;
    target.mTitle = null;

    // Clearing the listener breaks the reference from the view back to the target activity.
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
  }
}
