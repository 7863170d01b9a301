/*
 * Turns each TabooEntity's type into the RecyclerView view type, and that value then selects both
 * the row layout and the holder class, so the two choices always match. TabooActivity changes
 * every entity's type and calls notifyDataSetChanged to switch all rows at once.
 */
package com.pelvivel.luck.calendar.app.module.taboo.ui.adapter;

import android.view.View;

import com.agile.frame.holder.BaseHolder;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.base.adapter.DiffAdapter;
import com.pelvivel.luck.calendar.app.module.taboo.model.entity.TabooEntity;
import com.pelvivel.luck.calendar.app.module.taboo.ui.holder.TabooHolder;
import com.pelvivel.luck.calendar.app.module.taboo.ui.holder.TabooModernHolder;

import java.util.List;

/**
 * 时辰宜忌适配器，类型0为古文样式，其余为现代文样式
 */
public class TabooAdapter extends DiffAdapter<TabooEntity> {

    public TabooAdapter(final List<TabooEntity> data) {
        super(data);
    }

    @Override
    public int getLayoutId(final int viewType) {
        if(viewType == 0){
            return R.layout.taboo_item;
        }else {
            return R.layout.taboo_modern_item;
        }
    }

    @Override
    public BaseHolder<TabooEntity> getHolder(final View v, final int viewType) {
        if(viewType == 0){
            return new TabooHolder(v);
        }else {
            return new TabooModernHolder(v);
        }
    }

    @Override
    public int getItemViewType(final int position) {
        // Read from the entity on every call, so a type changed by toggleModern takes effect when
        // the rows are rebound.
        return getItem(position).getType();
    }
}
