/*
 * Looks up the seven views of a dated to-do row by id into RemindReadyDealHasTimeHolder's fields.
 * It matches RemindReadyDealHolder_ViewBinding except for the extra tvDate lookup. unbind nulls
 * every field and throws if run twice.
 */
package com.pelvivel.luck.calendar.app.module.remind.remindhome.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jilsli.R;

public class RemindReadyDealHasTimeHolder_ViewBinding implements Unbinder {
  private RemindReadyDealHasTimeHolder target;

  public RemindReadyDealHasTimeHolder_ViewBinding(RemindReadyDealHasTimeHolder target, View source) {
    this.target = target;

    // Each lookup throws with the field name when the id is absent or the view is not the expected
    // type, so the holder's setData can use every field without null checks.
    target.imSelectedTodo = Utils.findRequiredViewAsType(source, R.id.im_selected_todo, "field 'imSelectedTodo'", ImageView.class);
    target.tvContentTodo = Utils.findRequiredViewAsType(source, R.id.tv_content_todo, "field 'tvContentTodo'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.imImportantTodo = Utils.findRequiredViewAsType(source, R.id.im_important_todo, "field 'imImportantTodo'", ImageView.class);
    target.tvImportantTodo = Utils.findRequiredViewAsType(source, R.id.tv_important_todo, "field 'tvImportantTodo'", TextView.class);
    target.llImportant = Utils.findRequiredViewAsType(source, R.id.ll_important, "field 'llImportant'", LinearLayout.class);
    // The divider needs no cast, so any view type can carry R.id.line.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    RemindReadyDealHasTimeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imSelectedTodo = null;
    target.tvContentTodo = null;
    target.tvDate = null;
    target.imImportantTodo = null;
    target.tvImportantTodo = null;
    target.llImportant = null;
    target.line = null;
  }
}
