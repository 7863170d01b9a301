/*
 * Fills one list row from a TabooEntity: a marker and top line, an hour label with its clock
 * range, a 吉 or 凶 tag, and two space-joined key lists. setData forwards to bind, which compares
 * the row position with the entity's current lunar hour to dim and select rows. It builds the
 * derived text with getTimeRange and joinYjKeys.
 */
package com.pelvivel.luck.calendar.app.module.taboo.ui.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.agile.frame.holder.BaseHolder;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.module.taboo.model.entity.TabooEntity;
import com.pelvivel.luck.calendar.app.module.taboo.model.entity.YJEntity;
import com.pelvivel.luck.calendar.app.utils.data.CollectionUtils;

import java.util.List;

public class TabooHolder extends BaseHolder<TabooEntity> {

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
    @BindView(R.id.yi_message)
    TextView yiMessage;
    @BindView(R.id.ji_message)
    TextView jiMessage;
    @BindView(R.id.layout_content)
    FrameLayout layoutContent;

    public TabooHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(TabooEntity data, int position) {
        bind(data, position);
    }

    public void bind(TabooEntity item, int position) {
        // Uses the adapter position, not the passed one, and resets visibility both ways because a
        // recycled view keeps its last state.
        if (getAdapterPosition() == 0) {
            this.topLine.setVisibility(View.GONE);
        } else {
            this.topLine.setVisibility(View.VISIBLE);
        }
        // Rows before the current lunar hour are dimmed: with getNowLunarHour() 3, position 2 gets
        // 0.5 and positions 3 and up get 1.0.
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
        // Only jx_type 0 gives 吉 and the selected state; any other value gives 凶, with white text
        // either way.
        xj.setText(item.getJx_type() == 0 ? "吉" : "凶");
        xj.setSelected(
                item.getJx_type() == 0);
        xj.setTextColor(itemView.getContext().getResources().getColor(R.color.color_ffffff));
        xcfShen.setText(
                item.getXicaifu());
        yiMessage.setText(joinYjKeys(item.getYkv()));
        jiMessage.setText(joinYjKeys(item.getJkv()));
    }

    /**
     * Puts single spaces only between keys, so keys a and b give "a b". Returns null when
     * CollectionUtils reports the list empty, which leaves the TextView blank.
     */
    private String joinYjKeys(List<YJEntity> yjs) {
        StringBuffer sbTemp = new StringBuffer();
        if (CollectionUtils.isEmpty(yjs)) {
            return null;
        }
        for (YJEntity yj : yjs) {
            if (sbTemp.length() > 0) sbTemp.append(" ");
            sbTemp.append(yj.getYjkey());
        }
        return sbTemp.toString();
    }

    /**
     * Position 0 spans midnight as 23:00-00:59, and each later position starts two hours on, so 5
     * gives 09:00-10:59; values outside 0 to 11 return null.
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
