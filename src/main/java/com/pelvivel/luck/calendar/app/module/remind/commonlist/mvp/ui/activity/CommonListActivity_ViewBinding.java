/*
 * Wires CommonListActivity's annotated fields and click handler to views in a layout tree. The
 * constructor looks up each required id, casts the view to the field's type and stores it. It also
 * gives the return and add buttons debouncing listeners that both call onViewClicked. Those two
 * button views are kept in fields so unbind can clear their listeners along with the activity's
 * view fields.
 */
package com.pelvivel.luck.calendar.app.module.remind.commonlist.mvp.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.pelvivel.jilsli.R;

public class CommonListActivity_ViewBinding implements Unbinder {
  private CommonListActivity target;

  private View view2131296323;

  private View view2131296892;

  public CommonListActivity_ViewBinding(CommonListActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CommonListActivity_ViewBinding(final CommonListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    // view2131296892 holds the return button and view2131296323 the add button; unbind uses them
    // to detach the listeners.
    view2131296892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.remindTitle = Utils.findRequiredViewAsType(source, R.id.remind_title, "field 'remindTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_btn, "field 'addBtn' and method 'onViewClicked'");
    target.addBtn = Utils.castView(view, R.id.add_btn, "field 'addBtn'", ImageView.class);
    view2131296323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xtablayout = Utils.findRequiredViewAsType(source, R.id.xtablayout, "field 'xtablayout'", XTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CommonListActivity target = this.target;
    // A binding can be cleared only once; a second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnBtn = null;
    target.remindTitle = null;
    target.addBtn = null;
    target.xtablayout = null;
    target.viewpager = null;

    view2131296892.setOnClickListener(null);
    view2131296892 = null;
    view2131296323.setOnClickListener(null);
    view2131296323 = null;
  }
}
