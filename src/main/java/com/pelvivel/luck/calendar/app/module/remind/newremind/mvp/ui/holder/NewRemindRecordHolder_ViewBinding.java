/*
 * Binds the delete icon and the time label of a NewRemindRecordHolder from its item view, and
 * unbind releases both.
 */
package com.pelvivel.luck.calendar.app.module.remind.newremind.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jilsli.R;

public class NewRemindRecordHolder_ViewBinding implements Unbinder {
  private NewRemindRecordHolder target;

  public NewRemindRecordHolder_ViewBinding(NewRemindRecordHolder target, View source) {
    this.target = target;

    target.imDel = Utils.findRequiredViewAsType(source, R.id.im_del_record, "field 'imDel'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    NewRemindRecordHolder target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of running
    // again; the holder's fields are then set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imDel = null;
    target.tvTime = null;
  }
}
