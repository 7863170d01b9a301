/*
 * Generic holder base whose only code hands the item view to BaseHolder's constructor.
 */
package com.pelvivel.luck.calendar.app.base.holder;

import android.view.View;

import com.agile.frame.holder.BaseHolder;

public abstract class BaseViewHolder2<T> extends BaseHolder<T> {

    public BaseViewHolder2(View itemView) {
        super(itemView);
    }
}
