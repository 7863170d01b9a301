/*
 * Shows the user's fortune screen. It fetches two things through the presenter: the fortune scores
 * for five periods, which fill a tabbed pager, and a "fate" page configuration, whose typed entry
 * lists ("carousel", "fate", "dream", "card", "question") fill the lower sections. It also loads
 * the stored birthday to draw the zodiac image and text. requestFortunes starts both loads and
 * shows the loading view, and each presenter callback (showLuck, showPageConfig) ends the loading
 * state. The config list stays in pageConfigs so that click handlers can open the detail entry at
 * the same type and index that was rendered. Tab switches, clicks and page visibility are reported
 * through the buried-point tracking calls.
 */
package com.pelvivel.luck.calendar.app.module.fortunes.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.agile.frame.di.component.AppComponent;
import com.agile.frame.utils.LogUtils;
import com.androidkun.xtablayout.XTabLayout;
import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.view.RefreshHeaderView;
import com.bumptech.glide.Glide;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.app.MainApp;
import com.pelvivel.luck.calendar.app.base.activity.PopManagerActivity;
import com.pelvivel.luck.calendar.app.base.fragment.PopManagerFragment;
import com.pelvivel.luck.calendar.app.db.GreenDaoManager;
import com.pelvivel.luck.calendar.app.module.fortunes.component.DaggerFortunesComponent;
import com.pelvivel.luck.calendar.app.module.fortunes.mvp.contract.FortunesContract;
import com.pelvivel.luck.calendar.app.module.fortunes.mvp.model.entity.FortunesLuckEntity;
import com.pelvivel.luck.calendar.app.module.fortunes.mvp.model.entity.PageConfigInfoEntity;
import com.pelvivel.luck.calendar.app.module.fortunes.mvp.presenter.FortunesPresenter;
import com.pelvivel.luck.calendar.app.module.fortunes.mvp.ui.pager.PagerViewAdapter;
import com.pelvivel.luck.calendar.app.module.fortunes.util.PageConfigHelper;
import com.pelvivel.luck.calendar.app.module.home.model.entity.EventBusTag;
import com.pelvivel.luck.calendar.app.module.huangli.ui.activity.WebActivity;
import com.pelvivel.luck.calendar.app.module.push.JpushConfig;
import com.pelvivel.luck.calendar.app.module.remind.remindhome.model.bean.PagerViewBean;
import com.pelvivel.luck.calendar.app.utils.AppTimeUtils;
import com.pelvivel.luck.calendar.app.utils.GlideUtils;
import com.pelvivel.luck.calendar.app.utils.StatusBarUtil;
import com.pelvivel.luck.calendar.app.utils.data.CollectionUtils;
import com.pelvivel.luck.calendar.app.widget.MyNestedScrollView;
import com.pelvivel.luck.calendar.app.widget.UpdataAPPProgressBar;
import com.pelvivel.niuburied.BuridedViewPage;
import com.pelvivel.niuburied.BuriedPointClick;
import com.pelvivel.niuburied.ClickMod1;
import com.pelvivel.niuburied.entry.ClickBuriedPoint;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * The presenter reports results back through the View2 contract: showLuck receives the fortune
 * entity, or null on failure, and showPageConfig receives the config list.
 */
public class FortunesFragment extends PopManagerFragment<FortunesPresenter> implements FortunesContract.View2 {
    /**
     * ButterKnife binds every annotated field below by resource id. The fields can only be used
     * after binding has run, which the base fragment is expected to do before initData.
     */
    @BindView(R.id.xtablayout)
    XTabLayout xtablayout;
    @BindView(R.id.frame_fengqing)
    FrameLayout frameFengqing;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.bt_replace)
    Button btReplace;
    @BindView(R.id.fengqing_tv)
    TextView fengqingTv;
    @BindView(R.id.fortune_net_error)
    RelativeLayout fortuneNetError;
    @BindView(R.id.xscrollview)
    MyNestedScrollView xscrollview;
    @BindView(R.id.layout_luck)
    LinearLayout layoutLuck;
    @BindView(R.id.fake_status_bar)
    View statusBar;
    @BindView(R.id.xRefreshView)
    XRefreshView xRefreshView;
    @BindView(R.id.loading)
    LinearLayout loading;
    /**
     * The five card images show entries 0 to 4 of the "card" config list, in order, and the click
     * handler opens the same indices.
     */
    @BindView(R.id.suanmin_card1)
    ImageView suanminCard1;
    @BindView(R.id.suanmin_card2)
    ImageView suanminCard2;
    @BindView(R.id.suanmin_card3)
    ImageView suanminCard3;
    @BindView(R.id.suanmin_card4)
    ImageView suanminCard4;
    @BindView(R.id.suanmin_card5)
    ImageView suanminCard5;
    @BindView(R.id.layout_suanmin)
    LinearLayout layoutSuanmin;
    /**
     * The two caifu rows show "question" entries 3 and 4.
     */
    @BindView(R.id.caifu_label_tv1)
    TextView caifuLabelTv1;
    @BindView(R.id.caifu_tv1)
    TextView caifuTv1;
    @BindView(R.id.caifu_label_tv2)
    TextView caifuLabelTv2;
    @BindView(R.id.caifu_tv2)
    TextView caifuTv2;
    @BindView(R.id.caifu_title)
    TextView caifuTitle;
    @BindView(R.id.layout_caifu)
    LinearLayout layoutCaifu;
    /**
     * The three gangqing rows show "question" entries 0, 1 and 2. Each row has a label view for
     * the entry's sub heading and a text view for its sub title.
     */
    @BindView(R.id.gangqing_label_tv1)
    TextView gangqingLabelTv1;
    @BindView(R.id.gangqing_tv1)
    TextView gangqingTv1;
    @BindView(R.id.gangqing_label_tv2)
    TextView gangqingLabelTv2;
    @BindView(R.id.gangqing_tv2)
    TextView gangqingTv2;
    @BindView(R.id.gangqing_label_tv3)
    TextView gangqingLabelTv3;
    @BindView(R.id.gangqing_tv3)
    TextView gangqingTv3;
    @BindView(R.id.gangqing_title)
    TextView gangqingTitle;
    @BindView(R.id.layout_gangqing)
    LinearLayout layoutGangqing;
    /**
     * The four zhougong rows show "dream" entries 0 to 3.
     */
    @BindView(R.id.zhougong_tv1)
    TextView zhougongTv1;
    @BindView(R.id.zhougong_tv2)
    TextView zhougongTv2;
    @BindView(R.id.zhougong_tv3)
    TextView zhougongTv3;
    @BindView(R.id.zhougong_tv4)
    TextView zhougongTv4;
    @BindView(R.id.layout_zhougong)
    LinearLayout layoutZhougong;
    @BindView(R.id.zodic_zoon)
    ImageView zodicZoon;
    @BindView(R.id.zodic_tv)
    TextView zodicTv;
    @BindView(R.id.zodic_bg)
    ImageView zodicBg;
    @BindView(R.id.layout_zodiac)
    RelativeLayout layoutZodiac;
    @BindView(R.id.ll_error)
    LinearLayout llError;
    @BindView(R.id.wheel_frameLayout)
    FrameLayout wheelFrameLayout;
    @BindView(R.id.config_layout)
    LinearLayout configLayout;
    /**
     * renderConfigViews inflates one child per "carousel" entry into this flipper. The displayed
     * child index is later used as the carousel entry index on click.
     */
    @BindView(R.id.viewFlipper)
    ViewFlipper viewFlipper;
    @BindView(R.id.layout_fengqing)
    FrameLayout layoutFengqing;
    /**
     * The two jiemi rows show "question" entries 9 and 10, the last question indices rendered.
     */
    @BindView(R.id.jiemi_label_tv1)
    TextView jiemiLabelTv1;
    @BindView(R.id.jiemi_tv1)
    TextView jiemiTv1;
    @BindView(R.id.jiemi_label_tv2)
    TextView jiemiLabelTv2;
    @BindView(R.id.jiemi_tv2)
    TextView jiemiTv2;
    @BindView(R.id.jiemi_title)
    TextView jiemiTitle;
    @BindView(R.id.layout_xingmingjiemi)
    LinearLayout layoutXingmingjiemi;
    /**
     * The four xiantian rows show "question" entries 5 to 8.
     */
    @BindView(R.id.xiantian_label_tv1)
    TextView xiantianLabelTv1;
    @BindView(R.id.xiantian_tv1)
    TextView xiantianTv1;
    @BindView(R.id.xiantian_label_tv2)
    TextView xiantianLabelTv2;
    @BindView(R.id.xiantian_tv2)
    TextView xiantianTv2;
    @BindView(R.id.xiantian_label_tv3)
    TextView xiantianLabelTv3;
    @BindView(R.id.xiantian_tv3)
    TextView xiantianTv3;
    @BindView(R.id.xiantian_label_tv4)
    TextView xiantianLabelTv4;
    @BindView(R.id.xiantian_tv4)
    TextView xiantianTv4;
    @BindView(R.id.xiantian_title)
    TextView xiantianTitle;
    @BindView(R.id.layout_xiantian)
    LinearLayout layoutXiantian;

    /**
     * Holds the birthday last read from storage or picked in the dialog. It seeds the date picker,
     * so it stays null until a non-zero birthday has been loaded or picked.
     */
    private Date birthday;
    /**
     * Single adapter for the fortune pager. showLuck replaces its items on every successful load
     * instead of creating a new adapter.
     */
    private PagerViewAdapter pagerAdapter = new PagerViewAdapter<>();
    /**
     * Keeps the most recent five period pagers built by showLuck.
     */
    private List<PagerViewBean> luckPagers;
    /**
     * Last non-empty config list passed to renderConfigViews. Every detail-page click reads it, so
     * clicks before the first config arrives pass null to PageConfigHelper.
     */
    private List<PageConfigInfoEntity> pageConfigs;
    /**
     * Starts false so that the first tab selection event the listener receives is not tracked.
     * Every later selection is tracked.
     */
    private boolean tabInitialized = false;
    /**
     * Set through setSourcePage.
     */
    String sourcePage = "";

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Dagger builds the fortunes component from the app component and this view, and injects
        // mPresenter. requestFortunes and the birthday dialog both depend on that field.
        DaggerFortunesComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fortunes_fragment;
    }

    @Override
    protected void setupView(View rootView) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Sizes the fake status bar view to the real status bar height, so the content below
        // starts under it.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(getContext());
        statusBar.setLayoutParams(layoutParams);
        LogUtils.e("initData FortunesFragment");
        // Draws the zodiac section from the stored birthday before any network result arrives.
        refreshZodiac();
        //下拉刷新
        RefreshHeaderView refreshHeaderView = new RefreshHeaderView(this.getActivity());
        xRefreshView.setCustomHeaderView(refreshHeaderView);
        // Only pull-down refresh is enabled. A pull runs requestFortunes, which reloads both the
        // fortunes and the page config.
        xRefreshView.setPullLoadEnable(false);//关闭上拉加载功能
        xRefreshView.setPullRefreshEnable(true);//开启下拉刷新功能
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {

            }

            @Override
            public void onRefresh() {
                // The no-argument onRefresh is the only listener callback with behaviour. The
                // other overrides are left empty.
                requestFortunes();
            }

            @Override
            public void onRefresh(boolean isPullDown) {

            }

            @Override
            public void onLoadMore(boolean isSilence) {

            }

            @Override
            public void onRelease(float direction) {

            }

        });
        // The adapter is set before setupWithViewPager so the tab layout can take its tabs from
        // the pager.
        viewpager.setAdapter(pagerAdapter);
        xtablayout.setupWithViewPager(viewpager);
        xtablayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // The first callback after the listener is attached only sets tabInitialized, so
                // that selection is not reported. For example, a first event at position 0
                // followed by a user tap on position 2 produces a single "week" report.
                if (tabInitialized) {
                    int index = tab.getPosition();
                    trackTabSelected(index);
                }
                tabInitialized = true;
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        // Starts the first load of fortunes and page config once all views and listeners are in
        // place.
        requestFortunes();
    }

    /**
     * Maps a tab position to a tracking node name and sends a click event. Positions 0 to 4 match
     * the five pagers built by showLuck in the same order.
     */
    private void trackTabSelected(int index) {
        String nodea = null;
        // Any position outside 0 to 4 leaves nodea null, so the empty check below returns before
        // the click point is built.
        switch (index) {
            case 0:
                nodea = "today";
                BuriedPointClick.click("fate_fate_jintian", "运势_今天", "fate");
                break;
            case 1:
                nodea = "tomorrow";
                BuriedPointClick.click("fate_fate_mingtian", "运势_明天", "fate");
                break;
            case 2:
                nodea = "week";
                BuriedPointClick.click("fate_fate_zhou", "运势_周", "fate");
                break;
            case 3:
                nodea = "month";
                BuriedPointClick.click("fate_fate_yue", "运势_月", "fate");
                break;
            case 4:
                nodea = "year";
                BuriedPointClick.click("fate_fate_nian", "运势_年", "fate");
                break;
        }
        if (TextUtils.isEmpty(nodea)) {
            return;
        }
        // Builds a click point for the "fate" page with the FATE_FATE module and the period name
        // as nodea.
        new ClickBuriedPoint.Builder().page("fate")
                .mod1(ClickMod1.FATE_FATE)
                .nodea(nodea)
                .build();
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showLuck(FortunesLuckEntity entity) {
        // Ends the loading state whether or not the load succeeded.
        finishLoading();
        // A null entity is treated as a failed load: the luck block is hidden and the network
        // error layout is shown in its place.
        if (entity == null) {
            layoutLuck.setVisibility(View.GONE);
            fortuneNetError.setVisibility(View.VISIBLE);
        } else {
            // Posts the birthday-update tag on the default EventBus before the pagers are rebuilt.
            EventBus.getDefault().post(EventBusTag.BRITHDAYUPDATE);
            layoutLuck.setVisibility(View.VISIBLE);
            fortuneNetError.setVisibility(View.GONE);
            List<PagerViewBean> pagers = new ArrayList<>();
            // Builds exactly five pages, one per period index 0 to 4 handled by buildLuckPager, so
            // no null bean is added here.
            for (int i = 0; i < 5; i++) {
                PagerViewBean bean = buildLuckPager(i, entity);
                pagers.add(bean);
            }
            // The new list replaces the old one in both the field and the adapter, so a refresh
            // never appends pages.
            this.luckPagers = pagers;
            pagerAdapter.setItems(pagers);
        }
    }

    @Override
    public void showPageConfig(List<PageConfigInfoEntity> entities) {
        // Ends the loading state before rendering. A null or empty list hides the config sections.
        finishLoading();
        renderConfigViews(entities);
    }

    /**
     * Builds one pager page for a period index: 0 today, 1 tomorrow, 2 week, 3 month, 4 year. It
     * reads the period's four star values and text, turns the summary star into an icon and the
     * other three into progress values, then inflates the page view. Each period bean is
     * dereferenced without a null check, so the entity must carry all five.
     */
    private PagerViewBean buildLuckPager(int whichPager, FortunesLuckEntity entity) {
        PagerViewBean bean = new PagerViewBean();
        int summaryStar = 0;
        int loveStar = 0;
        int moneyStar = 0;
        int workStar = 0;
        String txtStr = "";
        String title = "";
        // The tab title for each index is a fixed string chosen here and set on the bean at the
        // end.
        if (whichPager == 0) {
            title = "今天";
            FortunesLuckEntity.DayBean dayBean = entity.getDay();
            summaryStar = dayBean.getSummaryStar();
            loveStar = dayBean.getLoveStar();
            moneyStar = dayBean.getMoneyStar();
            workStar = dayBean.getWorkStar();
            txtStr = dayBean.getGeneralTxt();
        } else if (whichPager == 1) {
            title = "明天";
            FortunesLuckEntity.TomorrowBean tomorrowBean = entity.getTomorrow();
            summaryStar = tomorrowBean.getSummaryStar();
            loveStar = tomorrowBean.getLoveStar();
            moneyStar = tomorrowBean.getMoneyStar();
            workStar = tomorrowBean.getWorkStar();
            txtStr = tomorrowBean.getGeneralTxt();
        } else if (whichPager == 2) {
            title = "本周";
            FortunesLuckEntity.WeekBean weekBean = entity.getWeek();
            summaryStar = weekBean.getSummaryStar();
            loveStar = weekBean.getLoveStar();
            moneyStar = weekBean.getMoneyStar();
            workStar = weekBean.getWorkStar();
            txtStr = weekBean.getGeneralTxt();
        } else if (whichPager == 3) {
            title = "本月";
            FortunesLuckEntity.MonthBean monthBean = entity.getMonth();
            summaryStar = monthBean.getSummaryStar();
            loveStar = monthBean.getLoveStar();
            moneyStar = monthBean.getMoneyStar();
            workStar = monthBean.getWorkStar();
            txtStr = monthBean.getGeneralTxt();
        } else if (whichPager == 4) {
            title = "本年";
            FortunesLuckEntity.YearBean yearBean = entity.getYear();
            // The year values are integer-divided by 20 before the shared mapping below. For
            // example, a year summary of 60 becomes 3 and a value of 99 becomes 4.
            summaryStar = yearBean.getSummaryStar() / 20;
            loveStar = yearBean.getLoveStar() / 20;
            moneyStar = yearBean.getMoneyStar() / 20;
            workStar = yearBean.getWorkStar() / 20;
            txtStr = yearBean.getGeneralTxt();
        } else {

            // An index outside 0 to 4 returns null without inflating anything.
            return null;
        }
        // The summary icon starts at the daji image. Only stars 1 to 4 replace it, so 0, 5 or any
        // other value keeps the default.
        int dradawIcon = R.mipmap.fortune_daji;
        if (summaryStar == 1) {
            dradawIcon = R.mipmap.fortune_xiong;
        } else if (summaryStar == 2) {
            dradawIcon = R.mipmap.fortune_ping;
        } else if (summaryStar == 3)
            dradawIcon = R.mipmap.fortune_xiaoji;
        else if (summaryStar == 4)
            dradawIcon = R.mipmap.fortune_ji;
        // Each of love, money and work maps a star value 1 to 5 to star times 20 percent. Any
        // other value, including 0, keeps the starting 100. For example, loveStar 3 gives 60 and
        // loveStar 0 gives 100.
        float loveNum = 100;
        if (loveStar == 1)
            loveNum = 20;
        else if (loveStar == 2)
            loveNum = 40;
        else if (loveStar == 3)
            loveNum = 60;
        else if (loveStar == 4)
            loveNum = 80;
        else if (loveStar == 5)
            loveNum = 100;
        float moneyNum = 100;
        if (moneyStar == 1)
            moneyNum = 20;
        else if (moneyStar == 2)
            moneyNum = 40;
        else if (moneyStar == 3)
            moneyNum = 60;
        else if (moneyStar == 4)
            moneyNum = 80;
        else if (moneyStar == 5)
            moneyNum = 100;
        float workNum = 100;
        if (workStar == 1)
            workNum = 20;
        else if (workStar == 2)
            workNum = 40;
        else if (workStar == 3)
            workNum = 60;
        else if (workStar == 4)
            workNum = 80;
        else if (workStar == 5)
            workNum = 100;
        // A fresh page view is inflated for every call, with no parent, and is handed to the
        // adapter through the bean.
        View view = View.inflate(getContext(), R.layout.fortune_luck_pager_layout, null);
        TextView textView = view.findViewById(R.id.jiejue_tv);
        textView.setText(txtStr);

        ImageView imageView = view.findViewById(R.id.ji_im);
        imageView.setImageResource(dradawIcon);
        UpdataAPPProgressBar loveBar = view.findViewById(R.id.updata_love);
        loveBar.setProgress(loveNum);
        UpdataAPPProgressBar moneyBar = view.findViewById(R.id.updata_money);
        moneyBar.setProgress(moneyNum);
        UpdataAPPProgressBar workBar = view.findViewById(R.id.updata_work);
        workBar.setProgress(workNum);
        // The bean carries the tab title and the inflated view. The pager adapter works from these
        // two fields.
        bean.setText(title);
        bean.setView(view);
        return bean;
    }

    /**
     * Renders each config section from the entries of its type. A missing section is hidden, and a
     * row whose index has no entry is hidden or cleared. Row indices here must match the indices
     * used in onViewClicked, because clicks reopen entries by type and index from the stored
     * pageConfigs.
     */
    private void renderConfigViews(List<PageConfigInfoEntity> pageConfigs) {
        // An empty or null list hides the config block and carousel and returns early. pageConfigs
        // keeps its previous value and the visibility of the other sections is left as it was.
        if (CollectionUtils.isEmpty(pageConfigs)) {
            configLayout.setVisibility(View.GONE);
            wheelFrameLayout.setVisibility(View.GONE);
            return;
        }
        configLayout.setVisibility(View.VISIBLE);
        wheelFrameLayout.setVisibility(View.VISIBLE);
        // Stored only for non-empty lists. The click handler later looks up entries in this list.
        this.pageConfigs = pageConfigs;
        // The carousel is rebuilt from scratch: the previous flipper children are removed and one
        // text view per entry is added. With three entries, child indices 0 to 2 match carousel
        // entries 0 to 2.
        List<PageConfigInfoEntity.DetailBean> carousels = PageConfigHelper.findDetailList(pageConfigs, "carousel");
        if (!CollectionUtils.isEmpty(carousels)) {
            wheelFrameLayout.setVisibility(View.VISIBLE);
            viewFlipper.removeAllViews();
            int cnt = carousels == null ? 0 : carousels.size();
            for (int i = 0; i < cnt; i++) {
                PageConfigInfoEntity.DetailBean carousel = carousels.get(i);
                View view = View.inflate(getContext(), R.layout.fortune_wheel_layout, null);
                TextView wheelTv = view.findViewById(R.id.wheel_tv);
                wheelTv.setText(carousel.getSubTitle());
                viewFlipper.addView(view);
            }
        } else {
            wheelFrameLayout.setVisibility(View.GONE);
        }
        // Only the first "fate" entry is used, and only if it is non-null.
        List<PageConfigInfoEntity.DetailBean> fates = PageConfigHelper.findDetailList(pageConfigs, "fate");
        if (!CollectionUtils.isEmpty(fates) && fates.get(0) != null) {
            layoutFengqing.setVisibility(View.VISIBLE);
            PageConfigInfoEntity.DetailBean fate = fates.get(0);
            // The sub title is wrapped in a red font tag and the sub heading follows uncoloured.
            // Html.fromHtml turns the result into styled text, so any markup inside the two
            // strings is interpreted as well.
            String fengqing = "<font color='#D92C2B'>" + fate.getSubTitle() + "</font>" + fate.getSubHeading();
            fengqingTv.setText(Html.fromHtml(fengqing));

        } else {
            layoutFengqing.setVisibility(View.GONE);
        }

        // The dream section is shown if there is at least one entry. Each of the four rows is then
        // shown or hidden on its own, depending on whether findDetailAt returns an entry for its
        // index.
        List<PageConfigInfoEntity.DetailBean> dreams = PageConfigHelper.findDetailList(pageConfigs, "dream");
        if (CollectionUtils.isEmpty(dreams)) {
            layoutZhougong.setVisibility(View.GONE);
        } else {
            layoutZhougong.setVisibility(View.VISIBLE);
            PageConfigInfoEntity.DetailBean dream0 = PageConfigHelper.findDetailAt(dreams, 0);
            if (dream0 != null) {
                zhougongTv1.setVisibility(View.VISIBLE);
                zhougongTv1.setText(dream0.getSubTitle());
            } else {
                zhougongTv1.setVisibility(View.GONE);
            }
            PageConfigInfoEntity.DetailBean dream1 = PageConfigHelper.findDetailAt(dreams, 1);
            if (dream1 != null) {
                zhougongTv2.setVisibility(View.VISIBLE);
                zhougongTv2.setText(dream1.getSubTitle());
            } else {
                zhougongTv2.setVisibility(View.GONE);
            }
            PageConfigInfoEntity.DetailBean dream2 = PageConfigHelper.findDetailAt(dreams, 2);
            if (dream2 != null) {
                zhougongTv3.setVisibility(View.VISIBLE);
                zhougongTv3.setText(dream2.getSubTitle());
            } else {
                zhougongTv3.setVisibility(View.GONE);
            }
            PageConfigInfoEntity.DetailBean dream3 = PageConfigHelper.findDetailAt(dreams, 3);
            if (dream3 != null) {
                zhougongTv4.setVisibility(View.VISIBLE);
                zhougongTv4.setText(dream3.getSubTitle());
            } else {
                zhougongTv4.setVisibility(View.GONE);
            }
        }

        // The card section is shown if the list is non-empty. Each card image loads its entry's
        // image URL with Glide, using options that GlideUtils builds from that card's local
        // mipmap.
        List<PageConfigInfoEntity.DetailBean> cards = PageConfigHelper.findDetailList(pageConfigs, "card");
        if (CollectionUtils.isEmpty(cards)) {
            layoutSuanmin.setVisibility(View.GONE);
        } else {
            layoutSuanmin.setVisibility(View.VISIBLE);
            PageConfigInfoEntity.DetailBean card0 = PageConfigHelper.findDetailAt(cards, 0);
            if (card0 != null) {
                Glide.with(this)
                        .load(card0.getSubImg())
                        .apply(GlideUtils.getRequesOptionsByFateCard(R.mipmap.fortune_card1))
                        .into(suanminCard1);
            } else {
                // A card with no entry at its index has its drawable cleared, so no image remains
                // from an earlier render.
                suanminCard1.setImageDrawable(null);
            }
            PageConfigInfoEntity.DetailBean card1 = PageConfigHelper.findDetailAt(cards, 1);
            if (card1 != null) {
                Glide.with(this)
                        .load(card1.getSubImg())
                        .apply(GlideUtils.getRequesOptionsByFateCard(R.mipmap.fortune_card2))
                        .into(suanminCard2);
            } else {
                suanminCard2.setImageDrawable(null);
            }
            PageConfigInfoEntity.DetailBean card2 = PageConfigHelper.findDetailAt(cards, 2);
            if (card2 != null) {
                Glide.with(this)
                        .load(card2.getSubImg())
                        .apply(GlideUtils.getRequesOptionsByFateCard(R.mipmap.fortune_card3))
                        .into(suanminCard3);
            } else {
                suanminCard3.setImageDrawable(null);
            }
            PageConfigInfoEntity.DetailBean card3 = PageConfigHelper.findDetailAt(cards, 3);
            if (card3 != null) {
                Glide.with(this)
                        .load(card3.getSubImg())
                        .apply(GlideUtils.getRequesOptionsByFateCard(R.mipmap.fortune_card4))
                        .into(suanminCard4);
            } else {
                suanminCard4.setImageDrawable(null);
            }
            PageConfigInfoEntity.DetailBean card4 = PageConfigHelper.findDetailAt(cards, 4);
            if (card4 != null) {
                Glide.with(this)
                        .load(card4.getSubImg())
                        .apply(GlideUtils.getRequesOptionsByFateCard(R.mipmap.fortune_card5))
                        .into(suanminCard5);
            } else {
                suanminCard5.setImageDrawable(null);
            }
        }
        // The number of question entries decides which question groups are visible. Each row
        // inside a visible group is still hidden when findDetailAt returns null for its index.
        List<PageConfigInfoEntity.DetailBean> questions = PageConfigHelper.findDetailList(pageConfigs, "question");
        if (!CollectionUtils.isEmpty(questions)) {
            int cnt = questions.size();
            // Thresholds by count: up to 3 shows gangqing only; 4 to 5 adds caifu; 6 to 9 adds
            // xiantian; 10 or more adds the name section. For example, 7 questions show gangqing
            // (0 to 2), caifu (3 to 4) and xiantian rows for 5 and 6.
            if (cnt <= 3) {
                layoutGangqing.setVisibility(View.VISIBLE);
                layoutCaifu.setVisibility(View.GONE);
                layoutXiantian.setVisibility(View.GONE);
                layoutXingmingjiemi.setVisibility(View.GONE);
            } else if (cnt <= 5) {
                layoutGangqing.setVisibility(View.VISIBLE);
                layoutCaifu.setVisibility(View.VISIBLE);
                layoutXiantian.setVisibility(View.GONE);
                layoutXingmingjiemi.setVisibility(View.GONE);
            } else if (cnt <= 9) {
                layoutGangqing.setVisibility(View.VISIBLE);
                layoutCaifu.setVisibility(View.VISIBLE);
                layoutXiantian.setVisibility(View.VISIBLE);
                layoutXingmingjiemi.setVisibility(View.GONE);
            } else {
                layoutGangqing.setVisibility(View.VISIBLE);
                layoutCaifu.setVisibility(View.VISIBLE);
                layoutXiantian.setVisibility(View.VISIBLE);
                layoutXingmingjiemi.setVisibility(View.VISIBLE);
            }
            // In every question row the sub title goes to the text view, and the sub heading goes
            // to the label view only when non-empty. The label is hidden otherwise. A missing
            // entry hides both views.
            PageConfigInfoEntity.DetailBean question0 = PageConfigHelper.findDetailAt(questions, 0);
            if (question0 != null) {
                gangqingTv1.setVisibility(View.VISIBLE);
                gangqingTv1.setText(question0.getSubTitle());
                String sub = question0.getSubHeading();
                if (!TextUtils.isEmpty(sub)) {
                    gangqingLabelTv1.setVisibility(View.VISIBLE);
                    gangqingLabelTv1.setText(sub);
                } else {
                    gangqingLabelTv1.setVisibility(View.GONE);
                }
            } else {
                gangqingTv1.setVisibility(View.GONE);
                gangqingLabelTv1.setVisibility(View.GONE);
            }
            PageConfigInfoEntity.DetailBean question1 = PageConfigHelper.findDetailAt(questions, 1);
            if (question1 != null) {
                gangqingTv2.setVisibility(View.VISIBLE);
                gangqingTv2.setText(question1.getSubTitle());
                String sub = question1.getSubHeading();
                if (!TextUtils.isEmpty(sub)) {
                    gangqingLabelTv2.setVisibility(View.VISIBLE);
                    gangqingLabelTv2.setText(sub);
                } else {
                    gangqingLabelTv2.setVisibility(View.GONE);
                }
            } else {
                gangqingTv2.setVisibility(View.GONE);
                gangqingLabelTv2.setVisibility(View.GONE);
            }
            PageConfigInfoEntity.DetailBean question2 = PageConfigHelper.findDetailAt(questions, 2);
            if (question2 != null) {
                gangqingTv3.setVisibility(View.VISIBLE);
                gangqingTv3.setText(question2.getSubTitle());
                String sub = question2.getSubHeading();
                if (!TextUtils.isEmpty(sub)) {
                    gangqingLabelTv3.setVisibility(View.VISIBLE);
                    gangqingLabelTv3.setText(sub);
                } else {
                    gangqingLabelTv3.setVisibility(View.GONE);
                }
            } else {
                gangqingTv3.setVisibility(View.GONE);
                gangqingLabelTv3.setVisibility(View.GONE);
            }
            // Indices 3 and 4 fill the caifu group.
            PageConfigInfoEntity.DetailBean question3 = PageConfigHelper.findDetailAt(questions, 3);
            if (question3 != null) {
                caifuTv1.setVisibility(View.VISIBLE);
                caifuTv1.setText(question3.getSubTitle());
                String sub = question3.getSubHeading();
                if (!TextUtils.isEmpty(sub)) {
                    caifuLabelTv1.setVisibility(View.VISIBLE);
                    caifuLabelTv1.setText(sub);
                } else {
                    caifuLabelTv1.setVisibility(View.GONE);
                }
            } else {
                caifuTv1.setVisibility(View.GONE);
                caifuLabelTv1.setVisibility(View.GONE);
            }
            PageConfigInfoEntity.DetailBean question4 = PageConfigHelper.findDetailAt(questions, 4);
            if (question4 != null) {
                caifuTv2.setVisibility(View.VISIBLE);
                caifuTv2.setText(question4.getSubTitle());
                String sub = question4.getSubHeading();
                if (!TextUtils.isEmpty(sub)) {
                    caifuLabelTv2.setVisibility(View.VISIBLE);
                    caifuLabelTv2.setText(sub);
                } else {
                    caifuLabelTv2.setVisibility(View.GONE);
                }
            } else {
                caifuTv2.setVisibility(View.GONE);
                caifuLabelTv2.setVisibility(View.GONE);
            }
            // Indices 5 to 8 fill the xiantian group.
            PageConfigInfoEntity.DetailBean question5 = PageConfigHelper.findDetailAt(questions, 5);
            if (question5 != null) {
                xiantianTv1.setVisibility(View.VISIBLE);
                xiantianTv1.setText(question5.getSubTitle());
                String sub = question5.getSubHeading();
                if (!TextUtils.isEmpty(sub)) {
                    xiantianLabelTv1.setVisibility(View.VISIBLE);
                    xiantianLabelTv1.setText(sub);
                } else {
                    xiantianLabelTv1.setVisibility(View.GONE);
                }
            } else {
                xiantianTv1.setVisibility(View.GONE);
                xiantianLabelTv1.setVisibility(View.GONE);
            }
            PageConfigInfoEntity.DetailBean question6 = PageConfigHelper.findDetailAt(questions, 6);
            if (question6 != null) {
                xiantianTv2.setVisibility(View.VISIBLE);
                xiantianTv2.setText(question6.getSubTitle());
                String sub = question6.getSubHeading();
                if (!TextUtils.isEmpty(sub)) {
                    xiantianLabelTv2.setVisibility(View.VISIBLE);
                    xiantianLabelTv2.setText(sub);
                } else {
                    xiantianLabelTv2.setVisibility(View.GONE);
                }
            } else {
                xiantianTv2.setVisibility(View.GONE);
                xiantianLabelTv2.setVisibility(View.GONE);
            }
            PageConfigInfoEntity.DetailBean question7 = PageConfigHelper.findDetailAt(questions, 7);
            if (question7 != null) {
                xiantianTv3.setVisibility(View.VISIBLE);
                xiantianTv3.setText(question7.getSubTitle());
                String sub = question7.getSubHeading();
                if (!TextUtils.isEmpty(sub)) {
                    xiantianLabelTv3.setVisibility(View.VISIBLE);
                    xiantianLabelTv3.setText(sub);
                } else {
                    xiantianLabelTv3.setVisibility(View.GONE);
                }
            } else {
                xiantianTv3.setVisibility(View.GONE);
                xiantianLabelTv3.setVisibility(View.GONE);
            }
            PageConfigInfoEntity.DetailBean question8 = PageConfigHelper.findDetailAt(questions, 8);
            if (question8 != null) {
                xiantianTv4.setVisibility(View.VISIBLE);
                xiantianTv4.setText(question8.getSubTitle());
                String sub = question8.getSubHeading();
                if (!TextUtils.isEmpty(sub)) {
                    xiantianLabelTv4.setVisibility(View.VISIBLE);
                    xiantianLabelTv4.setText(sub);
                } else {
                    xiantianLabelTv4.setVisibility(View.GONE);
                }
            } else {
                xiantianTv4.setVisibility(View.GONE);
                xiantianLabelTv4.setVisibility(View.GONE);
            }
            // Indices 9 and 10 fill the name group. Entries past index 10 are never rendered.
            PageConfigInfoEntity.DetailBean question9 = PageConfigHelper.findDetailAt(questions, 9);
            if (question9 != null) {
                jiemiTv1.setVisibility(View.VISIBLE);
                jiemiTv1.setText(question9.getSubTitle());
                String sub = question9.getSubHeading();
                if (!TextUtils.isEmpty(sub)) {
                    jiemiLabelTv1.setVisibility(View.VISIBLE);
                    jiemiLabelTv1.setText(sub);
                } else {
                    jiemiLabelTv1.setVisibility(View.GONE);
                }
            } else {
                jiemiTv1.setVisibility(View.GONE);
                jiemiLabelTv1.setVisibility(View.GONE);
            }
            PageConfigInfoEntity.DetailBean question10 = PageConfigHelper.findDetailAt(questions, 10);
            if (question10 != null) {
                jiemiTv2.setVisibility(View.VISIBLE);
                jiemiTv2.setText(question10.getSubTitle());
                String sub = question10.getSubHeading();
                if (!TextUtils.isEmpty(sub)) {
                    jiemiLabelTv2.setVisibility(View.VISIBLE);
                    jiemiLabelTv2.setText(sub);
                } else {
                    jiemiLabelTv2.setVisibility(View.GONE);
                }
            } else {
                jiemiTv2.setVisibility(View.GONE);
                jiemiLabelTv2.setVisibility(View.GONE);
            }
        } else {
            // With no question entries, all four question groups are hidden.
            layoutGangqing.setVisibility(View.GONE);
            layoutCaifu.setVisibility(View.GONE);
            layoutXiantian.setVisibility(View.GONE);
            layoutXingmingjiemi.setVisibility(View.GONE);
        }

    }

    /**
     * Reads the stored birthday in milliseconds, keeps it as a Date, sets the zodiac image from
     * the birth-year animal, and writes the year, month and day text produced by AppTimeUtils.
     */
    public void refreshZodiac() {
        Long birthday = GreenDaoManager.getInstance().getBirthday();
        // Zero means no birthday is stored. The method returns before touching any view, so the
        // zodiac section keeps whatever it showed before.
        if (birthday == 0) {
            return;
        }
        Date birthdayTime = new Date(birthday);
        this.birthday = birthdayTime;
        String animal = AppTimeUtils.getYearAnimal(birthdayTime);
        // An empty animal name is logged, and the method returns before the text is set, although
        // the birthday field has already been updated.
        if (TextUtils.isEmpty(animal)) {
            LogUtils.e("animal is null");
            return;
        } else {
            // Matches each of the twelve animal names to its mipmap. A name outside the twelve
            // cases leaves the current image unchanged, but the text below is still updated.
            switch (animal) {
                case "鼠":
                    zodicZoon.setImageResource(R.mipmap.fortune_zodiac_shu);
                    break;
                case "牛":
                    zodicZoon.setImageResource(R.mipmap.fortune_zodiac_niu);
                    break;
                case "虎":
                    zodicZoon.setImageResource(R.mipmap.fortune_zodiac_hu);
                    break;
                case "兔":
                    zodicZoon.setImageResource(R.mipmap.fortune_zodiac_tu);
                    break;
                case "龙":
                    zodicZoon.setImageResource(R.mipmap.fortune_zodiac_long);
                    break;
                case "蛇":
                    zodicZoon.setImageResource(R.mipmap.fortune_zodiac_she);
                    break;
                case "马":
                    zodicZoon.setImageResource(R.mipmap.fortune_zodiac_ma);
                    break;
                case "羊":
                    zodicZoon.setImageResource(R.mipmap.fortune_zodiac_yang);
                    break;
                case "猴":
                    zodicZoon.setImageResource(R.mipmap.fortune_zodiac_hou);
                    break;
                case "鸡":
                    zodicZoon.setImageResource(R.mipmap.fortune_zodiac_ji);
                    break;
                case "狗":
                    zodicZoon.setImageResource(R.mipmap.fortune_zodiac_gou);
                    break;
                case "猪":
                    zodicZoon.setImageResource(R.mipmap.fortune_zodiac_zhu);
                    break;
            }
        }
        String bazi = AppTimeUtils.getStringYmdGz(birthdayTime);
        zodicTv.setText(bazi);
    }

    /**
     * ButterKnife routes clicks on all listed ids here. Most of them open the config entry at a
     * fixed type and index through PageConfigHelper and then send a tracking click. The indices
     * mirror those rendered in renderConfigViews.
     */
    @OnClick({R.id.bt_replace, R.id.layout_fengqing, R.id.wheel_frameLayout, R.id.gangqing_tv1, R.id.gangqing_tv2, R.id.gangqing_tv3, R.id.caifu_tv1, R.id.caifu_tv2, R.id.zhougong_title, R.id.zhougong_tv1, R.id.zhougong_tv2, R.id.zhougong_tv3, R.id.zhougong_tv4, R.id.zodic_bg, R.id.suanmin_card1, R.id.suanmin_card2, R.id.suanmin_card3, R.id.suanmin_card4, R.id.suanmin_card5, R.id.xiantian_tv1, R.id.xiantian_tv2, R.id.xiantian_tv3, R.id.xiantian_tv4, R.id.jiemi_tv1, R.id.jiemi_tv2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_replace:
                // The replace button reruns the full load, the same as a pull to refresh.
                requestFortunes();
                break;
            case R.id.layout_fengqing:
                // Opens the "fate" entry at index 0, the only one rendered in that section.
                PageConfigHelper.openDetailPage(getActivity(), pageConfigs, "fate", 0);
                BuriedPointClick.click("fate_fate_buy", "运势_购买", "fate");
                break;
            case R.id.gangqing_tv1:
                PageConfigHelper.openDetailPage(getActivity(), pageConfigs, "question", 0);
                BuriedPointClick.click("fate_ganqing_1", "运势_感情问题_1", "fate");
                break;
            case R.id.gangqing_tv2:
                PageConfigHelper.openDetailPage(getActivity(), pageConfigs, "question", 1);
                BuriedPointClick.click("fate_ganqing_2", "运势_感情问题_2", "fate");
                break;
            case R.id.gangqing_tv3:
                PageConfigHelper.openDetailPage(getActivity(), pageConfigs, "question", 2);
                BuriedPointClick.click("fate_ganqing_3", "运势_感情问题_3", "fate");
                break;
            case R.id.caifu_tv1:
                PageConfigHelper.openDetailPage(getActivity(), pageConfigs, "question", 3);
                BuriedPointClick.click("fate_caifu_1", "运势_财富问题_1", "fate");
                break;
            case R.id.caifu_tv2:
                PageConfigHelper.openDetailPage(getActivity(), pageConfigs, "question", 4);
                BuriedPointClick.click("fate_caifu_2", "运势_财富问题_2", "fate");
                break;
            // The dream title opens a fixed web page in WebActivity with an empty title, instead
            // of a config entry.
            case R.id.zhougong_title: {
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("url", "https://www.zgjm.org/");
                intent.putExtra("title", "");
                getActivity().startActivity(intent);
                BuriedPointClick.click("fate_dream", "运势_周公解梦", "fate");
                break;
            }
            case R.id.zhougong_tv1:
                PageConfigHelper.openDetailPage(getActivity(), pageConfigs, "dream", 0);
                BuriedPointClick.click("fate_dream_1", "运势_周公解梦_1", "fate");
                break;
            case R.id.zhougong_tv2:
                PageConfigHelper.openDetailPage(getActivity(), pageConfigs, "dream", 1);
                BuriedPointClick.click("fate_dream_2", "运势_周公解梦_2", "fate");
                break;
            case R.id.zhougong_tv3:
                PageConfigHelper.openDetailPage(getActivity(), pageConfigs, "dream", 2);
                BuriedPointClick.click("fate_dream_3", "运势_周公解梦_3", "fate");
                break;
            case R.id.zhougong_tv4:
                PageConfigHelper.openDetailPage(getActivity(), pageConfigs, "dream", 3);
                BuriedPointClick.click("fate_dream_4", "运势_周公解梦_4", "fate");
                break;
            case R.id.zodic_bg:
                // Opens the inherited date picker, seeded with the current birthday field, which
                // may be null if no birthday has been loaded or picked yet.
                showPvDialog(new PopManagerActivity.TimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        // The picked date is stored in the field and persisted before
                        // refreshZodiac runs, because refreshZodiac reads the persisted value.
                        birthday = date;
                        GreenDaoManager.getInstance().addOrupdateBirthday(date.getTime());
                        refreshZodiac();
                        // Only the fortunes are reloaded after a birthday change. The page config
                        // is not requested again and the loading view is not shown.
                        mPresenter.loadFortunes();
                        // The push tag binding is checked only when a constellation tag exists.
                        if (!TextUtils.isEmpty(JpushConfig.getConstellationTag())) {
                            JPushInterface.checkTagBindState(MainApp.getContext(), JpushConfig.CHECK_TAG_TYPE, JpushConfig.getConstellationTag());
                        }
                    }
                }, birthday);
                BuriedPointClick.click("fate_edit", "运势_编辑信息", "fate");
                break;
            case R.id.wheel_frameLayout: {
                // The flipper's current child index selects the carousel entry, since children
                // were added in list order. Only indices 0 to 2 send a tracking click.
                int index = viewFlipper.getDisplayedChild();
                PageConfigHelper.openDetailPage(getActivity(), pageConfigs, "carousel", index);
                switch (index) {
                    case 0:
                        BuriedPointClick.click("fate_master_1", "运势_大师测_1", "fate");
                        break;
                    case 1:
                        BuriedPointClick.click("fate_master_2", "运势_大师测_2", "fate");
                        break;
                    case 2:
                        BuriedPointClick.click("fate_master_3", "运势_大师测_3", "fate");
                        break;
                }
            }
            break;
            // Card clicks open "card" entries 0 to 4, in the same order as the five images.
            case R.id.suanmin_card1:
                PageConfigHelper.openDetailPage(getActivity(), pageConfigs, "card", 0);
                BuriedPointClick.click("fate_calculation_bazi", "运势_测算_八字精批", "fate");
                break;
            case R.id.suanmin_card2:
                PageConfigHelper.openDetailPage(getActivity(), pageConfigs, "card", 1);
                BuriedPointClick.click("fate_calculation_qianshi", "运势_测算_前世今生", "fate");
                break;
            case R.id.suanmin_card3:
                PageConfigHelper.openDetailPage(getActivity(), pageConfigs, "card", 2);
                BuriedPointClick.click("fate_calculation_2019", "运势_测算_2019运势", "fate");
                break;
            case R.id.suanmin_card4:
                PageConfigHelper.openDetailPage(getActivity(), pageConfigs, "card", 3);
                BuriedPointClick.click("fate_calculation_yingyuan", "运势_测算_姻缘", "fate");
                break;
            case R.id.suanmin_card5:
                PageConfigHelper.openDetailPage(getActivity(), pageConfigs, "card", 4);
                BuriedPointClick.click("fate_calculation_name", "运势_测算_姓名分析", "fate");
                break;
            // The xiantian and jiemi rows open question indices 5 to 10, matching the rows filled
            // in renderConfigViews.
            case R.id.xiantian_tv1:
                PageConfigHelper.openDetailPage(getActivity(), pageConfigs, "question", 5);
                BuriedPointClick.click("fate_xiantian_1", "运势_先天命运_1", "fate");
                break;
            case R.id.xiantian_tv2:
                PageConfigHelper.openDetailPage(getActivity(), pageConfigs, "question", 6);
                BuriedPointClick.click("fate_xiantian_2", "运势_先天命运_2", "fate");
                break;
            case R.id.xiantian_tv3:
                PageConfigHelper.openDetailPage(getActivity(), pageConfigs, "question", 7);
                BuriedPointClick.click("fate_xiantian_3", "运势_先天命运_3", "fate");
                break;
            case R.id.xiantian_tv4:
                PageConfigHelper.openDetailPage(getActivity(), pageConfigs, "question", 8);
                BuriedPointClick.click("fate_xiantian_4", "运势_先天命运_4", "fate");
                break;
            case R.id.jiemi_tv1:
                PageConfigHelper.openDetailPage(getActivity(), pageConfigs, "question", 9);
                BuriedPointClick.click("fate_xingming_1", "运势_姓名解密_1", "fate");
                break;
            case R.id.jiemi_tv2:
                PageConfigHelper.openDetailPage(getActivity(), pageConfigs, "question", 10);
                BuriedPointClick.click("fate_xingming_2", "运势_姓名解密_2", "fate");
                break;
        }
    }

    /**
     * Requests the fortunes and the "fate" page config, then shows the loading view and hides
     * llError. Each of showLuck and showPageConfig calls finishLoading, so the first result to
     * arrive ends the loading state.
     */
    private void requestFortunes() {
        mPresenter.loadFortunes();
        mPresenter.loadPageConfig("fate");
        loading.setVisibility(View.VISIBLE);
        llError.setVisibility(View.INVISIBLE);
    }

    /**
     * Stops the pull-to-refresh animation, hides the loading view and shows llError, which
     * reverses the visibility changes made by requestFortunes.
     */
    private void finishLoading() {
        xRefreshView.stopRefresh();
        loading.setVisibility(View.INVISIBLE);
        llError.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageEnd() {
        // Ends page tracking for this screen after the base class handling.
        super.onPageEnd();
        BuridedViewPage.onPageEnd("运势", "fate", "");
    }

    @Override
    public void setSourcePage(String page) {
        // Stores the caller-supplied source page name.
        sourcePage = page;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start is reported on resume only while the fragment is marked visible to the user.
        if (getUserVisibleHint()) {
            BuridedViewPage.onPageStart("运势");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Becoming visible, for example when a pager or tab host shows this fragment, also reports
        // page start. This path and onResume can both report for the same showing.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            BuridedViewPage.onPageStart("运势");
        }
    }
}
