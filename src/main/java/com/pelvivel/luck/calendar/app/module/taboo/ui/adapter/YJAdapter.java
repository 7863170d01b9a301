/*
 * Shows YJEntity keyword rows with one layout, taboo_yj_item, and builds every YJHolder with the
 * same positive flag given to the constructor.
 */
package com.pelvivel.luck.calendar.app.module.taboo.ui.adapter;

import android.view.View;

import com.agile.frame.holder.BaseHolder;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.base.adapter.DiffAdapter;
import com.pelvivel.luck.calendar.app.module.taboo.model.entity.YJEntity;
import com.pelvivel.luck.calendar.app.module.taboo.ui.holder.YJHolder;

import java.util.List;

/**
 * 宜忌条目适配器
 */
public class YJAdapter  extends DiffAdapter<YJEntity> {
	
    /**
     * Fixed at construction and passed unchanged to each holder.
     */
    private boolean positive;
	
    public YJAdapter(final List<YJEntity> data, boolean positive) {
        super(data);
        this.positive = positive;
    }
    @Override
    public int getLayoutId(final int viewType) {
        return R.layout.taboo_yj_item;
    }

    @Override
    public BaseHolder<YJEntity> getHolder(final View v, final int viewType) {
        return new YJHolder(v, positive);
    }

}
