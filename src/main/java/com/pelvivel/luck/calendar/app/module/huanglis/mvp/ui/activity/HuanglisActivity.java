/*
 * Shows almanac details for one selected date and lets the user step between dates or open detail
 * screens for each section. On start, initData takes the date from the intent extra, falling back
 * to HomeFragment.mSelectDate. It fills every text view through bindDate, then asks the presenter
 * for page configs keyed "old_calendar". The presenter answers through showPageConfigs, which
 * fills up to three image cards. selectedDate2 is the shared state: the pickers and arrow buttons
 * change it and rebind, and openArticle and openTaboo hand it to the next screen.
 */
package com.pelvivel.luck.calendar.app.module.huanglis.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.agile.frame.di.component.AppComponent;
import com.agile.frame.integration.EventBusManager;
import com.andview.refreshview.XRefreshView;
import com.bumptech.glide.Glide;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.base.activity.PopManagerActivity;
import com.pelvivel.luck.calendar.app.base.provider.Provider2;
import com.pelvivel.luck.calendar.app.base.popup.BasePopupWindow;
import com.pelvivel.luck.calendar.app.db.SaaDaoManager;
import com.pelvivel.luck.calendar.app.db.entity.IndexTable;
import com.pelvivel.luck.calendar.app.db.entity.YJData;
import com.pelvivel.luck.calendar.app.db.entity.advices;
import com.pelvivel.luck.calendar.app.module.fortunes.mvp.model.entity.PageConfigInfoEntity;
import com.pelvivel.luck.calendar.app.module.fortunes.util.PageConfigHelper;
import com.pelvivel.luck.calendar.app.module.home.ui.fragment.HomeFragment;
import com.pelvivel.luck.calendar.app.module.huanglis.di.component.DaggerHuanglisComponent;
import com.pelvivel.luck.calendar.app.module.huanglis.mvp.contract.HuanglisContract;
import com.pelvivel.luck.calendar.app.module.huanglis.mvp.presenter.HuanglisPresenter;
import com.pelvivel.luck.calendar.app.module.modern.ui.activity.ModernArticleActivity;
import com.pelvivel.luck.calendar.app.module.remind.widget.DateSelectPopupWindow;
import com.pelvivel.luck.calendar.app.module.taboo.ui.activity.TabooActivity;
import com.pelvivel.luck.calendar.app.utils.AppTimeUtils;
import com.pelvivel.luck.calendar.app.utils.GlideUtils;
import com.pelvivel.luck.calendar.app.utils.TimeUtils;
import com.pelvivel.luck.calendar.app.utils.data.CollectionUtils;
import com.pelvivel.niuburied.BuridedViewPage;
import com.pelvivel.niuburied.BuriedPointClick;

import java.util.Date;
import java.util.List;

/**
 * @Desc 黄历页
 */
public class HuanglisActivity extends PopManagerActivity<HuanglisPresenter> implements HuanglisContract.View2 {

    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.title_data)
    TextView titleData;
    @BindView(R.id.h_time)
    TextView hTime;
    @BindView(R.id.yi_message)
    TextView yiMessage;
    @BindView(R.id.ji_message)
    TextView jiMessage;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.tv_cs)
    TextView tvCs;
    @BindView(R.id.tv_zs)
    TextView tvZs;
    @BindView(R.id.sc1)
    TextView sc1;
    @BindView(R.id.sc2)
    TextView sc2;
    @BindView(R.id.sc3)
    TextView sc3;
    @BindView(R.id.sc4)
    TextView sc4;
    @BindView(R.id.sc5)
    TextView sc5;
    @BindView(R.id.sc6)
    TextView sc6;
    @BindView(R.id.sc7)
    TextView sc7;
    @BindView(R.id.sc8)
    TextView sc8;
    @BindView(R.id.sc9)
    TextView sc9;
    @BindView(R.id.sc10)
    TextView sc10;
    @BindView(R.id.sc11)
    TextView sc11;
    @BindView(R.id.sc12)
    TextView sc12;
    @BindView(R.id.jc)
    TextView jc;
    @BindView(R.id.xx)
    TextView xx;
    @BindView(R.id.pz)
    TextView pz;
    /**
     * Set when the activity is constructed, from the static HomeFragment.mSelectDate at that
     * moment. initData then replaces it with the intent date, or reads the static again if it is
     * still null.
     */
    private Date selectedDate2 = HomeFragment.mSelectDate;
    @BindView(R.id.jc_message)
    TextView jcMessage;
    @BindView(R.id.xx_message)
    TextView xxMessage;
    @BindView(R.id.fm_yi)
    FrameLayout fmYi;
    @BindView(R.id.fm_ji)
    FrameLayout fmJi;
    @BindView(R.id.pz_message)
    TextView pzMessage;
    @BindView(R.id.im_previons)
    ImageView imPrevions;
    @BindView(R.id.im_next)
    ImageView imNext;
    @BindView(R.id.layout_huangli)
    LinearLayout layoutHuangli;
    @BindView(R.id.layout_yj)
    RelativeLayout layoutYj;
    @BindView(R.id.solar_terms)
    TextView solarTerms;
    @BindView(R.id.gz_data)
    TextView gzData;
    @BindView(R.id.jsyc_message)
    TextView jsycMessage;
    @BindView(R.id.jrts_message)
    TextView jrtsMessage;
    @BindView(R.id.xsyj_message)
    TextView xsyjMessage;
    @BindView(R.id.layout_jc)
    LinearLayout layoutJc;
    @BindView(R.id.layout_jangchu)
    RelativeLayout layoutJangchu;
    @BindView(R.id.layout_xinxiu)
    RelativeLayout layoutXinxiu;
    @BindView(R.id.layout_pengzhu)
    FrameLayout layoutPengzhu;
    @BindView(R.id.layout_wx)
    FrameLayout layoutWx;
    @BindView(R.id.layout_taishen)
    FrameLayout layoutTaishen;
    @BindView(R.id.layout_zhishen)
    FrameLayout layoutZhishen;
    @BindView(R.id.layout_xiongshen)
    FrameLayout layoutXiongshen;
    @BindView(R.id.layout_chongsha)
    FrameLayout layoutChongsha;
    @BindView(R.id.layout_jieshen)
    FrameLayout layoutJieshen;
    @BindView(R.id.layout_lunar)
    RelativeLayout layoutLunar;
    @BindView(R.id.jump_xd)
    TextView jumpXd;
    @BindView(R.id.layout_xiandai)
    FrameLayout layoutXiandai;
    @BindView(R.id.layout_scyj)
    LinearLayout layoutScyj;

    @BindView(R.id.layout_config_card)
    LinearLayout layoutConfigCard;
    @BindView(R.id.config_im1)
    ImageView configIm1;
    @BindView(R.id.config_im2)
    ImageView configIm2;
    @BindView(R.id.config_im3)
    ImageView configIm3;
    @BindView(R.id.xRefreshView)
    XRefreshView xRefreshView;

    /**
     * Holds the last non-empty config list, for the card click handlers. It stays null until such
     * a list arrives. An empty result does not clear it, so an earlier list survives.
     */
    private List<PageConfigInfoEntity> configList = null;

    /**
     * Puts the Date in as a Serializable extra under "date", which initData reads back with
     * getSerializableExtra.
     */
    public static void start(Context context, Date date) {
        Intent intent = new Intent(context, HuanglisActivity.class);
        intent.putExtra("date", date);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injection fills mPresenter. initData and the refresh listener depend on it for
        // loadPageConfigs, and initData calls it with no null check.
        DaggerHuanglisComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Returns only the layout resource id for this screen. The returned value is what the
        // framework inflates.
        return R.layout.huanglis_activity;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The extra is absent when the activity is opened without start(). In that case the field
        // keeps its construction-time value.
        Date startDate = (Date) getIntent().getSerializableExtra("date");
        if (startDate != null) {
            selectedDate2 = startDate;
        }
        if (null == selectedDate2) {
            selectedDate2 = HomeFragment.mSelectDate;
        }
        // Only pull-to-refresh is enabled here. A pull re-requests the same configs. The indicator
        // is stopped only in showConfigCards, so a refresh ends only when the presenter calls
        // showPageConfigs.
        if (xRefreshView != null) {
            xRefreshView.setPullLoadEnable(false);
            xRefreshView.setPullRefreshEnable(true);
            xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
                // Only the no-argument onRefresh acts. This overload and the other callbacks below
                // are left empty.
                @Override
                public void onRefresh(boolean b) {

                }

                @Override
                public void onRefresh() {
                    if (mPresenter != null) {
                        mPresenter.loadPageConfigs("old_calendar");
                    }
                }

                @Override
                public void onLoadMore(boolean b) {

                }

                @Override
                public void onRelease(float v) {

                }

                @Override
                public void onHeaderMove(double v, int i) {

                }
            });
        }
        // Date content comes from local lookups and is shown at once. The config cards are filled
        // later, when the presenter answers.
        bindDate(selectedDate2);
        mPresenter.loadPageConfigs("old_calendar");
    }

    /**
     * The view contract's message and loading hooks are empty, so nothing is shown for them on
     * this screen.
     */
    @Override
    public void showMessage(String message) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void killMyself() {
        // Lets the presenter close the screen.
        finish();
    }

    @Override
    public void showPageConfigs(List<PageConfigInfoEntity> list) {
        // Delegates the presenter's result to the card renderer.
        showConfigCards(list);
    }

    private void showConfigCards(List<PageConfigInfoEntity> list) {
        // Called before the empty check, so the refresh header is stopped on every result,
        // including an empty one. Unlike initData, it uses xRefreshView with no null check.
        xRefreshView.stopRefresh();
        // With no configs at all, the whole card strip is hidden. configList keeps whatever it
        // held before.
        if (CollectionUtils.isEmpty(list)) {
            layoutConfigCard.setVisibility(View.GONE);
            return;
        }
        this.configList = list;

        // Picks the entries grouped under "card". A config list that has no cards hides the strip
        // the same way an empty list does.
        List<PageConfigInfoEntity.DetailBean> cardList = PageConfigHelper.findDetailList(list, "card");
        if (CollectionUtils.isEmpty(cardList)) {
            layoutConfigCard.setVisibility(View.GONE);
            return;
        } else {
            layoutConfigCard.setVisibility(View.VISIBLE);
        }

        // Each of the three slots is filled independently by position. When a lookup returns null,
        // the slot's drawable is cleared so an image from an earlier load cannot linger. For
        // example, with two cards, configIm3 is blanked but stays inside the visible strip.
        PageConfigInfoEntity.DetailBean detailBean = PageConfigHelper.findDetailAt(cardList, 0);
        if (detailBean != null) {
            // Loads the entry's sub image with request options built from this slot's own mipmap.
            // Slots 2 and 3 below use their own mipmaps the same way.
            Glide.with(this).load(detailBean.getSubImg())
                    .apply(GlideUtils.getRequesOptionsByFateCard(R.mipmap.huangli_card1)).into(configIm1);
        } else {
            configIm1.setImageDrawable(null);
        }

        PageConfigInfoEntity.DetailBean detailBean1 = PageConfigHelper.findDetailAt(cardList, 1);
        if (detailBean1 != null) {
            Glide.with(this).load(detailBean1.getSubImg())
                    .apply(GlideUtils.getRequesOptionsByFateCard(R.mipmap.huangli_card2)).into(configIm2);
        } else {
            configIm2.setImageDrawable(null);
        }

        PageConfigInfoEntity.DetailBean detailBean2 = PageConfigHelper.findDetailAt(cardList, 2);
        if (detailBean2 != null) {
            Glide.with(this).load(detailBean2.getSubImg())
                    .apply(GlideUtils.getRequesOptionsByFateCard(R.mipmap.huangli_card3)).into(configIm3);
        } else {
            configIm3.setImageDrawable(null);
        }
    }

    @OnClick({R.id.config_im1, R.id.config_im2, R.id.config_im3, R.id.return_btn, R.id.title_select_time,
            R.id.h_time, R.id.im_previons, R.id.im_next, R.id.layout_scyj, R.id.layout_yj,
            R.id.layout_xiandai, R.id.layout_jangchu, R.id.layout_xinxiu, R.id.layout_pengzhu,
            R.id.layout_wx, R.id.layout_taishen, R.id.layout_zhishen, R.id.layout_xiongshen,
            R.id.layout_chongsha, R.id.layout_jieshen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.config_im1: {
                // The card index passed here matches the slot position used in showConfigCards.
                // The list passed is configList as last stored.
                PageConfigHelper.openDetailPage(HuanglisActivity.this, configList, "card", 0);
                BuriedPointClick.click("oldcalenda_2019", "\u9ec4\u5386_2019\u732a\u5e74\u8fd0\u52bf", "oldcalendar");
            }
            break;
            case R.id.config_im2: {
                PageConfigHelper.openDetailPage(HuanglisActivity.this, configList, "card", 1);
                BuriedPointClick.click("oldcalenda_baby", "\u9ec4\u5386_\u5b9d\u5b9d\u8d77\u540d", "oldcalendar");
            }
            break;
            case R.id.config_im3: {
                PageConfigHelper.openDetailPage(HuanglisActivity.this, configList, "card", 2);
                BuriedPointClick.click("oldcalenda_10", "\u9ec4\u5386_10\u5e74\u8d22\u8fd0", "oldcalendar");
            }
            break;
            case R.id.return_btn: {
                // Logs the event and then finishes. This is the only branch that closes the
                // screen.
                BuriedPointClick.click("oldcalenda_back", "\u9ec4\u5386_\u8fd4\u56de", "oldcalendar");
                finish();
            }
            break;
            case R.id.title_select_time: {
                BuriedPointClick.click("oldcalenda_date", "\u9ec4\u5386_\u65e5\u671f", "oldcalendar");
                // Opens the base class's time picker, preset to the current selectedDate2. Confirm
                // stores the date, rebinds, and logs. Cancel only logs. Unlike the arrow buttons,
                // this path does not post the new date on the event bus.
                showPvDialog(new PopManagerActivity.TimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        selectedDate2 = date;
                        bindDate(selectedDate2);
                        BuriedPointClick.click("oldcalenda_date_confirm", "\u9ec4\u5386_\u65e5\u671f_\u786e\u8ba4", "oldcalendar");
                    }
                }, new PopManagerActivity.CancelCallback() {
                    @Override
                    public void onCancel() {
                        BuriedPointClick.click("oldcalenda_date_cancel", "\u9ec4\u5386_\u65e5\u671f_\u53d6\u6d88", "oldcalendar");
                    }
                }, selectedDate2);
            }
            break;
            case R.id.h_time: {
                // Shows a popup through the base class's showPop under a string key. The provider
                // builds the DateSelectPopupWindow when showPop asks for it.
                showPop("DateSelectPopupWindow", new Provider2<BasePopupWindow>() {
                    @Override
                    public BasePopupWindow provide() {
                        DateSelectPopupWindow dateSelectPopupWindow = new DateSelectPopupWindow(HuanglisActivity.this);
                        dateSelectPopupWindow.setmOnDateSelectListener(new DateSelectPopupWindow.OnDateSelectListener() {
                            @Override
                            public void onDateChanged(int year, int month, int day) {

                            }

                            @Override
                            public void confirm(int year, int month, int day) {
                                // Turns the picked year, month and day into a Date and redraws.
                                // Nothing is logged or posted for this path.
                                selectedDate2 = AppTimeUtils.getDateByYMD(year, month, day);
                                bindDate(selectedDate2);
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                        return dateSelectPopupWindow;
                    }
                });
            }
            break;
            case R.id.im_previons: {
                // The arrows step one day at a time, passing false on the left arrow and true on
                // the right. Each posts the new Date on the event bus so subscribers elsewhere can
                // follow. Previous binds before posting, while next posts before binding; both end
                // in the same state.
                selectedDate2 = AppTimeUtils.getNextDayDateByDate(selectedDate2, false);
                bindDate(selectedDate2);
                EventBusManager.getInstance().post(selectedDate2);
                BuriedPointClick.click("oldcalenda_date_left", "\u9ec4\u5386_\u65e5\u671f_\u5de6", "oldcalendar");
            }
            break;
            case R.id.im_next: {
                selectedDate2 = AppTimeUtils.getNextDayDateByDate(selectedDate2, true);
                EventBusManager.getInstance().post(selectedDate2);
                BuriedPointClick.click("oldcalenda_date_right", "\u9ec4\u5386_\u65e5\u671f_\u53f3", "oldcalendar");
                bindDate(selectedDate2);
            }
            break;
            case R.id.layout_scyj:
                // Opens TabooActivity for the currently shown date.
                openTaboo();
                BuriedPointClick.click("oldcalenda_shichenyiji", "\u9ec4\u5386_\u65f6\u8fb0\u5b9c\u5fcc", "oldcalendar");
                break;
            // openArticle passes an index to ModernArticleActivity. Here yi/ji and the modern-text
            // row share 0. The others map as follows: chongsha 1, zhishen 2, five elements 3,
            // jieshen 4, xiongshen 5, taishen 6, pengzu 7, jianchu 8, 28 mansions 9.
            case R.id.layout_yj:
                openArticle(0);
                BuriedPointClick.click("oldcalenda_yiji", "\u9ec4\u5386_\u5b9c\u5fcc", "oldcalendar");
                break;
            case R.id.layout_xiandai:
                openArticle(0);
                BuriedPointClick.click("oldcalenda_xiandaiwen", "\u9ec4\u5386_\u73b0\u4ee3\u6587", "oldcalendar");
                break;
            case R.id.layout_jangchu:
                openArticle(8);
                BuriedPointClick.click("oldcalenda_jc", "\u9ec4\u5386_\u5efa\u9664", "oldcalendar");
                break;
            case R.id.layout_xinxiu:
                openArticle(9);
                BuriedPointClick.click("oldcalenda_28", "\u9ec4\u5386_28\u661f\u5bbf", "oldcalendar");
                break;
            case R.id.layout_pengzhu:
                openArticle(7);
                BuriedPointClick.click("oldcalenda_pengzu", "\u9ec4\u5386_\u5f6d\u7956", "oldcalendar");
                break;
            case R.id.layout_wx:
                openArticle(3);
                BuriedPointClick.click("oldcalenda_wuxing", "\u9ec4\u5386_\u4e94\u884c", "oldcalendar");
                break;
            case R.id.layout_taishen:
                openArticle(6);
                BuriedPointClick.click("oldcalenda_taishen", "\u9ec4\u5386_\u80ce\u795e", "oldcalendar");
                break;
            case R.id.layout_zhishen:
                openArticle(2);
                BuriedPointClick.click("oldcalenda_zhishen", "\u9ec4\u5386_\u503c\u795e", "oldcalendar");
                break;
            case R.id.layout_xiongshen:
                openArticle(5);
                BuriedPointClick.click("oldcalenda_xiongshen", "\u9ec4\u5386_\u51f6\u795e", "oldcalendar");
                break;
            case R.id.layout_chongsha:
                openArticle(1);
                BuriedPointClick.click("oldcalenda_chongsha", "\u9ec4\u5386_\u51b2\u715e", "oldcalendar");
                break;
            case R.id.layout_jieshen:
                openArticle(4);
                BuriedPointClick.click("oldcalenda_jishen", "\u9ec4\u5386_\u5409\u795e", "oldcalendar");
                break;
            default:
                break;
        }
    }

    /**
     * Redraws every date-dependent view from one Date. It gets its content from AppTimeUtils
     * calculations and SaaDaoManager lookups, and it reads no other field. The title is joined as
     * year.month.day from three formatter calls.
     */
    private void bindDate(Date date) {
        titleData.setText(AppTimeUtils.year_full_name(date) + "." +
                AppTimeUtils.month(date) + "." +
                AppTimeUtils.day_two(date));
        String weekStr = AppTimeUtils.week_referred(date);
        String lunarDate = AppTimeUtils.getLunarMonthDayStr(date);
        hTime.setText(lunarDate);
        // Joins the ganzhi text, the weekday and the week of the year, separated by spaces. For
        // week 5 the string ends in "第5周".
        String gzXx = AppTimeUtils.getymdGanZhiSx(date) + " " + weekStr + " " + "第" + AppTimeUtils.getWeekOfYear(date) + "周";
        gzData.setText(gzXx);
        // The index row is found by the date formatted as a default string. With a row, the yi/ji
        // data comes from that row; without one, it falls back to a lookup by the Date itself.
        IndexTable indexTable = SaaDaoManager.getInstance().getJxGzByDate(TimeUtils.DateToStrByDefault(date));
        YJData yjData = null;
        if (indexTable != null) {
            yjData = SaaDaoManager.getInstance().getYJByIndex(indexTable);
        } else {
            yjData = SaaDaoManager.getInstance().getYJByIndexIndexNull(date);
        }
        // When no yi/ji data is found, both text views keep the text of the previously bound date.
        // An empty or null field shows "无" instead.
        if (yjData != null) {
            String yi = yjData.getYi();
            yiMessage.setText(TextUtils.isEmpty(yi) ? "无" : yi);

            String ji = yjData.getJi();
            jiMessage.setText(TextUtils.isEmpty(ji) ? "无" : ji);
        }
        String sj = AppTimeUtils.getTermName(date);
        solarTerms.setText(sj);

        // The solar-term label takes up no space on days when the term name is empty.
        solarTerms.setVisibility(TextUtils.isEmpty(sj) ? View.GONE : View.VISIBLE);
        tvWx.setText(AppTimeUtils.getWX(date));
        tvCs.setText(AppTimeUtils.cxInfoOfDateTime(date));
        tvZs.setText(AppTimeUtils.getZhiShen(date));

        // The list must hold at least 12 entries. Entry i goes to sc(i+1), in the same order
        // highlightLunarHour uses for its highlight.
        List<String> statusList = AppTimeUtils.getJixiongStatusList(date);
        sc1.setText(statusList.get(0));
        sc2.setText(statusList.get(1));
        sc3.setText(statusList.get(2));
        sc4.setText(statusList.get(3));
        sc5.setText(statusList.get(4));
        sc6.setText(statusList.get(5));
        sc7.setText(statusList.get(6));
        sc8.setText(statusList.get(7));
        sc9.setText(statusList.get(8));
        sc10.setText(statusList.get(9));
        sc11.setText(statusList.get(10));
        sc12.setText(statusList.get(11));
        jcMessage.setText(AppTimeUtils.jianChuOfDate(date));
        xxMessage.setText(AppTimeUtils.stars28OfDate(date));
        pzMessage.setText(AppTimeUtils.getPengzhu(date));
        // This recolours the twelve hour cells. It reads the current clock, not
        // the date being shown, so the highlighted hour is the same whichever day is displayed.
        highlightLunarHour();


        // The day ganzhi string and the converted month together select the advice row.
        String tgdzDay = AppTimeUtils.getStemsBranchDayAsString(date);
        int lunarMonth = AppTimeUtils.getStemsBranchMonth(date);
        // For lunarMonth 1, (1+10)%12+1 gives 12. For 2, it gives 1. For 12, it gives 11. Any
        // non-negative input lands in 1..12.
        int dzy = (lunarMonth + 10) % 12 + 1;  //地支月
        // The returned row is read right away, with no null check.
        advices ad = SaaDaoManager.getInstance().getjishenyiqu(dzy, tgdzDay);
        String favon = ad.getFavonian();
        // Each advice text is cut to its first 11 characters before display. A 15-character string
        // keeps characters 0..10, while null or empty strings pass through unchanged. The same
        // rule is applied to the two texts below.
        if (!TextUtils.isEmpty(favon) && favon.length() > 11) {
            favon = favon.substring(0, 11);
        }
        String fetu = ad.getFetus();
        if (!TextUtils.isEmpty(fetu) && fetu.length() > 11) {
            fetu = fetu.substring(0, 11);
        }
        String terr = ad.getTerrible();
        if (!TextUtils.isEmpty(terr) && terr.length() > 11) {
            terr = terr.substring(0, 11);
        }
        jsycMessage.setText(favon);
        jrtsMessage.setText(fetu);
        xsyjMessage.setText(terr);
    }

    /**
     * 高亮当前时辰
     */
    private void highlightLunarHour() {
        // Every cell is first reset to the base colour, so the highlight from a previous call is
        // cleared. Then only the cell for the returned index is set to the red colour; index 3
        // turns sc4 red, for example. A value outside 0..11 leaves all twelve cells in the base
        // colour.
        int lunarHour = AppTimeUtils.getLunarHour(new Date());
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
     * 进入详情
     *
     * @param index
     */
    private void openArticle(int index) {
        // The receiving screen gets the shown date under "date" and the section number under
        // "index". Both come from this activity's state at click time.
        Intent intent = new Intent(HuanglisActivity.this, ModernArticleActivity.class);
        intent.putExtra("date", selectedDate2);
        intent.putExtra("index", index);
        startActivity(intent);
    }

    /**
     * 跳转时辰宜忌页面
     */
    private void openTaboo() {
        // Passes only the shown date, under the same "date" key that openArticle uses.
        Intent intent = new Intent(HuanglisActivity.this, TabooActivity.class);
        intent.putExtra("date", selectedDate2);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page tracking is paired with the visible lifecycle: start on resume, end on pause, both
        // under the same page name. The end call also carries the "oldcalendar" key and an empty
        // string.
        BuridedViewPage.onPageStart("\u9ec4\u5386");
    }

    @Override
    protected void onPause() {
        super.onPause();
        BuridedViewPage.onPageEnd("\u9ec4\u5386", "oldcalendar", "");
    }

    @Override
    public void onDestroy() {
        // Adds nothing beyond the superclass teardown.
        super.onDestroy();
    }
}
