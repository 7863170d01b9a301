/*
 * Drives the city management screen: it reads the saved cities from the model, turns each into a
 * row bean, shows the rows at once and then fills in weather as network replies arrive. For each
 * row, loadWeather starts two requests: a fifteen-day request, which supplies today's high and
 * low, and a real-time request, which supplies the current condition and icon. Both write their
 * decoded JSON to local caches, and the real-time path reads that cache back when its request
 * fails. Row updates address the adapter by list position, so setAdapter must run before loading.
 * sortCities is a separate static helper that puts default and located cities first.
 */
package com.pelvivel.luck.calendar.app.module.weather.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.agile.frame.integration.AppManager;
import com.agile.frame.mvp.base.BasePresenter;
import com.agile.frame.utils.AppComponentUtils;
import com.agile.frame.utils.RxLifecycleUtils;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.pelvivel.luck.calendar.app.base.response.BaseResponse;
import com.pelvivel.luck.calendar.app.module.newweather.cache.RealTimeCacheUtils;
import com.pelvivel.luck.calendar.app.module.newweather.cache.Weather15DayCacheUtils;
import com.pelvivel.luck.calendar.app.module.newweather.entity.DateValueBean;
import com.pelvivel.luck.calendar.app.module.newweather.entity.Day15WeatherBean;
import com.pelvivel.luck.calendar.app.module.newweather.entity.RealTimeWeatherBean;
import com.pelvivel.luck.calendar.app.module.newweather.entity.TemperatureBean;
import com.pelvivel.luck.calendar.app.module.newweather.entity.WeatherCity;
import com.pelvivel.luck.calendar.app.module.newweather.entity.WeatherResponseContent;
import com.pelvivel.luck.calendar.app.module.newweather.utils.G;
import com.pelvivel.luck.calendar.app.module.newweather.utils.WeatherResponeUtils;
import com.pelvivel.luck.calendar.app.module.weather.bean.HomeWeatherBean;
import com.pelvivel.luck.calendar.app.module.weather.contract.CityManagerContract;
import com.pelvivel.luck.calendar.app.module.weather.ui.adapter.CityManagerAdapter;
import com.pelvivel.luck.calendar.app.utils.AppTimeUtils;
import com.pelvivel.luck.calendar.app.module.newweather.utils.WeatherUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class CityManagerPresenter extends BasePresenter<CityManagerContract.Model, CityManagerContract.View2> {
    /**
     * Passed to every subscriber so request errors not handled here reach the shared error
     * handler; CityManagerPresenterMembersInjector sets it after construction.
     */
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    AppManager appManager;
    @Inject
    Application application;
    /**
     * Row adapter shared with the view; loadCities, refreshWeather and every reply callback
     * dereference it, so it must be set through setAdapter first.
     */
    public CityManagerAdapter adapter;
    private List<HomeWeatherBean> homeWeatherList = new ArrayList<>();


    /**
     * Dagger builds the presenter through this constructor; the injected fields stay null until
     * members injection runs.
     */
    @Inject
    public CityManagerPresenter(CityManagerContract.Model model, CityManagerContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * 刷新所有城市
     */
    public void refresh() {
        // A full refresh rebuilds every row from the stored city list rather than updating the
        // existing beans.
        loadCities();
    }


    /**
     * Rebuilds the rows from the model's selected cities, hands them to both the view and the
     * adapter, then starts the per-city requests. Rows first appear with only location fields
     * filled, and weather values arrive later. An empty city list shows an empty screen and starts
     * no requests.
     */
    public void loadCities() {
        homeWeatherList.clear();
        List<WeatherCity> homeCitys = mModel.getSelectCity1();
        List<HomeWeatherBean> homes = new ArrayList<>();
        for(int i = 0 ; i < homeCitys.size() ; i++) {
            HomeWeatherBean home = new HomeWeatherBean();
            home.setProvince(homeCitys.get(i).getProvince());
            home.setWeatherCity1(homeCitys.get(i).getCity());
            home.setDistrict(homeCitys.get(i).getDistrict());
            home.setCity(homeCitys.get(i).getDistrict());
            // Flags are stored as ints and only the value 1 counts as set, so 0 or any other value
            // leaves the row unmarked.
            home.setDefault(homeCitys.get(i).getIsDefalut() == 1);
            home.setLocation(homeCitys.get(i).getIsPositioning() == 1);
            // The city itself is kept on the bean because loadWeather and refreshWeather read its
            // area code from there.
            home.setWeatherCity(homeCitys.get(i));
            homes.add(home);
        }
        mRootView.showHomeWeather(homes);
        adapter.setData(homes);
        adapter.notifyDataSetChanged();
        // Requests go out only after the adapter holds this same list, because callbacks notify
        // rows by their position in it.
        loadWeather(homes);

    }

    /**
     * Fires two independent requests per city, so n cities mean 2n subscriptions. All of them are
     * bound to the view's lifecycle, so they stop when it ends.
     */
    private void loadWeather(List<HomeWeatherBean> homeCitys) {
        for (int i = 0; i < homeCitys.size(); i++) {
            WeatherCity currentCity = homeCitys.get(i).getWeatherCity();
            HomeWeatherBean currentHome = homeCitys.get(i);
            // The loop index is copied into a final so the callbacks can notify this city's
            // adapter row; it stays correct only while the adapter keeps this list order.
            final int index = i;
            mModel.getWeather15DayList(currentCity.getAreaCode())
                    .subscribeOn(Schedulers.io())
                    .retryWhen( new RetryWithDelay(3, 2))
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<WeatherResponseContent>>(rxErrorHandler) {


                        @Override
                        public void onNext(BaseResponse<WeatherResponseContent> response) {
                            handleResponse(response);
                        }

                        public void handleResponse(BaseResponse<WeatherResponseContent> response) {
                            // A response that is not successful is ignored here, leaving the row's
                            // temperatures unset.
                            if (response.isSuccess()) {
                                String respone = WeatherResponeUtils.getResponseStr(response.getData().getContent());
                                // An empty decoded body ends handling before parsing, so nothing
                                // is cached either.
                                if (TextUtils.isEmpty(respone)) return;
                                Day15WeatherBean weatherBean = AppComponentUtils.obtainAppComponentFromContext(mRootView.getHostActivity()).gson()
                                        .fromJson(respone, Day15WeatherBean.class);
                                List<TemperatureBean> temperatures = weatherBean.getTemperature();
                                List<DateValueBean> weathers = weatherBean.getSkycon();
                                // Only the first entry dated today is used. For example, max 23.6
                                // and min -0.5 become 24 and 0, since Math.round rounds halves
                                // upward. If no entry matches, the row keeps its previous values
                                // but is still redrawn.
                                for (TemperatureBean temperature : temperatures) {
                                    Date date = AppTimeUtils.dealDate(temperature.getDate());
                                    if (date != null && AppTimeUtils.isSameDate(date, AppTimeUtils.getDateToday())) {
                                        currentHome.setTemperatureMax((int) Math.round(temperature.getMax()));
                                        currentHome.setTemperatureMin((int) Math.round(temperature.getMin()));
                                        break;
                                    }
                                }
                                // The row is redrawn before the forecast is cached; the cached
                                // value is the decoded body string, keyed by the city's area code.
                                adapter.notifyItemChanged(index);
                                //缓存15天预报
                                Weather15DayCacheUtils.saveDay15Weather(currentCity.getAreaCode(), respone);
                                //缓存生活指数
                                if (!G.isEmpty(response.getData().getLiving())) {
                                    // Living indexes are cached only when the response carries
                                    // them, so this code leaves any earlier cached entry untouched
                                    // otherwise.
                                    String livingStr = WeatherResponeUtils.getResponseStr(response.getData().getLiving());
                                    G.look("livingStr==" + livingStr);
                                    Weather15DayCacheUtils.saveDay15Living(currentCity.getAreaCode(), livingStr);
                                }
                            }
                        }
                    });
            // The real-time request has no retry; on failure the row falls back to the last cached
            // real-time reply for this area code.
            mModel.getRealTimeWeather(currentCity)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<WeatherResponseContent>>(rxErrorHandler) {

                        @Override
                        public void onNext(BaseResponse<WeatherResponseContent> response) {
                            handleResponse(response);
                        }

                        @Override
                        public void onError(Throwable t) {
                            // The cached fallback runs before super.onError, so the row is filled
                            // from cache while the error is still reported through the handler.
                            String rtwStr = RealTimeCacheUtils.getRealTimeWeather(currentCity.getAreaCode());
                            if (!G.isEmpty(rtwStr)) {
                                try {
                                    // Parse failures of cached data are swallowed, so a bad cache
                                    // entry leaves the row unchanged instead of breaking the
                                    // callback.
                                    RealTimeWeatherBean realTimeBean = AppComponentUtils.obtainAppComponentFromContext(mRootView.getHostActivity()).gson()
                                            .fromJson(rtwStr, RealTimeWeatherBean.class);
                                    if (realTimeBean != null) {
                                        currentHome.setWeather(WeatherUtils.getWeather(realTimeBean.getSkycon()));
                                        // Only the first element of the icon array returned for
                                        // the condition code is used.
                                        currentHome.setTomorrowWeatherImg(WeatherUtils.getWeatherImgID(realTimeBean.getSkycon())[0]);
                                        adapter.notifyItemChanged(index);
                                    }
                                } catch (Exception e) {

                                }
                            }
                            super.onError(t);
                        }

                        public void handleResponse(BaseResponse<WeatherResponseContent> response) {
                            // A successful reply updates the row and then overwrites the cache. An
                            // unsuccessful one reads the cache instead, the same fallback as
                            // onError.
                            if (response.isSuccess()) {
                                String respone = WeatherResponeUtils.getResponseStr(response.getData().getContent());
                                G.look("responeStr=" + respone);
                                // Parsing is wrapped, so a malformed body skips the row update,
                                // yet the decoded string is still saved to the cache afterwards.
                                try {
                                    RealTimeWeatherBean realTimeBean = AppComponentUtils.obtainAppComponentFromContext(mRootView.getHostActivity()).gson()
                                            .fromJson(respone, RealTimeWeatherBean.class);
                                    if (realTimeBean != null) {
                                        currentHome.setWeather(WeatherUtils.getWeather(realTimeBean.getSkycon()));
                                        currentHome.setTomorrowWeatherImg(WeatherUtils.getWeatherImgID(realTimeBean.getSkycon())[0]);
                                        adapter.notifyItemChanged(index);
                                    }
                                } catch (Exception e) {

                                }

                                //缓存实时天气
                                RealTimeCacheUtils.saveRealTimeWeather(currentCity.getAreaCode(), respone);
                            } else {
                                // Reached when the server answers but reports failure; the cached
                                // reply, if any, stands in for live data.
                                String rtwStr = RealTimeCacheUtils.getRealTimeWeather(currentCity.getAreaCode());
                                if (!G.isEmpty(rtwStr)) {
                                    try {
                                        RealTimeWeatherBean realTimeBean = AppComponentUtils.obtainAppComponentFromContext(mRootView.getHostActivity()).gson()
                                                .fromJson(rtwStr, RealTimeWeatherBean.class);
                                        if (realTimeBean != null) {
                                            currentHome.setWeather(WeatherUtils.getWeather(realTimeBean.getSkycon()));
                                            currentHome.setTomorrowWeatherImg(WeatherUtils.getWeatherImgID(realTimeBean.getSkycon())[0]);
                                            adapter.notifyItemChanged(index);
                                        }
                                    } catch (Exception e) {

                                    }
                                }
                            }
                        }
                    });
        }
    }

    /**
     * 刷新单个城市的天气
     */

    public void refreshWeather(HomeWeatherBean weaHome) {
        // Refreshes one row from the fifteen-day forecast alone. Today's temperatures, condition
        // and icon all come from it, and no real-time request is made.
        WeatherCity currentCity = weaHome.getWeatherCity();
        mModel.getWeather15DayList(currentCity.getAreaCode())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WeatherResponseContent>>(rxErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<WeatherResponseContent> response) {
                        handleResponse(response);
                    }

                    public void handleResponse(BaseResponse<WeatherResponseContent> response) {
                        if (response.isSuccess()) {
                            String respone = WeatherResponeUtils.getResponseStr(response.getData().getContent());
                            if (TextUtils.isEmpty(respone)) return;
                            Day15WeatherBean weatherBean = AppComponentUtils.obtainAppComponentFromContext(mRootView.getHostActivity()).gson()
                                    .fromJson(respone, Day15WeatherBean.class);
                            List<TemperatureBean> temperatures = weatherBean.getTemperature();
                            weatherBean.getUltraviolet();
                            List<DateValueBean> weathers = weatherBean.getSkycon();
                            weatherBean.getHumidity();
                            weatherBean.getWind();
                            weatherBean.getAqi();
                            for (TemperatureBean temperature : temperatures) {
                                Date date = AppTimeUtils.dealDate(temperature.getDate());
                                if (date != null && AppTimeUtils.isSameDate(date, AppTimeUtils.getDateToday())) {
                                    weaHome.setTemperatureMax((int) Math.round(temperature.getMax()));
                                    weaHome.setTemperatureMin((int) Math.round(temperature.getMin()));
                                    break;
                                }
                            }
                            // Today's condition here comes from the daily forecast entry rather
                            // than real-time data, so it can differ from what loadWeather shows
                            // for the same city.
                            for (DateValueBean weather : weathers) {
                                Date date = AppTimeUtils.dealDate(weather.getDate());
                                if (date != null && AppTimeUtils.isSameDate(date, AppTimeUtils.getDateToday())) {
                                    weaHome.setWeather(WeatherUtils.getWeather(weather.getValue()));
                                    weaHome.setTomorrowWeatherImg(WeatherUtils.getWeatherImgID(weather.getValue())[0]);
                                    break;
                                }
                            }
                            // The whole list is redrawn because this method has no row position
                            // for the bean.
                            adapter.notifyDataSetChanged();
                            //缓存15天预报
                            Weather15DayCacheUtils.saveDay15Weather(currentCity.getAreaCode(), respone);
                            //缓存生活指数
                            if (!G.isEmpty(response.getData().getLiving())) {
                                String livingStr = WeatherResponeUtils.getResponseStr(response.getData().getLiving());
                                G.look("livingStr==" + livingStr);
                                Weather15DayCacheUtils.saveDay15Living(currentCity.getAreaCode(), livingStr);
                            }
                        }
                    }
                });
    }


    /**
     * 排序
     */

    public static List<HomeWeatherBean> sortCities(List<HomeWeatherBean> homeCitys) {
        // Reorders beans so the default city comes first, the located city second, and the rest
        // follow in China-locale collation of their getWeatherCity1 value. The input list is
        // modified: the picked beans are removed from it and the remainder is sorted in place. The
        // class lock serializes concurrent calls to this method only.
        synchronized (CityManagerPresenter.class) {
            //先把默认城市和定位城市提前
            int location = -1;
            int home = -1;
            // If several beans carry a flag, the last one wins because later matches overwrite the
            // index; a single bean may carry both flags.
            for (int i = 0; i < homeCitys.size(); i++) {
                if (homeCitys.get(i).getWeatherCity().getIsDefalut() == 1) {
                    home = i;
                }
                if (homeCitys.get(i).getWeatherCity().getIsPositioning() == 1) {
                    location = i;
                }
            }
            List<HomeWeatherBean> result = new ArrayList<>();
            // A city that is both default and located is added only once.
            if (home != -1 && home == location) {
                //定位城市为默认城市
                result.add(homeCitys.get(home));
                homeCitys.remove(home);
            } else if (home != -1 && location != -1 && home != location) {
                //默认城市和定位城市 都有
                HomeWeatherBean hb = homeCitys.get(home);
                HomeWeatherBean lb = homeCitys.get(location);
                result.add(hb);
                result.add(lb);
                // The higher index is removed first so the lower one still points at the right
                // bean. For example, with home 1 and location 3, index 3 is removed and then 1;
                // removing 1 first would shift the located bean to index 2.
                if (location > home) {
                    homeCitys.remove(location);
                    homeCitys.remove(home);
                } else {
                    homeCitys.remove(home);
                    homeCitys.remove(location);
                }
            } else if (home != -1) {
                //只有默认城市
                result.add(homeCitys.get(home));
                homeCitys.remove(home);

            } else if (location != -1) {
                //只有定位城市
                result.add(homeCitys.get(location));
                homeCitys.remove(location);

            }
            //数组排序
            Collections.sort(homeCitys, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    return compareCities((HomeWeatherBean) o1, (HomeWeatherBean) o2);
                }

                public int compareCities(HomeWeatherBean left, HomeWeatherBean right) {
                    // A collator for the China locale orders names by that locale's rules rather
                    // than by raw char values.
                    return Collator.getInstance(Locale.CHINA).compare(left.getWeatherCity1(), right.getWeatherCity1());
                }
            });


            // The remaining cities follow the pinned ones, so the result holds every input bean
            // once.
            result.addAll(homeCitys);
            return result;
        }
    }


    /**
     * Must be called before loadCities or refreshWeather, since both use the adapter without a
     * null check.
     */
    public void setAdapter(CityManagerAdapter adapter) {
        this.adapter = adapter;
    }

    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationClientOption = null;

    /**
     * Lifecycle hook for ON_CREATE; its body is empty, so creation triggers no loading.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {

    }

}
