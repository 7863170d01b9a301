/*
 * Looks up the name, date and day text views of a home reminder row by id into RemindHomeHolder's
 * fields and nulls them in unbind.
 */
package com.pelvivel.luck.calendar.app.module.remind.remindhome.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jilsli.R;

public class RemindHomeHolder_ViewBinding implements Unbinder {
  private RemindHomeHolder target;

  public RemindHomeHolder_ViewBinding(RemindHomeHolder target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, when the id is missing or the view is not a
    // TextView.
    target.tvBirthdayName = Utils.findRequiredViewAsType(source, R.id.tv_birthday_name, "field 'tvBirthdayName'", TextView.class);
    target.tvBirthdayDate = Utils.findRequiredViewAsType(source, R.id.tv_birthday_date, "field 'tvBirthdayDate'", TextView.class);
    target.tvBirthdayDay = Utils.findRequiredViewAsType(source, R.id.tv_birthday_day, "field 'tvBirthdayDay'", TextView.class);
  }

  @Override
  public void unbind() {
    RemindHomeHolder target = this.target;
    // Clearing target first means a repeat unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBirthdayName = null;
    target.tvBirthdayDate = null;
    target.tvBirthdayDay = null;
  }
}
