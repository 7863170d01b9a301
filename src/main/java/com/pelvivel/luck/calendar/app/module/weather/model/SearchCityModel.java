/*
 * Serves city search from the local GreenDao store: name lookups for typed keywords, and a
 * recommended list for the hot-city section, both returned synchronously.
 */
package com.pelvivel.luck.calendar.app.module.weather.model;

import com.agile.frame.integration.IRepositoryManager;
import com.agile.frame.mvp.base.BaseModel;
import com.pelvivel.luck.calendar.app.module.newweather.db.GreenDaoManager;
import com.pelvivel.luck.calendar.app.module.newweather.entity.WeatherCity;
import com.pelvivel.luck.calendar.app.module.weather.contract.SearchCityContract;

import java.util.List;

import javax.inject.Inject;

@dagger.Module
public class SearchCityModel extends BaseModel implements SearchCityContract.Model {

    @Inject
    public SearchCityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Converts the keyword to a String before querying, so a null keyword throws a
     * NullPointerException here.
     */
    @Override
    public List<WeatherCity> searchCity(CharSequence keyword) {
        return GreenDaoManager.getInstance().queryWeatherCityByCityName(keyword.toString());
    }

    @Override
    public List<WeatherCity> getHotCityData() {
        return GreenDaoManager.getInstance().getRecommendCity();
    }
}
