/*
 * Defines the MVP contract for the weather detail screen. It pairs a view with a model. The view
 * toggles progress, content and error states and renders daily, hourly and real-time weather. The
 * model offers three lookups, each returning an RxJava Observable of a BaseResponse wrapping
 * WeatherResponseContent.
 */
package com.pelvivel.luck.calendar.app.module.weatherdetail.mvp.contract;

import android.app.Activity;

import com.agile.frame.mvp.IModel;
import com.agile.frame.mvp.IView;
import com.pelvivel.luck.calendar.app.base.response.BaseResponse;
import com.pelvivel.luck.calendar.app.module.newweather.entity.DayWeatherBean;
import com.pelvivel.luck.calendar.app.module.newweather.entity.RealTimeWeatherBean;
import com.pelvivel.luck.calendar.app.module.newweather.entity.WeatherCity;
import com.pelvivel.luck.calendar.app.module.newweather.entity.WeatherResponseContent;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface WeatherDetailContract {
	interface WeatherDetailView extends IView{

		Activity getHostActivity();

		void setProgressVisible(boolean b);

		void setContentVisible(boolean b);

		void setErrorVisible(boolean b);

		void showDailyList(ArrayList<DayWeatherBean> dailyList);

		void showHourlyList(ArrayList<DayWeatherBean> hourlyList);

		void showRealTimeWeather(RealTimeWeatherBean realTimeBean);
	}
	/**
	 * The fetch variants differ only in how the location is identified: a key string, a
	 * WeatherCity object or an area code string.
	 */
	interface WeatherDetailModel2 extends IModel{
		Observable<BaseResponse<WeatherResponseContent>> fetchWeatherByKey(String key);

		Observable<BaseResponse<WeatherResponseContent>> fetchWeatherByCity(WeatherCity weatherModel);

		Observable<BaseResponse<WeatherResponseContent>> fetchWeatherByCode(String areacode);
	}

}
