/*
 * Lists RecordEntity items through DiffAdapter, with every row inflated from
 * new_remind_record_item and bound by NewRemindRecordHolder.
 */
package com.pelvivel.luck.calendar.app.module.remind.newremind.mvp.ui.adapter;

import android.view.View;

import com.agile.frame.holder.BaseHolder;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.base.adapter.DiffAdapter;
import com.pelvivel.luck.calendar.app.module.remind.newremind.mvp.model.entity.RecordEntity;
import com.pelvivel.luck.calendar.app.module.remind.newremind.mvp.ui.holder.NewRemindRecordHolder;

import java.util.List;

public class NewRemindRecordAdapter extends DiffAdapter<RecordEntity> {

    public NewRemindRecordAdapter(List<RecordEntity> datas) {
        super(datas);
    }


    @Override
    public int getLayoutId(int viewType) {
        return R.layout.new_remind_record_item;
    }

    /**
     * A single row type: the view type passed in never changes which holder is built.
     */
    @Override
    public BaseHolder<RecordEntity> getHolder(View v, int viewType) {
        return new NewRemindRecordHolder(v);
    }
}
