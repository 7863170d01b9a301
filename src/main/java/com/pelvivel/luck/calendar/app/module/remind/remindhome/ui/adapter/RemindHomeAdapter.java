/*
 * Shows a list of Remind records with a single layout and a single holder class. Both lookups
 * ignore viewType, so every row is inflated and bound the same way.
 */
package com.pelvivel.luck.calendar.app.module.remind.remindhome.ui.adapter;

import android.view.View;

import com.agile.frame.holder.BaseHolder;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.base.adapter.DiffAdapter;
import com.pelvivel.luck.calendar.app.db.entity.Remind;
import com.pelvivel.luck.calendar.app.module.remind.remindhome.ui.holder.RemindHomeHolder;

import java.util.List;

public class RemindHomeAdapter extends DiffAdapter<Remind>{

    public RemindHomeAdapter(List<Remind> infos) {
        super(infos);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.remind_birthday_item;
    }

    @Override
    public BaseHolder<Remind> getHolder(View v, int viewType) {
        return new RemindHomeHolder(v);
    }

}
