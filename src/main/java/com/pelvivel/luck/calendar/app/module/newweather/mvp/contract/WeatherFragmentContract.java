/*
 * Links the tab that pages through the followed cities with a Model that reads, caches, relocates
 * and deletes them. Only the first two Model methods return Observables. The others return their
 * results directly, so they run on whatever thread calls them. The View supplies its Activity and
 * an RxPermissions instance to whatever code needs them.
 */
package com.pelvivel.luck.calendar.app.module.newweather.mvp.contract;

import android.app.Activity;

import com.agile.frame.mvp.IModel;
import com.agile.frame.mvp.IView;
import com.pelvivel.luck.calendar.app.base.response.BaseResponse;
import com.pelvivel.luck.calendar.app.module.newweather.entity.AttentionCityWeatherEntity;
import com.pelvivel.luck.calendar.app.module.newweather.entity.AttentionCityWeatherModel;
import com.pelvivel.luck.calendar.app.module.newweather.entity.LocationCityInfo;
import com.pelvivel.luck.calendar.app.module.newweather.entity.WeatherCity;
import com.pelvivel.luck.calendar.app.module.newweather.entity.WeatherResponseContent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;

public interface WeatherFragmentContract {

    interface View extends IView {

        Activity getActivity();

        RxPermissions getRxPermissions();

        /**
         * The cities the tab shows now.
         */
        List<WeatherCity> getCity();

        /**
         * The followed cities, one page each, in display order.
         */
        void setCity(List<WeatherCity> weatherCityList);

        void goToSelectCity();

        void setAttentionCityData(List<AttentionCityWeatherEntity> list);

        /**
         * refreshAttentionCitys takes AttentionCityWeatherModel items, the type that
         * getSortCacheAttentionCityDatas returns. setAttentionCityData takes the entity type that
         * querySortAttentionCityWeatherEntitys returns.
         */
        void refreshAttentionCitys(List<AttentionCityWeatherModel> datas);

        void updateTableLocationComplete(WeatherCity city);

        void deleteOneAttentionCityComplete(WeatherCity city);
    }

    interface Model extends IModel {

        Observable<List<WeatherCity>> queryAttentionCityAreaCode();

        /**
         * GET /weather/today for the comma-separated area codes.
         */
        Observable<BaseResponse<List<WeatherResponseContent>>> getAttentionCityInfo(String areaCodesStr);

        /**
         * updateTableLocation and requestDeleteOneAttentionCity both return a WeatherCity, the
         * type that the View's two ...Complete callbacks accept.
         */
        WeatherCity updateTableLocation(LocationCityInfo locationCityInfo);

        void saveOrUpdateAttentionCityWeather(List<AttentionCityWeatherEntity> entityList);

        List<AttentionCityWeatherEntity> querySortAttentionCityWeatherEntitys();

        List<AttentionCityWeatherModel> getSortCacheAttentionCityDatas();

        WeatherCity requestDeleteOneAttentionCity(AttentionCityWeatherEntity attentionCityWeatherEntity);
    }
}
