/*
 * Connects a list of NotNeedDoEntity items to DiffAdapter. Every row inflates
 * home_not_need_do_item and is wrapped in a NotNeedDoHolder. Both overrides ignore viewType, so
 * the list has a single row type.
 */
package com.pelvivel.luck.calendar.app.module.home.ui.adapter;

import android.view.View;

import com.agile.frame.holder.BaseHolder;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.base.adapter.DiffAdapter;
import com.pelvivel.luck.calendar.app.module.home.model.entity.NotNeedDoEntity;
import com.pelvivel.luck.calendar.app.module.home.ui.holder.NotNeedDoHolder;

import java.util.List;

public class NotNeedDoAdapter extends DiffAdapter<NotNeedDoEntity> {
    @Override
    public BaseHolder<NotNeedDoEntity> getHolder(View v, int viewType) {
        return new NotNeedDoHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.home_not_need_do_item;
    }

    /**
     * The entity list is handed to DiffAdapter's constructor as it is.
     */
    public NotNeedDoAdapter(List<NotNeedDoEntity> entities) {
        super(entities);
    }
}
