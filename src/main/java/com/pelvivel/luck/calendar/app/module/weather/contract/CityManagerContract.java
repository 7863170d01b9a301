/*
 * Defines the two sides of the city-manager screen. View2 receives a list of HomeWeatherBean and
 * exposes its host Activity. Model returns the selected cities synchronously and fetches realtime
 * and 15-day weather as RxJava Observables of BaseResponse.
 */
package com.pelvivel.luck.calendar.app.module.weather.contract;

import android.app.Activity;

import com.agile.frame.mvp.IModel;
import com.agile.frame.mvp.IView;
import com.pelvivel.luck.calendar.app.base.response.BaseResponse;
import com.pelvivel.luck.calendar.app.module.newweather.entity.WeatherCity;
import com.pelvivel.luck.calendar.app.module.newweather.entity.WeatherResponseContent;
import com.pelvivel.luck.calendar.app.module.weather.bean.HomeWeatherBean;

import io.reactivex.Observable;

import java.util.List;

public class CityManagerContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    public interface View2 extends IView {
        void showHomeWeather(List<HomeWeatherBean> list);
        Activity getHostActivity();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节
    public interface Model extends IModel {
        List<WeatherCity> getSelectCity1();
        Observable<BaseResponse<WeatherResponseContent>> getRealTimeWeather(WeatherCity cityInfo);
        /**
         * Keyed by a location string rather than a WeatherCity, unlike getRealTimeWeather.
         */
        Observable<BaseResponse<WeatherResponseContent>> getWeather15DayList(String locationKey);
    }
}
