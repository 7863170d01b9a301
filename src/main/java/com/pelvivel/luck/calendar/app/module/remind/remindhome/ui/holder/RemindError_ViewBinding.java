/*
 * Resolves the add-reminder text view by id into RemindError's field and clears it in unbind,
 * which throws if called a second time.
 */
package com.pelvivel.luck.calendar.app.module.remind.remindhome.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jilsli.R;

public class RemindError_ViewBinding implements Unbinder {
  private RemindError target;

  public RemindError_ViewBinding(RemindError target, View source) {
    this.target = target;

    // Throws at construction if the layout lacks R.id.add_remind or if that view is not a
    // TextView.
    target.addRemind = Utils.findRequiredViewAsType(source, R.id.add_remind, "field 'addRemind'", TextView.class);
  }

  @Override
  public void unbind() {
    RemindError target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addRemind = null;
  }
}
