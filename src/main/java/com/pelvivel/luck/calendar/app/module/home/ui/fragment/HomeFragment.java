/*
 * Runs the home calendar screen: one RecyclerView whose adapter holds the month calendar, the 宜/不宜
 * lists, the almanac, the fortune, ads, an info stream and a video feed, under a header showing
 * the weather and the selected month. The presenter pushes data in through the HomeContract.View
 * setters. Each list setter defers its adapter update until scrolling settles when the
 * RecyclerView is mid-layout. The static mSelectDate is the shared selected day: calendar taps,
 * page swipes, the picker, the today button and event-bus messages all write it, then refresh the
 * header, almanac, 不宜 list and month dots. The calendar widgets are looked up from the adapter's
 * first row inside rcHome.post in initData, and listeners and permission requests are wired only
 * after that.
 */
package com.pelvivel.luck.calendar.app.module.home.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.agile.frame.di.component.AppComponent;
import com.agile.frame.integration.EventBusManager;
import com.agile.frame.utils.DeviceUtils;
import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.view.RefreshHeaderView;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.app.MainApp;
import com.pelvivel.luck.calendar.app.app.config.TTAdManagerHolder;
import com.pelvivel.luck.calendar.app.base.fragment.AppBaseFragment2;
import com.pelvivel.luck.calendar.app.common.mvp.model.AppConfigManager;
import com.pelvivel.luck.calendar.app.db.GreenDaoManager;
import com.pelvivel.luck.calendar.app.module.newweather.entity.WeatherCity;
import com.pelvivel.luck.calendar.app.module.home.contract.HomeContract;
import com.pelvivel.luck.calendar.app.module.home.di.component.DaggerHomeComponent;
import com.pelvivel.luck.calendar.app.module.home.model.entity.EventBusMessage;
import com.pelvivel.luck.calendar.app.module.home.model.entity.EventBusTag;
import com.pelvivel.luck.calendar.app.module.home.model.entity.HomeWeather;
import com.pelvivel.luck.calendar.app.module.home.model.entity.NeedDoEntity;
import com.pelvivel.luck.calendar.app.module.home.model.entity.NotNeedDoEntity;
import com.pelvivel.luck.calendar.app.module.home.model.entity.Refresh;
import com.pelvivel.luck.calendar.app.module.home.model.entity.Select;
import com.pelvivel.luck.calendar.app.module.home.model.entity.TodyFortune;
import com.pelvivel.luck.calendar.app.module.home.presenter.HomePresenter;
import com.pelvivel.luck.calendar.app.module.home.ui.activity.MainActivity;
import com.pelvivel.luck.calendar.app.module.home.ui.adapter.HomeAdapter;
import com.pelvivel.luck.calendar.app.module.home.video.mvp.model.entity.VideoRecommendEntity;
import com.pelvivel.luck.calendar.app.module.home.view.dialog.WelcomeDialog;
import com.pelvivel.luck.calendar.app.module.huangli.bean.HuangliDate;
import com.pelvivel.luck.calendar.app.module.inforstream.bean.InforStream;
import com.pelvivel.luck.calendar.app.module.modern.ui.activity.ModernArticleActivity;
import com.pelvivel.luck.calendar.app.module.push.JpushConfig;
import com.pelvivel.luck.calendar.app.module.remind.newremind.mvp.ui.activity.NewRemindActivity;
import com.pelvivel.luck.calendar.app.module.taboo.ui.activity.TabooActivity;
import com.pelvivel.luck.calendar.app.module.weather.bean.HomeWeatherBean;
import com.pelvivel.luck.calendar.app.utils.AppTimeUtils;
import com.pelvivel.luck.calendar.app.utils.RecyclerViewUtils;
import com.pelvivel.luck.calendar.app.utils.SPUtils;
import com.pelvivel.luck.calendar.app.utils.StatusBarUtil;
import com.pelvivel.luck.calendar.app.module.newweather.utils.WeatherUtils;
import com.pelvivel.luck.calendar.app.widget.confirm.PermissionApplyDialog;
import com.pelvivel.niuburied.BuridedViewPage;
import com.pelvivel.niuburied.BuriedPointClick;
import com.pelvivel.niuburied.ClickMod1;
import com.pelvivel.niuburied.entry.ClickBuriedPoint;
import com.necer.listener.OnMonthSelectListener;
import com.necer.listener.OnWeekSelectListener;
import com.necer.calendar.MonthCalendar;
import com.necer.calendar.WeekCalendar;
import com.necer.view.BaseCalendarView;
import com.necer.view.WeekBar;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 首页界面
 */
public class HomeFragment extends AppBaseFragment2<HomePresenter> implements HomeContract.View,
        OnMonthSelectListener, OnWeekSelectListener {
    /**
     * ButterKnife fills these views in onCreateView; they stay usable until unbinder.unbind() runs
     * in onDestroyView, so code that runs late (delayed handler posts, event-bus callbacks)
     * depends on that window.
     */
    @BindView(R.id.rl_weather)
    RelativeLayout rlWeather;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.iv_weather)
    ImageView ivWeahter;
    @BindView(R.id.tv_weather)
    TextView tvWeather;
    @BindView(R.id.rc_home)
    RecyclerView rcHome;
    @BindView(R.id.title_add)
    ImageView titleAdd;
    @BindView(R.id.title_data)
    TextView titleData;
    @BindView(R.id.video_list_refresh)
    XRefreshView xRefreshView;
    /**
     * Injected by the Dagger component built in setupFragmentComponent. requestPermissions uses
     * it, and the presenter reads it through getRxPermissions.
     */
    @Inject
    RxPermissions mRxPermissions;
    @BindView(R.id.bt_cecaiyun)
    Button btCecaiyun;
    @BindView(R.id.today)
    ImageView today;
    @BindView(R.id.fl_cecaiyun)
    FrameLayout flCecaiyun;
    @BindView(R.id.tv_back_top)
    TextView tvBackTop;
    @BindView(R.id.video_recommend)
    TextView videoRecommend;
    @BindView(R.id.layout_select_time)
    LinearLayout layoutSelectTime;
    @BindView(R.id.fake_status_bar)
    View statusBar;
    @BindView(R.id.fl)
    FrameLayout fl;
    /**
     * date, week and lunarCalendar are recomputed from today in setWeather and setTodyWeather, and
     * from the selected day in timeSelectUpdateView; date takes the form year + 年 + month + 月 +
     * two-digit day + 日.
     */
    private String week;
    private String date;
    private String lunarCalendar;
    /**
     * weekBar and monthCalendar are children 0 and 1 of the adapter's row 0. They stay null until
     * the rcHome.post runnable in initData finds that row, which is why most calendar calls are
     * null-checked.
     */
    private WeekBar weekBar;
    private HomeAdapter homeAdapter;
    private RecyclerViewUtils recyclerViewUtils;
    private MonthCalendar monthCalendar;
    Unbinder unbinder;
    private PermissionApplyDialog permissionApplyDialog;
    private LinearLayoutManager linearLayoutManager;
    /**
     * The adapter's position-0 row as a LinearLayout; only read once, inside the initData post.
     */
    private LinearLayout calendrLinerLayout;
    /**
     * Static, so every HomeFragment instance and any code reading HomeFragment.mSelectDate share
     * one selected day; it starts as the moment the class is loaded and is replaced by every
     * date-selection path.
     */
    public static Date mSelectDate = new Date();
    /**
     * Built once by initTimePicker during initData and shown from the layout_select_time click,
     * which therefore depends on initData having run.
     */
    private com.bigkoo.pickerview.view.TimePickerView mPvTime;
    /**
     * Last InforStream handed over by setInforDate; the adapter receives the same object.
     */
    private InforStream data;
    /**
     * windowX is the screen width and x the window-relative left edge of flCecaiyun; both are
     * filled by the post in initData, after layout has given the frame a position.
     */
    float windowX;
    int x;
    /**
     * Two-slot buffer for getLocationInWindow: index 0 receives x, index 1 receives y.
     */
    int[] outLocation = new int[2];
    /**
     * ttFeedAd and adID only receive the values passed to setWelcomeAD.
     */
    private TTFeedAd ttFeedAd;
    private String adID;
    private int backTopState = 1;
    /**
     * Guards the weather refresh so the spinner and the refresh event start once; setWeather and
     * setWeatherTautology set it back to false.
     */
    public boolean isLoadingWeahter = false;
    /**
     * Runs the one-second delayed weather updates from eventBus; onDestroyView clears every
     * pending callback on it before the views are unbound.
     */
    private Handler handler = new Handler();
    /**
     * Starts as an empty bean so setTodyWeather has an object to update even before setWeather has
     * replaced it.
     */
    HomeWeatherBean homeWeatherBean = new HomeWeatherBean.Builder().build();
    /**
     * currentItem and nowCurrentItem both hold the calendar's page index for today, captured right
     * after toToday in initData.
     */
    int currentItem;
    int nowCurrentItem;
    WelcomeDialog welcomeDialog;
    /*是否开启结束生命周期标志位 true 开启 false 不开启*/
    private boolean isOnSaveInstanceState = false;

    /**
     * Builds the home Dagger component from the app component and this view, then injects this
     * fragment's fields; initData relies on mPresenter and mRxPermissions being set by this.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Layout the base fragment inflates in onCreateView before ButterKnife binds to it.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void setupView(View view) {

    }

    /**
     * Spins the view a full turn around its own center every 2000 ms, forever. The linear
     * interpolator keeps the speed even, so there is no pause where one turn meets the next.
     * setFillAfter keeps the last transform, and setStartOffset delays the first turn by 10 ms.
     * The animation is only attached to the view with setAnimation, not started by an explicit
     * startAnimation call.
     */
    public void rotateImage(ImageView iv) {
        RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lir = new LinearInterpolator();
        rotateAnimation.setInterpolator(lir);
        rotateAnimation.setDuration(2000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setStartOffset(10);
        iv.setAnimation(rotateAnimation);
    }


    /**
     * Sets up the header, pull control, RecyclerView and picker, then fires the first presenter
     * requests. Calendar wiring and permissions wait for the post further down, because the
     * calendar lives inside the adapter's first row.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

        // Gives the placeholder status-bar view the real status bar height, so the header starts
        // below the system bar.
        ViewGroup.LayoutParams params = statusBar.getLayoutParams();
        params.height = StatusBarUtil.getStatusBarHeight(getContext());
        statusBar.setLayoutParams(params);

        // Posted because before layout the frame has no window position and getLocationInWindow
        // would report 0.
        flCecaiyun.post(new Runnable() {
            @Override
            public void run() {
                flCecaiyun.getLocationInWindow(outLocation);
                windowX = DeviceUtils.getScreenWidth(getActivity().getApplicationContext());
                x = outLocation[0];
            }
        });
        permissionApplyDialog = new PermissionApplyDialog(getActivity());
        Date date = new Date();
        // Header shows today's year followed by 年 and its month followed by 月;
        // timeSelectUpdateView rewrites it whenever the selection changes.
        titleData.setText(AppTimeUtils.year_full_name(date) + "年" + AppTimeUtils.month(date) + "月");
        //下拉刷新
        RefreshHeaderView refreshHeaderView = new RefreshHeaderView(getActivity());
        // Pull-down refresh and pull-up loading both start disabled. setData, setError and
        // setInforDate switch pull-up loading on once the feed has content or has failed.
        xRefreshView.setCustomHeaderView(refreshHeaderView);  //设置头帖部
        xRefreshView.enableReleaseToLoadMore(false);  //是否开启这个功能
        xRefreshView.enableRecyclerViewPullUp(false);
        xRefreshView.enablePullUpWhenLoadCompleted(false);
        xRefreshView.setPullRefreshEnable(false);
        xRefreshView.setPullLoadEnable(false);
        xRefreshView.setFlge(true);
        // Only load-more does work: it asks for the next, non-refresh page of the info stream and
        // of the video feed (false means not a refresh); onRefresh is empty because pull-down
        // refresh stays disabled.
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                mPresenter.requestInforStream("toutiao", false);
                mPresenter.requestFromModel(false);
            }

        });

        homeAdapter = new HomeAdapter(getActivity());
        homeAdapter.setHasStableIds(true);
        // Layout manager that swallows exceptions: an IndexOutOfBoundsException in a layout pass
        // is printed and that pass is dropped, and any exception while scrolling is printed and
        // the step reports 0 pixels moved. The exception never reaches RecyclerView's caller.
        linearLayoutManager = new LinearLayoutManager(getActivity()){
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    return super.scrollVerticallyBy(dy, recycler, state);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return 0;
            }

            @Override
            public boolean supportsPredictiveItemAnimations() {
                return false;
            }
        };
        rcHome.setLayoutManager(linearLayoutManager);
        rcHome.setAdapter(homeAdapter);

        //设置刷新控件
        mPresenter.setXRefreshView(xRefreshView);
        // The info stream is fetched at startup only when the remote switch reads 1; onLoadMore
        // and the Refresh event request it without checking the switch.
        if (AppConfigManager.getInstance().getInforStreamSwitch() == 1) {
            mPresenter.requestInforStream("toutiao", true);
        }

        //请求宜和不宜数据
        mPresenter.getNeedEntityList();
        mPresenter.getNotNeedEntityList(new Date());

        //时间选择器
        initTimePicker();

        mPresenter.getNeedEntityList();

        // Row 0 exists only after RecyclerView's first layout, hence the post. If
        // findViewByPosition(0) still returns null, the calendar fields stay null, and permissions
        // and the push-tag query are skipped for this run.
        rcHome.post(new Runnable() {
            @Override
            public void run() {
                calendrLinerLayout = (LinearLayout) linearLayoutManager.findViewByPosition(0);
                if (calendrLinerLayout != null && calendrLinerLayout.getChildCount() > 0) {
                    // The casts assume the row's child order is WeekBar first and MonthCalendar
                    // second; a row built in another order would throw ClassCastException here.
                    weekBar = (WeekBar) calendrLinerLayout.getChildAt(0);
                    monthCalendar = (MonthCalendar) calendrLinerLayout.getChildAt(1);
                    // Moves to today before reading the page index, so currentItem and
                    // nowCurrentItem both name today's month page.
                    monthCalendar.toToday();      //跳转到当前日期
                    currentItem = monthCalendar.getCurrentItem();
                    nowCurrentItem = monthCalendar.getCurrentItem();

                    // Permissions, and with them the first weather request, are asked for only
                    // once the calendar row has been found.
                    requestPermissions();
                    if (getContext() != null) {
                        // Asks the push service for all bound tags using the
                        // JpushConfig.GET_ALL_TAGS sequence, and only while the fragment still has
                        // a context.
                        JPushInterface.getAllTags(MainApp.getContext(), JpushConfig.GET_ALL_TAGS);
                    }

                    //重新给日历点击事件添加回调
                    initMounthOnitemCallBack(monthCalendar);

                    monthCalendar.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {


                        }

                        // On ViewPager.SCROLL_STATE_IDLE the selected date, 宜/不宜 list
                        // and month points refresh once after a page change settles, not on every
                        // frame.
                        @Override
                        public void onPageScrollStateChanged(int state) {
                            if (state == ViewPager.SCROLL_STATE_IDLE) {
                                // After a swipe settles, getDate returns the calendar's selected
                                // day on the new page; that becomes mSelectDate before the header,
                                // 不宜 list and dots are refreshed.
                                Date selectDate = monthCalendar.getDate().toDate();
                                if (selectDate != null) {
                                    mSelectDate = selectDate;

                                    //时间显示
                                    timeSelectUpdateView(mSelectDate);
                                    //宜不宜更新
                                    mPresenter.getNotNeedEntityList(mSelectDate);

                                    //更新小点
                                    getNoNeedPoint();
                                }
                                monthCalendar.getmCurrView();
                                // The visible month view changes with the page, so tracking is
                                // reattached to the new one and the month-select listener is
                                // registered again.
                                initMounthOnitemCallBack(monthCalendar);
                                if (monthCalendar != null) {
                                    monthCalendar.setOnMonthSelectListener(HomeFragment.this);
                                }
                            }
                        }
                    });
                }
                // Run whether or not row 0 was found. Both tolerate a null monthCalendar on entry:
                // getNoNeedPoint skips the dots, and intListener skips the listener registration.
                getNoNeedPoint();
                intListener();
            }
        });

        // The first batch of remote data: the calendar-page ad, today's fortune, and the first
        // video page (true marks a fresh load, not an append).
        mPresenter.requestHomeAd(TTAdManagerHolder.getPageOfCalendar_one());
        mPresenter.requestTodyFortune();
        mPresenter.requestFromModel(true);
    }

    /**
     * Reads from the local database the 不宜 reminder entries for the month that contains
     * mSelectDate, and hands them to the calendar as its dot list. Nothing happens while
     * monthCalendar is null, so callers must set mSelectDate first.
     */
    private void getNoNeedPoint() {
        List<String> remind = GreenDaoManager.getInstance().getNotNeedDoRemindByMonth(HomeFragment.mSelectDate);
        if (monthCalendar != null) {
            monthCalendar.setPointList(remind);
        }
    }

    /**
     * Every resume restarts the video player and reloads the 宜 list, the 不宜 list for mSelectDate
     * and the month dots. The page-start event is sent only when the fragment is the visible page.
     */
    @Override
    public void onResume() {
        super.onResume();
        VideoViewManager.instance().startVideoPlayer();
        mPresenter.getNeedEntityList();
        mPresenter.getNotNeedEntityList(mSelectDate);
        getNoNeedPoint();

        if (getUserVisibleHint()) {
            BuridedViewPage.onPageStart("万年历");
        }

    }

    /**
     * Adds the scroll behaviour. Past the video section, the header switches to a video bar with a
     * back-to-top button. An idle list re-registers the month listener. Rows leaving the window
     * stop their video.
     */
    private void intListener() {
        // Wraps rcHome in the helper; the instance is only kept in the field.
        recyclerViewUtils = new RecyclerViewUtils().with(rcHome);
        rcHome.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Each time scrolling stops, this fragment is registered again as the month-select
                // listener.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (monthCalendar != null) {
                        monthCalendar.setOnMonthSelectListener(HomeFragment.this);
                    }
                    // backTopState tracks the back-to-top state seen at the last idle: 1 when hidden, 2 when
                    // shown. It changes only when the visibility differs from the stored state.
                    if (backTopState == 2 && tvBackTop != null && tvBackTop.getVisibility() == View.GONE) {
                        backTopState = 1;
                    } else if (backTopState == 1 && tvBackTop != null && tvBackTop.getVisibility() == View.VISIBLE) {
                        backTopState = 2;
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, final int dx, final int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Compares the first visible adapter position with the adapter's video position.
                // Example: with getVideoPosition() returning 5, once item 5 reaches the top the
                // header shows back-to-top and the video title and hides add, the date selector
                // and fl. When item 4 is first again the calendar header returns.
                if (linearLayoutManager.findFirstVisibleItemPosition() >= homeAdapter.getVideoPosition()) {
                    tvBackTop.setVisibility(View.VISIBLE);
                    videoRecommend.setVisibility(View.VISIBLE);
                    titleAdd.setVisibility(View.GONE);
                    fl.setVisibility(View.GONE);
                    layoutSelectTime.setVisibility(View.GONE);

                    // The click listener is reassigned on every scroll event inside the video
                    // zone; a View keeps only one OnClickListener, so the latest simply replaces
                    // the earlier ones.
                    tvBackTop.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Records the back-to-top tap as a click event on the video page's
                            // top-navigation module.
                            new ClickBuriedPoint.Builder()
                                    .page("ca_video")
                                    .mod1(ClickMod1.CA_VIDEO_TOPNAV)
                                    .nodea("back")
                                    .build();
                            // Jumps straight to row 0, then registers the month listener in a post
                            // so it runs after the jump has been laid out.
                            rcHome.scrollToPosition(0);
                            monthCalendar.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (monthCalendar != null) {
                                        monthCalendar.setOnMonthSelectListener(HomeFragment.this);
                                    }
                                }
                            });
                        }
                    });
                } else {
                    titleAdd.setVisibility(View.VISIBLE);
                    layoutSelectTime.setVisibility(View.VISIBLE);
                    fl.setVisibility(View.VISIBLE);
                    tvBackTop.setVisibility(View.GONE);
                    videoRecommend.setVisibility(View.GONE);
                }
            }
        });
        if (monthCalendar != null) {
            monthCalendar.setOnMonthSelectListener(this);
        }

        // When a row leaves the window, its IjkVideoView (if the row has one) stops playing unless
        // it is full screen; full-screen players keep running.
        rcHome.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewDetachedFromWindow(View view) {
                View player = view.findViewById(R.id.video_item_player);
                if (player instanceof IjkVideoView) {
                    if (player != null && !((IjkVideoView) player).isFullScreen()) {
                        ((IjkVideoView) player).stopPlayback();
                    }
                }

            }

            @Override
            public void onChildViewAttachedToWindow(View view) {
            }
        });
    }


    /**
     * Presenter callback with fresh weather. Clears the loading flag, keeps the bean and stamps
     * today's date, weekday and lunar day into it. The header shows the city and min～max °C.
     * setImageDrawable(null) drops the refresh animation so the weather icon, set as the
     * background from index 0 of WeatherUtils' array, is visible.
     */
    @Override
    public void setWeather(HomeWeatherBean homeWeatherBean) {
        isLoadingWeahter = false;
        rlWeather.setVisibility(View.VISIBLE);
        this.homeWeatherBean = homeWeatherBean;
        // The bean is stamped with today, not mSelectDate: weather always describes the current
        // day whatever date the calendar shows.
        date = AppTimeUtils.year_full_name(new Date()) + "年" + AppTimeUtils.month(new Date()) + "月" + AppTimeUtils.day_two(new Date()) + "日";
        week = AppTimeUtils.week_referred(new Date());
        lunarCalendar = AppTimeUtils.getLunarMonthDayStr(new Date());
        homeWeatherBean.setWeek(week);
        homeWeatherBean.setDate(date);
        homeWeatherBean.setLunarCalendar(lunarCalendar);
        tvCity.setText(homeWeatherBean.getCity());
        tvWeather.setText(homeWeatherBean.getTemperatureMin() + "～" + homeWeatherBean.getTemperatureMax() + "°C");
        ivWeahter.setVisibility(View.VISIBLE);
        ivWeahter.setImageDrawable(null);
        ivWeahter.setBackgroundResource(WeatherUtils.getWeatherImgID(homeWeatherBean.getWeather())[0]);
    }

    /**
     * Adapter updates are deferred only when the list is both scrolling and computing a layout,
     * the state in which RecyclerView rejects adapter change notifications. A one-shot scroll
     * listener applies the list at the next idle and removes itself. Otherwise the list is applied
     * at once.
     */
    @Override
    public void setNeedDoList(final List<NeedDoEntity> needDoEntiyList) {
        if (rcHome.getScrollState() != RecyclerView.SCROLL_STATE_IDLE && rcHome.isComputingLayout()) {
            RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // If several updates queue up during one scroll, each listener applies its own
                    // list at idle in registration order, so the one added last is what remains
                    // shown.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        rcHome.removeOnScrollListener(this);
                        homeAdapter.setNeedDoEntiyList(needDoEntiyList);
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            };
            rcHome.addOnScrollListener(onScrollListener);
        } else {
            homeAdapter.setNeedDoEntiyList(needDoEntiyList);
        }

    }

    /**
     * Same deferral as setNeedDoList, for the 不宜 entries of the currently requested date.
     */
    @Override
    public void setNotNeedDoList(final List<NotNeedDoEntity> notNeedDoEntiyList) {
        if (rcHome.getScrollState() != RecyclerView.SCROLL_STATE_IDLE && rcHome.isComputingLayout()) {
            RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        rcHome.removeOnScrollListener(this);
                        homeAdapter.setNotNeedDoEntitiesList(notNeedDoEntiyList);
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            };
            rcHome.addOnScrollListener(onScrollListener);
        } else {
            homeAdapter.setNotNeedDoEntitiesList(notNeedDoEntiyList);
        }
    }

    /**
     * Lets the presenter request permissions with the fragment's injected RxPermissions instance.
     */
    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    /**
     * Appends a further page of videos from load-more, deferred the same way when a layout is
     * running mid-scroll.
     */
    @Override
    public void setIsLoadMore(List<VideoRecommendEntity> data) {
        //处理卡顿方式
        if (rcHome.getScrollState() != RecyclerView.SCROLL_STATE_IDLE && rcHome.isComputingLayout()) {
            RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        rcHome.removeOnScrollListener(this);
                        homeAdapter.setVideoMoreData(data);
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            };
            rcHome.addOnScrollListener(onScrollListener);
        } else {
            homeAdapter.setVideoMoreData(data);
        }
    }

    /**
     * Only entities whose page source is 1 are inserted into this feed; any other source value is
     * ignored.
     */
    @Override
    public void instertVideoRecommendEntity(VideoRecommendEntity videoRecommendEntity) {
        if (videoRecommendEntity.getPageSource() == 1) {
            homeAdapter.insertVideo(videoRecommendEntity);
        }
    }

    /**
     * Replaces the whole video list (deferred when mid-layout), then enables pull-up loading.
     * Pull-up is switched on at once, even while the data itself is still waiting for the scroll
     * to settle.
     */
    @Override
    public void setData(List<VideoRecommendEntity> data) {

        //处理卡顿方式
        if (rcHome.getScrollState() != RecyclerView.SCROLL_STATE_IDLE && rcHome.isComputingLayout()) {
            RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        rcHome.removeOnScrollListener(this);
                        homeAdapter.setVideoData(data);
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            };
            rcHome.addOnScrollListener(onScrollListener);
        } else {
            homeAdapter.setVideoData(data);

        }
        xRefreshView.enableReleaseToLoadMore(true);  //是否开启这个功能
        xRefreshView.enableRecyclerViewPullUp(true);
        xRefreshView.enablePullUpWhenLoadCompleted(true);
        xRefreshView.setPullRefreshEnable(false);
        xRefreshView.setPullLoadEnable(true);

    }


    /**
     * On failure, the video section gets an empty list and pull-up loading is still enabled, so
     * pulling up calls onLoadMore and asks for videos again.
     */
    @Override
    public void setError() {
        //处理卡顿方式
        if (rcHome.getScrollState() != RecyclerView.SCROLL_STATE_IDLE && rcHome.isComputingLayout()) {
            RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        rcHome.removeOnScrollListener(this);
                        homeAdapter.setVideoData(new ArrayList<>());
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            };
            rcHome.addOnScrollListener(onScrollListener);
        } else {
            homeAdapter.setVideoData(new ArrayList<>());
        }
        xRefreshView.enableReleaseToLoadMore(true);  //是否开启这个功能
        xRefreshView.enableRecyclerViewPullUp(true);
        xRefreshView.enablePullUpWhenLoadCompleted(true);
        xRefreshView.setPullRefreshEnable(false);
        xRefreshView.setPullLoadEnable(true);
    }


    /**
     * Updates the existing bean's average temperature and AQI: the text form comes from
     * WeatherUtils fed the int as a double, and the raw int is kept as well. Then it restamps
     * today and redraws the header. Unlike setWeather it leaves isLoadingWeahter and the image
     * drawable as they are.
     */
    @Override
    public void setTodyWeather(int temper, int aqi) {
        homeWeatherBean.setTemperatureAvg(temper);
        homeWeatherBean.setWeatherAqi(WeatherUtils.getWeatherAqi((double) aqi));
        homeWeatherBean.setWeatherAqiInt(aqi);
        date = AppTimeUtils.year_full_name(new Date()) + "年" + AppTimeUtils.month(new Date()) + "月" + AppTimeUtils.day_two(new Date()) + "日";
        week = AppTimeUtils.week_referred(new Date());
        lunarCalendar = AppTimeUtils.getLunarMonthDayStr(new Date());
        homeWeatherBean.setWeek(week);
        homeWeatherBean.setDate(date);
        homeWeatherBean.setLunarCalendar(lunarCalendar);
        tvCity.setText(homeWeatherBean.getCity());
        tvWeather.setText(homeWeatherBean.getTemperatureMin() + "～" + homeWeatherBean.getTemperatureMax() + "°C");
        ivWeahter.setBackgroundResource(WeatherUtils.getWeatherImgID(homeWeatherBean.getWeather())[0]);
        rlWeather.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the adapter's video error state and sets isNetError; setInforDate clears that flag on
     * the next refreshed info stream.
     */
    @Override
    public void setNetError() {
        homeAdapter.setVideoError();
        homeAdapter.isNetError = true;
    }

    /**
     * Hands the stream to the adapter, which decides by isRefresh and isLocked how to merge it. A
     * refresh also clears the network error flag, re-enables pull-up loading and sets the
     * control's pre-load count to 9.
     */
    @Override
    public void setInforDate(InforStream data, boolean isRefresh, boolean isLocked) {
        this.data = data;
        homeAdapter.setInfordate(data, isRefresh, isLocked);
        if (isRefresh) {
            homeAdapter.isNetError = false;
            xRefreshView.enableReleaseToLoadMore(true);  //是否开启这个功能
            xRefreshView.enableRecyclerViewPullUp(true);
            xRefreshView.enablePullUpWhenLoadCompleted(true);
            xRefreshView.setPullRefreshEnable(false);
            xRefreshView.setPullLoadEnable(true);
            xRefreshView.setPreLoadCount(9);
        }
    }

    /**
     * Forwards a feed ad with its index, page, id and position; placement is left to the adapter.
     */
    @Override
    public void setTTFeedAdDate(TTFeedAd ad, int adIndex, int page, String adId, int position) {
        homeAdapter.setTtFeedAdList(ad, adIndex, page, adId, position);
    }

    /**
     * Passes the calendar-page ad and its id to the adapter.
     */
    @Override
    public void setHomeAd(TTFeedAd ttNativeExpressAd, String adId) {
        homeAdapter.setNativeAd(ttNativeExpressAd, adId);
    }

    @Override
    public void setTodyFortune(TodyFortune todyFortune) {
        homeAdapter.setTodyFortune(todyFortune);
    }

    /**
     * Only stores the ad and its id in the fields.
     */
    @Override
    public void setWelcomeAD(TTFeedAd ttFeedAd, String adID) {
        this.ttFeedAd = ttFeedAd;
        this.adID = adID;
    }

    /**
     * Fallback header when weather can't be shown: empty city, hidden icon and the retry label
     * that onViewClicked checks for. Clearing isLoadingWeahter lets the next tap start a refresh.
     */
    @Override
    public void setWeatherTautology() {
        isLoadingWeahter = false;
        rlWeather.setVisibility(View.VISIBLE);
        tvCity.setText("");
        ivWeahter.setVisibility(View.GONE);
        tvWeather.setText("点击刷新天气");
    }


    /**
     * Binds ButterKnife to the view the base class inflated. When the fragment is being restored,
     * isOnSaveInstanceState is reset to false so requestPermissions is allowed again.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        if (savedInstanceState != null) {
            isOnSaveInstanceState = false;
        }

        return view;
    }

    /**
     * Pending delayed runnables call setWeather and setWeatherTautology, which touch bound views,
     * so they are removed before unbind.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacksAndMessages(null);
        unbinder.unbind();
    }

    @Override
    public void killMyself() {

    }

    /**
     * 日历回调选中日期
     *
     * @param calendarDate
     * @param isClick
     */
    @Override
    public void onMonthSelect(com.necer.entity.NDate calendarDate, boolean isClick) {


        // The NDate's localDate text is parsed into a Date. If parsing yields null the selection
        // is ignored. Otherwise mSelectDate is set first, and the header, almanac and 不宜 list
        // follow it.
        java.util.Date currentDate = AppTimeUtils.parseStringToDate(calendarDate.localDate.toString());
        if (currentDate != null) {
            mSelectDate = currentDate;
            timeSelectUpdateView(mSelectDate);
            BuriedPointClick.click("homepage_calendar", "首页_万年历", "calendar");
            mPresenter.getNotNeedEntityList(mSelectDate);
        }
    }

    /**
     * 时间选择页面显示
     *
     * @param currentDate
     */
    private void timeSelectUpdateView(java.util.Date currentDate) {
        if (AppTimeUtils.todayYyyyMmDd().equals(AppTimeUtils.parseYyyyMmDd(currentDate))) {
            today.setVisibility(View.GONE);
        } else {
            today.setVisibility(View.VISIBLE);
        }
        EventBus.getDefault().post(new HuangliDate(currentDate));
        titleData.setText(AppTimeUtils.year_full_name(currentDate) + "年" + AppTimeUtils.month(currentDate) + "月");
        date = AppTimeUtils.year_full_name(currentDate) + "年" + AppTimeUtils.month(currentDate) + "月" + AppTimeUtils.day_two(currentDate) + "日";
        week = AppTimeUtils.week_referred(currentDate);
        lunarCalendar = AppTimeUtils.getLunarMonthDayStr(currentDate);

        if (rcHome.getScrollState() != RecyclerView.SCROLL_STATE_IDLE && rcHome.isComputingLayout()) {
            RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        rcHome.removeOnScrollListener(this);
                        homeAdapter.setAlmanacEntity(currentDate);
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            };
            rcHome.addOnScrollListener(onScrollListener);
            // Only the deferred path removes the item animator, and nothing in this class sets it
            // back, so item animations stay off for the rest of the view's life.
            rcHome.setItemAnimator(null);
        } else {
            homeAdapter.setAlmanacEntity(currentDate);
        }
    }

    @Override
    public void onWeekSelect(com.necer.entity.NDate calendarDate, boolean isClick) {
        // Same parse-and-select as onMonthSelect, plus a jump of the month calendar so it shows
        // the day picked in the week view.
        java.util.Date currentDate = AppTimeUtils.parseStringToDate(calendarDate.localDate.toString());
        if (currentDate != null) {
            mSelectDate = currentDate;
            timeSelectUpdateView(currentDate);
            monthCalendar.jumpDate(AppTimeUtils.parseYyyyMmDd(mSelectDate));
            mPresenter.getNotNeedEntityList(mSelectDate);
        }


    }

    /**
     * Scrolls the list smoothly by the gap between the two values. Example: moveY 100 and over 300
     * scroll down 200 px; moveY 300 and over 100 scroll up 200 px.
     */
    private void statAnimation(int moveY, int over) {
        rcHome.smoothScrollBy(0, over - moveY);
    }

    @OnClick({R.id.layout_select_time, R.id.rl_weather, R.id.title_add, R.id.today, R.id.bt_cecaiyun})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_select_time:
                //时间选择器
                mPvTime.setDate(AppTimeUtils.getCalendarForDate(mSelectDate));
                mPvTime.show();
                BuriedPointClick.click("homepage_date", "首页_日期", "calendar");
                break;
            case R.id.rl_weather:
                // Weather header tap. While it shows the retry label, a tap starts one refresh
                // (guarded by isLoadingWeahter): it posts HOMEWEATHERREFRESH and animates the
                // icon, then returns. Otherwise the tap is tracked and the host activity opens
                // weather; the cast requires the host to be MainActivity.
                if ("点击刷新天气".equals(tvWeather.getText())) {
                    if (!isLoadingWeahter) {
                        isLoadingWeahter = true;
                        EventBusManager.getInstance().post(EventBusTag.HOMEWEATHERREFRESH);
                        tvWeather.setText("正在刷新中");
                        ivWeahter.setVisibility(View.VISIBLE);
                        // The background is cleared so the old weather icon doesn't sit behind the
                        // refresh animation drawn as the image.
                        ivWeahter.setBackgroundResource(0);
                        AnimationDrawable animationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.refresh_anim);
                        ivWeahter.setImageDrawable(animationDrawable);
                        animationDrawable.start();
                    }
                    return;
                }
                BuriedPointClick.click("homepage_weather", "首页_天气", "calendar");
                ((MainActivity) getActivity()).jumpWeather();
                break;
            case R.id.title_add:
                //添加日程提醒
                Intent intent = new Intent(getContext(), NewRemindActivity.class);
                // Records that an activity was launched from here and from which source, so
                // onPause can move that source into sourcePage.
                isStartActivity = true;
                startActivitySourcePage = "addremind";
                startActivity(intent);
                BuriedPointClick.click("homepage_addschedule", "首页_添加日程", "calendar");
                break;

            case R.id.today:
                // mSelectDate is reset before getNoNeedPoint, which reads it to pick the month for
                // the dots.
                mSelectDate = new Date();
                monthCalendar.toToday();      //跳转到当前日期
                timeSelectUpdateView(new Date());
                mPresenter.getNotNeedEntityList(mSelectDate);
                getNoNeedPoint();
                today.setVisibility(View.GONE);
                BuriedPointClick.click("homepage_backtotoday", "首页_返回今日", "calendar");

                break;
            case R.id.bt_cecaiyun:
                // Hides the frame; no code in this class makes it visible again.
                flCecaiyun.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Opens the article screen for the selected day; the Date goes in as a Serializable extra next
     * to the int index.
     */
    private void jumpToxiandai(int index) {
        Intent intent = new Intent(getActivity(), ModernArticleActivity.class);
        intent.putExtra("date", mSelectDate);
        intent.putExtra("index", index);
        getActivity().startActivity(intent);
    }


    /**
     * At most one notification prompt: when notifications are off and the flag (default true) is
     * still set, the presenter shows its dialog and the flag is stored as false. onPageEnd shares
     * the flag, so whichever runs first uses the single prompt.
     */
    @Override
    public void onStop() {
        super.onStop();

        if (!NotificationManagerCompat.from(MainApp.getContext()).areNotificationsEnabled() && SPUtils.getBoolean("isShowNormalDialog", true)) {
            showNormalDialog();
            SPUtils.putBoolean("isShowNormalDialog", false);
        }

    }

    /**
     * Opens the taboo screen with the selected Date as a Serializable extra.
     */
    private void jumpToTime() {
        Intent intent = new Intent(getActivity(), TabooActivity.class);
        intent.putExtra("date", mSelectDate);
        getActivity().startActivity(intent);
    }

    /**
     * 日期选择对话框
     */
    private void initTimePicker() {//Dialog 模式下，在底部弹出
        //时间选择器
        Calendar startDate = Calendar.getInstance();
        // Calendar.set months are zero-based, so 0 is January and 11 is December; the picker spans
        // 1 January 1901 through 31 December 2099.
        startDate.set(1901, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2099, 11, 31);
        mPvTime = new com.bigkoo.pickerview.builder.TimePickerBuilder(getActivity(), new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // mSelectDate is set before timePickerSelect, whose getNoNeedPoint reads it for
                // the dot month.
                mSelectDate = date;
                timePickerSelect(date);
                BuriedPointClick.click("homepage_date_confirm", "首页_日期_确认", "calendar");
            }
        }).setTimeSelectChangeListener(new com.bigkoo.pickerview.listener.OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                Log.i("pvTime", "onTimeSelectChanged");
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                        BuriedPointClick.click("homepage_date_cancel", "首页_日期_取消", "calendar");
                    }
                })

                .setOutSideCancelable(true)
                .setTextColorCenter(getResources().getColor(R.color.color_E82425))
                .setTextColorOut(getResources().getColor(R.color.color_666666))
                .setDividerColor(getResources().getColor(R.color.color_EEEEEE))
                .setLabel("", "", "", "时", "分", "秒")
                .setRangDate(startDate, endDate)
                .build();
        // In dialog mode the picker gets a full-width, bottom-aligned container with no side
        // margins. Its window slides in from the bottom over a background dimmed to half.
        Dialog mDialog = mPvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            mPvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.5f);//设置背景遮罩
            }
        }
    }

    /**
     * 时间选择器确认返回
     *
     * @param date
     */
    private void timePickerSelect(Date date) {
        monthCalendar.jumpDate(AppTimeUtils.parseYyyyMmDd(date));
        getNoNeedPoint();
        timeSelectUpdateView(date);
    }

    /**
     * Pager visibility hook. Hiding pauses video; showing reloads both lists and the dots for
     * mSelectDate and logs page start. The presenter check matters because this hint can arrive
     * before injection has run.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            VideoViewManager.instance().pauseVideoPlayer();
        } else {
            if (mPresenter != null) {
                mPresenter.getNeedEntityList();
                mPresenter.getNotNeedEntityList(mSelectDate);
                getNoNeedPoint();
            }
            BuridedViewPage.onPageStart("万年历");
        }
    }


    /**
     * Any EventBusMessage reloads the 宜 list; the message content is not read.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void notify(final EventBusMessage message) {
        mPresenter.getNeedEntityList();
    }

    /**
     * Applies a date chosen elsewhere, then posts the same Date on EventBusManager for other
     * listeners.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void notify(Select select) {
        mSelectDate = select.getDate();
        timePickerSelect(mSelectDate);
        EventBusManager.getInstance().post(mSelectDate);
        getNoNeedPoint();
    }


    /**
     * Weather results go through the handler after a 1000 ms delay and land only while the
     * activity is alive and not finishing. The payload is read from the enum constant when the
     * delayed runnable runs, not when the event arrives, so it is whatever object the constant
     * holds at that moment.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void eventBus(EventBusTag tag) {
        switch (tag) {
            case BRITHDAYUPDATE:
                mPresenter.requestTodyFortune();
                break;
            case HOMEWEATHERFINISH:
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        HomeWeatherBean homeWeatherBean = (HomeWeatherBean) tag.getObject();
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            setWeather(homeWeatherBean);
                        }
                    }
                }, 1000);
                break;
            // Starts the header spinner once per load, showing the district of the default city
            // from the weather database.
            case HOMEWEATHERSTART:
                rlWeather.setVisibility(View.VISIBLE);
                if (!isLoadingWeahter) {
                    isLoadingWeahter = true;
                    tvCity.setText(com.pelvivel.luck.calendar.app.module.newweather.db.GreenDaoManager.getInstance().getDefalutCity().getDistrict());
                    tvWeather.setText("正在刷新中");
                    ivWeahter.setVisibility(View.VISIBLE);
                    ivWeahter.setBackgroundResource(0);
                    AnimationDrawable animationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.refresh_anim);
                    ivWeahter.setImageDrawable(animationDrawable);
                    animationDrawable.start();
                }
                break;
            // HOMEWEATERHERROR and HOMEWEATHERIMG both fall back to the retry header one second
            // later.
            case HOMEWEATERHERROR:
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setWeatherTautology();
                    }
                }, 1000);
                break;
            case HOMEWEATHERIMG:
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setWeatherTautology();
                    }
                }, 1000);
                break;
        }
    }

    /**
     * Applies a Date posted on the bus: header, calendar page and dots all follow it.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void notify(java.util.Date date) {
        mSelectDate = date;
        timeSelectUpdateView(mSelectDate);
        monthCalendar.jumpDate(AppTimeUtils.parseYyyyMmDd(date));
        getNoNeedPoint();
    }

    /**
     * Full reload: ad, weather, info stream (refresh), fortune and first video page; startRefresh
     * then shows the pull control's refreshing state.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void notify(Refresh date) {
        mPresenter.requestHomeAd(TTAdManagerHolder.getPageOfCalendar_one());
        mPresenter.requestWeather();
        mPresenter.requestInforStream("toutiao", true);
        mPresenter.requestTodyFortune();
        mPresenter.requestFromModel(true);
        xRefreshView.startRefresh();
    }

    /**
     * A HomeWeather event only asks the presenter for weather again.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void notify(HomeWeather weather) {
        mPresenter.requestWeather();
    }

    /**
     * Once state is saved the flag stays true, so requestPermissions returns at once and shows no
     * dialog until a restore resets it in onCreateView.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("isOnSaveInstanceState", true);
        super.onSaveInstanceState(outState);
        isOnSaveInstanceState = true;

    }

    /**
     * When both checks pass, weather is requested directly. Otherwise requestEach emits one result
     * per permission. Location granted: the city-pull flag is set, weather is requested, and a
     * settings dialog appears if system location is off. Denied but askable: weather is requested
     * and the city code is saved and checked as a push tag. Denied for good: a dialog opens, for
     * location also with a weather request. Weather is requested in every location outcome.
     */
    @SuppressLint("CheckResult")
    private void requestPermissions() {
        if (isOnSaveInstanceState) {
            return;
        }
        if (mRxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) && mRxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            //已经授权
            if (mRxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                mPresenter.requestWeather();
            }
        } else {
            //未授权，申请授权
            mRxPermissions
                    .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION)
                    .subscribe(permission -> {
                        if (permission.granted) {
                            // 用户已经同意该权限
                            if (permission.name.equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                                SPUtils.putBoolean("isPullCityTag", true);
                                mPresenter.requestWeather();
                                if (!isLocationEnabled()) {
                                    permissionApplyDialog.setMessage("手机定位服务已被禁用,请打开位置服务");
                                    permissionApplyDialog.openSettings = true;
                                    permissionApplyDialog.show();
                                }
                            }
                            Log.d(TAG, permission.name + " is granted.");
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                            if (permission.name.equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                                SPUtils.putBoolean("isPullCityTag", true);
                                mPresenter.requestWeather();
                                SPUtils.putString("cityPushNew", JpushConfig.getCityAreaCode());
                                JPushInterface.checkTagBindState(MainApp.getContext(), JpushConfig.CHECK_TAG_TYPE, JpushConfig.getCityAreaCode());
                            }
                            Log.d(TAG, permission.name + " is denied. More info should be provided.");
                        } else {
                            // 用户拒绝了该权限，并且选中『不再询问』
                            Log.d(TAG, permission.name + " is denied.");
                            if (permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                permissionApplyDialog.setMessage("手机读写权限已被禁用,请添加该权限");
                                permissionApplyDialog.openSettings = false;
                                permissionApplyDialog.show();
                            } else if (permission.name.equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                                SPUtils.putBoolean("isPullCityTag", true);
                                permissionApplyDialog.setMessage("手机定位已被禁用,请添加该权限");
                                permissionApplyDialog.openSettings = false;
                                permissionApplyDialog.show();
                                mPresenter.requestWeather();
                            }
                        }
                    });
        }

    }

    /**
     * 初始化周视图item点击回调
     *
     * @param weekCalendar
     */
    public void initWeekOnitemCallBack(WeekCalendar weekCalendar) {
        // Attaches click tracking to the week calendar's current page: the two entries of the
        // clicked position are sent as nodea and nodeb strings. A null calendar or page does
        // nothing.
        if (weekCalendar != null)
            if (weekCalendar.getmCurrView() != null)
                weekCalendar.getmCurrView().setOnClickCallBack(new BaseCalendarView.OnClickCallBack() {
                    @Override
                    public void onClickCallBack(int[] position) {
                        new ClickBuriedPoint.Builder()
                                .page("calendar")
                                .mod1(ClickMod1.CALENDAR_MOD1_CALENDAR)
                                .nodea(position[0] + "")
                                .nodeb(position[1] + "")
                                .build();

                    }
                });
    }

    /**
     * 初始化月视图item点击回调
     *
     * @param monthCalendar
     */
    public void initMounthOnitemCallBack(MonthCalendar monthCalendar) {
        // Month-view twin of initWeekOnitemCallBack; attaches to the current page only, so it must
        // be called again after each page change.
        if (monthCalendar != null)
            if (monthCalendar.getmCurrView() != null)
                monthCalendar.getmCurrView().setOnClickCallBack(new BaseCalendarView.OnClickCallBack() {
                    @Override
                    public void onClickCallBack(int[] position) {
                        new ClickBuriedPoint.Builder()
                                .page("calendar")
                                .mod1(ClickMod1.CALENDAR_MOD1_CALENDAR)
                                .nodea(position[0] + "")
                                .nodeb(position[1] + "")
                                .build();

                    }
                });
    }

    /**
     * 弹出对话框
     *
     * @param isCancelable
     */
    private void showExceptionDialog(boolean isCancelable) {
        // Dialog that the back key can't dismiss; cancel just closes it, while confirm closes it
        // and opens this app's system settings page.
        new AlertDialog.Builder(getActivity())
                .setCancelable(false)
                .setTitle("提示")
                .setMessage("该相册需要赋予访问存储的权限，请到“设置”>“应用”>“权限”中配置权限。")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                        startAppSettings();
                    }
                }).show();
    }

    /**
     * 启动应用的设置
     */
    private void startAppSettings() {
        // The package: URI with this app's package name makes the settings intent open this app's
        // details page.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
        startActivity(intent);
    }

    /**
     * Requests weather for the city's province, city and district, passing null for the two
     * following arguments and false for the last.
     */
    public void notify(WeatherCity city) {
        mPresenter.requestCityWeather(city.getProvince(), city.getCity(), city.getDistrict(), null, null, false);
    }

    /**
     * Ends the page view. If the pause follows an activity launched from here, that launch's
     * source becomes sourcePage and the pending pair is reset.
     */
    @Override
    public void onPause() {
        super.onPause();
        BuridedViewPage.onPageEnd("万年历", "calendar", "");


        if (isStartActivity) {
            sourcePage = startActivitySourcePage;
            isStartActivity = false;
            startActivitySourcePage = "";
        }
    }

    /**
     * Same one-time notification prompt as onStop, but only when the fragment is no longer the
     * visible page; the page-end event is sent before it.
     */
    @Override
    public void onPageEnd() {
        BuridedViewPage.onPageEnd("万年历", "calendar", "");
        if (!getUserVisibleHint() && !NotificationManagerCompat.from(MainApp.getContext()).areNotificationsEnabled() && SPUtils.getBoolean("isShowNormalDialog", true)) {
            showNormalDialog();
            SPUtils.putBoolean("isShowNormalDialog", false);
        }
        super.onPageEnd();
    }

    /**
     * isStartActivity and startActivitySourcePage are set by the add-reminder click and consumed
     * in onPause; sourcePage can also be set directly through setSourcePage.
     */
    boolean isStartActivity = false;
    String startActivitySourcePage = "";
    String sourcePage = "";

    @Override
    public void setSourcePage(String sourcePage) {
        this.sourcePage = sourcePage;
    }

    public void showNormalDialog() {
        mPresenter.showNormalDialog();
    }

    /**
     * From KitKat on, the location mode setting is read; if the setting is missing it stays
     * LOCATION_MODE_OFF and the result is false. Older versions check the allowed-providers
     * string, where null or empty means off.
     */
    public boolean isLocationEnabled() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//4.4.0以上
            int locationMode = Settings.Secure.LOCATION_MODE_OFF;
            try {
                locationMode = Settings.Secure.getInt(getActivity().getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;

        } else {
            String locationProviders = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    /**
     * Left empty; this screen shows no loading indicator of its own.
     */
    @Override
    public void showLoading() {
        // 可在此复写方法,实现显示加载loading
    }

    @Override
    public void hideLoading() {
        // 可在此复写方法,实现取消加载loading
    }

    @Override
    public void showMessage(String message) {
    }

    /**
     * Untyped overload from the view contract; does nothing, and video data arrives through
     * setData(List) instead.
     */
    @Override
    public void setData(Object data) {

    }
}
