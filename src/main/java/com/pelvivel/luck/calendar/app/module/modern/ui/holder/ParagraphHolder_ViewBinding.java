/*
 * Fills the four view fields of a ParagraphHolder from its row view by id, and clears them on
 * unbind. A missing id or a wrong view type throws while binding, and a second unbind throws.
 */
package com.pelvivel.luck.calendar.app.module.modern.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jilsli.R;

public class ParagraphHolder_ViewBinding implements Unbinder {
    private ParagraphHolder target;

    public ParagraphHolder_ViewBinding(ParagraphHolder target, View source) {
        this.target = target;
        target.firstTitle = Utils.findRequiredViewAsType(source, R.id.first_title, "field 'firstTitle'", TextView.class);
        target.secondTitle = Utils.findRequiredViewAsType(source, R.id.second_title, "field 'secondTitle'", TextView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.describ_content, "field 'mContent'", TextView.class);
        // The divider is fetched as a plain View, so a view of any type with that id is accepted.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    }

    @Override
    public void unbind() {
        ParagraphHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.firstTitle = null;
        target.secondTitle = null;
        target.mContent = null;
        target.line = null;
    }
}
