/*
 * Binds the activity's three view fields and sends clicks on the return and mode buttons to
 * onViewClicked; unbind reverses all of it. The constructor must run after the layout is inflated,
 * since findRequiredView and findRequiredViewAsType fail when an id is absent from source.
 */
package com.pelvivel.luck.calendar.app.module.taboo.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvivel.jilsli.R;

public class TabooActivity_ViewBinding implements Unbinder {
  private TabooActivity target;

  private View viewReturnBtn;

  private View viewLookXiandai;

  public TabooActivity_ViewBinding(final TabooActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'returnBtn' and method 'onViewClicked'");
    target.returnBtn = Utils.castView(view, R.id.return_btn, "field 'returnBtn'", ImageView.class);
    // Kept so unbind can remove this view's click listener.
    viewReturnBtn = view;
    // The debouncing listener ignores a click arriving right after one it has just handled, so a
    // quick double tap on the mode button toggles only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_xiandai, "field 'lookXiandai' and method 'onViewClicked'");
    target.lookXiandai = Utils.castView(view, R.id.look_xiandai, "field 'lookXiandai'", TextView.class);
    viewLookXiandai = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.contentRecycler = Utils.findRequiredViewAsType(source, R.id.content_recycler, "field 'contentRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TabooActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnBtn = null;
    target.lookXiandai = null;
    target.contentRecycler = null;

    viewReturnBtn.setOnClickListener(null);
    viewReturnBtn = null;
    viewLookXiandai.setOnClickListener(null);
    viewLookXiandai = null;
  }
}
