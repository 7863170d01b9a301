/*
 * Injects TodyFortuneHolder's views and routes taps on the fortune container to its onClick. The
 * container view is kept so that unbind can remove its listener as well as clear the holder's
 * fields.
 */
package com.pelvivel.luck.calendar.app.module.home.ui.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvivel.jilsli.R;

public class TodyFortuneHolder_ViewBinding implements Unbinder {
  private TodyFortuneHolder target;

  /**
   * This extra reference is kept because unbind nulls the holder's llTodyFortune field but still
   * needs the view to detach its listener.
   */
  private View llTodyFortuneView;

  public TodyFortuneHolder_ViewBinding(final TodyFortuneHolder target, View source) {
    this.target = target;

    View view;
    target.tvTodyFortune = Utils.findRequiredViewAsType(source, R.id.tv_tody_fortune, "field 'tvTodyFortune'", TextView.class);
    target.tvJixiong = Utils.findRequiredViewAsType(source, R.id.tv_jixiong, "field 'tvJixiong'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tody_fortune, "field 'llTodyFortune' and method 'onClick'");
    target.llTodyFortune = Utils.castView(view, R.id.ll_tody_fortune, "field 'llTodyFortune'", LinearLayout.class);
    llTodyFortuneView = view;
    // The debouncing listener drops repeated taps that arrive in quick succession, so one tap
    // posts a single JumpFate event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.flTodyFortune = Utils.findRequiredViewAsType(source, R.id.fl_tody_fortune, "field 'flTodyFortune'", FrameLayout.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
  }

  @Override
  public void unbind() {
    TodyFortuneHolder target = this.target;
    // A second unbind throws, since the target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTodyFortune = null;
    target.tvJixiong = null;
    target.llTodyFortune = null;
    target.flTodyFortune = null;
    target.tvBirthday = null;

    // Removing the listener breaks the link from the view back to the holder through the anonymous
    // listener.
    llTodyFortuneView.setOnClickListener(null);
    llTodyFortuneView = null;
  }
}
