/*
 * Shows the weather page for one city, taken from the fragment arguments under "city". It has a
 * header with current conditions, a 24-hour strip and a RecyclerView of day forecasts, plus
 * air-quality, living-index, cesuan and sunrise/sunset items. A pull-to-refresh, a refresh event
 * or the network coming back calls getData, which starts four presenter requests. Results come
 * back through the contract's View methods, which store each piece in a field and then call
 * setRecyContent. That method rebuilds the whole adapter list from whichever pieces are present,
 * so the order in which answers arrive does not matter. The refresh spinner is finished once three
 * status callbacks have been counted.
 */
package com.pelvivel.luck.calendar.app.module.newweather.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.agile.frame.di.component.AppComponent;
import com.agile.frame.integration.EventBusManager;
import com.agile.frame.utils.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.module.airquality.mvp.ui.activity.AirQutalityActivityActivity;
import com.pelvivel.luck.calendar.app.module.home.model.entity.EventBusTag;
import com.pelvivel.luck.calendar.app.module.newweather.db.GreenDaoManager;
import com.pelvivel.luck.calendar.app.module.newweather.entity.BriefDetailsBean;
import com.pelvivel.luck.calendar.app.module.newweather.entity.CesuanBean;
import com.pelvivel.luck.calendar.app.module.newweather.entity.DayWeatherBean;
import com.pelvivel.luck.calendar.app.module.newweather.entity.HourWeatherBean;
import com.pelvivel.luck.calendar.app.module.newweather.entity.RealTimeWeatherBean;
import com.pelvivel.luck.calendar.app.module.newweather.entity.SunriseAndSunsetBean;
import com.pelvivel.luck.calendar.app.module.newweather.entity.WeatherCity;
import com.pelvivel.luck.calendar.app.module.newweather.events.ChangeBlurEvent;
import com.pelvivel.luck.calendar.app.module.newweather.events.ChangeCurrentCityEvent;
import com.pelvivel.luck.calendar.app.module.newweather.events.RefreshAttentionCityInfoEvent;
import com.pelvivel.luck.calendar.app.module.newweather.mvp.contract.HomeFragmentContract;
import com.pelvivel.luck.calendar.app.module.newweather.mvp.di.component.DaggerHomeFWeatherComponent;
import com.pelvivel.luck.calendar.app.module.newweather.mvp.presenter.HomeFragmentPresenter;
import com.pelvivel.luck.calendar.app.module.newweather.mvp.ui.adapters.HomeRvWeatherAdapter;
import com.pelvivel.luck.calendar.app.module.newweather.mvp.ui.holder.ChangeNetWorkErrorEvent;
import com.pelvivel.luck.calendar.app.module.newweather.mvp.ui.holder.HomeFragmentTopViewHolder;
import com.pelvivel.luck.calendar.app.module.newweather.mvp.ui.holder.HourViewHolder;
import com.pelvivel.luck.calendar.app.module.newweather.mvp.ui.holder.LayoutHour24Params;
import com.pelvivel.luck.calendar.app.module.newweather.mvp.ui.holder.WeatherImageViewHolder;
import com.pelvivel.luck.calendar.app.module.newweather.utils.G;
import com.pelvivel.luck.calendar.app.module.newweather.utils.TemperatureHelpUtil;
import com.pelvivel.luck.calendar.app.module.newweather.utils.WeatherUtils;
import com.pelvivel.luck.calendar.app.module.weatherdetail.mvp.ui.activity.WeatherDetailActivity;
import com.pelvivel.luck.calendar.app.utils.AppTimeUtils;
import com.pelvivel.luck.calendar.app.widget.SlideDetailsLayout;
import com.pelvivel.luck.calendar.app.widget.VpSwipeRefreshLayout;
import com.pelvivel.niuburied.BuriedPointClick;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 主页的天气模块
 */

public class HomeWeatherFragment extends AppBaseFragment<HomeFragmentPresenter> implements HomeFragmentContract.View, SlideDetailsLayout.SlideStateListener {
    /**
     * Main list; its header is the top view built in rvHeadView and its footer is the
     * expand/collapse row.
     */
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipeReLayout)
    VpSwipeRefreshLayout swipeReLayout;
    @BindView(R.id.slideDetailsLayout)
    SlideDetailsLayout slideDetailsLayout;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    private RxPermissions mRxPermissions;
    /**
     * Read from the arguments in setupView; getData does nothing while this is null.
     */
    private WeatherCity city;
    /**
     * Latest realtime result. It is used to correct today's temperature range and the "现在" hour,
     * it is sent to the detail screen, and it is posted in ChangeCurrentCityEvent.
     */
    private RealTimeWeatherBean realTimeBean;
    /**
     * Success flags of the three counted requests. They are reset to false before each refresh and
     * set by the matching *ByNetWork callback.
     */
    private boolean getRealTime;
    private boolean getWeather15;
    private boolean getHour72;
    private LinearLayoutManager ll;
    private List<HourWeatherBean> list = new ArrayList<>();
    private List<HourWeatherBean> rvlist = new ArrayList<>();

    /**
     * Mirrors setUserVisibleHint; initRealTimeWeather posts ChangeCurrentCityEvent only while this
     * is true.
     */
    private boolean visable;
    /**
     * Holder of the header view, created during initData; every callback that writes to the header
     * relies on initData having run first.
     */
    private HomeFragmentTopViewHolder vh;
    ImageView ivWeather15dayExpandCollapse;
    TextView tv15dayWeather;
    private HomeRvWeatherAdapter adapter;
    /**
     * Footer row, hidden again on every scroll event.
     */
    LinearLayout llOpen;
    /**
     * Replaced only by a non-empty list in setAllList; sent to the detail screen under the key
     * "list72".
     */
    private ArrayList<DayWeatherBean> allList=new ArrayList<>();
    /**
     * Assigned only when the hourly answer has exactly 24 entries, so it is either null or of size
     * 24, which setTemptureList depends on.
     */
    private ArrayList<DayWeatherBean> list72;
    private boolean showFiveDay = true;
    private boolean first = true;
    private boolean isFirstRequest = true;
    /**
     * Number of callbacks needCheckRereshResult waits for: realtime, 15-day and hourly; the
     * warning and cesuan results are not counted.
     */
    private final int totalRequest = 3;
    private int responseCount = 0;
    private boolean fromRefesh = false;
    /**
     * Sent to the detail screen with each item click.
     */
    private ArrayList<DayWeatherBean> day3List = new ArrayList<>();
    /**
     * Day forecasts that setRecyContent turns into day rows (item type 0).
     */
    private ArrayList<DayWeatherBean> dayAllList = new ArrayList<>();
    /**
     * Number of day rows shown while collapsed.
     */
    private int ShowItemNums = 5;
    private boolean isBottom = false;
    private ArrayList<BriefDetailsBean> brifeList = new ArrayList<>();
    SunriseAndSunsetBean sunriseAndSunsetBean;
    /**
     * Last status from onChangeListener; only the value 1 lets a refresh start requests.
     */
    private int netWork = 1;
    private Bitmap bitmap;
    private ArrayList<CesuanBean> cesuanList = new ArrayList<>();
    /**
     * Remembers a status other than 1 so that a later 1 triggers exactly one getData.
     */
    private int netStatus = 1;


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the injected presenter; registering here is paired with the unregister in
        // onDestroyView.
        DaggerHomeFWeatherComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
        mRxPermissions = new RxPermissions(this);
        EventBusManager.getInstance().register(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_weather;
    }

    @Override
    protected void setupView(View view) {
        setCity();
    }

    private void setCity() {
        // Precondition: the fragment must be created with an arguments Bundle holding a Parcelable
        // under "city".
        city = getArguments().getParcelable("city");
        G.look("t=");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The list must exist first, because the scroll listener and refresh callbacks write to vh
        // and llOpen, which are created while building it.
        initRecycleView();
        swipeReLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@android.support.annotation.NonNull RefreshLayout refreshLayout) {
                // When online, the three flags are cleared before the new round so that
                // needCheckRereshResult judges only this round's answers. When offline, the
                // refresh is finished as failed at once so the spinner stops.
                if (netWork == 1) {
                    EventBus.getDefault().post(new RefreshAttentionCityInfoEvent());
                    fromRefesh = true;
                    getRealTime = false;
                    getHour72 = false;
                    getWeather15 = false;
                    getData();

                } else {
                    G.toast("您还没有连接网络，请连接网络后重试");
                    EventBusManager.getInstance().post(EventBusTag.HOMEWEATERHERROR);
                    swipeReLayout.finishRefresh(false);
                }
            }
        });
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Signed sum of all vertical scroll deltas seen by this listener, so scrolling back up
            // lowers it again.
            private int totalDy;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (first) {
                    first = false;
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int scrollYDistance = rv.computeVerticalScrollOffset();
                // Within 10 px of the top, the warning text is focused and selected again; a
                // marquee TextView scrolls only while it is selected or focused.
                if (scrollYDistance < 10) {
                    vh.tvWeatherWarning.setFocusable(true);
                    vh.tvWeatherWarning.requestFocus();
                    vh.tvWeatherWarning.setSelected(true);
                }
                totalDy += dy;
                // Maps the scroll distance to a value from 0 to 100. For example, totalDy 350
                // gives 35, -250 gives 25, 1000 gives 100 and 1600 is capped at 100.
                int dvalue = Math.abs(totalDy) > 1000 ? 100 : Math.abs(totalDy) / 10;
                EventBus.getDefault().post(new ChangeBlurEvent(dvalue));
                llOpen.setVisibility(View.GONE);
            }
        });
    }

    private void getData() {
        // Returning here leaves a running refresh unfinished, because no status callback will
        // arrive.
        if (city == null || mPresenter == null) {
            return;
        }
        // Counting restarts at zero before the requests go out, so late answers from an earlier
        // round add to this round's count.
        responseCount = 0;
        // Four requests are started, but only the realtime, 15-day and hourly answers report back
        // through the counted callbacks.
        mPresenter.getRealTimeWeather(city);
        mPresenter.getDay15WeatherList(city.getAreaCode());
        mPresenter.get72HourList(city.getAreaCode());
        mPresenter.getWeatherWarning(city.getAreaCode());
    }

    private void initRecycleView() {
        ll = new LinearLayoutManager(getContext());
        ll.setOrientation(OrientationHelper.VERTICAL);
        rv.setLayoutManager(ll);
        rv.setItemAnimator(new DefaultItemAnimator());
        adapter = new HomeRvWeatherAdapter(new ArrayList<DayWeatherBean>());
        // The clicked item comes from the adapter's data list at the same position, so position is
        // relative to the data and excludes the header.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DayWeatherBean item = (DayWeatherBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.ll_expands:
                        // The close flag is set only on the air-quality item that setRecyContent
                        // builds. A closed item expands the list to all days, and an open one
                        // collapses it back to the first five.
                        if (item.isClose()) {
                            BuriedPointClick.click("weather_open", "天气_展开", "weather");
                            setRecyContent(false);
                        } else {
                            BuriedPointClick.click("weather_retract", "天气_收起", "weather");
                            setRecyContent(true);
                        }
                        break;
                    case R.id.ll_air:
                        Intent intent = new Intent(getContext(), AirQutalityActivityActivity.class);
                        intent.putExtra("weatherBean", item.getRealWeather());
                        startActivity(intent);
                        BuriedPointClick.click("weather_atmosphere", "天气_空气详情", "weather");
                        break;
                    case R.id.ll_item:
                        // Only items marked with canClick 1 open the detail screen.
                        if (item.getCanClick() == 1)
                            goToWeatherDetail(allList, position);
                        if (item != null && !"明天".equals(item.getDateInfo())) {
                            AppTimeUtils.isSameDate(item.getLocalDate(), AppTimeUtils.getDateTheDayAfterTomorrow());
                        }
                        break;
                }
            }
        });
        addHeadLayout();
        addFooterLayout();
        rv.setAdapter(adapter);


    }

    private void addHeadLayout() {
        adapter.addHeaderView(rvHeadView());
    }

    private View rvHeadView() {
        // Inflated once; the header then shows the city district and today's month/day and weekday
        // text from AppTimeUtils.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_home_top, null);
        vh = new HomeFragmentTopViewHolder(view);
        if (city != null) {
            vh.tvArea.setText(city.getDistrict());
        }
        Date date = new Date();
        String text = AppTimeUtils.getMmDdByDate(date) + " " + AppTimeUtils.week_referred(date);
        vh.tvDate.setText(text);
        return view;
    }

    private void addFooterLayout() {
        adapter.addFooterView(rvFooterView());

    }

    private View rvFooterView() {
        // llOpen is looked up here, so it is null until initRecycleView has added the footer.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.weather_15day_bottom_item, null);
        llOpen = view.findViewById(R.id.rl_weather_15day_expand_collapse);
        return view;
    }

    private void goToWeatherDetail(ArrayList<DayWeatherBean> list, int position) {
        // Starts the detail screen with the realtime bean, the city, the given list and day3List,
        // plus an index chosen from the clicked item's date.
        Intent intent = new Intent(getContext(), WeatherDetailActivity.class);
        intent.putExtra("currentDay", realTimeBean);
        intent.putExtra("city", city);
        intent.putExtra("list72", list);
        DayWeatherBean item = adapter.getData().get(position);
        int index = 2;
        Date date = item.getLocalDate();

        // The index is 0 for a date that is today, 1 for tomorrow, and 2 for any other date or a
        // null date. For example, the day after tomorrow gives 2.
        if (item != null && date!=null &&AppTimeUtils.isSameDate(date, AppTimeUtils.getDateToday()) ) {
            index = 0;
        } else if (date!=null&&AppTimeUtils.isSameDate(date,AppTimeUtils.getDateTomorrow())) {
            index = 1;
        }else {
            index = 2;
        }
        intent.putExtra("index", index);
        intent.putExtra("day3List", day3List);
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields after the base class has inflated the layout; initData uses
        // those fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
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
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings and drops the event bus registration made in
        // setupFragmentComponent.
        unbinder.unbind();
        EventBusManager.getInstance().unregister(this);
    }

    @Override
    public void initWeatherWarning(String alarmContent) {
        // A null or empty text hides the warning row; otherwise the text is set and selected so
        // that it can scroll as a marquee.
        if (!TextUtils.isEmpty(alarmContent)) {
            vh.llWeatherWarning.setVisibility(View.VISIBLE);
            vh.tvWeatherWarning.setText(alarmContent);
            vh.tvWeatherWarning.setSelected(true);
        } else {
            vh.llWeatherWarning.setVisibility(View.GONE);
        }
    }

    @Override
    public void initRealTimeWeather(RealTimeWeatherBean v) {
        // A null result is ignored and keeps the previous header.
        if (v != null) {
            this.realTimeBean = v;
            // Writes the new temperature and icon into the "现在" hour entry and redraws the hourly
            // strip, if a 24-hour list is already held.
            updateCurrentHourWeatherSetRealTimeWeather(list72, realTimeBean);
            vh.tvS2.setText(v.getHumidityDesc() + "%");
            vh.tvS4.setText(v.getUltravioletDesc());
            vh.iv.setBackgroundResource(v.getWeatherImage());
            vh.tvQ3.setText(v.getWindDirectionDesc());
            vh.tvS3.setText(v.getWindSpeedDesc());
            vh.tvS1.setText(v.getApiDesc());
            vh.tvWeatherStatus.setText(v.getWeatherDesc());
            // Rounded to a whole degree, so 23.6 is shown as 24 followed by the degree string.
            String tem = Math.round(v.getTemperature()) + getContext().getResources().getString(R.string.du);
            if (!G.isListNullOrEmpty(dayAllList)) {
                // Recomputes the header range now that the realtime temperature is known.
                refreshTemp(dayAllList);
            }

            vh.tvTem.setText(tem);
            setVpHourItemBgColor();
            if (city != null && realTimeBean != null) {
                // The bean is tagged with this page's area code and district before it is posted,
                // so listeners can tell which city it belongs to.
                realTimeBean.setAreaCode(city.getAreaCode());
                realTimeBean.setCityName(city.getDistrict());

            }
            if (visable && realTimeBean != null) {
                EventBus.getDefault().post(new ChangeCurrentCityEvent(realTimeBean));
            }
            // Rebuilds the list collapsed, so the air-quality item appears; this also resets an
            // expanded list.
            setRecyContent(true);
        }
    }

    private void setVpHourItemBgColor() {

    }

    private void setMaxandMin(int max, int min) {
        // Builds the text as min, degree, "~", max, degree. For example, (30, 18) gives 18 degree
        // ~ 30 degree.
        String text = min + getContext().getResources().getString(R.string.du) + "~" + max + getContext().getResources().getString(R.string.du);
        vh.tvHt.setText(text);
    }


    @Override
    public void initWeather15DayList(ArrayList<DayWeatherBean> t) {
        // A null or empty answer keeps the previous day rows.
        if (adapter == null || G.isListNullOrEmpty(t)) {
            return;
        }
        this.dayAllList = t;
        setRecyContent(true);
        refreshTemp(t);
    }

    private void refreshTemp(List<DayWeatherBean> t) {
        // Starts from the first entry, then switches to the entry whose date text equals curr_day
        // if the first one is not it. Precondition: the list is not empty.
        DayWeatherBean itemBean = t.get(0);
        String currDay = getResources().getString(R.string.curr_day);
        if (!currDay.equals(itemBean.getDateInfo())) {
            for (DayWeatherBean weatherBean : t) {
                if (currDay.equals(weatherBean.getDateInfo())) {
                    itemBean = weatherBean;
                    break;
                }
            }
        }
        if (realTimeBean != null) {
            // With a realtime bean, the range comes from TemperatureHelpUtil, whose index 0 is
            // used as the minimum and index 1 as the maximum; without one, the forecast range is
            // shown unchanged.
            int[] arr = TemperatureHelpUtil.getMinAndMaxTemper(itemBean.getTemperatureMin(), itemBean.getTemperatureMax(), realTimeBean.getTemperature());
            setMaxandMin(arr[1], arr[0]);

        } else {
            setMaxandMin(itemBean.getTemperatureMax(), itemBean.getTemperatureMin());
        }
    }

    @Override
    public void initWeather72HourList(ArrayList<DayWeatherBean> t) {
        G.look("initWeather72HourList list=" + (t == null ? 0 : t.size()));
        // Any list that does not have exactly 24 entries hides the strip and keeps the previous
        // list72; for example, 72 entries also hide it.
        if (G.isListNullOrEmpty(t) || t.size() != 24) {
            vh.fl_hour24.setVisibility(View.GONE);
            return;
        }
        this.list72 = t;
        updateCurrentHourWeatherSetRealTimeWeather(list72, realTimeBean);
        vh.fl_hour24.setVisibility(View.VISIBLE);

    }

    private void updateCurrentHourWeatherSetRealTimeWeather(ArrayList<DayWeatherBean> list, RealTimeWeatherBean realTimeBean) {
        // Nothing is redrawn while no 24-hour list has been received.
        if (G.isListNullOrEmpty(list)) {
            return;
        }
        if (realTimeBean != null) {
            for (DayWeatherBean weatherBean : list) {
                // Only the first entry whose date is "现在" takes the realtime values; the
                // temperature is cut to an int, so 23.6 becomes 23.
                if (weatherBean != null && "现在".equals(weatherBean.getDate())) {
                    int index = list.indexOf(weatherBean);
                    weatherBean.setValue("" + (int) realTimeBean.getTemperature());
                    weatherBean.setIntTemp((int) realTimeBean.getTemperature());
                    weatherBean.setWeatherImg(WeatherUtils.getWeatherImgID(realTimeBean.getSkycon())[1]);
                    list.set(index, weatherBean);
                    break;
                }
            }
        }
        // The labels, icons and temperature curve are all rebuilt from the same list, so they stay
        // aligned one entry per hour.
        setHourView(list);
        setImageView(list);
        vh.hour24Tempture.setTempList(setTemptureList(list));
        vh.hour24Tempture.invalidate();
    }

    private int[] setTemptureList(ArrayList<DayWeatherBean> t) {
        // Reads exactly the first 24 entries; this holds because list72 is only ever a 24-entry
        // list.
        int[] arr = new int[24];
        for (int i = 0; i < 24; i++) {
            arr[i] = t.get(i).getIntTemp();
            G.look(" arr[i]=" + arr[i]);
        }
        return arr;
    }

    private void setHourView(ArrayList<DayWeatherBean> t) {
        // Clears the old labels first, so repeated calls do not add duplicates; the "现在" label
        // gets a different colour from the rest.
        vh.llHour.removeAllViews();
        for (DayWeatherBean dayWeatherBean : t) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.hour_item, null);
            HourViewHolder holder = new HourViewHolder(view);
            if ("现在".equals(dayWeatherBean.getDate())) {
                holder.tvHour.setTextColor(getContext().getResources().getColor(R.color.nowColor));
            } else {
                holder.tvHour.setTextColor(getContext().getResources().getColor(R.color.white));
            }
            holder.tvHour.setText(dayWeatherBean.getDate());
            LayoutHour24Params.addLayout(getContext(), view);
            vh.llHour.addView(view);
        }

    }

    private void setImageView(ArrayList<DayWeatherBean> t) {
        // Clears the icon row first and adds one icon per hour, in the same order as the labels.
        vh.llPic.removeAllViews();
        for (DayWeatherBean dayWeatherBean : t) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.weather_img_item, null);
            WeatherImageViewHolder weatherImageViewHolder = new WeatherImageViewHolder(view);
            weatherImageViewHolder.ivWeather.setBackgroundResource(dayWeatherBean.getWeatherImg());
            LayoutHour24Params.addLayout(getContext(), view);
            vh.llPic.addView(view);
        }
    }

    @Override
    public void setAllList(ArrayList<DayWeatherBean> t) {
        // An empty answer keeps the previous list for the detail screen.
        if (!G.isListNullOrEmpty(t)) {
            this.allList = t;
        }
    }

    @Override
    public void onStatusChanged(SlideDetailsLayout.Status status) {
        SlideDetailsLayout.Status openStatus = SlideDetailsLayout.Status.OPEN;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // When the page becomes visible, it announces its own realtime bean, if one has arrived,
        // so the bus listeners switch to this city.
        fromRefesh = false;
        if (isVisibleToUser) {
            visable = true;
            if (realTimeBean != null) {
                EventBus.getDefault().post(new ChangeCurrentCityEvent(realTimeBean));
            }
        } else {
            visable = false;
        }

        super.setUserVisibleHint(isVisibleToUser);
    }


    @Override
    public void init3DayWeatherList(ArrayList<DayWeatherBean> t) {
        // An empty answer keeps the previous three-day list.
        if (!G.isListNullOrEmpty(t)) {
            this.day3List = t;
        }
    }

    @Override
    public void initLivingIndex(ArrayList<BriefDetailsBean> t) {
        // Stored and shown only when not empty; the list is then rebuilt collapsed.
        if (!G.isListNullOrEmpty(t)) {
            this.brifeList = t;
            setRecyContent(true);
        }

    }

    private void setRecyContent(boolean isclose) {
        // Builds the whole list from scratch on every call, in a fixed order: day rows (type 0),
        // air quality (2), living index (3), cesuan (4), sunrise/sunset (5).
        List<DayWeatherBean> list = new ArrayList<>();
        if (!G.isListNullOrEmpty(dayAllList)) {
            for (DayWeatherBean dayWeatherBean : dayAllList) {
                dayWeatherBean.setItemType(0);
                String currDay = getResources().getString(R.string.curr_day);
                // Today's range is widened in place on the stored beans using the realtime
                // temperature, so later calls start from the already adjusted values.
                if (currDay.equals(dayWeatherBean.getDateInfo()) && realTimeBean != null) {
                    int[] arr = TemperatureHelpUtil.getMinAndMaxTemper(dayWeatherBean.getTemperatureMin(), dayWeatherBean.getTemperatureMax(), realTimeBean.getTemperature());
                    dayWeatherBean.setTemperatureMin(arr[0]);
                    dayWeatherBean.setTemperatureMax(arr[1]);
                }
            }
            if (isclose) {
                // When collapsed, the first five days are shown. With fewer than five days, no day
                // rows are added at all; for example, a 4-day list gives none.
                if (dayAllList.size() >= ShowItemNums)
                    list.addAll(dayAllList.subList(0, ShowItemNums));
            } else {
                list.addAll(dayAllList);
            }
        }
        if (realTimeBean != null) {
            DayWeatherBean weatherBean = new DayWeatherBean();
            weatherBean.setClose(isclose);
            weatherBean.setItemType(2);
            weatherBean.setRealWeather(realTimeBean);
            //当前城市有空气监测站，才添加空气质量item
            if (!realTimeBean.getAir_quality().getProposal().contains("该地暂无空气监测站")) {
                list.add(weatherBean);
            }

        }
        if (!G.isListNullOrEmpty(brifeList)) {
            DayWeatherBean weatherBean = new DayWeatherBean();
            weatherBean.setItemType(3);
            // Each card is told whether the other card is present: the living card gets the cesuan
            // flag and the cesuan card gets the living flag.
            if (!G.isListNullOrEmpty(cesuanList))
                weatherBean.setHasCesuan(true);
            else
                weatherBean.setHasCesuan(false);
            weatherBean.setList(brifeList);
            list.add(weatherBean);
        }

        if (!G.isListNullOrEmpty(cesuanList)) {
            G.look("cesuan=" + cesuanList.size());
            DayWeatherBean weatherBean = new DayWeatherBean();
            weatherBean.setItemType(4);
            weatherBean.setCesuanlist(cesuanList);
            if (!G.isListNullOrEmpty(brifeList))
                weatherBean.setHasLiving(true);
            else
                weatherBean.setHasLiving(false);
            list.add(weatherBean);
        }
        if (sunriseAndSunsetBean != null) {
            DayWeatherBean weatherBean = new DayWeatherBean();
            weatherBean.setItemType(5);
            weatherBean.setSunriseandsunset(sunriseAndSunsetBean);
            list.add(weatherBean);
        }
        // Replaces the adapter data with the new list; header and footer views are added
        // separately and stay in place.
        adapter.setNewData(list);
    }


    @Override
    protected void lazyFetchData() {
        G.look("lazyFetchData lazyFetchData");
        // autoRefresh shows the spinner and runs the refresh listener, which is what starts the
        // first data load.
        if (swipeReLayout != null) swipeReLayout.autoRefresh();
    }

    @Override
    public void initCesuanList(ArrayList<CesuanBean> t) {
        // An empty answer keeps the previous cesuan items.
        if (!G.isListNullOrEmpty(t)) {
            this.cesuanList = t;
            setRecyContent(true);
        }
    }

    @Override
    public void initSunriseAndSunsetBean(SunriseAndSunsetBean t) {
        // A null value is stored as well, which removes the sunrise/sunset item on the rebuild.
        this.sunriseAndSunsetBean = t;
        setRecyContent(true);
    }

    @Override
    public void onChangeListener(int status) {
        // Refetches only when the status changes from exactly 0 to 1. For example, 1→0→1 calls
        // getData once, while 2→1 does not, because netStatus stays 2.
        if (status == 1) {
            if (netStatus == 0) {
                getData();
                G.look("onChangeListener getData");
                netStatus = 1;
            }
        } else {
            netStatus = status;
        }
        netWork = status;
        // Every status change, repeated ones included, is posted to the bus and passed on to the
        // base class.
        EventBus.getDefault().post(new ChangeNetWorkErrorEvent(status));
        super.onChangeListener(status);
    }

    private void needCheckRereshResult() {
        LogUtils.d(TAG, "needCheckRereshResult()->responseCount:" + responseCount);
        // Acts only when the count is exactly three. The refresh succeeds only if all three flags
        // are true; for example, realtime ok, 15-day failed and hourly ok finishes it as failed.
        if (responseCount == totalRequest) {
            if (getRealTime && getWeather15 && getHour72) {
                swipeReLayout.finishRefresh(true);
            } else {
                swipeReLayout.finishRefresh(false);
            }
        }
    }


    @Override
    public void setRealTimeByNetWork(boolean ok) {
        LogUtils.d(TAG, "setRealTimeByNetWork()->ok:" + ok);
        // Each of the three counted callbacks stores its flag, adds one response and checks
        // whether the round is complete.
        getRealTime = ok;
        ++responseCount;
        needCheckRereshResult();
    }

    @Override
    public void setWeather15ByNetWork(boolean ok) {
        LogUtils.d(TAG, "setWeather15ByNetWork()->ok:" + ok);
        getWeather15 = ok;
        ++responseCount;
        needCheckRereshResult();
    }

    @Override
    public void setHour72ByNetWork(boolean ok) {
        LogUtils.d(TAG, "setHour72ByNetWork()->ok:" + ok);
        getHour72 = ok;
        ++responseCount;
        needCheckRereshResult();
    }

    @Override
    public void setCesuanByNetWork(boolean ok) {
        // The cesuan result is only logged and does not count toward finishing the refresh.
        LogUtils.d(TAG, "setCesuanByNetWork()->ok:" + ok);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void eventBus(EventBusTag busTag) {
        switch (busTag) {
            case DEFAULTCITYREFRESH:
            case HOMEWEATHERREFRESH:
                // Only the page whose city has the same area code as the default city stored
                // through GreenDaoManager reacts; every other page returns.
                if (!GreenDaoManager.getInstance().getDefalutCity().getAreaCode().equals(city.getAreaCode())) {
                    return;
                }
                // Same steps as pull-to-refresh: when online, reset the flags and start requests;
                // when offline, finish the refresh as failed and post the error tag.
                if (netWork == 1) {
                    EventBus.getDefault().post(new RefreshAttentionCityInfoEvent());
                    fromRefesh = true;
                    getRealTime = false;
                    getHour72 = false;
                    getWeather15 = false;
                    getData();

                } else {
                    G.toast("您还没有连接网络，请连接网络后重试");
                    swipeReLayout.finishRefresh(false);
                    EventBusManager.getInstance().post(EventBusTag.HOMEWEATERHERROR);
                }
                break;
            default:
                break;
        }
    }

}
