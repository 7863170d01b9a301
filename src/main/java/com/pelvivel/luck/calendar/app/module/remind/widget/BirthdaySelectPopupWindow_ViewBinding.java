/*
 * Binds BirthdaySelectPopupWindow's own view fields on top of the parent binding and clears them
 * on unbind. The constructor runs the parent binding first, then looks up cancel, determine and
 * datePicker as required views of the given types, which throws if the layout lacks any of them.
 */
package com.pelvivel.luck.calendar.app.module.remind.widget;

import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.pelvivel.jilsli.R;

public class BirthdaySelectPopupWindow_ViewBinding extends DateSelectPopupWindow_ViewBinding {
    private BirthdaySelectPopupWindow target;

    public BirthdaySelectPopupWindow_ViewBinding(BirthdaySelectPopupWindow target, View source) {
        super(target, source);

        this.target = target;

        target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
        target.determine = Utils.findRequiredViewAsType(source, R.id.determine, "field 'determine'", TextView.class);
        target.datePicker = Utils.findRequiredViewAsType(source, R.id.datePicker, "field 'datePicker'", DatePicker.class);
    }

    @Override
    public void unbind() {
        BirthdaySelectPopupWindow target = this.target;
        // A second unbind finds target already null and throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cancel = null;
        target.determine = null;
        target.datePicker = null;

        // The parent's fields and listeners are released after this class's own fields.
        super.unbind();
    }
}
