/*
 * Butter Knife binding for RemindActivity. It finds the required XRecyclerView by id under the
 * given root, which defaults to the window's decor view, and stores it in the activity. unbind
 * clears the field again and throws if called a second time.
 */
package com.pelvivel.luck.calendar.app.module.remind.remindhome.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jilsli.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class RemindActivity_ViewBinding implements Unbinder {
  private RemindActivity target;

  public RemindActivity_ViewBinding(RemindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RemindActivity_ViewBinding(RemindActivity target, View source) {
    this.target = target;

    target.xrecyclerview = Utils.findRequiredViewAsType(source, R.id.xrecyclerview, "field 'xrecyclerview'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    RemindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrecyclerview = null;
  }
}
