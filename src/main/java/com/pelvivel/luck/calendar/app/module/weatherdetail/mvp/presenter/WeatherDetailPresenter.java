/*
 * Drives the weather detail screen: each of three fetch methods asks the model for one kind of
 * data (15-day, 72-hour or real-time), runs the request on the io scheduler and handles the result
 * on the Android main thread. On a successful BaseResponse it turns the content into a string,
 * shows it and caches it under the request key. On a failed response or a stream error it shows
 * the cached string for that key, if there is one. The show methods parse that string with Gson,
 * call hideLoading first, and give the view either a list of DayWeatherBean or an enriched
 * RealTimeWeatherBean. The injected rxErrorHandler is shared by every subscriber.
 */
package com.pelvivel.luck.calendar.app.module.weatherdetail.mvp.presenter;

import android.app.Application;

import com.agile.frame.di.scope.ActivityScope;
import com.agile.frame.http.imageloader.ImageLoader;
import com.agile.frame.integration.AppManager;
import com.agile.frame.mvp.base.BasePresenter;
import com.agile.frame.utils.AppComponentUtils;
import com.agile.frame.utils.RxLifecycleUtils;
import com.pelvivel.luck.calendar.app.base.response.BaseResponse;
import com.pelvivel.luck.calendar.app.module.newweather.cache.Hour72CacheUtils;
import com.pelvivel.luck.calendar.app.module.newweather.cache.RealTimeCacheUtils;
import com.pelvivel.luck.calendar.app.module.newweather.cache.Weather15DayCacheUtils;
import com.pelvivel.luck.calendar.app.module.newweather.entity.AqiBean;
import com.pelvivel.luck.calendar.app.module.newweather.entity.DateValueBean;
import com.pelvivel.luck.calendar.app.module.newweather.entity.Day15WeatherBean;
import com.pelvivel.luck.calendar.app.module.newweather.entity.DayWeatherBean;
import com.pelvivel.luck.calendar.app.module.newweather.entity.HumidityBean;
import com.pelvivel.luck.calendar.app.module.newweather.entity.RealTimeWeatherBean;
import com.pelvivel.luck.calendar.app.module.newweather.entity.TemperatureBean;
import com.pelvivel.luck.calendar.app.module.newweather.entity.UltravioletBean;
import com.pelvivel.luck.calendar.app.module.newweather.entity.WeatherCity;
import com.pelvivel.luck.calendar.app.module.newweather.entity.WeatherResponseContent;
import com.pelvivel.luck.calendar.app.module.newweather.entity.WindBean;
import com.pelvivel.luck.calendar.app.module.newweather.utils.G;
import com.pelvivel.luck.calendar.app.module.newweather.utils.WeatherResponeUtils;
import com.pelvivel.luck.calendar.app.module.newweather.utils.WeatherUtils;
import com.pelvivel.luck.calendar.app.module.weatherdetail.mvp.contract.WeatherDetailContract;
import com.pelvivel.luck.calendar.app.utils.AppTimeUtils;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 天气详情
 */
@ActivityScope
public class WeatherDetailPresenter extends BasePresenter<WeatherDetailContract.WeatherDetailModel2, WeatherDetailContract.WeatherDetailView> {
    /**
     * Passed to each ErrorHandleSubscriber, which forwards errors to it; the fetch methods rely on
     * it being set, and onDestroy sets it to null.
     */
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public WeatherDetailPresenter(WeatherDetailContract.WeatherDetailModel2 model, WeatherDetailContract.WeatherDetailView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // After the base class tears down, the four injected fields are cleared, so a fetch
        // started afterwards would hand a null handler to its subscriber.
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 获取15天天气
     */
    public void fetchWeatherByCode(final String code) {
        // The request runs on the io scheduler and the callbacks on the main thread, so the view
        // methods below are called from the main thread. The stream is also bound to mRootView's
        // lifecycle through RxLifecycleUtils.
        mModel.fetchWeatherByCode(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WeatherResponseContent>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<WeatherResponseContent> response) {
                        handleResponse(response);
                    }

                    public void handleResponse(BaseResponse<WeatherResponseContent> response) {
                        // On success both the content and living strings are cached under code,
                        // after the content has been shown; only the content is displayed here.
                        if (response.isSuccess()) {
                            mRootView.setContentVisible(true);
                            // getResponseStr turns the response field into the string form that
                            // show15DayWeather parses and the cache stores, so fresh and cached
                            // data go through the same parsing.
                            String day15Weather = WeatherResponeUtils.getResponseStr(response.getData().getContent());
                            String dayLiving = WeatherResponeUtils.getResponseStr(response.getData().getLiving());
                            show15DayWeather(day15Weather);
                            Weather15DayCacheUtils.saveDay15Weather(code, day15Weather);
                            Weather15DayCacheUtils.saveDay15Living(code, dayLiving);
                        } else {
                            // A failed response falls back to whatever was last cached for this
                            // code; with no cached copy nothing is drawn, but the view still
                            // receives false.
                            String day15Weather = Weather15DayCacheUtils.getDay15Weather(code);
                            if (!G.isEmpty(day15Weather))
                                show15DayWeather(day15Weather);
                            mRootView.setContentVisible(false);
                        }
                    }

                    // Errors arrive here instead of onNext. The cached copy is drawn first and the
                    // view receives false, then super.onError forwards the error to rxErrorHandler.
                    @Override
                    public void onError(Throwable t) {
                        String day15Weather = Weather15DayCacheUtils.getDay15Weather(code);
                        if (!G.isEmpty(day15Weather))
                            show15DayWeather(day15Weather);
                        mRootView.setContentVisible(false);
                        super.onError(t);
                    }
                });
    }

    /**
     * 15日天气
     */
    private void show15DayWeather(String day15Weather) {
        // Called before parsing, so the loading indicator is dismissed even when parsing throws
        // and nothing else reaches the view.
        mRootView.hideLoading();
        try {
            // Any exception while parsing or mapping in this block is caught below and ignored, so
            // bad input means showDailyList is never called.
            Gson dayWeatherGson = AppComponentUtils.obtainAppComponentFromContext(mRootView.getHostActivity()).gson();
            Day15WeatherBean day15WeatherBean = dayWeatherGson.fromJson(day15Weather, Day15WeatherBean.class);
            List<TemperatureBean> temperatureBeans = day15WeatherBean.getTemperature();
            List<UltravioletBean> ultravioletBeanList = day15WeatherBean.getUltraviolet();
            List<DateValueBean> skyconBeanList = day15WeatherBean.getSkycon();
            List<HumidityBean> humidityBeanList = day15WeatherBean.getHumidity();
            List<WindBean> windBeanList = day15WeatherBean.getWind();
            List<AqiBean> aqiBeans = day15WeatherBean.getAqi();
            // The temperature list sets how many entries are built. The other lists are read at
            // the same index m and guarded by m < size, so a shorter list leaves those fields
            // unset on later items instead of throwing.
            if (!G.isListNullOrEmpty(temperatureBeans)) {
                ArrayList<DayWeatherBean> dayList = new ArrayList<DayWeatherBean>();
                for (int m = 0; m < temperatureBeans.size(); m++) {
                    DayWeatherBean dayWeatherItem = new DayWeatherBean();
                    Date date = AppTimeUtils.dealDate(temperatureBeans.get(m).getDate());
                    dayWeatherItem.setLocalDate(date);
                    dayWeatherItem.setDate(AppTimeUtils.getMmDdByDate(date));
                    // Math.round followed by the int cast rounds half up: an average of 23.5
                    // becomes 24, and -2.5 becomes -2.
                    dayWeatherItem.setTemperatureAvg((int) Math.round(temperatureBeans.get(m).getAvg()));
                    dayWeatherItem.setTemperatureMax((int) Math.round(temperatureBeans.get(m).getMax()));
                    dayWeatherItem.setTemperatureMin((int) Math.round(temperatureBeans.get(m).getMin()));
                    if (!G.isListNullOrEmpty(skyconBeanList) && m < skyconBeanList.size()) {
                        dayWeatherItem.setSkyEn(skyconBeanList.get(m).getValue());
                        dayWeatherItem.setSkycon(WeatherUtils.getWeather(skyconBeanList.get(m).getValue()));
                        // Daily and real-time items take element 2 of the array from
                        // getWeatherImgID, while the hourly list takes element 1.
                        dayWeatherItem.setWeatherImg(WeatherUtils.getWeatherImgID(skyconBeanList.get(m).getValue())[2]);
                    }
                    if (!G.isListNullOrEmpty(humidityBeanList) && m < humidityBeanList.size()) {
                        dayWeatherItem.setHumidity(humidityBeanList.get(m).getAvg());
                        G.look("humidity.get(i).getAvg()=" + humidityBeanList.get(m).getAvg());
                    }
                    if (!G.isListNullOrEmpty(ultravioletBeanList) && m < ultravioletBeanList.size()) {
                        dayWeatherItem.setUltraviolet(ultravioletBeanList.get(m));
                    }
                    if (!G.isListNullOrEmpty(aqiBeans) && m < aqiBeans.size()) {
                        dayWeatherItem.setAqi(aqiBeans.get(m).getAvg().getChn());
                    }
                    if (!G.isListNullOrEmpty(windBeanList) && m < windBeanList.size()) {
                        dayWeatherItem.setWind(windBeanList.get(m).getAvg());
                    }
                    // Only entries dated today, tomorrow or the day after are added, labelled 今天,
                    // 明天 or by xq_referred. For example, fifteen daily entries starting today
                    // yield a list of three, and an entry whose date comes back null is dropped.
                    if (date != null && AppTimeUtils.isSameDate(date, AppTimeUtils.getDateToday())) {
                        dayWeatherItem.setDateInfo("今天");
                        dayWeatherItem.setCanClick(1);
                        dayList.add(dayWeatherItem);
                    } else if (date != null && AppTimeUtils.isSameDate(date, AppTimeUtils.getDateTomorrow())) {
                        dayWeatherItem.setDateInfo("明天");
                        dayWeatherItem.setCanClick(1);
                        dayList.add(dayWeatherItem);
                    } else if (date != null && AppTimeUtils.isSameDate(date, AppTimeUtils.getDateTheDayAfterTomorrow())) {
                        dayWeatherItem.setCanClick(1);
                        dayWeatherItem.setDateInfo(AppTimeUtils.xq_referred(date));
                        dayList.add(dayWeatherItem);
                    }
                }
                // Reached whenever the temperature list is non-empty, even if no entry matched the
                // three dates; in that case the view gets an empty list.
                mRootView.showDailyList(dayList);
            }
        } catch (Exception e) {

        }
    }


    /**
     * Loads the 72-hour list for key and shows it through show72HourWeather, with the same
     * threading and lifecycle binding as fetchWeatherByCode.
     */
    public void fetchWeatherByKey(final String key) {
        mModel.fetchWeatherByKey(key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WeatherResponseContent>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<WeatherResponseContent> response) {
                        handleResponse(response);
                    }

                    public void handleResponse(BaseResponse<WeatherResponseContent> response) {
                        // Same split between success and fallback as the 15-day request, but keyed
                        // by key, cached through Hour72CacheUtils and reported through
                        // setErrorVisible.
                        if (response.isSuccess()) {
                            mRootView.setErrorVisible(true);
                            String day15Weather = WeatherResponeUtils.getResponseStr(response.getData().getContent());
                            show72HourWeather(day15Weather);
                            Hour72CacheUtils.saveHour72Weather(key, day15Weather);
                        } else {
                            String hour72Weather = Hour72CacheUtils.getHour72Weather(key);
                            if (!G.isEmpty(hour72Weather))
                                show72HourWeather(hour72Weather);
                            mRootView.setErrorVisible(false);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Like the 15-day onError, this draws the cached 72-hour string first,
                        // then reports false and passes the error on.
                        String hour72Weather = Hour72CacheUtils.getHour72Weather(key);
                        if (!G.isEmpty(hour72Weather))
                            show72HourWeather(hour72Weather);
                        mRootView.setErrorVisible(false);
                        super.onError(t);
                    }
                });
    }

    private void show72HourWeather(String hour72Weather) {
        mRootView.hideLoading();
        try {
            Gson dayWeatherGson = AppComponentUtils.obtainAppComponentFromContext(mRootView.getHostActivity()).gson();
            Day15WeatherBean day15WeatherBean = dayWeatherGson.fromJson(hour72Weather, Day15WeatherBean.class);
            List<TemperatureBean> temperature = day15WeatherBean.getTemperature();
            List<DateValueBean> dateValueBeans = day15WeatherBean.getSkycon();
            List<AqiBean> aqiBeans = day15WeatherBean.getAqi();
            // Unlike the daily list, every hourly entry is added, one per temperature element,
            // with no filtering by date.
            if (!G.isListNullOrEmpty(temperature) && !G.isListNullOrEmpty(temperature)) {
                ArrayList<DayWeatherBean> dayList = new ArrayList<DayWeatherBean>();
                for (int n = 0; n < temperature.size(); n++) {
                    DayWeatherBean item = new DayWeatherBean();
                    // The local date comes from getDate, while the displayed hour and date-time
                    // string come from getDatetime of the same element.
                    item.setLocalDate(AppTimeUtils.dealDate(temperature.get(n).getDate()));
                    item.setDate(AppTimeUtils.getHH(AppTimeUtils.dealDate(temperature.get(n).getDatetime())));
                    item.setDateTime(AppTimeUtils.formatDateTime(temperature.get(n).getDatetime()));
                    if (!G.isListNullOrEmpty(dateValueBeans) && n < dateValueBeans.size())
                        item.setSkycon(WeatherUtils.getWeather(dateValueBeans.get(n).getValue()));
                    item.setTemperatureAvg((int) Math.round(temperature.get(n).getAvg()));
                    item.setTemperatureMax((int) Math.round(temperature.get(n).getMax()));
                    item.setTemperatureMin((int) Math.round(temperature.get(n).getMin()));
                    // The current value is rounded the same way as avg, max and min and kept both
                    // as a string and as an int; for example, 18.6 gives "19" here and 19 in
                    // setIntTemp.
                    item.setValue(((int) Math.round(temperature.get(n).getValue())) + "");
                    if (!G.isListNullOrEmpty(dateValueBeans) && n < dateValueBeans.size()) {
                        item.setWeatherImg(WeatherUtils.getWeatherImgID(dateValueBeans.get(n).getValue())[1]);
                        item.setSkycon(dateValueBeans.get(n).getValue());
                    }
                    item.setIntTemp((int) Math.round(temperature.get(n).getValue()));
                    if (!G.isListNullOrEmpty(aqiBeans) && n < aqiBeans.size()) {
                        // Hourly AQI is read from getValue, whereas the daily list reads getAvg.
                        item.setAqi(aqiBeans.get(n).getValue().getChn());
                    }
                    dayList.add(item);
                }
                mRootView.showHourlyList(dayList);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Loads real-time weather for city; when city is the positioned one, the model writes cached
     * coordinates into it before the request.
     */
    public void fetchWeatherByCity(final WeatherCity city) {
        mModel.fetchWeatherByCity(city)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WeatherResponseContent>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<WeatherResponseContent> response) {
                        handleResponse(response);
                    }

                    public void handleResponse(BaseResponse<WeatherResponseContent> response) {
                        // Success shows the content and caches it under the city's area code,
                        // while failure shows the cached copy for that code if there is one;
                        // setProgressVisible receives true or false accordingly.
                        if (response.isSuccess()) {
                            mRootView.setProgressVisible(true);
                            String realTimeWeather = WeatherResponeUtils.getResponseStr(response.getData().getContent());
                            showRealTimeWeather(realTimeWeather);
                            RealTimeCacheUtils.saveRealTimeWeather(city.getAreaCode(), realTimeWeather);
                        } else {
                            String realTimeWeatherStr = RealTimeCacheUtils.getRealTimeWeather(city.getAreaCode());
                            if (!G.isEmpty(realTimeWeatherStr))
                                showRealTimeWeather(realTimeWeatherStr);
                            mRootView.setProgressVisible(false);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Same cache fallback as the other onError handlers, keyed by
                        // city.getAreaCode().
                        String realTimeWeatherStr = RealTimeCacheUtils.getRealTimeWeather(city.getAreaCode());
                        if (!G.isEmpty(realTimeWeatherStr))
                            showRealTimeWeather(realTimeWeatherStr);
                        mRootView.setProgressVisible(false);
                        super.onError(t);
                    }
                });
    }

    private void showRealTimeWeather(String realTimeWeatherStr) {
        mRootView.hideLoading();
        try {
            Gson realTimeGson = AppComponentUtils.obtainAppComponentFromContext(mRootView.getHostActivity()).gson();
            // Gson returns null for empty input; in that case the enrichment below is skipped and
            // the view receives null.
            RealTimeWeatherBean realTimeWeather = realTimeGson.fromJson(realTimeWeatherStr, RealTimeWeatherBean.class);
            if (realTimeWeather != null) {
                // Humidity is multiplied by 100, rounded and stored as a string: 0.634 gives 63.4,
                // which becomes "63".
                realTimeWeather.setHumidityDesc((int) Math.round((realTimeWeather.getHumidity() * 100.0)) + "");
                // The ultraviolet, wind and AQI descriptions are derived only when their nested
                // objects exist, so a partial response leaves those descriptions unset instead of
                // throwing.
                if (realTimeWeather.getLife_index() != null && realTimeWeather.getLife_index().getUltraviolet() != null) {
                    realTimeWeather.setUltravioletDesc(realTimeWeather.getLife_index().getUltraviolet().getDesc());
                }
                if (realTimeWeather.getWind() != null) {
                    realTimeWeather.setWindSpeedDesc(WeatherUtils.getwindSpeed(realTimeWeather.getWind().getSpeed()));
                    realTimeWeather.setWindDirectionDesc(WeatherUtils.getWindDirection(realTimeWeather.getWind().getDirection()));
                }
                if (realTimeWeather.getAir_quality() != null && realTimeWeather.getAir_quality().getAqi() != null) {
                    realTimeWeather.setApiDesc(WeatherUtils.getWeatherAqi(realTimeWeather.getAir_quality().getAqi().getChn()));
                }
                // Text, background, image and colour all derive from the same skycon value; the
                // G.look line only logs the text.
                realTimeWeather.setWeatherDesc(WeatherUtils.getWeather(realTimeWeather.getSkycon()));
                G.look("WeatherUtils.getWeather(realTimeWeather.getSkycon())=" + WeatherUtils.getWeather(realTimeWeather.getSkycon()));
                realTimeWeather.setWeatherBg(WeatherUtils.getBgByWeather(realTimeWeather.getSkycon()));
                realTimeWeather.setWeatherImage(WeatherUtils.getWeatherImgID(realTimeWeather.getSkycon())[2]);
                realTimeWeather.setWeatherBgColor(WeatherUtils.getColorByWeather(realTimeWeather.getSkycon()));
            }
            // This call sits outside the null check, so the view is also handed null when parsing
            // gave null.
            mRootView.showRealTimeWeather(realTimeWeather);

        } catch (Exception e) {

        }
    }
}
