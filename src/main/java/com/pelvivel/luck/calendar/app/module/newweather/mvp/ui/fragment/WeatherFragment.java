/*
 * Weather home screen: a ViewPager shows one HomeWeatherFragment page per city in homeCityList,
 * under a city title, a dot indicator and a blurred background. Cities come from the presenter
 * through setCity and from event-bus messages that add, delete or switch cities or report a
 * default-city update. Each of these paths edits homeCityList, rebuilds or trims frlist to the
 * same order, notifies the adapter, and then resyncs the title, location icon, dots and offscreen
 * limit. Backgrounds come from realList, which ChangeCurrentCityEvent fills; the entry whose area
 * code matches the selected page's city is applied.
 */
package com.pelvivel.luck.calendar.app.module.newweather.mvp.ui.fragment;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.agile.frame.di.component.AppComponent;
import com.agile.frame.integration.EventBusManager;
import com.agile.frame.utils.LogUtils;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.base.fragment.AppBaseFragment2;
import com.pelvivel.luck.calendar.app.module.home.model.entity.EventBusTag;
import com.pelvivel.luck.calendar.app.module.newweather.cache.Hour72CacheUtils;
import com.pelvivel.luck.calendar.app.module.newweather.cache.RealTimeCacheUtils;
import com.pelvivel.luck.calendar.app.module.newweather.cache.Weather15DayCacheUtils;
import com.pelvivel.luck.calendar.app.module.newweather.entity.AttentionCityWeatherEntity;
import com.pelvivel.luck.calendar.app.module.newweather.entity.AttentionCityWeatherModel;
import com.pelvivel.luck.calendar.app.module.newweather.entity.RealTimeWeatherBean;
import com.pelvivel.luck.calendar.app.module.newweather.entity.WeatherCity;
import com.pelvivel.luck.calendar.app.module.newweather.events.AddAttentionDistrictEvent;
import com.pelvivel.luck.calendar.app.module.newweather.events.ChangeBlurEvent;
import com.pelvivel.luck.calendar.app.module.newweather.events.ChangeCurrentCityEvent;
import com.pelvivel.luck.calendar.app.module.newweather.mvp.contract.WeatherFragmentContract;
import com.pelvivel.luck.calendar.app.module.newweather.mvp.di.component.DaggerWeatherFragmentComponent;
import com.pelvivel.luck.calendar.app.module.newweather.mvp.presenter.WeatherFragmentPresenter;
import com.pelvivel.luck.calendar.app.module.newweather.mvp.ui.adapters.AttentionCityAdapter;
import com.pelvivel.luck.calendar.app.module.newweather.mvp.ui.adapters.MyFragmentPagerAdapter;
import com.pelvivel.luck.calendar.app.module.newweather.mvp.ui.dialog.WeatherWarningDialog;
import com.pelvivel.luck.calendar.app.module.newweather.utils.DensityUtil;
import com.pelvivel.luck.calendar.app.module.newweather.utils.G;
import com.pelvivel.luck.calendar.app.module.newweather.utils.WeatherUtils;
import com.pelvivel.luck.calendar.app.module.weather.ui.activity.CityManagerActivity;
import com.pelvivel.luck.calendar.app.utils.StatusBarUtil;
import com.pelvivel.luck.calendar.app.widget.viewPager.DepthPageTransformer;
import com.pelvivel.niuburied.BuridedViewPage;
import com.pelvivel.niuburied.BuriedPointClick;
import com.qiushui.blurredview.BlurredView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 天气主页面
 */
public class WeatherFragment extends AppBaseFragment2<WeatherFragmentPresenter> implements WeatherFragmentContract.View {


    /**
     * Background view; setBitmap and initBg give it its image, and ChangeBlurEvent changes only
     * its blur level.
     */
    @BindView(R.id.iv_blur)
    BlurredView ivBlur;
    /**
     * Pager created once in initVp; its adapter reads pages straight from frlist, so frlist must
     * change before notifyDataSetChanged is called.
     */
    @BindView(R.id.vp)
    ViewPager vp;
    /**
     * Holds one indicator ImageView per page when there are two or more pages; setUpPoint rebuilds
     * it and deletePointView removes single dots.
     */
    @BindView(R.id.ll_point)
    LinearLayout llPoint;
    /**
     * Shows the district of the selected city, with the location icon on the left when that city's
     * isPositioning is 1.
     */
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;//顶部的布局，需要设置状态栏状态
    @BindView(R.id.ll_network)
    LinearLayout llNetwork;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.weather_add_city)
    ImageView weatherAddCity;//添加关注城市，跳转城市管理页面
    @BindView(R.id.tv_network)
    TextView tvNetwork;
    /**
     * Stays null until initVp runs; the null checks before initVp and notifyDataSetChanged use it
     * to tell whether the pager has been set up.
     */
    private MyFragmentPagerAdapter fmAdapter;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    private AttentionCityAdapter myAdapter;//天气管理页面的适配器
    private RealTimeWeatherBean realTimeBean;//单条数据源
    /**
     * Replaced as a whole by refreshAttentionCitys and receiveAddAttentionDistrictEvent; the add
     * handler builds a new list instead of editing this one.
     */
    List<AttentionCityWeatherModel> attentionCityWeatherModels = new LinkedList<>();//关注城市天气数据源
    /**
     * Resource id chosen by setBg; the runnable posted by setBg reads it later, so a second setBg
     * before the post runs wins.
     */
    private int drawable;
    /**
     * Page order comes from this list: page i is built from element i. setCity and addFollowCity
     * assign a new list rather than editing the old one.
     */
    private List<WeatherCity> homeCityList = new ArrayList<>();//首页城市集合
    /**
     * Filled and cleared in place, because this same list object was passed to the adapter
     * constructor.
     */
    List<HomeWeatherFragment> frlist = new ArrayList<>();//主页面 fragment集合
    /**
     * Real-time beans, at most one per area code as kept by receiveRefreshCurrentCityEvent;
     * onPageSelected searches it by the selected city's area code.
     */
    private List<RealTimeWeatherBean> realList = new ArrayList<>();//用于存放下载背景图的集合
    /**
     * Updated on every page selection.
     */
    private int currentPageIndex = 0;//当前选中的页面index
    /**
     * Created on first use by getRxPermissions and reused afterwards.
     */
    RxPermissions mRxPermissions;

    @Override
    protected int getLayoutId() {
        return R.layout.weather_fragment;
    }

    @Override
    protected void setupView(View view) {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerWeatherFragmentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void initData(Bundle savedInstanceState) {
        // Steps run in order: status bar, city load, page setup (newInitFragment creates the
        // adapter on first call), cached background, then permission request.
        setStatusBar();
        //存放城市的集合
        mPresenter.getCity();
        //初始化fragment的布局
        newInitFragment();

        initBg();
        // Location comes last: a fix makes the located city the position city and reloads the pages.
        mPresenter.requestLocationPermission();
    }

    public void showPopu(String reason, String alert) {
        new WeatherWarningDialog(getActivity(), reason, alert).show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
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
    public void goToSelectCity() {

    }

    @Override
    public void setAttentionCityData(List<AttentionCityWeatherEntity> list) {

    }

    @Override
    public void updateTableLocationComplete(WeatherCity city) {

    }

    @Override
    public RxPermissions getRxPermissions() {
        // Lazy creation keeps one RxPermissions instance bound to this fragment for every caller.
        if(mRxPermissions == null){
            mRxPermissions = new RxPermissions(this);
        }
        return mRxPermissions;
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public List<WeatherCity> getCity() {
        // Returns null; the city list is not exposed through this view method.
        return null;
    }

    @Override
    public void setCity(List<WeatherCity> weatherCityList) {
        LogUtils.d(TAG, "setCity: ");
        // A null or empty list is ignored, so the pages already shown stay as they are.
        if (!G.isListNullOrEmpty(weatherCityList)) {
            LogUtils.d(TAG, "setCity->weatherCityList.size: " + weatherCityList.size());
            // A new list is built and duplicates are dropped using WeatherCity.equals, keeping the
            // first occurrence; for example [A, B, A] becomes [A, B], giving two pages.
            homeCityList = new ArrayList<>();
            for(WeatherCity city:weatherCityList){
                if(!homeCityList.contains(city)){
                    homeCityList.add(city);
                }
            }
            // Rebuilds every page from the deduplicated list and selects the first one.
            newInitFragment();


        }
    }

    @Override
    public void refreshAttentionCitys(List<AttentionCityWeatherModel> datas) {

        Log.d(TAG, "refreshAttentionCitys: ");
        // An empty or null result keeps the previous list; a non-empty one is stored by reference,
        // not copied.
        if (datas != null && !datas.isEmpty()) {
            attentionCityWeatherModels = datas;

        }
    }


    /**
     * 设置状态栏
     */
    protected void setStatusBar() {
        // Two StatusBarUtil calls on the same top layout; the second passes an extra 0 argument.
        StatusBarUtil.setTranslucentForImageViewInFragment(getActivity(),  ll_top);
        StatusBarUtil.setTranslucentForImageViewInFragment(getActivity(), 0,  ll_top);
    }



    private void newInitFragment() {
        // On the first call the pager, adapter and listener are created before any pages exist.
        if (fmAdapter == null) {
            initVp();
        }

        if (!G.isListNullOrEmpty(homeCityList)) {
            // removeAll with the list itself empties frlist in place, so the adapter keeps the
            // same list object.
            frlist.removeAll(frlist);
            for (WeatherCity city : homeCityList) {
                HomeWeatherFragment tempFragment = new HomeWeatherFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("city", city);
                tempFragment.setArguments(bundle);

                // Adds one page per city, so page i always shows homeCityList.get(i).
                frlist.add(tempFragment);
            }
            if (fmAdapter != null) {
                fmAdapter.notifyDataSetChanged();
            }
            // After a rebuild the first city is selected and shown in the title, whatever page was
            // open before.
            vp.setCurrentItem(0);
            tvCity.setText(homeCityList.get(0).getDistrict());

            if (homeCityList.get(0).getIsPositioning() == 1) {
                tvCity.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.location, 0, 0, 0);
            } else {
                tvCity.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            }

            // setUpPoint draws no dots for a single page, so one city shows no indicator.
            if (!G.isListNullOrEmpty(frlist) && frlist.size() >= 1) {
                setUpPoint(frlist.size(), 0);
            }
        }
        // Called even when homeCityList is empty; setPageLimit then leaves the limit unchanged.
        setPageLimit();
    }

    /**
     * 初始化VP
     */
    private void initVp() {
        //设置适配器
        vp.setAdapter(fmAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), frlist) {
            @Override
            public Fragment getItem(int position) {
                // The adapter reads the outer frlist on every call, so getCount and getItem follow
                // in-place edits after notifyDataSetChanged.
                return frlist.get(position);
            }

            @Override
            public int getCount() {
                return frlist.size();
            }
        });
        //设置滑动动画
        vp.setPageTransformer(true, new DepthPageTransformer());
        //设置滑动监听
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {

                G.look("onPageSelected=" + position);
                // Stored before the title is posted, so later code sees the new index at once.
                currentPageIndex = position;//用于记录选中的页面

                // Title and icon are set in a posted runnable; the bounds check guards against
                // homeCityList having shrunk before it runs.
                tvCity.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!G.isListNullOrEmpty(homeCityList) && position < homeCityList.size()) {
                            tvCity.setText(homeCityList.get(position).getDistrict());

                            if (homeCityList.get(position).getIsPositioning() == 1) {
                                tvCity.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.location, 0, 0, 0);
                            } else {
                                tvCity.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                            }

                        }
                    }
                });

                // Dots are redrawn from frlist's size, with the selected index highlighted.
                setUpPoint(frlist.size(), position);

                if (!G.isListNullOrEmpty(homeCityList) && position < homeCityList.size()) {
                    String areaCode = homeCityList.get(position).getAreaCode();
                    if (!G.isListNullOrEmpty(realList)) {

                        int index = -1;

                        // The loop does not break, so if realList had two beans with the same area
                        // code the last one would be used.
                        for (RealTimeWeatherBean bean : realList) {
                            if (bean != null && bean.getAreaCode() != null && bean.getAreaCode().equals(areaCode)) {
                                index = realList.indexOf(bean);
                            }
                        }
                        if (index != -1) {
                            realTimeBean = realList.get(index);
                            // The second area-code check repeats the match found in the loop;
                            // setBg then schedules the background for that bean.
                            if (realTimeBean.getAreaCode().equals(areaCode)) {
                                setBg(realTimeBean);
                            }
                        }
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        //选择第一个页面
        vp.setCurrentItem(0);
        // Dots are drawn here only when more than one page already exists; on the first call
        // frlist is usually still empty.
        if (!G.isListNullOrEmpty(frlist)) {
            if (frlist.size() > 1) {
                setUpPoint(frlist.size(), 0);
            }
        }
        if (!G.isListNullOrEmpty(homeCityList)) {
            if (homeCityList.get(0).getIsPositioning() == 1) {
                tvCity.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.location, 0, 0, 0);
            } else {
                tvCity.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            }
        }
        // Called at the end of initVp, and again by the caller newInitFragment.
        setPageLimit();
    }

    /**
     * 设置小圆点
     *
     * @param size
     * @param selectPosition
     */
    private void setUpPoint(int size, int selectPosition) {
        // Returns when the view is unbound; otherwise clears old dots first, so calling it again
        // never duplicates them.
        if (llPoint != null) {
            llPoint.removeAllViews();
            // For size 0 or 1 the container is left empty.
            if (size <= 1) {
                return;
            }
            for (int i = 0; i < size; i++) {
                ImageView iv = new ImageView(getActivity().getBaseContext());
                // Each dot is 10dp wide and wraps its height; for 3 cities with selectPosition 1
                // the result is normal, selected, normal.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dip2px(getActivity().getBaseContext(), 10), ViewGroup.LayoutParams.WRAP_CONTENT);
                iv.setLayoutParams(params);
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                if (i == selectPosition) {
                    iv.setImageResource(R.mipmap.select_indicator);
                } else {
                    iv.setImageResource(R.mipmap.normal_indictor);
                }
                llPoint.addView(iv);
            }
        }
    }

    private void setPageLimit() {
        if (vp != null && !G.isListNullOrEmpty(homeCityList)) {
            // The limit equals the city count, so the pager keeps every city page alive instead of
            // recreating pages on swipe; for 4 cities the limit is 4.
            vp.setOffscreenPageLimit(homeCityList.size());
        }
    }


    private void setBg(RealTimeWeatherBean realTimeBean) {
        Log.d(TAG, "setBg: 设置背景图啦啦啦");
        if (realTimeBean != null) {
            // The drawable resource id is derived from the bean's skycon through
            // WeatherUtils.getBgByWeather; a null bean leaves the background as it is.
            drawable = WeatherUtils.getBgByWeather(realTimeBean.getSkycon());
            ivBlur.post(new Runnable() {
                @Override
                public void run() {
                    setBitmap(drawable);
                }
            });
        }
    }

    private void setBitmap(int drawable) {
        // The runnable may run after the fragment is detached, so a null activity ends it.
        if(getActivity() == null){
            return;
        }
        Drawable d = getActivity().getBaseContext().getResources().getDrawable(drawable);
        if (ivBlur != null) {
            ivBlur.setBlurredImg(d);
            // Blur level is reset to 1 whenever a new image is set; ChangeBlurEvent can raise it
            // later.
            ivBlur.setBlurredLevel(1);
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveChangeBlurEvent(ChangeBlurEvent event) {
        if (ivBlur != null) {
            // The event's alpha value is used directly as the blur level.
            ivBlur.setBlurredLevel(event.getAlpha());
        }
    }

    @OnClick({R.id.weather_add_city})
    public void onclick(View view) {
        if (view.getId() == R.id.weather_add_city) {
            // Opens the city manager; changes made there come back through EventBusTag and
            // AddAttentionDistrictEvent.
            Intent intent = new Intent(getContext(), CityManagerActivity.class);
            getContext().startActivity(intent);

            // Click tracking for the city-manager button.
            BuriedPointClick.click("weather_city", "天气_城市管理", "weather");
        }
    }

    /**
     * 根据缓存初始化背景，没有缓存时使用默认背景
     */
    private void initBg() {
        if (ivBlur != null) {
            try {
                // Posted so it runs after the view is attached; it does nothing while realTimeBean
                // is null.
                ivBlur.post(new Runnable() {
                    @Override
                    public void run() {
                        if (ivBlur != null && realTimeBean != null) {
                            Drawable drawable = null;
                            // A result of 0 from the cache lookup selects the default image;
                            // otherwise that result is used as the drawable resource id.
                            if (Hour72CacheUtils.getHomeBg(realTimeBean.getAreaCode()) == 0) {
                                drawable = getActivity().getApplication().getResources().getDrawable(R.mipmap.defult_bg);
                                ivBlur.setBlurredImg(drawable);
                            } else {
                                drawable = getActivity().getApplication().getResources().getDrawable(Hour72CacheUtils.getHomeBg(realTimeBean.getAreaCode()));
                                ivBlur.setBlurredImg(drawable);

                            }
                        }
                    }
                });
            } catch (Exception e) {

            }
        }
    }

    /**
     * eventbus 通知
     *
     * @param tag bus通知的类型
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void notify(EventBusTag tag) {
        // CITYMANAGER carries a WeatherCity object, CITYCURRENT an area-code string, and
        // DEFAULECITYUPDATE no payload; other tags are ignored.
        switch (tag) {
            case CITYMANAGER://根据城市ID删除天气fragment
                deleteOneAttentionCityComplete((WeatherCity) tag.getObject());
                break;
            case CITYCURRENT://根据城市ID切换当前城市
                setCurrentClickCity(tag.getTag());
                break;
            case DEFAULECITYUPDATE://默认城市已更新
                // The city list is reloaded through the presenter, then DEFAULTCITYREFRESH is
                // posted so other listeners can refresh.
                mPresenter.getCity();
                EventBusManager.getInstance().post(EventBusTag.DEFAULTCITYREFRESH);
                break;
        }
    }

    @Override
    public void deleteOneAttentionCityComplete(WeatherCity object) {
        Log.d(TAG, "deleteOneAttentionCityComplete: ");
        // Removal is matched by area code only; a null city does nothing.
        if (object != null) {
            int index = object.getIsPositioning();
            deleteFragmet(object.getAreaCode());
        }
    }


    /**
     * 根据城市编码删除不需要的天气fragment
     *
     * @param areaCode 城市编码
     */
    private void deleteFragmet(String areaCode) {
        G.look("deleteFragmet");
        if (!G.isListNullOrEmpty(homeCityList)) {
            int index = -1;
            // Finds the first city with a non-empty area code equal to the argument; an unknown
            // code returns with nothing changed.
            for (WeatherCity cityTemp : homeCityList) {
                if (!G.isEmpty(cityTemp.getAreaCode()) && cityTemp.getAreaCode().equals(areaCode)) {
                    index = homeCityList.indexOf(cityTemp);
                    break;
                }
            }
            if (index == -1) {
                return;
            }
            WeatherCity deleteCity = homeCityList.get(index);
            //删除此城市前，先清空对应的缓存
            Weather15DayCacheUtils.saveDay15Weather(deleteCity.getAreaCode(), "");
            RealTimeCacheUtils.saveRealTimeWeather(deleteCity.getAreaCode(), "");
            Hour72CacheUtils.saveHour72Weather(deleteCity.getAreaCode(), "");
            homeCityList.remove(index);
            if (!G.isListNullOrEmpty(frlist)) {
                // The page at the same index is removed, which relies on frlist having the same
                // order as homeCityList.
                if (index < frlist.size()) {
                    frlist.remove(index);
                }
            }
            //主页面删除某城市时，自动把index=0的城市作为今日天气
            if (fmAdapter != null) {
                fmAdapter.notifyDataSetChanged();
            }

            // Only the matching dot is removed, and the pager jumps to page 0; for example,
            // deleting index 1 of [A, B, C] leaves dots for A and C with A selected.
            deletePointView(index);
            vp.setCurrentItem(0);
            if (!G.isListNullOrEmpty(homeCityList)) {
                // The title update is delayed 10 ms; it reads homeCityList.get(0) when it runs.
                tvCity.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvCity.setText(homeCityList.get(0).getDistrict());

                        if (homeCityList.get(0).getIsPositioning() == 1) {
                            tvCity.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.location, 0, 0, 0);
                        } else {
                            tvCity.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                        }
                    }
                }, 10);
                // Runs only when cities remain; it hides the last dot when one is left, and
                // otherwise marks dot 0 as selected.
                setChoosePointByDelete();
            }

        }
        setPageLimit();
    }


    /**
     * 删除某个小圆点View
     *
     * @param index
     */
    private void deletePointView(int index) {
        // An index beyond the current dot count removes nothing.
        if (index < llPoint.getChildCount()) {
            View view = llPoint.getChildAt((index));
            llPoint.removeView(view);
        }
    }

    /**
     * 删除View后设置小圆点为选中状态
     */
    private void setChoosePointByDelete() {
        // With one dot left it is hidden, matching setUpPoint's rule of no indicator for a single
        // page.
        if (llPoint.getChildCount() == 1) {
            if (llPoint.getChildAt(0) != null) {
                llPoint.getChildAt(0).setVisibility(View.GONE);
            }
        } else {
            if (llPoint.getChildAt(0) != null) {
                ((ImageView) llPoint.getChildAt(0)).setImageResource(R.mipmap.select_indicator);
            }
        }
    }

    /**
     * 收到添加关注城市的消息
     *
     * @param event
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveAddAttentionDistrictEvent(AddAttentionDistrictEvent event) {
        Log.d(TAG, "receiveAddAttentionDistrictEvent: ");
        WeatherCity data = event.getWeatherCity();
        if (data != null) {
            // A new list is built so the previous attentionCityWeatherModels object is never
            // changed.
            List<AttentionCityWeatherModel> newAttentionList = new LinkedList<>();//用于存放即将添加的关注城市
            if (attentionCityWeatherModels == null || attentionCityWeatherModels.isEmpty()) {//如果天气管理页面数据源为空，则直接添加新关注城市
            } else {//天气管理页面数据源不为空，则将原数据源赋给新关注城市集合
                newAttentionList.addAll(attentionCityWeatherModels);
                //筛选重复的城市
                int size = newAttentionList.size();
                int repeat = -1;
                for (int i = 0; i < size; i++) {
                    AttentionCityWeatherModel model = newAttentionList.get(i);
                    // The area code is compared as text against the entity's numeric code turned
                    // into a string; if several match, only the last match is removed.
                    if (model != null && model.getAttentionCityWeatherEntity() != null && data.getAreaCode().equals(String.valueOf(model.getAttentionCityWeatherEntity().getAreaCode()))) {
                        repeat = i;
                    }
                }
                // Removing an existing entry before inserting moves the city instead of
                // duplicating it.
                if (repeat >= 0) {
                    newAttentionList.remove(repeat);
                }
            }
            //添加新关注城市
            AttentionCityWeatherEntity model = new AttentionCityWeatherEntity();
            model.setCityName(data.getDistrict());
            // The area code must be numeric text; Long.parseLong throws NumberFormatException
            // otherwise.
            model.setAreaCode(Long.parseLong(data.getAreaCode()));
            model.setIsPosition(data.getIsPositioning());
            // Insert position is 1 when entries remain and 0 otherwise: [A, B] plus C gives [A, C,
            // B], and [C] plus C gives [C].
            int position = !newAttentionList.isEmpty() ? 1 : 0;//数据源为空时放在第一个位置，否则放在第二个位置
            Log.d(TAG, "receiveAddAttentionDistrictEvent在第" + position + "个位置处添加关注城市：" + model.getCityName());
            //将选中的关注城市作为新的关注城市添加到天气主页面
            newAttentionList.add(position, new AttentionCityWeatherModel(AttentionCityWeatherModel.CITY_ITEM_TYPE, model));
            attentionCityWeatherModels = newAttentionList;
            for (int i=0;i<attentionCityWeatherModels.size();i++){
                Log.d(TAG, "receiveAddAttentionDistrictEvent插入后的城市: "+attentionCityWeatherModels.get(i).getAttentionCityWeatherEntity().getCityName());
            }

            // The home pages are then updated separately from the attention list.
            addCityOnZeroCityCondition(data);
        }

    }


    /**
     * 添加关注城市，已存在时切换到该城市
     */
    private void addCityOnZeroCityCondition(final WeatherCity city) {
        if (!G.isListNullOrEmpty(homeCityList)) {
            int index = 0;
            boolean isContain = false;
            for (WeatherCity cityTemp : homeCityList) {
                // A city already present is matched by area code, and the pager only switches to
                // it without rebuilding pages.
                if (cityTemp != null && !G.isEmpty(cityTemp.getAreaCode()) && cityTemp.getAreaCode().equals(city.getAreaCode())) {
                    isContain = true;
                    index = homeCityList.indexOf(cityTemp);
                    break;
                } else {
                    isContain = false;
                }
            }
            if (!isContain) {
                addFollowCity(city);
            } else {
                vp.setCurrentItem(index);
                setUpPoint(frlist.size(), index);
                return;
            }
        } else {
            // With no home cities, the title is set after 10 ms and the city becomes the first and
            // only page.
            tvCity.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tvCity.setText(city.getDistrict());
                }
            }, 10);
            addFollowCity(city);
        }
    }


    /**
     * 添加城市
     *
     * @param addFollowCity
     */
    private void addFollowCity(WeatherCity addFollowCity) {
        if (!G.isListNullOrEmpty(homeCityList)) {
            // This membership test uses WeatherCity.equals, while addCityOnZeroCityCondition
            // matched by area code.
            if (!homeCityList.contains(addFollowCity)) {
                // In both branches the new city is appended last; this branch copies the first
                // city and then the rest before appending.
                if (homeCityList.get(0) != null && homeCityList.get(0).getIsPositioning() == 1) {
                    List<WeatherCity> homeCityListNew = new ArrayList<>();
                    homeCityListNew.add(homeCityList.get(0));


                    if (homeCityList.size() >= 2) {
                        homeCityListNew.addAll(homeCityList.subList(1, homeCityList.size()));
                    }

                    homeCityListNew.add(addFollowCity);

                    homeCityList = homeCityListNew;
                } else {
                    List<WeatherCity> homeCityListNew = new ArrayList<>();
                    homeCityListNew.addAll(homeCityList);
                    homeCityListNew.add(addFollowCity);
                    homeCityList = homeCityListNew;
                }
            }
        } else {
            // A new list holding just this city replaces the empty or null one.
            homeCityList = new ArrayList<>();
            if (!homeCityList.contains(addFollowCity)) {
                homeCityList.add(addFollowCity);
            }

        }

        // The pager is created first if no page had been set up yet.
        if (fmAdapter == null) {
            initVp();
        }
        if (!G.isListNullOrEmpty(homeCityList)) {
            // As in newInitFragment, pages are rebuilt here without an area-code check.
            // Duplicates are kept out only by the contains check above, which relies on
            // WeatherCity.equals.
            frlist.removeAll(frlist);
            for (WeatherCity city : homeCityList) {
                HomeWeatherFragment tempFragment = new HomeWeatherFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("city", city);
                tempFragment.setArguments(bundle);
                frlist.add(tempFragment);
            }
            if (fmAdapter != null) {
                fmAdapter.notifyDataSetChanged();
            }

            //    新增关注城市后，小圆点选中当前城市

            if (!G.isListNullOrEmpty(homeCityList)) {
                // indexOf uses equals; the pager and dots move to the new city's page, normally
                // the last one.
                int index = homeCityList.indexOf(addFollowCity);
                vp.setCurrentItem(index);
                if (!G.isListNullOrEmpty(frlist)) {
                    if (index < frlist.size()) {
                        setUpPoint(frlist.size(), index);
                    }
                }
                // The title is first set to the first city, then overwritten by the new city's
                // district a few lines below.
                tvCity.setText(homeCityList.get(0).getDistrict());

                // The location icon follows the new city's isPositioning flag, not the first
                // city's.
                if (index < homeCityList.size() && homeCityList.get(index).getIsPositioning() == 1) {
                    tvCity.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.location, 0, 0, 0);
                } else {
                    tvCity.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                }
                tvCity.setText(addFollowCity.getDistrict());
            }

        }
        setPageLimit();
    }


    /**
     * 设置当前选中的城市
     */
    private void setCurrentClickCity(String area) {

        // An empty area code or an empty city list leaves the pager unchanged.
        if (!TextUtils.isEmpty(area) && !G.isListNullOrEmpty(homeCityList)) {
            int index = -1;

            for (WeatherCity c : homeCityList) {
                // Matches the first city whose area code equals the string; area is already known
                // to be non-null here.
                if (area != null && String.valueOf(area).equals(c.getAreaCode())) {
                    index = homeCityList.indexOf(c);
                    break;
                }

            }

            if (index != -1 && index < homeCityList.size()) {
                vp.setCurrentItem(index);
                // The pager index and dots follow; the title is updated by onPageSelected when the
                // page changes.
                setUpPoint(homeCityList.size(), index);
            }

        }
    }

    /**
     * Set by setSourcePage and read nowhere else in this class.
     */
    String sourcePage = "";


    @Override
    public void onResume() {
        super.onResume();
        // Page-start tracking runs only when the fragment is visible to the user;
        // setUserVisibleHint covers becoming visible after it has resumed.
        if (getUserVisibleHint()) {
            BuridedViewPage.onPageStart("天气");
        }
    }

    /**
     * 页面对用户可见时记录页面展示
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            BuridedViewPage.onPageStart("天气");
        }
    }

    @Override
    public void onPageEnd() {
        super.onPageEnd();
        // Page-end tracking uses the same page name as the start calls.
        BuridedViewPage.onPageEnd("天气", "weather", "");
    }

    @Override
    public void setSourcePage(String s) {
        this.sourcePage = s;
    }

    /**
     * 收到定位（当前）城市刷新事件，更新数据
     *
     * @param event
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveRefreshCurrentCityEvent(ChangeCurrentCityEvent event) {
        G.look("code receiveRefreshCurrentCityEvent: ");
        if (event != null) {
            // The event's bean becomes the current realTimeBean before realList is updated.
            realTimeBean = event.getBean();
            if (!G.isListNullOrEmpty(realList)) {
                // Membership uses the bean's equals; a bean not already present is appended.
                if (!realList.contains(realTimeBean)) {
                    realList.add(realTimeBean);
                } else {
                    // Index starts at 0, so if no bean's area code matches, the entry at position
                    // 0 is the one replaced.
                    int index = 0;
                    for (RealTimeWeatherBean bean : realList) {
                        if (bean != null && bean.getAreaCode() != null && bean.getAreaCode().equals(realTimeBean.getAreaCode())) {
                            index = realList.indexOf(bean);
                        }
                    }
                    realList.set(index, realTimeBean);
                }
            } else {
                realList = new ArrayList<>();
                realList.add(realTimeBean);
            }
            // The background is applied right away from the new bean, whichever page is currently
            // shown.
            setBg(realTimeBean);
        }
    }
}
