/*
 * Looks up the five views of a plain reminder row by id and writes them into CommonRemindHolder's
 * package-private fields, then nulls them again in unbind.
 */
package com.pelvivel.luck.calendar.app.module.remind.remindhome.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jilsli.R;

public class CommonRemindHolder_ViewBinding implements Unbinder {
  private CommonRemindHolder target;

  public CommonRemindHolder_ViewBinding(CommonRemindHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has the wrong type,
    // so the holder never starts with a null field.
    target.remindTimeTv = Utils.findRequiredViewAsType(source, R.id.remind_time_tv, "field 'remindTimeTv'", TextView.class);
    target.remindDateTv = Utils.findRequiredViewAsType(source, R.id.remind_date_tv, "field 'remindDateTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    CommonRemindHolder target = this.target;
    // Clearing target first makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remindTimeTv = null;
    target.remindDateTv = null;
    target.titleTv = null;
    target.timeTv = null;
    target.line = null;
  }
}
