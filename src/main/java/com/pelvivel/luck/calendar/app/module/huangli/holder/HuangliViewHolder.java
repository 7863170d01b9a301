/*
 * Renders one almanac day inside a list row and lets the user change the day. The row shows the
 * lunar date, a stem-branch and week line, favorable and unfavorable activities, the solar term,
 * twelve two-hour slot statuses and several notes read from the database. The shown day lives in
 * mSelectDate. The previous and next buttons, the date picker and EventBus events all update it
 * and re-render through timeSelectUpdateView. Local changes are also posted on EventBus as a Date,
 * and because this holder subscribes to Date, its own notify(Date) then renders the same day
 * again. Tapping a detail section opens ModernArticleActivity or TabooActivity for the selected
 * day.
 */
package com.pelvivel.luck.calendar.app.module.huangli.holder;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.agile.frame.integration.EventBusManager;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.db.SaaDaoManager;
import com.pelvivel.luck.calendar.app.db.entity.IndexTable;
import com.pelvivel.luck.calendar.app.db.entity.YJData;
import com.pelvivel.luck.calendar.app.db.entity.advices;
import com.pelvivel.luck.calendar.app.module.huangli.bean.HuangliDate;
import com.pelvivel.luck.calendar.app.module.modern.ui.activity.ModernArticleActivity;
import com.pelvivel.luck.calendar.app.module.taboo.ui.activity.TabooActivity;
import com.pelvivel.luck.calendar.app.utils.AppTimeUtils;
import com.pelvivel.luck.calendar.app.utils.TimeUtils;

import java.util.Date;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class HuangliViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.h_time)
    TextView           hTime;
    @BindView(R.id.gz_data)
    TextView           gzData;
    @BindView(R.id.yi_message)
    TextView           yiMessage;
    @BindView(R.id.ji_message)
    TextView           jiMessage;
    @BindView(R.id.solar_terms)
    TextView           solarTerms;
    @BindView(R.id.tv_wx)
    TextView           tvWx;
    @BindView(R.id.tv_cs)
    TextView           tvCs;
    @BindView(R.id.tv_zs)
    TextView           tvZs;
    @BindView(R.id.sc1)
    TextView           sc1;
    @BindView(R.id.sc2)
    TextView           sc2;
    @BindView(R.id.sc3)
    TextView           sc3;
    @BindView(R.id.sc4)
    TextView           sc4;
    @BindView(R.id.sc5)
    TextView           sc5;
    @BindView(R.id.sc6)
    TextView           sc6;
    @BindView(R.id.sc7)
    TextView           sc7;
    @BindView(R.id.sc8)
    TextView           sc8;
    @BindView(R.id.sc9)
    TextView           sc9;
    @BindView(R.id.sc10)
    TextView           sc10;
    @BindView(R.id.sc11)
    TextView           sc11;
    @BindView(R.id.sc12)
    TextView           sc12;
    @BindView(R.id.jc_message)
    TextView           jcMessage;
    @BindView(R.id.xx_message)
    TextView           xxMessage;
    @BindView(R.id.pz_message)
    TextView           pzMessage;
    @BindView(R.id.jsyc_message)
    TextView           jsycMessage;
    @BindView(R.id.jrts_message)
    TextView           jrtsMessage;
    @BindView(R.id.xsyj_message)
    TextView           xsyjMessage;
    /**
     * Built once in the constructor by initTimePicker; the h_time click relies on it being
     * non-null.
     */
    private TimePickerView mPvTime;
    /**
     * The single source of the displayed day. It starts as the current moment and is passed to
     * every detail screen launched from this row.
     */
    private Date           mSelectDate = new Date();

    /**
     * Order matters here. Views must be bound before setData writes to them. Registering on
     * EventBus makes the row follow date changes posted from anywhere in the app for as long as it
     * stays registered.
     */
    public HuangliViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        EventBusManager.getInstance().register(this);
        setData(mSelectDate);
        initTimePicker();
    }

    @OnClick({R.id.h_time, R.id.im_next, R.id.im_previons, R.id.layout_scyj, R.id.layout_chongsha, R.id.layout_jangchu, R.id.layout_jieshen, R.id.layout_pengzhu, R.id.layout_taishen, R.id.layout_xiongshen, R.id.layout_wx, R.id.layout_zhishen, R.id.layout_xinxiu,R.id.layout_yj,R.id.layout_xiandai})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Presets the picker to the current selection each time, so it opens on the shown day
            // rather than on its last scrolled value.
            case R.id.h_time:
                mPvTime.setDate(AppTimeUtils.getCalendarForDate(mSelectDate));
                mPvTime.show();
                break;
            // Next and previous differ only in the boolean passed to getNextDayDateByDate. They
            // post and render in opposite order, but both end with the view showing the new
            // mSelectDate.
            case R.id.im_next:
                mSelectDate = AppTimeUtils.getNextDayDateByDate(mSelectDate, true);
                EventBusManager.getInstance().post(mSelectDate);
                timePickerSelect(mSelectDate);
                break;
            case R.id.im_previons:
                mSelectDate = AppTimeUtils.getNextDayDateByDate(mSelectDate, false);
                timePickerSelect(mSelectDate);
                EventBusManager.getInstance().post(mSelectDate);
                break;
            case R.id.layout_scyj:
                jumpToTime();
                break;
            // Each section opens ModernArticleActivity with a fixed index from 0 to 9. layout_yj
            // and layout_xiandai share index 0, so both lead to the same entry.
            case R.id.layout_chongsha:
                jumpToxiandai(1);
                break;
            case R.id.layout_jangchu:
                jumpToxiandai(8);
                break;
            case R.id.layout_jieshen:
                jumpToxiandai(4);
                break;
            case R.id.layout_pengzhu:
                jumpToxiandai(7);
                break;

            case R.id.layout_taishen:
                jumpToxiandai(6);
                break;
            case R.id.layout_xiongshen:
                jumpToxiandai(5);
                break;
            case R.id.layout_wx:
                jumpToxiandai(3);
                break;
            case R.id.layout_zhishen:
                jumpToxiandai(2);
                break;

            case R.id.layout_xinxiu:
                jumpToxiandai(9);
                break;
            case R.id.layout_yj:
                jumpToxiandai(0);
                break;
            case R.id.layout_xiandai:
                jumpToxiandai(0);
                break;

        }

    }



    /**
     * Public entry used by the constructor and the EventBus handlers. It renders without touching
     * mSelectDate, so callers set that field first when the two must match.
     */
    public void setData(Date date) {
        timeSelectUpdateView(date);
    }


    /**
     * Same rendering as setData, used on the paths where the date is changed locally.
     */
    private void timePickerSelect(Date date) {
        timeSelectUpdateView(date);
    }

    private void timeSelectUpdateView(Date date) {
        String gyear = AppTimeUtils.year_full_name(date)+"年"+AppTimeUtils.month(date)+"月"+ AppTimeUtils.day_two(date)+"日";
        String ganzhiyear = AppTimeUtils.getymdGanZhiSx(date);
        String week = AppTimeUtils.week_referred(date);

        String day=AppTimeUtils.getLunarMonthDayStr(date);
        hTime.setText(day);
        gzData.setText(ganzhiyear+" "+week+" 第"+AppTimeUtils.getWeekOfYear(date)+"周");

        // The yi/ji lookup has two steps. The index row is found by the date's default string
        // form, and if no row exists, a fallback query by Date is used instead.
        IndexTable yijiindex =SaaDaoManager.getInstance().getJxGzByDate(TimeUtils.DateToStrByDefault(date));


        YJData yjdata;
        if (yijiindex != null) {
            yjdata = SaaDaoManager.getInstance().getYJByIndex(yijiindex);
        } else {
            yjdata=SaaDaoManager.getInstance().getYJByIndexIndexNull(date);
        }
        // When neither query returns data, the two fields keep the text of the previously shown
        // day. An empty yi or ji is shown as "无".
        if (yjdata != null) {
            String yi=yjdata.getYi();
            yiMessage.setText(TextUtils.isEmpty(yi)  ? "无" : yi);
            String ji=yjdata.getJi();
            jiMessage.setText(TextUtils.isEmpty(ji)  ? "无" : ji);
        }

        String term = AppTimeUtils.getTermName(date);
        solarTerms.setText(term);
        // Hidden on days without a solar term, so the empty view takes no space.
        solarTerms.setVisibility(TextUtils.isEmpty(term) ? View.GONE : View.VISIBLE);
        tvWx.setText(AppTimeUtils.getWX(date));
        tvCs.setText(AppTimeUtils.cxInfoOfDateTime(date));
        tvZs.setText(AppTimeUtils.getZhiShen(date));

        // The list must hold at least twelve entries, filling sc1 to sc12 in order, or get throws
        // IndexOutOfBoundsException.
        List<String> jixiongList = AppTimeUtils.getJixiongStatusList(date);
        sc1.setText(jixiongList.get(0));
        sc2.setText(jixiongList.get(1));
        sc3.setText(jixiongList.get(2));
        sc4.setText(jixiongList.get(3));
        sc5.setText(jixiongList.get(4));
        sc6.setText(jixiongList.get(5));
        sc7.setText(jixiongList.get(6));
        sc8.setText(jixiongList.get(7));
        sc9.setText(jixiongList.get(8));
        sc10.setText(jixiongList.get(9));
        sc11.setText(jixiongList.get(10));
        sc12.setText(jixiongList.get(11));
        jcMessage.setText(AppTimeUtils.jianChuOfDate(date));
        xxMessage.setText(AppTimeUtils.stars28OfDate(date));
        pzMessage.setText(AppTimeUtils.getPengzhu(date));

        // Highlighting uses the current clock time, not the selected date, so the same slot is
        // marked whichever day is shown.
        lunarHourView();


        String str=AppTimeUtils.getStemsBranchDayAsString(date);
        // Moves the month branch index onto a 1..12 scale. For example, 2 gives (2+10)%12+1 = 1
        // and 0 gives 11, so each value from 0 to 11 maps to a distinct number.
        int month_index=(AppTimeUtils.getStemsBranchMonth(date)+10)%12+1;
        advices adversData = SaaDaoManager.getInstance().getjishenyiqu(month_index, str);
        String jsyc=adversData.getFavonian();
        String jrts=adversData.getFetus();
        String xsyj=adversData.getTerrible();
        // Each of the three notes is cut to its first 11 characters; null, empty or shorter values
        // are shown unchanged.
        if(!TextUtils.isEmpty(jsyc) && jsyc.length()>11){
            jsyc=jsyc.substring(0,11);
        }
        if(!TextUtils.isEmpty(jrts) && jrts.length()>11){
            jrts=jrts.substring(0,11);
        }
        if(!TextUtils.isEmpty(xsyj) && xsyj.length()>11){
            xsyj=xsyj.substring(0,11);
        }
        jsycMessage.setText(jsyc);
        jrtsMessage.setText(jrts);
        xsyjMessage.setText(xsyj);

    }

    /**
     * 设置高亮的时辰
     */
    private void lunarHourView() {

        int lunarHour = AppTimeUtils.getLunarHour(new Date());

        // All twelve slots are reset to the default color first, because colors from an earlier
        // render persist and only one slot should stay red. A lunarHour outside 0..11 leaves no
        // slot highlighted.
        sc1.setTextColor(sc1.getResources().getColor(R.color.color_333333));
        sc2.setTextColor(sc1.getResources().getColor(R.color.color_333333));
        sc3.setTextColor(sc1.getResources().getColor(R.color.color_333333));
        sc4.setTextColor(sc1.getResources().getColor(R.color.color_333333));
        sc5.setTextColor(sc1.getResources().getColor(R.color.color_333333));
        sc6.setTextColor(sc1.getResources().getColor(R.color.color_333333));
        sc7.setTextColor(sc1.getResources().getColor(R.color.color_333333));
        sc8.setTextColor(sc1.getResources().getColor(R.color.color_333333));
        sc9.setTextColor(sc1.getResources().getColor(R.color.color_333333));
        sc10.setTextColor(sc1.getResources().getColor(R.color.color_333333));
        sc11.setTextColor(sc1.getResources().getColor(R.color.color_333333));
        sc12.setTextColor(sc1.getResources().getColor(R.color.color_333333));

        switch (lunarHour) {
            case 0:
                sc1.setTextColor(sc1.getResources().getColor(R.color.color_D92B2B));
                break;
            case 1:
                sc2.setTextColor(sc1.getResources().getColor(R.color.color_D92B2B));
                break;
            case 2:
                sc3.setTextColor(sc1.getResources().getColor(R.color.color_D92B2B));
                break;
            case 3:
                sc4.setTextColor(sc1.getResources().getColor(R.color.color_D92B2B));
                break;
            case 4:
                sc5.setTextColor(sc1.getResources().getColor(R.color.color_D92B2B));
                break;
            case 5:
                sc6.setTextColor(sc1.getResources().getColor(R.color.color_D92B2B));
                break;
            case 6:
                sc7.setTextColor(sc1.getResources().getColor(R.color.color_D92B2B));
                break;
            case 7:
                sc8.setTextColor(sc1.getResources().getColor(R.color.color_D92B2B));
                break;
            case 8:
                sc9.setTextColor(sc1.getResources().getColor(R.color.color_D92B2B));
                break;
            case 9:
                sc10.setTextColor(sc1.getResources().getColor(R.color.color_D92B2B));
                break;
            case 10:
                sc11.setTextColor(sc1.getResources().getColor(R.color.color_D92B2B));
                break;
            case 11:
                sc12.setTextColor(sc1.getResources().getColor(R.color.color_D92B2B));
                break;

        }

    }

    /**
     * Passes the selected Date as a Serializable extra, together with the section index.
     */
    private void jumpToxiandai(int i) {
        Intent intent = new Intent(itemView.getContext(), ModernArticleActivity.class);
        intent.putExtra("date", mSelectDate);
        intent.putExtra("index", i);
        itemView.getContext().startActivity(intent);
    }

    /**
     * TabooActivity receives only the selected date.
     */
    private void jumpToTime() {
        Intent intent = new Intent(itemView.getContext(), TabooActivity.class);
        intent.putExtra("date", mSelectDate);
        itemView.getContext().startActivity(intent);
    }

    /**
     * Delivered on the main thread, so it can update views. It fires for dates posted by this
     * holder as well as by other components.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void notify(Date date) {
        mSelectDate = date;
        setData(mSelectDate);
    }

    /**
     * Works like notify(Date), but unwraps a HuangliDate event first.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void notify(HuangliDate date) {
        mSelectDate = date.getDate();
        setData(mSelectDate);
    }

    private void initTimePicker() {

        // Confirming a date stores it, renders it, then broadcasts it so other subscribers follow.
        // The wheel shows only year, month and day (the first three type flags), so the hour,
        // minute and second labels never appear. The picker runs as a dialog that closes on an
        // outside tap.
        mPvTime = new TimePickerBuilder(itemView.getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                mSelectDate = date;
                timePickerSelect(date);
                EventBusManager.getInstance().post(mSelectDate);
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setOutSideCancelable(true)
                .setTextColorCenter(itemView.getResources().getColor(R.color.color_D92B2B))
                .setTextColorOut(itemView.getResources().getColor(R.color.color_666666))
                .setDividerColor(itemView.getResources().getColor(R.color.color_EEEEEE))
                .setLabel("", "", "", "时", "分", "秒")
                .build();

        // When dialog mode produced a Dialog, its content is stretched to full width at the bottom
        // with no side margins. The window uses the picker slide animation and sits at the bottom
        // over a half-dimmed background.
        Dialog mDialog = mPvTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            mPvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            // getWindow can return null, so the window settings are applied only when it exists.
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.5f);

            }
        }
    }

}
