/*
 * Butter Knife binding for CommonRemindListActivity. The constructor looks up each annotated view
 * under the given root, assigns it to the activity's fields, and wires both buttons to
 * onViewClicked through debouncing listeners. unbind undoes all of this. The two button views are
 * kept in fields so their listeners can be removed later.
 */
package com.pelvivel.luck.calendar.app.module.remind.remindhome.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvivel.jilsli.R;

public class CommonRemindListActivity_ViewBinding implements Unbinder {
  private CommonRemindListActivity target;

  private View view2131296892;

  private View view2131296323;

  public CommonRemindListActivity_ViewBinding(CommonRemindListActivity target) {
    // With no root given, views are searched from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CommonRemindListActivity_ViewBinding(final CommonRemindListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and the method in its message.
    view = Utils.findRequiredView(source, R.id.return_btn, "field 'imageReturn' and method 'onViewClicked'");
    target.imageReturn = Utils.castView(view, R.id.return_btn, "field 'imageReturn'", ImageView.class);
    view2131296892 = view;
    // Clicks are debounced before they reach onViewClicked, so a rapid double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.remindTitle = Utils.findRequiredViewAsType(source, R.id.remind_title, "field 'remindTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_btn, "field 'imageAdd' and method 'onViewClicked'");
    target.imageAdd = Utils.castView(view, R.id.add_btn, "field 'imageAdd'", ImageView.class);
    view2131296323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.xrecyclerview, "field 'mRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CommonRemindListActivity target = this.target;
    // A second unbind fails at once with an exception instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageReturn = null;
    target.remindTitle = null;
    target.imageAdd = null;
    target.mRecyclerview = null;

    view2131296892.setOnClickListener(null);
    view2131296892 = null;
    view2131296323.setOnClickListener(null);
    view2131296323 = null;
  }
}
