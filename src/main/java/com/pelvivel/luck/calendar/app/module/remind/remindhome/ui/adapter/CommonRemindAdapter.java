/*
 * Turns a list of RemindEntity rows into a list with mixed layouts by reading each row's type code
 * and mapping it to a layout and a matching holder. getItemViewType returns the entity's own type,
 * and getLayoutId and getHolder switch on that same code, so all three must agree: a new row type
 * has to be added to both switches. Type 0 is a section title, 1 a plain content row, 2 and 3 two
 * forms of to-do row, 4 a birthday row and -1 an empty-state row. Any other code matches neither
 * switch, which leaves a layout id of 0 and a null holder.
 */
package com.pelvivel.luck.calendar.app.module.remind.remindhome.ui.adapter;

import android.view.View;

import com.agile.frame.holder.BaseHolder;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.base.adapter.DiffAdapter;
import com.pelvivel.luck.calendar.app.base.holder.BaseViewHolder2;
import com.pelvivel.luck.calendar.app.module.remind.remindhome.model.entity.RemindEntity;
import com.pelvivel.luck.calendar.app.module.remind.remindhome.ui.holder.CommonRemindHolder;
import com.pelvivel.luck.calendar.app.module.remind.remindhome.ui.holder.CommonRemindTitleHolder;
import com.pelvivel.luck.calendar.app.module.remind.remindhome.ui.holder.RemindBirthDayHolder;
import com.pelvivel.luck.calendar.app.module.remind.remindhome.ui.holder.RemindError;
import com.pelvivel.luck.calendar.app.module.remind.remindhome.ui.holder.RemindReadyDealHasTimeHolder;
import com.pelvivel.luck.calendar.app.module.remind.remindhome.ui.holder.RemindReadyDealHolder;

import java.util.List;

public class CommonRemindAdapter extends DiffAdapter<RemindEntity> {

    /**
     * These codes must match the numbers that the fragment filling this list passes to setType as
     * literals, such as 1, 2, 3, 4 and -1, so changing a value here means changing that producer
     * too.
     */
    private final int TYPE_REMIND_TITLE = 0;
    private final int TYPE_REMIND_CONTENT = 1;
    private final int TYPE_REMIND_READY = 2;
    private final int TYPE_REMIND_READY_HAS_TIME = 3;
    private final int TYPE_REMIND_BIRTHDAY = 4;
    private final int TYPE_ERROR = -1;

    public CommonRemindAdapter(List<RemindEntity> infos) {
        super(infos);
    }

    @Override
    public int getLayoutId(int viewType) {
        int layout = 0;
        switch (viewType) {
            case TYPE_REMIND_TITLE:
                layout = R.layout.remind_common_title_item;
                break;
            case TYPE_REMIND_CONTENT:
                layout = R.layout.remind_common_adapter_item;
                break;
            case TYPE_REMIND_READY:
                layout = R.layout.remind_need_do_item;
                break;
            case TYPE_REMIND_READY_HAS_TIME:
                layout = R.layout.remind_need_do_not_time_item;
                break;
            case TYPE_REMIND_BIRTHDAY:
                layout = R.layout.remind_list_birthday;
                break;
            case TYPE_ERROR:
                layout = R.layout.remind_error;
                break;
        }
        return layout;
    }

    @Override
    public BaseHolder<RemindEntity> getHolder(View v, int viewType) {

        // Stays null when viewType matches none of the cases below.
        BaseViewHolder2<RemindEntity> holder = null;
        switch (viewType) {
            case TYPE_REMIND_TITLE:
                holder = new CommonRemindTitleHolder(v);
                break;
            case TYPE_REMIND_CONTENT:
                holder = new CommonRemindHolder(v);
                break;
            case TYPE_REMIND_READY:
                holder = new RemindReadyDealHolder(v);
                break;
            case TYPE_REMIND_READY_HAS_TIME:
                holder = new RemindReadyDealHasTimeHolder(v);
                break;
            case TYPE_REMIND_BIRTHDAY:
                holder = new RemindBirthDayHolder(v);
                break;
            case TYPE_ERROR:
                holder = new RemindError(v);
                break;
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // The row's own data decides its layout, with no lookup table. A position outside mInfos
        // throws from List.get.
        return mInfos.get(position).getType();
    }
}
