/*
 * Builds the Observables that the weather detail screen subscribes to. Each is a single Retrofit
 * call on HomeCityWeatherService, obtained from the repository manager held by BaseModel. There
 * are three requests: a 15-day list keyed by area code, a real-time reading for a WeatherCity, and
 * a 72-hour list keyed by a string. Each returns an Observable of BaseResponse wrapping
 * WeatherResponseContent. Threading, lifecycle binding and error handling are left to whoever
 * subscribes.
 */
package com.pelvivel.luck.calendar.app.module.weatherdetail.mvp.model;

import android.app.Application;

import com.agile.frame.di.scope.ActivityScope;
import com.agile.frame.integration.IRepositoryManager;
import com.agile.frame.mvp.base.BaseModel;
import com.pelvivel.luck.calendar.app.base.response.BaseResponse;
import com.pelvivel.luck.calendar.app.module.newweather.cache.Hour72CacheUtils;
import com.pelvivel.luck.calendar.app.module.newweather.entity.WeatherCity;
import com.pelvivel.luck.calendar.app.module.newweather.entity.WeatherResponseContent;
import com.pelvivel.luck.calendar.app.module.newweather.mvp.model.HomeCityWeatherService;
import com.pelvivel.luck.calendar.app.module.weatherdetail.mvp.contract.WeatherDetailContract;
import com.pelvivel.luck.calendar.app.utils.SPUtils;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class WeatherDetailModel extends BaseModel implements WeatherDetailContract.WeatherDetailModel2 {
    /**
     * Set by field injection after construction and cleared in onDestroy; none of the fetch
     * methods here read it or application.
     */
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public WeatherDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these after super.onDestroy leaves both injected fields null, so nothing here
        // can rely on them once the model is destroyed.
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<WeatherResponseContent>> fetchWeatherByCode(String areaCode) {
        // The service method is called as soon as this method runs, and just wraps the Observable
        // it returns. The identity flatMap then subscribes to that inner Observable, so downstream
        // receives each BaseResponse it emits rather than the Observable itself.
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeCityWeatherService.class)
                .getWeather15DayList(areaCode))
                .flatMap(new Function<Observable<BaseResponse<WeatherResponseContent>>, ObservableSource<BaseResponse<WeatherResponseContent>>>() {
                    @Override
                    public ObservableSource<BaseResponse<WeatherResponseContent>> apply(@NonNull Observable<BaseResponse<WeatherResponseContent>> baseResponseObservable) throws Exception {
                        return baseResponseObservable;
                    }
                });
    }

    @Override
    public Observable<BaseResponse<WeatherResponseContent>> fetchWeatherByCity(WeatherCity weatherCity) {
        // A value of 1 marks the positioned city, which is queried with coordinates as well as its
        // area code; every other value sends the area code alone.
        if (weatherCity.getIsPositioning() == 1) {
            //定位城市
            weatherCity.setLongitude(Hour72CacheUtils.getLon());
            weatherCity.setLatitude(Hour72CacheUtils.getLat());
            // The coordinates sent come from preferences, not from the values just set on the
            // city; a missing key yields "" for that argument.
            String latitude = SPUtils.getString("latitude", "");
            String longitude = SPUtils.getString("longitude", "");
            // Arguments go in the order area code, longitude, latitude, matching the
            // three-argument getRealTimeWeather.
            return Observable.just(mRepositoryManager.obtainRetrofitService(HomeCityWeatherService.class)
                    .getRealTimeWeather(weatherCity.getAreaCode(), longitude, latitude))
                    .flatMap(new Function<Observable<BaseResponse<WeatherResponseContent>>, ObservableSource<BaseResponse<WeatherResponseContent>>>() {
                        @Override
                        public ObservableSource<BaseResponse<WeatherResponseContent>> apply(@NonNull Observable<BaseResponse<WeatherResponseContent>> baseResponseObservable) throws Exception {
                            return baseResponseObservable;
                        }
                    });
        } else {
            return Observable.just(mRepositoryManager.obtainRetrofitService(HomeCityWeatherService.class)
                    .getRealTimeWeather(weatherCity.getAreaCode()))
                    .flatMap(new Function<Observable<BaseResponse<WeatherResponseContent>>, ObservableSource<BaseResponse<WeatherResponseContent>>>() {
                        @Override
                        public ObservableSource<BaseResponse<WeatherResponseContent>> apply(@NonNull Observable<BaseResponse<WeatherResponseContent>> baseResponseObservable) throws Exception {
                            return baseResponseObservable;
                        }
                    });
        }
    }

    @Override
    public Observable<BaseResponse<WeatherResponseContent>> fetchWeatherByKey(String key) {
        // Same wrap-and-flatten shape as fetchWeatherByCode, against the 72-hour list; the key is
        // passed through unchanged.
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeCityWeatherService.class)
                .getWeather72HourList(key))
                .flatMap(new Function<Observable<BaseResponse<WeatherResponseContent>>, ObservableSource<BaseResponse<WeatherResponseContent>>>() {
                    @Override
                    public ObservableSource<BaseResponse<WeatherResponseContent>> apply(@NonNull Observable<BaseResponse<WeatherResponseContent>> baseResponseObservable) throws Exception {
                        return baseResponseObservable;
                    }
                });
    }
}
