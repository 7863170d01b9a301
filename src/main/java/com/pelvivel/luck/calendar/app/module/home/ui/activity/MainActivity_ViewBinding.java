/*
 * Binds MainActivity's pager and tab bar fields to views looked up by id, and clears those fields
 * again on unbind.
 */
package com.pelvivel.luck.calendar.app.module.home.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.widget.viewPager.SetupSlideViewPager;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", SetupSlideViewPager.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", PageNavigationView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tab = null;
  }
}
