/*
 * Connects a location result row's checkbox, name and address views to the holder's fields by view
 * id. unbind clears those fields and can run only once.
 */
package com.pelvivel.luck.calendar.app.module.remind.remindhome.gdmap;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jilsli.R;

public class GMapLocationResultAdapter$LocationHolder_ViewBinding implements Unbinder {
  private GMapLocationResultAdapter.LocationHolder target;

  public GMapLocationResultAdapter$LocationHolder_ViewBinding(GMapLocationResultAdapter.LocationHolder target, View source) {
    this.target = target;

    // Fails at bind time if the layout lacks the id or the view is not the given type; the quoted
    // text names the field in that error.
    target.selectCheck = Utils.findRequiredViewAsType(source, R.id.gaode_map_result_item_checkbox, "field 'selectCheck'", CheckBox.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.gaode_map_result_item_name, "field 'title'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.gaode_map_result_item_address, "field 'address'", TextView.class);
  }

  @Override
  public void unbind() {
    GMapLocationResultAdapter.LocationHolder target = this.target;
    // target is cleared before the fields, so a second unbind hits this check and throws instead
    // of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the holder be kept without pinning its views.
    target.selectCheck = null;
    target.title = null;
    target.address = null;
  }
}
