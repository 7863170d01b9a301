/*
 * Looks up the six views of a birthday reminder row by id into RemindBirthDayHolder's fields. The
 * layout must contain all of them, and unbind nulls each one and may run only once.
 */
package com.pelvivel.luck.calendar.app.module.remind.remindhome.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jilsli.R;

public class RemindBirthDayHolder_ViewBinding implements Unbinder {
  private RemindBirthDayHolder target;

  public RemindBirthDayHolder_ViewBinding(RemindBirthDayHolder target, View source) {
    this.target = target;

    target.remindTimeTv = Utils.findRequiredViewAsType(source, R.id.remind_time_tv, "field 'remindTimeTv'", TextView.class);
    target.remindDateTv = Utils.findRequiredViewAsType(source, R.id.remind_date_tv, "field 'remindDateTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // tvStar is what sets this binder apart from the plain reminder row's; its layout must also
    // carry R.id.tv_star or construction throws.
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    // The divider is bound as a bare View, so any view type works for R.id.line.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    RemindBirthDayHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remindTimeTv = null;
    target.remindDateTv = null;
    target.titleTv = null;
    target.tvStar = null;
    target.timeTv = null;
    target.line = null;
  }
}
