/*
 * Looks up each view of InforNoImgHolder by id in the source view and assigns it to the matching
 * field, failing at once if a view is missing or has the wrong type; unbind nulls those fields
 * again.
 */
package com.pelvivel.luck.calendar.app.module.inforstream.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jilsli.R;

public class InforNoImgHolder_ViewBinding implements Unbinder {
    private InforNoImgHolder target;

    public InforNoImgHolder_ViewBinding(InforNoImgHolder target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSourceTime = Utils.findRequiredViewAsType(source, R.id.tv_source_time, "field 'tvSourceTime'", TextView.class);
        target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        InforNoImgHolder target = this.target;
        // unbind is one-shot: the first call sets target to null, so a second call throws instead
        // of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvSourceTime = null;
        target.llItem = null;
    }
}
