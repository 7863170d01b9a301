/*
 * Connects a list of NeedDoEntity items to DiffAdapter. Every row inflates home_need_do_item and
 * is wrapped in a NeedDoHolder. Both overrides ignore viewType, so the list has only one row type.
 */
package com.pelvivel.luck.calendar.app.module.home.ui.adapter;

import android.view.View;

import com.agile.frame.holder.BaseHolder;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.base.adapter.DiffAdapter;
import com.pelvivel.luck.calendar.app.module.home.model.entity.NeedDoEntity;
import com.pelvivel.luck.calendar.app.module.home.ui.holder.NeedDoHolder;

import java.util.List;

public class NeedDoAdapter extends DiffAdapter<NeedDoEntity> {
    @Override
    public BaseHolder<NeedDoEntity> getHolder(View v, int viewType) {
        return new NeedDoHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.home_need_do_item;
    }

    /**
     * The entity list goes straight to DiffAdapter's constructor.
     */
    public NeedDoAdapter(List<NeedDoEntity> entities) {
        super(entities);
    }
}
