/*
 * Fills one list row from a TabooEntity in the same way as TabooHolder, except that the yi and ji
 * lists go into two RecyclerViews through YJAdapter instead of joined text. setData forwards to
 * bind, which compares the row position with the entity's current lunar hour to dim and select
 * rows. It asks getTimeRange for the clock range of the position.
 */
package com.pelvivel.luck.calendar.app.module.taboo.ui.holder;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.agile.frame.holder.BaseHolder;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.module.taboo.model.entity.TabooEntity;
import com.pelvivel.luck.calendar.app.module.taboo.ui.adapter.YJAdapter;

public class TabooModernHolder extends BaseHolder<TabooEntity> {

    @BindView(R.id.top_line)
    View topLine;
    @BindView(R.id.time_cicle)
    TextView timeCicle;
    @BindView(R.id.bottom_line)
    View bottomLine;
    @BindView(R.id.time_axis)
    RelativeLayout timeAxis;
    @BindView(R.id.time_message)
    TextView timeMessage;
    @BindView(R.id.xj)
    TextView xj;
    @BindView(R.id.xcf_shen)
    TextView xcfShen;
    @BindView(R.id.yi_recycler)
    RecyclerView yiRecycler;
    @BindView(R.id.ji_recycler)
    RecyclerView jiRecycler;
    @BindView(R.id.layout_content)
    FrameLayout layoutContent;

    public TabooModernHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(TabooEntity data, int position) {
        bind(data, position);
    }

    public void bind(TabooEntity item, int position) {
        // Resets visibility in both directions because a recycled view keeps whatever the previous
        // row set.
        if (getAdapterPosition() == 0) {
            this.topLine.setVisibility(View.GONE);
        } else {
            this.topLine.setVisibility(View.VISIBLE);
        }
        // With getNowLunarHour() 3, position 2 is drawn at 0.5 opacity and positions 3 and later
        // at 1.0.
        itemView.setAlpha(position >= item.getNowLunarHour() ? 1.0f : 0.5f);
        timeCicle.setText(item.getHour());
        timeCicle.setSelected(
                item.getNowLunarHour() == position);
        timeMessage.setText(item.getHout_gz() + "时 " +
                getTimeRange(position)
                + " "
                + item.getXiangchong());
        timeMessage.setSelected(
                item.getNowLunarHour() == position);
        // Only jx_type 0 gives 吉 and the selected state; every other value gives 凶.
        xj.setText(item.getJx_type() == 0 ? "吉" : "凶");
        xj.setSelected(
                item.getJx_type() == 0);
        xj.setTextColor(itemView.getContext().getResources().getColor(R.color.color_ffffff));
        xcfShen.setText(
                item.getXicaifu());
        // Each bind creates new layout managers and adapters, which replace whatever a recycled
        // row held. The true flag goes with getYkv() and false with getJkv().
        yiRecycler.setLayoutManager(new LinearLayoutManager(yiRecycler.getContext()));
        jiRecycler.setLayoutManager(new LinearLayoutManager(jiRecycler.getContext()));
        yiRecycler.setAdapter(new YJAdapter(item.getYkv(), true));
        jiRecycler.setAdapter(new YJAdapter(item.getJkv(), false));
    }

    /**
     * Position 0 spans midnight as 23:00-00:59, and each later position starts two hours on, so 5
     * gives 09:00-10:59; anything outside 0 to 11 returns null.
     */
    private String getTimeRange(int hourpos) {
        switch (hourpos) {
            case 0:
                return "23:00-00:59";
            case 1:
                return "01:00-02:59";
            case 2:
                return "03:00-04:59";
            case 3:
                return "05:00-06:59";
            case 4:
                return "07:00-08:59";
            case 5:
                return "09:00-10:59";
            case 6:
                return "11:00-12:59";
            case 7:
                return "13:00-14:59";
            case 8:
                return "15:00-16:59";
            case 9:
                return "17:00-18:59";
            case 10:
                return "19:00-20:59";
            case 11:
                return "21:00-22:59";
            default:
                return null;
        }
    }
}
