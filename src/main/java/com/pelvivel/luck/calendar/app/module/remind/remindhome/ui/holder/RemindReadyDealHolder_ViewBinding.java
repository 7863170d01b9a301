/*
 * Looks up the six views of an undated to-do row by id into RemindReadyDealHolder's fields and
 * nulls them in unbind. There is no date lookup, so its layout needs no R.id.tv_date.
 */
package com.pelvivel.luck.calendar.app.module.remind.remindhome.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jilsli.R;

public class RemindReadyDealHolder_ViewBinding implements Unbinder {
  private RemindReadyDealHolder target;

  public RemindReadyDealHolder_ViewBinding(RemindReadyDealHolder target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws at construction with the field name in the message.
    target.imSelectedTodo = Utils.findRequiredViewAsType(source, R.id.im_selected_todo, "field 'imSelectedTodo'", ImageView.class);
    target.tvContentTodo = Utils.findRequiredViewAsType(source, R.id.tv_content_todo, "field 'tvContentTodo'", TextView.class);
    target.imImportantTodo = Utils.findRequiredViewAsType(source, R.id.im_important_todo, "field 'imImportantTodo'", ImageView.class);
    target.tvImportantTodo = Utils.findRequiredViewAsType(source, R.id.tv_important_todo, "field 'tvImportantTodo'", TextView.class);
    target.llImportant = Utils.findRequiredViewAsType(source, R.id.ll_important, "field 'llImportant'", LinearLayout.class);
    // line is looked up last although it is declared third in the holder; the order has no effect
    // because each lookup is independent.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    RemindReadyDealHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imSelectedTodo = null;
    target.tvContentTodo = null;
    target.imImportantTodo = null;
    target.tvImportantTodo = null;
    target.llImportant = null;
    target.line = null;
  }
}
