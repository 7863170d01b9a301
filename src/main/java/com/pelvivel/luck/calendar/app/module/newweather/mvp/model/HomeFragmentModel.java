/*
 * Activity-scoped model that supplies the home weather screen with network observables. Each
 * request method gets HomeCityWeatherService from the repository manager and calls one endpoint.
 * The resulting observable is wrapped in Observable.just followed by an identity flatMap, so the
 * returned stream emits the same items and errors as the Retrofit call. getRealTimeWeather picks
 * between the plain and the coordinate-carrying endpoint from the city's isPositioning flag.
 * onDestroy drops the field-injected references.
 */
package com.pelvivel.luck.calendar.app.module.newweather.mvp.model;

import android.app.Application;

import com.agile.frame.di.scope.ActivityScope;
import com.agile.frame.integration.IRepositoryManager;
import com.agile.frame.mvp.base.BaseModel;
import com.pelvivel.luck.calendar.app.base.response.BaseResponse;
import com.pelvivel.luck.calendar.app.module.newweather.cache.Hour72CacheUtils;
import com.pelvivel.luck.calendar.app.module.newweather.entity.WeatherCity;
import com.pelvivel.luck.calendar.app.module.newweather.entity.WeatherResponseContent;
import com.pelvivel.luck.calendar.app.module.newweather.entity.WeatherWarning;
import com.pelvivel.luck.calendar.app.module.newweather.mvp.contract.HomeFragmentContract;
import com.pelvivel.luck.calendar.app.utils.SPUtils;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class HomeFragmentModel extends BaseModel implements HomeFragmentContract.Model {
    /**
     * Set after construction by HomeFragmentModel_MembersInjector, through the factory or
     * injectMembers; the field is null again after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Hands the repository manager to BaseModel; the request methods reach it through the
     * inherited mRepositoryManager.
     */
    @Inject
    public HomeFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup first, then clears both injected fields; code reading them after this
     * sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<WeatherResponseContent>> getWeather15DayList(String areaCode) {
        Observable<BaseResponse<WeatherResponseContent>> weather15DayListResponseObservable =
                mRepositoryManager.obtainRetrofitService(HomeCityWeatherService.class).getWeather15DayList(areaCode);
        return Observable
                .just(weather15DayListResponseObservable)
                .flatMap(new Function<Observable<BaseResponse<WeatherResponseContent>>, ObservableSource<BaseResponse<WeatherResponseContent>>>() {
                    @Override
                    public ObservableSource<BaseResponse<WeatherResponseContent>> apply(@NonNull Observable<BaseResponse<WeatherResponseContent>> baseResponseObservable) throws Exception {
                        return baseResponseObservable;
                    }
                });
    }

    @Override
    public Observable<BaseResponse<WeatherResponseContent>> getRealTimeWeather(WeatherCity weatherCity) {
        // A value of 1 marks the located city, which gets the coordinate-carrying request; every
        // other value takes the areaCode-only request. A null weatherCity throws
        // NullPointerException here.
        if(weatherCity.getIsPositioning() == 1){ //定位城市
            // Coordinates are read as strings from SPUtils and fall back to an empty string when
            // nothing is stored.
            String lat = SPUtils.getString("latitude", "");
            String lon = SPUtils.getString("longitude", "");
            // Mutates the caller's WeatherCity in place with coordinates from Hour72CacheUtils;
            // the request below sends the SPUtils values read above, not these.
            weatherCity.setLongitude(Hour72CacheUtils.getLon());
            weatherCity.setLatitude(Hour72CacheUtils.getLat());
            Observable<BaseResponse<WeatherResponseContent>> weatherResponseObservable =
                mRepositoryManager.obtainRetrofitService(HomeCityWeatherService.class).getRealTimeWeather(weatherCity.getAreaCode(),lon,lat);
            return Observable
                    .just(weatherResponseObservable)
                    .flatMap(new Function<Observable<BaseResponse<WeatherResponseContent>>, ObservableSource<BaseResponse<WeatherResponseContent>>>() {
                        @Override
                        public ObservableSource<BaseResponse<WeatherResponseContent>> apply(@NonNull Observable<BaseResponse<WeatherResponseContent>> baseResponseObservable) throws Exception {
                            return baseResponseObservable;
                        }
                    });
        }else {
            // Non-located city: only the area code is sent.
            Observable<BaseResponse<WeatherResponseContent>> weatherResponseObservable =
                    mRepositoryManager.obtainRetrofitService(HomeCityWeatherService.class).getRealTimeWeather(weatherCity.getAreaCode());
            return Observable
                    .just(weatherResponseObservable)
                    .flatMap(new Function<Observable<BaseResponse<WeatherResponseContent>>, ObservableSource<BaseResponse<WeatherResponseContent>>>() {
                        @Override
                        public ObservableSource<BaseResponse<WeatherResponseContent>> apply(@NonNull Observable<BaseResponse<WeatherResponseContent>> baseResponseObservable) throws Exception {
                            return baseResponseObservable;
                        }
                    });
        }
    }

    @Override
    public Observable<BaseResponse<WeatherResponseContent>> getWeather72HourList(String areaCode) {
        Observable<BaseResponse<WeatherResponseContent>> weather72HourListResponseObservable =
                mRepositoryManager.obtainRetrofitService(HomeCityWeatherService.class).getWeather72HourList(areaCode);
        return Observable
                .just(weather72HourListResponseObservable)
                .flatMap(new Function<Observable<BaseResponse<WeatherResponseContent>>, ObservableSource<BaseResponse<WeatherResponseContent>>>() {
                    @Override
                    public ObservableSource<BaseResponse<WeatherResponseContent>> apply(@NonNull Observable<BaseResponse<WeatherResponseContent>> baseResponseObservable) throws Exception {
                        return baseResponseObservable;
                    }
                });
    }

    @Override
    public Observable<BaseResponse<WeatherWarning>> getWeatherWarning(String areaCode) {
        Observable<BaseResponse<WeatherWarning>> weatherWarningResponseObservable =
                mRepositoryManager.obtainRetrofitService(HomeCityWeatherService.class).getWeatherWarning(areaCode);
        return Observable
                .just(weatherWarningResponseObservable)
                .flatMap(new Function<Observable<BaseResponse<WeatherWarning>>, ObservableSource<BaseResponse<WeatherWarning>>>() {
                    @Override
                    public ObservableSource<BaseResponse<WeatherWarning>> apply(@NonNull Observable<BaseResponse<WeatherWarning>> baseResponseObservable) throws Exception {
                        return baseResponseObservable;
                    }
                });
    }
}
