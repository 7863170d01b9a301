/*
 * Shows one almanac card for a Date. setData writes the getLunarMonthDayStr text, a line built
 * from the date helpers with the weekday and week of the year, the yi and ji texts read through
 * SaaDaoManager, and the term name. The term view is hidden when the name is empty. A tap on
 * layout_huangli opens HuanglisActivity for HomeFragment.mSelectDate, not for the bound Date, and
 * logs a click event.
 */
package com.pelvivel.luck.calendar.app.module.home.ui.holder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.agile.frame.holder.BaseHolder;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.db.SaaDaoManager;
import com.pelvivel.luck.calendar.app.db.entity.IndexTable;
import com.pelvivel.luck.calendar.app.db.entity.YJData;
import com.pelvivel.luck.calendar.app.module.home.ui.fragment.HomeFragment;
import com.pelvivel.luck.calendar.app.module.huangli.ui.activity.NumerologyActivity;
import com.pelvivel.luck.calendar.app.module.huanglis.mvp.ui.activity.HuanglisActivity;
import com.pelvivel.luck.calendar.app.utils.AppTimeUtils;
import com.pelvivel.luck.calendar.app.utils.TimeUtils;
import com.pelvivel.niuburied.BuriedPointClick;

import java.util.Date;

public class AlmanacHolder extends BaseHolder<Date> {

    @BindView(R.id.h_time)
    TextView hTime;
    @BindView(R.id.gz_data)
    TextView gzData;
    @BindView(R.id.yi_message)
    TextView yiMessage;
    @BindView(R.id.ji_message)
    TextView jiMessage;
    @BindView(R.id.layout_huangli)
    LinearLayout rlBg;
    @BindView(R.id.solar_terms)
    TextView solarTerms;
    @BindView(R.id.layout_yj)
    LinearLayout layoutYj;
    @BindView(R.id.iv_huangli)
    ImageView tvHuangli;


    /**
     * Holds the last non-null Date given to setData. A null Date leaves this field and every view
     * unchanged.
     */
    Date entity;

    public AlmanacHolder(View itemView) {
        super(itemView);
    }

    /**
     * The binding registers this method only for layout_huangli. The layout_yj case falls through
     * to the same branch.
     */
    @OnClick(R.id.layout_huangli)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_yj:
            case R.id.layout_huangli:
                HuanglisActivity.start(itemView.getContext(), HomeFragment.mSelectDate);
                BuriedPointClick.click("homepage_oldcalendar", "首页_黄历",
                        "calendar");
                break;
        }
    }

    /**
     * Starts NumerologyActivity from the item view's context, with the given string as the
     * "position" extra.
     */
    private void jumpToUnmerology(String solar) {
        Intent intent = new Intent(itemView.getContext(), NumerologyActivity.class);
        intent.putExtra("position", solar);
        itemView.getContext().startActivity(intent);
    }


    @Override
    public void setData(Date entity, int position) {
        if (entity != null) {
            this.entity = entity;
            String huangli_date = AppTimeUtils.getLunarMonthDayStr(entity);
            String week = AppTimeUtils.week_referred(entity);
            hTime.setText(huangli_date);

            String ymdGzWeek = AppTimeUtils.getymdGanZhiSx(entity);

            // The line is the getymdGanZhiSx text, a space, the week_referred text, then " 第", the
            // week number and "周". For example, week 12 ends in "第12周".
            gzData.setText(ymdGzWeek + " " + week + " 第" + AppTimeUtils.getWeekOfYear(entity) + "周");
            // The lookup has two steps. The formatted date string finds an IndexTable row, which
            // then selects the YJData. When there is no index row, a fallback lookup works from
            // the Date itself.
            String date = TimeUtils.DateToStrByDefault(entity);
            IndexTable jxGzByDate = SaaDaoManager.getInstance().getJxGzByDate(date);
            YJData yjByIndex;
            if (jxGzByDate != null) {
                yjByIndex = SaaDaoManager.getInstance().getYJByIndex(jxGzByDate);
            } else {
                yjByIndex = SaaDaoManager.getInstance().getYJByIndexIndexNull(entity);
            }
            // If neither lookup returns data, yiMessage and jiMessage keep their old text, which
            // may belong to an earlier date because holders are recycled.
            if (yjByIndex != null) {
                String yi = yjByIndex.getYi();
                yiMessage.setText(TextUtils.isEmpty(yi) ? "无" : yi);
                String ji = yjByIndex.getJi();
                jiMessage.setText(TextUtils.isEmpty(ji) ? "无" : ji);
            }

            // The term text is set even when it is empty and the view is then hidden, so a
            // recycled holder never shows a stale term.
            String termName = AppTimeUtils.getTermName(entity);
            solarTerms.setText(termName);
            if (TextUtils.isEmpty(termName)) {
                solarTerms.setVisibility(View.GONE);
            } else {
                solarTerms.setVisibility(View.VISIBLE);
            }
        }
    }

}
