/*
 * Feeds a grid with one living-index cell per list entry, building each cell's views in code and
 * reusing them through a ViewHolder kept in the view's tag. getView sizes every cell by the width
 * computed in the constructor and binds the entry's icon, brief and label. It then sets a click
 * listener that opens a LivingTipsDialog for that entry.
 */
package com.pelvivel.luck.calendar.app.module.newweather.mvp.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvivel.luck.calendar.app.module.newweather.entity.BriefDetailsBean;
import com.pelvivel.luck.calendar.app.module.newweather.mvp.ui.dialog.LivingTipsDialog;
import com.pelvivel.luck.calendar.app.module.newweather.utils.DisplayUtil;

import java.util.List;

/**
 * The living index grid of a city page, four square cells a row: icon, brief (e.g. "舒适") and
 * label (e.g. "穿衣"). A tap shows the index's details in a LivingTipsDialog.
 */
public class LivingAdapter extends BaseAdapter {
    /**
     * The caller's list object itself is kept, so changes to it show after notifyDataSetChanged; a
     * null list would fail in getCount.
     */
    private List<BriefDetailsBean> list;
    private Context context;
    private int width;

    /**
     * For example, on a 1080-pixel-wide screen where dp2px gives 60 for 20dp, each cell side is
     * (1080 - 60) / 4 = 255 pixels, with integer division dropping any remainder.
     */
    public LivingAdapter(List<BriefDetailsBean> list, boolean hasCesuan, Context context) {
        this.list = list;
        this.context = context;
        // Same cell side as the cesuan grid: a quarter of the screen width after 20dp of margin.
        width = (DisplayUtil.getWidthPixels(context) - DisplayUtil.dp2px(context, 20)) / 4;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder(context);
            convertView = holder.item;
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // This is set on every bind, recycled views included: the cell's height is the computed
        // width, while its width follows the column.
        convertView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, width));
        final BriefDetailsBean bean = list.get(position);
        holder.ivIcon.setImageResource(bean.getIconDrawable());
        holder.tvBrief.setText(bean.getBrief());
        holder.tvTitle.setText(bean.getDesciption());
        // A new listener replaces the old one on each bind, so a recycled cell opens the dialog
        // for its current entry, not for the one it first showed.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new LivingTipsDialog(context, bean).show();
            }
        });
        return convertView;
    }

    /**
     * Holds the cell's views, built by hand: a 28dp square icon over the brief in white and the
     * label in translucent white, all centred.
     */
    static class ViewHolder {
        LinearLayout item;
        ImageView ivIcon;
        TextView tvBrief;
        TextView tvTitle;

        ViewHolder(Context context) {
            int iconSize = DisplayUtil.dp2px(context, 28);
            item = new LinearLayout(context);
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER);
            ivIcon = new ImageView(context);
            item.addView(ivIcon, new LinearLayout.LayoutParams(iconSize, iconSize));
            tvBrief = new TextView(context);
            tvBrief.setTextColor(Color.WHITE);
            tvBrief.setTextSize(14);
            tvBrief.setGravity(Gravity.CENTER);
            item.addView(tvBrief);
            tvTitle = new TextView(context);
            tvTitle.setTextColor(0xB3FFFFFF);
            tvTitle.setTextSize(12);
            tvTitle.setGravity(Gravity.CENTER);
            item.addView(tvTitle);
        }
    }
}
