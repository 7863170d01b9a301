/*
 * Feeds a grouped RecyclerView from a list of GroupEntityBean. Each group becomes one header row
 * showing its setcionTitle, then one child row per SetcionListBean, and no footer rows. The group
 * count is the list size, and each group's child count is the size of its setcionList. Child
 * binding fills the icon, name, value, read and comment texts. It then shows one of three divider
 * views, chosen by the group's position and whether the row is the last in its group.
 */
package com.pelvivel.luck.calendar.app.module.huangli.adapter;

import android.content.Context;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.module.huangli.bean.GroupEntity;
import com.pelvivel.luck.calendar.app.utils.NumerologyUtils;

import java.util.List;

/**
 * @describe: 命理分组列表适配器
 */
public class NumerologyAdapter extends GroupedRecyclerViewAdapter {

    /**
     * The very list given to the constructor, not a copy, so later edits to that list are what the
     * counts and binds read.
     */
    private List<GroupEntity.GroupEntityBean> mGroups;

    public NumerologyAdapter(Context mContext, List<GroupEntity.GroupEntityBean> mGroups) {
        super(mContext);
        this.mGroups = mGroups;
    }

    @Override
    public int getGroupCount() {
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int group) {
        // A group whose setcionList is null counts as having no children instead of throwing.
        if (mGroups.get(group).getSetcionList() == null) {
            return 0;
        }
        return mGroups.get(group).getSetcionList().size();
    }

    @Override
    public boolean hasHeader(int group) {
        return true;
    }

    @Override
    public boolean hasFooter(int group) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.numerology_heder;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.numerology_item;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        holder.setText(R.id.tv_header, mGroups.get(groupPosition).getSetcionTitle());
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        GroupEntity.GroupEntityBean.SetcionListBean bean = mGroups.get(groupPosition).getSetcionList().get(childPosition);
        // The image resource id is whatever NumerologyUtils.getIcon returns for the item's
        // iconName string.
        holder.setImageResource(R.id.iv_icon, NumerologyUtils.getIcon(bean.getIconName()));
        holder.setText(R.id.tv_name,bean.getTitle());
        holder.setText(R.id.tv_value,bean.getContent());
        holder.setText(R.id.tv_chakan,bean.getReadRate());
        holder.setText(R.id.tv_haoping,bean.getCommentRate());
        // Only the last row of each group varies: it shows line3 when the group sits at position 2
        // and line2 otherwise, while every other row shows line. For example, in a group of three
        // children, indices 0 and 1 show line, and index 2 (size-1) shows line3 if the group is at
        // position 2, else line2.
        if (groupPosition == 2){
            if (mGroups.get(groupPosition).getSetcionList().size()-1 == childPosition){
                holder.setVisible(R.id.line3,true);
                holder.setVisible(R.id.line,false);
                holder.setVisible(R.id.line2,false);
            }else {
                holder.setVisible(R.id.line3,false);
                holder.setVisible(R.id.line,true);
                holder.setVisible(R.id.line2,false);
            }
        }else {
            if (mGroups.get(groupPosition).getSetcionList().size()-1 == childPosition){
                holder.setVisible(R.id.line3,false);
                holder.setVisible(R.id.line,false);
                holder.setVisible(R.id.line2,true);
            }else {
                holder.setVisible(R.id.line3,false);
                holder.setVisible(R.id.line,true);
                holder.setVisible(R.id.line2,false);
            }
        }
    }
}
