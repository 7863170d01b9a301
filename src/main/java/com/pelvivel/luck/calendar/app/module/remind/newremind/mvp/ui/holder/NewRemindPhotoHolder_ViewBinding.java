/*
 * Fills and clears the two ImageView fields of a NewRemindPhotoHolder: the constructor looks each
 * one up by id in the item view, and unbind drops both references again.
 */
package com.pelvivel.luck.calendar.app.module.remind.newremind.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jilsli.R;

public class NewRemindPhotoHolder_ViewBinding implements Unbinder {
  private NewRemindPhotoHolder target;

  public NewRemindPhotoHolder_ViewBinding(NewRemindPhotoHolder target, View source) {
    this.target = target;

    // If the view is missing or has another type, findRequiredViewAsType throws, and the message
    // names the field.
    target.imPhoto = Utils.findRequiredViewAsType(source, R.id.im_photo, "field 'imPhoto'", ImageView.class);
    target.imDel = Utils.findRequiredViewAsType(source, R.id.im_del, "field 'imDel'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewRemindPhotoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imPhoto = null;
    target.imDel = null;
  }
}
