/*
 * Looks up the label_txt text view in a RightLabelHolder's row and stores it in mLabel, throwing
 * if it is missing or is not a TextView. unbind clears the field and throws if it is called twice.
 */
package com.pelvivel.luck.calendar.app.module.modern.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jilsli.R;

public class RightLabelHolder_ViewBinding implements Unbinder {
    private RightLabelHolder target;

    public RightLabelHolder_ViewBinding(RightLabelHolder target, View source) {
        this.target = target;
        target.mLabel = Utils.findRequiredViewAsType(source, R.id.label_txt, "field 'mLabel'", TextView.class);
    }

    @Override
    public void unbind() {
        RightLabelHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLabel = null;
    }
}
