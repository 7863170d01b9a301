/*
 * Loads the weather for the home screen (current conditions, a 15-day forecast with living
 * indices, hourly data and warnings) and hands parsed beans to the view. Each public get method
 * runs a model request on the IO scheduler and receives the result on the main thread. On success
 * it parses the payload, caches it by area code and updates the view. On a failed response or a
 * thrown error it falls back to the cached string for that area code. The real-time and 15-day
 * parsers both fill shared fields that postHomeWeather combines into one home-weather event, so
 * that event fires only after both have supplied their parts. Every view call is guarded by a null
 * check on mRootView.
 */
package com.pelvivel.luck.calendar.app.module.newweather.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.agile.frame.di.scope.ActivityScope;
import com.agile.frame.http.imageloader.ImageLoader;
import com.agile.frame.integration.AppManager;
import com.agile.frame.integration.EventBusManager;
import com.agile.frame.mvp.base.BasePresenter;
import com.agile.frame.utils.AppComponentUtils;
import com.pelvivel.jilsli.R;
import com.pelvivel.luck.calendar.app.app.MainApp;
import com.pelvivel.luck.calendar.app.base.response.BaseResponse;
import com.pelvivel.luck.calendar.app.module.home.model.entity.EventBusTag;
import com.pelvivel.luck.calendar.app.module.newweather.cache.Hour72CacheUtils;
import com.pelvivel.luck.calendar.app.module.newweather.cache.RealTimeCacheUtils;
import com.pelvivel.luck.calendar.app.module.newweather.cache.Weather15DayCacheUtils;
import com.pelvivel.luck.calendar.app.module.newweather.db.GreenDaoManager;
import com.pelvivel.luck.calendar.app.module.newweather.entity.AqiBean;
import com.pelvivel.luck.calendar.app.module.newweather.entity.Astro;
import com.pelvivel.luck.calendar.app.module.newweather.entity.BriefDetailsBean;
import com.pelvivel.luck.calendar.app.module.newweather.entity.CesuanBean;
import com.pelvivel.luck.calendar.app.module.newweather.entity.DateValueBean;
import com.pelvivel.luck.calendar.app.module.newweather.entity.Day15WeatherBean;
import com.pelvivel.luck.calendar.app.module.newweather.entity.DayWeatherBean;
import com.pelvivel.luck.calendar.app.module.newweather.entity.HumidityBean;
import com.pelvivel.luck.calendar.app.module.newweather.entity.LivingBean;
import com.pelvivel.luck.calendar.app.module.newweather.entity.RealTimeWeatherBean;
import com.pelvivel.luck.calendar.app.module.newweather.entity.SunriseAndSunsetBean;
import com.pelvivel.luck.calendar.app.module.newweather.entity.TemperatureBean;
import com.pelvivel.luck.calendar.app.module.newweather.entity.UltravioletBean;
import com.pelvivel.luck.calendar.app.module.newweather.entity.WeatherCity;
import com.pelvivel.luck.calendar.app.module.newweather.entity.WeatherResponseContent;
import com.pelvivel.luck.calendar.app.module.newweather.entity.WeatherWarning;
import com.pelvivel.luck.calendar.app.module.newweather.entity.WindBean;
import com.pelvivel.luck.calendar.app.module.newweather.mvp.contract.HomeFragmentContract;
import com.pelvivel.luck.calendar.app.module.newweather.utils.G;
import com.pelvivel.luck.calendar.app.module.newweather.utils.WeatherResponeUtils;
import com.pelvivel.luck.calendar.app.module.newweather.utils.WeatherUtils;
import com.pelvivel.luck.calendar.app.module.weather.bean.HomeWeatherBean;
import com.pelvivel.luck.calendar.app.utils.AppTimeUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * One instance per activity-scoped component, so the partial home-weather fields below persist
 * between successive get calls made on the same presenter.
 */
@ActivityScope
public class HomeFragmentPresenter extends BasePresenter<HomeFragmentContract.Model, HomeFragmentContract.View> {

    /**
     * -1000 is the "not yet known" marker for both bounds. postHomeWeather refuses to post while
     * either still holds it and puts it back after posting. Only the default city's 15-day parse
     * sets real values here.
     */
    private int temperatureMax = -1000;
    private int temperatureMin = -1000;
    /**
     * Raw skycon code from the latest real-time parse. It is the third piece postHomeWeather needs
     * before it can post.
     */
    private String weatherimg;
    /**
     * Area code recorded when the default city's 15-day data supplies today's bounds.
     * postHomeWeather uses it to look up the district name, then clears it.
     */
    private String areaCode;

    @Inject
    public HomeFragmentPresenter(HomeFragmentContract.Model model, HomeFragmentContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Field-injected after construction. Each subscriber is built with it, so errors still reach
     * the shared handler after the local cache fallback in onError.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;


    /**
     * Runs the base cleanup first, then clears the injected references so the presenter no longer
     * holds any of them after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Fetches current conditions for one city. A successful response is parsed and then cached
     * under the city's area code. A non-success response or a thrown error falls back to that
     * cache, and if the cache is empty too, the home-weather error event is posted.
     * setRealTimeByNetWork tells the view whether the shown data came from the network (true) or
     * not (false).
     */
    public void getRealTimeWeather(WeatherCity weatherCity) {
        // Work runs on the IO scheduler and callbacks arrive on the main thread, so the view can
        // be updated directly inside them.
        mModel.getRealTimeWeather(weatherCity).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorHandleSubscriber(mErrorHandler) {
            @Override
            public void onNext(Object o) {
                // The model's observable is untyped here, so the payload is cast to the response
                // shape this request returns.
                onRealTimeResponse((BaseResponse<WeatherResponseContent>) o);
            }

            public void onRealTimeResponse(BaseResponse<WeatherResponseContent> baseResponse) {
                if (baseResponse.isSuccess()) {
                    if (mRootView != null) {
                        ((HomeFragmentContract.View) mRootView).setRealTimeByNetWork(true);
                    }

                    // The content field is turned into a JSON string first. The same string is
                    // parsed now and stored as-is, so a later cache read goes through the
                    // identical parser.
                    String responeStr = WeatherResponeUtils.getResponseStr(baseResponse.getData().getContent());
                    G.look("responeStr="+responeStr);
                    // parseRealTimeWeather swallows its own exceptions, so the save on the next
                    // line still happens even if parsing fails.
                    parseRealTimeWeather(responeStr);
                    //缓存天气信息
                    RealTimeCacheUtils.saveRealTimeWeather(weatherCity.getAreaCode(), responeStr);
                } else {
                    // Non-success path: same cache lookup and error event as onError below, but
                    // the network flag is set after the attempt instead of before.
                    String responseStr = RealTimeCacheUtils.getRealTimeWeather(weatherCity.getAreaCode());
                    if (!G.isEmpty(responseStr)) {
                        parseRealTimeWeather(responseStr);
                    } else {

                        // Neither the network nor the cache has data, so listeners are told the
                        // home weather failed.
                        EventBusManager.getInstance().post(EventBusTag.HOMEWEATERHERROR);
                    }
                    if (mRootView != null) {
                        ((HomeFragmentContract.View) mRootView).setRealTimeByNetWork(false);
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                // The view is flagged as not network-backed before the cache attempt, so the flag
                // is set even when the cache turns out empty.
                if (mRootView != null) {
                    ((HomeFragmentContract.View) mRootView).setRealTimeByNetWork(false);
                }
                // 获取缓存的天气
                String responseStr = RealTimeCacheUtils.getRealTimeWeather(weatherCity.getAreaCode());
                if (!G.isEmpty(responseStr)) {
                    parseRealTimeWeather(responseStr);
                } else {
                    EventBusManager.getInstance().post(EventBusTag.HOMEWEATERHERROR);
                }
                // Forwarded last, so the shared RxErrorHandler still sees the error after any
                // cached data is shown.
                super.onError(t);
            }
        });
    }

    /**
     * Turns the real-time JSON into a RealTimeWeatherBean and fills its display fields from
     * WeatherUtils lookups on the raw values. It records the skycon for the home-weather event and
     * hands the bean to the view. Any exception during parsing or lookup is swallowed, but
     * hideLoading still runs afterwards, so the loading indicator is cleared either way.
     */
    private void parseRealTimeWeather(String responeStr) {
        G.look("parseRealTimeWeather responeStr="+responeStr);
        try {
            // Uses the app component's Gson instance rather than constructing a new one.
            Gson gson = AppComponentUtils.obtainAppComponentFromContext(MainApp.getContext()).gson();
            RealTimeWeatherBean realTimeWeatherBean = gson.fromJson(responeStr, RealTimeWeatherBean.class);
            // Gson yields null for empty input. In that case nothing is shown, but loading is
            // still hidden below.
            if (realTimeWeatherBean != null) {
                // Humidity arrives as a fraction: for example 0.634 × 100 = 63.4, rounded to 63
                // and stored as the string "63".
                realTimeWeatherBean.setHumidityDesc(((int) Math.round(realTimeWeatherBean.getHumidity() * 100.0)) + "");
                // The nested objects are optional, so each derived description is set only when
                // its source object is present and is otherwise left unset.
                if (realTimeWeatherBean.getLife_index() != null && realTimeWeatherBean.getLife_index().getUltraviolet() != null) {
                    realTimeWeatherBean.setUltravioletDesc(realTimeWeatherBean.getLife_index().getUltraviolet().getDesc());
                }
                if (realTimeWeatherBean.getWind() != null) {
                    realTimeWeatherBean.setWindSpeedDesc(WeatherUtils.getwindSpeed(realTimeWeatherBean.getWind().getSpeed()));
                    realTimeWeatherBean.setWindDirectionDesc(WeatherUtils.getWindDirection(realTimeWeatherBean.getWind().getDirection()));
                }
                if (realTimeWeatherBean.getAir_quality() != null && realTimeWeatherBean.getAir_quality().getAqi() != null) {
                    realTimeWeatherBean.setApiDesc(WeatherUtils.getWeatherAqi(realTimeWeatherBean.getAir_quality().getAqi().getChn()));
                }
                realTimeWeatherBean.setWeatherDesc(WeatherUtils.getWeather(realTimeWeatherBean.getSkycon()));
                G.look("realTime="+realTimeWeatherBean.getTemperature());
                realTimeWeatherBean.setWeatherBg(WeatherUtils.getBgByWeather(realTimeWeatherBean.getSkycon()));
                // getWeatherImgID returns several image ids per skycon. The real-time and daily
                // beans use element 2; the hourly beans use element 1.
                realTimeWeatherBean.setWeatherImage(WeatherUtils.getWeatherImgID(realTimeWeatherBean.getSkycon())[2]);
                // Storing the skycon before calling postHomeWeather lets the event fire here if
                // the default city's bounds are already set. Otherwise the 15-day parse posts it
                // later.
                weatherimg = realTimeWeatherBean.getSkycon();
                postHomeWeather();
                realTimeWeatherBean.setWeatherBgColor(WeatherUtils.getColorByWeather(realTimeWeatherBean.getSkycon()));
                if (mRootView != null) {
                    mRootView.initRealTimeWeather(realTimeWeatherBean);
                }
            }
        } catch (Exception e) {
        }
        // Outside the try, so the indicator is hidden after both success and a swallowed parse
        // failure.
        if (mRootView != null) {
            mRootView.hideLoading();//隐藏显示框
        }
    }


    /**
     * Fetches the 15-day forecast and, when present, the living indices for one area code. The
     * start event is posted before the request. On success both payloads are parsed and cached
     * under separate keys. Otherwise each is read back from its own cache. The error event is
     * posted only when the forecast cache is empty and the area code matches the default city's.
     */
    public void getDay15WeatherList(final String areaCode) {
        EventBusManager.getInstance().post(EventBusTag.HOMEWEATHERSTART);
        mModel.getWeather15DayList(areaCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorHandleSubscriber(mErrorHandler) {
            @Override
            public void onNext(Object o) {
                onDay15Response((BaseResponse<WeatherResponseContent>) o);
            }

            public void onDay15Response(BaseResponse<WeatherResponseContent> baseResponse) {
                if (baseResponse.isSuccess()) {
                    if (mRootView != null) {
                        ((HomeFragmentContract.View) mRootView).setWeather15ByNetWork(true);
                    }
                    // The forecast is parsed before being cached. The living block is handled only
                    // when the response carries one, so an earlier cached living string survives a
                    // response without it.
                    String responseStr = WeatherResponeUtils.getResponseStr(baseResponse.getData().getContent());
                    parseDay15WeatherList(responseStr, areaCode);
                    Weather15DayCacheUtils.saveDay15Weather(areaCode, responseStr);

                    // Living indices are optional in the response and are cached under their own
                    // key, independent of the forecast.
                    if (!G.isEmpty(baseResponse.getData().getLiving())) {
                        String livingStr = WeatherResponeUtils.getResponseStr(baseResponse.getData().getLiving());
                        G.look("livingStr=="+livingStr);
                        parseLivingList(livingStr);
                        Weather15DayCacheUtils.saveDay15Living(areaCode, livingStr);
                    }

                } else {
                    if (mRootView != null) {
                        ((HomeFragmentContract.View) mRootView).setWeather15ByNetWork(false);
                    }
                    // 获取缓存的天气15
                    String responseStr = Weather15DayCacheUtils.getDay15Weather(areaCode);
                    if (!G.isEmpty(responseStr)) {
                        parseDay15WeatherList(responseStr, areaCode);
                    } else {
                        // Only the default city's failure posts the error event; a failure for any
                        // other city updates nothing but the network flag.
                        if (TextUtils.equals(areaCode, GreenDaoManager.getInstance().getDefalutCity().getAreaCode())) {
                            //首页天气获取失败
                            EventBusManager.getInstance().post(EventBusTag.HOMEWEATERHERROR);
                        }
                    }
                    // Living indices fall back independently of the forecast, so cached indices
                    // can still show when the forecast cache is empty.
                    if (!G.isEmpty(Weather15DayCacheUtils.getDay15Living(areaCode))) {//指数信息
                        parseLivingList(Weather15DayCacheUtils.getDay15Living(areaCode));
                    }

                }
            }

            @Override
            public void onError(Throwable t) {
                if (mRootView != null) {
                    ((HomeFragmentContract.View) mRootView).setWeather15ByNetWork(false);
                }
                // 获取缓存的天气15
                String responseStr = Weather15DayCacheUtils.getDay15Weather(areaCode);
                if (!G.isEmpty(responseStr)) {
                    parseDay15WeatherList(responseStr, areaCode);
                } else {
                    if (TextUtils.equals(areaCode, GreenDaoManager.getInstance().getDefalutCity().getAreaCode())) {
                        //首页天气获取失败
                        EventBusManager.getInstance().post(EventBusTag.HOMEWEATERHERROR);
                    }
                }
                if (!G.isEmpty(Weather15DayCacheUtils.getDay15Living(areaCode))) {
                    parseLivingList(Weather15DayCacheUtils.getDay15Living(areaCode));
                }
                // Passed on after the cache fallback so the shared handler still processes the
                // error.
                super.onError(t);
            }
        });
    }

    /**
     * Builds the ordered list of living-index entries for the view. With parsed data, each of the
     * twelve entries present in the JSON gets a label and icon and is appended in a fixed order,
     * and missing ones are skipped. When Gson yields null, all twelve are created as placeholders
     * whose brief and details hold the placeholder text. Only the dressing entry is given type 1.
     * Only JsonSyntaxException is caught here.
     */
    private void parseLivingList(String responeStr) {
        try {
            Gson gson = AppComponentUtils.obtainAppComponentFromContext(MainApp.getContext()).gson();
            LivingBean livingBean = gson.fromJson(responeStr, LivingBean.class);
            if (livingBean != null) {
                   // The order of the appends below sets the order in which the entries reach
                   // initLivingIndex.
                   ArrayList<BriefDetailsBean> list = new ArrayList<>();
                    //穿衣指数
                    BriefDetailsBean dressing = livingBean.getDressing();
                    if (dressing != null) {
                        dressing.setDesciption("穿衣");
                        dressing.setIconDrawable(R.mipmap.chuanyi);
                        // Type 1 is set on the dressing entry alone; every other entry keeps
                        // whatever type it already had.
                        dressing.setType(1);
                        list.add(dressing);
                    }
                    //防晒指数
                    BriefDetailsBean sunscreen = livingBean.getSunscreen();
                    if (sunscreen != null) {
                        sunscreen.setDesciption("防晒");
                        sunscreen.setIconDrawable(R.mipmap.fangshai);
                        list.add(sunscreen);
                    }
                    //感冒指数
                    BriefDetailsBean flu = livingBean.getFlu();
                    if (flu != null) {
                        flu.setDesciption("感冒");
                        flu.setIconDrawable(R.mipmap.ganmao);
                        list.add(flu);
                    }
                //紫外线指数
                BriefDetailsBean uv = livingBean.getUv();
                if (uv != null) {
                    uv.setDesciption("紫外线");
                    uv.setIconDrawable(R.mipmap.ziwaixian);
                    list.add(uv);
                }
                //钓鱼指数
                BriefDetailsBean fishing = livingBean.getFishing();
                if (fishing != null) {
                    fishing.setIconDrawable(R.mipmap.diaoyu);
                    fishing.setDesciption("钓鱼");
                    list.add(fishing);
                }
                //晨练指数
                BriefDetailsBean morning_sport = livingBean.getMorning_sport();
                if (morning_sport != null) {
                    morning_sport.setDesciption("晨练");
                    morning_sport.setIconDrawable(R.mipmap.chenlian);
                    list.add(morning_sport);
                }
                //洗车指数
                BriefDetailsBean car_washing = livingBean.getCar_washing();
                if (car_washing != null) {
                    car_washing.setDesciption("洗车");
                    car_washing.setIconDrawable(R.mipmap.xichezhishu);
                    list.add(car_washing);
                }
                //旅游指数
                BriefDetailsBean travel = livingBean.getTravel();
                if (travel != null) {
                    travel.setDesciption("旅行");
                    travel.setIconDrawable(R.mipmap.huwai);
                    list.add(travel);
                }
                //过敏指数
                BriefDetailsBean allergy = livingBean.getAllergy();
                if (allergy != null) {
                    allergy.setDesciption("过敏");
                    allergy.setIconDrawable(R.mipmap.guominzhishu);
                    list.add(allergy);
                }
                //化妆指数
                BriefDetailsBean makeup = livingBean.getMakeup();
                if (makeup != null) {
                    makeup.setDesciption("化妆");
                    makeup.setIconDrawable(R.mipmap.huazhuangpin);
                    list.add(makeup);
                }
                //风寒指数
                BriefDetailsBean chill = livingBean.getChill();
                if (chill != null) {
                    chill.setDesciption("风寒");
                    chill.setIconDrawable(R.mipmap.fenhan);
                    list.add(chill);
                }
                //心情指数
                BriefDetailsBean mood = livingBean.getMood();
                if (mood != null) {
                    mood.setDesciption("心情");
                    mood.setIconDrawable(R.mipmap.xinqingbuhao);
                    list.add(mood);
                }
                    // Sent even when every entry was missing, in which case the view receives an
                    // empty list.
                    if (mRootView != null) {
                        ((HomeFragmentContract.View) mRootView).initLivingIndex(list);
                    }
            }else {
                // Placeholder branch: the same twelve entries in the same order, each with
                // placeholder brief and details, so the view always gets the full set.
                ArrayList<BriefDetailsBean> list = new ArrayList<>();
                BriefDetailsBean dressing = new BriefDetailsBean();
                dressing.setDesciption("穿衣");
                dressing.setBrief("暂无");
                dressing.setDetails("暂无");
                dressing.setIconDrawable(R.mipmap.chuanyi);
                dressing.setType(1);
                list.add(dressing);
                //防晒指数
                BriefDetailsBean sunscreen = new BriefDetailsBean();
                sunscreen.setDesciption("防晒");
                sunscreen.setIconDrawable(R.mipmap.fangshai);
                sunscreen.setBrief("暂无");
                sunscreen.setDetails("暂无");
                list.add(sunscreen);
                //感冒指数
                BriefDetailsBean flu = new BriefDetailsBean();
                flu.setDesciption("感冒");
                flu.setBrief("暂无");
                flu.setDetails("暂无");
                flu.setIconDrawable(R.mipmap.ganmao);
                list.add(flu);
                //紫外线指数
                BriefDetailsBean uv = new BriefDetailsBean();
                uv.setDesciption("紫外线");
                uv.setBrief("暂无");
                uv.setDetails("暂无");
                uv.setIconDrawable(R.mipmap.ziwaixian);
                list.add(uv);

                BriefDetailsBean fishing = new BriefDetailsBean();
                fishing.setIconDrawable(R.mipmap.diaoyu);
                fishing.setBrief("暂无");
                fishing.setDetails("暂无");
                fishing.setDesciption("钓鱼");
                list.add(fishing);
                //晨练指数
                BriefDetailsBean morning_sport = new BriefDetailsBean();
                morning_sport.setDesciption("晨练");
                morning_sport.setBrief("暂无");
                morning_sport.setDetails("暂无");
                morning_sport.setIconDrawable(R.mipmap.chenlian);
                list.add(morning_sport);
                //洗车指数
                BriefDetailsBean car_washing = new BriefDetailsBean();
                car_washing.setDesciption("洗车");
                car_washing.setBrief("暂无");
                car_washing.setDetails("暂无");
                car_washing.setIconDrawable(R.mipmap.xichezhishu);
                list.add(car_washing);
                //旅游指数
                BriefDetailsBean travel = new BriefDetailsBean();
                travel.setDesciption("旅行");
                travel.setBrief("暂无");
                travel.setDetails("暂无");
                travel.setIconDrawable(R.mipmap.huwai);
                list.add(travel);
                //过敏指数
                BriefDetailsBean allergy = new BriefDetailsBean();
                allergy.setDesciption("过敏");
                allergy.setBrief("暂无");
                allergy.setDetails("暂无");
                allergy.setIconDrawable(R.mipmap.guominzhishu);
                list.add(allergy);
                //化妆指数
                BriefDetailsBean makeup = new BriefDetailsBean();
                makeup.setDesciption("化妆");
                makeup.setBrief("暂无");
                makeup.setDetails("暂无");
                makeup.setIconDrawable(R.mipmap.huazhuangpin);
                list.add(makeup);
                //风寒指数
                BriefDetailsBean chill = new BriefDetailsBean();
                chill.setDesciption("风寒");
                chill.setBrief("暂无");
                chill.setDetails("暂无");
                chill.setIconDrawable(R.mipmap.fenhan);
                list.add(chill);
                //心情指数
                BriefDetailsBean mood = new BriefDetailsBean();
                mood.setDesciption("心情");
                mood.setBrief("暂无");
                mood.setDetails("暂无");
                mood.setIconDrawable(R.mipmap.xinqingbuhao);
                list.add(mood);
                if (mRootView != null) {
                    ((HomeFragmentContract.View) mRootView).initLivingIndex(list);
                }
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one DayWeatherBean per temperature entry, filling the other fields from the parallel
     * lists at the same index when they reach that far. Today, tomorrow and the day after are
     * labelled, made clickable and also collected into a separate three-day list. Other days get a
     * weekday label and are not clickable. Today's entry also supplies sunrise and sunset, and for
     * the default city its bounds feed postHomeWeather. Any exception is swallowed and hideLoading
     * runs regardless.
     */
    private void parseDay15WeatherList(String responeStr, String areaCode) {

        try {
            Gson gson = AppComponentUtils.obtainAppComponentFromContext(MainApp.getContext()).gson();
            Day15WeatherBean day15WeatherBean = gson.fromJson(responeStr, Day15WeatherBean.class);
            List<TemperatureBean> temperatures = day15WeatherBean.getTemperature();//温度
            List<UltravioletBean> ultravioletBeans = day15WeatherBean.getUltraviolet();//紫外线
            List<DateValueBean> skycons = day15WeatherBean.getSkycon();//天气现象
            List<HumidityBean> humidityBeans = day15WeatherBean.getHumidity();//湿度
            List<WindBean> windBeans = day15WeatherBean.getWind();//风
            List<AqiBean> aqis = day15WeatherBean.getAqi();

            List<Astro> astro = day15WeatherBean.getAstro();
            // The temperature list sets the number of days. Without it, neither list is sent to
            // the view.
            if (!G.isListNullOrEmpty(temperatures)) {
                int size = temperatures.size();
                ArrayList<DayWeatherBean> list = new ArrayList<>();
                ArrayList<DayWeatherBean> list3day = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    DayWeatherBean dayWeatherBean = new DayWeatherBean();
                    // The date checks below test for null before comparing, so an entry whose date
                    // yields null falls through to the last branch.
                    Date date = AppTimeUtils.dealDate(temperatures.get(i).getDate());
                    dayWeatherBean.setLocalDate(date);
                    dayWeatherBean.setDate(AppTimeUtils.getMmDdByDate(date));
                    // Rounded with Math.round: a max of 24.5 becomes 25, and a min of -3.5 becomes
                    // -3.
                    dayWeatherBean.setTemperatureAvg((int) Math.round((temperatures.get(i).getAvg())));
                    dayWeatherBean.setTemperatureMax((int) Math.round(temperatures.get(i).getMax()));
                    dayWeatherBean.setTemperatureMin((int) Math.round(temperatures.get(i).getMin()));
                    // Each parallel list is read only when it is non-empty and has an entry at i,
                    // so a shorter list leaves the later days' field unset instead of throwing.
                    if (!G.isListNullOrEmpty(skycons) && i < skycons.size()) {
                        dayWeatherBean.setSkyEn(skycons.get(i).getValue());
                        dayWeatherBean.setSkycon(WeatherUtils.getWeather(skycons.get(i).getValue()));
                        dayWeatherBean.setWeatherImg(WeatherUtils.getWeatherImgID(skycons.get(i).getValue())[2]);
                    }
                    if (!G.isListNullOrEmpty(humidityBeans) && i < humidityBeans.size()) {
                        dayWeatherBean.setHumidity(humidityBeans.get(i).getAvg());
                    }
                    if (!G.isListNullOrEmpty(ultravioletBeans) && i < ultravioletBeans.size()) {
                        dayWeatherBean.setUltraviolet(ultravioletBeans.get(i));
                    }
                    if (!G.isListNullOrEmpty(aqis) && i < aqis.size()) {
                        AqiBean aqiBean = aqis.get(i);
                        dayWeatherBean.setAqi(aqiBean.getAvg().getChn());
                    }
                    if (!G.isListNullOrEmpty(windBeans) && i < windBeans.size()) {
                        WindBean windBean = windBeans.get(i);
                        dayWeatherBean.setWind(windBean.getAvg());
                    }
                    // Today is found by calendar date rather than by position, so the forecast may
                    // begin before today.
                    if (date != null && AppTimeUtils.isSameDate(date, AppTimeUtils.getDateToday())) {
                        dayWeatherBean.setDateInfo("今天");
                        dayWeatherBean.setCanClick(1);
                        list3day.add(dayWeatherBean);
                        SunriseAndSunsetBean sunriseAndSunsetBean = new SunriseAndSunsetBean();
                        // Sunrise and sunset come from the astro entry at the same index as
                        // today's temperature entry.
                        Astro astro2 = astro.get(i);
                        sunriseAndSunsetBean.setSunrise(astro2.getSunrise().getTime());
                        sunriseAndSunsetBean.setSunset(astro2.getSunset().getTime());
                        if (mRootView != null) {
                            mRootView.initSunriseAndSunsetBean(sunriseAndSunsetBean);
                        }
                        // Only the default city writes the shared bounds and area code, so another
                        // city's forecast cannot alter the home-weather event.
                        if (TextUtils.equals(GreenDaoManager.getInstance().getDefalutCity().getAreaCode(), areaCode)) {
                            temperatureMax = Math.round(dayWeatherBean.getTemperatureMax());
                            temperatureMin = Math.round(dayWeatherBean.getTemperatureMin());
                            this.areaCode = areaCode;
                            postHomeWeather();
                        }

                    } else if (date != null && AppTimeUtils.isSameDate(date, AppTimeUtils.getDateTomorrow())) {
                        dayWeatherBean.setDateInfo("明天");
                        dayWeatherBean.setCanClick(1);
                        list3day.add(dayWeatherBean);
                    } else if (date != null && AppTimeUtils.isSameDate(date, AppTimeUtils.getDateTheDayAfterTomorrow())) {
                        dayWeatherBean.setDateInfo("后天");
                        dayWeatherBean.setCanClick(1);
                        list3day.add(dayWeatherBean);
                    } else {
                        dayWeatherBean.setDateInfo(AppTimeUtils.xq_referred(date));
                        dayWeatherBean.setCanClick(0);
                    }
                    // Every day goes into the full list; the three-day list holds only the
                    // labelled days, in source order.
                    list.add(dayWeatherBean);
                }
                if (mRootView != null) {
                    ((HomeFragmentContract.View) mRootView).initWeather15DayList(list);
                }
                if (mRootView != null) {
                    ((HomeFragmentContract.View) mRootView).init3DayWeatherList(list3day);
                }
            }
        } catch (Exception e) {
        }
        // Outside the try, so loading is hidden after both success and a swallowed failure.
        if (mRootView != null) {
            mRootView.hideLoading();
        }
    }

    /**
     * Fetches hourly data for one area code. On success the string is cached and then parsed. On a
     * non-success response or an error, the cached string is parsed if there is one. Unlike the
     * other requests, an empty cache here posts no error event.
     */
    public void get72HourList(String areaCode) {
        mModel.getWeather72HourList(areaCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorHandleSubscriber(mErrorHandler) {
            @Override
            public void onNext(Object o) {
                onHour72Response((BaseResponse<WeatherResponseContent>) o);
            }

            public void onHour72Response(BaseResponse<WeatherResponseContent> baseResponse) {
                if (baseResponse.isSuccess()) {
                    if (mRootView != null) {
                        ((HomeFragmentContract.View) mRootView).setHour72ByNetWork(true);
                    }
                    String responseStr = WeatherResponeUtils.getResponseStr(baseResponse.getData().getContent());
                    Hour72CacheUtils.saveHour72Weather(areaCode, responseStr);
                    parse72HourList(responseStr);
                } else {
                    // 获取缓存的72小时天气
                    String responseStr = Hour72CacheUtils.getHour72Weather(areaCode);
                    if (!G.isEmpty(responseStr)) {
                        parse72HourList(responseStr);
                    }
                    if (mRootView != null) {
                        ((HomeFragmentContract.View) mRootView).setHour72ByNetWork(false);
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                if (mRootView != null) {
                    ((HomeFragmentContract.View) mRootView).setHour72ByNetWork(false);
                }
                // 获取缓存的72小时天气
                String responseStr = Hour72CacheUtils.getHour72Weather("" + areaCode);
                if (!G.isEmpty(responseStr)) {
                    parse72HourList(responseStr);
                }
                super.onError(t);
            }
        });
    }

    /**
     * Reads the hourly JSON, which uses the same Day15WeatherBean shape, and produces two lists.
     * The first is a 24-entry window starting one hour before the current hour, for
     * initWeather72HourList. The second holds every entry and goes to setAllList. Any exception,
     * including reading past the end of the data, replaces the hourly view's list with an empty
     * one. hideLoading runs afterwards in every case.
     */
    private void parse72HourList(String responeStr) {
        try {
            Gson gson = AppComponentUtils.obtainAppComponentFromContext(MainApp.getContext()).gson();
            Day15WeatherBean day15WeatherBean = gson.fromJson(responeStr, Day15WeatherBean.class);
            List<TemperatureBean> temperatures = day15WeatherBean.getTemperature();//温度
            List<UltravioletBean> ultravioletBeans = day15WeatherBean.getUltraviolet();//紫外线
            List<DateValueBean> skycons = day15WeatherBean.getSkycon();//天气现象
            List<HumidityBean> humidityBeans = day15WeatherBean.getHumidity();//湿度
            List<WindBean> windBeans = day15WeatherBean.getWind();//风
            List<AqiBean> aqis = day15WeatherBean.getAqi();//空气质量
            // Logs the parsed AQI list serialized back to JSON with a fresh Gson.
            G.look("aqi  ==="+(new Gson().toJson(aqis)));
            if (!G.isListNullOrEmpty(temperatures)) {
                G.look("parse72HourList temperature");
                // Starts at 1 so that, when no entry matches the current hour, the step back below
                // gives 0 and the window starts at the first entry.
                int index = 1;
                ArrayList<DayWeatherBean> list72 = new ArrayList<>();
                // Scans every entry and keeps the last one whose formatted time contains the
                // current year-month-day-hour string, so a later duplicate of the same hour wins.
                for (TemperatureBean t : temperatures) {
                    G.look("t.getDatetime()="+t.getDatetime());
                    if (t != null && !G.isEmpty(t.getDatetime())) {
                        if (AppTimeUtils.formatDateTime(t.getDatetime()).indexOf(AppTimeUtils.getCurrentYYYYMMDDHH()) != -1) {
                            index = temperatures.indexOf(t);
                        }
                    }
                }
                // Steps back one so the window begins an hour before now. For example, a match at
                // position 5 gives index 4, the loop covers positions 4 to 27, and position 5 is
                // labelled as the current hour.
                if (index != 0) {
                    index -= 1;
                }
                // Reads index+24 entries from both the temperature and skycon lists, so both must
                // extend at least that far; otherwise the catch below shows an empty list.
                for (int i = index; i < index + 24; i++) {
                    DayWeatherBean dayWeatherBean = new DayWeatherBean();
                    dayWeatherBean.setDate(AppTimeUtils.getHH(AppTimeUtils.dealDate(temperatures.get(i).getDatetime())));
                    // After the step back, index+1 is the matched current hour, so its hour label
                    // is replaced with the "now" text.
                    if (i == index + 1) {
                        dayWeatherBean.setDate("现在");
                    }
                    dayWeatherBean.setDateTime(AppTimeUtils.formatDateTime(temperatures.get(i).getDatetime()));
                    dayWeatherBean.setSkycon(WeatherUtils.getWeather(skycons.get(i).getValue()));
                    dayWeatherBean.setValue("" + (int) Math.round(temperatures.get(i).getValue()));
                    dayWeatherBean.setIntTemp((int) Math.round(temperatures.get(i).getValue()));
                    dayWeatherBean.setWeatherImg(WeatherUtils.getWeatherImgID(skycons.get(i).getValue())[1]);
                    list72.add(dayWeatherBean);
                }
                if (!G.isListNullOrEmpty(list72)) {
                    if (mRootView != null) {
                        ((HomeFragmentContract.View) mRootView).initWeather72HourList(list72);
                    }
                } else {
                    if (mRootView != null) {
                        ((HomeFragmentContract.View) mRootView).initWeather72HourList(new ArrayList<>());
                    }
                }
                // The full list covers every temperature entry, adding avg, max and min, which the
                // 24-hour window does not set.
                if (!G.isListNullOrEmpty(temperatures)) {
                    ArrayList<DayWeatherBean> list = new ArrayList<>();
                    for (int i = 0; i < temperatures.size(); i++) {
                        DayWeatherBean dayWeatherBean = new DayWeatherBean();
                        dayWeatherBean.setDate(AppTimeUtils.getHH(AppTimeUtils.dealDate(temperatures.get(i).getDatetime())));
                        dayWeatherBean.setDateTime(AppTimeUtils.formatDateTime(temperatures.get(i).getDatetime()));
                        dayWeatherBean.setSkycon(WeatherUtils.getWeather(skycons.get(i).getValue()));
                        dayWeatherBean.setTemperatureAvg((int) Math.round(temperatures.get(i).getAvg()));
                        dayWeatherBean.setTemperatureMax((int) Math.round(temperatures.get(i).getMax()));
                        dayWeatherBean.setTemperatureMin((int) Math.round(temperatures.get(i).getMin()));
                        dayWeatherBean.setWeatherImg(WeatherUtils.getWeatherImgID(skycons.get(i).getValue())[1]);
                        dayWeatherBean.setValue("" + (int) Math.round(temperatures.get(i).getValue()));
                        if (!G.isListNullOrEmpty(skycons) && i < skycons.size()) {
                            dayWeatherBean.setSkycon(skycons.get(i).getValue());
                        }
                        if(!G.isListNullOrEmpty(aqis) && i<aqis.size()){
                            // Hourly AQI is read from each entry's value object, whereas the daily
                            // parse reads the avg object.
                            dayWeatherBean.setAqi(aqis.get(i).getValue().getChn());
                        }

                        list.add(dayWeatherBean);
                    }
                    if (mRootView != null) {
                        ((HomeFragmentContract.View) mRootView).setAllList(list);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure in either list leaves the hourly view with an empty list instead of
            // partial data.
            if (mRootView != null) {
                ((HomeFragmentContract.View) mRootView).initWeather72HourList(new ArrayList<>());
            }
        }
        if (mRootView != null) {
            mRootView.hideLoading();
        }

    }

    private void parseCesuan(String responseStr) {
        if (!G.isEmpty(responseStr)) {
            Type listType = new TypeToken<ArrayList<CesuanBean>>() {
            }.getType();
            Gson gson = new Gson();
            ArrayList<CesuanBean> list = gson.fromJson(responseStr, listType);
            if (mRootView != null) {
                ((HomeFragmentContract.View) mRootView).initCesuanList(list);
            }
        }
    }

    /**
     * Fetches the warning for an area code and passes its subDesc to the view. A failed response
     * or one without data passes an empty string instead. On a thrown error the view is not
     * updated, and the error only goes to the shared handler.
     */
    public void getWeatherWarning(String areaCode) {
        mModel.getWeatherWarning(areaCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorHandleSubscriber(mErrorHandler) {
            @Override
            public void onNext(Object o) {
                onWarningResponse((BaseResponse<WeatherWarning>) o);
            }

            public void onWarningResponse(BaseResponse<WeatherWarning> baseResponse) {
                if (baseResponse.isSuccess() && baseResponse.getData() != null) {
                    if (mRootView != null) {
                        ((HomeFragmentContract.View) mRootView).initWeatherWarning(baseResponse.getData().getSubDesc());
                    }
                } else {
                    if (mRootView != null) {
                        ((HomeFragmentContract.View) mRootView).initWeatherWarning("");
                    }
                }
            }

            @Override
            public void onError(Throwable t) {

                super.onError(t);
            }
        });
    }

    /**
     * Posts the home-weather summary once all of its parts are in place: the area code and both
     * bounds from the default city's 15-day parse, and the skycon from a real-time parse.
     * Whichever of the two parses finishes second triggers the post. After posting, every part is
     * reset, so the next event needs fresh values from both parses.
     */
    public void postHomeWeather() {
        if (!TextUtils.isEmpty(areaCode) && temperatureMax != -1000 && temperatureMin != -1000 && !TextUtils.isEmpty(weatherimg)) {
            // The city name is the district of the city stored under the recorded area code.
            HomeWeatherBean homeWeatherBean = new HomeWeatherBean.Builder()
                    .temperatureMin(temperatureMin)
                    .temperatureMax(temperatureMax)
                    .weather(weatherimg)
                    .city(GreenDaoManager.getInstance().getCityForAreaCode(areaCode).getDistrict())
                    .build();
            EventBusTag home_weather_finish = EventBusTag.HOMEWEATHERFINISH;
            // The summary is attached to the HOMEWEATHERFINISH tag object itself, and receivers of
            // the posted tag read it from there.
            home_weather_finish.setObject(homeWeatherBean);
            EventBusManager.getInstance().post(home_weather_finish);
            // Resetting to null and -1000 restores the not-yet-known state checked at the top, so
            // a single parse on its own cannot post again.
            areaCode = null;
            temperatureMin = -1000;
            temperatureMax = -1000;
            weatherimg = null;
        }
    }
}
