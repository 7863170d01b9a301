/*
 * Connects YJHolder's key and value TextViews to the row layout, and clears them on unbind.
 */
package com.pelvivel.luck.calendar.app.module.taboo.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jilsli.R;

public class YJHolder_ViewBinding implements Unbinder {
  private YJHolder target;

  /**
   * Throws with the named field if either id is missing or is not a TextView.
   */
  public YJHolder_ViewBinding(YJHolder target, View source) {
    this.target = target;

    target.keyMessage = Utils.findRequiredViewAsType(source, R.id.key_message, "field 'keyMessage'", TextView.class);
    target.valueMessage = Utils.findRequiredViewAsType(source, R.id.value_message, "field 'valueMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    YJHolder target = this.target;
    // A repeat call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keyMessage = null;
    target.valueMessage = null;
  }
}
