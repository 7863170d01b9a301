/*
 * Resolves the header row's title and check-more text views by id into CommonRemindTitleHolder's
 * fields. unbind clears both and refuses to run twice.
 */
package com.pelvivel.luck.calendar.app.module.remind.remindhome.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jilsli.R;

public class CommonRemindTitleHolder_ViewBinding implements Unbinder {
  private CommonRemindTitleHolder target;

  public CommonRemindTitleHolder_ViewBinding(CommonRemindTitleHolder target, View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, throws at construction with the field name
    // in the message instead of leaving the field null.
    target.remindTitleTxt = Utils.findRequiredViewAsType(source, R.id.remind_title_txt, "field 'remindTitleTxt'", TextView.class);
    target.remindCheckMore = Utils.findRequiredViewAsType(source, R.id.remind_check_more, "field 'remindCheckMore'", TextView.class);
  }

  @Override
  public void unbind() {
    CommonRemindTitleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remindTitleTxt = null;
    target.remindCheckMore = null;
  }
}
