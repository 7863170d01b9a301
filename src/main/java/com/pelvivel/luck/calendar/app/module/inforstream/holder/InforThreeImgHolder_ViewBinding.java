/*
 * Fills the six annotated fields of InforThreeImgHolder by looking up each view id in the source
 * view. The lookup fails immediately if an id is missing or points to a view of the wrong class.
 * Note that the field names title and sourceTime differ from their id names.
 */
package com.pelvivel.luck.calendar.app.module.inforstream.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jilsli.R;

public class InforThreeImgHolder_ViewBinding implements Unbinder {
    private InforThreeImgHolder target;

    public InforThreeImgHolder_ViewBinding(InforThreeImgHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        target.imgOne = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'imgOne'", ImageView.class);
        target.imgTow = Utils.findRequiredViewAsType(source, R.id.img_tow, "field 'imgTow'", ImageView.class);
        target.imgThree = Utils.findRequiredViewAsType(source, R.id.img_three, "field 'imgThree'", ImageView.class);
        target.sourceTime = Utils.findRequiredViewAsType(source, R.id.tv_source_time, "field 'sourceTime'", TextView.class);
        target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        InforThreeImgHolder target = this.target;
        // unbind works once; after target has been set to null, a repeated call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.imgOne = null;
        target.imgTow = null;
        target.imgThree = null;
        target.sourceTime = null;
        target.llItem = null;
    }
}
