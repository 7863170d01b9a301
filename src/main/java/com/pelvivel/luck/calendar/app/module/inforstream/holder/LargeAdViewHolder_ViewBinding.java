/*
 * Binds the four annotated views of LargeAdViewHolder from the source view by id and checked type,
 * failing at once if any is missing, and nulls them again on unbind.
 */
package com.pelvivel.luck.calendar.app.module.inforstream.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jilsli.R;

public class LargeAdViewHolder_ViewBinding implements Unbinder {
    private LargeAdViewHolder target;

    public LargeAdViewHolder_ViewBinding(LargeAdViewHolder target, View source) {
        this.target = target;

        // The title field is bound to id tv_listitem_ad_title1, so the layout must define that id.
        target.tvListitemAdTitle = Utils.findRequiredViewAsType(source, R.id.tv_listitem_ad_title1, "field 'tvListitemAdTitle'", TextView.class);
        target.ivListitemImage = Utils.findRequiredViewAsType(source, R.id.iv_listitem_image, "field 'ivListitemImage'", ImageView.class);
        target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
        target.adlogo = Utils.findRequiredViewAsType(source, R.id.adlogo, "field 'adlogo'", ImageView.class);
    }

    @Override
    public void unbind() {
        LargeAdViewHolder target = this.target;
        // After the first unbind, target is null, so a second call throws rather than clearing the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvListitemAdTitle = null;
        target.ivListitemImage = null;
        target.llItem = null;
        target.adlogo = null;
    }
}
