/*
 * Connects the city search screen to its model. Both methods ask the model for a city list
 * synchronously on the calling thread and pass it straight to the view: one for hot cities and one
 * for keyword matches.
 */
package com.pelvivel.luck.calendar.app.module.weather.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.agile.frame.integration.AppManager;
import com.agile.frame.mvp.base.BasePresenter;
import com.pelvivel.luck.calendar.app.module.newweather.entity.WeatherCity;
import com.pelvivel.luck.calendar.app.module.weather.contract.SearchCityContract;

import java.util.List;

import javax.inject.Inject;

public class SearchCityPresenter extends BasePresenter<SearchCityContract.Model, SearchCityContract.View2> {
    @Inject
    AppManager appManager;
    @Inject
    Application application;

    @Inject
    public SearchCityPresenter(SearchCityContract.Model model, SearchCityContract.View2 rootView) {
        super(model, rootView);
    }

    public void loadHotCities() {
        List<WeatherCity> hotCities = mModel.getHotCityData();
        mRootView.showHotCities(hotCities);
    }

    /**
     * The keyword goes to the model unchanged, without trimming or an empty check here.
     */
    public void searchCity2(CharSequence keyword) {
        List<WeatherCity> results = mModel.searchCity(keyword);
        mRootView.showSearchResults(results);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {

    }

}
