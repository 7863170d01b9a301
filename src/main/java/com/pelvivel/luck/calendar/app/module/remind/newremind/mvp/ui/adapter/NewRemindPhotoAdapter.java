/*
 * Lists String items through DiffAdapter, with every row inflated from new_remind_photo_item and
 * bound by NewRemindPhotoHolder.
 */
package com.pelvivel.luck.calendar.app.module.remind.newremind.mvp.ui.adapter;

import android.view.View;

import com.agile.frame.holder.BaseHolder;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.base.adapter.DiffAdapter;
import com.pelvivel.luck.calendar.app.module.remind.newremind.mvp.ui.holder.NewRemindPhotoHolder;

import java.util.List;

public class NewRemindPhotoAdapter extends DiffAdapter<String> {

    public NewRemindPhotoAdapter(List<String> datas) {
        super(datas);
    }


    @Override
    public int getLayoutId(int viewType) {
        return R.layout.new_remind_photo_item;
    }

    /**
     * viewType is ignored, so all rows share one layout and holder type.
     */
    @Override
    public BaseHolder<String> getHolder(View v, int viewType) {
        return new NewRemindPhotoHolder(v);
    }
}
