/*
 * Reuses NumerologyAdapter's header and child rows and reports no footer for any group, with an
 * empty footer bind and a 0 footer layout.
 */
package com.pelvivel.luck.calendar.app.module.huangli.adapter;

import android.content.Context;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.pelvivel.luck.calendar.app.module.huangli.bean.GroupEntity;

import java.util.List;

public class NoFooterAdapter extends NumerologyAdapter{

    /**
     * Passes the group list straight to NumerologyAdapter, which keeps that same list for counts
     * and binding.
     */
    public NoFooterAdapter(Context mContext, List<GroupEntity.GroupEntityBean> mGroups) {
        super(mContext, mGroups);
    }

    @Override
    public boolean hasFooter(int group) {
        return false;
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }
}
