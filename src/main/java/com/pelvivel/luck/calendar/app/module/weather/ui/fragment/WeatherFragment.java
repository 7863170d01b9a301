/*
 * Shows one city's weather on a single Android screen: the presenter pushes current conditions,
 * hourly and daily forecasts, sunrise and sunset times, the city name and a feed ad into this view
 * through the WeatherContract.View2 callbacks. initData sets up the widgets and starts the first
 * ad load, and a pull-to-refresh asks the presenter for fresh weather and a new ad.
 * showTemperature only stores today's low and high, which showWeatherInfo and showWeatherRecords
 * read later, so it has to be called before them. A network-error panel and the netErrorShowing
 * flag switch between the error state and the weather body. Download-type ads get a listener that
 * stays silent once a newer listener is bound to the same view.
 */
package com.pelvivel.luck.calendar.app.module.weather.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.agile.frame.di.component.AppComponent;
import com.androidquery.callback.ImageOptions;
import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.view.RefreshHeaderView;
import com.bytedance.sdk.openadsdk.DownloadStatusController;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bumptech.glide.Glide;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.app.config.AD;
import com.pelvivel.luck.calendar.app.app.config.TTAdManagerHolder;
import com.pelvivel.luck.calendar.app.base.fragment.AppBaseFragment2;
import com.pelvivel.luck.calendar.app.module.weather.component.DaggerWeatherFragmentComponent2;
import com.pelvivel.luck.calendar.app.module.weather.bean.HourWeather;
import com.pelvivel.luck.calendar.app.module.weather.bean.WeatherDaily;
import com.pelvivel.luck.calendar.app.module.weather.contract.WeatherContract;
import com.pelvivel.luck.calendar.app.module.weather.presenter.WeatherPresenter;
import com.pelvivel.luck.calendar.app.module.weather.ui.activity.CityManagerActivity;
import com.pelvivel.luck.calendar.app.module.weather.ui.activity.WeatherActivity;
import com.pelvivel.luck.calendar.app.module.weather.ui.adapter.HourTemperatureAdapter;
import com.pelvivel.luck.calendar.app.module.weather.ui.widget.LineChartViewDouble;
import com.pelvivel.luck.calendar.app.module.weather.ui.widget.SunriseView;
import com.pelvivel.luck.calendar.app.utils.AppTimeUtils;
import com.pelvivel.luck.calendar.app.utils.StatusBarUtil;
import com.pelvivel.luck.calendar.app.utils.TimeUtils;
import com.pelvivel.luck.calendar.app.module.newweather.utils.WeatherUtils;
import com.pelvivel.niuburied.BuridedAd;
import com.pelvivel.niuburied.entry.ADEntry;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;

import javax.inject.Inject;

/**
 * A Dagger-injected fragment whose presenter, mPresenter, comes from AppBaseFragment2. Views are
 * bound by ButterKnife from R.layout.activity_weather.
 */
public class WeatherFragment extends AppBaseFragment2<WeatherPresenter> implements WeatherContract.View2 {
    private static final String TAG = WeatherActivity.class.getSimpleName();
    @Inject
    RxPermissions rxPermissions;
    @BindView(R.id.weather_title_city)
    TextView weatherTitleCity;
    @BindView(R.id.weather_add_city)
    ImageView weatherAddCity;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.xRefreshView)
    XRefreshView xRefreshView;
    @BindView(R.id.weather_main_back)
    ImageView weatherMainBack;
    @BindView(R.id.weather_forecast_days_item)
    HorizontalScrollView weatherForecastDaysItem;
    @BindView(R.id.ll_weather_body)
    LinearLayout llWeatherBody;
    @BindView(R.id.weather_climate)
    TextView todayClime;
    @BindView(R.id.weather_large_temperature)
    TextView todayTemperature;
    @BindView(R.id.weather_temperature_low_high)
    TextView todayTemperatureLH;
    @BindView(R.id.tv_date)
    TextView todayDate;
    @BindView(R.id.weather_today_wind_direction)
    TextView todayWindDirection;
    @BindView(R.id.weather_today_wind_level)
    TextView todayWindLevel;
    @BindView(R.id.weather_today_somatosensory)
    TextView todaySomatosensory;
    @BindView(R.id.weather_today_humidity)
    TextView todayHumidity;
    @BindView(R.id.weather_aqi)
    TextView weatherAqiTextview;
    @BindView(R.id.weather_aqi_img)
    ImageView weatherAqiImg1;
    @BindView(R.id.weather_sunrise_point)
    TextView weatherSunrisePoint;
    @BindView(R.id.weather_from_sunset_time)
    TextView weatherFromSunsetTime;
    @BindView(R.id.weather_sunrise_up_time)
    TextView weatherSunriseUpTime;
    @BindView(R.id.weather_sunrise_bottom_line)
    View weatherSunriseBottomLine;
    @BindView(R.id.weather_sunrise_down_time)
    TextView weatherSunriseDownTime;
    @BindView(R.id.weather_sun_rise_view)
    SunriseView sunriseView;
    @BindView(R.id.weather_week_day_icon)
    ImageView weatherWeekDayIcon;
    @BindView(R.id.weather_week_day_index)
    TextView weatherWeekDayIndex;
    @BindView(R.id.weather_week_day_txt)
    TextView weatherWeekDayTxt;
    @BindView(R.id.weather_week_day_wind_direction)
    TextView weatherWeekDayWindDirection;
    @BindView(R.id.weather_week_day_wind_level)
    TextView weatherWeekDayWindLevel;

    @BindView(R.id.daily_weather_ll)
    LinearLayout dailyWeatherLl;
    @BindView(R.id.daily_wind_ll)
    LinearLayout dailyWindLl;
    @BindView(R.id.weather_hour_temperature)
    RecyclerView hourTemperatureListView;
    @BindView(R.id.weather_week_days_temperature)
    LineChartViewDouble mCharView;
    @BindView(R.id.adlogo)
    ImageView adlogo;
    @BindView(R.id.iv_ad_image)
    ImageView tvADimg;

    @BindView(R.id.fake_status_bar)
    View statusBar;
    @BindView(R.id.tv_ad_title)
    TextView tvADTitle;
    @BindView(R.id.ll_net_error)
    LinearLayout llNetError;
    @BindView(R.id.ll_item)
    LinearLayout linearLayout;
    @BindView(R.id.weather_ad_line)
    View weatherADline;

    /**
     * Cached header date text. It is built once in initData and reused whenever the view is
     * recreated while this instance lives.
     */
    private String dateText;

    private HourTemperatureAdapter hourAdapter;
    /**
     * Backing list handed to the hourly adapter. It starts empty, and showForecast later replaces
     * the adapter's data.
     */
    private ArrayList<HourWeather> hourWeathers;

    private int temperatureHigh, temperatureLow;//用于取出今日最高和最低温度，显示在天气面板中

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects rxPermissions
        // and the presenter. It must run before mPresenter is used.
        DaggerWeatherFragmentComponent2
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_weather;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //添加高度
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        // Sizes the placeholder view to the system status bar height, so the content starts below
        // the status bar.
        int statusHeight = StatusBarUtil.getStatusBarHeight(getContext());
        layoutParams.height = statusHeight;
        statusBar.setLayoutParams(layoutParams);


        // Custom pull header whose layout and text colours come from resources. Only pull-down
        // refresh is enabled; load-more on pull-up is turned off.
        RefreshHeaderView refreshHeaderView = new RefreshHeaderView(getActivity());
        refreshHeaderView.setLayoutColoer(getResources().getColor(R.color.color_FF6576BE));
        refreshHeaderView.setTextColor(getResources().getColor(R.color.white));
        xRefreshView.setCustomHeaderView(refreshHeaderView);
        xRefreshView.setPullLoadEnable(false);
        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // A pull refreshes the weather and requests a new ad at the same time. Other
                // listener callbacks are left empty.
                mPresenter.refresh();
                mPresenter.loadAd(TTAdManagerHolder.getoneID());
            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {
            }

            @Override
            public void onLoadMore(boolean isSilence) {
            }

            @Override
            public void onRefresh(boolean isPullDown) {
            }

            @Override
            public void onRelease(float direction) {
            }
        });

        // Built only when empty. It joins the full year, the month and the two-digit day with the
        // Chinese year, month and day suffixes, then the week name and the lunar month-day after
        // "农历".
        if (TextUtils.isEmpty(dateText)) {
            dateText = AppTimeUtils.year_full_name(new Date()) + "年" +
                    AppTimeUtils.month(new Date()) + "月" + AppTimeUtils.day_two(new Date()) + "日";
            dateText += " " + AppTimeUtils.week_referred(new Date()) + " 农历" + AppTimeUtils.getLunarMonthDayStr(new Date());
        }
        todayDate.setText(dateText);

        // Clears the city title through the view's message queue. showCityName also posts its
        // text, so a later city name is not overwritten by this queued blank.
        weatherTitleCity.post(new Runnable() {
            @Override
            public void run() {
                weatherTitleCity.setText("");
            }
        });
        initHourList();
        initAdSlot();
        initSunriseView();
        // First ad request. Its result arrives through showAd, or showLoading2 hides the ad block.
        mPresenter.loadAd(TTAdManagerHolder.getoneID());
    }

    /**
     * Sets the sun arc's progress from whole hours. Before rise it is 0 and after down it is 1.
     * For example, rise 6, down 18 and hour 12 give (12-6)/12 = 0.5, and hour 18 gives 12/12 = 1.
     * rise must differ from down, or the division is by zero.
     */
    public void setSunriseByHours(int rise, int down) {
        int currHours = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (currHours < rise) {
            sunriseView.setProgress(0);
        } else if (currHours > down) {
            sunriseView.setProgress(1);
        } else {
            // The float cast keeps the fraction; with integer division every hour between rise and
            // down would give 0.
            sunriseView.setProgress((currHours - rise) / (float) (down - rise));
        }
    }

    private void initSunriseView() {
        setSunriseByHours(6, 18);
    }

    /**
     * Horizontal list for hourly temperatures, attached to scrollListener so its scrolling doesn't
     * fight the pull-to-refresh container.
     */
    private void initHourList() {
        Random random = new Random();
        hourWeathers = new ArrayList<>();
        LinearLayoutManager lineLayoutManager = new LinearLayoutManager(getContext());
        lineLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        hourTemperatureListView.setLayoutManager(lineLayoutManager);
        hourAdapter = new HourTemperatureAdapter(hourWeathers);
        hourTemperatureListView.setAdapter(hourAdapter);
        hourTemperatureListView.addOnScrollListener(scrollListener);
    }


    private void initAdSlot() {
    }

    @OnClick({R.id.weather_title_city, R.id.weather_add_city, R.id.weather_main_back, R.id.ll_net_error})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ll_net_error:
                // Acts only while the error panel is flagged as showing. It then triggers a
                // refresh, and showEmpty clears the flag on success.
                if (!netErrorShowing) {
                    return;
                }
                netErrorShowing = true;
                xRefreshView.startRefresh();
                break;
            case R.id.weather_title_city:
                startActivityOf(CityManagerActivity.class);
                break;
            case R.id.weather_main_back://左上角返回按钮
                break;
            case R.id.weather_add_city://添加选择城市
                startActivityOf(CityManagerActivity.class);
                break;
        }
    }

    /**
     * Launches the given activity from the hosting activity. The city title and the add-city icon
     * both open the city manager this way.
     */
    private void startActivityOf(Class aClass) {
        startActivity(new Intent(getActivity(), aClass));
    }

    @Override
    public void onPageEnd() {
        super.onPageEnd();

    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 滚动时一些事件监听
     */
    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // State 0 is RecyclerView's idle state. While the hourly list is dragging or settling,
            // xRefreshView is told not to intercept touches, and interception is allowed again
            // once the list stops.
            if (newState == 0) {
                xRefreshView.disallowInterceptTouchEvent(false);
            } else {
                xRefreshView.disallowInterceptTouchEvent(true);
            }
        }
    };


    @Override
    public void showWeatherInfo(int temperatureNow, String weatherState, String windDirection,
                                String windSpeed, int somatosensory, int humidity,
                                String weatherAqi, int weatherAqiImg) {
        // Fills the current-conditions panel. The low/high line uses the values stored earlier by
        // showTemperature, not the method's parameters, so they are 0 until showTemperature has
        // run.
        todayTemperature.setText(String.valueOf(temperatureNow));
        todayClime.setText(weatherState);
        todayWindLevel.setText("风力" + windSpeed);
        todayWindDirection.setText("风向" + windDirection);
        todaySomatosensory.setText("体感" + somatosensory + "°");
        todayHumidity.setText("湿度" + humidity + "%");
        weatherAqiTextview.setText(weatherAqi);
        weatherAqiImg1.setBackgroundResource(weatherAqiImg);
        todayTemperatureLH.setText(temperatureLow + "°/" + temperatureHigh + "°");
    }


    @Override
    public void showForecast(List weatherForecasts) {
        // The raw list is passed straight to the hourly adapter, which is expected to hold
        // HourWeather items.
        hourAdapter.setData(weatherForecasts);
    }


    @SuppressLint("InflateParams")
    @Override
    public void showWeatherRecords(List weatherRecords) {
        // Chart arrays have a fixed length of 15. A list longer than 15 throws
        // ArrayIndexOutOfBoundsException, and a shorter one leaves the remaining slots at 0 in the
        // chart data.
        int[] tempMin = new int[15];
        int[] tempMax = new int[15];
        // Previous day and wind columns are removed first, so repeated calls rebuild the rows
        // instead of appending to them.
        dailyWeatherLl.removeAllViews();
        dailyWindLl.removeAllViews();
        // Overwrites the item at index 1 with today's stored high and low, so the chart and the
        // top panel agree. The list must therefore hold at least two WeatherDaily items.
        WeatherDaily weatherDailyFirst = (WeatherDaily) weatherRecords.get(1);
        weatherDailyFirst.setMaxTemperature(temperatureHigh);
        weatherDailyFirst.setMinTemperature(temperatureLow);
        // For each day, one inflated column goes into the weather row and one into the wind row at
        // the same index, which keeps the two rows aligned. Its temperatures are copied into the
        // chart arrays at that index.
        for (int i = 0; i < weatherRecords.size(); i++) {
            tempMin[i] = ((WeatherDaily) weatherRecords.get(i)).getMinTemperature();
            tempMax[i] = ((WeatherDaily) weatherRecords.get(i)).getMaxTemperature();
            View weatherView = getLayoutInflater().inflate(R.layout.weather_forecast_day_week, null);
            TextView weatherDay = (TextView) weatherView.findViewById(R.id.weather_week_day_txt);
            ImageView weatherIcon = (ImageView) weatherView.findViewById(R.id.weather_week_day_icon);
            weatherDay.setText(((WeatherDaily) weatherRecords.get(i)).getWeek());
            // Only element 0 of the array that WeatherUtils returns is used, as the day icon's
            // background resource.
            weatherIcon.setBackgroundResource(WeatherUtils.getWeatherImgID(((WeatherDaily) weatherRecords.get(i)).getSkycon())[0]);
            dailyWeatherLl.addView(weatherView);

            View windView = getLayoutInflater().inflate(R.layout.weather_forecast_day_wind_level, null);
            TextView windDirection = (TextView) windView.findViewById(R.id.weather_week_day_wind_direction);
            TextView windSpeed = (TextView) windView.findViewById(R.id.weather_week_day_wind_level);
            TextView aqiText = (TextView) windView.findViewById(R.id.weather_week_day_index);

            windDirection.setText(((WeatherDaily) weatherRecords.get(i)).getWindDirection());
            windSpeed.setText(((WeatherDaily) weatherRecords.get(i)).getWindSpeed());
            aqiText.setText(((WeatherDaily) weatherRecords.get(i)).getWeatherAqi());
            aqiText.setBackgroundResource(((WeatherDaily) weatherRecords.get(i)).getWeatherAqiImg());
            dailyWindLl.addView(windView);
        }
        // Max temperatures feed the day line and min temperatures the night line. requestLayout
        // and invalidate make the chart measure and draw again with the new arrays.
        mCharView.setTempDay(tempMax);
        mCharView.setTempNight(tempMin);
        mCharView.requestLayout();
        mCharView.invalidate();
    }

    @Override
    public void showWeatherDetail(String up, String down, String total) {
        this.weatherSunriseUpTime.setText(up);
        this.weatherSunriseDownTime.setText(down);
        this.weatherFromSunsetTime.setText(total);
        this.setSunriseByTime(up, down);
    }

    @Override
    public void showCityName(String address) {
        // Sets the name now and again through the view's queue. Queued runnables run in order, so
        // the posted name runs after the blank queued in initData and is the text that remains.
        weatherTitleCity.post(new Runnable() {
            @Override
            public void run() {
                weatherTitleCity.setText(address);
            }
        });
        weatherTitleCity.setText(address);
    }

    /**
     * Starts true, so the error panel is treated as showing until showEmpty reports that content
     * loaded. hideLoading2 sets it again.
     */
    boolean netErrorShowing = true;

    @Override
    public void showAd(AD adData, String adId) {
        if (linearLayout != null) {
            linearLayout.setVisibility(View.VISIBLE);
            weatherADline.setVisibility(View.VISIBLE);
        }
        // Assumes the AD wrapper holds a feed ad; getTtFeedAd's result is used without a null
        // check.
        TTFeedAd ad = adData.getTtFeedAd();
        adlogo.setImageBitmap(ad.getAdLogo());

        //可以被点击的view, 也可以把convertView放进来意味item可被点击
        List<View> clickViews = new ArrayList<>();
        clickViews.add(linearLayout);

        //创意按钮, 点击它也会触发点击
        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(linearLayout);
        ad.registerViewForInteraction(linearLayout, clickViews, creativeViews, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                //广告按钮点击
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {

                //广告块点击
                if (!adData.isOnclick()) {
                    // The flag on the AD object makes the click report fire once per ad object,
                    // however many creative clicks happen.
                    adData.setOnclick(true);
                    //统计汇报代码
                    ADEntry adEntry = new ADEntry();
                    adEntry.setAd_id(adId);
                    adEntry.setAd_position("weather");
                    adEntry.setAd_type("weather");
                    BuridedAd.ADClick(adEntry);
                }
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                // Reports the on-screen impression once per ad object, with up_data "0", guarded
                // by its own flag.
                if (!adData.isIdAddView()) {
                    adData.setIdAddView(true);
                    ADEntry adEntry = new ADEntry();
                    adEntry.setAd_id(adId);
                    adEntry.setAd_position("weather");
                    adEntry.setAd_type("weather");
                    adEntry.setUp_data("0");
                    BuridedAd.ADRLA("ad_inview", "广告入屏日志", adEntry);
                }
            }
        });
        tvADTitle.setText(ad.getDescription());
        TTImage icon = ad.getIcon();
        // The main image loads only when the ad's icon is valid. It then uses the first entry of
        // the image list, which must be non-empty, and crossfades it into the image view with
        // Glide.
        if (icon != null && icon.isValid()) {
            ImageOptions imageOptions = new ImageOptions();
            TTImage ttImage = ad.getImageList().get(0);
            if (ttImage != null && ttImage.isValid()) {
                Glide.with(this)
                        .load(ttImage.getImageUrl())
                        .transition(new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions().crossFade())
                        .into(tvADimg);
            }
        }
        //下载类广告: 设置TTAppDownloadListener
        switch (ad.getInteractionType()) {
            // Interaction type 4 is treated as a download ad. It gets the activity for the
            // download, a progress listener and a click handler that toggles the download state.
            case 4:
                if (this instanceof Fragment) {
                    ad.setActivityForDownloadApp(this.getActivity());
                }
                bindDownloadListener(linearLayout, ad);
                bindDownloadStatusClick(linearLayout, ad);
                break;
            default:
                break;
        }
    }

    @Override
    public void showTemperature(int temperatureLow, int temperatureHigh) {
        this.temperatureLow = temperatureLow;
        this.temperatureHigh = temperatureHigh;
    }

    @Override
    public void showLoading2() {
        if (linearLayout != null) {
            linearLayout.setVisibility(View.GONE);
            weatherADline.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideLoading2() {
        netErrorShowing = true;
        llNetError.setVisibility(View.VISIBLE);
        llWeatherBody.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        netErrorShowing = false;
        llNetError.setVisibility(View.GONE);
        llWeatherBody.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        this.xRefreshView.startRefresh();
    }

    @Override
    public void hideLoading() {
        this.xRefreshView.stopRefresh();
    }

    @Override
    public void killMyself() {
    }


    @Override
    public void setData(Object data) {
    }


    @Override
    protected void setupView(View view) {
    }

    /**
     * Same arc logic as setSunriseByHours, but to the minute. All three times go through the same
     * "HH:mm" conversion, so their differences can be compared. For example, up "06:00", down
     * "18:00" and a current time of 12:00 give 6h/12h = 0.5.
     */
    public void setSunriseByTime(String startTime, String endTime) {
        //把时间转成毫秒
        long startTimeM = TimeUtils.convertMillisecond(startTime, "HH:mm");
        long endTimeM = TimeUtils.convertMillisecond(endTime, "HH:mm");

        Calendar instance = Calendar.getInstance();
        int hour = instance.get(Calendar.HOUR_OF_DAY);
        int minute = instance.get(Calendar.MINUTE);

        // Hour and minute are joined without zero padding, so 9:05 becomes "9:5". The result
        // depends on how TimeUtils.convertMillisecond parses that text.
        String timeStr = hour + ":" + minute;
        long nowMils = TimeUtils.convertMillisecond(timeStr, "HH:mm");

        if (nowMils < startTimeM) {
            sunriseView.setProgress(0);
        } else if (nowMils > endTimeM) {
            sunriseView.setProgress(1);
        } else {
            // Equal up and down times make the float division give NaN or Infinity.
            sunriseView.setProgress((nowMils - startTimeM) / (float) (endTimeM - startTimeM));
        }


    }

    /**
     * Reloads the current city on every visibility change, whether the fragment is shown or
     * hidden. The null check covers calls made before injection.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (mPresenter != null) {
            mPresenter.reloadCurrentCity();
        }
    }


    /**
     * Keyed by view, so only the most recent listener bound to a view counts as current. Weak keys
     * let a discarded view and its entry be collected.
     */
    private Map<View, TTAppDownloadListener> downloadListeners = new WeakHashMap<>();

    private void bindDownloadStatusClick(View convertView, TTFeedAd mTTAppDownLoad) {
        final DownloadStatusController downloadStatusController = mTTAppDownLoad.getDownloadStatusController();
        // Replaces any earlier click listener on the container. A tap toggles the download state
        // when the ad has a status controller, and logs under TAG.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (downloadStatusController != null) {
                    downloadStatusController.changeDownloadStatus();
                    Log.d(TAG, "改变下载状态");
                }
            }
        });
    }

    /**
     * Registers the listener with the ad and records it as current for the view. Every callback
     * first checks isBoundToView, so an older listener for a reused view returns early.
     */
    private void bindDownloadListener(View view, TTFeedAd mTTAppDownLoad) {
        TTAppDownloadListener downloadListener = new TTAppDownloadListener() {

            @Override
            public void onIdle() {
                if (!isBoundToView()) {
                    return;
                }
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (!isBoundToView()) {
                    return;
                }


            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                if (!isBoundToView()) {
                    return;
                }

            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                if (!isBoundToView()) {
                    return;
                }

            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                if (!isBoundToView()) {
                    return;
                }

            }

            @Override
            public void onInstalled(String fileName, String appName) {
                if (!isBoundToView()) {
                    return;
                }

            }

            // Compares by identity with the map entry. It is false once another listener has been
            // put for the same view or the view's entry is gone.
            private boolean isBoundToView() {
                return downloadListeners.get(view) == this;
            }
        };
        // The map entry is written after the listener is set on the ad. A callback that fires in
        // between would see the previous entry and return early.
        mTTAppDownLoad.setDownloadListener(downloadListener);
        downloadListeners.put(view, downloadListener);
    }

}
