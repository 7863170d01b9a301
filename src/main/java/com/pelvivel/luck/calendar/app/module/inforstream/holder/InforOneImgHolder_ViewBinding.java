/*
 * Assigns the four annotated views of InforOneImgHolder from the source view by id and type,
 * throwing if any is absent or has the wrong class, and clears them on unbind.
 */
package com.pelvivel.luck.calendar.app.module.inforstream.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jilsli.R;

public class InforOneImgHolder_ViewBinding implements Unbinder {
    private InforOneImgHolder target;

    public InforOneImgHolder_ViewBinding(InforOneImgHolder target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSourceTime = Utils.findRequiredViewAsType(source, R.id.tv_source_time, "field 'tvSourceTime'", TextView.class);
        target.imgOne = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'imgOne'", ImageView.class);
        target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        InforOneImgHolder target = this.target;
        // A second unbind throws because the first call already cleared target; this keeps
        // clean-up from running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvSourceTime = null;
        target.imgOne = null;
        target.llItem = null;
    }
}
