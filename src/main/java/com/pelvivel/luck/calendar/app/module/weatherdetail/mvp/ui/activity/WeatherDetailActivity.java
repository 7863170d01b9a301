/*
 * Shows a swipeable weather detail for one city over three pages, today, tomorrow and the day
 * after, with a blurred background and a tab indicator. onResume reads the city, start index and
 * forecast lists from the intent, builds the pages and asks the presenter for fresh data.
 * showRealTimeWeather, showDailyList and showHourlyList replace the shared data and update the
 * pages. setProgressVisible, setContentVisible and setErrorVisible record each request's outcome
 * so updateRefreshState can end a pull-to-refresh. buildPages must run before refreshPages,
 * because it creates the adapter.
 */
package com.pelvivel.luck.calendar.app.module.weatherdetail.mvp.ui.activity;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.agile.frame.di.component.AppComponent;
import com.agile.frame.utils.LogUtils;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.module.airquality.mvp.ui.activity.BaseSettingActivity;
import com.pelvivel.luck.calendar.app.module.newweather.entity.DayWeatherBean;
import com.pelvivel.luck.calendar.app.module.newweather.entity.RealTimeWeatherBean;
import com.pelvivel.luck.calendar.app.module.newweather.entity.WeatherCity;
import com.pelvivel.luck.calendar.app.module.newweather.utils.G;
import com.pelvivel.luck.calendar.app.module.newweather.utils.WeatherUtils;
import com.pelvivel.luck.calendar.app.module.weatherdetail.adapter.WeatherDetailAdapter;
import com.pelvivel.luck.calendar.app.module.weatherdetail.di.component.DaggerWeatherDetailComponent;
import com.pelvivel.luck.calendar.app.module.weatherdetail.entity.WeatherDetailData;
import com.pelvivel.luck.calendar.app.module.weatherdetail.mvp.contract.WeatherDetailContract;
import com.pelvivel.luck.calendar.app.module.weatherdetail.mvp.presenter.WeatherDetailPresenter;
import com.pelvivel.luck.calendar.app.utils.AppTimeUtils;
import com.pelvivel.luck.calendar.app.utils.StatusBarUtil;
import com.pelvivel.luck.calendar.app.widget.VpSwipeRefreshLayout;
import com.pelvivel.luck.calendar.app.widget.viewPager.DepthPageTransformer;
import com.qiushui.blurredview.BlurredView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class WeatherDetailActivity extends BaseSettingActivity<WeatherDetailPresenter> implements
        WeatherDetailContract.WeatherDetailView {

    @BindView(R.id.iv_blur_detail) BlurredView ivBlur;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tool_bar) Toolbar toolBar;
    @BindView(R.id.ll_point) LinearLayout llPoint;
    @BindView(R.id.vp) ViewPagerCompat vp;
    @BindView(R.id.tv_network) TextView tvNetwork;
    @BindView(R.id.ll_network) LinearLayout llNetwork;
    @BindView(R.id.swipeReLayout) VpSwipeRefreshLayout swipeReLayout;
    @BindView(R.id.ll_out) LinearLayout llOut;

    /**
     * Created only in setupViewPager; refreshPages and showRealTimeWeather notify it after they
     * change pages.
     */
    private WeatherDetailAdapter adapter;
    private WeatherCity city;
    /**
     * threeDayList yields one page per entry, at most three; hourlyList is split per day by
     * WeatherUtils.getWeatherListByIndex.
     */
    private ArrayList<DayWeatherBean> threeDayList, hourlyList;

    //view pager 的填充内容
    private List<WeatherDetailData> pages = new ArrayList<>();

    //当前viewpager 居中的页面 0，1，2 分别表示三天
    private int index;
    //标记当前 时间状态
    private String dayLabel;
    //当前最新实时天气
    private RealTimeWeatherBean currentWeather = null;

    /**
     * Set only by the refresh listener, and updateRefreshState acts only while it is true;
     * onResume and onPause clear it.
     */
    private boolean refreshRequested = false;
    /**
     * Last reported result of each request: setProgressVisible writes real-time, setContentVisible
     * writes three-day and setErrorVisible writes hourly.
     */
    private boolean realTimeLoaded, threeDayLoaded, hourlyLoaded;
    /**
     * Record that a request has answered at all, whatever its result; only the refresh listener
     * resets them.
     */
    private boolean realTimeDone, threeDayDone, hourlyDone;
    /**
     * Written by onChangeListener; only the value 1 lets a pull-to-refresh reload, and any other
     * value ends the refresh at once.
     */
    private int networkState = 0;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds the Dagger component from the app component and this view, then injects this
     * activity, which supplies the mPresenter that loadWeatherData calls.
     */
    @Override public void setupActivityComponent(AppComponent appComponent) {
        DaggerWeatherDetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override public int initView(Bundle savedInstanceState) {
        setSupportActionBar(toolBar);
        return R.layout.activity_weather_detail;
    }

    /**
     * Looks up llOut itself instead of using the bound field, then makes the status bar
     * translucent over it.
     */
    @Override protected void setStatusBar() {
        llOut = (LinearLayout) findViewById(R.id.ll_out);
        StatusBarUtil.setTranslucentForImageView(this,llOut);
        StatusBarUtil.setTranslucentForImageView(getHostActivity(), 0, llOut);
    }

    /**
     * The annotated view fields stay null until this binding runs, and onResume's posted block
     * uses them.
     */
    @Override public void initData(Bundle savedInstanceState) {
        ButterKnife.bind(this);
    }

    @Override protected void onResume() {
        super.onResume();
        // Posting to the toolbar defers reading the intent, building pages and loading until the
        // message runs, which is after the synchronous flag resets below.
        toolBar.post(new Runnable() {
            @Override public void run() {
                city = getIntent().getParcelableExtra("city");
                index = getIntent().getIntExtra("index", 0);
                G.look("index=" + index);
                hourlyList = getIntent().getParcelableArrayListExtra("list72");
                currentWeather = (RealTimeWeatherBean) getIntent().getParcelableExtra("currentDay");
                threeDayList = getIntent().getParcelableArrayListExtra("day3List");
                // The title and the city name on the real-time data are set only when both extras
                // are present.
                if (currentWeather != null && city != null) {
                    tvTitle.setText(city.getDistrict() + "24小时天气详情");
                    currentWeather.setCityName(city.getDistrict());
                }
                // The label must be set before buildPages, because its background update reads
                // dayLabel.
                setDayLabel(index);
                buildPages();
                swipeReLayout.setOnRefreshListener(new OnRefreshListener() {
                    @Override public void onRefresh(RefreshLayout refreshlayout) {
                        if (networkState == 1) {
                            //标记当前是刷新动作
                            refreshRequested = true;
                            realTimeLoaded = false;
                            hourlyLoaded = false;
                            threeDayLoaded = false;
                            // All six flags are cleared so that updateRefreshState judges only the
                            // responses to this refresh.
                            realTimeDone = threeDayDone = hourlyDone = false;
                            loadWeatherData();
                        } else {
                            G.toast("您还没有连接网络，请连接网络后重试");
                            swipeReLayout.finishRefresh(false);
                        }
                    }
                });
                loadWeatherData();
            }
        });
        // These resets run before the posted block; the done flags are not cleared here.
        refreshRequested = false;
        realTimeLoaded = false;
        hourlyLoaded = false;
        threeDayLoaded = false;
    }

    @Override protected void onPause() {
        super.onPause();
        refreshRequested = false;
        realTimeLoaded = false;
        hourlyLoaded = false;
        threeDayLoaded = false;
    }

    /**
     * Stores the new state and reloads before the base class handles the change; nothing is
     * requested until onResume has read the city.
     */
    @Override public void onChangeListener(int networkState) {
        this.networkState = networkState;
        loadWeatherData();
        super.onChangeListener(networkState);
    }

    /**
     * Issues three presenter requests for the same city, two of them keyed by its area code;
     * without a city nothing is sent.
     */
    private void loadWeatherData() {
        if (city != null) {
            mPresenter.fetchWeatherByCity(city);
            mPresenter.fetchWeatherByCode(city.getAreaCode());
            mPresenter.fetchWeatherByKey(city.getAreaCode());
        }
    }

    /**
     * Does anything only during a user refresh. All three flags true calls g(true) and all three
     * false calls g(false). A mixed state changes nothing until the remaining responses arrive,
     * then calls g(false).
     */
    private void updateRefreshState() {
        // 刷新动作中，三个数据状态全部为 true 或全部为 false 时结束刷新
        if (realTimeLoaded && threeDayLoaded && hourlyLoaded && refreshRequested) {
            // Success needs all three requests to report true during a refresh.
            swipeReLayout.finishRefresh(true);
        } else if (refreshRequested && !realTimeLoaded && !threeDayLoaded && !hourlyLoaded) {
            // Can fire before every request has answered: if real-time reports false first, the
            // two unanswered flags are still false from the reset, so the refresh ends as failed
            // at once.
            swipeReLayout.finishRefresh(false);
        } else if (refreshRequested && realTimeDone && threeDayDone && hourlyDone) {
            // A mixed result, such as real-time true and hourly false, waits until all three done
            // flags are set and then ends the refresh as failed.
            swipeReLayout.finishRefresh(false);
        }
    }

    /**
     * Maps pager positions 0 to 2 to the today, tomorrow and day-after labels; any other index
     * keeps the previous label.
     */
    private void setDayLabel(int index) {
        switch (index) {
            case 0:
                dayLabel = "今天";
                break;
            case 1:
                dayLabel = "明天";
                break;
            case 2:
                dayLabel = "后天";
                break;
            default:
                break;
        }
    }

    /**
     * The newest real-time data is kept even when no page exists yet, so a later buildPages or
     * refreshPages uses it; only page 0 is updated in place.
     */
    @Override public void showRealTimeWeather(RealTimeWeatherBean currentWeather) {
        LogUtils.d(TAG, "->initRealTimeWeather->RealTimeWeatherBean:" + currentWeather);
        if (currentWeather != null) {
            this.currentWeather = currentWeather;
            if (!G.isListNullOrEmpty(pages)) {
                if (city != null) {
                    this.currentWeather.setCityName(city.getDistrict());
                }
                pages.get(0).setRealTimeWeather(currentWeather);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * After 400 ms the background follows the state at run time. Index 0 uses the real-time sky
     * condition; otherwise the tomorrow label selects page 1 and any other label selects page 2.
     * Both cases require threeDayList to have more than two entries and index to lie inside it.
     */
    private void updateBackground(final int index) {
        ivBlur.postDelayed(new Runnable() {
            @Override public void run() {
                if (index == 0) {//当前的背景
                    if (currentWeather != null) {
                        setBlurBackground(WeatherUtils.getBgByWeather(currentWeather.getSkycon()));
                    }
                } else {//明天、后天的背景
                    if (!G.isListNullOrEmpty(threeDayList) && index < threeDayList.size()) {
                        if ("明天".equals(dayLabel)) {
                            //切换明天的背景
                            if (threeDayList.size() > 2 && pages != null) {
                                setBlurBackground(WeatherUtils.getBgByWeather(pages.get(1).getCurrentDay().getSkyEn()));
                            }
                        } else {
                            //切换后天的背景
                            if (threeDayList.size() > 2 && pages != null) {
                                setBlurBackground(WeatherUtils.getBgByWeather(pages.get(2).getCurrentDay().getSkyEn()));
                            }
                        }
                    }
                }
            }
        }, 400);
    }

    /**
     * The drawable is decoded now and applied at blur level 100 on the view's message queue; the
     * blur is skipped if ivBlur is null when that message runs.
     */
    private void setBlurBackground(int drawableRes) {
        final Drawable drawable =
                getBaseContext().getResources().getDrawable(drawableRes);
        if (drawable != null) {
            ivBlur.post(new Runnable() {
                @Override public void run() {
                    if (ivBlur != null) {
                        ivBlur.setBlurredImg(drawable);
                        ivBlur.setBlurredLevel(100);
                    }
                    onBlurApplied();
                }
            });
        }
    }

    // 设置模糊背景后的回调，目前没有操作
    private void onBlurApplied() {
    }

    /**
     * Rebuilds pages from threeDayList, with only page 0 carrying real-time data; two daily
     * entries, for example, give two pages and two tabs. The adapter is recreated through
     * setupViewPager.
     */
    private void buildPages() {
        pages = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            if (!G.isListNullOrEmpty(threeDayList) && i < threeDayList.size()) {
                WeatherDetailData weatherDetailData = new WeatherDetailData();
                weatherDetailData.setCurrentDay(threeDayList.get(i));
                if (i == 0) {
                    weatherDetailData.setRealTimeWeather(currentWeather);
                }
                weatherDetailData.setDailyForecasts(WeatherUtils.getWeatherListByIndex(this.hourlyList, i));
                pages.add(weatherDetailData);
            }
        }
        setupViewPager();
        updateBackground(index);
    }

    /**
     * Updates the existing page objects in place and, unlike buildPages, puts the real-time data
     * on every page. threeDayList is indexed by page position, so it needs at least as many
     * entries as pages, and adapter must already exist.
     */
    private void refreshPages(){
        if (!G.isListNullOrEmpty(pages)) {
            for (int i = 0; i < pages.size(); i++) {
                WeatherDetailData weatherDetailData = pages.get(i);
                weatherDetailData.setCurrentDay(threeDayList.get(i));
                weatherDetailData.setRealTimeWeather(currentWeather);
                weatherDetailData.setDailyForecasts(WeatherUtils.getWeatherListByIndex(this.hourlyList,i));
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * A new adapter wraps the current pages, opens on index, and keeps index, dayLabel, background
     * and tabs in step on every page change.
     */
    private void setupViewPager() {
        adapter = new WeatherDetailAdapter(pages, getBaseContext());
        vp.setAdapter(adapter);
        vp.setCurrentItem(index);
        vp.setPageTransformer(true, new DepthPageTransformer());
        vp.setOnPageChangeListener(new ViewPagerCompat.OnPageChangeListener() {

            @Override public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override public void onPageScrollStateChanged(int state) {

            }

            @Override public void onPageSelected(int index) {
                WeatherDetailActivity.this.index = index;
                setDayLabel(index);
                updateBackground(WeatherDetailActivity.this.index);
                updateIndicator(pages.size(), index);
            }

        });
        updateIndicator(pages.size(), index);

    }

    /**
     * Rebuilds all tabs on each call; with one page or none the container stays empty.
     */
    private void updateIndicator(int size, int curIndex) {
        llPoint.removeAllViews();
        if (size <= 1) {//只有一页指示数量<=1 隐藏指示器
            return;
        }
        for (int i = 0; i < size; i++) {
            final View bottomTab =
                    LayoutInflater.from(getBaseContext()).inflate(R.layout.tabitem_layout, null);
            LinearLayout.LayoutParams param =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT, 1);
            // Zero width with weight 1 shares the row evenly, so three tabs each take a third.
            param.width = 0;
            param.weight = 1;
            bottomTab.setLayoutParams(param);
            //对控件生命引用
            final ViewHolder viewHolder = new ViewHolder(bottomTab);
            bindTab(i, viewHolder);
            // The tag holds the tab's position for the click handler below.
            bottomTab.setTag(i);
            bottomTab.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    final Integer index = (Integer) bottomTab.getTag();
                    vp.setCurrentItem(index);
                    updateIndicator(pages.size(), index);
                }
            });
            if (i == curIndex) {
                viewHolder.llLine.setVisibility(View.VISIBLE);
                viewHolder.tvBig.setAlpha(1.0f);
                viewHolder.tvSmall.setAlpha(1.0f);
            } else {
                // INVISIBLE keeps the underline's layout space, unlike GONE, so unselected tabs
                // keep the same layout as the selected one.
                viewHolder.llLine.setVisibility(View.INVISIBLE);
                viewHolder.tvBig.setAlpha(0.6f);
                viewHolder.tvSmall.setAlpha(0.6f);
            }
            llPoint.addView(bottomTab);
        }
    }

    /**
     * Labels positions 0 to 2 with the day name and its month-day date; any other position stays
     * blank.
     */
    private void bindTab(int index, ViewHolder viewHolder) {
        switch (index) {
            case 0:
                viewHolder.tvBig.setText("今天");
                viewHolder.tvSmall.setText(AppTimeUtils.getTodayMMDD());
                break;
            case 1:
                viewHolder.tvBig.setText("明天");
                viewHolder.tvSmall.setText(AppTimeUtils.getTomorrowMMDD());
                break;
            case 2:
                viewHolder.tvBig.setText("后天");
                viewHolder.tvSmall.setText(AppTimeUtils.getTheDayAfterTomorrowMMDD());
                break;
            default:
                break;
        }
    }

    /**
     * Replaces threeDayList and refreshes pages in place without rebuilding, so the page count
     * stays what buildPages produced.
     */
    @Override public void showDailyList(ArrayList<DayWeatherBean> dailyList) {
        if (!G.isListNullOrEmpty(dailyList)) {
            this.threeDayList = dailyList;
            refreshPages();
        }
    }

    /**
     * Replaces hourlyList, from which each page takes its slice by day index, then refreshes pages
     * in place.
     */
    @Override public void showHourlyList(ArrayList<DayWeatherBean> dailyList) {
        if (!G.isListNullOrEmpty(dailyList)) {
            this.hourlyList = dailyList;
            refreshPages();
        }
    }

    /**
     * Holds one indicator tab's views, filled by WeatherDetailActivity$ViewHolder_ViewBinding.
     */
    static class ViewHolder {

        @BindView(R.id.tv_big) TextView tvBig;
        @BindView(R.id.tv_small) TextView tvSmall;
        @BindView(R.id.ll_line) View llLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Despite its name, records the real-time request's outcome and marks that request answered
     * before checking whether a refresh can end.
     */
    @Override public void setProgressVisible(boolean isVisible) {
        realTimeLoaded = isVisible;
        realTimeDone = true;
        updateRefreshState();
    }

    /**
     * Records the three-day request's outcome and marks it answered.
     */
    @Override public void setContentVisible(boolean isVisible) {
        threeDayLoaded = isVisible;
        threeDayDone = true;
        updateRefreshState();
    }

    /**
     * Records the hourly request's outcome and marks it answered.
     */
    @Override public void setErrorVisible(boolean isVisible) {
        hourlyLoaded = isVisible;
        hourlyDone = true;
        updateRefreshState();
    }

    @Override public void showLoading() {

    }

    @Override public void hideLoading() {

    }

    @Override public void showMessage(String message) {

    }

    /**
     * setStatusBar uses this to pass the activity to StatusBarUtil.
     */
    @Override public Activity getHostActivity() {
        return this;
    }

    @Override public void killMyself() {
        finish();
    }
}
