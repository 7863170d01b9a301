/*
 * Shows one day's weather for the city passed in the launching intent: a date header, current
 * conditions, a horizontal hourly list, a multi-day forecast row with a day/night chart, a
 * sunrise-to-sunset progress arc and one native feed ad. On start it reads the intent, prepares
 * the hourly adapter and a default arc position, then asks the injected presenter to load the
 * weather and the ad, and the presenter answers through the View2 callbacks below. showTemperature
 * caches the low and high in fields that showWeatherInfo and showWeatherRecords read later, so it
 * has to arrive before them for those values to be current. Ad click and show logging happens once
 * per ad object, and download callbacks are filtered through a per-view listener map.
 */
package com.pelvivel.luck.calendar.app.module.weather.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.agile.frame.di.component.AppComponent;
import com.androidquery.callback.ImageOptions;
import com.bytedance.sdk.openadsdk.DownloadStatusController;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bumptech.glide.Glide;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.app.config.AD;
import com.pelvivel.luck.calendar.app.app.config.TTAdManagerHolder;
import com.pelvivel.luck.calendar.app.base.activity.AppBaseActivity;
import com.pelvivel.luck.calendar.app.module.weather.component.DaggerWeatherActivityComponent;
import com.pelvivel.luck.calendar.app.module.weather.bean.HourWeather;
import com.pelvivel.luck.calendar.app.module.weather.bean.WeatherDaily;
import com.pelvivel.luck.calendar.app.module.weather.contract.WeatherContract;
import com.pelvivel.luck.calendar.app.module.weather.presenter.WeatherPresenter;
import com.pelvivel.luck.calendar.app.module.weather.ui.adapter.HourTemperatureAdapter;
import com.pelvivel.luck.calendar.app.module.weather.ui.widget.LineChartViewDouble;
import com.pelvivel.luck.calendar.app.module.weather.ui.widget.SunriseView;
import com.pelvivel.luck.calendar.app.utils.AppTimeUtils;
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
 * 天气
 */
public class WeatherActivity extends AppBaseActivity<WeatherPresenter> implements WeatherContract.View2 {

    private static final String TAG = "WeatherActivity";

    /**
     * Filled by the Dagger component built in setupActivityComponent; nothing else in this class
     * reads it.
     */
    @Inject
    RxPermissions rxPermissions;
    /**
     * Starts empty and is handed to the adapter in initHourList; showForecast later replaces the
     * adapter's data.
     */
    private ArrayList<HourWeather> hourWeathers;
    private HourTemperatureAdapter hourTemperatureAdapter;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.ll_item)
    LinearLayout linearLayout;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.weather_climate)
    TextView todayClime;
    @BindView(R.id.weather_large_temperature)
    TextView todayTemperature;
    @BindView(R.id.weather_today_wind_direction)
    TextView todayWindDirection;
    @BindView(R.id.weather_today_wind_level)
    TextView todayWindLevel;
    @BindView(R.id.weather_today_somatosensory)
    TextView todaySomatosensory;
    @BindView(R.id.weather_today_humidity)
    TextView todayHumidity;
    @BindView(R.id.weather_temperature_low_high)
    TextView todayTemperatureLH;
    @BindView(R.id.weather_title_city)
    TextView weatherTitleCity;
    @BindView(R.id.weather_main_back)
    ImageView weatherMainBack;
    @BindView(R.id.weather_aqi)
    TextView weatherAqiTextview;
    @BindView(R.id.weather_aqi_img)
    ImageView weatherAqiImg1;
    @BindView(R.id.weather_week_day_txt)
    TextView weatherWeekDayTxt;
    @BindView(R.id.weather_week_day_icon)
    ImageView weatherWeekDayIcon;
    @BindView(R.id.weather_week_day_wind_direction)
    TextView weatherWeekDayWindDirection;
    @BindView(R.id.weather_week_day_wind_level)
    TextView weatherWeekDayWindLevel;
    @BindView(R.id.weather_week_day_index)
    TextView weatherWeekDayIndex;
    @BindView(R.id.weather_forecast_days_item)
    HorizontalScrollView weatherForecastDaysItem;
    @BindView(R.id.weather_hour_temperature)
    RecyclerView hourTemperatureListView;
    @BindView(R.id.weather_week_days_temperature)
    LineChartViewDouble mCharView;
    @BindView(R.id.weather_sun_rise_view)
    SunriseView sunriseView;
    @BindView(R.id.weather_sunrise_up_time)
    TextView weatherSunriseUpTime;
    @BindView(R.id.weather_sunrise_down_time)
    TextView weatherSunriseDownTime;
    @BindView(R.id.weather_sunrise_point)
    TextView weatherSunrisePoint;
    @BindView(R.id.weather_sunrise_bottom_line)
    View weatherSunriseBottomLine;
    @BindView(R.id.weather_from_sunset_time)
    TextView weatherFromSunsetTime;
    @BindView(R.id.weather_add_city)
    ImageView weatherAddCity;
    @BindView(R.id.daily_weather_ll)
    LinearLayout dailyWeatherLl;
    @BindView(R.id.daily_wind_ll)
    LinearLayout dailyWindLl;
    @BindView(R.id.adlogo)
    ImageView adlogo;
    @BindView(R.id.weather_ad_line)
    View weatherADline;
    @BindView(R.id.tv_date)
    TextView todayDate;
    private String date;

    /**
     * Day low and high cached by showTemperature; both stay 0 until that callback runs.
     */
    private int tempLow;
    private int tempHigh;
    /**
     * Maps each ad container view to the download listener most recently bound to it. A later bind
     * for the same view replaces the entry, so the older listener's isCurrentListener check turns
     * false. Weak keys let an entry go once its view is no longer referenced.
     */
    private Map<View, TTAppDownloadListener> adDownloadListeners = new WeakHashMap<>();
    @BindView(R.id.iv_ad_image)
    ImageView tvADimg;
    @BindView(R.id.tv_ad_title)
    TextView tvADTitle;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide component and this activity as the view, then
        // injects this activity's @Inject fields.
        DaggerWeatherActivityComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The base activity inflates this layout resource.
        return R.layout.activity_weather;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The "date" extra wins when present and non-empty; otherwise a full local date string is
        // built from today's year, month, day, weekday and lunar month/day.
        Intent intent = getIntent();
        if (intent.getExtras() != null) {
            date = (String) intent.getExtras().get("date");
        }
        if (TextUtils.isEmpty(date)) {
            date = AppTimeUtils.year_full_name(new Date())+"年"+ AppTimeUtils.month(new Date())+"月"+ AppTimeUtils.day_two(new Date())+"日";
            date += " "+AppTimeUtils.week_referred(new Date()) +" 农历"+AppTimeUtils.getLunarMonthDayStr(new Date());
        }
        todayDate.setText(date);
        // Clears the city title on the next UI loop pass. showCityName posts its own set after
        // this one, so a name delivered early is not wiped.
        weatherTitleCity.post(new Runnable() {
            @Override
            public void run() {
                weatherTitleCity.setText(null);
            }
        });
        // The adapter must exist before the presenter is asked to load, because showForecast calls
        // setData on it.
        initHourList();
        initDailyData();
        initSunrise();
        // The weather of the place the opener hands over under "city" (the home card's district).
        mPresenter.loadWeather(null, null, intent.getStringExtra("city"), null, null, false);
        // Requests one feed ad for the id taken from the ad manager holder; the result comes back
        // through showAd or showLoading2.
        mPresenter.loadAd(TTAdManagerHolder.getoneID());
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Maps the current whole hour onto 0..1 between start and end, ignoring minutes. For start 6
     * and end 18, hour 12 gives (12-6)/12 = 0.5; hour 5 clamps to 0 and hour 19 clamps to 1.
     */
    public void updateSunriseByHour(int start, int end) {
        //按当前小时在起止小时之间的位置设置进度
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (hour < start) {
            //早于起始时间
            sunriseView.setProgress(0);
        } else if (hour > end) {
            //晚于结束时间
            sunriseView.setProgress(1);
        } else {
            sunriseView.setProgress((hour - start) / (float) (end - start));
        }
    }

    /**
     * 初始化日出日落数据
     */
    private void initSunrise() {
        // Default arc position until showWeatherDetail supplies real sunrise and sunset times
        // through updateSunriseByTime.
        updateSunriseByHour(6, 18); //更新时分
    }

    private void initDailyData() {
    }

    private void initHourList() {
        // The list is wired with an empty backing list and a horizontal layout so items scroll
        // sideways.
        Random random = new Random();
        hourWeathers = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        hourTemperatureListView.setLayoutManager(linearLayoutManager);
        hourTemperatureAdapter = new HourTemperatureAdapter(hourWeathers);
        hourTemperatureListView.setAdapter(hourTemperatureAdapter);
    }

    @OnClick({R.id.weather_title_city, R.id.weather_main_back, R.id.weather_add_city})
    public void onViewClicked(View view) {
        // The city title and the add-city icon both open the city manager; back closes this
        // screen.
        switch (view.getId()) {
            case R.id.weather_title_city:
                startActivityOf(CityManagerActivity.class);
                break;
            case R.id.weather_add_city:
                startActivityOf(CityManagerActivity.class);
                break;
            case R.id.weather_main_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Plain explicit intent with no extras.
     */
    private void startActivityOf(Class activityClass) {
        Intent intent = new Intent(this, activityClass);
        startActivity(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showWeatherInfo(int tempera, String weather, String windDirection, String windLevel, int somatosensory, int humidity, String aqi, int aqiImg) {
        //中间气温，阴晴等状态
        todayTemperature.setText(String.valueOf(tempera));
        todayClime.setText(weather);
        //风力等
        todayWindLevel.setText("风力" + windLevel);
        todayWindDirection.setText("风向" + windDirection);
        todaySomatosensory.setText("体感" + somatosensory + "°");
        todayHumidity.setText("湿度" + humidity + "%");
        //空气质量指数
        weatherAqiTextview.setText(aqi);
        // aqiImg is used as a drawable resource id for the badge background.
        weatherAqiImg1.setBackgroundResource(aqiImg);
        //高低温
        todayTemperatureLH.setText(tempLow + "°/" + tempHigh + "°");
    }

    @Override
    public void showForecast(List list) {
        // Passes the raw list straight to the adapter, which owns redrawing the hourly row.
        hourTemperatureAdapter.setData(list);
    }
    @SuppressLint("InflateParams")
    @Override
    public void showWeatherRecords(List list) {

        // Fixed 15-slot arrays go to the chart whole; when the list is shorter, the unused
        // trailing slots stay 0.
        int[] tempDay = new int[15];
        int[] tempNight = new int[15];
        /**
         * 七天预报数据
         */
        dailyWeatherLl.removeAllViews();
        dailyWindLl.removeAllViews();
        // The second entry (index 1) gets its max and min overwritten with the cached high and
        // low, so the list needs at least two entries. It also means the chart and the header
        // agree for that day.
        WeatherDaily dailyTemp = (WeatherDaily) list.get(1);
        dailyTemp.setMaxTemperature(tempHigh);
        dailyTemp.setMinTemperature(tempLow);
        for (int i = 0; i < list.size(); i++) {
            //曲线图天气高低温
            tempDay[i] = ((WeatherDaily) list.get(i)).getMaxTemperature();
            tempNight[i] = ((WeatherDaily) list.get(i)).getMinTemperature();
            //天气预览
            View inflate = getLayoutInflater().inflate(R.layout.weather_forecast_day_week, null);
            TextView dayWeek = (TextView) inflate.findViewById(R.id.weather_week_day_txt);
            ImageView dayIcon = (ImageView) inflate.findViewById(R.id.weather_week_day_icon);
            dayWeek.setText(((WeatherDaily) list.get(i)).getWeek());
            // The first element of the array returned for the sky condition is used as the icon
            // resource.
            dayIcon.setBackgroundResource(WeatherUtils.getWeatherImgID(((WeatherDaily) list.get(i)).getSkycon())[0]);
            dailyWeatherLl.addView(inflate);
            //风向，风力
            View inflate1 = getLayoutInflater().inflate(R.layout.weather_forecast_day_wind_level, null);
            TextView weatherWeekDayWindDirection = (TextView) inflate1.findViewById(R.id.weather_week_day_wind_direction);
            TextView weatherWeekDayWindLevel = (TextView) inflate1.findViewById(R.id.weather_week_day_wind_level);
            TextView weatherAqi = (TextView) inflate1.findViewById(R.id.weather_week_day_index);
            weatherWeekDayWindDirection.setText(((WeatherDaily) list.get(i)).getWindDirection());
            weatherWeekDayWindLevel.setText(((WeatherDaily) list.get(i)).getWindSpeed());
            weatherAqi.setText(((WeatherDaily) list.get(i)).getWeatherAqi());
            weatherAqi.setBackgroundResource(((WeatherDaily) list.get(i)).getWeatherAqiImg());
            dailyWindLl.addView(inflate1);
        }
        // Setting both series and then requesting layout and invalidating makes the chart measure
        // and redraw with the new values.
        mCharView.setTempDay(tempDay);
        mCharView.setTempNight(tempNight);
        mCharView.requestLayout();
        mCharView.invalidate();

    }

    @Override
    public void showWeatherDetail(String sunrise, String sunset, String fromSunset) {
        //日出日落数据显示
        weatherSunriseUpTime.setText(sunrise); //日出
        weatherSunriseDownTime.setText(sunset); //日落
        weatherFromSunsetTime.setText(fromSunset); //距日落时间 fromSunset
        // Recomputes the arc from the real times, replacing the fixed 6-to-18 default.
        updateSunriseByTime(sunrise, sunset);
    }

    @Override
    public void showCityName(final String cityName) {
        // Sets the title now and again after any queued runnables, including the clearing one
        // posted in initData, so the name survives whichever runs last.
        weatherTitleCity.post(new Runnable() {
            @Override
            public void run() {
                weatherTitleCity.setText(cityName);
            }
        });
        weatherTitleCity.setText(cityName);
    }

    @Override
    public void showAd(final AD adInfo, final String adId) {
        // Reveals the ad container and its divider, which showLoading2 hides when no ad is
        // available.
        if (linearLayout != null) {
            linearLayout.setVisibility(View.VISIBLE);
            weatherADline.setVisibility(View.VISIBLE);
        }
        final TTFeedAd ttFeedAd = adInfo.getTtFeedAd();
        //广告logo
        adlogo.setImageBitmap(ttFeedAd.getAdLogo());
        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(linearLayout);
        List<View> clickViews = new ArrayList<>();
        clickViews.add(linearLayout);
        ttFeedAd.registerViewForInteraction(linearLayout, creativeViews, clickViews, new TTNativeAd.AdInteractionListener() {

            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                // The flag on the ad object makes the custom click log fire only on the first
                // creative click.
                if (!adInfo.isOnclick()) {
                    adInfo.setOnclick(true);
                    //自定义点击广告日志
                    ADEntry adEntry = new ADEntry();
                    adEntry.setAd_id(adId);
                    adEntry.setAd_position("weather");
                    adEntry.setAd_type("weather");
                    BuridedAd.ADClick(adEntry);
                }
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                // Same once-only guard for the impression log, keyed on a separate flag of the ad
                // object.
                if (!adInfo.isIdAddView()) {
                    adInfo.setIdAddView(true);
                    //自定义显示广告日志
                    ADEntry adEntry = new ADEntry();
                    adEntry.setAd_id(adId);
                    adEntry.setAd_position("weather");
                    adEntry.setAd_type("weather");
                    adEntry.setUp_data("0");
                    BuridedAd.ADRLA("ad_inview", "广告入屏日志", adEntry);
                }
            }
        });

        //描述文本
        tvADTitle.setText(ttFeedAd.getDescription());
        //Icon图标
        final TTImage icon = ttFeedAd.getIcon();
        // The image shown is the first entry of the ad's image list, not the icon; it loads with a
        // crossfade only when both the icon and that image are valid.
        if (icon != null && icon.isValid()) {
            ImageOptions displayImageOptions = new ImageOptions();
            TTImage image = ttFeedAd.getImageList().get(0);
            if (image != null && image.isValid()) {
                //加载广告图片
                Glide.with(this).load(image.getImageUrl())
                        .transition(new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions().crossFade())
                        .into(tvADimg);
            }
        }
        //可以做apk下载监听
        switch (ttFeedAd.getInteractionType()) {
            // Binds the listener and stores it before the click handler is attached, so status
            // callbacks for this container can be matched to the current listener.
            case 4: //下载类广告
                if (this instanceof Activity) {
                    ttFeedAd.setActivityForDownloadApp((Activity) this);
                }
                //绑定下载状态监听
                bindDownloadListener(linearLayout, ttFeedAd);
                bindDownloadStatus(linearLayout, ttFeedAd);
                break;
            default:
                break;
        }
    }

    @Override
    public void showTemperature(int tempLow, int tempHigh) {
        // Only caches the values; nothing is redrawn here, so the header and forecast pick them up
        // on their next show call.
        this.tempLow = tempLow;
        this.tempHigh = tempHigh;
    }

    /**
     * Parses both times as "HH:mm" and builds the current time the same way, then places it
     * between them on 0..1. With sunrise 06:00, sunset 18:00 and a current time of 15:00, the
     * progress is 9h/12h = 0.75; times before sunrise give 0 and times after sunset give 1.
     */
    public void updateSunriseByTime(String up, String down) {
        long upMills = TimeUtils.convertMillisecond(up, "HH:mm");
        long downMills = TimeUtils.convertMillisecond(down, "HH:mm");
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minutes = calendar.get(Calendar.MINUTE);
        long currentMills = TimeUtils.convertMillisecond(hour + ":" + minutes, "HH:mm");

        if (currentMills < upMills) {
            sunriseView.setProgress(0);
        } else if (currentMills > downMills) {
            sunriseView.setProgress(1);
        } else {
            sunriseView.setProgress((currentMills - upMills) / (float) (downMills - upMills));
        }
    }

    /**
     * 显示Loading
     */
    @Override
    public void showLoading() {

    }

    /**
     * 隐藏Loading
     */
    @Override
    public void hideLoading() {
        // Null-guarded because the spinner is a bound view; hiding it is the only visible loading
        // change.
        if (loading != null) {
            loading.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading2() {
        // Used as the no-ad state: the container and its divider stay hidden until showAd runs.
        if (linearLayout != null) {
            linearLayout.setVisibility(View.GONE);
            weatherADline.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideLoading2() {

    }

    @Override
    public void showEmpty() {

    }

    /**
     * 杀死自己时调用
     */
    @Override
    public void killMyself() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to the inflated layout after the base
        // onCreate.
        ButterKnife.bind(this);
    }

    /**
     * 点击广告时切换下载状态
     */
    private void bindDownloadStatus(final View itemView, TTFeedAd ad) {
        // The controller is captured once; a null controller makes each click a no-op.
        final DownloadStatusController downloadStatusController = ad.getDownloadStatusController();
        // Replaces any earlier click listener on the container, so each click toggles the download
        // status through the controller.
        itemView.setOnClickListener(new View.OnClickListener() {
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
     * 下载状态监听
     */
    private void bindDownloadListener(final View itemView, TTFeedAd ad) {
        TTAppDownloadListener downloadListener = new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                // Every callback returns early when a newer listener has been bound to the same
                // view, so stale ads cannot act on the container.
                if (!isCurrentListener()) {
                    return;
                }
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName,
                                         String appName) {
                if (!isCurrentListener()) {
                    return;
                }
            }


            @SuppressLint("SetTextI18n")
            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName,
                                         String appName) {
                if (!isCurrentListener()) {
                    return;
                }
            }


            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName,
                                         String appName) {
                if (!isCurrentListener()) {
                    return;
                }

            }


            @Override
            public void onInstalled(String fileName, String appName) {
                if (!isCurrentListener()) {
                    return;
                }

            }


            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                if (!isCurrentListener()) {
                    return;
                }

            }

            private boolean isCurrentListener() {
                // Identity comparison against the map entry for this view; it is false once a
                // later bind replaces the entry or the weak key has been cleared.
                return adDownloadListeners.get(itemView) == this;
            }

        };
        // Registers with the ad first and then records it as the current listener for the view.
        ad.setDownloadListener(downloadListener);
        adDownloadListeners.put(itemView, downloadListener);
    }


}
