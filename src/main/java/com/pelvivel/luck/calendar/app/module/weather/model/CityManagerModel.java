/*
 * Supplies the city-management screen with its data. The followed cities are read from the local
 * GreenDao store, and live or fifteen-day weather is fetched through Retrofit services obtained
 * from the injected repository manager. Local reads return plain lists at once, while the network
 * methods return Observables that a caller must subscribe to. Each weather call has the same
 * shape: the service's Observable is wrapped with just and flattened by an identity flatMap, so
 * subscribers receive the response itself. For the located city, coordinates from saved
 * preferences and from the hourly cache are also involved.
 */
package com.pelvivel.luck.calendar.app.module.weather.model;

import android.util.Log;

import com.agile.frame.integration.IRepositoryManager;
import com.agile.frame.mvp.base.BaseModel;
import com.pelvivel.luck.calendar.app.base.response.BaseResponse;
import com.pelvivel.luck.calendar.app.module.home.model.api.HomeService;
import com.pelvivel.luck.calendar.app.module.newweather.cache.Hour72CacheUtils;
import com.pelvivel.luck.calendar.app.module.newweather.db.GreenDaoManager;
import com.pelvivel.luck.calendar.app.module.newweather.entity.WeatherCity;
import com.pelvivel.luck.calendar.app.module.newweather.entity.WeatherResponseContent;
import com.pelvivel.luck.calendar.app.module.newweather.mvp.model.HomeCityWeatherService;
import com.pelvivel.luck.calendar.app.module.weather.contract.CityManagerContract;
import com.pelvivel.luck.calendar.app.utils.SPUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class CityManagerModel extends BaseModel implements CityManagerContract.Model {

    @Inject
    public CityManagerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    public List<WeatherCity> getSelectCity() {
        List<WeatherCity> list = new ArrayList<>();
        Set<WeatherCity> set = new HashSet<WeatherCity>(list);
        list.clear();
        list.addAll(set);
        return list;
    }

    /**
     * Always returns a new, modifiable list. When the store yields null or no cities, the list is
     * simply empty, so callers need no null check.
     */
    @Override
    public List<WeatherCity> getSelectCity1() {
        List<WeatherCity> list = new ArrayList();
        List<WeatherCity> selectedCity = GreenDaoManager.getInstance().getSelectedCity();
        if (selectedCity != null && !selectedCity.isEmpty()) {
            Log.d("xzb", "queryAttentionCityAreaCode加入" + selectedCity.size() + "条关注城市");
            list.addAll(selectedCity);
        }
        return list;
    }


    @Override
    public Observable<BaseResponse<WeatherResponseContent>> getWeather15DayList(String cityId) {
        // The service call's Observable is wrapped by just and unwrapped by the identity flatMap
        // below, so the stream emits the response rather than an Observable of it.
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService.class).getWeather15DayList(cityId))
                .flatMap(new Function<Observable<BaseResponse<WeatherResponseContent>>, ObservableSource<BaseResponse<WeatherResponseContent>>>() {
                    @Override
                    public ObservableSource<BaseResponse<WeatherResponseContent>> apply(@NonNull Observable<BaseResponse<WeatherResponseContent>> observable) {
                        return observable;
                    }
                });
    }

    /**
     * Looks weather up by city id through HomeService. Unlike the WeatherCity overload, it carries
     * no coordinates and has no located-city case.
     */
    public Observable<BaseResponse<WeatherResponseContent>> getRealTimeWeather(String cityId) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService.class).getRealTimeWeather(cityId))
                .flatMap(new Function<Observable<BaseResponse<WeatherResponseContent>>, ObservableSource<BaseResponse<WeatherResponseContent>>>() {
                    @Override
                    public ObservableSource<BaseResponse<WeatherResponseContent>> apply(@NonNull Observable<BaseResponse<WeatherResponseContent>> observable) {
                        return observable;
                    }
                });
    }

    @Override
    public Observable<BaseResponse<WeatherResponseContent>> getRealTimeWeather(WeatherCity weatherCity) {
        // A positioning flag of 1 marks the located city, which is queried by area code plus
        // coordinates. Any other value sends the area code alone.
        if (weatherCity.getIsPositioning() == 1) {
            // The coordinates sent with the request come from these saved preference values, not
            // from the cached ones written into weatherCity just below.
            String latitude = SPUtils.getString("latitude", "");
            String longitude = SPUtils.getString("longitude", "");
            // Updates the passed city object in place with the hourly cache's coordinates, so the
            // caller's WeatherCity changes even before anyone subscribes.
            weatherCity.setLongitude( Hour72CacheUtils.getLon());
            weatherCity.setLatitude( Hour72CacheUtils.getLat());
            return Observable.just(mRepositoryManager.obtainRetrofitService(HomeCityWeatherService.class).getRealTimeWeather(weatherCity.getAreaCode(), longitude, latitude))
                    .flatMap(new Function<Observable<BaseResponse<WeatherResponseContent>>, ObservableSource<BaseResponse<WeatherResponseContent>>>() {
                        @Override
                        public ObservableSource<BaseResponse<WeatherResponseContent>> apply(@NonNull Observable<BaseResponse<WeatherResponseContent>> observable) {
                            return observable;
                        }
                    });
        } else {
            return Observable.just(mRepositoryManager.obtainRetrofitService(HomeCityWeatherService.class).getRealTimeWeather(weatherCity.getAreaCode()))
                    .flatMap(new Function<Observable<BaseResponse<WeatherResponseContent>>, ObservableSource<BaseResponse<WeatherResponseContent>>>() {
                        @Override
                        public ObservableSource<BaseResponse<WeatherResponseContent>> apply(@NonNull Observable<BaseResponse<WeatherResponseContent>> observable) {
                            return observable;
                        }
                    });
        }

    }
}
