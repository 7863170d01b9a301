/*
 * Drives a weather screen: it picks a place (the fixed default 北京, a place from a location fix, or
 * one set by an event), asks the model for that place's weather summary and then for a detailed
 * record, and turns both into view calls. The two requests run in sequence. loadWeather's response
 * goes through parseCityWeather, which fills the shared min, max, average, humidity and sky fields
 * and then calls loadWeatherRecord. parseWeatherContent reads those fields to clamp and label the
 * hourly and daily forecasts. Stored per-place flags remember whether the last answer failed and
 * are handed back to the model on the next request. Separately, loadAd fetches feed ads, tries one
 * fallback ad id, and keeps a cache for when neither request yields an ad it can show.
 */
package com.pelvivel.luck.calendar.app.module.weather.presenter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;
import android.util.Base64;

import cn.jpush.android.api.JPushInterface;

import com.agile.frame.integration.AppManager;
import com.agile.frame.mvp.base.BasePresenter;
import com.agile.frame.utils.AppComponentUtils;
import com.agile.frame.utils.LogUtils;
import com.agile.frame.utils.RxLifecycleUtils;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.pelvivel.luck.calendar.app.app.MainApp;
import com.pelvivel.luck.calendar.app.app.config.AD;
import com.pelvivel.luck.calendar.app.app.config.TTAdManagerHolder;
import com.pelvivel.luck.calendar.app.base.response.BaseResponse;
import com.pelvivel.luck.calendar.app.module.newweather.entity.WeatherCity;
import com.pelvivel.luck.calendar.app.module.home.model.api.WeatherRequestBody;
import com.pelvivel.luck.calendar.app.module.home.model.entity.EventBusTag;
import com.pelvivel.luck.calendar.app.module.push.JpushConfig;
import com.pelvivel.luck.calendar.app.module.weather.bean.CityMaxWeather;
import com.pelvivel.luck.calendar.app.module.weather.bean.CityWeather;
import com.pelvivel.luck.calendar.app.module.weather.bean.EventWeather;
import com.pelvivel.luck.calendar.app.module.weather.bean.HourWeather;
import com.pelvivel.luck.calendar.app.module.weather.bean.WeatherDaily;
import com.pelvivel.luck.calendar.app.module.weather.bean.WeatherRecord;
import com.pelvivel.luck.calendar.app.module.weather.bean.WeatherRecordContent;
import com.pelvivel.luck.calendar.app.module.weather.contract.WeatherContract;
import com.pelvivel.luck.calendar.app.utils.AppTimeUtils;
import com.pelvivel.luck.calendar.app.utils.GZipUtils;
import com.pelvivel.luck.calendar.app.utils.SPUtils;
import com.pelvivel.luck.calendar.app.utils.TimeUtils;
import com.pelvivel.luck.calendar.app.module.newweather.utils.WeatherUtils;
import com.pelvivel.luck.calendar.app.utils.data.CollectionUtils;
import com.pelvivel.niuburied.BuridedAd;
import com.pelvivel.niuburied.entry.ADEntry;
import com.pelvivel.niuburied.entry.NiuLogin;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.LinkedTreeMap;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class WeatherPresenter extends BasePresenter<WeatherContract.Model, WeatherContract.View2> implements AMapLocationListener {
    /**
     * Handed to the ErrorHandleSubscriber instances built in loadWeather and loadWeatherRecord.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    Application application;
    /**
     * Place last chosen by useDefaultCity or by an EventWeather event; reloadCurrentCity requests
     * weather for these three fields.
     */
    private String province;

    private String city;

    private String district;
    /**
     * Today's rounded range, taken from the first daily entry in parseCityWeather;
     * parseWeatherContent clamps today's hourly values, the header temperature and the 今天 row to
     * it.
     */
    private int minTemperature;
    private int maxTemperature;
    /**
     * These stay null until parseCityWeather has run once; parseWeatherContent uses them for the
     * 现在 slot, the felt temperature and the humidity percent.
     */
    private Double avgTemperature;
    private Double humidity;
    /**
     * Today's sky code; it becomes the sky of the first hourly entry, and the header's weather
     * text is chosen from it.
     */
    private String skycon;
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;

    @Inject
    public WeatherPresenter(WeatherContract.Model model, WeatherContract.View2 rootView) {
        super(model, rootView);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
    }


    /**
     * Only the first refresh shows the loading view; later refreshes reload without it.
     */
    boolean firstLoad = true;

    public void refresh() {


        if (firstLoad) {
            mRootView.showLoading();
            firstLoad = false;
        }
        useDefaultCity();
    }

    /**
     * Before useDefaultCity or an EventWeather event has set the fields, district is null and
     * loadWeather returns at once without a request.
     */
    public void reloadCurrentCity() {
        //请求天气与跟新天气预报
        loadWeather(province, city, district, null, null, false);
    }


    /**
     * The request always goes to 北京, not to the event's place; the event's district is shown at
     * once, but once the summary arrives, loadWeatherRecord and parseWeatherContent show the
     * requested district, 北京, in its place.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void notify(WeatherCity city) {
        mRootView.showLoading();
        useDefaultCity();
        mRootView.showCityName(city.getDistrict());

    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void notify(CityMaxWeather cityMaxWeather) {
        Math.round(cityMaxWeather.getMax());
        Math.round(cityMaxWeather.getMin());
    }

    /**
     * loadWeather takes the place from its arguments, so the request does not need the fields set
     * first; the fields are what reloadCurrentCity reuses later.
     */
    public void useDefaultCity() {
        loadWeather("北京", "北京", "北京", null, null, false);
        province = "北京";
        city = "北京";
        district = "北京";
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location != null) {
            if (location.getErrorCode() == 0) {

                //记录是否是第一次定位
                boolean isFirstPositionNEW = SPUtils.getBoolean("isFirstPositionNEW", true);
                if (isFirstPositionNEW) {
                    SPUtils.putBoolean("isFirstPositionNEW", false);
                    //新用户首页定位必传参数回传数据
                    NiuLogin.setGPSLocation(location.getLatitude(), location.getLongitude());

                    loadWeather(location.getProvince(), location.getCity(), location.getDistrict(), null, null, false);
                    // Stores the push area code and a state of 0, then asks JPush to check the tag
                    // bound to that code.
                    SPUtils.putString("cityPushNew", JpushConfig.getCityAreaCode());
                    SPUtils.putString("cityPushStateNew", "0");
                    JPushInterface.checkTagBindState(MainApp.getContext(), JpushConfig.CHECK_TAG_TYPE, JpushConfig.getCityAreaCode());
                } else {
                    loadWeather(location.getProvince(), location.getCity(), location.getDistrict(), null, null, false);
                }
            } else {
                // Any non-zero error code falls back to 北京 but still stores the push area code and
                // checks its tag; unlike the first successful fix, it does not write
                // cityPushStateNew.
                useDefaultCity();
                SPUtils.putString("cityPushNew", JpushConfig.getCityAreaCode());

                JPushInterface.checkTagBindState(MainApp.getContext(), JpushConfig.CHECK_TAG_TYPE, JpushConfig.getCityAreaCode());
                //定位失败
                LogUtils.e(TAG, "location Error, ErrCode:"
                        + location.getErrorCode() + ", errInfo:"
                        + location.getErrorInfo());
            }
        } else {
            // A null location gets the same fallback as an error code, without the log line.
            SPUtils.putString("cityPushNew", JpushConfig.getCityAreaCode());

            JPushInterface.checkTagBindState(MainApp.getContext(), JpushConfig.CHECK_TAG_TYPE, JpushConfig.getCityAreaCode());
            useDefaultCity();
        }
    }

    /**
     * Second request of the chain, reached only from parseCityWeather after today's fields are
     * filled. Its flag key adds Fif to the prefix, so the record and summary requests keep
     * separate failure flags for the same place. For example, 广东/深圳/南山 reads
     * isClearCacheTodyWeatherFif广东/深圳/南山.
     */
    private void loadWeatherRecord(String province, String city, String district, Boolean needClear) {

        // An empty or null district ends here before any view call.
        if (TextUtils.isEmpty(district)) {
            return;
        }

        //记录当日录日志标示
        Boolean isClearCacheTodyWeather = SPUtils.getBoolean("isClearCacheTodyWeatherFif" + province + "/" + city + "/" + district, false);

        // The district name is shown before the request is made, so it appears even if the request
        // later fails.
        if (mRootView != null) {
            mRootView.showCityName(district);
        }
        if (mModel == null) {
            return;
        }
        // Unlike loadWeather, this stream is not bound to the view lifecycle, so mRootView is
        // checked before each view call.
        mModel.getWeatherRecord(new WeatherRequestBody(province, city, district), isClearCacheTodyWeather)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleRecordResponse((BaseResponse) o);
                    }

                    // When the data is not a WeatherRecord, the code treats it as a Gson
                    // LinkedTreeMap and reads weatherContent by key. This branch never writes the
                    // stored flag, whatever the outcome.
                    public void handleRecordResponse(BaseResponse<WeatherRecord> response) {
                        if (!(response.getData() instanceof WeatherRecord)) {
                            LogUtils.e(response.toString());
                            if (response.isSuccess() && response.getData() != null) {
                                LinkedTreeMap linkedTreeMap = (LinkedTreeMap) (Object) response.getData();
                                String weatherContent = (String) linkedTreeMap.get("weatherContent");

                                parseWeatherContent(weatherContent, district);
                            } else {
                                if (mRootView != null) {
                                    mRootView.hideLoading();
                                    mRootView.hideLoading2();

                                }
                            }
                            return;
                        }
                        try {
                            // A successful response with content clears the flag for this place. A
                            // failed or empty one sets it, so the next record request for the
                            // place passes true to the model.
                            if (response.isSuccess() && response.getData() != null && response.getData().getWeatherContent() != null) {

                                String weatherContent = response.getData().getWeatherContent();

                                //记录天气数据更新成功 今日不再清除关闭天气

                                SPUtils.putBoolean("isClearCacheTodyWeatherFif" + province + "/" + city + "/" + district, false);


                                parseWeatherContent(weatherContent, district);

                            } else {
                                SPUtils.putBoolean("isClearCacheTodyWeatherFif" + province + "/" + city + "/" + district, true);

                                if (mRootView != null) {
                                    mRootView.hideLoading2();
                                    mRootView.hideLoading();
                                }
                            }
                        } catch (JsonSyntaxException e) {
                            // A JSON syntax or number error raised while parsing the content marks
                            // the place as failed, but only the second loading view is hidden.
                            SPUtils.putBoolean("isClearCacheTodyWeatherFif" + province + "/" + city + "/" + district, true);

                            if (mRootView != null) {
                                mRootView.hideLoading2();
                            }
                            e.printStackTrace();
                        } catch (NumberFormatException e) {
                            SPUtils.putBoolean("isClearCacheTodyWeatherFif" + province + "/" + city + "/" + district, true);

                            if (mRootView != null) {
                                mRootView.hideLoading2();
                            }
                            e.printStackTrace();
                        }
                    }


                    @Override
                    public void onError(Throwable t) {
                        // A transport error resets the flag to false, unlike a failed response, so
                        // only answers from the server count as failures on the next request.
                        SPUtils.putBoolean("isClearCacheTodyWeatherFif" + province + "/" + city + "/" + district, false);

                        if (mRootView != null) {
                            mRootView.hideLoading2();
                            mRootView.hideLoading();
                        }
                    }
                });
    }

    /**
     * Decodes the text as Base64, gunzips it with GZipUtils and parses the JSON into
     * WeatherRecordContent. The output depends on minTemperature, maxTemperature, avgTemperature,
     * humidity and skycon already holding today's values from parseCityWeather.
     */
    private void parseWeatherContent(String weatherBase64, String district) {
        if (TextUtils.isEmpty(weatherBase64)) {
            if (mRootView != null) {
                mRootView.hideLoading();
                mRootView.hideLoading2();
            }
            return;
        }
        byte[] bytes = Base64.decode(weatherBase64.getBytes(), Base64.DEFAULT);
        try {
            String weatherContent = GZipUtils.decompress(bytes);
            WeatherRecordContent recordContent = AppComponentUtils.obtainAppComponentFromContext(MainApp.getContext()).gson().fromJson(weatherContent, WeatherRecordContent.class);

            // A status of failed returns before any view call, so the loading views keep their
            // state; a null status is treated as success.
            if (recordContent.getStatus() != null && recordContent.getStatus().equals("failed")) {
                return;
            }
            if (mRootView != null) {
                mRootView.hideLoading();
                mRootView.showEmpty();
            }
            Math.round(recordContent.getRealtime().getTemperature());
            recordContent.getRealtime().getTemperature();
            // 风速 风向
            String windSpeed = WeatherUtils.getwindSpeed(recordContent.getRealtime().getWind().getSpeed());
            String windDirection = WeatherUtils.getWindDirection(recordContent.getRealtime().getWind().getDirection());
            //体感度
            int apparentTemperature = (int) Math.round(WeatherUtils.getCalcHeat(avgTemperature, humidity));
            //湿度
            int humidity = (int) Math.round(this.humidity * 100);
            // 空气质量
            String aqi = Math.round(recordContent.getRealtime().getAqi()) + " " + WeatherUtils.getWeatherAqi(recordContent.getRealtime().getAqi());
            int weatherImg = WeatherUtils.getWeatherAqiImage(WeatherUtils.getWeatherAqi(Double.valueOf(recordContent.getRealtime().getAqi())));
            //今日24小时天气预测
            List<WeatherRecordContent.HourlyBean.TemperatureBeanX> hourlyTemperatues = recordContent.getHourly().getTemperature();
            List<WeatherRecordContent.HourlyBean.SkyconBeanX> hourlySkycons = recordContent.getHourly().getSkycon();
            List<HourWeather> hourWeathers = new ArrayList<>();
            // currentTime is matched against AppTimeUtils.getHour of each entry's datetime to find
            // where recording starts; currentHour counts from today's midnight and picks the day
            // label.
            String currentTime = AppTimeUtils.todayYYYYMMHH();
            int currentHour = Integer.valueOf(AppTimeUtils.todayHH());
            // dataIndex starts at -1 and is checked before it is incremented, so entries are added
            // while it runs from -1 to 34: at most 36 hours, starting at the current one.
            int dataIndex = -1;
            boolean isNeedRecord = false;
            for (int i = 0; i < hourlyTemperatues.size(); i++) {
                // Entries before the current hour are skipped. If no entry matches the current
                // hour, the list stays empty, and neither the hourly list nor the header is sent
                // to the view.
                if (isNeedRecord == false && AppTimeUtils.getHour(hourlyTemperatues.get(i).getDatetime()).equals(currentTime)) {
                    isNeedRecord = true;
                }
                if (isNeedRecord && dataIndex < 35) {
                    HourWeather hourWeather = new HourWeather();
                    String hour = hourlyTemperatues.get(i).getDatetime();
                    // The last five characters of the datetime become the time label.
                    hour = hour.substring(hour.length() - 5);
                    hourWeather.setTemperature(hourlyTemperatues.get(i).getValue());
                    hourWeather.setSkycon(hourlySkycons.get(i).getValue());
                    // currentHour rises by one per added entry, so it passes 24 at tomorrow's
                    // midnight. Starting at 22 o'clock, the 36 entries run from 22 to 57: two
                    // plain, 24 with 明天 and ten with 后天. Only today's entries are clamped.
                    if (currentHour < 24) {
                        hourWeather.setTime(hour);

                        //保证中间值
                        double temperature = hourWeather.getTemperature();
                        // With min 18 and max 26, an hourly 27.4 becomes 26.0 and 16.9 becomes
                        // 18.0.
                        if (temperature < this.minTemperature) {
                            hourWeather.setTemperature((double) this.minTemperature);
                        } else if (temperature > this.maxTemperature) {
                            hourWeather.setTemperature((double) this.maxTemperature);
                        }
                    } else if (currentHour < 48) {
                        hourWeather.setTime("明天" + hour);
                    } else if (currentHour < 72) {
                        hourWeather.setTime("后天" + hour);
                    }
                    hourWeathers.add(hourWeather);
                    dataIndex++;
                    currentHour++;
                }
            }
            // The first entry is overwritten as 现在 with today's average and sky fields, so the
            // current slot shows the summary values, not the hourly ones.
            if (hourWeathers.size() != 0) {
                hourWeathers.get(0).setTime("现在");
                hourWeathers.get(0).setTemperature(this.avgTemperature);
                hourWeathers.get(0).setSkycon(this.skycon);
                if (mRootView != null) {
                    mRootView.showForecast(hourWeathers);
                }

                // The header temperature is the rounded average clamped to today's range; an
                // average of 27.6 with max 27 rounds to 28 and is shown as 27.
                int currTemp = (int) Math.round(this.avgTemperature);
                if (currTemp < this.minTemperature) {
                    currTemp = this.minTemperature;
                } else if (currTemp > this.maxTemperature) {
                    currTemp = this.maxTemperature;
                }
                //显示头部信息 温度...
                if (mRootView != null) {
                    mRootView.showTemperature(this.minTemperature, this.maxTemperature);
                }
                // Since entry 0's sky was just set to this.skycon, the header's weather text
                // follows today's summary.
                String weather = WeatherUtils.getWeather(hourWeathers.get(0).getSkycon());

                if (mRootView != null) {
                    mRootView.showWeatherInfo(currTemp, weather, windDirection, windSpeed, apparentTemperature, humidity, aqi, weatherImg);
                }

            }


            //一周天气气温预测
            List<WeatherDaily> dailyWeathers = new ArrayList<>();
            // These lists are read in parallel by the same day index i.
            List<WeatherRecordContent.DailyBean.TemperatureBean> dailyTemperatures = recordContent.getDaily().getTemperature();
            List<WeatherRecordContent.DailyBean.SkyconBean> dailySkycons = recordContent.getDaily().getSkycon();
            List<WeatherRecordContent.DailyBean.WindBeanX> dailyWinds = recordContent.getDaily().getWind();
            List<WeatherRecordContent.DailyBean.AqiBean> dailyAqis = recordContent.getDaily().getAqi();
            List<WeatherRecordContent.DailyBean.AstroBean> astros = recordContent.getDaily().getAstro();
            for (int i = 0; i < dailyTemperatures.size(); i++) {
                WeatherDaily dailyWeather = new WeatherDaily();
                dailyWeather.setMinTemperature((int) Math.round(dailyTemperatures.get(i).getMin()));
                dailyWeather.setMaxTemperature((int) Math.round(dailyTemperatures.get(i).getMax()));
                dailyWeather.setSkycon(dailySkycons.get(i).getValue());
                dailyWeather.setWindDirection(WeatherUtils.getWindDirection(dailyWinds.get(i).getAvg().getDirection()));
                dailyWeather.setWindSpeed(WeatherUtils.getwindSpeed(dailyWinds.get(i).getAvg().getSpeed()));
                dailyWeather.setAqi(dailyAqis.get(i).getAvg());
                dailyWeather.setWeatherAqi(WeatherUtils.getWeatherAqi(dailyAqis.get(i).getAvg()));
                dailyWeather.setWeatherAqiImg(WeatherUtils.getWeatherAqiImage(Double.valueOf(dailyAqis.get(i).getAvg())));
                // Each row's week label comes from the date of its temperature entry; the first
                // two labels are replaced below.
                dailyWeather.setWeek(AppTimeUtils.week_referred(AppTimeUtils.parseStringToDate(dailyTemperatures.get(i).getDate())));
                dailyWeathers.add(dailyWeather);
            }
            // 前两天显示为昨天、今天
            if (dailyWeathers.size() >= 2) {
                // The daily list is shown only when there are at least two days, and the 今天 row
                // gets the same range as the header.
                dailyWeathers.get(0).setWeek("昨天");
                dailyWeathers.get(1).setWeek("今天");
                //弥补最大值
                dailyWeathers.get(1).setMinTemperature(this.minTemperature);
                dailyWeathers.get(1).setMaxTemperature(this.maxTemperature);
                if (mRootView != null) {
                    mRootView.showWeatherRecords(dailyWeathers);
                }
            }


            // Sunrise and sunset come from index 1 of the astro list, the same index labelled 今天
            // in the daily list.
            if (astros != null && astros.size() != 0) {
                String sunrise = astros.get(1).getSunrise().getTime();
                String sunset = astros.get(1).getSunset().getTime();
                if (mRootView != null) {
                    mRootView.showWeatherDetail(sunrise, sunset, getSunsetCountdown(sunrise, sunset));
                }
            }
            // The district is shown again after every section is filled, replacing any name set by
            // an event in the meantime.
            if (mRootView != null) {
                mRootView.showCityName(district);
            }



            if (mRootView != null) {
                mRootView.showEmpty();
            }

        } catch (IOException e) {
            // Only a gzip failure is caught here; JSON and number errors propagate to the catch
            // blocks in handleRecordResponse.
            if (mRootView != null) {
                mRootView.hideLoading();
                mRootView.hideLoading2();
            }
            e.printStackTrace();
        }

    }

    // 日出前或日落后返回空串，否则返回距日落的剩余时间
    private String getSunsetCountdown(String sunrise, String sunset) {
        // All three times are converted with the same HH:mm pattern before they are compared. With
        // sunrise 06:10, sunset 18:30 and now 16:05, the gap is 145 minutes, shown as 2小时25分; at
        // exactly sunset the text is 0小时0分, not empty.
        long sunriseLong = TimeUtils.convertMillisecond(sunrise, "HH:mm");
        long sunsetLong = TimeUtils.convertMillisecond(sunset, "HH:mm");
        Calendar calendar = Calendar.getInstance();
        // The current time is built without zero padding, for example 9:5 at 09:05.
        long time = TimeUtils.convertMillisecond(calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE), "HH:mm");


        if (time < sunriseLong) {
            return "";
        } else if (time > sunsetLong) {
            return "";
        } else {


            // Dividing the millisecond gap by 60000 gives whole minutes, truncated; the hours and
            // remainder are split from those minutes.
            long countdown = (sunsetLong - time) / 60000l;
            return "距日落时间：" + countdown / 60 + "小时" + countdown % 60 + "分";
        }
    }

    /**
     * Non-empty ad lists keyed by ad id, in insertion order; a repeated id replaces its list but
     * keeps its first position, so showCachedAd prefers the id cached first.
     */
    Map<String, List<TTFeedAd>> adCache = new LinkedHashMap<>();
    /**
     * 1 before any fallback and 3 once the second ad id has been tried; nothing in this class sets
     * it back to 1, so the fallback to the second id happens at most once per presenter.
     */
    int adLoadStage = 1;

    @SuppressLint("CheckResult")
    public void loadAd(final String adId) {

        if (mModel == null) {
            return;
        }
        mModel.getAd(adId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<TTFeedAd>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<TTFeedAd> o) {


                        handleAdResponse(o);
                    }

                    public void handleAdResponse(List<TTFeedAd> listAD) {
                        try {
                            ADEntry adEntry = new ADEntry();
                            adEntry.setAd_id(adId);
                            adEntry.setAd_position("weather");
                            adEntry.setAd_type("weather");
                            adEntry.setUp_data("0");
                            BuridedAd.ADRLA("ad_add", "广告请求日志", adEntry);


                            if (CollectionUtils.isEmpty(listAD)) {
                                ADEntry adEntry1 = new ADEntry();
                                adEntry1.setAd_id(adId);
                                adEntry1.setAd_position("weather");
                                adEntry1.setAd_type("weather");
                                adEntry1.setUp_data("1");
                                BuridedAd.ADRLA("ad_load", "广告加载日志", adEntry1);

                            } else {
                                ADEntry adEntry1 = new ADEntry();
                                adEntry1.setAd_id(adId);
                                adEntry1.setAd_position("weather");
                                adEntry1.setAd_type("weather");
                                adEntry1.setUp_data("0");
                                BuridedAd.ADRLA("ad_load", "广告加载日志", adEntry1);
                            }
                            // Ads are cached whether or not any has type 4, so a later
                            // showCachedAd may show an ad of another type.
                            if (!CollectionUtils.isEmpty(listAD)) {
                                adCache.put(adId, listAD);
                            }

                            // The scan returns after the first type-4 ad even when mRootView is
                            // null, so no fallback request follows.
                            for (int i = 0; i < listAD.size(); i++) {
                                LogUtils.d(listAD.get(i).getInteractionType() + "------------------");
                                if (listAD.get(i).getInteractionType() == 4) {
                                    if (mRootView != null) {
                                        mRootView.showAd(new AD(listAD.get(i)), adId);
                                    }

                                    return;
                                }
                            }
                            //无广告接着取广告
                            if (adLoadStage == 1) {
                                adLoadStage = 3;
                                String towId = TTAdManagerHolder.gettowID();
                                loadAd(towId);
                            } else if (adLoadStage == 3) {
                                showCachedAd();
                            }


                        } catch (Exception e) {
                            // Any exception while logging or scanning is printed and ends the
                            // handling, with no fallback request or cached ad.
                            e.printStackTrace();
                        }
                    }


                    @Override
                    public void onError(Throwable t) {
                        // A failed request logs ad_add with up_data 1 and then follows the same
                        // stage rules as an empty result.
                        ADEntry adEntry = new ADEntry();
                        adEntry.setAd_id(adId);
                        adEntry.setAd_position("weather");
                        adEntry.setAd_type("weather");
                        adEntry.setUp_data("1");
                        BuridedAd.ADRLA("ad_add", "广告请求日志", adEntry);

                        if (adLoadStage == 3) {
                            showCachedAd();
                        } else {
                            adLoadStage = 3;
                            String towId = TTAdManagerHolder.gettowID();
                            loadAd(towId);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * With an empty cache it only calls showLoading2 on the view; otherwise it shows the first ad
     * of the earliest cached non-empty list.
     */
    private void showCachedAd() {
        if (CollectionUtils.isEmpty(adCache)) {
            if (mRootView != null) {
                mRootView.showLoading2();
            }

        } else {
            for (String adid : adCache.keySet()) {
                List<TTFeedAd> ttFeedAds = adCache.get(adid);
                if (CollectionUtils.isEmpty(ttFeedAds)) {
                    continue;
                }

                if (mRootView == null) {
                    return;
                }
                TTFeedAd ttFeedAd = ttFeedAds.get(0);
                if (mRootView != null) {
                    mRootView.showAd(new AD(ttFeedAd), adid);
                }
                return;
            }
        }
    }

    /**
     * First request of the chain. The flag stored under isClearCacheTodyWeather plus
     * province/city/district is passed to the model. A failed, null-data or unparsable response
     * sets it to true, a parsed summary in parseCityWeather sets it to false, and a transport
     * error also sets it to false. Every call in this class passes null for both coordinates.
     */
    public void loadWeather(String province, String city, String district, String longitude, String latitude, Boolean needClear) {

        if (TextUtils.isEmpty(district)) {
            return;
        }
        //记录当日录日志标示
        Boolean isClearCacheTodyWeather = SPUtils.getBoolean("isClearCacheTodyWeather" + province + "/" + city + "/" + district, false);

        if (mModel == null) {
            return;
        }
        mModel.getWeather(new WeatherRequestBody(province, city, district, longitude, latitude), isClearCacheTodyWeather)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onNext(Object o) {
                        handleWeatherResponse((BaseResponse) o);
                    }

                    // The data arrives as a JSON string, which parseCityWeather parses.
                    public void handleWeatherResponse(BaseResponse<String> response) {
                        try {


                            if (response.isSuccess()) {
                                // A success with no data marks the place as failed and hides only
                                // the second loading view.
                                if (response.getData() == null) {
                                    //告诉背后台清除缓存 再次请求后台 今日手动清除了关闭天气 状态记录
                                    SPUtils.putBoolean("isClearCacheTodyWeather" + province + "/" + city + "/" + district, true);
                                    if (mRootView != null) {
                                        mRootView.hideLoading2();
                                    }
                                } else {
                                    //更新当前城市界面上UI
                                    String cityWeather = response.getData();
                                    parseCityWeather(cityWeather, province, city, district);
                                }
                            } else {
                                //告诉背后台清除缓存 再次请求后台 今日手动清除了关闭天气 状态记录
                                SPUtils.putBoolean("isClearCacheTodyWeather" + province + "/" + city + "/" + district, true);
                                if (mRootView != null) {
                                    mRootView.hideLoading();
                                    mRootView.hideLoading2();
                                }
                            }
                        } catch (JsonSyntaxException e) {
                            //告诉背后台清除缓存 再次请求后台 今日手动清除了关闭天气 状态记录
                            SPUtils.putBoolean("isClearCacheTodyWeather" + province + "/" + city + "/" + district, true);

                            if (mRootView != null) {
                                mRootView.hideLoading2();
                            }
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {

                        SPUtils.putBoolean("isClearCacheTodyWeather" + province + "/" + city + "/" + district, false);
                        if (mRootView != null) {
                            mRootView.hideLoading();
                            mRootView.hideLoading2();
                        }
                    }
                });
    }

    /**
     * Parses the JSON summary and copies entry 0 of each daily list into the shared fields, then
     * starts the record request. This is the only path to loadWeatherRecord, so the detailed
     * forecast never loads for a summary without a daily block. A null bean or missing daily block
     * marks the place as failed without any view call.
     */
    private void parseCityWeather(String cityWeather, String province, String city, String district) {

        CityWeather cityWeatherBean = AppComponentUtils.obtainAppComponentFromContext(MainApp.getContext()).gson().fromJson(cityWeather, CityWeather.class);
        if (cityWeatherBean != null && cityWeatherBean.getDaily() != null) {
            this.minTemperature = (int) Math.round(cityWeatherBean.getDaily().getTemperature().get(0).getMin());
            this.maxTemperature = (int) Math.round(cityWeatherBean.getDaily().getTemperature().get(0).getMax());
            this.avgTemperature = cityWeatherBean.getDaily().getTemperature().get(0).getAvg();
            this.humidity = cityWeatherBean.getDaily().getHumidity().get(0).getAvg();

            this.skycon = cityWeatherBean.getDaily().getSkycon().get(0).getValue();

            // The flag is cleared before the record request starts, so a record failure later does
            // not change this summary flag.
            SPUtils.putBoolean("isClearCacheTodyWeather" + province + "/" + city + "/" + district, false);

            loadWeatherRecord(province, city, district, false);
        } else {
            //告诉背后台天气获取失败 再次请求后台 今日手动清除了关闭天气 状态记录
            SPUtils.putBoolean("isClearCacheTodyWeather" + province + "/" + city + "/" + district, true);

        }
    }

    /**
     * Stores the event's place and shows its name with the loading view, but sends no request. The
     * place is loaded by a later reloadCurrentCity, unless useDefaultCity overwrites these fields
     * first.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void notify(EventWeather eventWeather) {
        this.province = eventWeather.getProvince();
        this.city = eventWeather.getCity();
        this.district = eventWeather.getDistrict();
        if (null != mRootView) {
            mRootView.showCityName(district);
        }
        if (null != mRootView) {
            mRootView.showLoading();
        }

    }

    /**
     * Only POSTIONUPDATE triggers refresh, which reloads 北京; any other tag is ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void notifyPostion(EventBusTag postion) {
        switch (postion) {
            case POSTIONUPDATE:
                refresh();
                break;
        }
    }

}
